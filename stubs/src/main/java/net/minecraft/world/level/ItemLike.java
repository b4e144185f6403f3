// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level;
import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();

	default Item asItem() {
		return m_5456_();
	}
}
