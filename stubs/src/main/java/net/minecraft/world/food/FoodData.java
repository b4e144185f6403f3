// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.food;
import net.minecraft.world.item.ItemStack;

/**
 * No exhaustion or tick here: food level changes only by the setters and eating, unlike the game.
 */
public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0F;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int level) {
		foodLevel = level;
	}

	public void setFoodLevel(int level) {
		m_38705_(level);
	}

	public float m_38722_() {
		return saturationLevel;
	}

	public void m_38717_(float level) {
		saturationLevel = level;
	}

	public boolean m_38721_() {
		return foodLevel < 20;
	}

	public void m_38707_(int nutrition, float saturationModifier) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
	}

	public void eat(ItemStack stack) {
		if (stack.m_41720_().m_41473_() != null)
			m_38707_(stack.m_41720_().m_41473_().m_38744_(), stack.m_41720_().m_41473_().m_38745_());
	}
}
