/*
 * Rolls a player's starting magic profile once, then applies a few effects on every call. While
 * HasElements is false, it runs AuthorityCompatibilityChosenProcedure and draws up to two
 * divine-protection tiers, with one ability flag for each. It also draws affinity points for six
 * elements, sets unlock flags at fixed thresholds, calls MagicSpecialtyProcedure and finally sets
 * HasElements so that block is skipped next time. Every call then may grant SpiritAffinity by
 * subrace, completes the mythical_power advancement for holders of HasNextPhoenix, announces any
 * protection rolled in this call and sets maxSpeedLimit to 99. All state lives in the player
 * capability: each write goes through ifPresent and then syncPlayerVariables, and each check reads
 * the capability again, so later checks see earlier writes.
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

public class ElementalChosenProcedure {
	/**
	 * A null entity returns at once. For any other entity, capability writes depend only on the
	 * capability being present, the chat lines need a Player, and the advancement needs a
	 * ServerPlayer.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean HasRun = false;
		boolean hasDP1 = false;
		boolean hasDP2 = false;
		double DP1Roll = 0;
		double DP2Roll = 0;
		double blessedRoll = 0;
		// Added to the lower bound of the three main draws: 20 for Human, 30 for Dwarf and 0 for
		// every other subrace.
		double humanbuff = 0;
		double CommonRoll1 = 0;
		double CommonRoll2 = 0;
		double RareRoll1 = 0;
		double RareRoll2 = 0;
		double LegendaryRoll1 = 0;
		double LegendaryRoll2 = 0;
		double MythicRoll = 0;
		double JunkRoll = 0;
		// These stay empty unless the one-time block assigns them. The announcements near the end
		// rely on that to tell whether anything was rolled in this same call.
		String DP1Rarity = "";
		String DP2Rarity = "";
		// Shared by both announcements; each announced rarity overwrites it before use.
		String rarityColor = "";
		// HasElements is the once-only guard. It is set true at the end of this block, so a second
		// call skips all rolling and only runs the per-call part below.
		if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasElements) {
			AuthorityCompatibilityChosenProcedure.execute(entity);
			// Some subraces raise the lower bound of the rolls below
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Human")) {
				humanbuff = 20;
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Dwarf")) {
				humanbuff = 30;
			} else {
				humanbuff = 0;
			}
			// The bounds passed are 1 + humanbuff and 100, so a Human's draws start from 21 and a
			// Dwarf's from 31. That shifts blessedRoll and both tier rolls toward the higher
			// bands.
			blessedRoll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			DP1Roll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			DP2Roll = Mth.m_216271_(RandomSource.m_216327_(), (int) (1 + humanbuff), 100);
			// blessedRoll decides whether each protection is granted at all; DP1Roll and DP2Roll
			// then pick its tier. Without a buff 71 of 100 values reach 30, and a Dwarf's minimum
			// of 31 always does.
			if (blessedRoll >= 30) {
				hasDP1 = true;
			} else {
				hasDP1 = false;
			}
			// Both flags come from the same blessedRoll, so hasDP2 (90 or more) can only be true
			// when hasDP1 (30 or more) is. For example, a roll of 60 grants the first protection
			// only.
			if (blessedRoll >= 90) {
				hasDP2 = true;
			} else {
				hasDP2 = false;
			}
			// DP1 bands are: below 50 Junk, 50 to 79 Common, 80 to 94 Rare, 95 to 98 Legendary,
			// and 100 or more Mythic. Each band draws its own sub-roll, whose upper bound equals
			// the number of abilities in that tier. For example, DP1Roll 85 gives Rare and a
			// RareRoll1 drawn with bounds 1 and 6.
			if (DP1Roll < 50) {
				DP1Rarity = "Junk";
				// Bounds 1 and 2 choose between the two Junk flags below.
				JunkRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			} else if (DP1Roll < 80 && DP1Roll >= 50) {
				DP1Rarity = "Common";
				CommonRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			} else if (DP1Roll < 95 && DP1Roll >= 80) {
				DP1Rarity = "Rare";
				RareRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			} else if (DP1Roll < 99 && DP1Roll >= 95) {
				DP1Rarity = "Legendary";
				LegendaryRoll1 = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			} else if (DP1Roll >= 100) {
				DP1Rarity = "Mythic";
			}
			// DP2 has no Junk tier: below 50 is already Common, 50 to 79 Rare, 80 to 98 Legendary,
			// and 100 or more Mythic. The second protection therefore uses a better table than the
			// first.
			if (DP2Roll < 50) {
				DP2Rarity = "Common";
				CommonRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			} else if (DP2Roll < 80 && DP2Roll >= 50) {
				DP2Rarity = "Rare";
				RareRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
			} else if (DP2Roll < 99 && DP2Roll >= 80) {
				DP2Rarity = "Legendary";
				LegendaryRoll2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			} else if (DP2Roll >= 100) {
				DP2Rarity = "Mythic";
			}
			// The tier and its sub-roll are drawn even when the protection was not granted.
			// Clearing the rarity here makes every grant branch and both announcements skip it.
			if (!hasDP1)
				DP1Rarity = "";
			if (!hasDP2)
				DP2Rarity = "";
			// Each tier maps sub-roll values one-to-one to capability flags, so only the flag
			// matching the single sub-roll value is set. Because every write is wrapped in
			// ifPresent, an entity without the capability receives nothing.
			if (DP1Rarity.equals("Junk")) {
				if (1 == JunkRoll) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasTaxEvasion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == JunkRoll) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSaltReasoning = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP1Rarity.equals("Common")) {
				// CommonRoll1 has seven values, one for each Common flag in the checks below.
				if (1 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindEvasion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasArrowEvasion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasBlueSkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasTearySkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (5 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasNightSkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (6 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSpiritHealing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (7 == CommonRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasFireSpirits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP1Rarity.equals("Rare")) {
				// RareRoll1 has six values, one for each Rare flag.
				if (1 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasFirstSight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWater = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindSpirit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasMagicResistance = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (5 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindIndication = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (6 == RareRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSorcery = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP1Rarity.equals("Legendary")) {
				// LegendaryRoll1 has four values, one for each Legendary flag.
				if (1 == LegendaryRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasPhoenix = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == LegendaryRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasEarthSpirit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == LegendaryRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasDemonManipulation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == LegendaryRoll1) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGatheringSpirits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP1Rarity.equals("Mythic")) {
				{
					// Mythic has no sub-roll: it always sets HasNextPhoenix, and that flag later
					// also triggers the mythical_power advancement.
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasNextPhoenix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// DP2 writes the same flags per tier as DP1. When both land on the same ability, say
			// CommonRoll1 and CommonRoll2 both 3, the flag is simply set true twice and the player
			// ends with one ability instead of two.
			if (DP2Rarity.equals("Common")) {
				if (1 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindEvasion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasArrowEvasion = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasBlueSkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasTearySkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (5 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasNightSkies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (6 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSpiritHealing = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (7 == CommonRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasFireSpirits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP2Rarity.equals("Rare")) {
				if (1 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasFirstSight = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWater = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindSpirit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasMagicResistance = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (5 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasWindIndication = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (6 == RareRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasSorcery = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP2Rarity.equals("Legendary")) {
				if (1 == LegendaryRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasPhoenix = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (2 == LegendaryRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasEarthSpirit = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (3 == LegendaryRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.hasDemonManipulation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (4 == LegendaryRoll2) {
					{
						boolean _setval = true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasGatheringSpirits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (DP2Rarity.equals("Mythic")) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.HasNextPhoenix = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Wind, Earth, Water, Fire and Yin each draw points with bounds 0 and 8. Yang
				// comes after them because its range depends on the Yin value already stored.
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
			// This reads Yin back from the capability, so it must stay after the Yin write above.
			// Yin above 4 gives Yang bounds 0 and 4, and Yin below 5 gives bounds 4 and 8. For
			// example, Yin 6 takes the first branch and Yin 3 the second, pairing high Yin with
			// low Yang.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints > 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YangAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinAffinityPoints < 5) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 4, 8);
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.YangAffinityPoints = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Wind, Earth, Water and Fire each unlock their flag above 5. For example, Wind 6 sets
			// FulaUnlock, while Wind 5 does not.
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
			// Yin and Yang need more than 7. A Yin above 7 sends Yang through the bounds 0 and 4,
			// so ShamakUnlock and JiwaldUnlock cannot both be set in the same pass.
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
			// This is a first 25% chance at SpiritAffinity, independent of subrace; the
			// subrace-based roll below runs as well.
			if (Math.random() < 0.25) {
				{
					boolean _setval = true;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SpiritAffinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Runs after every affinity and unlock value is stored and before HasElements is set.
			MagicSpecialtyProcedure.execute(entity);
			{
				// Set last, so on later calls the whole one-time block above is skipped.
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasElements = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The welcome line sits inside the one-time block, so a player sees it only on the
			// call that rolls the profile.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Welcome to the world of Re:Zero! Press \"n\" to view your abilities!"), false);
		}
		// This is outside the one-time block, so the roll happens on every call. Elf and Half Elf
		// get a 75% chance and every other subrace 25%. SpiritAffinity is only ever set true here,
		// so repeated calls can add it but never remove it.
		if (!((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf"))
				&& !((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf"))) {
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
		} else {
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
		}
		// This reads the stored flag, so it runs for any holder of HasNextPhoenix on every call,
		// not only in the call that granted it. Only ServerPlayer instances take part.
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNextPhoenix) {
			if (entity instanceof ServerPlayer _player) {
				// Looks up the advancement with the id cynevo:mythical_power, then the player's
				// progress on it.
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:mythical_power"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When the check on _ap does not hold, each criterion name that _ap lists is
				// passed with _adv to m_135988_, one call per criterion.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
		// DP1Rarity and DP2Rarity are locals, so they only hold a value when the one-time block
		// ran in this same call; later calls announce nothing. Junk is left out of this list, so a
		// Junk protection is granted without a message.
		if (DP1Rarity.equals("Common") || DP1Rarity.equals("Rare") || DP1Rarity.equals("Legendary") || DP1Rarity.equals("Mythic")) {
			if (hasDP1) {
				// Each rarity picks a section-sign colour code: white, gold, light purple or dark
				// red. The §r after the rarity word resets the style for the rest of the message.
				// For example, Legendary gives §d.
				if (DP1Rarity.equals("Common"))
					rarityColor = "§f";
				if (DP1Rarity.equals("Rare"))
					rarityColor = "§6";
				if (DP1Rarity.equals("Legendary"))
					rarityColor = "§d";
				if (DP1Rarity.equals("Mythic"))
					rarityColor = "§4";
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are born with a " + rarityColor + DP1Rarity + "§r Divine Protection! Check it out in the Divine Protection menu!"), false);
			}
		}
		// The second protection gets the same announcement. rarityColor is overwritten by
		// whichever of the four rarities applies, so the value left from DP1 never carries over.
		if (DP2Rarity.equals("Common") || DP2Rarity.equals("Rare") || DP2Rarity.equals("Legendary") || DP2Rarity.equals("Mythic")) {
			if (hasDP2) {
				if (DP2Rarity.equals("Common"))
					rarityColor = "§f";
				if (DP2Rarity.equals("Rare"))
					rarityColor = "§6";
				if (DP2Rarity.equals("Legendary"))
					rarityColor = "§d";
				if (DP2Rarity.equals("Mythic"))
					rarityColor = "§4";
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You are born with a " + rarityColor + DP2Rarity + "§r Divine Protection! Check it out in the Divine Protection menu!"), false);
			}
		}
		{
			// Applied on every call, including calls after HasElements is set, so maxSpeedLimit is
			// reset to 99 each time.
			double _setval = 99.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxSpeedLimit = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
