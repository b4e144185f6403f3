/*
 * Copies learned abilities and half of several progress values from target onto entity, reading
 * both through the player-variables capability. First, every unlock or "Has" flag that is true on
 * the target is set true on the entity. Flags that are false on the target are left as the entity
 * had them, so nothing is ever revoked. Then seven numeric values on the entity each gain half of
 * the target's value. The target is only read, never changed, and each write syncs the entity's
 * variables on its own.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

public class EatMemoriesSkillCollectionProcedure {
	/**
	 * Each read goes through orElse with a fresh PlayerVariables, so an entity without the
	 * capability is read as holding default values. Writes through ifPresent do nothing for such
	 * an entity.
	 */
	public static void execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		// Copying goes only in the true direction. A false flag on the target skips the block, so
		// a target that knows less cannot remove an unlock the entity already had.
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaUnlock) {
			{
				// _setval is a local copy that the lambda below captures, and the same pattern
				// repeats in every block.
				boolean _setval = true;
				// syncPlayerVariables runs inside each block, so a target with many unlocks sends
				// one sync per copied flag rather than one at the end.
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FulaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DonaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShihaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.GoaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShamakUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ShamakUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).JiwaldUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JiwaldUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HumaUnlock) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HumaUnlock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The "Has" flags from here on follow the same copy-if-true rule as the unlock flags
		// above. Their order does not matter, since each block touches a different field.
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasIceBrandArts) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasIceBrandArts = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasHealingMagic) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasHealingMagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasOneBlowOneHundredFelled) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasOneBlowOneHundredFelled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasMinya) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasMinya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasSpiritKnightMagic) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasSpiritKnightMagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasDualMind) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasDualMind = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasTwofoldMagic) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasTwofoldMagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasBasicHealing) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasBasicHealing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the last flag copy. After it, every flag that is true on the target is also true
		// on the entity, whatever its earlier value.
		if ((target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasClairvoyance) {
			{
				boolean _setval = true;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasClairvoyance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// Division binds tighter than addition, so only the target's value is halved: entity
			// 10 and target 30 give 10 + 15 = 25. The double divisor keeps the half exact, so a
			// target value of 7 adds 3.5.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).FulaExp / (double) 2;
			// The new total is computed before ifPresent from the entity's current value. If
			// entity and target are the same object, the value grows by half of itself, so 20
			// becomes 30.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FulaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Dona, Goa and the later blocks repeat the same half-transfer on their own fields.
			// None of them reads a field written earlier in this method, so their order does not
			// change the result.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).DonaExp / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DonaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).GoaExp / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GoaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// YinExp and YangExp have no matching flag above, so they are added whether or not any
			// unlock was copied.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YinExp / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YinExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).YangExp / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.YangExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// SwordPower is handled like the experience values: half of the target's amount is
			// added with no cap, so repeated calls with the same target keep increasing it.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SwordPower = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This is the last of the seven half-transfers. The method then ends without writing
			// to the target, so the target keeps all its flags and values.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaExp
					+ (target.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).ShihaExp / (double) 2;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ShihaExp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
