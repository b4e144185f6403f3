/*
 * Each test resets the player through TestPlayer.fresh, sets fields on the player's mod variables,
 * drives the game through the Host (giving, using, interacting, clicking, ticking, attacking,
 * running a command) and then checks the variables, equipment, menu slots or a mob's persistent
 * data. vars() asks for the capability again on every call, so each read sees the player's current
 * variables object.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The jobs of what the player holds and wears: a parry with the game's sword, a maid uniform Petra makes from wool and its mana, and a mana-collection sword. */
class WornAndHeldJobsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		// orElse(null) turns a missing capability into a NullPointerException at the first field
		// access, not an assertion failure.
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void usingAnIronSwordParries() {
		host.give(new ItemStack(Items.f_42383_));
		vars().SwordPower = 15;
		host.use();
		assertTrue(vars().Parrying);
		assertTrue(host.player().m_21023_(CynevoModMobEffects.WINDED.get()));
	}

	@Test
	void petraMakesAMaidUniformFromAnyWool() {
		host.interact(host.spawn(Host.entityType("petra_leyte"), 1.5, 64, 0.5));
		List<Slot> slots = host.player().f_36096_.f_38839_;
		// The four stacks go into menu slots 0 to 3 in order, and slot 4 is read after the click
		// as the result.
		ItemStack[] materials = {new ItemStack(Items.f_42407_), new ItemStack(Host.item("minecraft:lime_wool"), 2), new ItemStack(Host.item("manathread"), 5), new ItemStack(Items.f_42416_)};
		for (int i = 0; i < materials.length; i++)
			slots.get(i).m_5852_(materials[i]);
		host.click(0);
		assertEquals(Host.item("maid_uniform_helmet"), slots.get(4).m_7993_().m_41720_());
		// Slot 1 held two wool, so its being empty after the single click means the whole stack
		// was used.
		assertTrue(slots.get(1).m_7993_().m_41619_());
		host.closeScreen();
	}

	@Test
	void aMaidUniformPutOnByUsingItAddsManaEachCycle() {
		CynevoModVariables.PlayerVariables v = vars();
		v.MaxMana = 100;
		// With MaxMana 100 and the regen counter at 0, twenty ticks are expected to give exactly
		// 0.8 mana; the 1e-9 delta only absorbs double rounding.
		v.manaRegenTick = 0;
		host.give(new ItemStack(Host.item("maid_uniform_chestplate")));
		host.use();
		assertEquals(Host.item("maid_uniform_chestplate"), host.player().m_6844_(EquipmentSlot.CHEST).m_41720_());
		// The main hand being empty shows the stack moved into the chest slot rather than being
		// copied there.
		assertTrue(host.player().m_21205_().m_41619_());
		host.tick(20);
		assertEquals(0.8, vars().Mana, 1e-9);
	}

	@Test
	void aSwordEnchantedWithManaCollectionTakesManaOnAHit() {
		host.give(new ItemStack(Items.f_42383_));
		host.command("/enchant @s cynevo:mana_collection 2");
		Mob mob = (Mob) host.spawn(Host.entityType("witch_cultist"), 2.5, 64, 0.5);
		// Worked numbers: the mob starts with 5 Mana, and after one hit with the level-2
		// enchantment it has 2 left while the player ends at 3.
		mob.getPersistentData().m_128347_("Mana", 5);
		host.attack(mob);
		assertEquals(3, vars().Mana);
		assertEquals(2, mob.getPersistentData().m_128459_("Mana"));
	}
}
