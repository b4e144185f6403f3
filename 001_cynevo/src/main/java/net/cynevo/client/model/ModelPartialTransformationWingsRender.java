/*
 * Builds a wing-only entity model. createBodyLayer lays out a mesh on a 64 by 64 texture in which
 * only LeftWing and RightWing carry cubes, and both hang under Body. The constructor fetches parts
 * by name from the tree baked from that mesh. Head, the arms and the legs are pivots with no
 * cubes. The render method draws all six top-level parts, and the animation hook leaves every pose
 * as it is.
 */
package net.cynevo.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelPartialTransformationWingsRender<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cynevo", "model_partial_transformation_wings_render"), "main");
	/**
	 * Body is the parent of both wings, so its offset and rotation carry over to them; the wing
	 * fields refer to parts inside Body's tree, not to separate roots.
	 */
	public final ModelPart Body;
	public final ModelPart LeftWing;
	public final ModelPart RightWing;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Parts are found by string, so each name here must match one given in createBodyLayer; the
	 * wings are looked up on Body rather than on root because they were added under Body.
	 */
	public ModelPartialTransformationWingsRender(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.LeftWing = this.Body.m_171324_("LeftWing");
		this.RightWing = this.Body.m_171324_("RightWing");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body sits at the origin with no cubes of its own and acts only as the shared pivot for
		// the wings.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The wing root is a 1 by 3 by 3 stub pivoted at (2, 3, 3). Its box UVs take 2*(3+1)=8 by
		// 3+3=6 texels starting at (42, 16), ending at (50, 22), inside the 64 by 64 sheet.
		PartDefinition LeftWing = Body.m_171599_("LeftWing", CubeListBuilder.m_171558_().m_171514_(42, 16).m_171488_(0.0F, -2.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 3.0F, 3.0F));

		// cube_r1 and cube_r2 share one offset but have different rotations, so each group of
		// cubes fans out at its own angle from the same point on the stub.
		LeftWing.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(22, 44).m_171488_(-2.9709F, 9.4095F, 11.4879F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 0).m_171488_(-2.9709F, 7.4095F, 8.4879F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6571F, -0.5354F, 1.45F, 2.2757F, 1.2111F, 0.6479F));

		LeftWing.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(18, 35).m_171488_(-1.1379F, -9.3086F, 4.4571F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 37).m_171488_(-0.9253F, 1.6603F, 1.3307F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 24).m_171488_(-0.9253F, -1.3397F, 0.3307F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.1379F, -4.3086F, 0.4571F, 1.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 0).m_171488_(-1.1379F, -7.3086F, 2.4571F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6571F, -0.5354F, 1.45F, 0.2207F, 1.2492F, 0.1544F));

		// RightWing mirrors LeftWing across x: the pivot x flips from 2 to -2, and the stub spans
		// -1..0 instead of 0..1.
		PartDefinition RightWing = Body.m_171599_("RightWing", CubeListBuilder.m_171558_().m_171514_(14, 44).m_171488_(-1.0F, -2.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 3.0F, 3.0F));

		// The mirroring is written out by hand. The left box from x -2.9709 to -1.9709 becomes
		// 1.9709 to 2.9709 here, and the pose keeps the x rotation of 2.2757 while negating the y
		// and z rotations.
		RightWing.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(30, 44).m_171488_(1.9709F, 9.4095F, 11.4879F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 8).m_171488_(1.9709F, 7.4095F, 8.4879F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6571F, -0.5354F, 1.45F, 2.2757F, -1.2111F, -0.6479F));

		RightWing.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(34, 35).m_171488_(0.1379F, -9.3086F, 4.4571F, 1.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(40, 24).m_171488_(-0.0747F, 1.6603F, 1.3307F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 26).m_171488_(-0.0747F, -1.3397F, 0.3307F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 13).m_171488_(0.1379F, -4.3086F, 0.4571F, 1.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 12).m_171488_(0.1379F, -7.3086F, 2.4571F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6571F, -0.5354F, 1.45F, 0.2207F, -1.2492F, -0.1544F));

		// Head, the arms and the legs get offsets such as (-5, 2, 0) and (2, 12, 0) but no cubes,
		// so they place pivots that draw nothing.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * This hook is empty, so limb and head inputs are ignored and the parts keep the poses they
	 * were built with or were given elsewhere.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing Body also draws its child wings, which hold all of the model's cubes; the five
		// calls after it cover parts without cubes and add no geometry.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
