/*
 * Retaliates when one entity is hurt by another. If the hurt entity's m_21223_ value is 30 or
 * less, it may build blocks and ice around the position, then damages the attacker and spawns
 * particles. Either entity being null ends the call at once. Only the block and ice work depends
 * on the RE_ZERO_GRIEFING game rule.
 */
package net.cynevo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.cynevo.init.CynevoModGameRules;

public class EmiliaEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-living entity reads -1 here, so it always passes the threshold.
		if ((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21223_() : -1) <= 30) {
			if (world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.RE_ZERO_GRIEFING)) {
				// The nine placements surround a two-high column at the position on all four sides
				// and cap it at y + 2, leaving the column itself untouched.
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 0, z + 0), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 1, y + 1, z + 0), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 0, y + 0, z + 1), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x + 0, y + 1, z + 1), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 1, y + 1, z - 0), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 1, y + 0, z - 0), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 0, y + 0, z - 1), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 0, y + 1, z - 1), Blocks.f_50126_.m_49966_(), 3);
				world.m_7731_(BlockPos.m_274561_(x - 0, y + 2, z - 0), Blocks.f_50126_.m_49966_(), 3);
				// The command runs at permission level 4 from (x, y, z). The relative fill spans
				// -20 to +20 on x and z and -3 to -1 on y, a 41 by 3 by 41 slab of 5043 ice blocks
				// below the position.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("/fill ~-20 ~-3 ~-20 ~20 ~-1 ~20 minecraft:ice"));
			}
			// Looks up the cynevo:magic_water_damage type in the registry and hits the attacker
			// with amount 100, whether or not the rule allowed the block changes.
			sourceentity.m_6469_(new DamageSource((Holder) world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cynevo:magic_water_damage")))),
					100);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 25, 5, 1, 5, 1);
		}
	}
}
