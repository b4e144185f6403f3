/*
 * Deals 8 points of the mod's dark magic damage to the entity that collides, but only when that
 * entity is on the scoreboard team named "authority". Any other collider, including one not on a
 * team, takes no damage.
 */
package net.cynevo.procedures;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PetelGeuseUnseenHandPlayerCollidesWithThisEntityProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// The team lookup uses the profile name for players and the UUID string for other living
		// entities. A non-living entity, or one with no team, yields "", which never equals
		// "authority".
		if ("authority".equals((sourceentity instanceof LivingEntity _livingEntity
				&& _livingEntity.level().getScoreboard()
						.getPlayersTeam(
								sourceentity instanceof Player _player ? _player.getGameProfile().getName() : _livingEntity.getStringUUID()) != null)
				? _livingEntity.level().getScoreboard().getPlayersTeam(sourceentity instanceof Player _player
						? _player.getGameProfile().getName()
						: _livingEntity.getStringUUID()).getName()
				: "")) {
			// getHolderOrThrow throws if the damage type key is not registered.
			sourceentity.hurt(new DamageSource((Holder) 
					world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("cynevo:magic_dark_damage")))), 8);
		}
	}
}
