package net.cynevo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class CharacterResetArgsProcedure {
	/**
	 * Puts every player variable of the Target back to its default, then opens the race menu so a
	 * new character can be chosen. The source entity is told the reset was done.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Target");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		if (target == null)
			return;
		target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.readNBT(new CynevoModVariables.PlayerVariables().writeNBT());
			capability.syncPlayerVariables(target);
		});
		AttributeUpdateProcedure.execute(world, target);
		RaceMainMenuOpenProcedure.execute(world, x, y, z, target);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(target.m_5446_().getString() + "'s character has been reset"), false);
	}
}
