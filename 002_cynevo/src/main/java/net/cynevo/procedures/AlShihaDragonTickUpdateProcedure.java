/*
 * On each call, spawns two particles within 1.5 blocks horizontally of the given position and
 * advances two tick counters kept in the entity's persistent data. Every 20th call it scans a cube
 * of blocks around the position, and any match changes the entity's health and applies a mob
 * effect. Once the lifetime counter reaches 1200, m_146870_ is called on the entity.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class AlShihaDragonTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		for (int index0 = 0; index0 < 2; index0++) {
			world.m_7106_(ParticleTypes.f_123795_,
					x + (Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), y,
					z + (Mth.m_216263_(RandomSource.m_216327_(), -1.5, 1.5)), 0, 0, 0);
		}
		// Both counters live in persistent data, so they start at 0 when absent and keep counting
		// across calls; tickUpd paces the scan and aliveTick measures the lifetime.
		entity.getPersistentData().m_128347_("tickUpd", (entity.getPersistentData().m_128459_("tickUpd") + 1));
		entity.getPersistentData().m_128347_("aliveTick", (entity.getPersistentData().m_128459_("aliveTick") + 1));
		// Resetting tickUpd makes the scan run on every 20th call. It covers offsets -3 to +2 on
		// each axis, which is 216 positions with one more below than above; x = 10 checks x 7
		// through 12. The loop does not stop at the first match.
		if (entity.getPersistentData().m_128459_("tickUpd") >= 20) {
			entity.getPersistentData().m_128347_("tickUpd", 0);
			sx = -3;
			found = false;
			for (int index1 = 0; index1 < 6; index1++) {
				sy = -3;
				for (int index2 = 0; index2 < 6; index2++) {
					sz = -3;
					for (int index3 = 0; index3 < 6; index3++) {
						if ((world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz)))).m_60734_() == Blocks.f_49990_) {
							found = true;
						}
						sz = (double) (sz + 1);
					}
					sy = (double) (sy + 1);
				}
				sx = (double) (sx + 1);
			}
			if (found == true) {
				// On a match, the value from m_21223_ plus 4 goes to m_21153_. When the level's
				// m_5776_ is false, it also applies a MobEffectInstance lasting 25 ticks at
				// amplifier 1, with both flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 4));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 25, 1, false, false));
			}
		}
		// Because aliveTick is incremented before this check, the bound is met on the 1200th call,
		// and m_146870_ runs only when the level's m_5776_ is false.
		if ((entity.getPersistentData().m_128459_("aliveTick")) >= 1200 && !entity.m_9236_().m_5776_()) {
			entity.m_146870_();
		}
	}
}
