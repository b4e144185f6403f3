/*
 * Grants the Gluttony authority to an entity that is not a Curse Doll and passes both authority
 * checks, then raises GluttonyLevel, rolls a factor name, sets HasGluttony and IsBewitched,
 * announces the factor and calls AuthorityTeamCreateProcedure. Reads fall back to a fresh
 * PlayerVariables through orElse, while writes go through ifPresent, so an entity without the
 * capability reads default values and keeps nothing.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class GluttonyFactorItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// A Curse Doll gets only a refusal message, and none of the grant steps run.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			// If the one-authority rule fails, the method returns with no message. Only a failed
			// exclusive-sin check reports that the authority is taken.
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Gluttony")) {
				if (ExclusiveSinCheckProcedure.execute(world, entity, "Gluttony")) {
					{
						// The new level is read before it is written, so a level of 0 becomes 1.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyLevel + 1;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GluttonyLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stack is changed only when m_220157_ returns true. Otherwise it stays as
					// it is while the grant goes on.
					if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
						(itemstack).m_41774_(1);
						(itemstack).m_41721_(0);
					}
					// The second roll is independent of the first, so the odds are 90% Witchbeast
					// Creation, 0.1 × 0.7 = 7% Eclipse and the remaining 3% Apastia.
					if (Math.random() < 0.9) {
						{
							String _setval = "Witchbeast Creation";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GluttonyFactor = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if (Math.random() < 0.7) {
						{
							String _setval = "Eclipse";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GluttonyFactor = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							String _setval = "Apastia";
							entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.GluttonyFactor = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGluttony = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Each flag is written and synced in its own call, so one grant sends
						// several syncs.
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsBewitched = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// GluttonyFactor is read back after the writes, so the message names the
					// factor just rolled when the capability is present.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_((Component.m_237113_("You have obtained the " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GluttonyFactor + " Witch Factor")), false);
					AuthorityTeamCreateProcedure.execute(world, x, y, z, entity);
				} else {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_((Component.m_237113_("This Authority is taken.")), (true));
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_((Component.m_237113_("You can not gain an Authority, you are a Curse Doll.")), false);
		}
	}
}
