/*
 * Registers the mod's custom status effects with Forge through a deferred register, so each effect
 * object is built by its supplier only when the mob-effect registry event fires, not when this
 * class loads. REGISTRY has to be registered on the mod event bus before those events for any
 * entry to exist. Each RegistryObject field is a handle that other code reads with get() after
 * that point, and the potion registry in CynevoModPotions reads GATE_COLLECTION this way.
 */
package net.cynevo.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.potion.AmnesiaMobEffect;
import net.cynevo.potion.BeastificationTransformationMobEffect;
import net.cynevo.potion.CursedMobEffect;
import net.cynevo.potion.EntomosisDebuffMobEffect;
import net.cynevo.potion.GateCollectionMobEffect;
import net.cynevo.potion.GraspedMobEffect;
import net.cynevo.potion.ManaExhaustMobEffect;
import net.cynevo.potion.OdShieldCooldownMobEffect;
import net.cynevo.potion.OniTransformationMobEffect;
import net.cynevo.potion.StasisMobEffect;
import net.cynevo.potion.UnseenHandGuardMobEffect;
import net.cynevo.potion.WindedMobEffect;
import net.cynevo.potion.WitchScentMobEffect;

public class CynevoModMobEffects {
	/**
	 * The namespace gives each entry the id cynevo:<name>, such as cynevo:mana_exhaust.
	 * Commands, data and potions refer to that id, so renaming a string breaks existing
	 * references.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cynevo");
	/**
	 * The lambda is passed instead of an effect instance so construction waits for the registry
	 * event; calling get() on this or any other field before registration has run fails instead of
	 * returning an effect.
	 */
	public static final RegistryObject<MobEffect> MANA_EXHAUST = REGISTRY.register("mana_exhaust", () -> new ManaExhaustMobEffect());
	public static final RegistryObject<MobEffect> CURSED = REGISTRY.register("cursed", () -> new CursedMobEffect());
	public static final RegistryObject<MobEffect> WITCH_SCENT = REGISTRY.register("witch_scent", () -> new WitchScentMobEffect());
	public static final RegistryObject<MobEffect> WINDED = REGISTRY.register("winded", () -> new WindedMobEffect());
	public static final RegistryObject<MobEffect> ONI_TRANSFORMATION = REGISTRY.register("oni_transformation", () -> new OniTransformationMobEffect());
	public static final RegistryObject<MobEffect> OD_SHIELD_COOLDOWN = REGISTRY.register("od_shield_cooldown", () -> new OdShieldCooldownMobEffect());
	public static final RegistryObject<MobEffect> AMNESIA = REGISTRY.register("amnesia", () -> new AmnesiaMobEffect());
	public static final RegistryObject<MobEffect> STASIS = REGISTRY.register("stasis", () -> new StasisMobEffect());
	public static final RegistryObject<MobEffect> ENTOMOSIS_DEBUFF = REGISTRY.register("entomosis_debuff", () -> new EntomosisDebuffMobEffect());
	public static final RegistryObject<MobEffect> BEASTIFICATION_TRANSFORMATION = REGISTRY.register("beastification_transformation", () -> new BeastificationTransformationMobEffect());
	public static final RegistryObject<MobEffect> UNSEEN_HAND_GUARD = REGISTRY.register("unseen_hand_guard", () -> new UnseenHandGuardMobEffect());
	public static final RegistryObject<MobEffect> GRASPED = REGISTRY.register("grasped", () -> new GraspedMobEffect());
	/**
	 * A potion supplier calls GATE_COLLECTION.get(), so removing or renaming this entry breaks
	 * that potion as well.
	 */
	public static final RegistryObject<MobEffect> GATE_COLLECTION = REGISTRY.register("gate_collection", () -> new GateCollectionMobEffect());
}
