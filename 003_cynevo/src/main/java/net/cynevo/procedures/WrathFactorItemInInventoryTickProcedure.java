/*
 * Grants the Wrath authority to an entity without hasCurseDoll once OneAuthorityRuleCheckProcedure
 * and ExclusiveSinCheckProcedure both accept "Wrath". On success it raises WrathLevel, processes
 * the given stack, sets HasWrath and IsBewitched, then calls AuthorityTeamCreateProcedure. A
 * failed first check does nothing.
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
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Wrath")) {
				if (ExclusiveSinCheckProcedure.execute(world, entity, "Wrath")) {
					{
						// The new value is read before the write, so WrathLevel 0 becomes 1, and
						// each call that passes both checks adds another 1.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WrathLevel + 1;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.WrathLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						ItemStack _ist = itemstack;
						// When m_220157_(1, ...) returns true, the stack gets m_41774_(1) and
						// m_41721_(0). A false result leaves the stack untouched.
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
					AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
				} else {
					// Messages go only to Player entities, and only when m_5776_ of the player's
					// level is false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("This Authority is taken."), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), false);
		}
	}
}
