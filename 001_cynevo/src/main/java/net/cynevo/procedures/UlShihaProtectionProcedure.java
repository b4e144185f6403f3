/*
 * Spends one UlShiha use when an entity with at least one use left is hurt by a listed magic
 * damage type, then applies a short mob effect to it. The Forge handler forwards every
 * LivingHurtEvent whose entity is not null. The public execute(DamageSource, Entity) runs the same
 * check without an event. This code neither cancels the event nor changes its amount.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class UlShihaProtectionProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity) {
		execute(null, damagesource, entity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// The source must match DamageTypes.f_268566_ or one of the six cynevo magic types (dark,
		// earth, fire, light, water, wind). Any other damage, or a count below 1, leaves
		// everything unchanged.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).UlShihaUses >= 1
				&& (damagesource.m_276093_(DamageTypes.f_268566_)
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_dark_damage")))
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_earth_damage")))
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_fire_damage")))
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_light_damage")))
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_water_damage")))
						|| damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_wind_damage"))))) {
			{
				// The new count comes from the current one, for example 3 becomes 2 and 1 becomes
				// 0, after which the check above stops passing. If the capability is absent, the
				// value comes from a default PlayerVariables and ifPresent stores nothing.
				double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).UlShihaUses - 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UlShihaUses = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Exactly one of the two HumaUnlock branches runs. With it set the effect has
			// amplifier 4, and without it 3. Both last 5 ticks, are ambient and not visible, and
			// are applied only when the m_5776_ check on the level is false.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 4, true, false));
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock == false) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 3, true, false));
			}
		}
	}
}
