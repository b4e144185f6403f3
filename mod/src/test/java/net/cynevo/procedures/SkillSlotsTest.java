/*
 * Casts advanced magic from skill slot 1 with the skill_cast key and checks the Mana left and what
 * the spell did. Each test starts with ready(), which moves the player to a fixed spot facing +z,
 * clears effects, hand and inventory, turns on every magic family flag, sets Mana and MaxMana to
 * 50, clears specialty and spirit flags, and spawns one frozen witch_cultist 4 blocks ahead.
 * cast() presses the key and then waits 5 ticks so projectiles and effects have landed before any
 * assertion.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

/** The advanced magic put in skill slot 1, cast with the skill key: each family's spell for its Mana, and what it needs. */
class SkillSlotsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The player at the start facing +z, with no effects, discounts or other magic, 50 Mana, the skill in slot 1 and only a mob held still 4 blocks ahead. */
	private Mob ready(String skill) {
		ServerPlayer player = host.player();
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		player.m_21219_();
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_150109_().m_6211_();
		CynevoModVariables.PlayerVariables v = vars();
		// All family flags are turned on at once so any skill name in the tests can be cast from
		// the same setup.
		v.HumaUnlock = v.HasIceBrandArts = v.HasHealingMagic = v.HasOneBlowOneHundredFelled = v.HasMinya = v.HasSpiritKnightMagic = v.HasDualMind = v.HasTwofoldMagic = true;
		v.HumaLevel = 1;
		v.Mana = v.MaxMana = 50;
		// manaRegenTick and the specialty and spirit flags are reset so nothing regenerates Mana
		// or lowers a cost between the cast and the Mana check.
		v.manaRegenTick = 0;
		v.MagicSpecialtyElement = "";
		v.HasWater = v.HasWindSpirit = v.HasEarthSpirit = false;
		v.SkillSlot1 = skill;
		v.SkillSlotCycle = 0;
		// Removes every entity in a box around the start except the player, so leftovers from
		// earlier casts cannot take a hit meant for the new target.
		player.m_9236_().m_6443_(Entity.class, new AABB(-4, 60, -4, 4, 70, 10), e -> e != player).forEach(Entity::m_146870_);
		Mob target = (Mob) host.spawn(Host.entityType("witch_cultist"), 0.5, 64, 4.5);
		target.m_21557_(true);
		return target;
	}

	private void cast() {
		host.pressKey(host.keyMapping("skill_cast"), 0);
		host.tick(5);
	}

	private List<Entity> near(String type) {
		// Uses a wider box than ready's so a summoned spirit is counted wherever it appears near
		// the start.
		return host.player().m_9236_().m_6443_(Entity.class, new AABB(-20, 50, -20, 20, 90, 20), e -> e.m_6095_() == Host.entityType(type));
	}

	@Test
	void eachFamilyCastsItsSkillForItsMana() {
		Predicate<Mob> hurt = mob -> mob.m_21223_() < mob.m_21233_();
		// Each row holds a skill name, the Mana left from 50 after one cast and a check of its
		// effect. For example, Huma leaves 45 so it costs 5, and Fire + Wind leaves 10 so it costs
		// 40.
		Object[][] casts = {
				{"Huma", 45.0, hurt},
				{"Minya", 40.0, hurt},
				{"Hundred Felled", 25.0, hurt},
				{"Fire + Wind", 10.0, hurt},
				{"Water + Earth", 10.0, (Predicate<Mob>) mob -> mob.m_21023_(MobEffects.f_19597_) && !host.player().m_21023_(MobEffects.f_19597_)},
				{"Create Ice Sword", 40.0, (Predicate<Mob>) mob -> host.player().m_150109_().m_36063_(new ItemStack(Host.item("ice_brand_sword")))},
				{"Al Clarista", 30.0, (Predicate<Mob>) mob -> host.player().m_21023_(MobEffects.f_19600_)},
				{"Clear Mind", 30.0, (Predicate<Mob>) mob -> !host.player().m_21023_(MobEffects.f_19610_)}};
		for (Object[] c : casts) {
			Mob target = ready((String) c[0]);
			// Gives the player this effect for 200 ticks before every cast; only the Clear Mind
			// row checks that the cast removed it.
			host.player().m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
			cast();
			assertEquals(c[1], vars().Mana, (String) c[0]);
			@SuppressWarnings("unchecked")
			Predicate<Mob> shows = (Predicate<Mob>) c[2];
			assertTrue(shows.test(target), (String) c[0]);
			// The target is removed here so the next row's ready spawns a fresh one at full
			// health.
			target.m_146870_();
		}
	}

	@Test
	void aBewitchedSlothRegainsCorruptionEachCycleAndGraspsWithIt() {
		Mob target = ready("Unseen Grasp");
		vars().IsBewitched = true;
		vars().SlothFactor = "Unseen Hand";
		// After 100 ticks a bewitched player with the Unseen Hand factor has 10 Corruption. The
		// cast then grasps the target and spends all 10.
		host.tick(100);
		assertEquals(10, vars().Corruption);
		cast();
		assertTrue(target.m_21023_(CynevoModMobEffects.GRASPED.get()));
		assertEquals(0, vars().Corruption);
	}

	@Test
	void aHigherSpellNeedsItsLevel() {
		Mob target = ready("El Huma");
		// At HumaLevel 1 El Huma is refused and Mana stays 50. At level 2 it costs 15, so 50
		// becomes 35, and it hurts the target.
		cast();
		assertEquals(50, vars().Mana);
		vars().HumaLevel = 2;
		cast();
		assertEquals(35, vars().Mana);
		assertTrue(target.m_21223_() < target.m_21233_());
		target.m_146870_();
	}

	@Test
	void aContractedGreatSpiritIsSummonedAndDismissedWithItsHealthKept() {
		// The target is removed right away because this test only needs the player's setup.
		ready("Summon Great Spirit").m_146870_();
		CynevoModVariables.PlayerVariables v = vars();
		v.GreatSpiritFireContracted = true;
		v.GreatSpiritSpawned = false;
		v.GreatSpiritHP = 30;
		// Clears any existing spirit of this type so exactly one can be counted after the summon.
		near("great_spirit_puck").forEach(Entity::m_146870_);
		cast();
		// The summon costs 20, so Mana goes from 50 to 30.
		assertEquals(30, v.Mana);
		assertTrue(v.GreatSpiritSpawned);
		assertEquals(1, near("great_spirit_puck").size());
		// Clears effects left from the summoning cast before the dismiss is cast.
		host.player().m_21219_();
		v.SkillSlot1 = "Dismiss Great Spirit";
		cast();
		assertFalse(v.GreatSpiritSpawned);
		assertEquals(0, near("great_spirit_puck").size());
		assertEquals(30, v.GreatSpiritHP);
		// The contract flag is reset because it is not part of ready's resets.
		v.GreatSpiritFireContracted = false;
	}

	@Test
	void aRebelliousSpiritSometimesCastsTheWrongSpell() {
		ready("Spirit Fula").m_146870_();
		vars().SpiritAffinity = true;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		Entity spirit = host.spawn(Host.entityType("fula_spirit"), 0.5, 64, 2.5);
		spirit.getPersistentData().m_128379_("Rebellious", true);
		host.interact(spirit);
		host.newMessages();
		// One cast in ten goes wrong, so 300 casts all going right happens about once in 10^13.
		for (int i = 0; i < 300; i++) {
			// Mana is zeroed before every press, and the presses have no ticks between them. The
			// wrong-spell message still has to appear within the 300 presses.
			vars().Mana = 0;
			host.pressKey(host.keyMapping("skill_cast"), 0);
		}
		assertTrue(host.newMessages().stream().anyMatch(m -> m.endsWith(" cast the wrong spell!")));
	}

	@Test
	void aContractedSpiritCastsItsElementOnlyAtItsTimeOfDay() {
		Mob target = ready("Spirit Fula");
		CynevoModVariables.PlayerVariables v = vars();
		v.SpiritAffinity = true;
		v.ContractAmount = 0;
		v.AbilityIncrease = 1;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		Entity spirit = host.spawn(Host.entityType("fula_spirit"), 0.5, 64, 2.5);
		spirit.getPersistentData().m_128379_("TimeCycle", false);
		host.interact(spirit);
		host.give(ItemStack.f_41583_);
		// The level's time is saved so the test can restore it after forcing day and night.
		long time = host.player().m_9236_().m_46468_();
		// At time 1000 the spirit contracted with TimeCycle false does not cast, so Mana stays 50.
		// At 14000 the cast costs 5 and hurts the target.
		host.player().m_284548_().m_8615_(1000);
		cast();
		assertEquals(50, v.Mana);
		host.player().m_284548_().m_8615_(14000);
		cast();
		host.player().m_284548_().m_8615_(time);
		assertEquals(45, v.Mana);
		assertTrue(target.m_21223_() < target.m_21233_());
		target.m_146870_();
	}
}
