/*
 * Rewards the given source entity and drops an item at the given position. If the source's player
 * variables have hasCurseDoll set, it sets curseDollPerfected, syncs the variables, tells the
 * player and completes the cynevo:curse_perfected advancement. A kukri blade item then drops
 * whenever the world is a server level.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class ElsaGranhirteDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// When the capability is absent, a new PlayerVariables object is read instead, so the
		// result then depends on its default hasCurseDoll value.
		if (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables()).hasCurseDoll) {
			{
				boolean _setval = true;
				// The write happens only if the capability is present, and the sync runs inside
				// the same lambda, right after the flag changes.
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.curseDollPerfected = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have perfected Curse Doll!"), false);
			if (sourceentity instanceof ServerPlayer _player) {
				// Awards each criterion still remaining and skips the loop once the advancement is
				// done, so a later call awards nothing again.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:curse_perfected"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// The drop does not depend on the curse doll check, but a null source entity has already
		// returned and skips it. A pickup delay of 10 ticks stops the item from being collected at
		// once.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(CynevoModItems.KUKRI_BLADE.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
