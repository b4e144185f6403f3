/*
 * Runs once per living-entity tick and, for each animated entity type listed, moves a pending
 * animation name from getSyncedAnimation() into the entity's animationprocedure field. The string
 * "undefined" marks "nothing pending": a non-sentinel value is copied into animationprocedure,
 * then setAnimation("undefined") is called on the entity. The same three steps are repeated once
 * per type, and only the type in the instanceof pattern changes. The class keeps no state of its
 * own; everything read or written lives on the entity.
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
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WilhelmTrainingEntity;
import net.cynevo.entity.WilhelmValorEntity;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.entity.WolgarmEntity;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Called by Forge for every living entity on every tick, so entities of unlisted types pay
	 * only for the failing instanceof checks.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guard so that a missing event or entity skips every block instead of throwing on the
		// first instanceof.
		if (event != null && event.getEntity() != null) {
			// Each pattern variable named animatable is scoped to its own if block, so reusing the
			// same name in every block is legal and each one binds the entity under a different
			// static type.
			if (event.getEntity() instanceof RoswaalMathersEntity animatable) {
				// getSyncedAnimation() must not return null, because equals is called on its
				// result; the check below is case-sensitive, so "Undefined" would count as a real
				// animation name.
				String syncedAnimation = animatable.getSyncedAnimation();
				// Example: if getSyncedAnimation() returns "attack", the block runs,
				// setAnimation("undefined") is called and animationprocedure becomes "attack". If
				// it returns "undefined" on a later tick, the block is skipped and
				// animationprocedure keeps "attack".
				if (!syncedAnimation.equals("undefined")) {
					// The value was already captured in syncedAnimation, so calling setAnimation
					// first does not lose it; the name copied below is the one read above.
					animatable.setAnimation("undefined");
					// animationprocedure is assigned only here, when a non-sentinel name arrives,
					// so it holds the last animation handed over, not necessarily the one
					// currently pending.
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// The type checks are separate if statements, not else-if, so every check is evaluated
			// each tick even after an earlier one matched. An entity that is an instance of more
			// than one listed type would run through each matching block in the order written.
			if (event.getEntity() instanceof BeatriceEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof HalfSoldierEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof IceSoldierEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// The block for each spirit type repeats the same read, compare, reset and copy
			// sequence; a change to the handoff rule has to be made in every block to stay
			// consistent.
			if (event.getEntity() instanceof GreatSpiritPuckEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritOdglassEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritZarestiaEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GreatSpiritMuspelEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof SylphyEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// Block order sets the order in which matching blocks run for one entity; for an
			// entity matching only one type, the position has no effect.
			if (event.getEntity() instanceof WilhelmEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// This check is independent of the WilhelmEntity check above, and it runs whether or
			// not that one matched.
			if (event.getEntity() instanceof WilhelmTrainingEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WitchCultistEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetraLeyteEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RemEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RamEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GarfielTinselEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RegulusEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ReidAstreaEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// Each block relies on the entity class declaring getSyncedAnimation(),
			// setAnimation(String) and a field that a String can be assigned to; the compiler
			// checks these per type because the pattern binds the concrete class.
			if (event.getEntity() instanceof CoffinMabeastEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof LyeBatenkaitosEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof RoyAlphardEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof CapellaEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WolgarmEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// As in every block, nothing happens when the value read is exactly "undefined", so an
			// entity with no pending animation is left untouched this tick.
			if (event.getEntity() instanceof HakugeiEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// A listed type is checked on its own even when its name is close to another listed
			// type; the two are matched by separate instanceof tests.
			if (event.getEntity() instanceof HakugeiCloneEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof GuiltyloweEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof SubaruEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// All three of these related types get their own block, so each one's pending
			// animation is handed over on its own tick.
			if (event.getEntity() instanceof PetelgeuseRomaneeContiEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetelgeuseFingerEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof PetelgeuseSpiderEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ElsaGranhirteEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof FelixArgyleEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// This type also has a GeoModel whose texture path comes from the entity, but the
			// animation name handled here is separate from that texture lookup.
			if (event.getEntity() instanceof AlShihaDragonEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof WilhelmValorEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof ShaulaEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// A listed type is handled only if its entity actually fires LivingTickEvent, which
			// happens only for living entities.
			if (event.getEntity() instanceof CentaurEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof TrialVolcanicaEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			if (event.getEntity() instanceof SandWormEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
			// Entity types not listed in this handler never have their synced animation moved into
			// animationprocedure. A new animated entity needs its own block with the same three
			// steps in the same order: read the value, reset it to the sentinel, then assign the
			// field.
			if (event.getEntity() instanceof UnseenHandSingleEntity animatable) {
				String syncedAnimation = animatable.getSyncedAnimation();
				if (!syncedAnimation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = syncedAnimation;
				}
			}
		}
	}
}
