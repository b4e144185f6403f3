/*
 * Registers the mod's nine status effects with Forge's mob-effect registry through one deferred
 * register, each field queuing a supplier that constructs its effect class during the registration
 * event.
 */
package net.cynevo.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.potion.AmnesiaMobEffect;
import net.cynevo.potion.CursedMobEffect;
import net.cynevo.potion.EntomosisDebuffMobEffect;
import net.cynevo.potion.ManaExhaustMobEffect;
import net.cynevo.potion.OdShieldCooldownMobEffect;
import net.cynevo.potion.OniTransformationMobEffect;
import net.cynevo.potion.StasisMobEffect;
import net.cynevo.potion.WindedMobEffect;
import net.cynevo.potion.WitchScentMobEffect;

/**
 * Holds the mod's mob effects under the same "cynevo" namespace, for example
 * cynevo:mana_exhaust. The fields are typed as plain MobEffect, so callers that need members of
 * a specific effect class must cast the result of get().
 */
public class CynevoModMobEffects {
	/**
	 * As with the menu register, this one must be attached to the mod event bus, or none of the
	 * nine effects is registered and every get() fails.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"cynevo");
	/**
	 * The supplier runs once, so get() returns one shared effect object that every
	 * MobEffectInstance of this effect refers to; a ManaExhaustMobEffect created elsewhere is an
	 * unregistered object.
	 */
	public static final RegistryObject<MobEffect> MANA_EXHAUST = REGISTRY.register("mana_exhaust",
			() -> new ManaExhaustMobEffect());
	public static final RegistryObject<MobEffect> CURSED = REGISTRY.register("cursed", () -> new CursedMobEffect());
	public static final RegistryObject<MobEffect> WITCH_SCENT = REGISTRY.register("witch_scent",
			() -> new WitchScentMobEffect());
	public static final RegistryObject<MobEffect> WINDED = REGISTRY.register("winded", () -> new WindedMobEffect());
	/**
	 * Paths need only be unique within one registry, so this effect's cynevo:oni_transformation ID
	 * cannot collide with any menu ID.
	 */
	public static final RegistryObject<MobEffect> ONI_TRANSFORMATION = REGISTRY.register("oni_transformation",
			() -> new OniTransformationMobEffect());
	public static final RegistryObject<MobEffect> OD_SHIELD_COOLDOWN = REGISTRY.register("od_shield_cooldown",
			() -> new OdShieldCooldownMobEffect());
	public static final RegistryObject<MobEffect> AMNESIA = REGISTRY.register("amnesia", () -> new AmnesiaMobEffect());
	public static final RegistryObject<MobEffect> STASIS = REGISTRY.register("stasis", () -> new StasisMobEffect());
	public static final RegistryObject<MobEffect> ENTOMOSIS_DEBUFF = REGISTRY.register("entomosis_debuff",
			() -> new EntomosisDebuffMobEffect());
}
