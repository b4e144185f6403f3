// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.nbt;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public Tag set(int i, Tag tag) {
		return list.set(i, tag);
	}

	@Override
	public void add(int i, Tag tag) {
		// Takes tags of any type side by side; the game's ListTag holds one element type and
		// throws UnsupportedOperationException when add or set is given another.
		list.add(i, tag);
	}

	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	public CompoundTag m_128728_(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public String m_128778_(int i) {
		return i < size() ? get(i).m_7916_() : "";
	}

	public double m_128772_(int i) {
		return i < size() && get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public byte m_7060_() {
		return TAG_LIST;
	}

	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag tag : list)
			copy.add(tag.m_6426_());
		return copy;
	}

	public String m_7916_() {
		return toString();
	}

	@Override
	public String toString() {
		return list.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
	}
}
