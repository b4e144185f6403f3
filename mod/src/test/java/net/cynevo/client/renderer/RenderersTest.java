/*
 * Checks every registered entity type in the cynevo namespace. Each one is built in the player's
 * level and rendered through the client setup's renderer map, and failures are collected instead
 * of stopping the loop. The test then posts the layer definition event on the mod bus and bakes
 * each layer it gathered.
 */
package net.cynevo.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import host.ClientSetup;
import host.Host;
import net.cynevo.TestPlayer;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Client setup: each of the mod's entity types has a renderer that draws it, and each of its model layers bakes. */
class RenderersTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyEntityTypeHasARendererThatDrawsItAndEveryLayerBakes() {
		List<String> failed = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			String id = ForgeRegistries.ENTITY_TYPES.getKey(type).toString();
			if (!id.startsWith("cynevo:"))
				continue;
			// A missing renderer is recorded as a failure and the type is skipped.
			EntityRenderer renderer = ClientSetup.RENDERERS.get(type);
			if (renderer == null) {
				failed.add(id + ": no renderer");
				continue;
			}
			Entity entity = type.m_20615_(host.player().m_9236_());
			try {
				// The vertex consumer overrides nothing, so draw output is dropped and only
				// exceptions or a null texture count.
				renderer.m_7392_(entity, 0, 0.5f, new PoseStack(), renderType -> new VertexConsumer() {
				}, 15728880);
				assertNotNull(renderer.m_5478_(entity));
			} catch (RuntimeException e) {
				failed.add(id + ": " + e);
			}
		}
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		host.modBus().post(layers);
		// An empty event would let the bake loop below pass without checking anything.
		assertFalse(layers.getLayerDefinitions().isEmpty());
		for (ModelLayerLocation layer : layers.getLayerDefinitions().keySet())
			assertNotNull(host.minecraft.m_167973_().m_171103_(layer), layer.toString());
		// Compared last, so every failing type shows up in one message.
		assertEquals(List.of(), failed);
	}
}
