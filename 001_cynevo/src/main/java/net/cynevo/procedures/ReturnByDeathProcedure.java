/*
 * Handles a return-by-death event at a position: it raises the entity's Corruption, announces the
 * event to nearby players, schedules status effects and calls tagged mobs toward the spot. The
 * corruption write, the chat and the mob pull happen at once. The effects wait 20 ticks in the
 * server work queue, so mobs are already moving before the effects land.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.CynevoMod;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class ReturnByDeathProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Adds a tenth of MaxCorruption plus 5 to the current value; with Corruption 20 and
			// MaxCorruption 100 the result is 20 + 10 + 5 = 35.
			double _setval = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Corruption
					+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxCorruption / 10
					+ 5);
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Corruption = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is grown 16 blocks in every direction from the point, and sorting by squared
			// distance makes the nearest players get the message first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					// The line is sent only from the server-side world, with the entity's display
					// name as the speaker.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + ": I can use Return By Death to-"), false);
				}
			}
		}
		// Each effect is applied with the ambient and particle flags off; the custom effect lasts
		// 1000 ticks and the two built-in ones 60 ticks each.
		CynevoMod.queueServerWork(20, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) CynevoModMobEffects.WITCH_SCENT.get(), 1000, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, false));
		});
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity mabeastlocate : _entfound) {
				// Only entities within 64 blocks whose type carries the forge:mabeast tag react:
				// mobs path to the given point at speed 1 and target the entity when it is living.
				if (mabeastlocate.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:mabeast")))) {
					if (mabeastlocate instanceof Mob _entity)
						_entity.m_21573_().m_26519_(x, y, z, (1));
					if (mabeastlocate instanceof Mob _mobEntity && entity instanceof LivingEntity _ent)
						_mobEntity.m_6710_(_ent);
				}
			}
		}
	}
}
