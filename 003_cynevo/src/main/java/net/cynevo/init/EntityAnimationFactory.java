/*
 * Runs on every living-entity tick delivered by the Forge event bus and, for 44 specific entity
 * classes, hands a pending animation name from the synced accessor over to the entity's
 * animationprocedure field. Each class gets its own instanceof block because the code uses no
 * shared supertype for getSyncedAnimation(), setAnimation() and animationprocedure, so every
 * listed class must declare all three. The string "undefined" marks that nothing is pending: any
 * other value is copied, then the synced side is set back to "undefined". Entities of other
 * classes pass through untouched.
 */
package net.cynevo.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.entity.AlShihaDragonEntity;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.CapellaEntity;
import net.cynevo.entity.CentaurEntity;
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
import net.cynevo.entity.InvisibleProvidenceHandEntity;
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
import net.cynevo.entity.SandWormEntity;
import net.cynevo.entity.ShaulaEntity;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.SylphyEntity;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.entity.UnseenHandDoubleEntity;
import net.cynevo.entity.UnseenHandQuadEntity;
import net.cynevo.entity.UnseenHandSevenEntity;
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WilhelmTrainingEntity;
import net.cynevo.entity.WilhelmValorEntity;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.entity.WolgarmEntity;

/**
 * Without a bus argument the annotation registers this class's static handlers on the main Forge
 * bus, where LivingTickEvent is posted; the handler must stay static for that registration to pick
 * it up.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	// Moves a pending synced animation into animationprocedure and clears the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// instanceof already yields false for a null entity; the outer test mainly keeps
		// getEntity() from being called on a null event, so an absent entity simply skips every
		// block.
		if (event != null && event.getEntity() != null) {
			// Blocks are separate ifs, not else-if: every one of the 44 instanceof tests runs for
			// each living entity on each tick, even after an earlier block matched.
			if (event.getEntity() instanceof RoswaalMathersEntity) {
				// The cast cannot fail because it is guarded by the instanceof test on the same
				// event entity.
				RoswaalMathersEntity entity = (RoswaalMathersEntity) event.getEntity();
				// Read into a local first so the name survives the reset below; for example
				// "attack" is kept here while the synced value is set to "undefined".
				String syncedAnimation = entity.getSyncedAnimation();
				// The match is exact and case-sensitive, so only the literal "undefined" means
				// nothing pending and "Undefined" would be copied as a real name. Calling equals
				// on the returned value means getSyncedAnimation() must not return null, or the
				// tick throws NullPointerException.
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					// animationprocedure is written directly from another package, so it has to
					// stay a public field on every listed class.
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Same hand-off as the block above; adding a new animated entity means copying one of
			// these blocks and importing its class, since no common type covers them.
			if (event.getEntity() instanceof BeatriceEntity) {
				BeatriceEntity entity = (BeatriceEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				// animationprocedure is only assigned inside this guard, so between hand-offs it
				// keeps its last real name instead of being overwritten with "undefined".
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Block order has no effect for an entity that matches one class; it would only matter
			// if one listed class extended another, since each matching block then runs in turn.
			if (event.getEntity() instanceof HalfSoldierEntity) {
				HalfSoldierEntity entity = (HalfSoldierEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				// Trace: synced "idle" passes this check, setAnimation("undefined") is called,
				// then animationprocedure becomes "idle"; synced "undefined" makes the block do
				// nothing at all.
				if (!syncedAnimation.equals("undefined")) {
					// The reset comes before the copy, but either order gives the same result
					// because the copy uses the local, not a second read of the getter.
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Each block re-reads event.getEntity() for its instanceof test and cast instead of
			// caching it once per tick.
			if (event.getEntity() instanceof IceSoldierEntity) {
				IceSoldierEntity entity = (IceSoldierEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				// An entity whose synced value is "undefined" passes through the tick with no
				// writes at all.
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// The four great-spirit classes that follow are handled exactly like the others; none
			// has special rules in this handler.
			if (event.getEntity() instanceof GreatSpiritPuckEntity) {
				GreatSpiritPuckEntity entity = (GreatSpiritPuckEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					// The copied name is stored as is; nothing here checks that an animation with
					// that name exists.
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritOdglassEntity) {
				GreatSpiritOdglassEntity entity = (GreatSpiritOdglassEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritZarestiaEntity) {
				GreatSpiritZarestiaEntity entity = (GreatSpiritZarestiaEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritMuspelEntity) {
				GreatSpiritMuspelEntity entity = (GreatSpiritMuspelEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Sylphy follows the same read, test, reset, copy sequence; a change to that sequence
			// has to be made in all 44 blocks to keep the entities consistent.
			if (event.getEntity() instanceof SylphyEntity) {
				SylphyEntity entity = (SylphyEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WilhelmEntity) {
				WilhelmEntity entity = (WilhelmEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// WilhelmEntity and WilhelmTrainingEntity are tested separately; if one class extended
			// the other, an instance would pass both tests and have its value read twice in one
			// tick.
			if (event.getEntity() instanceof WilhelmTrainingEntity) {
				WilhelmTrainingEntity entity = (WilhelmTrainingEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WitchCultistEntity) {
				WitchCultistEntity entity = (WitchCultistEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetraLeyteEntity) {
				PetraLeyteEntity entity = (PetraLeyteEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RemEntity) {
				RemEntity entity = (RemEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RamEntity) {
				RamEntity entity = (RamEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GarfielTinselEntity) {
				GarfielTinselEntity entity = (GarfielTinselEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Only the value getSyncedAnimation() returns at this tick is copied, so if two
			// different names were set between ticks, only the one present now reaches
			// animationprocedure.
			if (event.getEntity() instanceof RegulusEntity) {
				RegulusEntity entity = (RegulusEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ReidAstreaEntity) {
				ReidAstreaEntity entity = (ReidAstreaEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof CoffinMabeastEntity) {
				CoffinMabeastEntity entity = (CoffinMabeastEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Each block works on the single entity carried by the event; other entities of the
			// same class are handled on their own tick events.
			if (event.getEntity() instanceof LyeBatenkaitosEntity) {
				LyeBatenkaitosEntity entity = (LyeBatenkaitosEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RoyAlphardEntity) {
				RoyAlphardEntity entity = (RoyAlphardEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof CapellaEntity) {
				CapellaEntity entity = (CapellaEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WolgarmEntity) {
				WolgarmEntity entity = (WolgarmEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof HakugeiEntity) {
				HakugeiEntity entity = (HakugeiEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// HakugeiCloneEntity has its own block after HakugeiEntity; a clone that also passed
			// the HakugeiEntity test would be handled there first, then read again here.
			if (event.getEntity() instanceof HakugeiCloneEntity) {
				HakugeiCloneEntity entity = (HakugeiCloneEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GuiltyloweEntity) {
				GuiltyloweEntity entity = (GuiltyloweEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof SubaruEntity) {
				SubaruEntity entity = (SubaruEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetelgeuseRomaneeContiEntity) {
				PetelgeuseRomaneeContiEntity entity = (PetelgeuseRomaneeContiEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// The three Petelgeuse classes are independent entries; each must supply its own
			// getSyncedAnimation() and setAnimation().
			if (event.getEntity() instanceof PetelgeuseFingerEntity) {
				PetelgeuseFingerEntity entity = (PetelgeuseFingerEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetelgeuseSpiderEntity) {
				PetelgeuseSpiderEntity entity = (PetelgeuseSpiderEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ElsaGranhirteEntity) {
				ElsaGranhirteEntity entity = (ElsaGranhirteEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof FelixArgyleEntity) {
				FelixArgyleEntity entity = (FelixArgyleEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof AlShihaDragonEntity) {
				AlShihaDragonEntity entity = (AlShihaDragonEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WilhelmValorEntity) {
				WilhelmValorEntity entity = (WilhelmValorEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ShaulaEntity) {
				ShaulaEntity entity = (ShaulaEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof CentaurEntity) {
				CentaurEntity entity = (CentaurEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof TrialVolcanicaEntity) {
				TrialVolcanicaEntity entity = (TrialVolcanicaEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// For SandWormEntity, any value other than "undefined", for example "burrow", is
			// copied on the tick it is seen and the pending value is reset in the same step.
			if (event.getEntity() instanceof SandWormEntity) {
				SandWormEntity entity = (SandWormEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Except for UnseenHandSingleEntity, the UnseenHand classes here and
			// InvisibleProvidenceHandEntity have GeckoLib models in net.cynevo.entity.model; this
			// handler only feeds their animationprocedure field.
			if (event.getEntity() instanceof UnseenHandSingleEntity) {
				UnseenHandSingleEntity entity = (UnseenHandSingleEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof UnseenHandDoubleEntity) {
				UnseenHandDoubleEntity entity = (UnseenHandDoubleEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					// For the double-hand entity, synced "grab" ends as animationprocedure "grab";
					// its model still picks the texture separately through getTexture().
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof UnseenHandQuadEntity) {
				UnseenHandQuadEntity entity = (UnseenHandQuadEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof UnseenHandSevenEntity) {
				UnseenHandSevenEntity entity = (UnseenHandSevenEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// UnseenHandTenEntity uses the same literal "undefined" sentinel as every other class;
			// changing the sentinel means editing every equals and setAnimation call in this
			// method.
			if (event.getEntity() instanceof UnseenHandTenEntity) {
				UnseenHandTenEntity entity = (UnseenHandTenEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
			// Last entry of the chain; nothing runs after it, so an entity matching no listed
			// class leaves the handler without any change.
			if (event.getEntity() instanceof InvisibleProvidenceHandEntity) {
				InvisibleProvidenceHandEntity entity = (InvisibleProvidenceHandEntity) event.getEntity();
				String syncedAnimation = entity.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					entity.setAnimation("undefined");
					entity.animationprocedure = syncedAnimation;
				}
			}
		}
	}
}
