// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.scores;
import java.util.LinkedHashMap;
import java.util.Map;

/** The teams, and which team each member (a player's name or an entity's UUID) is in. */
public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new LinkedHashMap<>();

	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	public PlayerTeam getPlayerTeam(String name) {
		return m_83489_(name);
	}

	public PlayerTeam m_83492_(String name) {
		PlayerTeam team = teams.get(name);
		if (team != null)
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		team = new PlayerTeam(this, name);
		teams.put(name, team);
		return team;
	}

	public PlayerTeam addPlayerTeam(String name) {
		return m_83492_(name);
	}

	public boolean m_6546_(String member, PlayerTeam team) {
		if (teamsByPlayer.get(member) != null)
			m_83495_(member);
		teamsByPlayer.put(member, team);
		return team.m_6809_().add(member);
	}

	public boolean addPlayerToTeam(String member, PlayerTeam team) {
		return m_6546_(member, team);
	}

	public boolean m_83495_(String member) {
		PlayerTeam team = teamsByPlayer.remove(member);
		if (team == null)
			return false;
		team.m_6809_().remove(member);
		return true;
	}

	public PlayerTeam m_83500_(String member) {
		return teamsByPlayer.get(member);
	}

	public PlayerTeam getPlayersTeam(String member) {
		return m_83500_(member);
	}

	public java.util.Collection<PlayerTeam> m_83491_() {
		return teams.values();
	}
}
