/*
 * Checks the four authority slots for the exact text "Reveal Eye" and, on a match, gives each
 * living entity in a box around the holder, except the holder, a short effect; no state is kept
 * between calls.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.cynevo.network.CynevoModVariables;

public class GluttonyRevealEyeProcedure {
	/**
	 * Apastia's Reveal Eye, while it sits in an authority slot: every living entity within 24 blocks
	 * glows, so it can be seen through walls. ManaRegenProcedure calls this once a second, and the
	 * 30-tick glow bridges the gap.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Exact, case-sensitive equals; any one slot is enough, and each slot read fetches the
		// capability again.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot1.equals("Reveal Eye")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot2.equals("Reveal Eye")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot3.equals("Reveal Eye")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).AuthoritySlot4.equals("Reveal Eye")) {
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// new AABB(_center, _center) is a single point; inflating it by 24 gives a 48-block
			// cube, so its corners lie about 41.6 blocks away, farther than the 24 along each
			// axis. The distance sort does not change which entities are affected.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(24), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The holder is skipped, and effects are added only on the server.
				if (entityiterator != entity && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 30, 0, false, false));
			}
		}
	}
}
