// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.levelgen.structure.templatesystem;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** The structure templates by id; one not yet known is made empty, as for a missing file. */
public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate m_230359_(ResourceLocation id) {
		return templates.computeIfAbsent(id, k -> new StructureTemplate());
	}
}
