/*
 * Sets IsKnight the first time it runs for an entity. Once IsKnight is true, later calls change
 * nothing, including the item stack.
 */
package net.cynevo.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class KnightTokenRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsKnight) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.IsKnight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The stack is changed only on that first use, and only when m_220157_ returns true.
			if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
				(itemstack).m_41774_(1);
				(itemstack).m_41721_(0);
			}
		}
	}
}
