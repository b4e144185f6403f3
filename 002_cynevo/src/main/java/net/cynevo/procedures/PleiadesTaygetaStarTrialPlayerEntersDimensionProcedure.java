/*
 * Scans a 32-block cube around (x, y, z) for a TAYGETA_RIGEL_MONOLITH and stores its coordinates
 * in the capability as MinyaX, MinyaY and MinyaZ. If one is found, queued work with a delay of 20
 * teleports the entity next to it. Otherwise the "taygeta_star_chart" structure is placed near the
 * given point. In both cases a random question number is stored in taygetaQuestion, and
 * TaygetaQuestionsProcedure runs in work queued with a delay of 60.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.network.CynevoModVariables;

public class PleiadesTaygetaStarTrialPlayerEntersDimensionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double size = 0;
		double foundX = 0;
		double foundY = 0;
		double foundZ = 0;
		size = 32;
		sx = size / -2;
		found = false;
		for (int index0 = 0; index0 < (int) (size); index0++) {
			sy = size / -2;
			for (int index1 = 0; index1 < (int) (size); index1++) {
				sz = size / -2;
				for (int index2 = 0; index2 < (int) (size); index2++) {
					// Each match overwrites and syncs the three coordinates one at a time, so the
					// last match in scan order wins. Every match costs three syncs.
					if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == CynevoModBlocks.TAYGETA_RIGEL_MONOLITH.get()) {
						found = true;
						double _setval = x + sx;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MinyaX = _setval;
							capability.syncPlayerVariables(entity);
						});
						double _setval2 = y + sy;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MinyaY = _setval2;
							capability.syncPlayerVariables(entity);
						});
						double _setval3 = z + sz;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.MinyaZ = _setval3;
							capability.syncPlayerVariables(entity);
						});
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// When nothing is found, the Minya values are not written here and keep whatever was
		// stored before.
		if (!found) {
			if (world instanceof ServerLevel _serverLevel) {
				StructureTemplate _tpl = _serverLevel.m_215082_()
						.m_230359_(new ResourceLocation("cynevo", "taygeta_star_chart"));
				if (_tpl != null) {
					_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(x - 6, y - 3, z - 6),
							BlockPos.m_274561_(x - 6, y - 3, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE)
									.m_74377_(Mirror.NONE).m_74392_(false),
							_serverLevel.f_46441_, 3);
				}
			}
		} else {
			// The stored Minya values are read when the work runs, not the loop locals. The entity
			// lands two blocks along +x at the monolith's own height. Example: a monolith at (100,
			// 64, -20) sends the entity to (102, 64, -20).
			CynevoMod.queueServerWork(20, () -> {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaX + 2,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaY,
							(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaZ);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaX + 2,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaY,
								(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MinyaZ,
								_ent.m_146908_(), _ent.m_146909_());
				}
			});
		}
		// Both bounds are inclusive, so the value is 1 to 8. It is drawn from a newly created
		// RandomSource, not the level's random.
		double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.taygetaQuestion = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Queued whether or not the monolith was found.
		CynevoMod.queueServerWork(60, () -> {
			TaygetaQuestionsProcedure.execute(entity);
		});
	}
}
