// Stand-in for Blaze3D: written from the mod's calls, keeping their names; draws nothing.
package com.mojang.blaze3d.systems;
public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) {
	}

	public static void enableDepthTest() {
	}

	public static void disableDepthTest() {
	}

	public static void depthMask(boolean mask) {
	}
}
