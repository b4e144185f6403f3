/*
 * Applies the record stored on a Book of the Dead stack to its user. It raises Corruption by a
 * share of the stack's MaxOd and shows the stored fields as four chat lines. It then passes any
 * unfinished criteria of the book_of_the_read advancement to the player's advancement tracker.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.cynevo.network.CynevoModVariables;

public class BookOfTheDeadRightclickedProcedure {
	/**
	 * Reads Subrace, DeathCause, DiedLocation and MaxOd from the stack's tag.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Corruption rises by MaxOd / 25, so MaxOd 50 adds 2. The write is skipped when the entity
		// lacks the capability.
		double _setval = (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Corruption)
				+ ((itemstack.m_41784_().m_128459_("MaxOd")) / 25));
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Corruption = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Messages go only to a Player whose level has m_5776_() false, in this order: race, death
		// cause, location, MaxOd.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Race: " + itemstack.m_41784_().m_128461_("Subrace")), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(itemstack.m_41784_().m_128461_("DeathCause")), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(itemstack.m_41784_().m_128461_("DiedLocation")), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Max Od: " + itemstack.m_41784_().m_128459_("MaxOd")), (false));
		if (entity instanceof ServerPlayer _player) {
			Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:book_of_the_read"));
			AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
			// Criteria go to m_135988_ only while _ap.m_8193_() is false, so a finished
			// advancement is left alone.
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_player.m_8960_().m_135988_(_adv, criteria);
			}
		}
	}
}
