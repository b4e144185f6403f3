/*
 * When the source entity holds a CONDENSE_MAGIC_STONE in the stack returned by m_21205_, one stone
 * is taken from that stack and FusionPoints rises by 1 and is synced.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class BeatriceRightClickedOnEntityProcedure {
	public static void execute(Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Non-living sources compare against the ItemStack.f_41583_ fallback; the stack is fetched
		// again for m_41774_(1), which runs before the points change.
		if ((sourceentity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_21205_()
				: ItemStack.f_41583_).m_41720_() == CynevoModItems.CONDENSE_MAGIC_STONE.get()) {
			(sourceentity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_21205_() : ItemStack.f_41583_)
					.m_41774_(1);
			{
				// The value is written only if the capability is present, so a source without it
				// loses the stone but gains no point.
				final double _setval = ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
						null).orElse(new CynevoModVariables.PlayerVariables())).FusionPoints + 1);
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.FusionPoints = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
	}
}
