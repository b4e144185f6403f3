/*
 * Grants the Wrath authority to a player holding this item when OneAuthorityRuleCheckProcedure
 * allows it: it raises WrathLevel, damages the stack, sets HasWrath and IsBewitched, then calls
 * AuthorityTeamCreateProcedure. Curse doll players get a chat refusal instead.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class WrathFactorItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// hasCurseDoll is tested before the authority rule, so a curse doll never reaches that
		// check or changes any variable.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Wrath")) {
				{
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WrathLevel + 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.WrathLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The stack passed in is changed directly; when m_220157_ returns true, it is
					// shrunk by one and m_41721_ is called with 0.
					ItemStack _ist = itemstack;
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWrath = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsBewitched = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Runs last, after WrathLevel, HasWrath and IsBewitched have all been written and
				// synced.
				AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), (false));
		}
	}
}
