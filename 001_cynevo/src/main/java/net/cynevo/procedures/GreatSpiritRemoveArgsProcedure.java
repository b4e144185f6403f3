/*
 * Command handler that wipes the great spirit state of the player named by the "Player" argument
 * and tells that player so in chat.
 */
package net.cynevo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class GreatSpiritRemoveArgsProcedure {
	/**
	 * Ends every great spirit contract of the "Player" argument and unequips the great spirit
	 * (AdvancedMagicEquipped 9).
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		// Wraps the argument lookup so that the checked exception becomes a printed stack trace
		// and a null target.
		Entity target = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "Player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity();
		// A failed lookup ends the command with no change and no message.
		if (target == null)
			return;
		target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GreatSpiritFireContracted = false;
			capability.GreatSpiritWaterContracted = false;
			capability.GreatSpiritWindContracted = false;
			capability.GreatSpiritEarthContracted = false;
			capability.GreatSpiritSpawned = false;
			// With GreatSpiritHP at 0, the summon skill in GreatSpiritAttackProcedure refuses to
			// run.
			capability.GreatSpiritHP = 0;
			// Only a slot holding 9 is cleared; any other equipped advanced magic stays.
			if (capability.AdvancedMagicEquipped == 9)
				capability.AdvancedMagicEquipped = 0;
			// One sync after all the writes sends the whole reset to the client at once.
			capability.syncPlayerVariables(target);
		});
		// The message is sent only on the server side, and only to players.
		if (target instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your great spirit contract has been removed"), false);
	}
}
