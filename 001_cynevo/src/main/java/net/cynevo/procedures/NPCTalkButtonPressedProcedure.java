/*
 * Handles a talk-button press by finding the NPC through NPCInMenuRenderProcedure. If that NPC is
 * a TamableAnimal for which m_21824_ holds, the procedure may raise its Friendship, queues the
 * chat procedure for its entity class, and grants the cynevo:bff advancement once Friendship
 * reaches 50. Otherwise a player gets a message saying the character is not tamed. DialogueTicks
 * and Friendship are kept in the NPC's persistent data.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;
import net.cynevo.entity.CapellaEntity;
import net.cynevo.entity.EmiliaEntity;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.PetraLeyteEntity;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.SubaruEntity;

public class NPCTalkButtonPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity npc = null;
		// m_6915_ runs on a player before the NPC lookup, so it happens even when the NPC turns
		// out to be untamed or null.
		if (entity instanceof Player _player)
			_player.m_6915_();
		npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// A null npc, or one that is not a TamableAnimal, falls through to the else branch at the
		// end.
		if (npc instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) {
			// Friendship rises by at most 1 per press, and only once DialogueTicks has reached
			// 300. Resetting it to 0 means another 300 must build up before the next gain, so 320
			// ticks gives +1 and starts again from 0.
			if (npc.getPersistentData().m_128459_("DialogueTicks") >= 300) {
				CynevoMod.LOGGER.debug("NPC Dialogue: Dialogue Ticks = " + npc.getPersistentData().m_128459_("DialogueTicks"));
				npc.getPersistentData().m_128347_("DialogueTicks", 0);
				npc.getPersistentData().m_128347_("Friendship", (npc.getPersistentData().m_128459_("Friendship") + 1));
			}
			// Each chat call is queued with a delay of 20 and receives the pressing entity, not
			// the npc. These are separate ifs, so every class check that matches queues its own
			// call.
			if (npc instanceof RemEntity) {
				CynevoMod.queueServerWork(20, () -> {
					RemChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof RamEntity) {
				CynevoMod.queueServerWork(20, () -> {
					RamChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof EmiliaEntity) {
				CynevoMod.queueServerWork(20, () -> {
					EmiliaChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof PetraLeyteEntity) {
				CynevoMod.queueServerWork(20, () -> {
					PetraChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof SubaruEntity) {
				CynevoMod.queueServerWork(20, () -> {
					SubaruChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof GarfielTinselEntity) {
				CynevoMod.queueServerWork(20, () -> {
					GarfielChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof CapellaEntity) {
				CynevoMod.queueServerWork(20, () -> {
					CapellaChatProcedure.execute(world, x, y, z, entity);
				});
			}
			if (npc instanceof FelixArgyleEntity) {
				CynevoMod.queueServerWork(20, () -> {
					FelixChatProcedure.execute(world, x, y, z, entity);
				});
			}
			// This is checked after this press's increment, so the press that reaches 50 grants
			// every remaining cynevo:bff criterion. Only a ServerPlayer gets it.
			if (npc.getPersistentData().m_128459_("Friendship") >= 50) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:bff"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("This character is not tamed."), true);
	}
}
