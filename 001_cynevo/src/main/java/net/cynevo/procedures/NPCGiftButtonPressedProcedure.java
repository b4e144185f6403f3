/*
 * Handles a player giving a gift to the NPC returned by NPCInMenuRenderProcedure. All state lives
 * in that NPC's persistent data: GiftTicks limits how often gifts are accepted, and Friendship
 * counts accepted gifts. An accepted gift resets GiftTicks, raises Friendship, uses up one held
 * item and thanks the player. Otherwise the player receives a refusal message.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.CynevoMod;

public class NPCGiftButtonPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity this_npc = null;
		if (entity instanceof Player _player)
			_player.m_6915_();
		this_npc = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
		// Gifts are accepted only once GiftTicks reaches 300, and each accepted gift sets it back
		// to 0.
		if (this_npc.getPersistentData().m_128459_("GiftTicks") >= 300) {
			CynevoMod.LOGGER.debug(("NPC Dialogue: Gift Ticks = " + this_npc.getPersistentData().m_128459_("GiftTicks")));
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:gifts")))) {
				this_npc.getPersistentData().m_128347_("GiftTicks", 0);
				this_npc.getPersistentData().m_128347_("Friendship", (this_npc.getPersistentData().m_128459_("Friendship") + 1));
				// A rare gift must also be in forge:gifts to get here, and it then adds 2 on top
				// of the 1 above. Friendship 10 becomes 13, against 11 for an ordinary gift.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:rare_gifts")))) {
					this_npc.getPersistentData().m_128347_("Friendship", (this_npc.getPersistentData().m_128459_("Friendship") + 2));
				}
				(entity instanceof LivingEntity _ent ? _ent.m_21205_() : ItemStack.f_41583_).m_41774_(1);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((this_npc.m_5446_().getString() + ": Thank you!")), (false));
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You must be holding a gift type item in your hand. (diamond, cake, poppy, etc.)"), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This character is not accepting gifts right now."), (true));
		}
		// This check runs on every press, even a rejected one, once Friendship reaches 50. All
		// remaining criteria of cynevo:bff are then awarded at once.
		if ((this_npc.getPersistentData().m_128459_("Friendship")) >= 50) {
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:bff"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
