/*
 * Casts one of four tiers of the Shiha water spell, picked by the AbilityIncrease value in the
 * entity's player-variables capability. It first works out a damage multiplier and stores it in
 * persistent data under "shihaDamageMod". It also works out a cooldown factor, which WaterSP and
 * each healer-dress armor piece worn make smaller. A tier fires only if the entity lacks
 * MANA_EXHAUST, the tier is unlocked and MagicCostCheckProcedure accepts its cost. It then plays a
 * cast animation, runs that tier's procedure and applies MANA_EXHAUST as a cooldown scaled by the
 * factor.
 */
package net.cynevo.procedures;

import java.util.Iterator;
import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class ShihaAttackProcedure {
	/**
	 * A null entity returns before anything is written. The capability is looked up again on every
	 * read. When it is absent, each read falls back to a fresh PlayerVariables, so every check
	 * sees that object's default values.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CDReduction = 0;
		double sorceryModifier = 0;
		sorceryModifier = 0;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSorcery) {
			// Having sorcery counts as 5 extra affinity points in the damage formula below.
			sorceryModifier = 5;
		}
		// Each WaterSP point cuts the cooldown by 2%, so WaterSP 5 gives 1 - 10/100 = 0.9.
		CDReduction = 1 - ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 2) / 100;
		// This runs on every call, before any tier gate, so the multiplier is stored even when
		// nothing is cast. With 10 affinity points, sorcery and WaterSP 5 it is 1 + 15*0.05 +
		// 5*0.02 = 1.85.
		entity.getPersistentData().putDouble("shihaDamageMod",
				1 + ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints + sorceryModifier) * 0.05
						+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterSP * 0.02);
		// The chest, legs and feet pieces subtract 0.09, 0.07 and 0.04, or 0.20 for the full set.
		// A non-living entity is compared against ItemStack.EMPTY and gets no reduction.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getItem() == CynevoModItems.HEALER_DRESS_CHESTPLATE.get()) {
			CDReduction = CDReduction - 0.09;
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getItem() == CynevoModItems.HEALER_DRESS_LEGGINGS.get()) {
			CDReduction = CDReduction - 0.07;
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getItem() == CynevoModItems.HEALER_DRESS_BOOTS.get()) {
			CDReduction = CDReduction - 0.04;
		}
		// MANA_EXHAUST acts as the shared cooldown for all tiers. AbilityIncrease must equal a
		// different value in each block, so at most one tier can cast per call.
		if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.hasEffect(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 1 needs only ShihaUnlock; unlike the later tiers it has no ShihaLevel check.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 1
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
				// A tier-1 cast costs 5 Water, and the boolean result decides whether the cast
				// goes ahead.
				if (MagicCostCheckProcedure.execute(entity, 5, "Water")) {
					// On the client the animation plays locally. The cast to Player assumes the
					// entity is a player there.
					if (world.isClientSide())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
					// On the server, the animation message carrying the entity id is sent to every
					// connection that has finished connecting, so other clients animate this
					// entity too. The list's monitor is held while iterating over it.
					if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _cnns = _level.getServer().getConnection().getConnections();
						synchronized (_cnns) {
							Iterator<Connection> _iter = _cnns.iterator();
							while (_iter.hasNext()) {
								Connection con = _iter.next();
								if (!con.isConnecting() && con.isConnected()) {
									CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(
											Component.literal("spellcastgeneric"), entity.getId(), true), con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					ShihaBasicProcedure.execute(world, entity);
					// The effect is added only on the server. Its duration is CDReduction times 60
					// ticks, truncated to an int, so 0.9 gives 54 ticks. The amplifier is 0, and
					// the ambient and visible flags are false.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 60), 0, false, false));
				}
			}
		}
		if (!(entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 2 also needs ShihaLevel of at least 2. It costs 15, uses the two-hand animation
			// and has a base cooldown of 140 ticks.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 2
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 2) {
				if (MagicCostCheckProcedure.execute(entity, 15, "Water")) {
					if (world.isClientSide())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
					if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _cnns = _level.getServer().getConnection().getConnections();
						synchronized (_cnns) {
							Iterator<Connection> _iter = _cnns.iterator();
							while (_iter.hasNext()) {
								Connection con = _iter.next();
								if (!con.isConnecting() && con.isConnected()) {
									CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(
											Component.literal("spellcasttwohand"), entity.getId(), true), con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					ShihaElProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 140), 0, false, false));
				}
			}
		}
		if (!(entity instanceof LivingEntity _livEnt29 && _livEnt29.hasEffect(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 3 needs ShihaLevel of at least 3, costs 20 and has a base cooldown of 200
			// ticks.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 3
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 3) {
				if (MagicCostCheckProcedure.execute(entity, 20, "Water")) {
					if (world.isClientSide())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
					if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _cnns = _level.getServer().getConnection().getConnections();
						synchronized (_cnns) {
							Iterator<Connection> _iter = _cnns.iterator();
							while (_iter.hasNext()) {
								Connection con = _iter.next();
								if (!con.isConnecting() && con.isConnected()) {
									CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(
											Component.literal("spellcasttwohand"), entity.getId(), true), con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					ShihaUlProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 200), 0, false, false));
				}
			}
		}
		if (!(entity instanceof LivingEntity _livEnt45 && _livEnt45.hasEffect(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// Tier 4 needs ShihaLevel of at least 4, costs 30 and has a base cooldown of 250
			// ticks, so a factor of 0.9 gives 225 ticks.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease == 4
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaLevel >= 4) {
				if (MagicCostCheckProcedure.execute(entity, 30, "Water")) {
					if (world.isClientSide())
						SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
					if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel _level) {
						List<Connection> _cnns = _level.getServer().getConnection().getConnections();
						synchronized (_cnns) {
							Iterator<Connection> _iter = _cnns.iterator();
							while (_iter.hasNext()) {
								Connection con = _iter.next();
								if (!con.isConnecting() && con.isConnected()) {
									CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(
											Component.literal("spellcasttwohand"), entity.getId(), true), con, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
					ShihaAlProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), (int) (CDReduction * 250), 0, false, false));
				}
			}
		}
	}
}
