/*
 * Each living-entity tick, moves health from an entity with the Cor Leonis factor and an active
 * burden to bonded companions nearby. Companions are searched within 64 blocks, nearest first. A
 * companion counts if it carries the CorLeonisBond flag and is either tamed by the entity or names
 * it in CorLeonisUser. Each one missing at least 1 health receives 1 health from the master, but
 * only while the master's health share stays at or above corleonissharepercent.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class CorLeonisBondTickUpdateProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * This entry point is for callers without an event and runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double HpPool = 0;
		double MasterHP = 0;
		double MissingHP = 0;
		HpPool = 0;
		MissingHP = 0;
		// Both the GreedFactor text and the burden flag must match; an entity without the
		// capability is read through a fresh default PlayerVariables.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreedFactor.equals("Cor Leonis")
				&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).corleonisburden == true) {
			// Master health is read here and lowered by 1 per transfer, so the share check
			// below uses the current value.
			MasterHP = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
			Vec3 _center = new Vec3((x), (y), (z));
			// Inflating by 64 gives a 128-block cube around the entity, and sorting by distance
			// means nearer companions are served first while the share lasts.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			// While the master's health share is at or above the set percent, move 1 health from the master to each bonded companion that is missing health
			for (Entity entityiterator : _entfound) {
				// The search results include the entity itself, which is skipped here.
				if (!(entity == entityiterator)) {
					// The first way to count as bonded: tamed by this entity and flagged
					// CorLeonisBond.
					if (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.m_21830_(_livEnt1)
							&& entityiterator.getPersistentData().m_128471_("CorLeonisBond") == true) {
						HpPool = HpPool + ((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1));
						MissingHP = MissingHP + ((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1)
								- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
						// Example: with max health 20, MasterHP 12 and share 50, the check gives
						// 12 / 20 * 100 = 60, which is at least 50. A companion at 9 of 10 health
						// passes 9 <= 10 - 1 and goes to 10, while the master drops to 11, so the
						// next companion sees 55. A companion at full health gets nothing.
						if (MasterHP / ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)) * 100 >= (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).corleonissharepercent
								&& ((entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) <= (entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) - 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) + 1));
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_(((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) - 1));
							MissingHP = MissingHP - 1;
							MasterHP = MasterHP - 1;
						}
					}
					// The second way to count: the companion's CorLeonisUser equals this entity's
					// display name. This block runs separately from the one above, so an entity
					// meeting both tests can get 2 health in one pass.
					if ((entity.m_5446_().getString()).equals(entityiterator.getPersistentData().m_128461_("CorLeonisUser"))
							&& entityiterator.getPersistentData().m_128471_("CorLeonisBond") == true) {
						HpPool = HpPool + ((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1));
						MissingHP = MissingHP + ((entityiterator instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1)
								- (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
						if (MasterHP / ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1)) * 100 >= (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).corleonissharepercent
								&& ((entityiterator instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1) <= (entityiterator instanceof LivingEntity _livEnt7 ? _livEnt7.m_21233_() : -1) - 1)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21153_(((entityiterator instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) + 1));
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_(((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21223_() : -1) - 1));
							MissingHP = MissingHP - 1;
							MasterHP = MasterHP - 1;
						}
					}
				}
			}
		}
	}
}
