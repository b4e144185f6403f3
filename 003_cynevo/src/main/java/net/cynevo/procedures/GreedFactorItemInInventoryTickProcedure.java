/*
 * Grants the Greed authority with the same gates as the other factor items: no Curse Doll, then
 * the one-authority rule, then the exclusive-sin check. On success it raises GreedLevel, rolls a
 * factor name, sets HasGreed and IsBewitched, announces the factor and calls
 * AuthorityTeamCreateProcedure.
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
		// A Curse Doll is refused with a message before any check or write.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
			// A failed one-authority rule ends the call silently. A failed exclusive-sin check
			// sends the taken message instead.
			if (OneAuthorityRuleCheckProcedure.execute(world, entity, "Greed")) {
				if (ExclusiveSinCheckProcedure.execute(world, entity, "Greed")) {
					{
						// The level is taken from the current value plus one, so 1 becomes 2.
						double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedLevel + 1;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.GreedLevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stack is altered only when m_220157_ returns true, and the grant
					// continues either way.
					if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
						(itemstack).m_41774_(1);
						(itemstack).m_41721_(0);
					}
					// A single roll decides the name, giving 97% Cor Leonis and 3% Lion's Heart.
					if (Math.random() < 0.97) {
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
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGreed = _setval;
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
					// The name is read back after it was set, so the message shows the rolled
					// factor when the capability exists.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_((Component.m_237113_("You have obtained the " + (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedFactor + " Witch Factor")), false);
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
