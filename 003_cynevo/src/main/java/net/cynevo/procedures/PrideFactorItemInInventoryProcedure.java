/*
 * Grants the Pride factor to an entity that is not a Curse Doll and passes both
 * OneAuthorityRuleCheckProcedure and ExclusiveSinCheckProcedure for "Pride". On success it may
 * consume the item, sets PrideFactor to "Return By Death" and IsBewitched and hasPride to true,
 * messages the player, then runs AuthorityTeamCreateProcedure and MineZeroRBDCheckpointProcedure
 * in that order.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class PrideFactorItemInInventoryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			// If this first check fails, nothing is changed and no message is shown; only a failed
			// exclusivity check yields the "taken" message.
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Pride")) {
				if (ExclusiveSinCheckProcedure.execute(world, entity, "Pride")) {
					// The stack is shrunk by one and given m_41721_(0) only when m_220157_(1, ...)
					// returns true; the factor is granted either way.
					if (itemstack.m_220157_(1, RandomSource.m_216327_(), null)) {
						itemstack.m_41774_(1);
						itemstack.m_41721_(0);
					}
					{
						String _setval = ("Return By Death");
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PrideFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsBewitched = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (true);
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasPride = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The message reads PrideFactor back from the capability, so with the
					// capability present it says "You have obtained the Return By Death Witch
					// Factor"; without it, the fallback PlayerVariables default is shown.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("You have obtained the " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PrideFactor + " Witch Factor")), false);
					// Both follow-up procedures run after the three flags are set, so they see the
					// entity as already holding Pride.
					AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
					MineZeroRBDCheckpointProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("This Authority is taken.")), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You can not gain an Authority, you are a Curse Doll.")), false);
		}
	}
}
