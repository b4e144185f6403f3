package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VeiledForceCrushProcedure {
	/**
	 * Veiled Force: presses down on the living entity in front for 15 damage and slowness IV, for 12 Miasma.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		if (MiasmaCostCheckProcedure.execute(entity, 12)) {
			{
				// The target is the living entity nearest to the point 5 blocks ahead of the eyes, within 5 of it.
				final Vec3 _center = entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(5));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (target == null && entityiterator != entity && entityiterator instanceof LivingEntity)
						target = entityiterator;
				}
			}
			if (target != null) {
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_dark_damage"))), entity), (float) (15));
				if (target instanceof LivingEntity _affected && !_affected.m_9236_().m_5776_())
					_affected.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 3));
			}
		}
	}
}
