// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
/** A number tag: each of its forms reads the one value it holds. */
public abstract class NumericTag implements Tag {
	public abstract Number m_8103_();

	public long m_7046_() {
		return m_8103_().longValue();
	}

	public int m_7047_() {
		return m_8103_().intValue();
	}

	public byte m_7063_() {
		return m_8103_().byteValue();
	}

	public double m_7061_() {
		return m_8103_().doubleValue();
	}

	public float m_7057_() {
		return m_8103_().floatValue();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).m_8103_().equals(m_8103_());
	}

	@Override
	public int hashCode() {
		return m_8103_().hashCode();
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
