// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
	public FlyingPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	public void m_7008_(boolean canOpenDoors) {
	}

	public void m_26440_(boolean canFloat) {
	}

	public void m_26443_(boolean canPassDoors) {
	}
}
