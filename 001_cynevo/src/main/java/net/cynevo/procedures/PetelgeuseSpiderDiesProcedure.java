/*
 * Runs when the spider dies and rewards the entity that killed it, in three independent steps.
 * First, a bewitched killer who has no sloth factor yet is given one of three factor names, and
 * the sloth flag is set. Second, an item is dropped at the death position, with a chance that
 * rises with Looting on the killer's main-hand item. Third, a server-side player killer is granted
 * every remaining criterion of the sloth_slayer advancement.
 */
package net.cynevo.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class PetelgeuseSpiderDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// If the capability is absent, a freshly constructed PlayerVariables supplies the values
		// read here.
		if ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).IsBewitched
				&& !(sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSloth) {
			// The two rolls are independent, so the odds are about 10% for this branch, 0.9 × 0.15
			// = 13.5% for the next, and 76.5% for the last.
			if (Math.random() > 0.9) {
				{
					String _setval = ("Invisible Providence");
					// ifPresent skips the write when the capability is missing. Syncing after the
					// set pushes the new value to the client copy.
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlothFactor = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else if (Math.random() > 0.85) {
				{
					String _setval = ("Unseen Hand");
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlothFactor = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				{
					String _setval = ("Veiled Force");
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SlothFactor = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			{
				// Setting HasSloth makes the check above fail on later kills, so the factor is
				// rolled only once per holder.
				boolean _setval = (boolean) (true);
				sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasSloth = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
		// A non-living killer is checked against an empty stack, which has Looting level 0 and so
		// falls to the plain 50% branch.
		if (EnchantmentHelper.getItemEnchantmentLevel(Enchantments.MOB_LOOTING,
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0) {
			if (Math.random() > 0.5 - (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
					.getEnchantmentLevel(Enchantments.MOB_LOOTING)) / 10.0) {
				// Only a ServerLevel spawns the item, so a client-side call drops nothing.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.PANDORAS_BOX.get()));
					// The item cannot be picked up for 10 ticks after it spawns.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			if (Math.random() > 0.5) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack((ItemLike) CynevoModItems.PANDORAS_BOX.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
		// An advancement that is already done is left alone. Otherwise each remaining criterion is
		// awarded, which completes it.
		if (sourceentity instanceof ServerPlayer _player) {
			Advancement _adv = _player.server.getAdvancements().getAdvancement(new ResourceLocation("cynevo:sloth_slayer"));
			AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
			if (!_ap.isDone()) {
				for (String criteria : _ap.getRemainingCriteria())
					_player.getAdvancements().award(_adv, criteria);
			}
		}
	}
}
