/*
 * Picks a random chat line for Emilia from a pool set by how high the Friendship value on the
 * looked-up NPC is, and sends it to the player. The four pools hold 4, 6, 11 and 14 lines, and the
 * tiers split at 5, 15 and 50. Each pool is drawn from with its own inclusive roll range. Messages
 * reach the entity only when it is a Player on the server side.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EmiliaChatProcedure {
	/**
	 * A null entity ends the call before the NPC is looked up, so nothing is rolled or sent.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double chatRoll = 0;
		Entity npc = null;
		// The NPC is found from the same world, coordinates and entity. Its persistent data is
		// then read with no null check, so this lookup has to yield an entity.
		npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// An NPC with no Friendship key reads as 0 and lands in this first tier, as does any
		// negative value.
		if (npc.getPersistentData().m_128459_("Friendship") < 5) {
			// This tier has four lines, so the roll runs from 1 to 4 inclusive, each value
			// selecting exactly one branch below.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (chatRoll == 1) {
				// Each branch sends only when the entity is a Player whose level is not client
				// side. The false flag routes the text to chat instead of the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Hi, it\'s nice to meet you."), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: My name is Emilia. Just Emilia."), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Yes, I\'m a half elf."), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Have you met Reinhard?"), false);
			}
		}
		// Friendship from 5 inclusive to 15 exclusive: a value of 5 lands here, and 4.99 stays in
		// the first tier.
		if (npc.getPersistentData().m_128459_("Friendship") >= 5 && npc.getPersistentData().m_128459_("Friendship") < 15) {
			// The roll of 1 to 6 lines up with the six branches of this tier. Changing the number
			// of lines means changing this bound, or some branches are never reached or some rolls
			// send nothing.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Puck keeps me safe. Maybe you should find a spirit to help you?"), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: What\'s on your mind?"), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Should we do some morning exercise?"), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: You wanted to talk?"), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Rem and Ram work for Roswaal. Have you met them?"), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I\'m feel super duper today!"), false);
			}
		}
		// The third tier runs from 15 inclusive up to 50 exclusive.
		if (npc.getPersistentData().m_128459_("Friendship") >= 15 && npc.getPersistentData().m_128459_("Friendship") < 50) {
			// Eleven branches follow, so each has a 1 in 11 chance per call.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Hi!"), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I\'m happy you came to talk."), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Be safe. There are super scary people out there."), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I haven\'t had many friends. Thank you for being my friend."), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Let\'s go for a walk!"), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I can tell you\'re working hard."), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Do you want to eat something together?"), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: The Sanctuary? I don\'t really want to go there..."), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: The memories of my childhood are very blurry."), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: How are you doing?"), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I am not a fairy!"), false);
			}
		}
		// The last tier is open-ended, so any Friendship of 50 or more, however large, draws from
		// these fourteen lines.
		if (npc.getPersistentData().m_128459_("Friendship") >= 50) {
			// Rolls from 1 to 14 inclusive, one value for each branch below. A new random source
			// is created on every call.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: It\'s super good to see you!"), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I missed you!"), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Let\'s talk!"), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I trust you."), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I\'ll keep you safe. I want to protect you."), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Let\'s do our morning exercises!"), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Victory!"), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: What should we do today?"), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Do you think you care more about me than Puck?"), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: I\'m strong. I can help you whenever you\'re in danger."), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Should we talk to the maids?"), false);
			}
			if (chatRoll == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Are you enjoying the day?"), false);
			}
			if (chatRoll == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: Super duper!"), false);
			}
			if (chatRoll == 14) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Emilia: " + entity.m_5446_().getString() + ", I\'m so happy to be friends with you."), false);
			}
		}
	}
}
