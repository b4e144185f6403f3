/*
 * Runs one Ice Brand Arts skill chosen by Skill. Each branch requires no MANA_EXHAUST and a
 * passing Water cost check, acts, then sets MANA_EXHAUST as its cooldown. The sword skill works on
 * the caster's inventory. The two soldier skills spawn a mob at x, y, z on a server level and tame
 * it to a player caster.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModItems;
import net.cynevo.init.CynevoModMobEffects;

public class IceBrandArtsAttackProcedure {
	/**
	 * Ice Brand Arts: creates an ice sword in the inventory, or summons a half soldier or an ice soldier at x, y, z that
	 * serves the caster.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// The sword costs 10 and carries a 100-tick cooldown.
		if (Skill.equals("Create Ice Sword") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 10, "Water")) {
			if (entity instanceof Player _player) {
				// A single-item stack; the helper puts it in the inventory and drops it at the
				// player when there is no room.
				ItemStack _setstack = new ItemStack(CynevoModItems.ICE_BRAND_SWORD.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 100, 0, false, false));
		}
		// The half soldier and ice soldier branches share a cost of 20 and a 200-tick cooldown,
		// differing only in entity type.
		if (Skill.equals("Create Half Soldier") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Water")) {
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CynevoModEntities.HALF_SOLDIER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				// Taming applies only when the summoned mob is tameable and the caster is a
				// player; otherwise the mob spawns without an owner.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		if (Skill.equals("Create Ice Soldier") && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Water")) {
			// Spawning happens only on a server level, while the cooldown below is applied
			// regardless.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = CynevoModEntities.ICE_SOLDIER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
	}
}
