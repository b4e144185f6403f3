/*
 * Finds the level a player's spirit contracts give for one element by checking the six capability
 * slots in order from 1 to 6. A slot counts when its element string equals Element and its level
 * is above the running value. That slot's level then replaces the running value, unless the slot's
 * time flag differs from the level's m_46461_ result, in which case the running value becomes -1.
 * A final -1 can also send a notice to a Player before the value is returned.
 */
package net.cynevo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class SpiritElementLevelCheckProcedure {

	/**
	 * Returns 0 for a null entity or element, 0 when no slot qualifies, the level of the last
	 * qualifying slot, or -1 when that slot's time flag does not match. Each read uses a new
	 * PlayerVariables when the entity lacks the capability, so such entities see that object's
	 * default fields.
	 */
	public static double execute(LevelAccessor world, Entity entity, String Element) {
		if (entity == null || Element == null)
			return 0;
		double elementlevel = 0;
		boolean contracttime = false;
		// contracttime is false whenever world is not a Level, so in that case any slot whose time
		// flag is true yields -1.
		contracttime = world instanceof Level _lvl ? _lvl.m_46461_() : false;
		elementlevel = 0;
		// -1 marks a matching spirit whose contract time does not fit the current time of day
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl) {
			// The strict less-than skips a matching slot at level 0 unless an earlier slot already
			// produced -1.
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Time != contracttime) {
				elementlevel = -1;
			}
		}
		// Because -1 is below any non-negative level, a later slot can override an earlier -1. For
		// example, slot 1 at level 3 with a mismatched flag followed by slot 2 at level 1 with a
		// fitting flag gives 1. The reverse order also matters: slot 1 at level 1 fitting, then
		// slot 2 at level 3 mismatched, gives -1.
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl) {
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Time != contracttime) {
				elementlevel = -1;
			}
		}
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl) {
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Time != contracttime) {
				elementlevel = -1;
			}
		}
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl) {
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Time != contracttime) {
				elementlevel = -1;
			}
		}
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl) {
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Time != contracttime) {
				elementlevel = -1;
			}
		}
		if (Element.equals((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Element)
				&& elementlevel < (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl) {
			elementlevel = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Lvl;
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Time != contracttime) {
				elementlevel = -1;
			}
		}
		// The notice is sent only to a Player whose level's m_5776_ returns false, but -1 is
		// returned either way.
		if (elementlevel == -1 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Your spirits may not be available right now"), true);
		return elementlevel;
	}
}
