/*
 * Picks a random chat line for the NPC named Ram and sends it to the player who triggered it.
 * NPCInMenuRenderProcedure.execute resolves the NPC from the same world, position and entity. The
 * double stored under "Friendship" in that NPC's persistent data then chooses one of four tiers.
 * Each tier rolls an integer and matches it against its own set of lines, so higher friendship
 * opens a larger pool. Friendship is only read here, never written.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RamChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// chatRoll is a double, but it only ever holds the whole number returned by m_216271_, so
		// the exact == comparisons below match cleanly.
		double chatRoll = 0;
		Entity npc = null;
		// The NPC is looked up once and reused by every tier test below.
		npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// The tiers split Friendship into four disjoint ranges: below 5, from 5 up to but not
		// including 15, from 15 up to but not including 50, and 50 or more. Each test reads the
		// same unchanged value, so one call lands in at most one tier. For example, 4.9 picks this
		// tier, exactly 5 picks the next, 15 the third and 50 the last.
		if (npc.getPersistentData().m_128459_("Friendship") < 5) {
			// The roll is drawn by m_216271_ between 1 and 3, one value per line in this tier.
			// Adding a line here means raising the upper bound and adding a matching chatRoll
			// branch.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (chatRoll == 1) {
				// Each branch sends only when entity is a Player and m_5776_ on its level returns
				// false. For any other entity the roll is still drawn, but nothing is sent. The
				// text is built as "Ram: " followed by the line and passed to m_237113_.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Hello."))), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("My name is Ram."))), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Have you met my sister, Rem?"))), false);
			}
		}
		// Second tier: Friendship from 5 up to, but not including, 15.
		if (npc.getPersistentData().m_128459_("Friendship") >= 5 && npc.getPersistentData().m_128459_("Friendship") < 15) {
			// This tier has six lines, so the bound is 6. A roll of 4, for example, sends "Did you
			// need something? Make it quick."
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Hi."))), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Tell me what's on your mind."))), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Who's Rem? That's my sister."))), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Did you need something? Make it quick."))), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Is Beatrice hiding in the bookshelf again?"))), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Yes, I'm quite skilled with wind magic."))), false);
			}
		}
		// Third tier: Friendship from 15 up to, but not including, 50, with eleven lines.
		if (npc.getPersistentData().m_128459_("Friendship") >= 15 && npc.getPersistentData().m_128459_("Friendship") < 50) {
			// The upper bound 11 must match the highest chatRoll branch below. A higher bound
			// would let rolls past the last branch send nothing, and a lower one would leave lines
			// unreachable.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Hey."))), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("It's about time you came to see me."))), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Roswaal? He told me he would be in the Sanctuary."))), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Garfiel is in the Sanctuary. Don't tell him I'm here."))), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Mabeast come out at night. Don't get yourself killed."))), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Do you plan to bore me with your ramblings?"))), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Rem is too nice to people."))), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("I'm at your service."))), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Yes, I lost my horn. Let's not talk about it right now."))), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Petra is a hard worker. Maybe you could learn something."))), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Keep training, you need it."))), false);
			}
		}
		// The top tier has no upper limit, so any Friendship of 50 or more, however large, stays
		// here.
		if (npc.getPersistentData().m_128459_("Friendship") >= 50) {
			// This tier has fourteen lines, so the bound is 14.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Hi, good to see you."))), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Glad you're here."))), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Don't tell anyone, but... I don't hate you."))), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("What can I do for you?"))), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("I'll protect you."))), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Do you want to read a book with me?"))), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Don't expect me to stop insulting you."))), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("I'm always at your service."))), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Rem said she wanted to talk to you."))), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Should I make you some food?"))), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("You talk too much. You're lucky I tolerate it."))), false);
			}
			if (chatRoll == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("Let's talk."))), false);
			}
			if (chatRoll == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ("You want me to teach you wind magic?"))), false);
			}
			if (chatRoll == 14) {
				// This is the only line that is not fixed text. It puts the string from
				// entity.m_5446_() before ", thanks for talking to me.", so the message depends on
				// which entity triggered the chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Ram" + ": " + ((entity.m_5446_().getString()) + ", thanks for talking to me."))), false);
			}
		}
	}
}
