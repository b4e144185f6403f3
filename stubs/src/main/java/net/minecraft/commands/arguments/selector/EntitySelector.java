// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.commands.arguments.selector;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** A parsed target: @s, @p, @a, @e, @r, a player's name or an entity's UUID. */
public class EntitySelector {
	private final String selector;

	public EntitySelector(String selector) {
		this.selector = selector;
	}

	public List<? extends Entity> m_121160_(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
		switch (selector) {
			case "@s" -> {
				if (source.m_81373_() != null)
					found.add(source.m_81373_());
			}
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(found::add);
			case "@r" -> {
				if (!players.isEmpty())
					found.add(players.get(source.m_81372_().f_46441_.m_188503_(players.size())));
			}
			case "@a" -> found.addAll(players);
			case "@e" -> {
				for (ServerLevel level : source.m_81377_().m_129785_())
					for (Entity entity : level.allEntities())
						if (entity.m_6084_())
							found.add(entity);
			}
			// Only bare selectors match here: one with arguments, such as @e[limit=1], falls to
			// this name and UUID lookup and finds nothing, whereas the game applies the arguments.
			default -> {
				ServerPlayer player = source.m_81377_().m_6846_().m_11255_(selector);
				if (player != null)
					found.add(player);
				else
					for (ServerLevel level : source.m_81377_().m_129785_())
						for (Entity entity : level.allEntities())
							if (entity.m_20149_().equalsIgnoreCase(selector))
								found.add(entity);
			}
		}
		return found;
	}
}
