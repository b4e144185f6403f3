/*
 * Gives each non-player living entity its starting mana and Od when it joins a level, or when the
 * public execute is called directly. A chain of type checks picks MaxMana, and each match
 * overwrites the last, so the final matching check wins. SpiritPersonalityTraitsOnSpawnProcedure
 * then runs, Mana is filled to MaxMana, MaxOd is derived from three attributes plus MaxMana, and
 * Od is filled to it. All values live in the entity's persistent data.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.CentaurEntity;
import net.cynevo.entity.ElsaGranhirteEntity;
import net.cynevo.entity.EmiliaEntity;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.GuiltyloweEntity;
import net.cynevo.entity.HakugeiEntity;
import net.cynevo.entity.KurohebiEntity;
import net.cynevo.entity.OousagiEntity;
import net.cynevo.entity.PetelgeuseFingerEntity;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;
import net.cynevo.entity.PetelgeuseSpiderEntity;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.RegulusEntity;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.ReinhardVanAstreaEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.ShaulaEntity;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WolgarmEntity;

/**
 * Registers the class on the Forge event bus so the subscribed static method below is found
 * without manual registration.
 */
@Mod.EventBusSubscriber
public class EntityOdCalcProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Fires for every entity joining a level, including one loaded from a save, so a living
		// non-player's mana and Od are recomputed on each join.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null, and the private body never reads
	 * the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Players and non-living entities are skipped entirely, leaving their data untouched.
		if (!(entity instanceof Player) && entity instanceof LivingEntity) {
			// The count restarts from 0 on each join.
			entity.getPersistentData().m_128347_("ManaTick", 0);
			// These are independent ifs, not else-if, so a later match replaces an earlier value.
			// Monster extends PathfinderMob, so a zombie passes the checks at 129 and 133 and ends
			// with 20 unless something below matches too.
			if (entity instanceof Animal) {
				entity.getPersistentData().m_128347_("MaxMana", 10);
				entity.getPersistentData().m_128347_("Mana", 10);
			}
			if (entity instanceof PathfinderMob) {
				entity.getPersistentData().m_128347_("MaxMana", 15);
				entity.getPersistentData().m_128347_("Mana", 15);
			}
			if (entity instanceof Monster) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", 20);
			}
			if (entity instanceof Villager) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", 20);
			}
			// Compares the creature's mob type against one constant; such a mob keeps 20 unless a
			// later check matches.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_6336_() == MobType.f_21643_) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", 20);
			}
			// A second mob type gets 30, overriding any value set by the class checks above.
			if (entity instanceof LivingEntity _livingEntity && _livingEntity.m_6336_() == MobType.f_21641_) {
				entity.getPersistentData().m_128347_("MaxMana", 30);
				entity.getPersistentData().m_128347_("Mana", 30);
			}
			// From here the checks match the mod's own entity classes, and because they come after
			// the generic ones their values take precedence.
			if (entity instanceof WolgarmEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 35);
				entity.getPersistentData().m_128347_("Mana", 35);
			}
			if (entity instanceof RoswaalMathersEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", 200);
			}
			if (entity instanceof BeatriceEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 250);
				entity.getPersistentData().m_128347_("Mana", 250);
			}
			if (entity instanceof EmiliaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", 200);
			}
			// Matches by entity-type tag rather than class, so any type listed in
			// forge:great_spirits gets 280. A class check further down still overrides it for a
			// type that is both tagged and of that class.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:great_spirits")))) {
				entity.getPersistentData().m_128347_("MaxMana", 280);
				entity.getPersistentData().m_128347_("Mana", 280);
			}
			if (entity instanceof GarfielTinselEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 60);
				entity.getPersistentData().m_128347_("Mana", 60);
			}
			if (entity instanceof GuiltyloweEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 50);
				entity.getPersistentData().m_128347_("Mana", 50);
			}
			if (entity instanceof KurohebiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 150);
				entity.getPersistentData().m_128347_("Mana", 150);
			}
			if (entity instanceof HakugeiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", 200);
			}
			if (entity instanceof OousagiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", 20);
			}
			if (entity instanceof PetelgeuseRomaneeContiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", 100);
			}
			if (entity instanceof PetelgeuseFingerEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 25);
				entity.getPersistentData().m_128347_("Mana", 25);
			}
			if (entity instanceof PetelgeuseSpiderEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", 100);
			}
			if (entity instanceof SubaruEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 15);
				entity.getPersistentData().m_128347_("Mana", 15);
			}
			if (entity instanceof RemEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 50);
				entity.getPersistentData().m_128347_("Mana", 50);
			}
			if (entity instanceof RamEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", 100);
			}
			if (entity instanceof ReinhardVanAstreaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", 200);
			}
			if (entity instanceof ReidAstreaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", 200);
			}
			if (entity instanceof RegulusEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 40);
				entity.getPersistentData().m_128347_("Mana", 40);
			}
			if (entity instanceof ElsaGranhirteEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", 20);
			}
			if (entity instanceof FelixArgyleEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 120);
				entity.getPersistentData().m_128347_("Mana", 120);
			}
			if (entity instanceof WilhelmEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 60);
				entity.getPersistentData().m_128347_("Mana", 60);
			}
			if (entity instanceof ShaulaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 125);
				entity.getPersistentData().m_128347_("Mana", 125);
			}
			if (entity instanceof CentaurEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 80);
				entity.getPersistentData().m_128347_("Mana", 80);
			}
			// Runs before Mana is refilled and before MaxOd is derived, so both read MaxMana as it
			// stands after this call.
			SpiritPersonalityTraitsOnSpawnProcedure.execute(entity);
			// Makes Mana equal MaxMana even for an entity that matched no branch. Such an entity
			// keeps whatever MaxMana its data already held, and a missing key reads as 0.
			entity.getPersistentData().m_128347_("Mana", entity.getPersistentData().m_128459_("MaxMana"));
			// MaxOd is half of the first attribute, plus five times the second, plus the third,
			// plus MaxMana, with any absent attribute counting as 0. For example, values 20, 2 and
			// 3 with MaxMana 20 give 10 + 10 + 3 + 20 = 43.
			entity.getPersistentData().m_128347_("MaxOd",
					(entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22276_) ? _livingEntity.m_21051_(Attributes.f_22276_).m_22115_() : 0) / 2
							+ (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22284_)
									? _livingEntity.m_21051_(Attributes.f_22284_).m_22115_()
									: 0) * 5
							+ (entity instanceof LivingEntity _livingEntity && _livingEntity.m_21204_().m_22171_(Attributes.f_22281_)
									? _livingEntity.m_21051_(Attributes.f_22281_).m_22115_()
									: 0)
							+ entity.getPersistentData().m_128459_("MaxMana"));
			// Od starts full at MaxOd on every join.
			entity.getPersistentData().m_128347_("Od", entity.getPersistentData().m_128459_("MaxOd"));
		}
	}
}
