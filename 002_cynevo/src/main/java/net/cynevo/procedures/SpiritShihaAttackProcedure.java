/*
 * Casts one of four tiers of a water spell for an entity and then puts the caster under a cooldown
 * effect. The caster's AbilityIncrease value picks the tier, and four guarded blocks check the
 * tiers in order from 1 to 4. A block runs only if the caster lacks MANA_EXHAUST, its Shiha
 * element level is high enough and the Water cost check passes. A block that runs plays a cast
 * animation, runs that tier's spell procedure and applies MANA_EXHAUST. The length of that effect
 * is a base value scaled by SpiritSpellDamageCheckProcedure.
 */
package net.cynevo.procedures;

import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class SpiritShihaAttackProcedure {

    /**
     * x, y and z are passed only to SpiritSpellDamageCheckProcedure, which reads the biome at that
     * position to scale the cooldown. A null entity returns at once, before any check or side
     * effect.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // This check runs on every call, whatever tier is then chosen and even when no tier passes
        // its guard.
        SpiritRebelliousCheckProcedure.execute(world, entity, ("Shiha"));
        // The if branch is empty, so the spell runs only in the else branch. Because of
        // short-circuit evaluation, MagicCostCheckProcedure is reached only after the effect,
        // AbilityIncrease and element-level tests all pass. If the entity has no capability, a new
        // PlayerVariables is used in its place.
        if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) || (((entity
                .getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease) != 1)
                || (SpiritElementLevelCheckProcedure.execute(world, entity, ("Shiha")) < 1) || !MagicCostCheckProcedure.execute(entity, 5, "Water"))) {
        } else {
            // When world.m_5776_() is true, the animation is started locally through
            // setAnimationClientside. The entity is cast to Player without an instanceof test on
            // this path.
            if (world.m_5776_())
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcastgeneric", true);
            // On the other side the animation is sent as a packet instead, and only when the
            // caster is a Player in a ServerLevel.
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                // play the cast animation on every connected client
                List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                // The server's connection list is locked while it is walked, so it cannot change
                // during the loop.
                synchronized (connections) {
                    for (Connection con : connections) {
                        // Only connections that pass both checks receive the packet. The packet
                        // carries the animation name and the caster's entity id.
                        if (!con.m_129537_() && con.m_129536_())
                            CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcastgeneric"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
            // The tier 1 spell runs before the cooldown is applied, so the MANA_EXHAUST test above
            // cannot block this cast.
            ShihaBasicProcedure.execute(world, entity);
            // The cooldown is 80 ticks times the spell multiplier, cut to an int. For example, a
            // multiplier of 1.5 gives 120 ticks. A multiplier of 0 gives a zero-length effect.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
                        (int) (80 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, ("Shiha"))), 0, true, false));
        }
        // Tier 2 needs AbilityIncrease 2 and element level 2 or more, costs 15 Water and uses the
        // two-hand animation. If tier 1 just ran, its MANA_EXHAUST makes this guard fail.
        if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) || (((entity
                .getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease) != 2)
                || (SpiritElementLevelCheckProcedure.execute(world, entity, ("Shiha")) < 2) || !MagicCostCheckProcedure.execute(entity, 15, "Water"))) {
        } else {
            if (world.m_5776_())
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                synchronized (connections) {
                    for (Connection con : connections) {
                        if (!con.m_129537_() && con.m_129536_())
                            CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
            // The tier 2 spell runs before its cooldown is applied.
            ShihaElProcedure.execute(world, entity);
            // The base is 240 ticks. For example, a level 1 spirit outside its biome gives a
            // multiplier of 0.85, so 240 × 0.85 = 204 ticks.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
                        (int) (240 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, ("Shiha"))), 0, true, false));
        }
        // Tier 3 needs AbilityIncrease 3 and element level 3 or more, and costs 20 Water.
        if (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) || (((entity
                .getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease) != 3)
                || (SpiritElementLevelCheckProcedure.execute(world, entity, ("Shiha")) < 3) || !MagicCostCheckProcedure.execute(entity, 20, "Water"))) {
        } else {
            if (world.m_5776_())
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                synchronized (connections) {
                    for (Connection con : connections) {
                        if (!con.m_129537_() && con.m_129536_())
                            CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
            // The tier 3 spell runs before its cooldown is applied.
            ShihaUlProcedure.execute(world, entity);
            // The base is 320 ticks. For example, a multiplier of 2 gives 640 ticks.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
                        (int) (320 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, ("Shiha"))), 0, true, false));
        }
        // Tier 4 needs AbilityIncrease 4, keeps the element level threshold of 3 and costs 30
        // Water.
        if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) || (((entity
                .getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new CynevoModVariables.PlayerVariables())).AbilityIncrease) != 4)
                || (SpiritElementLevelCheckProcedure.execute(world, entity, ("Shiha")) < 3) || !MagicCostCheckProcedure.execute(entity, 30, "Water")) {
        } else {
            if (world.m_5776_())
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "spellcasttwohand", true);
            if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
                List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
                synchronized (connections) {
                    for (Connection con : connections) {
                        if (!con.m_129537_() && con.m_129536_())
                            CynevoMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.CynevoModAnimationMessage(Component.m_237113_("spellcasttwohand"), entity.m_19879_(), true), con, NetworkDirection.PLAY_TO_CLIENT);
                    }
                }
            }
            ShihaAlProcedure.execute(world, entity);
            // This tier also uses a 320-tick base, scaled the same way as tier 3.
            if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                _entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(),
                        (int) (320 * SpiritSpellDamageCheckProcedure.execute(world, x, y, z, entity, ("Shiha"))), 0, true, false));
        }
    }
}
