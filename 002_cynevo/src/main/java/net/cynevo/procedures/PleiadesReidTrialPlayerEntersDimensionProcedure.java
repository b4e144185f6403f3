/*
 * On arrival, this gives the entity a short effect, finds the ground below it and stores the
 * height just above that ground as clairvoyanceY in the player-variables capability. Queued work
 * with a delay of 20 then moves the entity to that height. The code makes sure a TRIAL_SWORD block
 * exists in a 20-block cube around the stored height, and places one beside the entity if none is
 * found. Queued work with a delay of 40 spawns a Reid Astrea where the entity is looking, unless
 * the electra trial is done or one is already nearby. Every later step reads back the stored
 * clairvoyanceY.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.network.CynevoModVariables;

public class PleiadesReidTrialPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double size = 0;
		// This is the fallback used when the downward scan finds nothing: one block below the
		// entity's feet.
		double elevationY = entity.m_20186_() - 1;
		double checkY = 0;
		// Runs only when the entity's level is not client-side; the effect lasts 20 at amplifier
		// 4, is marked ambient and has particles hidden.
		if (entity instanceof LivingEntity _livingEntity1 && !_livingEntity1.m_9236_().m_5776_())
			_livingEntity1.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4, true, false));
		checkY = 0;
		// scan downwards for the first solid block below the entity
		for (int index0 = 0; index0 < 100; index0++) {
			// checkY runs from -1 to -100, and the first position that passes the block-state test
			// fixes elevationY. Example: an entity at y=70 over ground whose top block is at y=64
			// matches at checkY=-6, so elevationY=64 and clairvoyanceY=65.
			checkY = checkY - 1;
			if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + checkY, entity.m_20189_())).m_60815_()) {
				elevationY = entity.m_20186_() + checkY;
				break;
			}
		}
		// If none of the 100 downward steps matched, elevationY stays one below the entity and
		// clairvoyanceY is the entity's current height.
		double _setval = elevationY + 1;
		// If the entity has no capability, nothing is stored, and every later read falls back to
		// the default of a fresh PlayerVariables.
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.clairvoyanceY = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Only the height is snapped, because x and z are read when the work runs. A server player
		// is also teleported through its connection with its current yaw and pitch, so the client
		// ends up in the same place.
		CynevoMod.queueServerWork(20, () -> {
			{
				Entity _ent = entity;
				_ent.m_6021_(entity.m_20185_(),
						(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY,
						entity.m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(entity.m_20185_(),
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY,
							entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		});
		// Offsets run from -10 to 9 on each axis around (x, clairvoyanceY, z), which is 8000
		// checks. There is no break, so every position is always tested.
		size = 20;
		sx = size / -2;
		found = false;
		for (int index1 = 0; index1 < (int) (size); index1++) {
			sy = size / -2;
			for (int index2 = 0; index2 < (int) (size); index2++) {
				sz = size / -2;
				for (int index3 = 0; index3 < (int) (size); index3++) {
					if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_() + sx,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY + sy,
							entity.m_20189_() + sz))).m_60734_() == CynevoModBlocks.TRIAL_SWORD.get()) {
						found = true;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (!found) {
			// The new block goes one block along +x at the stored height. Flag 3 updates
			// neighbours and sends the change to clients.
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_() + 1, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY, entity.m_20189_()),
					((Block) CynevoModBlocks.TRIAL_SWORD.get()).m_49966_(), 3);
		}
		// The box is 100 wide on each axis and centred on the entity's x and z and the stored
		// height, so it reaches 50 blocks each way. The boss spawns only when that box is empty
		// and electraTrialCompleted is false.
		CynevoMod.queueServerWork(40, () -> {
			if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).electraTrialCompleted) {
				if (world.m_6443_(ReidAstreaEntity.class,
						AABB.m_165882_(new Vec3(entity.m_20185_(), (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).clairvoyanceY, entity.m_20189_()), 100, 100,
								100),
						e -> true).isEmpty()) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74 Trial: Hit Reid Astrea 5 times."), true);
					// The spawn point comes from a ray cast 15 blocks from the eye along the look
					// direction, against block outlines and ignoring fluids. It is the hit block
					// one block up, or the block at the ray's end if nothing is hit. The ray is
					// cast once for each coordinate.
					if (world instanceof ServerLevel _level) {
						((EntityType<?>) CynevoModEntities.REID_ASTREA.get()).m_262496_(_level, BlockPos
								.m_274561_(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_(),
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123342_() + 1,
								entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(15)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123343_()),
								MobSpawnType.MOB_SUMMONED);
					}
				}
			}
		});
	}
}
