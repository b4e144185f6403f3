// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.attributes;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

/** An attribute's base value on one entity, with the modifiers on it; the value is computed from both. */
public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new java.util.HashSet<>();

	public AttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		baseValue = value;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		m_22100_(value);
	}

	/** Base plus additions, times one plus each base multiplier, times each total multiplier; clamped. */
	public double m_22135_() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				value += m.m_22218_();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				total += value * m.m_22218_();
		for (AttributeModifier m : modifiers.values())
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1.0 + m.m_22218_();
		return attribute.m_6740_(total);
	}

	public double getValue() {
		return m_22135_();
	}

	public Collection<AttributeModifier> m_22122_() {
		// Returns the live values of the map; the game returns a copied immutable set.
		return modifiers.values();
	}

	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.m_22209_());
	}

	public void m_22118_(AttributeModifier modifier) {
		m_22125_(modifier);
		permanent.add(modifier.m_22209_());
	}

	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
		permanent.remove(id);
	}

	public void m_22132_() {
		modifiers.clear();
		permanent.clear();
	}

	CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		tag.m_128347_("Base", baseValue);
		ListTag list = new ListTag();
		for (UUID id : permanent) {
			AttributeModifier m = modifiers.get(id);
			CompoundTag mt = new CompoundTag();
			mt.m_128359_("Name", m.m_22214_());
			mt.m_128347_("Amount", m.m_22218_());
			mt.m_128405_("Operation", m.m_22217_().ordinal());
			mt.m_128362_("UUID", id);
			list.add(mt);
		}
		// The list is written even when empty; the game adds Modifiers only when a permanent
		// modifier exists.
		tag.m_128365_("Modifiers", list);
		return tag;
	}

	void load(CompoundTag tag) {
		baseValue = tag.m_128459_("Base");
		ListTag list = tag.m_128437_("Modifiers", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag mt = list.m_128728_(i);
			// An operation ordinal outside the enum throws here, where the game logs a warning and
			// skips the modifier.
			AttributeModifier m = new AttributeModifier(mt.m_128342_("UUID"), mt.m_128461_("Name"), mt.m_128459_("Amount"), AttributeModifier.Operation.values()[mt.m_128451_("Operation")]);
			modifiers.put(m.m_22209_(), m);
			permanent.add(m.m_22209_());
		}
	}

	@Override
	public String toString() {
		return attribute.m_22087_() + "=" + m_22135_() + modifiers.values().stream().map(m -> m.m_22214_()).collect(Collectors.joining(",", " [", "]"));
	}
}
