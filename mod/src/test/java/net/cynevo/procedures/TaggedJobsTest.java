/*
 * Each test drives a mod behaviour that depends on the mod's data tags for entity types, damage
 * types or items. The spawn helper places mobs on the line at x 0.5 that the player faces and
 * holds them still, and magic() builds a damage source of the mod's magic fire damage type with
 * the given entity as cause. The checks read the player's capability variables, entity persistent
 * data, synced entity data and attributes.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The jobs that test membership in the mod's data tags: unseen hands, magical damage, spirits, dodging, weapons, villains, sword tiers and subordinates. */
class TaggedJobsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A mob held still on the line the player at the start looks along. */
	private Entity spawn(String type, double z) {
		Entity entity = host.spawn(Host.entityType(type), 0.5, 64, z);
		// Only Mob instances can be held still; any other entity is returned as spawned.
		if (entity instanceof Mob mob)
			mob.m_21557_(true);
		return entity;
	}

	private static DamageSource magic(Entity by) {
		// The source is built from the cynevo:magic_fire_damage key, so it carries whatever tags
		// that damage type has.
		return by.m_269291_().m_268998_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_fire_damage")), by);
	}

	@Test
	void leftClicksWithARiddenUnseenHandCycleTheComboAndHitTheMobAhead() {
		spawn("unseen_hand_single", 0.5).m_7998_(host.player(), true);
		Mob target = (Mob) spawn("witch_cultist", 4.5);
		// Three clicks with nothing targeted move the combo through 2 and 3 and wrap back to 1.
		// After 11 ticks the hits have left the mob ahead at 23 health.
		for (double combo : new double[] {2, 3, 1}) {
			host.leftClickEmpty();
			assertEquals(combo, vars().slothAttackCombo);
		}
		host.tick(11);
		assertEquals(23, target.m_21223_());
	}

	@Test
	void manipulateHandsGuardsWithARiddenHandWhenSneakingAndDismissesItOtherwise() {
		ServerPlayer player = host.player();
		CynevoModVariables.PlayerVariables v = vars();
		v.SlothFactor = "Unseen Hand";
		v.SkillSlot1 = "Manipulate Hands";
		// Corruption starts at 20. The sneaking cast puts the hand on guard and spends 15, leaving
		// 5, and the dismiss cast that follows costs nothing.
		v.Corruption = 20;
		Entity hand = spawn("unseen_hand_ten", 0.5);
		hand.m_7998_(player, true);
		player.m_20260_(true);
		host.pressKey(host.keyMapping("skill_cast"), 0);
		assertTrue(player.m_21023_(CynevoModMobEffects.UNSEEN_HAND_GUARD.get()));
		assertEquals("unseenhandten.animation.defense", ((UnseenHandTenEntity) hand).getSyncedAnimation());
		assertEquals(5, v.Corruption);
		player.m_20260_(false);
		host.pressKey(host.keyMapping("skill_cast"), 0);
		assertTrue(hand.m_213877_());
		assertEquals(5, v.Corruption);
	}

	@Test
	void aHeavyMagicHitBreaksTheVolcanicaHaloAndAHeavyPlainHitItsScales() {
		TrialVolcanicaEntity volcanica = (TrialVolcanicaEntity) spawn("trial_volcanica", 4.5);
		// A 100-point magic hit breaks only the halo and leaves the armor attribute at 20. A
		// 100-point plain hit then damages the scales and drops armor to 5, and health reads 940
		// after both hits.
		volcanica.m_6469_(magic(host.player()), 100);
		assertTrue(volcanica.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_BrokenHalo));
		assertFalse(volcanica.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_DamagedScales));
		assertEquals(20, volcanica.m_21051_(Attributes.f_22284_).m_22115_());
		volcanica.m_6469_(host.player().m_269291_().m_269075_(host.player()), 100);
		assertTrue(volcanica.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_DamagedScales));
		assertEquals(5, volcanica.m_21051_(Attributes.f_22284_).m_22115_());
		assertEquals(940, volcanica.m_21223_());
	}

	@Test
	void aSpiritsOdShieldAbsorbsAMobsHitButNotMagicAndOnlyTheExcessOfALargerOneWhileOdLasts() {
		ServerPlayer player = host.player();
		CynevoModVariables.PlayerVariables v = vars();
		v.Subrace = "Lesser Spirit";
		v.OdShield = 5;
		v.CurrentOd = 50;
		Mob mob = (Mob) spawn("witch_cultist", 2.5);
		// A magic hit of 3 bypasses the shield, so health goes from 20 to 17 and Od stays 50. The
		// mob's melee hit is fully absorbed for 3 Od, taking Od from 50 to 47.
		player.m_6469_(magic(mob), 3);
		assertEquals(17, player.m_21223_());
		assertEquals(50, v.CurrentOd);
		mob.m_7327_(player);
		assertEquals(17, player.m_21223_());
		assertEquals(47, v.CurrentOd);
		player.m_21195_(CynevoModMobEffects.OD_SHIELD_COOLDOWN.get());
		// The cooldown effect and the invulnerability ticks are cleared so the next hit is neither
		// skipped nor shielded by cooldown.
		player.f_19802_ = 0;
		// A hit of 8 against a shield of 5 costs 5 Od, from 47 to 42, and only the excess 3
		// reaches health, from 17 to 14.
		player.m_6469_(player.m_269291_().m_269333_(mob), 8);
		assertEquals(14, player.m_21223_());
		assertEquals(42, v.CurrentOd);
		v.CurrentOd = 2;
		// With 2 Od, a hit of 3 spends the last 2 and passes 1, so health goes from 14 to 13. With
		// no Od left, a hit of 2 reaches health in full, from 13 to 11.
		for (double[] hitHealthOd : new double[][] {{3, 13, 0}, {2, 11, 0}}) {
			player.m_21195_(CynevoModMobEffects.OD_SHIELD_COOLDOWN.get());
			player.f_19802_ = 0;
			player.m_6469_(player.m_269291_().m_269333_(mob), (float) hitHealthOd[0]);
			assertEquals(hitHealthOd[1], player.m_21223_());
			assertEquals(hitHealthOd[2], v.CurrentOd);
		}
	}

	@Test
	void greatSpiritsSpawnWithTheirManaPoolAndLesserSpiritsWithAPersonality() {
		CompoundTag puck = spawn("great_spirit_puck", 4.5).getPersistentData();
		// A great spirit spawns with MaxMana 280 and no Name key, while a lesser spirit gets a
		// non-empty Name and a Mana Capacity between 10 and 20.
		assertEquals(280, puck.m_128459_("MaxMana"));
		assertFalse(puck.m_128441_("Name"));
		CompoundTag fula = spawn("fula_spirit", 6.5).getPersistentData();
		assertFalse(fula.m_128461_("Name").isEmpty());
		double capacity = fula.m_128459_("Mana Capacity");
		assertTrue(capacity >= 10 && capacity <= 20, "" + capacity);
	}

	@Test
	void aKnightWhoDodgedCanDodgeAgainTwentyTicksLater() {
		Entity knight = spawn("reid_astrea", 2.5);
		CompoundTag reid = knight.getPersistentData();
		// Attacks at most 100 times until the knight dodges. A dodge sets DodgeTicks to 100, which
		// falls by 5 each tick, so after 19 ticks it reads 5 and after the 20th it reads 0.
		for (int i = 0; i < 100 && reid.m_128459_("DodgeTicks") == 0; i++)
			host.attack(knight);
		assertEquals(100, reid.m_128459_("DodgeTicks"));
		host.tick(19);
		assertEquals(5, reid.m_128459_("DodgeTicks"));
		host.tick(1);
		assertEquals(0, reid.m_128459_("DodgeTicks"));
	}

	@Test
	void killingAnArmedMobWithASwordOrAnAxeEarnsSwordPower() {
		String[] weapons = {"meteor_steel_sword", "meteor_steel_axe", "minecraft:stick"};
		// SwordPower is never reset between rows, so the values add up: the sword adds 8, the axe
		// adds 8 more for 16, and the stick adds nothing, staying at 16.
		double[] power = {8, 16, 16};
		for (int i = 0; i < weapons.length; i++) {
			host.give(new ItemStack(Host.item(weapons[i])));
			Mob victim = (Mob) spawn("witch_cultist", 2.5);
			victim.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42383_));
			victim.m_21153_(1);
			host.attack(victim);
			assertFalse(victim.m_6084_(), weapons[i]);
			assertEquals(power[i], vars().SwordPower, weapons[i]);
		}
	}

	@Test
	void killingAWitchCultistWithTheModsSwordIsHeroicAndEarnsSwordPower() {
		host.give(new ItemStack(Host.item("dragon_sword")));
		Mob cultist = (Mob) spawn("witch_cultist", 2.5);
		// Health is set to 1 so one attack kills; the kill must post the heroic message and add 5
		// SwordPower.
		cultist.m_21153_(1);
		host.attack(cultist);
		assertTrue(host.newMessages().contains("[chat] Od Lagna blesses your heroic deeds! +1 Heroic Point."));
		assertEquals(5, vars().SwordPower);
	}

	@Test
	void clearingSubordinatesRemovesThePlayersOwnOfTheKindsThatServe() {
		String id = host.player().m_20149_();
		// Only rem carries the player's id and is removed. The cultist, with the same id, stays,
		// and so does ram, which has another id.
		Entity rem = spawn("rem", 2.5), cultist = spawn("witch_cultist", 4.5), ram = spawn("ram", 6.5);
		rem.getPersistentData().m_128359_("MasterID", id);
		cultist.getPersistentData().m_128359_("MasterID", id);
		ram.getPersistentData().m_128359_("MasterID", "someone else");
		host.command("/rezero Authority ClearSubordinates");
		assertTrue(rem.m_213877_());
		assertFalse(cultist.m_213877_());
		assertFalse(ram.m_213877_());
	}
}
