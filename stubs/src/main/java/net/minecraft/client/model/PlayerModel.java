// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/** The humanoid model with the skin's second layer: sleeves, pants and jacket follow their limbs. */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart leftSleeve;
	public final ModelPart rightSleeve;
	public final ModelPart leftPants;
	public final ModelPart rightPants;
	public final ModelPart jacket;
	private final boolean slim;

	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.slim = slim;
		this.leftSleeve = root.m_171324_("left_sleeve");
		this.rightSleeve = root.m_171324_("right_sleeve");
		this.leftPants = root.m_171324_("left_pants");
		this.rightPants = root.m_171324_("right_pants");
		this.jacket = root.m_171324_("jacket");
	}

	public boolean isSlim() {
		return slim;
	}

	/** The player mesh; slim arms are 3 wide instead of 4. */
	public static MeshDefinition m_170825_(CubeDeformation grow, boolean slim) {
		MeshDefinition mesh = HumanoidModel.m_170681_(grow, 0.0F);
		PartDefinition root = mesh.m_171576_();
		// Slim arms and sleeves keep the 2.0 pivot height here, whereas Minecraft lowers them to
		// 2.5.
		float arm = slim ? 3.0F : 4.0F;
		// Minecraft's player mesh also adds ear and cloak parts, which this stub does not build,
		// so this model has neither.
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F, grow.extend(0.25F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F, grow.extend(0.25F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow.extend(0.25F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow.extend(0.25F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow.extend(0.25F)), PartPose.ZERO);
		return mesh;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		leftPants.m_104315_(f_102814_);
		rightPants.m_104315_(f_102813_);
		leftSleeve.m_104315_(f_102812_);
		rightSleeve.m_104315_(f_102811_);
		jacket.m_104315_(f_102810_);
	}

	@Override
	public void setAllVisible(boolean visible) {
		super.setAllVisible(visible);
		leftSleeve.f_104207_ = visible;
		rightSleeve.f_104207_ = visible;
		leftPants.f_104207_ = visible;
		rightPants.f_104207_ = visible;
		jacket.f_104207_ = visible;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftSleeve.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightSleeve.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftPants.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightPants.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		jacket.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
