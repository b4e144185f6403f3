/*
 * Rolls a player's starting powers once and announces them. The first draw happens only while
 * HasElements is false. It draws divine protection tiers and picks, five elemental affinity scores
 * and the unlock flags that follow from them, then sets HasElements so the draw is not repeated.
 * Every result goes straight into the player's capability from CynevoModVariables, with a sync
 * after each single field change. The spirit-affinity chance, the mythical_power advancement and
 * the chat messages sit after that guard, so they are evaluated on every call; the rarity strings
 * set inside the guard drive the closing messages.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.cynevo.network.CynevoModVariables;

/**
 * Holds only the static entry point; no state is kept between calls, and every result is stored in
 * the entity's capability.
 */
public class ElementalChosenProcedure {

	/**
	 * A null entity returns at once. Other entities still receive capability writes if they carry
	 * the capability, but chat messages go only to a Player and the advancement only to a
	 * ServerPlayer.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean HasRun = false;
		boolean hasDP1 = false;
		boolean hasDP2 = false;
		// Raw rolls that decide the tier of the first and second divine protection; they keep
		// their 0 start value when the guard below is skipped.
		double DP1Roll = 0;
		double DP2Roll = 0;
		double blessedRoll = 0;
		// Amount added to the lower bound of the three main rolls; 20 for the Human subrace,
		// otherwise 0.
		double humanbuff = 0;
		// Per-tier picks that choose one ability within a tier; a pick stays 0 when its tier was
		// not drawn, and 0 matches none of the ability branches below.
		double CommonRoll1 = 0;
		double CommonRoll2 = 0;
		double RareRoll1 = 0;
		double RareRoll2 = 0;
		double LegendaryRoll1 = 0;
		double LegendaryRoll2 = 0;
		double MythicRoll = 0;
		double JunkRoll = 0;
		// An empty string means no protection in that slot. They also stay empty on calls after
		// the first draw, so the closing announcements are not repeated.
		String DP1Rarity = "";
		String DP2Rarity = "";
		// Prefix placed before the tier name in the closing chat messages; it is chosen from the
		// tier just before each message.
		String rarityColor = "";
		// The draw runs only once per player because HasElements is set true at the end of this
		// block. If the capability is absent, a fresh PlayerVariables is read instead, so its
		// default value decides.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasElements) {
			// Example: for a Human, every roll below is drawn from 21 to 100 instead of 1 to 100.
			// That means blessedRoll misses the 30 threshold only on 21 to 29 rather than 1 to 29.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Human")) {
				humanbuff = 20;
			} else {
				humanbuff = 0;
			}
			// blessedRoll decides how many protection slots the player keeps, while DP1Roll and
			// DP2Roll decide their tiers; all three are independent draws with the same bounds.
			blessedRoll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			DP1Roll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			DP2Roll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			// At 30 or more the first slot is kept, and at 90 or more the second as well; since 90
			// exceeds 30, a second protection always comes with a first. Example: blessedRoll 95
			// keeps both slots, 45 keeps only the first, 12 keeps none.
			if (blessedRoll >= 30) {
				hasDP1 = true;
			}
			if (blessedRoll >= 90) {
				hasDP2 = true;
			}
			// First-slot tier table: below 50 Junk, 50 to 79 Common, 80 to 94 Rare, 95 to 98
			// Legendary, and a roll at the upper bound 100 Mythic. Each tier at once draws its own
			// pick with as many outcomes as that tier has abilities below.
			if (DP1Roll < 50) {
				DP1Rarity = "Junk";
				// One of two Junk abilities.
				JunkRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			} else if (DP1Roll < 80 && DP1Roll >= 50) {
				DP1Rarity = "Common";
				CommonRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			} else if (DP1Roll < 95 && DP1Roll >= 80) {
				DP1Rarity = "Rare";
				RareRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			} else if (DP1Roll < 99 && DP1Roll >= 95) {
				DP1Rarity = "Legendary";
				LegendaryRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			} else if (DP1Roll >= 100) {
				DP1Rarity = "Mythic";
			}
			// The second slot is shifted up one tier and has no Junk: below 50 Common, 50 to 79
			// Rare, 80 to 98 Legendary, 100 Mythic. Example: DP2Roll 85 gives Legendary and draws
			// LegendaryRoll2 from 1 to 4.
			if (DP2Roll < 50) {
				DP2Rarity = "Common";
				CommonRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			} else if (DP2Roll < 80 && DP2Roll >= 50) {
				DP2Rarity = "Rare";
				RareRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			} else if (DP2Roll < 99 && DP2Roll >= 80) {
				DP2Rarity = "Legendary";
				LegendaryRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			} else if (DP2Roll >= 100) {
				DP2Rarity = "Mythic";
			}
			// Tiers are rolled for both slots regardless, then blanked here when blessedRoll did
			// not grant the slot. The ability branches and the final messages then see an empty
			// string and do nothing.
			if (!hasDP1)
				DP1Rarity = "";
			if (!hasDP2)
				DP2Rarity = "";
			// Each tier maps its pick number to exactly one capability flag. The picks are doubles
			// holding whole numbers from an integer roll, so equality with an int literal is
			// exact.
			if (DP1Rarity.equals("Junk")) {
				// Junk abilities are granted but never announced, because the closing messages
				// only list Common through Mythic.
				if (1 == JunkRoll) {
					boolean _setval = true;
					// Each flag write goes through ifPresent, so an entity without the capability
					// gets nothing; syncPlayerVariables runs after every single change rather than
					// once at the end.
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasTaxEvasion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == JunkRoll) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasSaltReasoning = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP1Rarity.equals("Common")) {
				// Six Common abilities, one per pick value 1 to 6; the second slot sets these same
				// six flags.
				if (1 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindEvasion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasArrowEvasion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasBlueSkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasTearySkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (5 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasNightSkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (6 == CommonRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasSpiritHealing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP1Rarity.equals("Rare")) {
				// Five Rare abilities, one per pick value 1 to 5.
				if (1 == RareRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasFirstSight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == RareRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWater = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == RareRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == RareRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasMagicResistance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (5 == RareRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindIndication = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP1Rarity.equals("Legendary")) {
				// Four Legendary abilities, one per pick value 1 to 4.
				if (1 == LegendaryRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasPhoenix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == LegendaryRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasEarthSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == LegendaryRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasDemonManipulation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == LegendaryRoll1) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasGatheringSpirits = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP1Rarity.equals("Mythic")) {
				// Mythic has a single ability, so no pick is drawn; this flag later also triggers
				// the mythical_power advancement.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasNextPhoenix = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The second slot reuses the first slot's flags. If both slots land on the same tier
			// and the same pick number, the same flag is set twice and the player ends up with one
			// ability, not two.
			if (DP2Rarity.equals("Common")) {
				if (1 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindEvasion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasArrowEvasion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasBlueSkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasTearySkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (5 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasNightSkies = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (6 == CommonRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasSpiritHealing = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP2Rarity.equals("Rare")) {
				if (1 == RareRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasFirstSight = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == RareRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWater = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == RareRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == RareRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasMagicResistance = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (5 == RareRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasWindIndication = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP2Rarity.equals("Legendary")) {
				if (1 == LegendaryRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasPhoenix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (2 == LegendaryRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasEarthSpirit = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (3 == LegendaryRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.hasDemonManipulation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (4 == LegendaryRoll2) {
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasGatheringSpirits = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (DP2Rarity.equals("Mythic")) {
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasNextPhoenix = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Five affinity scores, each an independent draw from 0 to 8. They are stored
				// before any of them is read back below.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WindAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EarthAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WaterAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FireAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 8);
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.YinAffinityPoints = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Yang is drawn against the stored Yin: Yin above 4 gives Yang from 0 to 4, and Yin
			// below 5 gives Yang from 4 to 8. With whole numbers from 0 to 8, exactly one of these
			// two tests matches.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints > 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YangAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Example: Yin 3 fails the test above and passes here, so only this branch writes
			// Yang, with a value from 4 to 8.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints < 5) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 4, 8);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YangAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Element unlocks need a score above 5, so only 6, 7 or 8 out of 0 to 8 unlock. Each
			// test reads back the value just stored.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WindAffinityPoints > 5) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FulaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).EarthAffinityPoints > 5) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.DonaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).WaterAffinityPoints > 5) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShihaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FireAffinityPoints > 5) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.GoaUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Yin and Yang unlocks need a score above 7, which means 8. Yin 8 forces Yang into 0
			// to 4, so these two unlocks can never both be set in one draw.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints > 7) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ShamakUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangAffinityPoints > 7) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JiwaldUnlock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// A first 25% spirit-affinity chance, with no message, inside the one-time draw; the
			// checks after the guard can set the same flag again.
			if (Math.random() < 0.25) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritAffinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs after all affinity scores and unlock flags are stored and before HasElements is
			// set, so it sees the finished draw while the player still counts as new.
			MagicSpecialtyProcedure.execute(entity);
			{
				// Setting HasElements last closes the guard; later calls skip every roll above.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasElements = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sent only where the player's level is not client-side, as are the other chat
			// messages below.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Welcome to the world of Re:Zero! Press \"n\" to view your abilities!"), false);
		}
		// Outside the guard, so it is evaluated on every call: Elf and Half Elf subraces get a 75%
		// chance and every other subrace 25%. Each success sets SpiritAffinity again and repeats
		// the chat message.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")
				|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf")) {
			if (Math.random() < 0.75) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritAffinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have an affinity for spirit magic!"), false);
			}
		} else {
			if (Math.random() < 0.25) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritAffinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have an affinity for spirit magic!"), false);
			}
		}
		// Also outside the guard: a ServerPlayer holding HasNextPhoenix, from this draw or an
		// earlier one, is given the mythical_power advancement.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNextPhoenix) {
			if (entity instanceof ServerPlayer _player) {
				// The advancement is looked up by its cynevo:mythical_power id through the
				// player's server, and the player's progress on it is then fetched.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:mythical_power"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Only unfinished progress is touched, and each remaining criterion is awarded in
				// turn. A finished advancement is skipped, so repeated calls change nothing here.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// Announces the first protection with a prefix chosen per tier; Junk and the empty string
		// fall outside this test and are never announced.
		if (DP1Rarity.equals("Common") || DP1Rarity.equals("Rare") || DP1Rarity.equals("Legendary") || DP1Rarity.equals("Mythic")) {
			if (DP1Rarity.equals("Common")) {
				rarityColor = "§f";
			}
			if (DP1Rarity.equals("Rare")) {
				rarityColor = "§v";
			}
			if (DP1Rarity.equals("Legendary")) {
				rarityColor = "§u";
			}
			if (DP1Rarity.equals("Mythic")) {
				rarityColor = "§d";
			}
			// The text joins the prefix directly to the tier name. Example: Common produces the
			// prefix §f immediately followed by Common.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are born with a " + rarityColor + DP1Rarity + " Divine Protection! Check it out in the Divine Protection menu!"), false);
		}
		// Same announcement for the second slot. rarityColor is overwritten here, so the first
		// message's prefix does not carry over.
		if (DP2Rarity.equals("Common") || DP2Rarity.equals("Rare") || DP2Rarity.equals("Legendary") || DP2Rarity.equals("Mythic")) {
			if (DP2Rarity.equals("Common")) {
				rarityColor = "§f";
			}
			if (DP2Rarity.equals("Rare")) {
				rarityColor = "§v";
			}
			if (DP2Rarity.equals("Legendary")) {
				rarityColor = "§u";
			}
			if (DP2Rarity.equals("Mythic")) {
				rarityColor = "§d";
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are born with a " + rarityColor + DP2Rarity + " Divine Protection! Check it out in the Divine Protection menu!"), false);
		}
	}
}
