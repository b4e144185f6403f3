package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

/**
 * Lets entities whose Subrace is one of the four spirit ranks absorb incoming attacks with
 * OdShield, paying for it out of CurrentOd.
 */
@Mod.EventBusSubscriber
public class SpiritOdShieldProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity,
			double amount) {
		// Attacks without a source entity are never absorbed.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// The shield is skipped in four cases. The first is while the cooldown effect is active.
		// The second is when Subrace is not one of the four spirit ranks. The third is when the
		// damage carries the forge:magical_damage tag and the attacker's item lacks
		// forge:magic_weapons; a non-living attacker counts as holding an empty stack. The fourth
		// is when no Od is left to pay for it.
		if ((entity instanceof LivingEntity _livEnt0
				&& _livEnt0.m_21023_((MobEffect) CynevoModMobEffects.OD_SHIELD_COOLDOWN.get()))
				|| !((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Lesser Spirit")
						|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")
						|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")
						|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit"))
				|| (damagesource.m_269533_(
						TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:magical_damage")))
						&& !(sourceentity instanceof LivingEntity _livEnt
								? _livEnt.m_21205_()
								: ItemStack.f_41583_)
								.m_204117_(ItemTags.create(new ResourceLocation("forge:magic_weapons"))))
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd <= 0) {
			return;
		}
		// The 40-tick cooldown is applied before any damage is dealt below. A nested attack on the
		// same entity therefore finds the cooldown and is not absorbed a second time.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) (CynevoModMobEffects.OD_SHIELD_COOLDOWN.get()), 40, 0,
					false, false));
		// The shield holds no more than the Od left. For example, with OdShield 5 and CurrentOd 2,
		// it holds 2.
		double shield = Math.min((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).OdShield,
				(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd);
		// A hit at or below the shield is absorbed in full and costs its own amount in Od. For
		// example, with OdShield 5, a hit of 3 costs 3 Od.
		if (amount <= shield) {
			{
				final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd - amount;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.CurrentOd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Only the event path can stop the attack. The public overload passes a null event, so
			// it spends Od but does not cancel anything.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
		} else {
			// A larger hit deals only the excess as new damage and costs the whole shield in Od.
			// For example, with OdShield 5, a hit of 8 deals 3 and costs 5 Od.
			entity.m_6469_(damagesource, (float) (amount - shield));
			{
				final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).CurrentOd - shield;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.CurrentOd = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			if (event != null && event.isCancelable())
				event.setCanceled(true);
		}
	}
}
