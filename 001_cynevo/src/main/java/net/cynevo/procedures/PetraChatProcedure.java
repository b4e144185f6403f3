/*
 * Sends the player one random chat line from an NPC, picked from a pool chosen by that NPC's
 * "Friendship" value in persistent data. The speaker comes from NPCInMenuRenderProcedure for the
 * same position and player. Below 5 the pool has 3 lines, from 5 to under 15 it has 6, from 15 to
 * under 50 it has 11, and from 50 up it has 14. The tier ranges do not overlap, so at most one
 * message is sent per call.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PetraChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// chatNum is a double, but it only ever holds the integer returned by Mth.nextInt, so the
		// == comparisons below match exactly.
		double chatNum = 0;
		Entity speaker = null;
		// speaker is used without a null check in each tier test below, so the whole method relies
		// on this call returning an entity.
		speaker = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// The tiers are half-open ranges. For example, a Friendship of 4.9 lands in this tier and
		// 5.0 lands in the next. A missing key reads as 0, which also lands here.
		if (speaker.getPersistentData().getDouble("Friendship") < 5) {
			// Mth.nextInt includes both bounds, so 1, 2 and 3 are each picked with a one-in-three
			// chance. A new RandomSource is created on every call.
			chatNum = Mth.nextInt(RandomSource.create(), 1, 3);
			if (chatNum == 1) {
				// Messages are sent only when the player's level is not client-side. The false
				// flag puts the text in chat rather than the action bar.
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Hi, nice to meet ya!"), (false));
				}
			}
			if (chatNum == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: My name's Petra Leyte."), (false));
				}
			}
			if (chatNum == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I'm a maid at Roswaal's mansion."), (false));
				}
			}
		}
		// This tier covers 5 up to but not including 15. Reading Friendship again on each side of
		// the && gives the same value, because nothing between the reads changes it.
		if (speaker.getPersistentData().getDouble("Friendship") >= 5 && speaker.getPersistentData().getDouble("Friendship") < 15) {
			// Six equally likely lines, each with a 1/6 chance.
			chatNum = Mth.nextInt(RandomSource.create(), 1, 6);
			if (chatNum == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I love cleaning!"), (false));
				}
			}
			if (chatNum == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I'm gonna work hard!"), (false));
				}
			}
			if (chatNum == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Do you need a new outfit?"), (false));
				}
			}
			if (chatNum == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Hi!"), (false));
				}
			}
			if (chatNum == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I can help!"), (false));
				}
			}
			if (chatNum == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I'm learning every day!"), (false));
				}
			}
		}
		// This tier covers 15 up to but not including 50. With more lines in the pool, each one
		// appears less often than in lower tiers.
		if (speaker.getPersistentData().getDouble("Friendship") >= 15 && speaker.getPersistentData().getDouble("Friendship") < 50) {
			// Each of the 11 lines has a 1/11 chance.
			chatNum = Mth.nextInt(RandomSource.create(), 1, 11);
			if (chatNum == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Hey!"), (false));
				}
			}
			if (chatNum == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I'm happy we're friends!"), (false));
				}
			}
			if (chatNum == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I've been working all day, but I don't mind."), (false));
				}
			}
			if (chatNum == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Let's talk!"), (false));
				}
			}
			if (chatNum == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Let's go for a walk!"), (false));
				}
			}
			if (chatNum == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Want some new clothes?"), (false));
				}
			}
			if (chatNum == 7) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Let's eat some snacks!"), (false));
				}
			}
			if (chatNum == 8) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: At your service."), (false));
				}
			}
			if (chatNum == 9) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: It's fun working as a maid."), (false));
				}
			}
			if (chatNum == 10) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Beatrice is so fun to be around!"), (false));
				}
			}
			if (chatNum == 11) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: It's fun to talk to you!"), (false));
				}
			}
		}
		// Friendship has no upper cap here: any value of 50 or more uses this pool.
		if (speaker.getPersistentData().getDouble("Friendship") >= 50) {
			// The roll runs from 1 to 14 inclusive.
			chatNum = Mth.nextInt(RandomSource.create(), 1, 14);
			if (chatNum == 1) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: So nice to see ya!"), (false));
				}
			}
			if (chatNum == 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: C'mon! Let's run around!"), (false));
				}
			}
			if (chatNum == 3) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: We're besties!"), (false));
				}
			}
			if (chatNum == 4) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Thanks for talking to me."), (false));
				}
			}
			if (chatNum == 5) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I'm happy to make you new clothes whenever you need."), (false));
				}
			}
			if (chatNum == 6) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: What will you do today?"), (false));
				}
			}
			if (chatNum == 7) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: No way!"), (false));
				}
			}
			if (chatNum == 8) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Heya!"), (false));
				}
			}
			if (chatNum == 9) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I saw a puppy in the forest. Wanna go find it?"), (false));
				}
			}
			if (chatNum == 10) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: One day, I hope I can be as useful as Rem and Ram."), (false));
				}
			}
			if (chatNum == 11) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: I have some new outfit designs to show you."), (false));
				}
			}
			if (chatNum == 12) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Smile!"), (false));
				}
			}
			if (chatNum == 13) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					_player.displayClientMessage(Component.literal("Petra: Hi!"), (false));
				}
			}
			if (chatNum == 14) {
				if (entity instanceof Player _player && !_player.level().isClientSide()) {
					// This is the only line that includes the player's display name, which is read
					// from the receiving entity and not from the speaker.
					_player.displayClientMessage(Component.literal("Petra: " + entity.getDisplayName().getString() + "! It's good to see you again."), (false));
				}
			}
		}
	}
}
