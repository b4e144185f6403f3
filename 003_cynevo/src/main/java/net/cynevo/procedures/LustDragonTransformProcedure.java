/*
 * Flips LustDragonTransform and refreshes attributes, but only when MiasmaCostCheckProcedure
 * passes for a cost of 30. Otherwise nothing changes.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class LustDragonTransformProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double transformroll = 0;
		Entity target = null;
		// The check runs before the flip, so switching the form off also needs the check to pass.
		if (MiasmaCostCheckProcedure.execute(entity, 30)) {
			{
				boolean _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform == false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LustDragonTransform = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			AttributeUpdateProcedure.execute(world, entity);
		}
	}
}
