// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level.storage;
import net.minecraft.world.level.GameRules;

/** The world's data that all its levels share: the rules, the name and the time. */
public class LevelData {
	private final GameRules gameRules = new GameRules();
	private final String levelName;
	private long gameTime;
	private long dayTime;

	public LevelData(String levelName) {
		this.levelName = levelName;
	}

	public GameRules m_5470_() {
		return gameRules;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public String m_5462_() {
		return levelName;
	}

	public long m_6793_() {
		return gameTime;
	}

	public long m_6792_() {
		return dayTime;
	}

	public void m_6253_(long time) {
		gameTime = time;
	}

	public void m_7831_(long time) {
		dayTime = time;
	}
}
