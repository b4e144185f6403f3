/*
 * Cuts damage to the trial Volcanica entity until its halo or scales are broken, and tracks those
 * states in flags read and written through m_20088_. Every attack event is routed to execute,
 * which ignores anything that is not a TrialVolcanicaEntity. A hit first sets DATA_TrialStarted,
 * then may be cancelled and replaced by a direct health cut of 30 percent. A hit of 100 or more
 * then sets DATA_BrokenHalo for magical damage or DATA_DamagedScales otherwise. Finally the
 * f_22284_ attribute base and the texture are chosen from the two flags.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.cynevo.entity.TrialVolcanicaEntity;

@Mod.EventBusSubscriber
public class TrialVolcanicaIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource(), event.getEntity(), event.getAmount());
	}

	/**
	 * Entry without an event: the health cut, flags, particles and sound all apply, but nothing is
	 * cancelled, so the original damage is not stopped.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double amount) {
		execute(null, world, x, y, z, damagesource, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double amount) {
		if (damagesource == null || entity == null)
			return;
		if (entity instanceof TrialVolcanicaEntity) {
			if (entity instanceof TrialVolcanicaEntity _datEntSetB)
				_datEntSetB.m_20088_().m_135381_(TrialVolcanicaEntity.DATA_TrialStarted, true);
			// Magical damage (tag forge:magical_damage) is cut only while the halo is intact.
			// Every other case, including magical hits after the halo breaks, falls to the next
			// test, which cuts damage while the scales are intact. Only with both flags set does
			// an attack pass unchanged.
			if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:magical_damage")))
					&& !((entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_BrokenHalo) : false))) {
				// Cancelling stops the original damage, and the line below applies 30 percent of
				// it directly. Example: an attack of 40 against health 200 leaves health 188.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - amount * 0.3)));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 20, 4, 4, 4, 1);
				// The sound goes through m_5594_ with a null player when m_5776_ is false, and
				// through m_7785_ otherwise. Both use item.shield.block.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			} else if (!((entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_DamagedScales) : false))) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if (event != null && event.hasResult()) {
					event.setResult(Event.Result.DENY);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - amount * 0.3)));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 20, 4, 4, 4, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			}
			// Breaking happens after the cut above, so the breaking hit is itself reduced. An
			// amount of 99.9 breaks nothing, 100 magical damage sets DATA_BrokenHalo, and 100 of
			// any other type sets DATA_DamagedScales.
			if (amount >= 100) {
				if (damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:magical_damage")))) {
					if (entity instanceof TrialVolcanicaEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TrialVolcanicaEntity.DATA_BrokenHalo, true);
				} else {
					if (entity instanceof TrialVolcanicaEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TrialVolcanicaEntity.DATA_DamagedScales, true);
				}
			}
			// Attribute and texture are recomputed from the flags on every attack. Halo alone
			// gives f_22284_ base 20. Both flags write 20 and then 5, so 5 remains. Scales alone
			// gives 15. With neither flag set, nothing changes. The attribute is written only when
			// m_22171_ reports f_22284_ present.
			if ((entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_BrokenHalo) : false)) {
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
					_livingEntity.m_21051_(Attributes.f_22284_).m_22100_(20);
				if (entity instanceof TrialVolcanicaEntity animatable)
					animatable.setTexture("volcanicabrokenhalotexture");
				if ((entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_DamagedScales) : false)) {
					if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
						_livingEntity.m_21051_(Attributes.f_22284_).m_22100_(5);
					if (entity instanceof TrialVolcanicaEntity animatable)
						animatable.setTexture("volcanicadamagedscalesbrokenhalotexture");
				}
			} else if ((entity instanceof TrialVolcanicaEntity _datEntB ? _datEntB.m_20088_().m_135370_(TrialVolcanicaEntity.DATA_DamagedScales) : false)) {
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22284_))
					_livingEntity.m_21051_(Attributes.f_22284_).m_22100_(15);
				if (entity instanceof TrialVolcanicaEntity animatable)
					animatable.setTexture("volcanicadamagedscalestexture");
			}
		}
	}
}
