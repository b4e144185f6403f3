/*
 * When a tamed subordinate dies, lowers its owner's LittleKingSubordinates count and
 * LittleKingSlots total, which live in the owner's CynevoModVariables player capability. The
 * entity must be a TamableAnimal that passes the m_21824_ check, carry a true
 * LittleKingSubordinate flag in its persistent data, and have a non-null m_269323_ owner. The
 * subordinate count drops by one, and the slot total drops by a weight chosen from entity-type
 * tags. Each change is read, written and synced to the owner as its own step.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.cynevo.network.CynevoModVariables;

public class SubordinateEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_()) {
			if (entity.getPersistentData().m_128471_("LittleKingSubordinate") == true && _tamIsTame.m_269323_() != null) {
				{
					// The new value is computed from the capability, or from a fresh
					// PlayerVariables when the owner has none. It is written only inside
					// ifPresent, so an owner without the capability is left untouched.
					final double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSubordinates - 1;
					(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.LittleKingSubordinates = _setval;
						// Sync after each write so the owner sees the updated count. Each later
						// block reads the value again, so successive decrements stack rather than
						// overwrite one another.
						capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
					});
				}
				// Slot weights per tag are fragile 1, moderate 2, strong 10 and unstoppable 100.
				// The tags are checked independently, so a type in several tags loses the sum;
				// fragile plus strong, for example, removes 11.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:fragile_subordinate")))) {
					{
						final double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSlots - 1;
						(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LittleKingSlots = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
						});
					}
				}
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:moderate_subordinate")))) {
					{
						// Example: an owner with 5 subordinates and 12 slots who loses a moderate
						// subordinate ends with 4 and 10.
						final double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSlots - 2;
						(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LittleKingSlots = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
						});
					}
				}
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:strong_subordinate")))) {
					{
						final double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSlots - 10;
						(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LittleKingSlots = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
						});
					}
				}
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unstoppable_subordinate")))) {
					{
						final double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LittleKingSlots - 100;
						(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null).getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.LittleKingSlots = _setval;
							capability.syncPlayerVariables(entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_269323_() : null);
						});
					}
				}
			}
		}
	}
}
