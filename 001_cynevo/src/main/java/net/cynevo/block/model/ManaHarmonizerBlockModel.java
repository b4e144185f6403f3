/*
 * Supplies GeckoLib with fixed resource locations for the harmonizer block entity. Every instance
 * therefore gets the same geometry, animation and texture, and the animatable argument is never
 * read.
 */
package net.cynevo.block.model;

import net.minecraft.resources.ResourceLocation;
import net.cynevo.block.entity.ManaHarmonizerTileEntity;

import software.bernie.geckolib.model.GeoModel;

/**
 * Gives the block entity's model, animation and texture paths, all under the cynevo namespace.
 */
public class ManaHarmonizerBlockModel extends GeoModel<ManaHarmonizerTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(ManaHarmonizerTileEntity animatable) {
		// The display-item model returns this same animation file, so editing it changes both
		// forms.
		return new ResourceLocation("cynevo", "animations/manaharmonizer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ManaHarmonizerTileEntity animatable) {
		return new ResourceLocation("cynevo", "geo/manaharmonizer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ManaHarmonizerTileEntity animatable) {
		return new ResourceLocation("cynevo", "textures/block/manaharmonizertexture.png");
	}

}
