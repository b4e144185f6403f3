/*
 * Picks one random chat line for an NPC and shows it to the entity that triggered it, with the
 * choice driven by the NPC's Friendship value. The NPC comes from NPCInMenuRenderProcedure, which
 * gets the same world, position and entity. Its persistent Friendship number selects one of four
 * disjoint tiers: below 5, 5 to under 15, 15 to under 50, and 50 or more. Each tier rolls over its
 * own line count and prints the matching line, so higher friendship widens the pool from 3 to 6,
 * 11 and then 14 lines.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RemChatProcedure {
	/**
	 * Returns early for a null entity. Otherwise it sends at most one message, and only when the
	 * entity is a Player on a non-client level, because every line is guarded the same way.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the roll as a double. The whole-number results from 1 to 14 convert exactly, so
		// the == comparisons below match reliably.
		double chat = 0;
		Entity NPC = null;
		// The NPC whose Friendship drives the choice is looked up through NPCInMenuRenderProcedure
		// from the same arguments this method received.
		NPC = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// Friendship is read as a double from the NPC's persistent data, and a missing key reads
		// as 0, which lands in this lowest tier. Each later tier re-reads the value, and because
		// the bounds never overlap, exactly one tier runs.
		if (NPC.getPersistentData().m_128459_("Friendship") < 5) {
			// Rolls 1 to 3 inclusive, one value per line in this tier, using a freshly created
			// random source.
			chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (chat == 1) {
				// Only players get messages, and only when their level is not client side, so the
				// server sends the line once. The false flag puts it in chat rather than the
				// action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Hello."), false);
			}
			if (chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: My name is Rem."), false);
			}
			if (chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Have you met my sister, Ram?"), false);
			}
		}
		// The middle tier covers 5 up to but not including 15. For example, Friendship 12 lands
		// here, and a roll of 4 prints the question about today's plans.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 5 && NPC.getPersistentData().m_128459_("Friendship") < 15) {
			// This tier has six lines, so the upper bound of the roll matches the six branches
			// below.
			chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Hi, how are you?"), false);
			}
			if (chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: It's nice to see you again."), false);
			}
			if (chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Who am I? What do you mean?"), false);
			}
			if (chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: What are you going to do today?"), false);
			}
			if (chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Have you ridden a ground dragon before? They're very fast."), false);
			}
			if (chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I haven't seen Roswaal in a while. I think he's in the Sanctuary."), false);
			}
		}
		// The third tier covers 15 up to but not including 50 and has eleven lines. A value of
		// exactly 15 belongs here and not to the tier before it.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 15 && NPC.getPersistentData().m_128459_("Friendship") < 50) {
			chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Hi!"), false);
			}
			if (chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Would you like to go on a walk?"), false);
			}
			if (chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: It's so nice to see you."), false);
			}
			if (chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: What are you going to do today?"), false);
			}
			if (chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I heard there have been Witch Cultists spotted at night. Stay safe."), false);
			}
			if (chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Have you tried training with Wilhelm? I heard he is interested in teaching a student."), false);
			}
			if (chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Mayonnaise?"), false);
			}
			if (chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I'm at your service."), false);
			}
			if (chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Did you hear about how my sister Ram lost her horn?"), false);
			}
			if (chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Bocco fruits are delicious!"), false);
			}
			if (chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Petra can make you a new set of clothes. She's a very good tailor!"), false);
			}
		}
		// Friendship of 50 or more has no upper bound, so very large values still use this tier.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 50) {
			// The top tier rolls 1 to 14, and each branch up to 14 matches one roll value.
			chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Hi!"), false);
			}
			if (chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Would you like to go on a walk with me?"), false);
			}
			if (chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: It's so nice to see you."), false);
			}
			if (chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: What are we going to do today?"), false);
			}
			if (chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I'll protect you."), false);
			}
			if (chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I'm so happy you're here."), false);
			}
			if (chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Mayonnaise!"), false);
			}
			if (chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I'm always at your service."), false);
			}
			if (chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Ram said she wanted to talk to you."), false);
			}
			if (chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Bocco fruits are delicious! Do you want some?"), false);
			}
			if (chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Do you need healing?"), false);
			}
			if (chat == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: I'll always stand beside you."), false);
			}
			if (chat == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Rem: Who is Rem? It's me, of course!"), false);
			}
			if (chat == 14) {
				// The last line repeats the receiving player's display name three times, separated
				// by spaces. A player named Kit sees "Rem: Kit Kit Kit!".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Rem: " + entity.m_5446_().getString() + " " + entity.m_5446_().getString() + " " + entity.m_5446_().getString() + "!")), false);
			}
		}
	}
}
