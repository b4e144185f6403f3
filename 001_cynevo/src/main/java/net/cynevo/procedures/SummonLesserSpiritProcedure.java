/*
 * Trades one pyroxene crystal from slot 0 of the player's open menu for a random lesser spirit
 * summoned one block above the given position. The open menu must hand out its slots as a Map
 * through Supplier. Otherwise the slot reads as the empty stack and nothing happens.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModItems;

import java.util.function.Supplier;
import java.util.Map;
import java.util.List;

public class SummonLesserSpiritProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Without a player, or with a menu that does not expose a slot map, the empty stack is
		// tested, which never matches the crystal.
		if (((entity instanceof Player _plr0 && _plr0.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt) ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.PYROXENE_CRYSTAL.get()) {
			if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slotMap) {
				((Slot) _slotMap.get(0)).m_6201_(1);
				// Broadcasting the menu changes sends the reduced stack to the client.
				_plr1.f_36096_.m_38946_();
			}
			if (world instanceof ServerLevel _level) {
				List<EntityType<?>> spirits = List.of(CynevoModEntities.FULA_SPIRIT.get(), CynevoModEntities.DONA_SPIRIT.get(), CynevoModEntities.HUMA_SPIRIT.get(), CynevoModEntities.GOA_SPIRIT.get(), CynevoModEntities.YIN_SPIRIT.get(),
						CynevoModEntities.YANG_SPIRIT.get());
				// The bounds are inclusive, so 0 to size − 1 picks one of the six types with equal
				// chance. The spawn sits at y + 1, one block above the given point.
				spirits.get(Mth.m_216271_(RandomSource.m_216327_(), 0, spirits.size() - 1)).m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
			}
		}
	}
}
