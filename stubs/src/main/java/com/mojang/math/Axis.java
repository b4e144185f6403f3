// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package com.mojang.math;

import org.joml.Quaternionf;

/** A rotation axis: turns an angle into a rotation about it. */
@FunctionalInterface
public interface Axis {
	/** Positive y. */
	Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
	/** Positive z. */
	Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);

	/** Rotation by radians. */
	Quaternionf m_252961_(float angle);

	/** Rotation by degrees. */
	default Quaternionf m_252977_(float degrees) {
		return m_252961_(degrees * ((float) Math.PI / 180F));
	}
}
