/*
 * Runs a once-per-second upkeep for each player: a per-tick counter in the player's capability
 * lets the main body run only on every 20th tick. That body regenerates mana from the base rate
 * plus armor and transformation bonuses, and clamps mana and OD to their maxima. It also feeds
 * mana into great spirit health, runs the Self Distortion countdown and pinning, and counts toward
 * regaining the phoenix. Other procedures are called at fixed points in that sequence, so their
 * effects land between specific reads and writes here. Every write goes through the capability's
 * ifPresent and is followed by syncPlayerVariables, and every read falls back to a fresh
 * PlayerVariables when the capability is missing.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Registered on the Forge event bus so onPlayerTick is found by annotation; the class keeps no
 * state of its own, and everything it counts lives in the player capability.
 */
@Mod.EventBusSubscriber
public class ManaRegenProcedure {
	/**
	 * PlayerTickEvent fires in both START and END phases; filtering on END makes the counter
	 * advance once per tick rather than twice, so 20 increments equal one game second.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Lets other procedures run the same upkeep directly; it passes a null event to the private
	 * overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The capability is read afresh for each value rather than cached, so a value written earlier
	 * in this method, or by a procedure called from it, is what later checks see.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Collects only the flat armor and transformation bonuses added during this cycle; it is
		// combined with the base rate at the end to publish totalManaRegen.
		double additional_mana_regen = 0;
		if (entity.isAlive()) {
			{
				// Increments on every tick while alive; with the >= 20 check below, the cycle body
				// runs on ticks 20, 40, 60 and so on.
				double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).manaRegenTick + 1);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.manaRegenTick = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Uses >= rather than == so a counter that is already past 20 still triggers and is
			// reset instead of climbing forever.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).manaRegenTick >= 20) {
				{
					// The reset happens before any other work, so the next cycle is 20 ticks away
					// no matter which branches follow.
					double _setval = 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.manaRegenTick = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				additional_mana_regen = 0;
				// These two run before the second liveness check, so they see the entity before
				// any regeneration this cycle.
				LionsHeartSubUpdateProcedure.execute(world, entity);
				CurseDollTickProcedure.execute(entity);
				// Checked again because the entity may no longer be alive after the calls above;
				// if so, the regen body is skipped, but AttributeUpdateProcedure and the
				// totalManaRegen update further down still run.
				if (entity.isAlive()) {
					{
						// The base rate is divided by 20 and added once per cycle; for ManaRegen
						// 40 this adds 2 mana each second.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Mana
								+ ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).ManaRegen / 20);
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Each armor piece is tested against its own slot, so bonuses stack: helmet
					// 0.3, chest 0.8, legs 0.6 and boots 0.3 give 2.0 extra mana per cycle for the
					// full maid set. A non-living entity reads an empty stack, which never
					// matches.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.MAID_UNIFORM_HELMET.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.3;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 0.3;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.MAID_UNIFORM_CHESTPLATE.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.8;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 0.8;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.MAID_UNIFORM_LEGGINGS.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.6;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 0.6;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.MAID_UNIFORM_BOOTS.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.3;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 0.3;
					}
					// The healer pieces share the chest, legs and feet slots with the maid pieces,
					// so only one of the two bonuses can apply per slot. A full healer set adds
					// 1.6 + 1.2 + 0.7 = 3.5 per cycle, and a maid helmet with a healer chest adds
					// 0.3 + 1.6 = 1.9.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.HEALER_DRESS_CHESTPLATE.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 1.6;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 1.6;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.HEALER_DRESS_LEGGINGS.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 1.2;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 1.2;
					}
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
							.getItem() == CynevoModItems.HEALER_DRESS_BOOTS.get()) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.7;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						additional_mana_regen = additional_mana_regen + 0.7;
					}
					// Transformation bonuses need the ONI_TRANSFORMATION effect to be active; the
					// three Subrace strings are distinct, so at most one branch matches per cycle.
					if ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CynevoModMobEffects.ONI_TRANSFORMATION.get()))) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")) {
							{
								double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).Mana + 2;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Health rises by 2 per cycle here; LivingEntity.setHealth keeps the
							// result within the entity's maximum health.
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) + 2));
							additional_mana_regen = additional_mana_regen + 2;
						}
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")) {
							{
								double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).Mana + 1;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) + 1));
							additional_mana_regen = additional_mana_regen + 1;
						}
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")) {
							{
								double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).Mana + 0.75;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Half Oni gains 0.75 mana but a full 1 health per cycle, whereas in
							// the other two branches the mana and health gains are equal.
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getHealth() : -1) + 1));
							additional_mana_regen = additional_mana_regen + 0.75;
						}
					}
					// These run after all mana bonuses but before the MaxMana clamp, so any mana
					// they add is capped in the same cycle.
					SpiritManaPoolTickProcedure.execute(world, entity);
					CursedTickProcedure.execute(world, entity);
					// The clamp comes after every mana gain this cycle: for MaxMana 100, Mana 99.5
					// plus 2 from regen and 2 from Oni ends at 100, not 103.5. Bonuses still count
					// toward additional_mana_regen even when the clamp removes them.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).Mana > (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).MaxMana) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).MaxMana;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						// OD refills at a flat 0.25 per cycle and is then capped to MaxOd;
						// starting from 0 it takes 40 cycles, 40 seconds, to reach 10.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd + 0.25;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CurrentOd = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd > (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).MaxOd) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).MaxOd;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CurrentOd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					MiasmaRegenProcedure.execute(entity);
					// Great spirit feeding spends mana only while no great spirit is spawned, and
					// the Mana >= 5 test is made once here, before any of the contract branches
					// below.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).Mana >= 5) {
						if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritSpawned) {
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritFireContracted
									|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWaterContracted) {
								// Fire and water share a cap of 800. HP climbs by 5 per cycle
								// while below the cap, and any overshoot is then cut back, so 798
								// becomes 803 and then 800.
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP < 800) {
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP + 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).Mana - 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Mana = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP > 800) {
									{
										double _setval = 800;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// Each contract is tested on its own, so with several contracts every
							// matching branch runs in turn and charges 5 mana. A later branch's
							// cap applies to the HP the earlier one left: with fire and wind, 795
							// goes to 800 and is then cut to 600.
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWindContracted) {
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP < 600) {
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP + 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).Mana - 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Mana = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP > 600) {
									{
										double _setval = 600;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
							// Earth uses the highest cap, 1000, with the same +5 step and 5 mana
							// cost.
							if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritEarthContracted) {
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP < 1000) {
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP + 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CynevoModVariables.PlayerVariables())).Mana - 5;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Mana = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP > 1000) {
									{
										double _setval = 1000;
										entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.GreatSpiritHP = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
					// Self Distortion handling runs only while GreedFactor is "Lion's Heart".
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor.equals("Lion's Heart")) {
						// The counter advances once per cycle only while distorted and while
						// LittleKingSubordinates is below the LIONS_HEART_INFINITE game rule's
						// value; at or above that value the countdown holds still.
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SelfDistorted
								&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).LittleKingSubordinates < world.getLevelData().getGameRules()
												.getInt(CynevoModGameRules.LIONS_HEART_INFINITE)) {
							{
								double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTick + 1;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SelfDistortionTick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// This compare does not depend on SelfDistorted: whenever the counter is
						// at or past SelfDistortionTime, the flag is cleared and the damage below
						// is dealt.
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTick >= (entity
										.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTime) {
							{
								boolean _setval = (false);
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.SelfDistorted = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The damage type is looked up by key in the registry on each call;
							// getHolderOrThrow throws if cynevo:heart_stopping is not registered.
							// The 10000 amount is the damage passed to hurt.
							entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)
									.getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("cynevo:heart_stopping")))), 10000);
						}
						// The counter moves in whole steps, one per 20-tick cycle, so this exact
						// compare matches once, three cycles before the limit: with
						// SelfDistortionTime 30 the warning is sent at counter 27. Sending only on
						// the server side means it appears once.
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTick == ((entity
										.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SelfDistortionTime - 3)) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Three seconds left of Self Distortion!"), false);
						}
						// While distorted, health and food are pinned each cycle to the stored
						// selfdistortHP and selfdistortHunger values, overwriting any damage or
						// hunger taken since the last cycle.
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).SelfDistorted) {
							if (entity instanceof LivingEntity _entity)
								_entity.setHealth((float) (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).selfdistortHP);
							if (entity instanceof Player _player)
								_player.getFoodData().setFoodLevel((int) (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables())).selfdistortHunger);
							// Each effect lasts 20 ticks, exactly one cycle, so it is renewed as
							// it runs out. Amplifier 4 is Resistance V, and the flags make the
							// effects ambient with hidden particles. They are added only on the
							// server side.
							if ((entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())) {
								_livEnt.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 4, (true), (false)));
							}
							if ((entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())) {
								_livEnt.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 20, 0, (true), (false)));
							}
							if ((entity instanceof LivingEntity _livEnt && !_livEnt.level().isClientSide())) {
								_livEnt.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 20, 0, (true), (false)));
							}
							// These removals run on both sides and strip the listed effects, the
							// mod's CURSED effect included, once per cycle, so an effect applied
							// mid-cycle can last up to 20 ticks before it is removed.
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.MOVEMENT_SPEED);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.DAMAGE_BOOST);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.WEAKNESS);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.WITHER);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.POISON);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.BLINDNESS);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.DARKNESS);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.GLOWING);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.SLOW_FALLING);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.LEVITATION);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.HUNGER);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(MobEffects.JUMP);
							if (entity instanceof LivingEntity _livEnt)
								_livEnt.removeEffect(CynevoModMobEffects.CURSED.get());
						}
					}
					// Phoenix countdown: NextPhoenixTick advances once per cycle while
					// HasNextPhoenix is set; after 30 cycles HasPhoenix is granted and the counter
					// resets to 0.
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).HasNextPhoenix) {
						{
							double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).NextPhoenixTick + 1;
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.NextPhoenixTick = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).NextPhoenixTick >= 30) {
							// The message is sent only when HasPhoenix was false, so granting a
							// phoenix that is already held is silent. HasNextPhoenix is not
							// cleared here, so the count starts over and the grant repeats every
							// 30 cycles.
							if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).HasPhoenix) {
								if (entity instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("Phoenix has been regained!"), false);
							}
							{
								boolean _setval = (true);
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasPhoenix = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = 0;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.NextPhoenixTick = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
					// A 0.004 chance per cycle, about once every 250 cycles on average, and only
					// when the minezero mod is loaded.
					if ((Math.random() < 0.004 && ModList.get().isLoaded("minezero"))) {
						MineZeroRBDCheckpointProcedure.execute(world, x, y, z, entity);
					}
					// Runs every cycle while GluttonyFactor is "Apastia".
					if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor.equals("Apastia")) {
						GluttonyRevealEyeProcedure.execute(world, entity);
					}
				}
				// Runs every cycle, even when the second liveness check failed, and before
				// totalManaRegen is computed.
				AttributeUpdateProcedure.execute(world, entity);
				{
					// The published total is this cycle's flat bonuses plus the base share:
					// ManaRegen 40 with the maid helmet and chest gives 1.1 + 2 = 3.1. If the
					// regen body was skipped, the bonus part is 0. ManaRegen is read after
					// AttributeUpdateProcedure has run.
					double _setval = additional_mana_regen + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).ManaRegen / 20;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.totalManaRegen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Logged at debug level once per cycle per player, and only while the world-level
				// debugActive flag is on.
				if ((CynevoModVariables.MapVariables.get(world).debugActive)) {
					CynevoMod.LOGGER.debug("ManaRegenCalled");
				}
			}
		}
	}
}
