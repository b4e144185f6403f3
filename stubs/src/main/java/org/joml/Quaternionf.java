// Stand-in for JOML: written from the mod's calls, keeping their names; not the library's code.
package org.joml;

/** A rotation as a unit quaternion. */
public class Quaternionf {
	public float x, y, z, w = 1.0F;

	public Quaternionf rotationY(float angle) {
		x = z = 0.0F;
		y = (float) Math.sin(angle * 0.5F);
		w = (float) Math.cos(angle * 0.5F);
		return this;
	}

	public Quaternionf rotationZ(float angle) {
		x = y = 0.0F;
		z = (float) Math.sin(angle * 0.5F);
		w = (float) Math.cos(angle * 0.5F);
		return this;
	}
}
