/*
 * Food item that adds a fixed tooltip line and runs
 * WaterAffinitySupplementPlayerFinishesItemProcedure with the entity after m_5922_ completes in
 * the superclass.
 */
package net.cynevo.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.WaterAffinitySupplementPlayerFinishesItemProcedure;

public class WaterAffinitySupplementItem extends Item {
	public WaterAffinitySupplementItem() {
		// Configured with m_41487_(16) and a FoodProperties builder taking 4 and 0.3f plus two
		// flag calls with no arguments.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, level, list, flag);
		// Appended after the superclass lines, so it shows below any default tooltip content.
		list.add(Component.m_237113_("A cookie infused with the essence of an element. Eat to gain 1 affinity point."));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super runs first and its returned stack is what goes back; the procedure gets only the
		// entity, not the stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		WaterAffinitySupplementPlayerFinishesItemProcedure.execute(entity);
		return retval;
	}
}
