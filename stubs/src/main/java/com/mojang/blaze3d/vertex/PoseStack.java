// Stand-in for Blaze3D: written from the mod's calls, keeping their names; draws nothing.
package com.mojang.blaze3d.vertex;
import java.util.ArrayDeque;
import java.util.Deque;

/** The stack of transforms; this host keeps only its depth and scale, which nothing draws with. */
public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new float[]{1, 1, 1});
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		if (poses.size() <= 1)
			throw new IllegalStateException("Pose stack underflow");
		poses.pop();
	}

	public void m_85841_(float x, float y, float z) {
		float[] scale = poses.peek();
		scale[0] *= x;
		scale[1] *= y;
		scale[2] *= z;
	}

	public void m_85837_(double x, double y, double z) {
	}

	public void m_252781_(org.joml.Quaternionf rotation) {
	}

	public boolean m_85850_() {
		return poses.size() == 1;
	}

	public int depth() {
		return poses.size();
	}
}
