package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

public class AuthorityTeamCreateProcedure {
	/**
	 * Puts a new authority holder on the "authority" scoreboard team, creating the team if needed.
	 * The summoned unseen hands join the same team, and PetelGeuseUnseenHand hurts its members.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof LivingEntity _livingEntity))
			return;
		Scoreboard _scoreboard = _livingEntity.m_9236_().m_6188_();
		PlayerTeam _pt = _scoreboard.m_83489_("authority");
		if (_pt == null)
			_pt = _scoreboard.m_83492_("authority");
		// Players are kept on the scoreboard by profile name, other entities by UUID string.
		_scoreboard.m_6546_(entity instanceof Player _player ? _player.m_36316_().getName() : entity.m_20149_(), _pt);
	}
}
