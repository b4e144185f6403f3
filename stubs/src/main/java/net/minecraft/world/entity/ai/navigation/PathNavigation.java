// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Leads the mob to a point or an entity in a straight line, through its move control. */
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private Entity following;
	private double speed;
	private boolean active;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		following = null;
		this.speed = speed;
		active = true;
		f_26494_.m_21566_().m_6849_(x, y, z, speed);
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		following = entity;
		this.speed = speed;
		active = true;
		f_26494_.m_21566_().m_6849_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		return true;
	}

	public boolean m_26571_() {
		return !active || !f_26494_.m_21566_().m_24995_();
	}

	public void m_26573_() {
		active = false;
		following = null;
	}

	public void m_7638_() {
		if (active && following != null && following.m_6084_())
			f_26494_.m_21566_().m_6849_(following.m_20185_(), following.m_20186_(), following.m_20189_(), speed);
		if (active && !f_26494_.m_21566_().m_24995_())
			active = false;
	}
}
