/*
 * Renders the healer dress armor through GeckoLib, pairing the item with HealerDressModel. The
 * constructor fills each armor bone field with a named bone that has no parent. Each call to
 * getRenderType builds the render type again from the item's own texture.
 */
package net.cynevo.client.renderer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.cynevo.item.HealerDressItem;
import net.cynevo.item.model.HealerDressModel;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class HealerDressArmorRenderer extends GeoArmorRenderer<HealerDressItem> {
	public HealerDressArmorRenderer() {
		super(new HealerDressModel());
		// Each bone has no parent, no mirroring, zero inflation, rendering left on and no reset.
		// Only the name differs, one armorX name per slot.
		this.head = new GeoBone(null, "armorHead", false, 0.0D, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0.0D, false, false);
		this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0D, false, false);
		this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0D, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0D, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0D, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0D, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0D, false, false);
	}

	@Override
	public RenderType getRenderType(HealerDressItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored. The location comes from getTextureLocation on the
		// animatable, so the model's texture decides what is bound.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
