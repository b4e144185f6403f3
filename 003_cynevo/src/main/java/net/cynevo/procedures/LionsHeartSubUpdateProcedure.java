/*
 * Counts nearby entities tagged LittleKingSubordinate whose MasterID equals this entity's
 * m_20149_. It then stores that count and a SelfDistortionTime derived from it in the player
 * variables. The search range comes from the LIONS_HEART_SUBORDINATE_RANGE game rule.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.network.CynevoModVariables;

public class LionsHeartSubUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double availablesubordinates = 0;
		availablesubordinates = 0;
		{
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The rule value is multiplied by 2 and then divided by 2d, so a rule of 16 passes
			// 16.0.
			List<Entity> _entfound = world.m_6443_(Entity.class,
					new AABB(_center, _center).m_82400_(world.m_6106_().m_5470_().m_46215_(CynevoModGameRules.LIONS_HEART_SUBORDINATE_RANGE) * 2 / 2d),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// Sorting has no effect on the count. Only the two persistent-data entries decide
			// whether an entity is counted.
			for (Entity entityiterator : _entfound) {
				if ((entityiterator.getPersistentData().m_128471_("LittleKingSubordinate"))
						&& (entity.m_20149_()).equals(entityiterator.getPersistentData().m_128461_("MasterID"))) {
					availablesubordinates = availablesubordinates + 1;
				}
			}
		}
		// About one call in ten logs the count, and only when GreedFactor is Lion's Heart.
		if (Math.random() < 0.1) {
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedFactor
					.equals("Lion's Heart")) {
				CynevoMod.LOGGER.info("Lion's Heart: Found " + availablesubordinates + " subordinates in the area.");
			}
		}
		{
			// Each subordinate adds 10 to a base of 5, so none gives 5 and three give 35.
			double _setval = availablesubordinates * 10 + 5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SelfDistortionTime = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = availablesubordinates;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lionsheartavailablesubordinates = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
