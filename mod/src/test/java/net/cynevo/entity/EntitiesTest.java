/*
 * Runs the mod's registered entities inside a shared Host and checks what follows. Each test
 * spawns at fixed coordinates near the origin, advances the host by set tick counts, then reads
 * the result from the entity itself, the player's capability variables, the open screen, chat
 * lines or item entities left in a box. The helpers spawn by id, finish an entity off with a huge
 * m_6469_ amount, and collect dropped item ids. Most tests remove what they spawned with
 * m_146870_, so later counts in the same world (rams() in particular) only see their own entities.
 */
package net.cynevo.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's entities as the game drives them: spawned, ticked, right-clicked, hurt and killed. */
class EntitiesTest {
	/**
	 * Under JUnit's default per-method lifecycle a new test instance is made for every test, so
	 * Host.start() is called before each one.
	 */
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	/**
	 * Gives null when the entity lacks the capability; every caller here passes the player, so a
	 * null would fail at the first field access.
	 */
	static CynevoModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * The .5 offsets put the entity in a block centre. The cast assumes a living type, so a
	 * non-living id throws ClassCastException here rather than later.
	 */
	LivingEntity spawn(String id) {
		return (LivingEntity) host.spawn(Host.entityType(id), 3.5, 64, 0.5);
	}

	void kill(LivingEntity e, boolean byPlayer) {
		// byPlayer picks a source built from host.player() over the plain one. Only that variant
		// lets the oousagi test see OousagiSlain counted. The 25 ticks run before any caller looks
		// for drops.
		e.m_6469_(byPlayer ? e.m_269291_().m_269075_(host.player()) : e.m_269291_().m_269264_(), 100000);
		host.tick(25);
	}

	/**
	 * Returns registry paths such as "kukri_blade", with duplicates kept. Each item entity is
	 * discarded once read, so a later call over an overlapping box does not count it again.
	 */
	List<String> drops(AABB box) {
		List<String> ids = new ArrayList<>();
		for (ItemEntity item : host.player().m_9236_().m_45976_(ItemEntity.class, box)) {
			ids.add(ForgeRegistries.ITEMS.getKey(item.m_32055_().m_41720_()).m_135815_());
			item.m_146870_();
		}
		return ids;
	}

	@Test
	void anNpcStaysOnTheGroundWithinReachOfItsMenu() {
		// Spawned six blocks up at y 70 and expected at exactly y 64 within 0.01 after 200 ticks,
		// which also places it where host.interact can reach it.
		LivingEntity rem = (LivingEntity) host.spawn(Host.entityType("rem"), 40.5, 70, 40.5);
		host.tick(200);
		assertEquals(64, rem.m_20186_(), 0.01);
		host.interact(rem);
		assertEquals("NPCInventoryScreen", host.screen().getClass().getSimpleName());
	}

	@Test
	void everyEntitySpawnsTicksAndDiesToDamage() {
		// Failures are collected rather than asserted in the loop, so one broken type cannot hide
		// the others. The final assertEquals then prints the whole list.
		List<String> failed = new ArrayList<>();
		// Set true for the whole loop and reset to false at the end, so it must stay paired with
		// the line after the loop.
		host.player().m_20331_(true);
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			String id = ForgeRegistries.ENTITY_TYPES.getKey(type).toString();
			// Only the mod's own namespace is exercised; other registered types are skipped.
			if (!id.startsWith("cynevo:"))
				continue;
			try {
				Entity e = host.spawn(type, 8.5, 64, 8.5);
				host.tick(40);
				// Entities that are not living, or fail m_6084_ after 40 ticks, skip the damage
				// step but are still removed below.
				if (e instanceof LivingEntity l && l.m_6084_()) {
					l.m_6469_(l.m_269291_().m_269264_(), 100000);
					host.tick(25);
					if (!l.m_213877_())
						failed.add(id);
				}
				e.m_146870_();
			} catch (RuntimeException ex) {
				failed.add(id + ": " + ex);
			}
		}
		host.player().m_20331_(false);
		assertEquals(List.of(), failed);
	}

	@Test
	void aSpiritHeldAPyroxeneCrystalContractsWithAnAffinePlayer() {
		CynevoModVariables.PlayerVariables v = vars(host.player());
		// Affinity on and a contract count of 0 are the preconditions; the expected outcome is
		// count 1, f_36079_ up by exactly 1 and the first_contract advancement done.
		v.SpiritAffinity = true;
		v.ContractAmount = 0;
		int xp = host.player().f_36079_;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		LivingEntity spirit = spawn("fula_spirit");
		host.interact(spirit);
		assertTrue(spirit.m_213877_());
		assertEquals(1, v.ContractAmount);
		assertEquals(xp + 1, host.player().f_36079_);
		assertTrue(host.player().m_8960_().m_135996_(host.server.m_129889_().m_136041_(new ResourceLocation("cynevo:first_contract"))).m_8193_());
		// With an empty hand the second spirit must stay and the count must remain 1, showing that
		// the crystal, not the affinity alone, triggers the contract.
		host.give(ItemStack.f_41583_);
		LivingEntity other = spawn("goa_spirit");
		host.interact(other);
		assertFalse(other.m_213877_());
		assertEquals(1, v.ContractAmount);
		other.m_146870_();
	}

	@Test
	void npcsOpenTheirMenusAndTakeOrdersWhenTamed() {
		// Pairs of entity id and expected simple class name of the screen opened on interaction.
		// The id is the assertion message, and a missing screen compares as null rather than
		// throwing.
		String[][] screens = {{"rem", "NPCInventoryScreen"}, {"emilia", "NPCInventoryScreen"}, {"subaru", "NPCInventoryScreen"}, {"garfiel_tinzel", "NPCInventoryScreen"}, {"capella", "NPCInventoryScreen"},
				{"felix_argyle", "FelixArgyleInventoryScreen"}, {"petra_leyte", "PetraMenuScreen"}, {"wilhelm", "WilhelmMenuScreen"}};
		for (String[] s : screens) {
			LivingEntity npc = spawn(s[0]);
			host.interact(npc);
			assertEquals(s[1], host.screen() == null ? null : host.screen().getClass().getSimpleName(), s[0]);
			host.closeScreen();
			npc.m_146870_();
		}
		// Clears rams left by the rem spawn in the table above (rem brings one, as the next test
		// shows), so the rams() box holds only the one spawned below.
		rams().forEach(Entity::m_146870_);
		LivingEntity roswaal = spawn("roswaal_mathers");
		host.give(new ItemStack(Host.item("master_mana_crystal")));
		host.interact(roswaal);
		// Roswaal must take the master_mana_crystal out of the inventory and leave a
		// tome_of_wisdom in its place.
		assertFalse(host.player().m_150109_().m_36063_(new ItemStack(Host.item("master_mana_crystal"))));
		assertTrue(host.player().m_150109_().m_36063_(new ItemStack(Host.item("tome_of_wisdom"))));
		roswaal.m_146870_();
		RamEntity ram = (RamEntity) spawn("ram");
		// The ram gets the player through m_21828_, and m_20260_ is held true only during the
		// interaction. This is the combination whose chat line the assertion expects.
		ram.m_21828_(host.player());
		host.player().m_20260_(true);
		host.interact(ram);
		host.closeScreen();
		host.player().m_20260_(false);
		assertTrue(host.newMessages().contains("[chat] " + ram.m_5446_().getString() + " has been ordered to stay"));
		ram.m_146870_();
	}

	List<RamEntity> rams() {
		// A 60 by 128 by 60 box around the origin covers every spawn point used in this class.
		return host.player().m_9236_().m_45976_(RamEntity.class, new AABB(-30, 0, -30, 30, 128, 30));
	}

	@Test
	void remComesWithRamAndEmiliaStrikesBackWhenLow() {
		// Rams are cleared first so the count of 1 belongs only to rem's spawn.
		rams().forEach(Entity::m_146870_);
		LivingEntity rem = spawn("rem");
		assertEquals(1, rams().size());
		rams().forEach(Entity::m_146870_);
		rem.m_146870_();
		LivingEntity emilia = spawn("emilia");
		LivingEntity attacker = (LivingEntity) host.spawn(Host.entityType("witch_cultist"), 4.5, 64, 0.5);
		// Emilia is set to 20 and hit for 1 by the cultist's source. The attacker must already
		// fail m_6084_ with no tick in between.
		emilia.m_21153_(20);
		emilia.m_6469_(emilia.m_269291_().m_269333_(attacker), 1);
		assertFalse(attacker.m_6084_());
		emilia.m_146870_();
		attacker.m_146870_();
	}

	@Test
	void bossesRunTheirProceduresAndDropTheirItems() {
		host.give(ItemStack.f_41583_);
		TrialVolcanicaEntity volcanica = (TrialVolcanicaEntity) spawn("trial_volcanica");
		float health = volcanica.m_21223_();
		host.attack(volcanica);
		assertTrue(volcanica.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_TrialStarted));
		// 100 from a player-built source must switch the texture to the damaged-scales name and
		// lower health below the value read before the attack.
		volcanica.m_6469_(host.player().m_269291_().m_269075_(host.player()), 100);
		assertEquals("volcanicadamagedscalestexture", volcanica.getTexture());
		assertTrue(volcanica.m_21223_() < health);
		volcanica.m_146870_();
		String[][] drops = {{"reid_astrea", "reid_sticks"}, {"lye_batenkaitos", "the_gospel"}, {"elsa_granhirte", "kukri_blade"}};
		for (String[] d : drops) {
			LivingEntity boss = spawn(d[0]);
			// Only elsa_granhirte is killed with the player's source; the other two use the plain
			// one.
			kill(boss, d[0].startsWith("elsa"));
			// The drop box is the boss's bounding box grown by 4 on every side.
			assertTrue(drops(boss.m_20191_().m_82400_(4)).contains(d[1]), d[0]);
		}
		LivingEntity dragon = spawn("al_shiha_dragon");
		((Mob) dragon).m_21557_(true);
		host.tick(1199);
		assertFalse(dragon.m_213877_());
		host.tick(2);
		assertTrue(dragon.m_213877_());
	}

	@Test
	void mabeastsAppearAndDropPlasmaCountedForTheKiller() {
		CoffinMabeastEntity coffin = (CoffinMabeastEntity) spawn("coffin_mabeast");
		host.tick();
		// After a single tick the coffin must already be playing its appear animation.
		assertEquals("animation.coffinmabeast.appear", coffin.animationprocedure);
		coffin.m_146870_();
		// Reset to 0 so the single player kill shows as exactly 1.
		vars(host.player()).OousagiSlain = 0;
		LivingEntity oousagi = spawn("oousagi");
		kill(oousagi, true);
		assertEquals(1, vars(host.player()).OousagiSlain);
		assertTrue(drops(oousagi.m_20191_().m_82400_(4)).contains("mabeast_plasma"));
	}

	@Test
	void projectilesFlyAndHitAMob() {
		for (String id : new String[] {"fula_projectile", "el_shamak_projectile"}) {
			// The target sits at x 6.5 and the shot at x 0.5, half a block higher on the same z.
			// The shot is launched along +x at speed 1.5 with no spread, so 10 ticks is enough to
			// cross the 6 blocks.
			LivingEntity target = (LivingEntity) host.spawn(Host.entityType("witch_cultist"), 6.5, 64, 5.5);
			((Mob) target).m_21557_(true);
			Projectile shot = (Projectile) host.spawn(Host.entityType(id), 0.5, 64.5, 5.5);
			shot.m_6686_(1, 0, 0, 1.5f, 0);
			host.tick(10);
			assertTrue(shot.m_213877_(), id);
			// Both projectiles must take exactly 3 from the target's maximum; el_shamak must also
			// leave the two listed effects.
			assertEquals(target.m_21233_() - 3, target.m_21223_(), id);
			if (id.equals("el_shamak_projectile"))
				assertTrue(target.m_21023_(MobEffects.f_19597_) && target.m_21023_(MobEffects.f_19599_));
			target.m_146870_();
		}
	}

	@Test
	void unseenHandsHurtWhoTouchesThemAndVanish() {
		// Spawned at 0.5, 64, 0.5; two ticks later the player's health must read exactly 13.
		LivingEntity spikes = (LivingEntity) host.spawn(Host.entityType("el_dona_spikes"), 0.5, 64, 0.5);
		host.tick(2);
		assertEquals(13, host.player().m_21223_());
		spikes.m_146870_();
		LivingEntity hand = spawn("unseen_hand");
		((Mob) hand).m_21557_(true);
		// As with the dragon, 799 then 2 more ticks brackets removal at tick 800 or 801.
		host.tick(799);
		assertFalse(hand.m_213877_());
		host.tick(2);
		assertTrue(hand.m_213877_());
	}
}
