// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
public class ByteTag extends NumericTag {
	private final byte value;

	private ByteTag(byte value) {
		this.value = value;
	}

	public static ByteTag m_128266_(byte value) {
		return new ByteTag(value);
	}

	public static ByteTag m_128273_(boolean value) {
		return new ByteTag(value ? (byte) 1 : 0);
	}

	public Number m_8103_() {
		return value;
	}

	public byte m_7060_() {
		return TAG_BYTE;
	}

	public Tag m_6426_() {
		return this;
	}

	public String m_7916_() {
		return value + "b";
	}
}
