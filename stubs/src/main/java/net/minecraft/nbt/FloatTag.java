// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
public class FloatTag extends NumericTag {
	private final float value;

	private FloatTag(float value) {
		this.value = value;
	}

	public static FloatTag m_128566_(float value) {
		return new FloatTag(value);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_FLOAT;
	}

	public Tag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return value + "f";
	}
}
