// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
public class IntTag extends NumericTag {
	private final int value;

	private IntTag(int value) {
		this.value = value;
	}

	public static IntTag m_128679_(int value) {
		return new IntTag(value);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_INT;
	}

	public Tag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return String.valueOf(value);
	}
}
