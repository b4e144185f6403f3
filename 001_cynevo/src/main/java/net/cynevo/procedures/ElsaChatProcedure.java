/*
 * Sends a random line of small talk to the player's chat, drawn from a pool chosen by the
 * Friendship value stored on an NPC entity. The NPC comes from passing the same world, position
 * and entity to NPCInMenuRenderProcedure, and its persistent data supplies Friendship. The value
 * is split into four bands at 5, 15 and 50. Each band has its own roll range and its own set of
 * lines, and every line is sent only to a Player on the server side.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ElsaChatProcedure {
	/**
	 * Returns at once for a null entity, before the NPC lookup or any roll happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double chatRoll = 0;
		Entity npc = null;
		// The result is used below with no null check, so the lookup must return an entity for the
		// call to finish.
		npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// Friendship is read as a double from the NPC's persistent data, and a missing key reads
		// as 0, which falls in this lowest band. The four band tests do not overlap and nothing
		// here changes Friendship between them, so at most one band runs per call.
		if (npc.getPersistentData().m_128459_("Friendship") < 5) {
			// Both bounds are inclusive, so a newly created random source yields 1, 2 or 3 with
			// equal odds, one value for each branch below.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (chatRoll == 1) {
				// Every send repeats this guard: only a Player receives the line, and only when
				// its level is not client side, so a call made on the client sends nothing. The
				// false argument puts the text in chat rather than on the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Elsa: "), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I\'m Felix Argyle."), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I am Miss Crusch\'s knight."), false);
			}
		}
		// Lower bound inclusive, upper exclusive: a Friendship of 14.9 lands here, while 15.0
		// moves to the next band.
		if (npc.getPersistentData().m_128459_("Friendship") >= 5 && npc.getPersistentData().m_128459_("Friendship") < 15) {
			// The upper bound 6 must match the number of branches in this band; a seventh branch
			// added without raising it could never be picked.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Hey!"), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Nya!"), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I can use my healing magic if you need it."), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Actually I\'m a boy!"), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Have you met Old Man Wil?"), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I guess you know nyothing at all, huh?"), false);
			}
		}
		// Covers 15 up to but not including 50.
		if (npc.getPersistentData().m_128459_("Friendship") >= 15 && npc.getPersistentData().m_128459_("Friendship") < 50) {
			// The bound of 11 equals the branch count, so each of the lines below has a 1 in 11
			// chance.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Hm, you've lost me nyow."), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: My hands are the gentlest in the world."), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Men are nyo thing but wolves!"), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Have any injuries?"), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Don\'t do something as stupid as trying to read a Gospel!"), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Everyone wants to be rid of the White Whale..."), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Nyo problem!"), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Hiya!"), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Let me heal you!"), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I\'m gonna tease you to the max!"), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: You've lost me nyow."), false);
			}
		}
		// The top band has no upper limit, so any value from 50 upward, however large, uses these
		// fourteen lines.
		if (npc.getPersistentData().m_128459_("Friendship") >= 50) {
			// Rolls 1 to 14, and each branch below takes exactly one of those values.
			chatRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (chatRoll == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: My loyalty is exclusively to you."), false);
			}
			if (chatRoll == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Glad to see ya!"), false);
			}
			if (chatRoll == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Nyobody can compare to my healing!"), false);
			}
			if (chatRoll == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: I had to pick on you."), false);
			}
			if (chatRoll == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Subaru-kyun is so obsessed with Emilia-sama."), false);
			}
			if (chatRoll == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Woah! Nyo way! Don\'t point that thing at me!"), false);
			}
			if (chatRoll == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: That\'s exactly the problem!"), false);
			}
			if (chatRoll == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Don\'t let your good nature go to waste."), false);
			}
			if (chatRoll == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Is your mana restored yet?"), false);
			}
			if (chatRoll == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Welcome back!"), false);
			}
			if (chatRoll == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: You\'ve worked so hard."), false);
			}
			if (chatRoll == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: The Witch Cult could be lurking anywhere. Stay safe."), false);
			}
			if (chatRoll == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: Nya!"), false);
			}
			// Only this line is built at send time, from the talking entity's display name: a name
			// X produces "Felix: X-kyun!".
			if (chatRoll == 14) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Felix: " + entity.m_5446_().getString() + "-kyun!"), false);
			}
		}
	}
}
