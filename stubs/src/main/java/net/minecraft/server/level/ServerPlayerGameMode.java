// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.level;
import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameMode;
	}

	public GameType getGameModeForPlayer() {
		return gameMode;
	}

	public boolean m_143473_(GameType type) {
		if (type == gameMode)
			return false;
		gameMode = type;
		type.m_46398_(player.m_150110_());
		return true;
	}

	public boolean m_9295_() {
		return gameMode == GameType.CREATIVE;
	}
}
