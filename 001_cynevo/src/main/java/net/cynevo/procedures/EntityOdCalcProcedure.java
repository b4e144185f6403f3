/*
 * When an entity joins a level, each non-player living entity gets starting resource values in its
 * persistent data. ManaTick is reset, and a chain of independent type and tag checks picks
 * MaxMana. SpiritPersonalityTraitsOnSpawnProcedure then runs, after which Mana is filled to
 * MaxMana, MaxOd is computed from three attributes plus MaxMana, and Od is filled to MaxOd. The
 * checks are separate ifs rather than else-ifs, so every match overwrites the one before it and
 * the last matching check decides MaxMana. EntityManaRegenProcedure later counts ManaTick and
 * regenerates Mana and Od toward these maxima.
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
import net.cynevo.entity.ReinhardVanAstreaEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WolgarmEntity;

@Mod.EventBusSubscriber
public class EntityOdCalcProcedure {
	/**
	 * Every join reassigns all these values, so an entity that joins again starts at full Mana and
	 * Od instead of keeping what it had.
	 */
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other procedures apply the same setup to an entity directly, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Players are skipped, as are entities that are not a LivingEntity, so they get none of
		// these keys here.
		if (!(entity instanceof Player) && entity instanceof LivingEntity) {
			// Restarting the counter means the first regeneration comes 40 ticks after joining.
			entity.getPersistentData().m_128347_("ManaTick", 0);
			if (entity instanceof Animal) {
				entity.getPersistentData().m_128347_("MaxMana", 10);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// Order matters where vanilla classes overlap: a Monster is also a PathfinderMob, so
			// it first gets 15 here and then 20 below.
			if (entity instanceof PathfinderMob) {
				entity.getPersistentData().m_128347_("MaxMana", 15);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof Monster) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// A Villager is also a PathfinderMob, so its 15 from above is replaced by 20 here.
			if (entity instanceof Villager) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// The two m_6336_ comparisons override any class-based value above: MobType.f_21643_
			// gives 20 and MobType.f_21641_ gives 30.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21643_) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_6336_() == MobType.f_21641_) {
				entity.getPersistentData().m_128347_("MaxMana", 30);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// The mod's own entity classes are checked after the generic ones, so their fixed
			// values replace whatever the vanilla categories assigned.
			if (entity instanceof WolgarmEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 35);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof RoswaalMathersEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof BeatriceEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 250);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof EmiliaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// The forge:great_spirits entity-type tag gives 280. It overrides the three entities
			// checked just above if they carry the tag, and any class check that follows overrides
			// it in turn.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:great_spirits")))) {
				entity.getPersistentData().m_128347_("MaxMana", 280);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof GarfielTinselEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 60);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof GuiltyloweEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 50);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof KurohebiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 150);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof HakugeiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof OousagiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof PetelgeuseRomaneeContiEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof PetelgeuseFingerEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 25);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof PetelgeuseSpiderEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof SubaruEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 15);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof RemEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 50);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof RamEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 80);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof ReinhardVanAstreaEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 200);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof RegulusEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 40);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof ElsaGranhirteEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 20);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof FelixArgyleEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 100);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			if (entity instanceof WilhelmEntity) {
				entity.getPersistentData().m_128347_("MaxMana", 50);
				entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			}
			// Mana is filled after this call, so it equals whatever MaxMana holds once that
			// procedure returns.
			SpiritPersonalityTraitsOnSpawnProcedure.execute(entity);
			// This fill also covers entities that matched no check, giving them Mana equal to
			// their stored MaxMana.
			entity.getPersistentData().m_128347_("Mana", (entity.getPersistentData().m_128459_("MaxMana")));
			// MaxOd is a / 2 + b * 5 + c + MaxMana, where a, b and c are the m_22115_ values of
			// f_22276_, f_22284_ and f_22281_; Java precedence divides only the first term and
			// multiplies only the second. An attribute the entity lacks counts as 0. With 20, 2, 3
			// and MaxMana 20 the result is 10 + 10 + 3 + 20 = 43.
			entity.getPersistentData()
					.m_128347_("MaxOd",
							(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEnt.m_21051_(Attributes.f_22276_).m_22115_() : 0)
									/ 2 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_)) ? _livEnt.m_21051_(Attributes.f_22284_).m_22115_() : 0)
									* 5 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt.m_21051_(Attributes.f_22281_).m_22115_() : 0) + entity.getPersistentData().m_128459_("MaxMana")));
			// Od starts full, so the regeneration step only adds Od after something lowers it
			// below MaxOd.
			entity.getPersistentData().m_128347_("Od", (entity.getPersistentData().m_128459_("MaxOd")));
		}
	}
}
