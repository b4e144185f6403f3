// Stand-in for Blaze3D: written from the mod's calls, keeping their names; draws nothing.
package com.mojang.blaze3d.vertex;
/** Where a model's vertices would go; this host draws nothing, so nothing is asked of it. */
public interface VertexConsumer {
}
