/*
 * Decides whether an entity dodges an attack from attacker, returning true on a dodge. A roll is
 * made only while DodgeTicks is 0 or below. On success the counter is set to 100, the entity's
 * movement is replaced via m_20256_, and a player attacker gets a message.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class NPCDodgeProcedure {
	public static boolean execute(Entity attacker, Entity entity) {
		if (attacker == null || entity == null)
			return false;
		// Chance is 10 plus the attribute value times 40 plus MaxOd divided by 25, checked against
		// m_216271_ over 1 to 100. Example: attribute 0.25 and MaxOd 250 give 10 + 10 + 10 = 30,
		// so a roll of 30 or lower dodges. An entity that isn't a LivingEntity, or lacks the
		// attribute, adds 0.
		if (entity.getPersistentData().m_128459_("DodgeTicks") <= 0
				&& (10
						+ (entity instanceof LivingEntity _entGetAttr && _entGetAttr.m_21204_().m_22171_(Attributes.f_22279_)
								? _entGetAttr.m_21051_(Attributes.f_22279_).m_22135_()
								: 0) * 40 + entity.getPersistentData().m_128459_("MaxOd") / 25 >= Mth.m_216271_(RandomSource.m_216327_(), 1, 100))) {
			// NPCDodgeTickingProcedure counts this value down, and no further roll happens until
			// it reaches 0.
			entity.getPersistentData().m_128347_("DodgeTicks", 100);
			// The Vec3 has zero y, with x and z each drawn by m_216263_ between -2 and 2.
			entity.m_20256_(new Vec3(Mth.m_216263_(RandomSource.m_216327_(), -2, 2), 0, Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
			if (attacker instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Your attack was dodged!"), (true));
			return true;
		}
		return false;
	}
}
