// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.block.state.properties;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
	private final List<Direction> values;

	protected DirectionProperty(String name, Collection<Direction> values) {
		super(name, Direction.class);
		this.values = List.copyOf(values);
	}

	public static DirectionProperty m_61546_(String name, Direction... values) {
		return new DirectionProperty(name, Arrays.asList(values));
	}

	public Collection<Direction> m_6908_() {
		return values;
	}

	public Optional<Direction> m_6215_(String value) {
		return values.stream().filter(d -> d.name().equalsIgnoreCase(value)).findFirst();
	}
}
