/*
 * Sends the player one random chat line from an NPC, choosing the line pool by that NPC's
 * "Friendship" value. The NPC comes from NPCInMenuRenderProcedure, called with the same world,
 * position and entity. Its persistent data is then read in four range checks that do not overlap:
 * below 5, 5 to below 15, 15 to below 50, and 50 or more. Each tier rolls a whole number in its
 * own range and has one branch per value, so one line is sent per call when the entity is a player
 * on the server side.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CapellaChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chat holds the roll as a double, but every roll is a whole number, so the == comparisons
		// with 1, 2, 3 and so on match exactly.
		double Chat = 0.0;
		Entity CurrentNPC = null;
		// The NPC is looked up once and reused for every Friendship read below. Nothing here
		// writes to it, so all four range checks see the same value.
		CurrentNPC = (NPCInMenuRenderProcedure.execute(world, x, y, z, entity));
		// A missing Friendship key reads as 0, and negative values also land here, so an NPC with
		// no friendship yet uses this three-line pool.
		if (CurrentNPC.getPersistentData().m_128459_("Friendship") < 5) {
			// Both bounds are inclusive, so the roll is 1, 2 or 3, one value per branch below.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Chat == 1) {
				// The message goes only to a Player whose level is not client side, so calling
				// this on the client sends nothing. The false argument puts it in chat rather than
				// the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Hello, bug."), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I am Capella Emerada Lugunica! Learn it well!"), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: It's a pleasure to meet me!"), false);
			}
		}
		// This tier covers 5 up to but not including 15: a value of 14.9 lands here, and 15 moves
		// to the next tier.
		if (CurrentNPC.getPersistentData().m_128459_("Friendship") >= 5 && CurrentNPC.getPersistentData().m_128459_("Friendship") < 15) {
			// The roll is 1 to 6, one value for each of this tier's six branches.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Hey there, rat!"), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Bow to me!"), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Worthless. So worthless."), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: What can I transform into? Anything!"), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Want to be turned into a bug?"), false);
			}
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Hahaha! Pathetic!"), false);
			}
		}
		// This tier covers 15 up to below 50: with Friendship 15 the previous check fails on < 15
		// and this one passes.
		if (CurrentNPC.getPersistentData().m_128459_("Friendship") >= 15 && CurrentNPC.getPersistentData().m_128459_("Friendship") < 50) {
			// The roll is 1 to 11, and each value has its own branch.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Hey, pet!"), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I wonder what I can turn you into today..."), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: No, I won't turn into that."), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: You don't know what true love is."), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: No one can kill me! No one!"), false);
			}
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: What do you think you're doing, worm?"), false);
			}
			if (Chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Bow to me now, pet."), false);
			}
			if (Chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: You should be a Sin Archbishop too! You'd make a great addition as part of my children!"), false);
			}
			if (Chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Ta-da!"), false);
			}
			if (Chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I want you to love me! Love me!"), false);
			}
			if (Chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I'm a dragon! Rawr!"), false);
			}
		}
		// There is no upper bound, so every value of 50 or more shares the largest pool.
		if (CurrentNPC.getPersistentData().m_128459_("Friendship") >= 50) {
			// This tier's roll spans 1 to 14 and selects among the branches below.
			Chat = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (Chat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: You're my favorite pet!"), false);
			}
			if (Chat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Do you worship me yet?"), false);
			}
			if (Chat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Fine, I'll transform into that. Just this once."), false);
			}
			if (Chat == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I'll turn you into all sorts of things!"), false);
			}
			if (Chat == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: We're besties now! Deal with it maggot!"), false);
			}
			if (Chat == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: I want to watch you squirm from pain. It'll be fun I promise!"), false);
			}
			if (Chat == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Interested in some carnage?"), false);
			}
			if (Chat == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Do what I say!"), false);
			}
			if (Chat == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Obey me, you won't regret it."), false);
			}
			if (Chat == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Let's watch people bleed together..."), false);
			}
			if (Chat == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Yes! Yes! Hahahaha!"), false);
			}
			if (Chat == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Worthless bugs deserve to be squished!"), false);
			}
			if (Chat == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Capella: Greetings, my dear pet."), false);
			}
			// This is the only line built at send time: it inserts the display name of the entity
			// being spoken to before the rest of the text.
			if (Chat == 14) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Capella: " + (entity.m_5446_().getString() + "! Love me forever and ever!"))), false);
			}
		}
	}
}
