/*
 * Runs for every entity that joins a level, and for direct callers of execute(Entity), which pass
 * no event. A tagged entity without a stored Name gets a set of persistent keys: three booleans
 * (TimeCycle, Attitude, Rebellious), two rolled doubles (Friendliness, Potential), a Mana
 * Capacity, a Favorite Biome string and a Name picked from 32 fixed strings. MaxMana and Mana are
 * then derived from Mana Capacity and Attitude. The event parameter is never read, so cancelling
 * it or setting its result plays no part here.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Gives entities in the cynevo:lesser_spirits type tag a random personality, stored in
 * persistent data, when they join a level.
 */
@Mod.EventBusSubscriber
public class SpiritPersonalityTraitsOnSpawnProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		// Passes the joining entity straight through; the private execute returns early for a null
		// entity.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A tagged entity that already has a stored name keeps its traits, name and mana; only one
	 * without them is given new values.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double friendlinessRoll = 0;
		double potentialRoll = 0;
		double BiomeRoll = 0;
		double NameRoll = 0;
		// BiomeRoll is compared with 0 through 5 below, one biome for each value. A value outside
		// those leaves Favorite Biome unwritten.
		BiomeRoll = Mth.m_216271_(RandomSource.m_216327_(), (int) 0, (int) 5);
		// NameRoll is compared with 0 through 31 below, one name for each value. A value outside
		// that range would leave Name unwritten, so the entity would be set up again on its next
		// join.
		NameRoll = Mth.m_216271_(RandomSource.m_216327_(), (int) 0, (int) 31);
		// Both rolls above happen for every entity, before this check. Only the tag test and the
		// absence of Name decide whether anything is written.
		if (entity.m_6095_().m_204039_(
				TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("cynevo:lesser_spirits")))
				&& !entity.getPersistentData().m_128441_("Name")) {
			// TimeCycle and Attitude are each true about half the time, since Math.random()
			// returns a value in [0, 1) and true needs one below 0.5.
			if (Math.random() < 0.5) {
				entity.getPersistentData().m_128379_("TimeCycle", true);
			} else {
				entity.getPersistentData().m_128379_("TimeCycle", false);
			}
			if (Math.random() < 0.5) {
				entity.getPersistentData().m_128379_("Attitude", true);
			} else {
				entity.getPersistentData().m_128379_("Attitude", false);
			}
			// Rebellious is true only for rolls below 0.1, which is about one entity in ten.
			if (Math.random() < 0.1) {
				entity.getPersistentData().m_128379_("Rebellious", true);
			} else {
				entity.getPersistentData().m_128379_("Rebellious", false);
			}
			// Friendliness and Potential are stored as doubles even though the rolled values are
			// whole numbers, so a reader sees values such as 7.0.
			entity.getPersistentData().m_128347_("Friendliness", Mth.m_216271_(RandomSource.m_216327_(), (int) 0, (int) 10));
			entity.getPersistentData().m_128347_("Potential", Mth.m_216271_(RandomSource.m_216327_(), (int) 0, (int) 10));
			// Mana Capacity must be written before MaxMana, because the Attitude branch below
			// reads it back from the same persistent tag.
			entity.getPersistentData().m_128347_("Mana Capacity", Mth.m_216271_(RandomSource.m_216327_(), (int) 10, (int) 20));
			if (BiomeRoll == 0) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Plains");
			}
			if (BiomeRoll == 1) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Desert");
			}
			if (BiomeRoll == 2) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Forest");
			}
			if (BiomeRoll == 3) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Taiga");
			}
			if (BiomeRoll == 4) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Birch Forest");
			}
			if (BiomeRoll == 5) {
				entity.getPersistentData().m_128359_("Favorite Biome", "Savanna");
			}
			if (NameRoll == 0) {
				entity.getPersistentData().m_128359_("Name", "Ohn");
			}
			if (NameRoll == 1) {
				entity.getPersistentData().m_128359_("Name", "Chi");
			}
			if (NameRoll == 2) {
				entity.getPersistentData().m_128359_("Name", "Go");
			}
			if (NameRoll == 3) {
				entity.getPersistentData().m_128359_("Name", "En");
			}
			if (NameRoll == 4) {
				entity.getPersistentData().m_128359_("Name", "Bii");
			}
			if (NameRoll == 5) {
				entity.getPersistentData().m_128359_("Name", "In");
			}
			if (NameRoll == 6) {
				entity.getPersistentData().m_128359_("Name", "Nes");
			}
			if (NameRoll == 7) {
				entity.getPersistentData().m_128359_("Name", "Sin");
			}
			if (NameRoll == 8) {
				entity.getPersistentData().m_128359_("Name", "Ev");
			}
			if (NameRoll == 9) {
				entity.getPersistentData().m_128359_("Name", "Yo");
			}
			if (NameRoll == 10) {
				entity.getPersistentData().m_128359_("Name", "Ma");
			}
			if (NameRoll == 11) {
				entity.getPersistentData().m_128359_("Name", "So");
			}
			if (NameRoll == 12) {
				entity.getPersistentData().m_128359_("Name", "Fa");
			}
			if (NameRoll == 13) {
				entity.getPersistentData().m_128359_("Name", "Ti");
			}
			if (NameRoll == 14) {
				entity.getPersistentData().m_128359_("Name", "Wa");
			}
			if (NameRoll == 15) {
				entity.getPersistentData().m_128359_("Name", "Sah");
			}
			if (NameRoll == 16) {
				entity.getPersistentData().m_128359_("Name", "Nih");
			}
			if (NameRoll == 17) {
				entity.getPersistentData().m_128359_("Name", "Rei");
			}
			if (NameRoll == 18) {
				entity.getPersistentData().m_128359_("Name", "Puck");
			}
			if (NameRoll == 19) {
				entity.getPersistentData().m_128359_("Name", "Kua");
			}
			if (NameRoll == 20) {
				entity.getPersistentData().m_128359_("Name", "Ia");
			}
			if (NameRoll == 21) {
				entity.getPersistentData().m_128359_("Name", "Aro");
			}
			if (NameRoll == 22) {
				entity.getPersistentData().m_128359_("Name", "Iku");
			}
			if (NameRoll == 23) {
				entity.getPersistentData().m_128359_("Name", "Tesera");
			}
			if (NameRoll == 24) {
				entity.getPersistentData().m_128359_("Name", "Fenne");
			}
			if (NameRoll == 25) {
				entity.getPersistentData().m_128359_("Name", "Beatrice");
			}
			if (NameRoll == 26) {
				entity.getPersistentData().m_128359_("Name", "Melakuera");
			}
			if (NameRoll == 27) {
				entity.getPersistentData().m_128359_("Name", "Eden");
			}
			if (NameRoll == 28) {
				entity.getPersistentData().m_128359_("Name", "Nio");
			}
			if (NameRoll == 29) {
				entity.getPersistentData().m_128359_("Name", "Oza");
			}
			if (NameRoll == 30) {
				entity.getPersistentData().m_128359_("Name", "Via");
			}
			if (NameRoll == 31) {
				entity.getPersistentData().m_128359_("Name", "Bora");
			}
			// When Attitude is false, MaxMana is 5 percent above Mana Capacity; when it is true,
			// the two are equal. For example, a Mana Capacity of 10 gives MaxMana 10.0 with
			// Attitude true and about 10.5 with Attitude false.
			if (entity.getPersistentData().m_128471_("Attitude")) {
				entity.getPersistentData().m_128347_("MaxMana", entity.getPersistentData().m_128459_("Mana Capacity"));
			} else {
				entity.getPersistentData().m_128347_("MaxMana", (entity.getPersistentData().m_128459_("Mana Capacity") * 1.05));
			}
			// Mana starts equal to MaxMana, so a newly set-up spirit begins full. This line must
			// follow the MaxMana write, because it reads that value back.
			entity.getPersistentData().m_128347_("Mana", entity.getPersistentData().m_128459_("MaxMana"));
		}
	}
}
