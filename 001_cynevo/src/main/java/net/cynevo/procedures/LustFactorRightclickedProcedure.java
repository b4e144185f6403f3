/*
 * Grants the Lust Witch Factor when its item is right-clicked. Curse Dolls are refused with a chat
 * message. Otherwise OneAuthorityRuleCheckProcedure decides; on success the item is used, a factor
 * is rolled, the bewitched and Lust flags are set, the player is told, and
 * AuthorityTeamCreateProcedure runs.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class LustFactorRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Lust")) {
				{
					// The stack is changed only when m_220157_ with amount 1 returns true; it then
					// gets m_41774_(1) and m_41721_(0).
					ItemStack _ist = (itemstack);
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Math.random() lies in [0, 1), so Formswap is chosen 90% of the time and
				// Transconfiguration 10%. Example: 0.93 gives Transconfiguration.
				if (Math.random() < 0.9) {
					{
						String _setval = "Formswap";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.LustFactor = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				} else {
					{
						String _setval = "Transconfiguration";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.LustFactor = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.IsBewitched = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasLust = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message reads LustFactor back after the writes, so it names the factor just
				// rolled. It is only sent when m_5776_() is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have obtained the "
							+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CynevoModVariables.PlayerVariables())).LustFactor
							+ " Witch Factor"), false);
				AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), false);
		}
	}
}
