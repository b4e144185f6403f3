/*
 * Builds an upright model with a head, a torso and two arms. createBodyLayer lays out their cubes
 * on a 64 by 64 texture, and the constructor fetches the four top-level parts by the names used
 * there. The render method draws all four with the caller's light, overlay and colour. Each call
 * to the animation hook swings the arms from the walk inputs and turns the head from the look
 * angles.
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

	public class Modelechidna<T extends Entity> extends EntityModel<T> {
		// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
		public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cynevo", "modelechidna"), "main");
		public final ModelPart Head;
		public final ModelPart torso;
		public final ModelPart RightArm;
		public final ModelPart LeftArm;
		/**
		 * All four parts are direct children of the root, and their names must match the strings
		 * used in createBodyLayer exactly.
		 */
		public Modelechidna(ModelPart root) {
			this.Head = root.m_171324_("Head");
			this.torso = root.m_171324_("torso");
			this.RightArm = root.m_171324_("RightArm");
			this.LeftArm = root.m_171324_("LeftArm");
		}

		public static LayerDefinition createBodyLayer() {
			MeshDefinition meshdefinition = new MeshDefinition();
			PartDefinition partdefinition = meshdefinition.m_171576_();

			// Head and torso share the pivot (0, 1, -1), so their cubes are laid out in one frame.
			// The main head box runs from y -8 to 0, and the thin extra boxes hang below it.
			PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
					.m_171514_(4, 11).m_171488_(-4.0F, 0.0F, -4.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
					.m_171514_(32, 38).m_171488_(-3.0F, 0.0F, 3.0F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 0).m_171488_(-2.0F, 5.0F, 3.0F, 4.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 11).m_171488_(3.0F, 0.0F, -4.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.0F, -1.0F));

			// This fin is a flat sheet of width 0, turned 0.3927 radians (about 22.5 degrees)
			// around y, with its pivot at (4, -5, -2) relative to the head.
			Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(0.5F, -3.0F, -1.0F, 0.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.0F, -2.0F, 0.0F, 0.3927F, 0.0F));

			// The torso stacks its boxes downward from y 0 to 23 and ends in a 14 by 10 slab. As a
			// separate part from Head, it does not turn when the head turns.
			partdefinition.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(32, 25).m_171488_(-4.0F, 8.0F, -2.0F, 8.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
					.m_171514_(38, 0).m_171488_(-4.0F, 12.0F, 2.0F, 8.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
					.m_171514_(38, 11).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 11).m_171488_(-5.0F, 17.0F, -3.0F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 0).m_171488_(-7.0F, 22.0F, -3.0F, 14.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 1.0F, -1.0F));

			// Each arm pivots at y 2, and its 10-tall box runs from -1 to 9 below that point, so a
			// rotation about x swings the whole arm. RightArm sits on the +x side and LeftArm on
			// the -x side.
			partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(8, 41).m_171488_(0.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, 2.0F, -1.0F));

			partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-2.0F, -1.0F, -1.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.0F, 2.0F, -1.0F));
			return LayerDefinition.m_171565_(meshdefinition, 64, 64);
		}

		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The four draws do not depend on each other's order; each uses the same pose stack,
			// buffer, light and colour.
			Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		@Override
		public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Arms swing in opposite phase; head angles are converted from degrees to radians
			this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Dividing by 57.295776 turns degrees into radians: a net yaw of 90 gives 90 /
			// 57.295776 ≈ 1.5708.
			this.Head.f_104204_ = netHeadYaw / 57.295776F;
			this.Head.f_104203_ = headPitch / 57.295776F;
			this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
