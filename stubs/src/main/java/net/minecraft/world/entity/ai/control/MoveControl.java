// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.ai.control;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/** Walks the mob straight at the wanted point, one step a tick, at its speed times the modifier. */
public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_, f_24976_, f_24977_, f_24978_;
	protected boolean wanted;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	public boolean m_24995_() {
		return wanted;
	}

	public double m_24999_() {
		return f_24978_;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		f_24978_ = speed;
		wanted = true;
	}

	public void m_8126_() {
		if (!wanted)
			return;
		Vec3 to = new Vec3(f_24975_ - f_24974_.m_20185_(), m_7985_() ? f_24976_ - f_24974_.m_20186_() : 0, f_24977_ - f_24974_.m_20189_());
		double step = f_24978_ * f_24974_.m_21133_(m_7985_() ? Attributes.f_22280_ : Attributes.f_22279_);
		if (to.m_82553_() <= step || step <= 0) {
			wanted = false;
			if (step > 0)
				f_24974_.m_6034_(f_24975_, m_7985_() ? f_24976_ : f_24974_.m_20186_(), f_24977_);
			return;
		}
		Vec3 move = to.m_82541_().m_82490_(step);
		f_24974_.m_6034_(f_24974_.m_20185_() + move.f_82479_, f_24974_.m_20186_() + move.f_82480_, f_24974_.m_20189_() + move.f_82481_);
		f_24974_.m_146922_((float) (Math.atan2(to.f_82481_, to.f_82479_) * 180.0 / Math.PI) - 90.0F);
	}

	/** Whether the mob moves in all three axes, as flying mobs do. */
	protected boolean m_7985_() {
		return false;
	}
}
