/*
 * Sends the player a random line from a Felix dialogue pool chosen by the NPC's Friendship value.
 * The NPC comes from NPCInMenuRenderProcedure, while the message goes to the entity passed in,
 * which must be a Player. Four Friendship ranges choose pools of 3, 6, 11 and 14 lines: below 5, 5
 * to under 15, 15 to under 50, and 50 or more. The ranges don't overlap, so at most one line goes
 * out per call.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FelixChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chat holds the drawn index as a double. The ints from m_216271_ convert exactly, so the
		// == checks against whole numbers hold.
		double Chat = 0;
		Entity npc = null;
		// Friendship is read from this NPC's persistent data, not from the player. The player only
		// receives the message.
		npc = (Entity) (NPCInMenuRenderProcedure.execute(world, x, y, z, entity));
		// The pool of lines grows with the NPC's friendship
		if (npc.getPersistentData().m_128459_("Friendship") < 5) {
			// The draw includes both ends, so 1 to 3 maps one to one onto the three lines below. A
			// new RandomSource is made for each draw.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Chat == 1) {
				// A line is sent only to a Player and only when m_5776_ on that player's level is
				// false. Otherwise the draw is made and nothing is shown. Every line in this file
				// uses the same guard.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Hi.")), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I'm Felix Argyle.")), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I am Miss Crusch's knight.")), false);
			}
		}
		// Both bounds are needed here. With only >= 5, a value of 20 would match this pool and the
		// next, and two lines would be sent.
		if (npc.getPersistentData().m_128459_("Friendship") >= 5 && npc.getPersistentData().m_128459_("Friendship") < 15) {
			// Six lines, so each has a 1 in 6 chance.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Hey!")), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Nya!")), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I can use my healing magic if you need it.")), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Actually I'm a boy!")), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Have you met Old Man Wil?")), false);
			}
			// Six is the top of this draw, which keeps this last line reachable. Adding a line
			// means raising the upper bound in the draw above.
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I guess you know nyothing at all, huh?")), false);
			}
		}
		// Friendship from 15 up to just under 50 lands here, and 50 itself moves to the last pool.
		if (npc.getPersistentData().m_128459_("Friendship") >= 15 && npc.getPersistentData().m_128459_("Friendship") < 50) {
			// Indexes 1 and 11 differ only by a leading "Hm,", so that reply comes up about 2
			// times in 11.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Hm, you've lost me nyow.")), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: My hands are the gentlest in the world.")), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Men are nyo thing but wolves!")), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Have any injuries?")), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Don't do something as stupid as trying to read a Gospel!")), false);
			}
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Everyone wants to be rid of the White Whale...")), false);
			}
			if (Chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Nyo problem!")), false);
			}
			if (Chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Hiya!")), false);
			}
			if (Chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Let me heal you!")), false);
			}
			if (Chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I'm gonna tease you to the max!")), false);
			}
			if (Chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: You've lost me nyow.")), false);
			}
		}
		// The top pool has no upper bound, so any value from 50 up, however large, uses these 14
		// lines.
		if (npc.getPersistentData().m_128459_("Friendship") >= 50) {
			// Picks a value from 1 to 14.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: My loyalty is exclusively to you.")), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Glad to see ya!")), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Nyobody can compare to my healing!")), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: I had to pick on you.")), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Subaru-kyun is so obsessed with Emilia-sama.")), false);
			}
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Woah! Nyo way! Don't point that thing at me!")), false);
			}
			if (Chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: That's exactly the problem!")), false);
			}
			if (Chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Don't let your good nature go to waste.")), false);
			}
			if (Chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Is your mana restored yet?")), false);
			}
			if (Chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Welcome back!")), false);
			}
			if (Chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: You've worked so hard.")), false);
			}
			if (Chat == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: The Witch Cult could be lurking anywhere. Stay safe.")), false);
			}
			if (Chat == 13) {
				// The same "Nya!" line as index 2 of the 5 to under 15 pool, here at 1 in 14.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: Nya!")), false);
			}
			if (Chat == 14) {
				// Index 14 is the only line built when it is sent. It puts the player's own
				// m_5446_ string before "-kyun!", so a player whose string is Builder gets "Felix:
				// Builder-kyun!".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Felix: " + entity.m_5446_().getString() + "-kyun!")), false);
			}
		}
	}
}
