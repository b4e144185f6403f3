/*
 * Runs one of four great spirit skills chosen by the Skill string, each gated on the caster's
 * player variables and on the caster not already carrying MANA_EXHAUST, which every branch then
 * applies as its cooldown. Summoning spawns the contracted spirit, tames it to the caster and sets
 * GreatSpiritSpawned. The other three skills require that flag and find the spirit again by
 * scanning nearby entities for a tamed great spirit owned by the caster. Dismissing writes the
 * spirit's current health into GreatSpiritHP and clears the flag, so a later summon restores that
 * health. Each write to the capability is followed by a sync to the client.
 */
package net.cynevo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class GreatSpiritAttackProcedure {
	/**
	 * Great spirit skills of a contracted player: summon the spirit at x, y, z, take mana from it, give it mana as health, or
	 * dismiss it, keeping its health in GreatSpiritHP. The spirit is the caster's tamed great spirit within 64 blocks.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		// Holds the found spirit for whichever branch runs. It stays null when no owned great
		// spirit is in range, and the branch then skips its spirit step but still applies
		// MANA_EXHAUST.
		Entity greatSpirit = null;
		// Summon needs a contract, no spirit already out, GreatSpiritHP above 0 and no
		// MANA_EXHAUST. The cost check comes last, so it is reached only when the other conditions
		// pass. When the entity has no capability, a new PlayerVariables object is read instead.
		if (Skill.equals("Summon Great Spirit") && GreatSpiritUnlockedCheckProcedure.execute(entity) && !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritSpawned && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP > 0 && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			// Spawning and taming happen only on a server level, while the flag and cooldown below
			// are set on either side.
			if (world instanceof ServerLevel _level) {
				// Fire is Puck, Water Odglass, Wind Zarestia and Earth Muspel. It comes back with the health kept in GreatSpiritHP.
				Entity entityToSpawn = ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritFireContracted ? CynevoModEntities.GREAT_SPIRIT_PUCK.get() : (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWaterContracted ? CynevoModEntities.GREAT_SPIRIT_ODGLASS.get() : (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritWindContracted ? CynevoModEntities.GREAT_SPIRIT_ZARESTIA.get() : CynevoModEntities.GREAT_SPIRIT_MUSPEL.get())
						.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				// Taming records the caster as owner, which is what the ownership test in the
				// other three skills matches on.
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Health is set to the stored value. The setter clamps to the spirit's maximum, so
				// a stored 35 on a spirit with 30 max health comes back at 30.
				if (entityToSpawn instanceof LivingEntity _spawned)
					_spawned.m_21153_((float) (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritHP);
			}
			{
				// Marking the spirit as out blocks a second summon and unlocks the Receive Mana,
				// Provide Mana and Dismiss skills.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreatSpiritSpawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Cooldown of 100 ticks, five seconds, with ambient and visibility both false. It is
			// applied only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 100, 0, false, false));
		}
		// Receive Mana has no cost check, only the spawned flag and the cooldown test.
		if (Skill.equals("Receive Mana") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritSpawned && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			// The box is the caster's position grown by 64 in every direction, a 128-block cube.
			// When several owned spirits match, the last one listed wins.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(64), e -> true)) {
				// A match must be tamed, owned by the caster and of one of the four great spirit
				// entity types.
				if (entityiterator instanceof TamableAnimal _spirit && entity instanceof LivingEntity _owner && _spirit.m_21830_(_owner)
						&& (_spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_PUCK.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ODGLASS.get()
								|| _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ZARESTIA.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_MUSPEL.get()))
					greatSpirit = entityiterator;
			}
			if (greatSpirit != null) {
				// The spirit gives 20 of its own health for 20 mana, up to MaxMana.
				greatSpirit.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 20);
				{
					// New mana is Mana + 20 capped at MaxMana: with 90 of 100 it becomes 100, and
					// the spirit still takes its full 20 damage.
					double _setval = Math.min((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Mana + 20, (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MaxMana);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Applied even when no spirit was found, so a failed search still costs the 200-tick
			// cooldown.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		// Provide Mana is the reverse trade and, unlike Receive Mana, passes through the cost
		// check.
		if (Skill.equals("Provide Mana") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritSpawned && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) && MagicCostCheckProcedure.execute(entity, 20, "Physical")) {
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(64), e -> true)) {
				if (entityiterator instanceof TamableAnimal _spirit && entity instanceof LivingEntity _owner && _spirit.m_21830_(_owner)
						&& (_spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_PUCK.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ODGLASS.get()
								|| _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ZARESTIA.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_MUSPEL.get()))
					greatSpirit = entityiterator;
			}
			if (greatSpirit != null) {
				// The heal adds 20 but never raises the spirit past its maximum health.
				if (greatSpirit instanceof LivingEntity _healed)
					_healed.m_5634_((float) (20));
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 200, 0, false, false));
		}
		if (Skill.equals("Dismiss Great Spirit") && (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GreatSpiritSpawned && !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()))) {
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(64), e -> true)) {
				if (entityiterator instanceof TamableAnimal _spirit && entity instanceof LivingEntity _owner && _spirit.m_21830_(_owner)
						&& (_spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_PUCK.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ODGLASS.get()
								|| _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_ZARESTIA.get() || _spirit.m_6095_() == CynevoModEntities.GREAT_SPIRIT_MUSPEL.get()))
					greatSpirit = entityiterator;
			}
			if (greatSpirit != null) {
				{
					// The spirit's current health becomes the health the next summon restores.
					double _setval = greatSpirit instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : 0;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GreatSpiritHP = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The spirit is removed only on the server side.
				if (!greatSpirit.m_9236_().m_5776_())
					greatSpirit.m_146870_();
			}
			{
				// The flag is cleared even when no spirit was found in range. GreatSpiritHP then
				// keeps its earlier value, and any spirit farther than 64 blocks stays in the
				// world.
				boolean _setval = false;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GreatSpiritSpawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Shortest cooldown of the four skills, 40 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 40, 0, false, false));
		}
	}
}
