/*
 * On every tick of every living entity, copies a pending animation name into animationprocedure
 * for each of the mod's animated entity types. Each type has its own instanceof block with the
 * same steps: it reads getSyncedAnimation, and if the result is anything but "undefined", it calls
 * setAnimation("undefined") and stores the read value in animationprocedure. A value therefore
 * reaches animationprocedure only on ticks where the synced value differs from "undefined". On
 * other ticks, animationprocedure keeps its last value.
 */
package net.cynevo.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.CapellaEntity;
import net.cynevo.entity.CoffinMabeastEntity;
import net.cynevo.entity.ElsaGranhirteEntity;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.GreatSpiritMuspelEntity;
import net.cynevo.entity.GreatSpiritOdglassEntity;
import net.cynevo.entity.GreatSpiritPuckEntity;
import net.cynevo.entity.GreatSpiritZarestiaEntity;
import net.cynevo.entity.GuiltyloweEntity;
import net.cynevo.entity.HakugeiCloneEntity;
import net.cynevo.entity.HakugeiEntity;
import net.cynevo.entity.HalfSoldierEntity;
import net.cynevo.entity.IceSoldierEntity;
import net.cynevo.entity.LyeBatenkaitosEntity;
import net.cynevo.entity.PetelgeuseFingerEntity;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;
import net.cynevo.entity.PetelgeuseSpiderEntity;
import net.cynevo.entity.PetraLeyteEntity;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.RegulusEntity;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.RoyAlphardEntity;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.SylphyEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WilhelmTrainingEntity;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.entity.WolgarmEntity;

/**
 * With no bus argument, this class listens on the default Forge event bus, which is where
 * LivingTickEvent is posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {

	/**
	 * LivingTickEvent is posted for each living entity on every tick it updates, on both logical
	 * sides, so this body runs very often and needs to stay cheap.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// With a null event or entity the whole tick is skipped. Every block below relies on this
		// guard, since none checks again.
		if (event != null && event.getEntity() != null) {
			// The pattern binding gives a typed local, so getSyncedAnimation and
			// animationprocedure are reachable without a cast. Every block below follows this same
			// shape.
			if (event.getEntity() instanceof RoswaalMathersEntity entity) {
				// The name is read once into a local before setAnimation is called. The value
				// stored below is therefore the one seen here, even if setAnimation changes what
				// getSyncedAnimation returns.
				String syncedAnimationData = entity.getSyncedAnimation();
				// The string must not be null, since equals is called on it. "undefined" is
				// treated as nothing to apply, so on those ticks animationprocedure is left
				// untouched.
				if (!syncedAnimationData.equals("undefined")) {
					// Example: if getSyncedAnimation returns "walk", this sets "undefined" and
					// animationprocedure becomes "walk". On a later tick that reads "undefined",
					// the block does nothing and animationprocedure stays "walk".
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// The checks are separate ifs, not else-if, so the remaining instanceof tests still
			// run after a match. An entity that is an instance of several listed classes goes
			// through each matching block.
			if (event.getEntity() instanceof BeatriceEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof HalfSoldierEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof IceSoldierEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GreatSpiritPuckEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GreatSpiritOdglassEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GreatSpiritZarestiaEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GreatSpiritMuspelEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof SylphyEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// Wilhelm and WilhelmTraining are tested as distinct classes. The handler relies on no
			// shared supertype, so each animated class needs a block of its own.
			if (event.getEntity() instanceof WilhelmEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof WilhelmTrainingEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof WitchCultistEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof PetraLeyteEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// The same read, reset and store steps run on whichever side the tick happens, because
			// this handler never checks the level's side.
			if (event.getEntity() instanceof RemEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof RamEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GarfielTinselEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof RegulusEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof ReidAstreaEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// Adding a new animated entity means adding its import and a block like this one. A
			// class left out never has its synced animation moved into animationprocedure.
			if (event.getEntity() instanceof CoffinMabeastEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof LyeBatenkaitosEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof RoyAlphardEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof CapellaEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof WolgarmEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof HakugeiEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// Block order does not change the result for an entity matched only once, since each
			// block touches only the entity it matched.
			if (event.getEntity() instanceof HakugeiCloneEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof GuiltyloweEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof SubaruEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// The three Petelgeuse types are checked one after another as separate classes. Each
			// entity keeps its own animationprocedure, so a value set on one never reaches the
			// others.
			if (event.getEntity() instanceof PetelgeuseRomaneeContiEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof PetelgeuseFingerEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof PetelgeuseSpiderEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			if (event.getEntity() instanceof ElsaGranhirteEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
			// A living entity matching none of the listed classes passes every test without
			// effect, so an ordinary mob costs one instanceof check per block on each tick.
			if (event.getEntity() instanceof FelixArgyleEntity entity) {
				String syncedAnimationData = entity.getSyncedAnimation();
				if (!syncedAnimationData.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimationData;
				}
			}
		}
	}
}
