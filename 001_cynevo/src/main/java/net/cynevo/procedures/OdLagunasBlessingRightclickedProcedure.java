/*
 * On use of the item, clears a set of the player's variables and then wears the used stack by one
 * point. Seven flags are set to false: HasSloth, HasGreed, HasWrath, HasGluttony, hasLust,
 * hasPride and IsBewitched. Five factor strings are set to empty: Sloth, Greed, Pride, Gluttony
 * and Lust. The resets happen whatever the stack's state, and entities without the capability get
 * no changes. A null entity returns before the item is touched.
 */
package net.cynevo.procedures;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.network.CynevoModVariables;

public class OdLagunasBlessingRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		boolean hasSloth = false;
		// Each field is written in its own capability block followed by a sync, so the player
		// variables are synced twelve times per use, once after every field.
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasSloth = hasSloth;
			capability.syncPlayerVariables(entity);
		});
		boolean hasGreed = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasGreed = hasGreed;
			capability.syncPlayerVariables(entity);
		});
		boolean hasWrath = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasWrath = hasWrath;
			capability.syncPlayerVariables(entity);
		});
		boolean hasGluttony = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HasGluttony = hasGluttony;
			capability.syncPlayerVariables(entity);
		});
		boolean hasLust = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hasLust = hasLust;
			capability.syncPlayerVariables(entity);
		});
		boolean hasPride = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.hasPride = hasPride;
			capability.syncPlayerVariables(entity);
		});
		boolean isBewitched = false;
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.IsBewitched = isBewitched;
			capability.syncPlayerVariables(entity);
		});
		// The five factor strings are reset to the empty string in the same one-field-then-sync
		// pattern as the flags above.
		String slothFactor = "";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SlothFactor = slothFactor;
			capability.syncPlayerVariables(entity);
		});
		String greedFactor = "";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GreedFactor = greedFactor;
			capability.syncPlayerVariables(entity);
		});
		String prideFactor = "";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PrideFactor = prideFactor;
			capability.syncPlayerVariables(entity);
		});
		String gluttonyFactor = "";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GluttonyFactor = gluttonyFactor;
			capability.syncPlayerVariables(entity);
		});
		String lustFactor = "";
		entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.LustFactor = lustFactor;
			capability.syncPlayerVariables(entity);
		});
		// The stack takes one point of damage from a freshly created random source with no player.
		// Only when that call reports the stack broken is one item removed and the damage value
		// set back to 0.
		if ((itemstack).m_220157_(1, RandomSource.m_216327_(), null)) {
			(itemstack).m_41774_(1);
			(itemstack).m_41721_(0);
		}
	}
}
