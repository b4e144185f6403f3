// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.renderer;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	private ItemStack itemActivation = ItemStack.f_41583_;

	/** Shows the item rising in front of the player, as a totem does; kept for the launcher to print. */
	public void m_109113_(ItemStack stack) {
		itemActivation = stack;
	}

	public ItemStack itemActivation() {
		return itemActivation;
	}
}
