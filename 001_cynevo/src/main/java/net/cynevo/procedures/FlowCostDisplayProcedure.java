/*
 * Builds the mana-per-flow-tick label as twice the sum of the three Flow levels. The sum is halved
 * when Race is 1, then cut for each Knight Uniform piece worn in the chest, legs or feet slot.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class FlowCostDisplayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double Cost = 0;
		Cost = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).FlowSpeedLevel
				* 2
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FlowEnduranceLevel
						* 2
				+ (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).FlowPowerLevel
						* 2;
		if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CynevoModVariables.PlayerVariables())).Race == 1) {
			Cost = Cost / 2;
		}
		// Each threshold equals its cut plus one, so no cut takes Cost below 1. Example: levels 1,
		// 1, 1 give 6, and Race 1 makes that 3. The chestplate is then skipped, the leggings give
		// 1.5, and the boots are skipped.
		if (((entity instanceof LivingEntity _livingEntity17 ? _livingEntity17.m_6844_(EquipmentSlot.CHEST)
				: ItemStack.f_41583_)).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get() && Cost >= 3.5) {
			Cost -= 2.5;
		}
		if (((entity instanceof LivingEntity _livingEntity28 ? _livingEntity28.m_6844_(EquipmentSlot.LEGS)
				: ItemStack.f_41583_)).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get() && Cost >= 2.5) {
			Cost -= 1.5;
		}
		if (((entity instanceof LivingEntity _livingEntity39 ? _livingEntity39.m_6844_(EquipmentSlot.FEET)
				: ItemStack.f_41583_)).m_41720_() == CynevoModItems.KNIGHT_UNIFORM_BOOTS.get() && Cost >= 2) {
			Cost -= 1;
		}
		// Cost is a double, so a whole result still prints with a decimal, such as "6.0".
		return "Mana Cost Per Flow Tick: " + Cost;
	}
}
