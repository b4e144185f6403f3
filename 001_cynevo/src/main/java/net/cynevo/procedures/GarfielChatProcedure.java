/*
 * Picks a random chat line for the Garfiel NPC and shows it to the interacting player. The pool of
 * lines is chosen by the NPC's stored Friendship score. The NPC is fetched through
 * NPCInMenuRenderProcedure from the same world, position and entity arguments, and its persistent
 * data is then read once per friendship band. The bands are below 5, 5 to below 15, 15 to below
 * 50, and 50 and up, so for any ordinary score exactly one band runs. Each band rolls an inclusive
 * random number and sends the matching line as a chat message rather than an overlay.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GarfielChatProcedure {
	/**
	 * entity is the player being spoken to; world and x, y, z are passed on unchanged to locate
	 * the NPC.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// CurResponse holds a whole number stored as a double, and each band overwrites it with
		// its own roll before comparing.
		double CurResponse = 0;
		Entity NPC = null;
		// The NPC found here only supplies the Friendship score; every message still goes to
		// entity.
		NPC = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// Friendship is read as a number from the NPC's persistent data. A score of 3 lands here,
		// and so does an NPC with no score yet, because a missing numeric key reads as 0.
		if (NPC.getPersistentData().m_128459_("Friendship") < 5) {
			// The roll is inclusive at both ends, so 1, 2 and 3 are each possible, and each maps
			// to one line below.
			CurResponse = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			// A line is sent only when entity is a Player and the level is not client side, so a
			// client-side call shows nothing.
			if (CurResponse == 1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Hey."), false);
			if (CurResponse == 2 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I'm Garfiel Tinzel."), false);
			if (CurResponse == 3 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: What's yer name, pal?"), false);
		}
		// Both bounds repeat the Friendship read. A score of exactly 5 fails the first block's < 5
		// test and passes here, while 15 falls through to the next band.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 5 && NPC.getPersistentData().m_128459_("Friendship") < 15) {
			// This band has six lines, so the roll runs from 1 to 6.
			CurResponse = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			if (CurResponse == 1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Hey!"), false);
			if (CurResponse == 2 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: What's goin' on?"), false);
			if (CurResponse == 3 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: How ya doin?"), false);
			if (CurResponse == 4 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Wanna spar?"), false);
			if (CurResponse == 5 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: The trial needs to be complete..."), false);
			if (CurResponse == 6 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I wanna beat something up!"), false);
		}
		// Scores from 15 up to but not including 50, for example 49.5, select this eleven-line
		// pool.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 15 && NPC.getPersistentData().m_128459_("Friendship") < 50) {
			// The roll runs from 1 to 11, one value per line below.
			CurResponse = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
			if (CurResponse == 1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Feelin' great!"), false);
			if (CurResponse == 2 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: No one can run from Reinhard, you know?"), false);
			if (CurResponse == 3 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Sacred swordsman Reid laughs before the dragons."), false);
			if (CurResponse == 4 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Be then, Hoshin was Banan's sunset."), false);
			if (CurResponse == 5 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: That Roswaal guy needs to stay outa here."), false);
			if (CurResponse == 6 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: My scar? Beat my head on a wall!"), false);
			if (CurResponse == 7 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Let's spar!"), false);
			if (CurResponse == 8 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I never run out of energy. The ground gives me power!"), false);
			if (CurResponse == 9 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Never lost a fight!"), false);
			if (CurResponse == 10 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Sister? I don't have a sister."), false);
			if (CurResponse == 11 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Whatcha doin?"), false);
		}
		// This top band is open-ended: any score of 50 or more, with no upper limit, uses these
		// fourteen lines.
		if (NPC.getPersistentData().m_128459_("Friendship") >= 50) {
			// The roll runs from 1 to 14, and only the last line is built at call time.
			CurResponse = Mth.m_216271_(RandomSource.m_216327_(), 1, 14);
			if (CurResponse == 1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Hey boss!"), false);
			if (CurResponse == 2 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: What now?"), false);
			if (CurResponse == 3 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I'm ready to go!"), false);
			if (CurResponse == 4 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I'm your shield, boss!"), false);
			if (CurResponse == 5 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Hey, can you ask Ram about me...?"), false);
			if (CurResponse == 6 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Let's beat something up!"), false);
			if (CurResponse == 7 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: One day, I wanna beat Reinhard in a fight!"), false);
			if (CurResponse == 8 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: I miss my mom..."), false);
			if (CurResponse == 9 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Pummel em' all to the ground!"), false);
			if (CurResponse == 10 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Nice work, boss!"), false);
			if (CurResponse == 11 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: You're the boss!"), false);
			if (CurResponse == 12 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Wilhelm goes too easy on me. I want him to fight like he means it!"), false);
			if (CurResponse == 13 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel: Yo!"), false);
			if (CurResponse == 14 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Garfiel:  I'll protect ya " + entity.m_5446_().getString() + "!"), false);
		}
	}
}
