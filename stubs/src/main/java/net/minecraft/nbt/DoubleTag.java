// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
public class DoubleTag extends NumericTag {
	private final double value;

	private DoubleTag(double value) {
		this.value = value;
	}

	public static DoubleTag m_128500_(double value) {
		return new DoubleTag(value);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_DOUBLE;
	}

	public Tag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return value + "d";
	}
}
