/*
 * Applies the mod's effects directly to a player or a spawned mob, then advances ticks and watches
 * the flags, persistent data and other effects that the effects' hooks set, hold each tick and
 * clear at the end. Durations are a few ticks, and each check is timed to fall inside or just
 * after the effect. Most tests begin by calling m_21219_ on the player.
 */
package net.cynevo.potion;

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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/** The effects' start, tick and end hooks while they are on a player or a mob. */
class MobEffectsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void startAndEndHooksSetAndClearTheirFlags() {
		ServerPlayer player = host.player();
		player.m_21219_();
		player.m_7292_(new MobEffectInstance(CynevoModMobEffects.OD_SHIELD_COOLDOWN.get(), 5, 0));
		assertTrue(vars().OdShieldCooldown);
		// The effect lasts 5 ticks, so after 6 it has ended and its end hook has cleared the flag.
		host.tick(6);
		assertFalse(vars().OdShieldCooldown);

		player.m_7292_(new MobEffectInstance(CynevoModMobEffects.ONI_TRANSFORMATION.get(), 5, 0));
		assertTrue(vars().OniTransformationEnabled);
		host.tick(6);
		assertFalse(vars().OniTransformationEnabled);
		// MANA_EXHAUST has not appeared yet when the transformation ends, and it is present 10
		// ticks later.
		assertFalse(player.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()));
		host.tick(10);
		assertTrue(player.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()));
		player.m_21219_();
	}

	@Test
	void theOniTransformationHealsATwoHornedOniByTwoEachCycle() {
		ServerPlayer player = host.player();
		host.command("/rezero ChangeRace Dev");
		// Button 3 opens the oni menu and button 1 selects it without stepping the subrace.
		host.click(3);
		host.click(1);
		vars().manaRegenTick = 0;
		player.m_21153_(10);
		player.m_7292_(new MobEffectInstance(CynevoModMobEffects.ONI_TRANSFORMATION.get(), 40, 0));
		// From health 10, the 20 ticks of the 40-tick effect raise health to 12, a gain of two.
		host.tick(20);
		assertEquals(12, player.m_21223_());
		player.m_21219_();
	}

	@Test
	void stasisHoldsItsEffectsEachTickAndClearsTheMemoryFlagsAtTheEnd() {
		ServerPlayer player = host.player();
		player.m_21219_();
		player.getPersistentData().m_128379_("Forgotten", true);
		player.getPersistentData().m_128379_("LostMemories", true);
		player.m_7292_(new MobEffectInstance(CynevoModMobEffects.STASIS.get(), 5, 0));
		host.tick(4);
		assertTrue(player.m_21023_(CynevoModMobEffects.AMNESIA.get()));
		// While stasis runs, the vanilla effect is held at amplifier 9 and Forgotten stays true.
		assertEquals(9, player.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(player.getPersistentData().m_128471_("Forgotten"));
		// Eight ticks in all pass the 5-tick duration, so stasis is gone and both memory flags are
		// false.
		host.tick(4);
		assertFalse(player.m_21023_(CynevoModMobEffects.STASIS.get()));
		assertFalse(player.getPersistentData().m_128471_("Forgotten") || player.getPersistentData().m_128471_("LostMemories"));
	}

	@Test
	void aGraspedMobIsHeldBeforeItsGrasperUntilReleased() {
		ServerPlayer player = host.player();
		player.m_8999_(host.server.m_129783_(), 0.5, 64, 0.5, 0, 0);
		LivingEntity mob = (LivingEntity) host.spawn(Host.entityType("oousagi"), 5.5, 64, 0.5);
		// The mob finds its grasper by the player's UUID string, stored under GrasperID.
		mob.getPersistentData().m_128359_("GrasperID", player.m_20149_());
		mob.m_7292_(new MobEffectInstance(CynevoModMobEffects.GRASPED.get(), 5, 0));
		host.tick();
		// One tick after the effect starts, the mob is at y 65 and m_20068_ reads true. The mob
		// was spawned 5 blocks east of the player.
		assertEquals(65, mob.m_20186_());
		assertTrue(mob.m_20068_());
		host.tick(5);
		// When the effect ends, GrasperID resets to the string "None" and m_20068_ turns false
		// again.
		assertEquals("None", mob.getPersistentData().m_128461_("GrasperID"));
		assertFalse(mob.m_20068_());
		mob.m_146870_();
	}
}
