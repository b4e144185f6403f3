// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.model.geom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

/**
 * One part of a baked model: its pose, visibility, boxes and named children. Rendering does
 * nothing; the pose is kept for code that reads or copies it.
 */
public final class ModelPart {
	/** Offset from the parent. */
	public float f_104200_, f_104201_, f_104202_;
	/** Rotation about x, y and z, in radians. */
	public float f_104203_, f_104204_, f_104205_;
	public float xScale = 1.0F, yScale = 1.0F, zScale = 1.0F;
	public boolean f_104207_ = true;
	public boolean skipDraw;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Collections.unmodifiableMap(new LinkedHashMap<>(children));
	}

	/** The child of that name; throws if there is none. */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public Map<String, ModelPart> getChildren() {
		return children;
	}

	public List<Cube> getCubes() {
		return cubes;
	}

	/** Copies the other part's pose (offset, rotation and scale). */
	public void m_104315_(ModelPart other) {
		xScale = other.xScale;
		yScale = other.yScale;
		zScale = other.zScale;
		f_104203_ = other.f_104203_;
		f_104204_ = other.f_104204_;
		f_104205_ = other.f_104205_;
		f_104200_ = other.f_104200_;
		f_104201_ = other.f_104201_;
		f_104202_ = other.f_104202_;
	}

	public void setPos(float x, float y, float z) {
		f_104200_ = x;
		f_104201_ = y;
		f_104202_ = z;
	}

	/** Sets the pose and remembers it as the one to go back to. */
	public void setInitialPose(PartPose pose) {
		initialPose = pose;
		loadPose(pose);
	}

	public PartPose getInitialPose() {
		return initialPose;
	}

	public void loadPose(PartPose pose) {
		f_104200_ = pose.x;
		f_104201_ = pose.y;
		f_104202_ = pose.z;
		f_104203_ = pose.xRot;
		f_104204_ = pose.yRot;
		f_104205_ = pose.zRot;
		xScale = yScale = zScale = 1.0F;
	}

	/** Puts this part and all below it back to their built poses. */
	public void resetPose() {
		loadPose(initialPose);
		for (ModelPart child : children.values())
			child.resetPose();
	}

	/** Draws this part and its children: nothing is drawn. */
	public void m_104301_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		m_104306_(poseStack, buffer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** Draws this part and its children, tinted: nothing is drawn. */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}

	/** One box of a part, in model units, with its texture corner. */
	public record Cube(int u, int v, float minX, float minY, float minZ, float width, float height, float depth, float growX, float growY, float growZ, boolean mirror, float texWidth, float texHeight) {
	}
}
