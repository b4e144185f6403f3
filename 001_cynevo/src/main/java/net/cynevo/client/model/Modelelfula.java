/*
 * Builds a small flat model made of three zero-height sheets, all placed under the one part
 * bb_main on a 32 by 32 texture. createBodyLayer places the sheets, and the constructor fetches
 * bb_main by name. The render method draws bb_main and with it its children, and the animation
 * hook changes nothing.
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

public class Modelelfula<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cynevo", "modelelfula"), "main");
	public final ModelPart bb_main;
	public Modelelfula(ModelPart root) {
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bb_main has no cubes of its own and is offset 24 down, while its children sit 6 back up,
		// so the sheets end up at a net y of 18.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// A height of 0 makes each box a flat 10 by 2 sheet. Each UV footprint is 2*(2+10)=24 wide
		// and 2+0=2 tall, so stepping v by 2 at (0,0), (0,2) and (0,4) packs the three sheets
		// without overlap. The rotation of -1.5708 is a quarter turn, applied about x and z.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, 0.0F, 4.0F, 10.0F, 0.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(-6.0F, 0.0F, -6.0F, 10.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.0F, 0.0F, -1.5708F, 0.0F, -1.5708F));

		// cube_r2 turns only about x, without the z quarter turn, so it lies at right angles to
		// the two cube_r1 sheets.
		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 4).m_171488_(-5.0F, 0.0F, -6.0F, 10.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	/**
	 * This hook is empty, so bb_main keeps the pose it was built with unless other code sets it.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The light, overlay, red, green, blue and alpha values are all passed on to the part.
		bb_main.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
