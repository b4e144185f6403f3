/*
 * Describes a creature model with thirteen named parts and draws each of them in a fixed order.
 * createBodyLayer builds the mesh: a body slab with two flat side plates, a head block with two
 * eye-sized boxes and a short stalk, and six thin leg pairs. The arm, leg and Head entries carry
 * no boxes, only positions. The constructor expects a root holding parts under the same thirteen
 * strings that createBodyLayer passes to m_171599_, and m_7695_ then draws every field with one
 * shared set of light, overlay and colour values.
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

public class Modelentomosisrender<T extends Entity> extends EntityModel<T> {
	/**
	 * The only static state: the namespace "cynevo" and path string, paired with the layer name
	 * "main"; it holds nothing per entity.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cynevo", "modelentomosisrender"), "main");
	/**
	 * Each part field is final and set once in the constructor; m_7695_ reads all thirteen, so a
	 * new field must also be added there to be drawn.
	 */
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart FlyHead;
	public final ModelPart RightFlyLeg1;
	public final ModelPart LeftFlyLeg1;
	public final ModelPart RightFlyLeg2;
	public final ModelPart LeftFlyLeg2;
	public final ModelPart RightFlyLeg3;
	public final ModelPart LeftFlyLeg3;

	/**
	 * The lookup strings must match, letter for letter, the names in createBodyLayer; a renamed
	 * part on only one side breaks the lookup.
	 */
	public Modelentomosisrender(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.FlyHead = root.m_171324_("FlyHead");
		this.RightFlyLeg1 = root.m_171324_("RightFlyLeg1");
		this.LeftFlyLeg1 = root.m_171324_("LeftFlyLeg1");
		this.RightFlyLeg2 = root.m_171324_("RightFlyLeg2");
		this.LeftFlyLeg2 = root.m_171324_("LeftFlyLeg2");
		this.RightFlyLeg3 = root.m_171324_("RightFlyLeg3");
		this.LeftFlyLeg3 = root.m_171324_("LeftFlyLeg3");
	}

	/**
	 * All dimensions are float literals, so the mesh is identical on every call and holds no
	 * entity data.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first box starts at z -12 and is 24 deep, ending at z 12, which is exactly where the
		// second, narrower box begins (12 to 20); the two meet without a gap or overlap.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, 0.0F, -12.0F, 16.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 56).m_171488_(-7.0F, 2.0F, 12.0F, 14.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Its fifth size value is 0, so this box is a flat plate. It mirrors cube_r2: the offsets
		// -14 and 14 and the second angle ±0.6109 swap sign, and x from -4 across 13 (to 9)
		// mirrors -9 across 13 (to 4).
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-4.0F, -2.0F, -12.0F, 13.0F, 0.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-14.0F, -5.0F, -3.0F, 0.6109F, -0.6109F, 0.0F));

		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-9.0F, -2.0F, -12.0F, 13.0F, 0.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(14.0F, -5.0F, -3.0F, 0.6109F, 0.6109F, 0.0F));

		// The Head, arm and leg entries get empty builders, so they add positions but no boxes;
		// the right and left offsets differ only in the sign of x (-5/5, -2/2).
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// The two 7-wide boxes span x -8 to -1 and 1 to 8, mirror images around 0 with a two-unit
		// gap. The offset z -12 puts this part at the front edge of the first Body box.
		PartDefinition FlyHead = partdefinition.m_171599_("FlyHead", CubeListBuilder.m_171558_().m_171514_(74, 36).m_171488_(-7.0F, -4.0F, -10.0F, 14.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 74).m_171488_(-8.0F, -5.0F, -11.0F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 0).m_171488_(1.0F, -5.0F, -11.0F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 5.0F, -12.0F));

		// This box spans x -1 to 1, filling exactly the gap between the two 7-wide boxes above it.
		FlyHead.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(88, 88).m_171488_(-1.0F, 7.5F, -7.25F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.48F, 0.0F, 0.0F));

		// The right legs sit at x -8 and the left ones at x 8, the side edges of the 16-wide Body
		// box. The three pairs step back along z by 4: -9, -5, -1.
		PartDefinition RightFlyLeg1 = partdefinition.m_171599_("RightFlyLeg1", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.0F, 11.0F, -9.0F, 0.0F, -0.4363F, 0.0F));

		// Box x -13 across 9 reaches -4, and the mirrored left box in cube_r6 spans 4 to 13. The
		// child offset of 1.0 and the last angle -1.5708 swap sign on the left side.
		RightFlyLeg1.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(80, 18).m_171488_(-13.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		// This box spans -8 to 1, mirrored by cube_r7 at -1 to 8; the last angle -0.7854 becomes
		// 0.7854 on the left.
		RightFlyLeg1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(80, 14).m_171488_(-8.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition LeftFlyLeg1 = partdefinition.m_171599_("LeftFlyLeg1", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.0F, 11.0F, -9.0F, 0.0F, 0.3927F, 0.0F));

		LeftFlyLeg1.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(66, 88).m_171488_(4.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		LeftFlyLeg1.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(44, 88).m_171488_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The middle pair uses the three-argument m_171419_, giving only an offset, whereas the
		// first and third pairs use m_171423_ with a nonzero fifth value.
		PartDefinition RightFlyLeg2 = partdefinition.m_171599_("RightFlyLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-8.0F, 11.0F, -5.0F));

		RightFlyLeg2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(80, 26).m_171488_(-13.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		RightFlyLeg2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(80, 22).m_171488_(-8.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition LeftFlyLeg2 = partdefinition.m_171599_("LeftFlyLeg2", CubeListBuilder.m_171558_(), PartPose.m_171419_(8.0F, 11.0F, -5.0F));

		LeftFlyLeg2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(22, 88).m_171488_(4.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		LeftFlyLeg2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// The first and third pairs' fifth pose values are -0.4363 and 0.3927, then 0.829 and
		// -0.6109, so the right and left legs of a pair are not exact sign mirrors.
		PartDefinition RightFlyLeg3 = partdefinition.m_171599_("RightFlyLeg3", CubeListBuilder.m_171558_(), PartPose.m_171423_(-8.0F, 11.0F, -1.0F, 0.0F, 0.829F, 0.0F));

		RightFlyLeg3.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 84).m_171488_(-13.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

		RightFlyLeg3.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(80, 30).m_171488_(-8.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

		PartDefinition LeftFlyLeg3 = partdefinition.m_171599_("LeftFlyLeg3", CubeListBuilder.m_171558_(), PartPose.m_171423_(8.0F, 11.0F, -1.0F, 0.0F, -0.6109F, 0.0F));

		LeftFlyLeg3.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(44, 84).m_171488_(4.0F, -6.9F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));

		LeftFlyLeg3.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(22, 84).m_171488_(-1.0F, -2.0F, -1.0F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// Every pair passed to m_171514_ above stays below these two 128 values; the largest is
		// (88, 88).
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * The six arguments are unused, so poses never change after construction.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// No animation; parts keep their default poses.
	}

	/**
	 * The thirteen calls share identical arguments and differ only in the receiver; reordering
	 * them changes only the order in which parts reach vertexConsumer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		FlyHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightFlyLeg1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftFlyLeg1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightFlyLeg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftFlyLeg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightFlyLeg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftFlyLeg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
