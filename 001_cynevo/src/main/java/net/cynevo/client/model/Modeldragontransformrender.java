/*
 * Defines an entity model made of thirteen named top-level parts, most of them carrying many
 * rotated child parts, for use by an entity renderer. createBodyLayer describes every cube and
 * offset once into a LayerDefinition. The constructor then pulls the thirteen top-level parts out
 * of the root it is given, using the same names, and keeps them in final fields. m_7695_ draws
 * those thirteen parts in a fixed order with one shared set of pose, light, overlay and colour
 * arguments. m_6973_ writes angle fields on DragonHead and the four Dragon legs from its walk and
 * look inputs, and those values stay on the same ModelPart objects that m_7695_ draws.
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
 * Generic over T only so that one model class serves any Entity subclass; inside this class T
 * appears only as the first parameter of m_6973_. All geometry is static and built in
 * createBodyLayer, so an instance holds nothing but the part references set in its constructor.
 */
public class Modeldragontransformrender<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cynevo", "modeldragontransformrender"), "main");
	/**
	 * Body holds two torso cubes and is the parent of cube_r1 to cube_r28, so everything attached
	 * to it in createBodyLayer is drawn by the single Body call in m_7695_; m_6973_ writes no
	 * angle to it.
	 */
	public final ModelPart Body;
	/**
	 * Head, RightArm, LeftArm, RightLeg and LeftLeg are created from CubeListBuilder.m_171558_()
	 * with no cube calls chained after it and get no children. They are still looked up and passed
	 * through m_7695_, so removing one means removing its line in createBodyLayer, the constructor
	 * and m_7695_ together.
	 */
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	/**
	 * DragonHead is a top-level sibling of Body, not its child, and is the only part that gets
	 * both of the angle fields m_6973_ writes. Its children cube_r29 to cube_r34 are attached
	 * under it rather than under Body.
	 */
	public final ModelPart DragonHead;
	/**
	 * The front legs are mirror images across X=0: pivots (-23,-32,-16) and (23,-32,-16), and each
	 * right-side cube start x becomes -(x + width) on the left, e.g. -16 with width 16 becomes 0.
	 */
	public final ModelPart DragonRightFrontLeg;
	public final ModelPart DragonLeftFrontLeg;
	/**
	 * The back legs sit at (±20,-32,52), 68 units behind the front legs on Z. Unlike the front
	 * legs they chain only the lower cubes directly; their upper cubes come from children cube_r39
	 * to cube_r44.
	 */
	public final ModelPart DragonLeftBackLeg;
	public final ModelPart DragonRightBackLeg;
	/**
	 * The wings sit at (±15,-48,0) and chain no cubes of their own, so everything they show comes
	 * from cube_r45 to cube_r52. Mirrored wing children negate the last of their six pose floats
	 * (-0.8727 right, 0.8727 left), and cube_r48 and cube_r52 also negate the fifth (0.3614 and
	 * -0.3614).
	 */
	public final ModelPart DragonRightWing;
	public final ModelPart DragonLeftWing;

	/**
	 * Each lookup string must match, character for character, the name passed to m_171599_ on the
	 * root in createBodyLayer. Only the thirteen top-level parts are fetched; the cube_r children
	 * are not kept in fields and are reached only through their parents.
	 */
	public Modeldragontransformrender(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
		this.DragonHead = root.m_171324_("DragonHead");
		this.DragonRightFrontLeg = root.m_171324_("DragonRightFrontLeg");
		this.DragonLeftFrontLeg = root.m_171324_("DragonLeftFrontLeg");
		this.DragonLeftBackLeg = root.m_171324_("DragonLeftBackLeg");
		this.DragonRightBackLeg = root.m_171324_("DragonRightBackLeg");
		this.DragonRightWing = root.m_171324_("DragonRightWing");
		this.DragonLeftWing = root.m_171324_("DragonLeftWing");
	}

	/**
	 * Every m_171599_ call on partdefinition adds a top-level part, and every call on a returned
	 * PartDefinition adds a child under that part. Top-level parts use PartPose.m_171419_ with
	 * three floats; children use PartPose.m_171423_ with six. The method reads only constants, so
	 * each call yields the same geometry.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// All thirteen top-level parts are added to this root, and their names are exactly what
		// the constructor looks up.
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body's pose is all zeros, so its children's offsets, such as the (0,-8,0) shared by
		// cube_r20 to cube_r28, are measured straight from the model origin. Every cube under Body
		// is centred on X (this first one spans -23 to 23), and every Body child has x offset 0,
		// so the body needs no mirrored pairs.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(268, 0).m_171488_(-23.0F, -50.0F, -29.0F, 46.0F, 32.0F, 26.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 350).m_171488_(-11.0F, -105.0F, -42.25F, 22.0F, 20.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 to cube_r5 and cube_r15 to cube_r19 each put one small 2x4x4 cube on its own
		// child so that each can take its own fourth pose value. For example, cube_r1 and cube_r2
		// share 1.6144 but sit 8 apart on Y (-126.5229 vs -134.5229) and 7 apart on Z (-29.7556 vs
		// -36.7556).
		PartDefinition cube_r1 = Body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(188, 473).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -126.5229F, -29.7556F, 1.6144F, 0.0F, 0.0F));

		PartDefinition cube_r2 = Body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(472, 191).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -134.5229F, -36.7556F, 1.6144F, 0.0F, 0.0F));

		PartDefinition cube_r3 = Body.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(472, 183).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -120.4244F, -26.7213F, 2.5307F, 0.0F, 0.0F));

		PartDefinition cube_r4 = Body.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(472, 175).m_171488_(-1.0F, -3.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -110.75F, -24.2F, 0.829F, 0.0F, 0.0F));

		PartDefinition cube_r5 = Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(472, 167).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -101.75F, -23.5F, 0.7854F, 0.0F, 0.0F));

		// cube_r6 to cube_r11 repeat one 2x7x4 cube at Z offsets from 178.0834 down to 102.0834.
		// The fourth value is 2.3126 for the four farthest and drops to 2.1817 for cube_r10 and
		// cube_r11.
		PartDefinition cube_r6 = Body.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(68, 468).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -61.6071F, 178.0834F, 2.3126F, 0.0F, 0.0F));

		PartDefinition cube_r7 = Body.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(56, 468).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -56.6071F, 162.0834F, 2.3126F, 0.0F, 0.0F));

		PartDefinition cube_r8 = Body.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(464, 462).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -54.6071F, 148.0834F, 2.3126F, 0.0F, 0.0F));

		PartDefinition cube_r9 = Body.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(464, 451).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -49.6071F, 131.0834F, 2.3126F, 0.0F, 0.0F));

		PartDefinition cube_r10 = Body.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(464, 440).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -48.1071F, 120.0834F, 2.1817F, 0.0F, 0.0F));

		PartDefinition cube_r11 = Body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(464, 429).m_171488_(-1.0F, -3.5F, -2.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -44.1071F, 102.0834F, 2.1817F, 0.0F, 0.0F));

		// cube_r12 and cube_r13 chain the identical cube under different offsets, while cube_r14
		// packs five cubes under one offset. Cubes that share an offset move as a unit, so moving
		// one of cube_r14's five alone means editing its own start values, not the pose.
		PartDefinition cube_r12 = Body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(464, 330).m_171488_(-1.0F, 68.6F, -77.1F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -80.75F, -12.0F, 2.0071F, 0.0F, 0.0F));

		PartDefinition cube_r13 = Body.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(254, 439).m_171488_(-1.0F, 68.6F, -77.1F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -79.25F, -27.0F, 2.0071F, 0.0F, 0.0F));

		PartDefinition cube_r14 = Body.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(330, 464).m_171488_(-1.0F, 51.6F, -66.1F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(464, 319).m_171488_(-1.0F, 38.6F, -61.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(464, 308).m_171488_(-1.0F, 22.6F, -49.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(238, 464).m_171488_(-1.0F, 9.6F, -42.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(330, 453).m_171488_(-1.0F, -0.4F, -37.0F, 2.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -79.75F, -22.0F, 2.0071F, 0.0F, 0.0F));

		PartDefinition cube_r15 = Body.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(472, 215).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -55.3619F, -13.8816F, 2.5744F, 0.0F, 0.0F));

		PartDefinition cube_r16 = Body.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(472, 207).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -68.3808F, -19.8407F, 2.5744F, 0.0F, 0.0F));

		PartDefinition cube_r17 = Body.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(472, 199).m_171488_(-1.0F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -79.75F, -23.4F, 2.4871F, 0.0F, 0.0F));

		PartDefinition cube_r18 = Body.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(472, 159).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -90.75F, -23.4F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r19 = Body.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(470, 84).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -138.75F, -48.0F, 0.7854F, 0.0F, 0.0F));

		// cube_r20 to cube_r28 all sit at (0,-8,0) and differ only in their cubes and their fourth
		// pose value, which runs from -0.0873 on cube_r28 up to 1.5708 on cube_r20. 1.5708 is π/2,
		// the same value that m_6973_ would produce from a head input of 90.
		PartDefinition cube_r20 = Body.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(376, 345).m_171488_(-11.0F, -60.0F, 111.75F, 22.0F, 20.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition cube_r21 = Body.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(0, 354).m_171488_(-11.0F, -124.0F, 39.75F, 22.0F, 20.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.7418F, 0.0F, 0.0F));

		PartDefinition cube_r22 = Body.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(192, 351).m_171488_(-11.0F, -119.0F, -25.25F, 22.0F, 20.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r23 = Body.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(274, 388).m_171488_(-11.0F, -82.0F, -32.0F, 22.0F, 15.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition cube_r24 = Body.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(298, 310).m_171488_(-13.0F, -70.0F, -26.0F, 26.0F, 15.0F, 20.0F, new CubeDeformation(0.0F))
		.m_171514_(268, 115).m_171488_(-18.0F, -55.0F, -26.0F, 36.0F, 35.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(0, 302).m_171488_(-11.0F, -13.75F, 99.0F, 22.0F, 19.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.2182F, 0.0F, 0.0F));

		PartDefinition cube_r25 = Body.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(298, 345).m_171488_(-3.0F, 1.25F, 164.0F, 6.0F, 10.0F, 33.0F, new CubeDeformation(0.0F))
		.m_171514_(110, 302).m_171488_(-7.0F, -0.75F, 131.0F, 14.0F, 15.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.3054F, 0.0F, 0.0F));

		PartDefinition cube_r26 = Body.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(268, 58).m_171488_(-15.0F, -28.25F, 65.0F, 30.0F, 23.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r27 = Body.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(260, 246).m_171488_(-20.0F, -35.0F, 29.0F, 40.0F, 28.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, 0.0436F, 0.0F, 0.0F));

		PartDefinition cube_r28 = Body.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(260, 176).m_171488_(-25.0F, -42.0F, -7.0F, 50.0F, 34.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));

		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, 12.0F, 0.0F));

		// DragonHead's own six cubes form three mirrored pairs, each right start x mapping to its
		// left partner by -(x + width): -21 width 8 gives 13, -27 width 6 gives 21, and -33 width
		// 6 gives 27. Its pose (0,-130,-60) places it in front of and above Body's origin.
		PartDefinition DragonHead = partdefinition.m_171599_("DragonHead", CubeListBuilder.m_171558_().m_171514_(386, 164).m_171488_(-21.0F, -9.0F, -5.0F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(204, 302).m_171488_(-33.0F, -8.5F, -17.0F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(458, 137).m_171488_(-27.0F, -9.0F, -17.0F, 6.0F, 5.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(344, 422).m_171488_(13.0F, -9.0F, -5.0F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(458, 345).m_171488_(21.0F, -9.0F, -17.0F, 6.0F, 5.0F, 17.0F, new CubeDeformation(0.0F))
		.m_171514_(222, 302).m_171488_(27.0F, -8.5F, -17.0F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -130.0F, -60.0F));

		// cube_r29 to cube_r32 share Y offset 6.25 and sit at Z -45 or -30. Pairs at the same
		// offset (cube_r29 with cube_r30, and cube_r31 with cube_r32) differ only in cube and
		// fourth value, e.g. 1.5708 versus 1.8326.
		PartDefinition cube_r29 = DragonHead.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(100, 380).m_171488_(-1.0F, 7.3F, 3.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -45.0F, 1.8762F, 0.0F, 0.0F));

		PartDefinition cube_r30 = DragonHead.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(458, 367).m_171488_(-7.0F, 6.0F, -4.0F, 14.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -45.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition cube_r31 = DragonHead.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(191, 439).m_171488_(-10.5F, -2.0F, -4.0F, 21.0F, 15.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -30.0F, 1.5708F, 0.0F, 0.0F));

		PartDefinition cube_r32 = DragonHead.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(412, 31).m_171488_(-11.0F, -2.0F, -2.0F, 22.0F, 15.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.25F, -30.0F, 1.8326F, 0.0F, 0.0F));

		PartDefinition cube_r33 = DragonHead.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(176, 469).m_171488_(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.75F, -2.0F, 0.8727F, 0.0F, 0.0F));

		// The offsets 122 and 60 added to DragonHead's -130 and -60 give -8 and 0, the same
		// (0,-8,0) that Body's cube_r20 uses, with the same 1.5708. While DragonHead's angles are
		// zero, this cube therefore lines up with Body's cubes; it turns with DragonHead when
		// m_6973_ changes them.
		PartDefinition cube_r34 = DragonHead.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(204, 310).m_171488_(-13.0F, -80.0F, 110.75F, 26.0F, 20.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 122.0F, 60.0F, 1.5708F, 0.0F, 0.0F));

		// Nine cubes: an upper block, a flat block at Y 38.5, three 4x5x4 cubes at Z -29 each
		// paired with a 4x3x4 at Z -33 (x starts -15, -9 and -4), and an 11x4x16 cube on top at Y
		// -12.
		PartDefinition DragonRightFrontLeg = partdefinition.m_171599_("DragonRightFrontLeg", CubeListBuilder.m_171558_().m_171514_(62, 438).m_171488_(-16.0F, -8.0F, -9.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(412, 0).m_171488_(-15.0F, 38.5F, -25.0F, 15.0F, 8.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(356, 388).m_171488_(-15.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(240, 302).m_171488_(-15.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 393).m_171488_(-9.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(356, 415).m_171488_(-9.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(356, 397).m_171488_(-4.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(80, 468).m_171488_(-4.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 442).m_171488_(-11.0F, -12.0F, -9.0F, 11.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-23.0F, -32.0F, -16.0F));

		// Both children use fourth value 0.7854 (π/4), and cube_r36 packs a thin 2x14x12 cube and
		// a 15x33x16 cube under one offset, so they tilt together.
		PartDefinition cube_r35 = DragonRightFrontLeg.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(390, 310).m_171488_(-11.0F, -2.0F, -16.0F, 13.0F, 11.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 28.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r36 = DragonRightFrontLeg.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(82, 354).m_171488_(-4.0F, 11.0F, -5.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 389).m_171488_(-3.0F, -8.0F, -9.0F, 15.0F, 33.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 5.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		// Mirror of DragonRightFrontLeg: each start x is -(right x + width), e.g. -15 with width
		// 15 gives 0 and -15 with width 4 gives 11, while Y, Z and sizes are unchanged.
		PartDefinition DragonLeftFrontLeg = partdefinition.m_171599_("DragonLeftFrontLeg", CubeListBuilder.m_171558_().m_171514_(126, 439).m_171488_(0.0F, -8.0F, -9.0F, 16.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(412, 246).m_171488_(0.0F, 38.5F, -25.0F, 15.0F, 8.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(62, 402).m_171488_(11.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(96, 468).m_171488_(11.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(356, 406).m_171488_(5.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(112, 469).m_171488_(5.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 411).m_171488_(0.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(128, 469).m_171488_(0.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(448, 384).m_171488_(0.0F, -12.0F, -9.0F, 11.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(23.0F, -32.0F, -16.0F));

		PartDefinition cube_r37 = DragonLeftFrontLeg.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(396, 58).m_171488_(-2.0F, -2.0F, -16.0F, 13.0F, 11.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 28.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r38 = DragonLeftFrontLeg.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(302, 453).m_171488_(2.0F, 11.0F, -5.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(144, 390).m_171488_(-12.0F, -8.0F, -9.0F, 15.0F, 33.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 5.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		// The same lower cubes as the left front leg, minus its two upper blocks; the left front
		// leg's upper blocks have counterparts only in cube_r39.
		PartDefinition DragonLeftBackLeg = partdefinition.m_171599_("DragonLeftBackLeg", CubeListBuilder.m_171558_().m_171514_(412, 277).m_171488_(0.0F, 38.5F, -25.0F, 15.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(412, 164).m_171488_(11.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(144, 469).m_171488_(11.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 420).m_171488_(5.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(160, 469).m_171488_(5.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(62, 429).m_171488_(0.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(470, 56).m_171488_(0.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(20.0F, -32.0F, 52.0F));

		// -0.6545 is the only negative fourth value among the leg children, and both cubes of
		// cube_r39 share that offset and tilt.
		PartDefinition cube_r39 = DragonLeftBackLeg.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(396, 93).m_171488_(-6.75F, -6.5F, -8.0F, 13.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(376, 384).m_171488_(-6.75F, -2.5F, -8.0F, 18.0F, 31.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(6.75F, -5.5F, -1.0F, -0.6545F, 0.0F, 0.0F));

		// cube_r40 matches cube_r37 in offset, start and first two sizes, with depth 11 instead of
		// 24.
		PartDefinition cube_r40 = DragonLeftBackLeg.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(454, 93).m_171488_(-2.0F, -2.0F, -16.0F, 13.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.0F, 28.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		// Compared with cube_r38, both cubes here start 13 further back on Z (-18 vs -5, -22 vs
		// -9) under the same offset.
		PartDefinition cube_r41 = DragonLeftBackLeg.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(0, 462).m_171488_(2.0F, 11.0F, -18.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(206, 390).m_171488_(-12.0F, -8.0F, -22.0F, 15.0F, 33.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(12.0F, 5.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition DragonRightBackLeg = partdefinition.m_171599_("DragonRightBackLeg", CubeListBuilder.m_171558_().m_171514_(268, 422).m_171488_(-15.0F, 38.5F, -25.0F, 15.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
		.m_171514_(190, 464).m_171488_(-15.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(470, 63).m_171488_(-15.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(206, 464).m_171488_(-9.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(470, 70).m_171488_(-9.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(222, 464).m_171488_(-4.0F, 41.5F, -29.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(470, 77).m_171488_(-4.0F, 43.5F, -33.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-20.0F, -32.0F, 52.0F));

		// Mirror of cube_r39 with the same rule: -(-6.75 + 13) = -6.25 and -(-6.75 + 18) = -11.25
		// are the start x values here, and the x offset flips from 6.75 to -6.75.
		PartDefinition cube_r42 = DragonRightBackLeg.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(432, 223).m_171488_(-6.25F, -6.5F, -8.0F, 13.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(386, 115).m_171488_(-11.25F, -2.5F, -8.0F, 18.0F, 31.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.75F, -5.5F, -1.0F, -0.6545F, 0.0F, 0.0F));

		PartDefinition cube_r43 = DragonRightBackLeg.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(458, 115).m_171488_(-11.0F, -2.0F, -16.0F, 13.0F, 11.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.0F, 28.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r44 = DragonRightBackLeg.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(28, 462).m_171488_(-4.0F, 11.0F, -18.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 393).m_171488_(-3.0F, -8.0F, -22.0F, 15.0F, 33.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.0F, 5.5F, 3.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition DragonRightWing = partdefinition.m_171599_("DragonRightWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(-15.0F, -48.0F, 0.0F));

		// Three cubes under one pose with fourth value 1.2654 and last value -0.8727; the first is
		// the largest cube in the model at 2x111x65.
		PartDefinition cube_r45 = DragonRightWing.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.0F, -56.0F, 54.0F, 2.0F, 111.0F, 65.0F, new CubeDeformation(0.0F))
		.m_171514_(274, 375).m_171488_(3.0F, -61.0F, 48.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(344, 433).m_171488_(0.0F, -56.0F, 45.0F, 10.0F, 49.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.2654F, 0.0F, -0.8727F));

		// The offset (-46.4699,-46.1726,-40.7572) is measured from DragonRightWing's position, not
		// from the origin; cube_r50 uses the same offset with x negated.
		PartDefinition cube_r46 = DragonRightWing.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(274, 351).m_171488_(-2.5F, -7.5F, -3.0F, 5.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-46.4699F, -46.1726F, -40.7572F, 0.3927F, 0.0F, -0.8727F));

		PartDefinition cube_r47 = DragonRightWing.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(0, 176).m_171488_(3.0F, -54.0F, 10.0F, 2.0F, 63.0F, 63.0F, new CubeDeformation(0.0F))
		.m_171514_(432, 164).m_171488_(0.0F, -54.0F, 0.0F, 10.0F, 49.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.8727F));

		// The only child with all three of its last pose values nonzero; cube_r52 mirrors it by
		// negating the fifth and sixth values and moving the start x from -7 to -5, which is -(-7
		// + 12).
		PartDefinition cube_r48 = DragonRightWing.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(448, 404).m_171488_(-7.0F, -11.0F, -1.0F, 12.0F, 13.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1572F, 0.3614F, -0.4215F));

		PartDefinition DragonLeftWing = partdefinition.m_171599_("DragonLeftWing", CubeListBuilder.m_171558_(), PartPose.m_171419_(15.0F, -48.0F, 0.0F));

		PartDefinition cube_r49 = DragonLeftWing.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(134, 0).m_171488_(-5.0F, -56.0F, 54.0F, 2.0F, 111.0F, 65.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 380).m_171488_(-8.0F, -61.0F, 48.0F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(424, 433).m_171488_(-10.0F, -56.0F, 45.0F, 10.0F, 49.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.2654F, 0.0F, 0.8727F));

		PartDefinition cube_r50 = DragonLeftWing.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(274, 363).m_171488_(-2.5F, -7.5F, -3.0F, 5.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(46.4699F, -46.1726F, -40.7572F, 0.3927F, 0.0F, 0.8727F));

		PartDefinition cube_r51 = DragonLeftWing.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(130, 176).m_171488_(-5.0F, -54.0F, 10.0F, 2.0F, 63.0F, 63.0F, new CubeDeformation(0.0F))
		.m_171514_(384, 433).m_171488_(-10.0F, -54.0F, 0.0F, 10.0F, 49.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.8727F));

		PartDefinition cube_r52 = DragonLeftWing.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(254, 453).m_171488_(-5.0F, -11.0F, -1.0F, 12.0F, 13.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1572F, -0.3614F, 0.4215F));

		// Every pair passed to m_171514_ in this method is below 512 (the largest are 472 and
		// 473), matching the two 512 values given here.
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonHead.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonRightFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonLeftFrontLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonLeftBackLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonRightBackLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonRightWing.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		DragonLeftWing.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The right front leg adds π to the argument that the left front leg uses with the same
		// 0.6662 scale, so the two front legs run at a π offset from each other.
		this.DragonRightFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
		// Each back leg uses limbSwing at scale 1.0, and the left one is multiplied by -1. If
		// Mth.m_14089_ returns 0.5 with limbSwingAmount 1, the left back leg gets -0.5 and the
		// right back leg gets 0.5, so their values always sum to zero.
		this.DragonLeftBackLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.DragonLeftFrontLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// Dividing by 180/π (about 57.2958) turns degrees into radians: a netHeadYaw of 45 gives
		// 0.7854, the same π/4 used for the leg children above.
		this.DragonHead.f_104204_ = netHeadYaw / (180F / (float)Math.PI);
		this.DragonHead.f_104203_ = headPitch / (180F / (float)Math.PI);
		this.DragonRightBackLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
