/*
 * Grants one "divine protection" flag to a player through a weighted random roll, once the player
 * has the meteor steel item in slot 0 of the open menu and is neither bewitched nor holding a
 * curse doll. The method reads the player's heroic points from the shared player-variables
 * capability to bias the rarity roll. It then walks three tiers (common, rare, legendary) as
 * chains of sequential ifs. A roll whose flag is already owned moves on to the next flag, and the
 * end of one tier carries over to the start of the next. It finishes by using up one meteor steel,
 * granting advancements and, when the chain reaches the top, a "next phoenix" flag and a spawned
 * entity.
 */
package net.cynevo.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModGameRules;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class GainDivineProtectionProcedure {
	/**
	 * Returns at once for a null entity. The world is used for the game rule and the spawn, and x,
	 * y, z only as the spawn position. A non-player entity can still run the rolls, but the
	 * menu-slot test below needs a Player.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The rolls are held as doubles but are always whole numbers from the random calls, so the
		// exact == comparisons below match them.
		double RarityGenerator = 0;
		double CommonRoll = 0;
		double RareRoll = 0;
		double LegendaryRoll = 0;
		double TotalHeroism = 0;
		// Without the capability, the value is read from a freshly built PlayerVariables instead
		// of the entity's own data.
		TotalHeroism = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HeroicPoints;
		// Each of the two status effects checked here adds 10 heroism, so a player having both
		// gains 20 on top of their stored heroic points.
		if ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_21023_(MobEffects.f_19595_) : false)) {
			TotalHeroism = TotalHeroism + 10;
		}
		if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_21023_(MobEffects.f_19621_) : false)) {
			TotalHeroism = TotalHeroism + 10;
		}
		// Draws an integer between a floor of 1 + heroism (capped at 100) and 100, so more heroism
		// pushes the roll toward the rarer tiers. Example: 0 points with both effects gives a
		// floor of 21, so the common tier (up to 80) is hit in 60 of 80 outcomes instead of 80 of
		// 100. At 99 or more heroism the floor equals 100 and the roll is always 100.
		RarityGenerator = Mth.m_216271_(RandomSource.m_216327_(), (int) Math.min(1 + TotalHeroism, 100), 100);
		// Each tier gets its own roll whose upper bound is that tier's number of flags. A tier
		// normally uses only its own roll, but a carry-over resets the next tier's roll to 1.
		CommonRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
		RareRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		LegendaryRoll = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
		// The whole grant, and the later mythical-power advancement check, run only when this game
		// rule is false.
		if (!world.m_6106_().m_5470_().m_46207_(CynevoModGameRules.DIVINE_PROTECTIONS_SPAWN_ONLY)) {
			// Slot 0 is read through the menu only when the menu supplies a slot map; otherwise
			// the empty stack is compared, which never matches. The bewitched and curse-doll flags
			// both block the grant.
			if ((((entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slotMap) ? ((Slot) _slotMap.get((int) (0))).m_7993_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.METEOR_STEEL.get())
					&& !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBewitched
					&& !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasCurseDoll) {
				// The six common checks are separate ifs in ascending order, not else-ifs. Raising
				// CommonRoll when the flag is already owned lets the next if run in the same call.
				// Example: roll 3 with Blue Skies owned becomes 4, and Teary Skies is granted if
				// missing. The chain only moves upward, so flags below the starting roll are never
				// reached.
				if (RarityGenerator <= 80) {
					if (CommonRoll == 1) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWindEvasion) {
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								// The write and the client sync happen inside ifPresent, so
								// without the capability nothing is stored or sent.
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasWindEvasion = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The chat message (false means chat rather than the action bar) is
							// sent only from the server-side level, so it is not shown twice.
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Wind Evasion"), false);
							}
						}
					}
					if (CommonRoll == 2) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasArrowEvasion) {
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasArrowEvasion = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Arrow Evasion"), false);
							}
						}
					}
					if (CommonRoll == 3) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasBlueSkies) {
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasBlueSkies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Blue Skies"), false);
							}
						}
					}
					if (CommonRoll == 4) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTearySkies) {
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasTearySkies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Teary Skies"), false);
							}
						}
					}
					if (CommonRoll == 5) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritHealing) {
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasSpiritHealing = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Spirit Healing"), false);
							}
						}
					}
					if (CommonRoll == 6) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNightSkies) {
							// The last common flag is already owned, so the call carries over into
							// the rare tier. Setting the rarity to 81 passes the rare range test
							// below, and RareRoll 1 starts that tier at its first flag. Because
							// each tier's end carries over into the next, a call ends either by
							// granting a missing flag or by reaching the next-phoenix branch.
							RarityGenerator = 81;
							RareRoll = 1;
							CommonRoll = CommonRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasNightSkies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Night Skies"), false);
							}
						}
					}
				}
				// Rare tier: rolls 81 to 95 (15 of 100 values at zero heroism). It runs after the
				// common block so that a carry-over set just above is handled in the same call.
				// Owned flags step up the chain exactly as in the common tier.
				if (RarityGenerator <= 95 && RarityGenerator >= 81) {
					if (RareRoll == 1) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasFirstSight) {
							RareRoll = RareRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasFirstSight = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained First Sight"), false);
							}
						}
					}
					if (RareRoll == 2) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWater) {
							RareRoll = RareRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasWater = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Water Spirits"), false);
							}
						}
					}
					if (RareRoll == 3) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWindSpirit) {
							RareRoll = RareRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasWindSpirit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Wind Spirits"), false);
							}
						}
					}
					if (RareRoll == 4) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasMagicResistance) {
							RareRoll = RareRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasMagicResistance = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Magic Resistance"), false);
							}
						}
					}
					if (RareRoll == 5) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasWindIndication) {
							// The last rare flag is already owned, so the call carries over to the
							// legendary tier at its first flag. A rarity of 96 satisfies the
							// legendary range test.
							RarityGenerator = 96;
							LegendaryRoll = 1;
							RareRoll = RareRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasWindIndication = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Wind Indication"), false);
							}
						}
					}
				}
				// Legendary tier: rolls 96 to 99, four values matching the four legendary flags.
				if (RarityGenerator <= 99 && RarityGenerator >= 96) {
					if (LegendaryRoll == 1) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasEarthSpirit) {
							LegendaryRoll = LegendaryRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasEarthSpirit = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Earth Spirits"), false);
							}
						}
					}
					if (LegendaryRoll == 2) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits) {
							LegendaryRoll = LegendaryRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasGatheringSpirits = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Gathering Spirits"), false);
							}
						}
					}
					if (LegendaryRoll == 3) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).hasDemonManipulation) {
							LegendaryRoll = LegendaryRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.hasDemonManipulation = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Demon Manipulation"), false);
							}
						}
					}
					if (LegendaryRoll == 4) {
						if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasPhoenix) {
							// The last legendary flag is already owned. Setting the rarity to 100
							// sends the call into the next-phoenix block; the roll itself is not
							// read again after this.
							RarityGenerator = 100;
							LegendaryRoll = LegendaryRoll + 1;
							LegendaryRoll = LegendaryRoll + 1;
						} else {
							{
								boolean _setval = (boolean) true;
								entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.HasPhoenix = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
								((Player) entity).m_5661_(Component.m_237113_("Obtained Phoenix"), false);
							}
						}
					}
				}
				// Reached by a natural roll of 100 or by the legendary carry-over. It sets
				// HasNextPhoenix even when it is already true, so repeated calls here resend the
				// message and spawn again.
				if (RarityGenerator == 100) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.HasNextPhoenix = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player && !entity.m_9236_().m_5776_()) {
						((Player) entity).m_5661_(Component.m_237113_("Obtained Next Phoenix"), false);
					}
					if (world instanceof ServerLevel) {
						// Spawns one entity of the given type, as mob-summoned, at the block
						// containing x, y, z. This only happens on a server level, and the
						// entity's motion is reset to zero.
						Entity entityToSpawn = EntityType.f_20451_.m_262496_((ServerLevel) world, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
						}
					}
				}
				// Takes one item from menu slot 0 after the grant and then broadcasts the menu
				// changes, so each successful call uses up exactly one meteor steel.
				if (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Supplier _slotSupplier && _slotSupplier.get() instanceof Map _slotMap) {
					((Slot) _slotMap.get((int) (0))).m_6201_((int) (1));
					_plr3.f_36096_.m_38946_();
				}
				// Awards every remaining criterion of the divinely_blessed advancement, which
				// completes it. An advancement already done is skipped.
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:divinely_blessed"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
			// Sits outside the item and curse checks, so a player already holding HasNextPhoenix
			// gets the mythical_power advancement on any call while the game rule is false.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasNextPhoenix) {
				if (entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("cynevo:mythical_power"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
			}
		}
	}
}
