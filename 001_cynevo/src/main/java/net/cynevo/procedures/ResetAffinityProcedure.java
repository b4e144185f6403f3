/*
 * Rerolls a player's six elemental affinity values in the shared player-variables capability,
 * clears the affinity cookie counter, then calls MagicSpecialtyProcedure and wears down the item
 * used. Each value is written and synced on its own. Yang is drawn only after yin is stored,
 * because its range is chosen by reading yin back.
 */
package net.cynevo.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class ResetAffinityProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// Without an entity there is no capability to write, so nothing happens, and the item is
		// not damaged either.
		if (entity == null)
			return;
		{
			// Draws a whole number from 0 to 8 with a fresh random source; wind, earth, water,
			// fire and yin each get their own independent draw.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WindAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EarthAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.WaterAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FireAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YinAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Yang depends on the yin value just written. Yin 5 to 8 gives yang 0 to 4, and yin 0 to 4
		// gives yang 4 to 8.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints > 4) {
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YangAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints < 5) {
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), 4, 8);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YangAffinityPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The cookie counter goes back to 0 together with the reroll.
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ElementalAffinityCookiesEaten = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Called only after every value above is stored, so it receives the entity with the new
		// affinities already in place.
		MagicSpecialtyProcedure.execute(entity);
		// The item takes one point of damage with no player passed. When that call returns true,
		// one item is removed from the stack and its damage value is set back to 0.
		if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
			itemstack.m_41774_(1);
			itemstack.m_41721_(0);
		}
	}
}
