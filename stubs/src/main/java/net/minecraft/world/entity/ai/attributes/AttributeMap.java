// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.attributes;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The attribute instances of one entity: those its type's supplier gives it. */
public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, a -> supplier == null ? null : supplier.m_22250_(a));
	}

	public boolean m_22171_(Attribute attribute) {
		return m_22146_(attribute) != null;
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = m_22146_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22135_();
	}

	public double m_22185_(Attribute attribute) {
		AttributeInstance instance = m_22146_(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
		return instance.m_22115_();
	}

	public ListTag m_22180_() {
		ListTag list = new ListTag();
		instances.forEach((attribute, instance) -> {
			ResourceLocation id = ForgeRegistries.ATTRIBUTES.getKey(attribute);
			if (instance != null && id != null) {
				CompoundTag tag = instance.save();
				tag.m_128359_("Name", id.toString());
				list.add(tag);
			}
		});
		return list;
	}

	public void m_22168_(ListTag list) {
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(tag.m_128461_("Name")));
			AttributeInstance instance = attribute == null ? null : m_22146_(attribute);
			// An unknown name or an attribute this entity lacks is skipped with no message, where
			// the game logs a warning for an unknown name.
			if (instance != null)
				instance.load(tag);
		}
	}
}
