/*
 * Sets and syncs OniTransformationEnabled to true, then calls AttributeUpdateProcedure. The flag
 * is written first, so it is already true when the attribute update runs. This mirrors the expiry
 * procedure.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class OniTransformationEffectStartedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			final boolean _setval = true;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((CynevoModVariables.PlayerVariables) capability).OniTransformationEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		AttributeUpdateProcedure.execute(world, entity);
	}
}
