/*
 * Grants the Sloth Witch Factor as the item ticks in an inventory. Once the curse-doll check and
 * two outside checks pass, it raises SlothLevel, consumes the item, rolls a factor name, sets
 * HasSloth and IsBewitched, announces the result and runs AuthorityTeamCreateProcedure. Reads fall
 * back to a fresh PlayerVariables, but writes go through ifPresent, so an entity without the
 * capability stores nothing.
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
		// Only a hasCurseDoll value of true takes the refusal branch; any other value reaches the
		// grant path.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables()).hasCurseDoll == true)) {
			// A failed authority rule check ends the method silently, unlike the exclusive check
			// below.
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Sloth")) {
				if (ExclusiveSinCheckProcedure.execute(world, entity, "Sloth")) {
					{
						// The new level is the stored SlothLevel plus one, and it is synced at
						// once.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables()).SlothLevel + 1);
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.SlothLevel = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Use up the factor item once it has been absorbed
					{
						ItemStack _ist = (itemstack);
						// The stack takes one point of damage; only when that call returns true is
						// one item removed and the damage reset to zero.
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// Roll which Sloth factor variant the player receives
					if (Math.random() < 0.85) {
						{
							String _setval = "Invisible Providence";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SlothFactor = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else if (Math.random() < 0.86) {
						{
							String _setval = "Unseen Hand";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SlothFactor = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						{
							String _setval = "Veiled Force";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.SlothFactor = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.HasSloth = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.IsBewitched = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The name is read back after the writes above, so the message shows the
					// stored roll.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You have obtained the "
								+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CynevoModVariables.PlayerVariables()).SlothFactor)
								+ " Witch Factor"), false);
					AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
				} else {
					// The true argument shows this refusal on the action bar instead of in chat.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("This Authority is taken."), true);
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("You can not gain an Authority, you are a Curse Doll."), false);
		}
	}
}
