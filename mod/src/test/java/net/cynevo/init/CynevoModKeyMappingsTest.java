/*
 * Presses the mod's key mappings through host.pressKey and checks the server-side changes they
 * cause: player variables, new projectile entities, effects, health and chat. Each test sets the
 * variables a key reads before pressing it. ready() restores a known position, health, empty hands
 * and mana state for tests whose numbers depend on them. shoots() compares entity lists taken
 * before and after a press, so only projectiles created by that press count.
 */
package net.cynevo.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/** Each key mapping, pressed and released in the launcher, runs its procedure on the server. */
class CynevoModKeyMappingsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	/**
	 * Fetched on every call rather than kept, so it follows the current player object, which
	 * ready() may replace through host.respawn().
	 */
	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void press(String name) {
		host.pressKey(host.keyMapping(name), 0);
	}

	/** The player alive at the start with no one near, 20 health of 20, facing +z, without effects, empty-handed, with 50 Mana, no discounts and no mana cycle due. */
	private ServerPlayer ready() {
		// The player is only respawned when m_6084_ is false.
		ServerPlayer player = host.player().m_6084_() ? host.player() : host.respawn();
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		// Discards every other entity within 16 blocks of the player's block, so spawns from
		// earlier tests cannot be hit or counted.
		player.m_9236_().m_6443_(Entity.class, new AABB(player.m_20183_()).m_82400_(16), e -> e != player).forEach(Entity::m_146870_);
		player.m_21219_();
		player.m_21051_(Attributes.f_22276_).m_22100_(20);
		player.m_21153_(20);
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		vars().Mana = 50;
		vars().MagicSpecialtyElement = "";
		vars().HasWater = false;
		vars().HasWindSpirit = false;
		vars().WaterAffinityPoints = 0;
		vars().AbilityIncrease = 1;
		vars().manaRegenTick = 0;
		return player;
	}

	private List<Entity> all(String type) {
		// Matches by entity type over a 1000 by 500 by 1000 box, well beyond anything the presses
		// here create.
		return host.player().m_9236_().m_6443_(Entity.class, new AABB(-500, -100, -500, 500, 400, 500), e -> e.m_6095_() == Host.entityType(type));
	}

	/** Presses the key and tells whether a new entity of the type appeared (then removes it). */
	private boolean shoots(String key, String type) {
		List<Entity> before = all(type);
		press(key);
		// Entities that existed before the press are filtered out by contains, and the new ones
		// are discarded so the next call starts from the same state.
		List<Entity> shot = all(type).stream().filter(e -> !before.contains(e)).toList();
		shot.forEach(Entity::m_146870_);
		return !shot.isEmpty();
	}

	@Test
	void selectionKeysStepAndWrapTheirVariables() {
		// Each variable starts at its top value, so one press of each key must wrap it:
		// AbilityIncrease 4 to 1, SpellSelect 6 to 1, AdvancedMagicSelect 3 to 0, SkillSlotCycle 3
		// to 0, AuthoritySlotSelect 4 to 1.
		vars().AbilityIncrease = 4;
		vars().SpellSelect = 6;
		vars().AdvancedMagicSelect = 3;
		vars().SkillSlotCycle = 3;
		vars().AuthoritySlotSelect = 4;
		for (String key : List.of("ability_increase_toggle", "spell_select_next", "advanced_magic_select_bind", "skill_cycle", "authority_slot_cycle"))
			press(key);
		assertEquals(1, vars().AbilityIncrease);
		assertEquals(1, vars().SpellSelect);
		assertEquals(0, vars().AdvancedMagicSelect);
		assertEquals(0, vars().SkillSlotCycle);
		assertEquals(1, vars().AuthoritySlotSelect);
		vars().SpellSelect = 1;
		press("spell_select_previous");
		assertEquals(6, vars().SpellSelect);
		// With m_20260_ held true, authority_slot_cycle must step backwards: from 1 it wraps to 4.
		host.player().m_20260_(true);
		press("authority_slot_cycle");
		host.player().m_20260_(false);
		assertEquals(4, vars().AuthoritySlotSelect);
	}

	@Test
	void gluttonyKeyTogglesGluttonyAndSaysSo() {
		vars().HasGluttony = true;
		vars().GluttonyActive = false;
		// Drains earlier messages so the final list holds only the two toggle lines, in order.
		host.newMessages();
		press("gluttony_bind");
		assertTrue(vars().GluttonyActive);
		press("gluttony_bind");
		assertFalse(vars().GluttonyActive);
		assertEquals(List.of("[chat] Gluttony Activated", "[chat] Gluttony Deactivated"), host.newMessages());
	}

	@Test
	void spellcastCastsTheSelectedUnlockedSpell() {
		ServerPlayer player = ready();
		vars().FulaUnlock = true;
		vars().WindSP = 0;
		vars().SpellSelect = 1;
		// SpellSelect 1 with Fula unlocked must create a fula_projectile, cost 5 of the 50 Mana
		// from ready() and apply MANA_EXHAUST.
		assertTrue(shoots("spellcast", "cynevo:fula_projectile"));
		assertEquals(45, vars().Mana);
		assertTrue(player.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()));
	}

	@Test
	void elementKeysShootTheirElementsProjectile() {
		CynevoModVariables.PlayerVariables v = vars();
		v.FulaUnlock = v.DonaUnlock = v.GoaUnlock = v.ShamakUnlock = v.JiwaldUnlock = true;
		for (Map.Entry<String, String> key : Map.of("fula_bind", "fula", "dona_bind", "dona", "goa_bind", "goa", "shamak_bind", "shamak", "jiwald_bind", "jiwald").entrySet()) {
			// ready() runs before each key, because Map.of iterates in no fixed order and each
			// press must start from the same Mana and effect state.
			ready();
			assertTrue(shoots(key.getKey(), "cynevo:" + key.getValue() + "_projectile"), key.getKey());
		}
	}

	@Test
	void skillKeysCastTheSkillOfTheirSlot() {
		vars().HasHealingMagic = true;
		vars().AdvancedMagicEquipped = 3;
		vars().SkillSlot1 = "Heal Self";
		vars().SkillSlot2 = "Major Heal";
		// key, SkillSlotCycle, health and Mana after: Heal Self heals 6 for 10 Mana, Major Heal fills health for 40
		for (Object[] c : new Object[][] {{"weapon_art_1", 1, 11f, 40.0}, {"weapon_art_2", 0, 20f, 10.0}, {"skill_cast", 1, 20f, 10.0}, {"advanced_magic_bind", 0, 11f, 40.0}}) {
			ServerPlayer player = ready();
			vars().SkillSlotCycle = (int) c[1];
			player.m_21153_(5);
			press((String) c[0]);
			assertEquals(c[2], player.m_21223_(), (String) c[0]);
			assertEquals(c[3], vars().Mana, (String) c[0]);
		}
	}

	@Test
	void authorityCastRunsTheSelectedSlotsSkill() {
		ready();
		vars().SlothFactor = "Veiled Force";
		vars().AuthoritySlot2 = "Crush";
		vars().AuthoritySlotSelect = 2;
		vars().Corruption = 20;
		// Placed 4 blocks along +z, the direction ready() leaves the player facing. Corruption
		// must fall from 20 to 8 and the target lose some health.
		LivingEntity target = (LivingEntity) host.spawn(Host.entityType("witch_cultist"), 0.5, 64, 4.5);
		press("authority_cast");
		assertEquals(8, vars().Corruption);
		assertTrue(target.m_21223_() < target.m_21233_());
		target.m_146870_();
	}

	@Test
	void parryKeyParriesWithASword() {
		ServerPlayer player = ready();
		host.give(new ItemStack(Host.item("cynevo:iron_knife")));
		vars().SwordPower = 15;
		vars().Parrying = false;
		press("parry");
		assertTrue(vars().Parrying);
		assertTrue(player.m_21023_(CynevoModMobEffects.WINDED.get()));
		// Empties the main hand so the knife does not carry into later tests.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
	}
}
