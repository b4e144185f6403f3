// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.common.util;
import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
