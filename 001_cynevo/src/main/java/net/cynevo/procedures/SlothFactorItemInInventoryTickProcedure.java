/*
 * Grants the Sloth authority to the entity holding this item stack. It runs only when hasCurseDoll
 * is false and OneAuthorityRuleCheckProcedure allows "Sloth". A grant raises SlothLevel, wears the
 * stack, picks a random factor, sets HasSloth and IsBewitched, messages a player and then calls
 * AuthorityTeamCreateProcedure. A curse doll receives only a refusal message, and none of its
 * variables change.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SlothFactorItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			// Everything in this block depends on the rule check passing. A false result makes the
			// call do nothing at all.
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Sloth")) {
				{
					// The level is read first, and the written value is that level plus one, so a
					// SlothLevel of 0 becomes 1.
					double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothLevel + 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlothLevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The stack is worn by one point, and the two follow-up calls run only when that
				// call returns true.
				if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
					(itemstack).m_41774_(1);
					(itemstack).m_41721_(0);
				}
				// The two tiers use separate Math.random draws. Invisible Providence has a 0.85
				// chance. Unseen Hand has 0.15 × 0.86 = 0.129, and Veiled Force takes the
				// remaining 0.15 × 0.14 = 0.021.
				if (Math.random() < 0.85) {
					{
						String _setval = "Invisible Providence";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SlothFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (Math.random() < 0.86) {
					{
						String _setval = "Unseen Hand";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SlothFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						String _setval = "Veiled Force";
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SlothFactor = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// HasSloth is set only after a factor is stored, so SlothDisplayProcedure
					// never reports true alongside an unset factor from this path.
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasSloth = _setval;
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
				// The message re-reads SlothFactor from the capability, so it names the factor
				// chosen just above.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_("You have obtained the " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SlothFactor + " Witch Factor"),
							false);
				// Team creation runs last, after every variable for the grant has been set and
				// synced.
				AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
			}
		} else {
			// This refusal branch changes no player variables.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), false);
		}
	}
}
