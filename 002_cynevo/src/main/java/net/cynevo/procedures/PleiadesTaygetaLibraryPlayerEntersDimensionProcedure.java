/*
 * Searches a 32-block cube around (x, y, z) for one block type with a second block type directly
 * above it. If such a spot exists, the entity is moved to stand on it. Otherwise the
 * "taygetalibrary" structure template is placed near the given point, so the structure only
 * appears when no such spot is nearby.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class PleiadesTaygetaLibraryPlayerEntersDimensionProcedure {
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
		// Offsets run from -16 to 15 per axis, which is 32768 checks. The scan never breaks, so
		// the last match in x, then y, then z order is the one kept.
		size = 32;
		sx = size / -2;
		found = false;
		for (int index0 = 0; index0 < (int) (size); index0++) {
			sy = size / -2;
			for (int index1 = 0; index1 < (int) (size); index1++) {
				sz = size / -2;
				for (int index2 = 0; index2 < (int) (size); index2++) {
					if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50742_ && (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy + 1, z + sz))).m_60734_() == Blocks.f_50016_) {
						found = true;
						foundX = x + sx;
						foundY = y + sy;
						foundZ = z + sz;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		if (!found) {
			if (world instanceof ServerLevel _serverLevel) {
				StructureTemplate _tpl = _serverLevel.m_215082_()
						.m_230359_(new ResourceLocation("cynevo", "taygetalibrary"));
				if (_tpl != null) {
					// The template corner is at (x-6, y-3, z-6), with no rotation or mirror and
					// entities kept, using flag 3. Nothing is placed if the world is not a
					// ServerLevel or the template lookup returns null.
					_tpl.m_230328_(_serverLevel, BlockPos.m_274561_(x - 6, y - 3, z - 6),
							BlockPos.m_274561_(x - 6, y - 3, z - 6), new StructurePlaceSettings().m_74379_(Rotation.NONE)
									.m_74377_(Mirror.NONE).m_74392_(false),
							_serverLevel.f_46441_, 3);
				}
			}
		} else {
			Entity _ent = entity;
			// foundY + 1 puts the entity's feet on top of the found block; server players also get
			// the connection teleport.
			_ent.m_6021_(foundX, foundY + 1, foundZ);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(foundX, foundY + 1, foundZ, _ent.m_146908_(), _ent.m_146909_());
		}
	}
}
