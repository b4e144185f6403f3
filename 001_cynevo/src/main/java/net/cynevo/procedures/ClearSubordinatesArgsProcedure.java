/*
 * Releases every subordinate bound to the given entity and resets its subordinate counters. Nearby
 * entities that match the tag and have a MasterID equal to the entity's UUID string are removed on
 * the server and have their bond data cleared. Then LittleKingSlots and LittleKingSubordinates are
 * set to 0 and synced.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.network.CynevoModVariables;

public class ClearSubordinatesArgsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 _center = new Vec3((x), (y), (z));
		// The box is inflated by 10000 in every direction around (x, y, z), so it spans 20000
		// blocks a side, and only loaded entities are found. Sorting by distance only sets the
		// order in which matches are handled.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10000), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			// Both tests must hold: the entity type is in the forge:applicable_subordinates tag,
			// and its stored MasterID equals this entity's UUID string.
			if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:applicable_subordinates"))))
					&& (entity.m_20149_()).equals(entityiterator.getPersistentData().m_128461_("MasterID"))) {
				// Removal happens only off the client, while the data writes below run on either
				// side.
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
				entityiterator.getPersistentData().m_128359_("MasterID", "None");
				entityiterator.getPersistentData().m_128379_("LittleKingSubordinate", false);
			}
		}
		{
			// Each counter is written and synced in its own block; nothing happens if the entity
			// lacks the capability.
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LittleKingSlots = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.LittleKingSubordinates = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
