/*
 * Handles a sneaking player interacting with an NPC: first it may tame the NPC to that player,
 * then it steps the NPC through a cycle of orders. Both phases use the same sneak check. Taming in
 * the first phase makes the ownership test in the second phase pass, so the first sneaking
 * interaction both tames the NPC and sets it to stay. Order state lives in the NPC's persistent
 * data under OrderCycle, OrderCD and HomeX/HomeY/HomeZ.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class GiveNpcOrdersProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.m_6144_()) {
			// Taming runs only for an NPC that is not already tame and is not currently targeting
			// this player. A non-Mob has no target, so it always passes the second test.
			if (!(entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) != sourceentity) {
				if (entity instanceof TamableAnimal _tamTaming && sourceentity instanceof Player _owner)
					_tamTaming.m_21828_(_owner);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 1);
				// Closes whatever container screen the player has open when the interaction
				// completes.
				if (sourceentity instanceof Player _pl)
					_pl.m_6915_();
				// Grants every criterion of "cynevo:find_a_friend" that is still missing. The
				// check on line 167 skips work when it is already done.
				if (sourceentity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:find_a_friend"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
		if (sourceentity.m_6144_()) {
			// Orders are accepted only from the NPC's owner, which the taming phase above may have
			// just made this player.
			if (entity instanceof TamableAnimal _tamOwner && sourceentity instanceof LivingEntity _entGetOwner && _tamOwner.m_21830_(_entGetOwner)) {
				// OrderCD blocks further orders until the queued task below clears it, so calls
				// that arrive before then change nothing.
				if (!entity.getPersistentData().m_128471_("OrderCD")) {
					// The cycle is advanced before it is tested. A stored 0 or a missing key
					// becomes 1 and reports stay, 1 becomes 2 and reports follow, and 2 becomes 3
					// and reports guard.
					entity.getPersistentData().m_128347_("OrderCycle", (entity.getPersistentData().m_128459_("OrderCycle") + 1));
					entity.getPersistentData().m_128379_("OrderCD", true);
					if (entity.getPersistentData().m_128459_("OrderCycle") == 0) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " has been ordered to wander"), false);
					}
					if (entity.getPersistentData().m_128459_("OrderCycle") == 1) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " has been ordered to stay"), false);
					}
					if (entity.getPersistentData().m_128459_("OrderCycle") == 2) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " has been ordered to follow"), false);
					}
					if (entity.getPersistentData().m_128459_("OrderCycle") == 3) {
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " has been ordered to guard here"), false);
						// Guard records the NPC's current position as its home coordinates.
						entity.getPersistentData().m_128347_("HomeX", entity.m_20185_());
						entity.getPersistentData().m_128347_("HomeY", entity.m_20186_());
						entity.getPersistentData().m_128347_("HomeZ", entity.m_20189_());
					}
					// A stored 3 becomes 4 here and wraps back to 0 with a wander message, so the
					// repeating cycle is stay, follow, guard, wander.
					if (entity.getPersistentData().m_128459_("OrderCycle") >= 4) {
						entity.getPersistentData().m_128347_("OrderCycle", 0);
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " has been ordered to wander"), false);
					}
					{
						final Entity _ent = entity;
						// OrderCD is reset by a task passed to CynevoMod.queueServerWork with a
						// delay argument of 4; _ent captures the NPC for the lambda.
						CynevoMod.queueServerWork(4, () -> {
							_ent.getPersistentData().m_128379_("OrderCD", false);
						});
					}
					if (sourceentity instanceof Player _pl)
						_pl.m_6915_();
				}
			}
		}
	}
}
