/*
 * Sends one randomly chosen chat line from Subaru to a player, picked from a pool that widens as a
 * stored Friendship value grows. The Friendship value is read from the entity returned by
 * NPCInMenuRenderProcedure.execute for the same world, position and entity, not from the entity
 * passed in. That persistent value selects one of four bands, and a roll inside the band selects
 * the line. No state is changed. The only effect is the message, which goes only to a Player
 * entity and only when the level check on m_5776_ is false.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SubaruChatProcedure {
	/**
	 * entity is the one that receives the message; x, y and z are only passed on to
	 * NPCInMenuRenderProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Chance holds the roll for whichever band matches; it is compared with exact whole
		// numbers, so each roll value maps to exactly one line.
		double Chance = 0;
		Entity entity2 = null;
		// The Friendship value is read from this returned entity rather than from entity, so the
		// lines follow the stored friendship of that entity.
		entity2 = (Entity) (NPCInMenuRenderProcedure.execute(world, x, y, z, (entity)));
		// The four bands are below 5, 5 up to but not including 15, 15 up to but not including 50,
		// and 50 or more. They do not overlap and nothing changes Friendship between the checks,
		// so exactly one band runs. Because the value is a double, 4.5 still falls in this first
		// band and 14.9 in the second.
		if (entity2.getPersistentData().m_128459_("Friendship") < 5) {
			// The roll is compared with 1, 2 and 3, the three lines of the lowest band.
			Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Chance == 1) {
				// Every line repeats the same guard: a non-player gets nothing, and the message
				// goes only to a player whose level check on m_5776_ is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Hi."), (false));
			}
			if (Chance == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I'm Subaru Natsuki!"), (false));
			}
			if (Chance == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: What's your name?"), (false));
			}
		}
		// Friendship from 5 to under 15 draws from six lines, compared with 1 through 6.
		if (entity2.getPersistentData().m_128459_("Friendship") >= 5 && entity2.getPersistentData().m_128459_("Friendship") < 15) {
			Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (Chance == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Hey!"), (false));
			}
			if (Chance == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Want to do some morning exercises?"), (false));
			}
			if (Chance == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Have you met Rem and Ram? They're twin maids!"), (false));
			}
			if (Chance == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Somehow, I always find Beatrice."), (false));
			}
			if (Chance == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Have you tried a bocco fruit? They're so energizing!"), (false));
			}
			if (Chance == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Victory!"), (false));
			}
		}
		// Friendship from 15 to under 50 has eleven lines; for example Friendship 20 lands here,
		// and a roll of 7 sends the Garfiel line.
		if (entity2.getPersistentData().m_128459_("Friendship") >= 15 && entity2.getPersistentData().m_128459_("Friendship") < 50) {
			Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (Chance == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I am a knight!"), (false));
			}
			if (Chance == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Let's go find Puck!"), (false));
			}
			if (Chance == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Hey! Good to see you."), (false));
			}
			if (Chance == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Let's talk."), (false));
			}
			if (Chance == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: You should talk to Petra! She makes outfits."), (false));
			}
			if (Chance == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I've been training with Wilhelm. You should try it too!"), (false));
			}
			if (Chance == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Garfiel is at the Sanctuary. Wanna go see him?"), (false));
			}
			if (Chance == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Let's take a walk!"), (false));
			}
			if (Chance == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I think Roswaal has a Gospel. You should talk to him about it."), (false));
			}
			if (Chance == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: You should make a whip! They're so cool."), (false));
			}
			if (Chance == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Don't get bit by Wolgarm. You'll regret it..."), (false));
			}
		}
		// At 50 and above there is no upper limit, and fourteen lines are compared with 1 through
		// 14.
		if (entity2.getPersistentData().m_128459_("Friendship") >= 50) {
			Chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (Chance == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Happy to see you!"), (false));
			}
			if (Chance == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I'm demonically inspired!"), (false));
			}
			if (Chance == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I'll protect you."), (false));
			}
			if (Chance == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I'll make sure no one gets hurt."), (false));
			}
			if (Chance == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I can return by-"), (false));
			}
			if (Chance == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I love Shamak!"), (false));
			}
			if (Chance == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Beatrice is my spirit."), (false));
			}
			if (Chance == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I love mayonnaise..."), (false));
			}
			if (Chance == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Let's talk!"), (false));
			}
			if (Chance == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: There's nothing I can't do!"), (false));
			}
			if (Chance == 11) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Petelgeuse..."), (false));
			}
			if (Chance == 12) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: I know where the White Whale will appear!"), (false));
			}
			if (Chance == 13) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: Are you doing alright?"), (false));
			}
			if (Chance == 14) {
				// Only this line is personalised: the name comes from entity, the player receiving
				// it, turned into plain text with getString, not from the entity holding
				// Friendship.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Subaru: " + entity.m_5446_().getString() + "! Hey!"), (false));
			}
		}
	}
}
