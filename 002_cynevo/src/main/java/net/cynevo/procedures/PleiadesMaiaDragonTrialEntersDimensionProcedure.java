/*
 * Prepares the trial arena and moves an entity into it. On the first call, detected through the
 * TrialLoaded world flag, it places the cynevo:maia_trial_arena template at (0, 64, -3) right
 * away. Later calls queue work that removes TrialVolcanicaEntity instances near that point and
 * places the template again. Every call then applies MobEffects.f_19606_ and teleports the entity
 * to (15, 66, 0).
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.network.CynevoModVariables;

public class PleiadesMaiaDragonTrialEntersDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// The flag is set and synced before placement, so the first-time path is not taken again
		// even when no template is found.
		if (!(CynevoModVariables.WorldVariables.get(world).TrialLoaded)) {
			{
				boolean _setval = true;
				CynevoModVariables.WorldVariables.get(world).TrialLoaded = _setval;
				CynevoModVariables.WorldVariables.get(world).syncData(world);
			}
			if (world instanceof ServerLevel _serverworld) {
				StructureTemplate template = _serverworld.m_215082_()
						.m_230359_(new ResourceLocation("cynevo", "maia_trial_arena"));
				if (template != null) {
					template.m_230328_(_serverworld, BlockPos.m_274561_(0, 64, -3),
							BlockPos.m_274561_(0, 64, -3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							_serverworld.f_46441_, 3);
				}
			}
		} else {
			// The rebuild is queued with a delay of 20, so the entity is teleported before the
			// arena is reset.
			CynevoMod.queueServerWork(20, () -> {
				{
					Vec3 _center = new Vec3(0, 64, -3);
					// Searches a box around the arena origin grown by m_82400_(128), ordered by
					// m_20238_ to the center. Only TrialVolcanicaEntity instances on the side
					// where m_5776_() is false are removed, with m_146870_.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(128), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof TrialVolcanicaEntity && !entityiterator.m_9236_().m_5776_())
							entityiterator.m_146870_();
					}
				}
				if (world instanceof ServerLevel _serverworld) {
					StructureTemplate template = _serverworld.m_215082_()
							.m_230359_(new ResourceLocation("cynevo", "maia_trial_arena"));
					if (template != null) {
						template.m_230328_(_serverworld, BlockPos.m_274561_(0, 64, -3),
								BlockPos.m_274561_(0, 64, -3), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								_serverworld.f_46441_, 3);
					}
				}
			});
		}
		{
			// Sets the flag again on both paths; on the else path it is already true, and it is
			// synced again either way.
			boolean _setval = true;
			CynevoModVariables.WorldVariables.get(world).TrialLoaded = _setval;
			CynevoModVariables.WorldVariables.get(world).syncData(world);
		}
		// The effect lasts 40 ticks at amplifier 4.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 4, true, false));
		{
			Entity _ent = entity;
			// The position is set with m_6021_. A ServerPlayer also gets it through
			// f_8906_.m_9774_, along with the entity's current m_146908_ and m_146909_ values.
			_ent.m_6021_(15, 66, 0);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(15, 66, 0, _ent.m_146908_(), _ent.m_146909_());
		}
	}
}
