/*
 * Sends the player the question text that matches the taygetaQuestion value in its
 * player-variables capability, with one text for each value from 1 to 8. Any other value sends
 * nothing. When the capability is missing, the value comes from a fresh PlayerVariables. Values 4
 * and 8 are the ones the Mintaka and Meissa monolith procedures accept as correct answers.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

public class TaygetaQuestionsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The checks are separate ifs, and each re-reads the capability. Because a value can match
		// only one test, at most one question is sent per call.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 1) {
			// The question is sent only where m_5776_ on the player's level is false, so a
			// non-player entity gets nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the owner of the Unseen Hand.")), false);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the brightest of the hero destroyed by Shaula.")), false);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 3) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the Blue Female Warrior.")), false);
		}
		// Value 4 is the one TaygetaMintakaMonolithRightClickedProcedure accepts as correct.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 4) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the faintest of the three that is a binary.")), false);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the furthest pearl of the three.")), false);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 6) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the Blue Giant of the three that is a triad.")), false);
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 7) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the Sword of The Giant.")), false);
		}
		// Value 8 is the one TaygetaMeissaMonolithRightClickedProcedure accepts as correct. It is
		// also the last value with a question, so larger values send nothing.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).taygetaQuestion == 8) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A74 Question: \u00A7r Touch the Shining One.")), false);
		}
	}
}
