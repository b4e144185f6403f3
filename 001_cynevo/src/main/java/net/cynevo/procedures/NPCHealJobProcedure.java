/*
 * Lets the entity spend 5 Mana from its persistent data to heal a nearby player by 8 health, while
 * pathing to that player and showing particles. A grid of small boxes around (x, y, z) is searched
 * for players. The player nearest the chosen box's centre is looked up again for each health check
 * and for the heal itself. Nothing happens unless a player was found and Mana is at least 5.
 */
package net.cynevo.procedures;

import java.util.Comparator;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.entity.FelixArgyleEntity;

public class NPCHealJobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double radius = 0;
		double player_x = 0;
		double player_y = 0;
		double player_z = 0;
		boolean found_player = false;
		boolean mana_available = false;
		mana_available = false;
		// Radius 16 gives offsets from -8 to 7 on each axis, so 4096 box queries run on every
		// call, even when Mana is too low.
		radius = 16;
		dx = radius / -2;
		found_player = false;
		if (entity.getPersistentData().m_128459_("Mana") >= 5) {
			mana_available = true;
		}
		// scan a cube around the entity for players
		for (int index0 = 0; index0 < (int) (radius); index0++) {
			dy = radius / -2;
			for (int index1 = 0; index1 < (int) (radius); index1++) {
				dz = radius / -2;
				for (int index2 = 0; index2 < (int) (radius); index2++) {
					// Each query box is 2 wide and centred on the current offset. Each hit
					// overwrites the recorded position, so the last hit in scan order is used, not
					// the player closest to the entity.
					if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x + dx, y + dy, z + dz), 2, 2, 2), e -> true).isEmpty()) {
						found_player = true;
						player_x = x + dx;
						player_y = y + dy;
						player_z = z + dz;
					}
					dz = dz + 1;
				}
				dy = dy + 1;
			}
			dx = dx + 1;
		}
		if ((found_player) && (mana_available)) {
			// The heal runs only if the nearest player in the box at the recorded position is
			// below maximum health. If no player is there, both sides read -1 and the test fails.
			if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(player_x, player_y, player_z), 2, 2, 2), e -> true).stream().sorted((new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(player_x, player_y, player_z))).findFirst().map(Entity.class::cast).orElse(null) instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) < (world
					.m_6443_(Player.class, AABB.m_165882_(new Vec3(player_x, player_y, player_z), 2, 2, 2), e -> true).stream().sorted((new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(player_x, player_y, player_z))).findFirst().map(Entity.class::cast).orElse(null) instanceof LivingEntity _livEnt
							? _livEnt.m_21233_()
							: -1)) {
				if (entity instanceof Mob _mobEnt)
					_mobEnt.m_21573_().m_26519_(player_x, player_y, player_z, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175827_, player_x, player_y, player_z, 15, 2, 2, 2, 1);
				if (entity instanceof FelixArgyleEntity) {
					((FelixArgyleEntity) entity).setAnimation("animation.felixargyle.heal");
				}
				// Mana is deducted before healing: 12 Mana leaves 7, then 2, after which the Mana
				// check blocks further heals.
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("Mana") - 5));
				if ((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(player_x, player_y, player_z), 2, 2, 2), e -> true).stream().sorted((new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
					}
				}.compareDistOf(player_x, player_y, player_z))).findFirst().map(Entity.class::cast).orElse(null) instanceof LivingEntity _entity)) {
					// The new health is current health plus 8, so 10 becomes 18. The nearest
					// player is looked up again both as the target and for the current value.
					_entity.m_21153_(((world.m_6443_(Player.class, AABB.m_165882_(new Vec3(player_x, player_y, player_z), 2, 2, 2), e -> true).stream()
							.sorted((new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(player_x, player_y, player_z))).findFirst().map(Entity.class::cast).orElse(null) instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 8));
				}
			}
		}
	}
}
