/*
 * Defines a multi-part entity model as a tree of named parts. createBodyLayer builds that tree
 * with boxes, poses and texture offsets. The constructor pulls the parts back out of the baked
 * root by the same names, so each name there must exist in the layer. m_7695_ draws the eight
 * root-level parts. m_6973_ overwrites rotation fields on THead, both T arms and both T legs from
 * the limb swing and head angles it is given.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * Bound to any Entity subtype; nothing below reads the entity, so T only fixes what m_6973_
 * accepts.
 */
public class Modelplayertigerformrender<T extends Entity> extends EntityModel<T> {

	/**
	 * Pairs the namespace-and-path location with the layer name main; it carries no part data, all
	 * of which comes from createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("cynevo", "modelplayertigerformrender"), "main");
	/**
	 * Body is the parent of Tail, Loincloth, THead, TRightArm and TLeftArm, so any pose on Body
	 * also carries those five.
	 */
	public final ModelPart Body;
	public final ModelPart Tail;
	public final ModelPart Loincloth;
	public final ModelPart THead;
	public final ModelPart TRightArm;
	public final ModelPart TLeftArm;
	/**
	 * Head, RightArm, LeftArm, RightLeg and LeftLeg are built from the bare builder with no child
	 * parts; the boxes for head, arms and legs live on THead, the T arms and the T legs instead.
	 */
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	public final ModelPart TRightLeg;
	public final ModelPart TLeftLeg;

	/**
	 * Each lookup string must match a name given in createBodyLayer. The five Body children must
	 * be looked up on Body rather than root, because that is where createBodyLayer attached them.
	 * The rotated helper parts such as torso_r1 are not kept as fields and only move with their
	 * parents.
	 */
	public Modelplayertigerformrender(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.Tail = this.Body.m_171324_("Tail");
		this.Loincloth = this.Body.m_171324_("Loincloth");
		this.THead = this.Body.m_171324_("THead");
		this.TRightArm = this.Body.m_171324_("TRightArm");
		this.TLeftArm = this.Body.m_171324_("TLeftArm");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.TRightLeg = root.m_171324_("TRightLeg");
		this.TLeftLeg = root.m_171324_("TLeftLeg");
	}

	/**
	 * Every pose is relative to its parent. Several helper parts shift their pivot by about 27
	 * units while the box coordinates add it back. The box then lands near the parent origin but
	 * rotates about the shifted point; head_r1, for example, has pivot y 27 and box start -25.75,
	 * leaving y 1.25 from THead.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The three torso boxes are tilted by increasing amounts, 0.3491, 0.6981 and 0.9599;
		// torso_r2 and torso_r3 share the pivot (0, -1.75, 4.25), so they tilt about the same
		// point.
		PartDefinition torso_r1 = Body.m_171599_("torso_r1", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-11.0F,
				-24.0F, -2.0F, 22.0F, 17.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 10.0F, 0.0F,
						0.3491F, 0.0F, 0.0F));

		PartDefinition torso_r2 = Body.m_171599_("torso_r2", CubeListBuilder.m_171558_().m_171514_(90, 17).m_171488_(-7.0F,
				-25.75F, 6.0F, 14.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.75F, 4.25F,
						0.9599F, 0.0F, 0.0F));

		PartDefinition torso_r3 = Body.m_171599_("torso_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-14.0F,
				-26.0F, -6.0F, 28.0F, 14.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.75F, 4.25F,
						0.6981F, 0.0F, 0.0F));

		// Tail is pivoted 8 units back along z from Body and has no box of its own. Its three
		// segments all pivot at (0, 1, 0) and differ in box placement and tilt, from 1.5708 (π/2)
		// down to -0.3927.
		PartDefinition Tail = Body.m_171599_("Tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 8.0F));

		PartDefinition cube_r1 = Tail.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(76, 82).m_171488_(-1.5F,
				23.75F, 3.75F, 3.0F, 3.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F,
						1.5708F, 0.0F, 0.0F));

		PartDefinition cube_r2 = Tail.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 61).m_171488_(-2.0F,
				6.25F, 8.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F, 0.5236F,
						0.0F, 0.0F));

		PartDefinition cube_r3 = Tail.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 61).m_171488_(-2.0F,
				-4.0F, -4.0F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 1.0F, 0.0F,
						-0.3927F, 0.0F, 0.0F));

		// The three flaps under Loincloth use a pivot y of -27 with boxes starting near y 28 to
		// 30. For cube_r4 the box top sits at 30.5 - 27 = 3.5 relative to Loincloth before its
		// -0.0873 tilt.
		PartDefinition Loincloth = Body.m_171599_("Loincloth",
				CubeListBuilder.m_171558_().m_171514_(130, 123).m_171488_(-11.5F, -1.0F, -6.5F, 23.0F, 6.0F, 15.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r4 = Loincloth.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(25, 61).m_171488_(
				-7.5F, 30.5F, 8.0F, 15.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.0F, 0.0F,
						-0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r5 = Loincloth.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(
				-7.75F, 28.25F, -5.75F, 4.0F, 11.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.0F,
						0.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition cube_r6 = Loincloth.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 8).m_171488_(
				-16.25F, 28.25F, -6.25F, 7.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.0F,
						0.0F, 0.0F, 0.0F, -0.3927F));

		// THead sits at (0, -21, -12) on Body. Its eight boxes are two centred ones (main block
		// and the front box at z -12) plus three left-right pairs, e.g. -7 to -5 on one side and 5
		// to 7 on the other.
		PartDefinition THead = Body.m_171599_("THead",
				CubeListBuilder.m_171558_().m_171514_(36, 82)
						.m_171488_(-5.0F, -7.0F, -8.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(28, 108).m_171488_(-7.0F, -6.0F, -3.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(102, 125).m_171488_(-9.0F, -3.0F, -4.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 130).m_171488_(-7.0F, -3.0F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(84, 74).m_171488_(-4.0F, -3.0F, -12.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(108, 74).m_171488_(5.0F, -3.0F, -6.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(128, 102).m_171488_(5.0F, -6.0F, -3.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(116, 125).m_171488_(5.0F, -3.0F, -4.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -21.0F, -12.0F));

		PartDefinition head_r1 = THead.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(80, 125).m_171488_(
				-3.0F, -25.75F, 7.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 27.0F,
						-12.0F, 0.2618F, 0.0F, 0.0F));

		// head_r2 and head_r3 are mirror images: x ranges are negated and their y and z rotations
		// swap sign, so editing one side needs the matching change on the other.
		PartDefinition head_r2 = THead.m_171599_("head_r2", CubeListBuilder.m_171558_().m_171514_(90, 27).m_171488_(
				-11.25F, -36.0F, 3.25F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(126, 57).m_171488_(-12.75F, -34.0F, 3.25F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 27.0F, -2.0F, 0.0F, -0.2618F, 0.4363F));

		PartDefinition head_r3 = THead
				.m_171599_("head_r3",
						CubeListBuilder.m_171558_().m_171514_(70, 57).m_171488_(9.25F, -36.0F, 3.25F, 2.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
								.m_171514_(126, 50).m_171488_(7.75F, -34.0F, 3.25F, 5.0F, 5.0F, 2.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, 27.0F, -2.0F, 0.0F, 0.2618F, -0.4363F));

		// Arm pivots sit at x -14 and 14 on Body, matching the edges of the 28-wide torso_r3 box
		// that spans -14 to 14.
		PartDefinition TRightArm = Body.m_171599_("TRightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-14.0F, -19.0F, -7.0F));

		PartDefinition right_arm_r1 = TRightArm.m_171599_("right_arm_r1",
				CubeListBuilder.m_171558_().m_171514_(106, 27).m_171488_(-11.0F, -25.75F, -1.25F, 6.0F, 15.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 33.0F, -1.0F, -0.0436F, 0.0F, 0.0F));

		PartDefinition right_arm_r2 = TRightArm.m_171599_("right_arm_r2", CubeListBuilder.m_171558_().m_171514_(128, 113)
				.m_171488_(-2.75F, -19.75F, 1.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.5F, 39.25F, -6.25F, -0.3361F, -0.2071F, -0.532F));

		PartDefinition right_arm_r3 = TRightArm.m_171599_("right_arm_r3",
				CubeListBuilder.m_171558_().m_171514_(106, 50).m_171488_(-11.0F, -18.0F, -3.0F, 7.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)).m_171514_(28, 124).m_171488_(-11.0F, -24.0F, -3.0F, 7.0F, 6.0F, 6.0F,
								new CubeDeformation(0.0F)),
				PartPose.m_171423_(10.5F, 39.25F, -6.25F, -0.3712F, -0.1313F, -0.3244F));

		PartDefinition right_arm_r4 = TRightArm.m_171599_("right_arm_r4",
				CubeListBuilder.m_171558_().m_171514_(70, 31).m_171488_(-12.0F, -24.0F, 3.0F, 8.0F, 16.0F, 10.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 21.0F, -1.0F, 0.3491F, 0.0F, 0.0F));

		PartDefinition TLeftArm = Body.m_171599_("TLeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(14.0F, -19.0F, -7.0F));

		// Left arm parts reuse the right arm's texture offsets and wrap each box in m_171480_ and
		// m_171555_(false). Their boxes are the right ones reflected in x, e.g. -11 to -5 becomes
		// 5 to 11, with pivot x and the y and z rotations negated.
		PartDefinition left_arm_r1 = TLeftArm.m_171599_("left_arm_r1",
				CubeListBuilder.m_171558_().m_171514_(106, 27).m_171480_().m_171488_(5.0F, -25.75F, -1.25F, 6.0F, 15.0F,
						8.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, 33.0F, -1.0F, -0.0436F, 0.0F, 0.0F));

		PartDefinition left_arm_r2 = TLeftArm.m_171599_("left_arm_r2",
				CubeListBuilder.m_171558_().m_171514_(128, 113).m_171480_().m_171488_(-0.25F, -19.75F, 1.0F, 3.0F, 3.0F,
						3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-10.5F, 39.25F, -6.25F, -0.3361F, 0.2071F, 0.532F));

		PartDefinition left_arm_r3 = TLeftArm.m_171599_("left_arm_r3",
				CubeListBuilder.m_171558_().m_171514_(106, 50).m_171480_()
						.m_171488_(4.0F, -18.0F, -3.0F, 7.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(28, 124).m_171480_()
						.m_171488_(4.0F, -24.0F, -3.0F, 7.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-10.5F, 39.25F, -6.25F, -0.3712F, 0.1313F, 0.3244F));

		PartDefinition left_arm_r4 = TLeftArm.m_171599_("left_arm_r4",
				CubeListBuilder.m_171558_().m_171514_(70, 31).m_171480_().m_171488_(4.0F, -24.0F, 3.0F, 8.0F, 16.0F, 10.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, 21.0F, -1.0F, 0.3491F, 0.0F, 0.0F));

		// These five root parts get poses but no boxes or children, and m_6973_ does not write
		// their rotations.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-5.0F, 0.0F, -8.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(5.0F, 0.0F, -8.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-2.0F, 12.0F, 2.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.0F, 12.0F, 2.0F));

		// The T legs hang from the root, not from Body, at x -6 and 6 and y 3. Each has a foot
		// part and two tilted leg boxes, mirrored in x like the arms but with their own texture
		// offsets.
		PartDefinition TRightLeg = partdefinition.m_171599_("TRightLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-6.0F, 3.0F, 0.0F));

		// Four 1-wide boxes spaced 2 apart span z -15 to -13, just in front of the 7 by 3 by 14
		// box that starts at z -13. The whole group turns 0.48 about y, and cube_r8 uses -0.48.
		PartDefinition cube_r7 = TRightLeg.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(126, 70).m_171488_(0.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)).m_171514_(28, 119).m_171488_(-2.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F))
						.m_171514_(98, 27).m_171488_(-4.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(78, 57).m_171488_(-6.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(84, 57).m_171488_(-6.0F, -1.75F, -13.0F, 7.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.5F, 20.0F, 2.0F, 0.0F, 0.48F, 0.0F));

		PartDefinition right_leg_r1 = TRightLeg.m_171599_("right_leg_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 108).m_171488_(-5.0F, -12.0F, -4.0F, 6.0F, 14.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(2.0F, 17.25F, -1.75F, 0.2182F, 0.4363F, 0.0F));

		PartDefinition right_leg_r2 = TRightLeg.m_171599_("right_leg_r2",
				CubeListBuilder.m_171558_().m_171514_(36, 102).m_171488_(-6.0F, -12.0F, -4.0F, 8.0F, 14.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 6.25F, -4.75F, -0.5672F, 0.4363F, 0.0F));

		PartDefinition TLeftLeg = partdefinition.m_171599_("TLeftLeg", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(6.0F, 3.0F, 0.0F));

		PartDefinition cube_r8 = TLeftLeg
				.m_171599_("cube_r8",
						CubeListBuilder.m_171558_().m_171514_(20, 130).m_171488_(1.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F,
								new CubeDeformation(0.0F)).m_171514_(14, 130).m_171488_(-1.0F, -0.75F, -15.0F, 1.0F,
										2.0F, 2.0F, new CubeDeformation(0.0F))
								.m_171514_(8, 130).m_171488_(3.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(128, 119).m_171488_(5.0F, -0.75F, -15.0F, 1.0F, 2.0F, 2.0F,
										new CubeDeformation(0.0F))
								.m_171514_(90, 0).m_171488_(-1.0F, -1.75F, -13.0F, 7.0F, 3.0F, 14.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.5F, 20.0F, 2.0F, 0.0F, -0.48F, 0.0F));

		PartDefinition left_leg_r1 = TLeftLeg.m_171599_("left_leg_r1",
				CubeListBuilder.m_171558_().m_171514_(116, 74).m_171488_(-1.0F, -12.0F, -4.0F, 6.0F, 14.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 17.25F, -1.75F, 0.2182F, -0.4363F, 0.0F));

		PartDefinition left_leg_r2 = TLeftLeg.m_171599_("left_leg_r2",
				CubeListBuilder.m_171558_().m_171514_(68, 102).m_171488_(-2.0F, -12.0F, -4.0F, 8.0F, 14.0F, 8.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 6.25F, -4.75F, -0.5672F, -0.4363F, 0.0F));

		// The two 256 values apply to the whole mesh; the texture offsets used above reach at most
		// 130 in either coordinate.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Only the eight root-level parts are called; THead, the T arms, Tail and Loincloth are
	 * reached through Body. A new root part added in createBodyLayer would also need a call here.
	 * All eight get the same light, overlay and colour values.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		TRightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		TLeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only rotation fields on five parts are written, each one assigned outright rather than added
	 * to, so nothing carries over between calls. The entity and ageInTicks arguments are not read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {

		// The right arm's argument is shifted by π from the left arm's; otherwise the two lines
		// match. Both are scaled by limbSwingAmount, so a zero amount gives zero rotation whenever
		// the function value is finite.
		this.TRightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.TLeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// The leg terms use limbSwing unscaled, against 0.6662 for the arms. The factors 1.0 and
		// -1.0 make TRightLeg and TLeftLeg equal and opposite at every limbSwing.
		this.TRightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * (1.0F) * limbSwingAmount;
		// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 gives about 1.5708.
		// THead is a child of Body, so this turn adds to any pose Body has.
		this.THead.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.THead.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.TLeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * (-1.0F) * limbSwingAmount;
	}
}
