/*
 * Runs on an inventory tick with the item stack and, unless the entity is a Curse Doll, grants the
 * Greed authority when OneAuthorityRuleCheckProcedure approves it. A grant raises GreedLevel, acts
 * on the held stack, rolls the factor, sets HasGreed and IsBewitched, announces the factor and
 * finally calls AuthorityTeamCreateProcedure. Every write goes through ifPresent, so nothing is
 * stored without the capability, and each write triggers its own sync.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class GreedFactorItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Curse Dolls skip the grant entirely and only receive the refusal message in the else
		// branch.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Greed")) {
				{
					// The level is read and then written back plus one, so 0 becomes 1; if the
					// capability is missing, the read uses a default instance and the write is
					// skipped.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).GreedLevel + 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GreedLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					ItemStack _ist = (itemstack);
					// The two follow-up calls on the same stack, with 1 and then 0, run only when
					// this call with 1 and a fresh random source returns true.
					if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				// Math.random() lies in [0, 1), so about 97% of rolls give Cor Leonis: a roll of
				// 0.5 picks Cor Leonis, and 0.98 picks Lion's Heart.
				if ((Math.random() < 0.97)) {
					{
						String _setval = "Cor Leonis";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GreedFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "Lion's Heart";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GreedFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					boolean _setval = (true);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasGreed = _setval;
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
				// This runs after the factor is stored, so the text reads the rolled name back,
				// for example "You have obtained the Cor Leonis Witch Factor".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player
							.m_5661_(
									Component
											.m_237113_("You have obtained the "
													+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
													+ " Witch Factor"),
									(false));
				// Called last, after every flag and the factor are already set.
				AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), (false));
		}
	}
}
