/*
 * Casts element spells with the spellcast key and checks the Mana paid, the damage to a frozen mob
 * 4 blocks ahead and the MANA_EXHAUST effect afterwards. Each element is first unlocked with
 * /rezero Magic Edit, then ready() resets position, effects, held item, Mana, spirit and wind
 * bonuses, and sets SpellSelect and AbilityIncrease. cast() presses the key and waits 5 ticks.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/** The element spells through the spellcast key: the tier AbilityIncrease picks, paid in Mana, then MANA_EXHAUST. */
class SpellcastTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The player at the start facing +z, without effects or discounts, with 50 Mana, and only a mob held still 4 blocks ahead. */
	private Mob ready(int spell, int tier) {
		ServerPlayer player = host.player();
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		player.m_21219_();
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		CynevoModVariables.PlayerVariables v = vars();
		v.Mana = v.MaxMana = 50;
		v.manaRegenTick = 0;
		v.MagicSpecialtyElement = "";
		v.HasWindSpirit = v.HasEarthSpirit = v.HasWater = false;
		v.WindSP = v.WindAffinityPoints = 0;
		v.SpellSelect = spell;
		v.AbilityIncrease = tier;
		player.m_9236_().m_6443_(Entity.class, new AABB(-4, 60, -4, 4, 70, 10), e -> e != player).forEach(Entity::m_146870_);
		Mob target = (Mob) host.spawn(Host.entityType("witch_cultist"), 0.5, 64, 4.5);
		target.m_21557_(true);
		return target;
	}

	private void cast() {
		host.pressKey(host.keyMapping("spellcast"), 0);
		host.tick(5);
	}

	private boolean exhausted() {
		return host.player().m_21023_(CynevoModMobEffects.MANA_EXHAUST.get());
	}

	@Test
	void eachUnlockedElementHurtsTheMobAheadForFiveMana() {
		// Pairs each SpellSelect number with the element name the unlock command takes: 2 Earth, 4
		// Fire, 5 Yin and 6 Yang.
		String[][] spells = {{"2", "Earth"}, {"4", "Fire"}, {"5", "Yin"}, {"6", "Yang"}};
		for (String[] spell : spells) {
			host.command("/rezero Magic Edit @s " + spell[1] + " true 0");
			Mob target = ready(Integer.parseInt(spell[0]), 1);
			cast();
			assertEquals(45, vars().Mana, spell[1]);
			assertTrue(target.m_21223_() < target.m_21233_(), spell[1]);
			assertTrue(exhausted(), spell[1]);
			target.m_146870_();
		}
	}

	@Test
	void aHigherTierNeedsItsLevelAndTheCooldownHoldsTheNextCast() {
		host.command("/rezero Magic Edit @s Wind true 0");
		vars().FulaLevel = 1;
		// Wind is spell 1, asked for at tier 3 while FulaLevel is 1: the cast is refused, no Mana
		// is paid and no exhaust is applied. At FulaLevel 3 the same cast costs 20, so 50 becomes
		// 30, and it deals exactly 8 damage.
		Mob target = ready(1, 3);
		cast();
		assertEquals(50, vars().Mana);
		assertFalse(exhausted());
		vars().FulaLevel = 3;
		cast();
		assertEquals(30, vars().Mana);
		assertEquals(target.m_21233_() - 8, target.m_21223_());
		// A tier 1 cast made straight after the tier 3 one pays nothing, because the cooldown from
		// the previous cast still holds.
		vars().AbilityIncrease = 1;
		cast();
		assertEquals(30, vars().Mana);
		target.m_146870_();
	}
}
