package net.cynevo.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NPCInMenuRenderProcedure {
	/**
	 * The NPC whose menu is open: the NPC (a TamableAnimal) nearest to the menu position, within 8
	 * blocks of it. NPC menus are opened at the interacting player's position, next to the NPC.
	 * Null when there is none.
	 */
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		final Vec3 _center = new Vec3(x, y, z);
		return world.m_6443_(TamableAnimal.class, new AABB(_center, _center).m_82400_(8), e -> e != entity).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).findFirst().orElse(null);
	}
}
