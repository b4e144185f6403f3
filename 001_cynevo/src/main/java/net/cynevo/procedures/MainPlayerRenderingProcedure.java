package net.cynevo.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.client.model.ModelPartialTransformationClawRender;
import net.cynevo.client.model.ModelPartialTransformationWingsRender;
import net.cynevo.client.model.Modeldragontransformrender;
import net.cynevo.client.model.Modelentomosisrender;
import net.cynevo.client.model.Modelpartialtransformationtailrender;
import net.cynevo.client.model.Modelplayercathumanrender;
import net.cynevo.client.model.Modelplayerdoghumanrender;
import net.cynevo.client.model.Modelplayerelfrender;
import net.cynevo.client.model.Modelplayerhalfonirender;
import net.cynevo.client.model.Modelplayerleopardformrender;
import net.cynevo.client.model.Modelplayerrabbithumanrender;
import net.cynevo.client.model.Modelplayerspiritrender;
import net.cynevo.client.model.Modelplayertigerformrender;
import net.cynevo.client.model.Modelplayertwohornedonirender;
import net.cynevo.client.model.Modelplayerwerewolfformrender;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MainPlayerRenderingProcedure {
	/**
	 * Subscribing to the base RenderLivingEvent means the handler receives every subclass of it,
	 * which is why later code tests for RenderLivingEvent.Pre before cancelling anything.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		// The entity passed in is the event's own entity, so inside the private method entity and
		// eventEntity refer to the same object on this path.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point with no event: it passes null for the event, and the private overload's first
	 * check then returns before any rendering work, so this call draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Builds a renderer context, draws the posed empty-skin player, then walks the overlay blocks
	 * in order; each block reads the player's capability data afresh and draws or cancels
	 * independently of the others.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity or a null event returns before any rendering objects are built.
		if (entity == null || event == null)
			return;
		// A null event has already returned above, so renderEvent is not null below.
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		// The Minecraft instance and its dispatcher supply every argument of the context below;
		// the same context feeds every model lookup and every renderer built in this call.
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A new context is assembled on each event, and every model and renderer below is likewise
		// created per call, so nothing is kept between frames or shared across entities.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(),
				mc.m_167973_(), mc.f_91062_);
		{
			// Taken from the event rather than the parameter; it is used only to read the skin
			// variant when building the empty-skin renderer.
			Entity eventEntity = ((RenderLivingEvent) event).getEntity();
			// Stays null unless the event's renderer is a PlayerRenderer that is not a
			// KleidersIgnoreCancel. Each player overlay block checks that same pair of conditions
			// before reading playerRenderer, so those reads only happen after it has been
			// assigned.
			KleidersSkinRenderer playerRenderer = null;
			// One pose stack, the event's own, is shared by the empty-skin render and every
			// overlay, which is why each overlay balances its m_85836_ and m_85849_ calls.
			PoseStack poseStack = renderEvent.getPoseStack();
			// Renders the player with an empty skin; its posed model is what the overlay models below copy from
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				// The empty texture is used for this pass so that it poses the model while every
				// visible surface comes from the overlays and the normal render.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The boolean passed in is true only when the entity is an AbstractClientPlayer
				// and m_108564_ returns exactly "slim"; any other entity, or any other string,
				// gives false.
				playerRenderer = new KleidersSkinRenderer(context, eventEntity instanceof AbstractClientPlayer eP ? eP.m_108564_().equals("slim") : false, texture);
				playerRenderer.clearLayers();
				// This draw must come before every overlay block: the overlays copy parts from
				// playerRenderer's model, and those parts only carry this frame's pose once this
				// call has run with the event's yaw, partial tick, buffers and light.
				playerRenderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
			// Elf ears need both the ElfEarsEnabled flag and a Subrace of exactly "Elf" or "Half
			// Elf"; string equals is case-sensitive, so "elf" matches neither. A missing
			// capability falls back to a new PlayerVariables with its default values for every
			// read in this method.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).ElfEarsEnabled && ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Elf")
							|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Elf"))
					&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				// default.png is used only when m_135820_ returns null for the cynevo path. The
				// same fallback is used in every block below.
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				if (ResourceLocation.m_135820_("cynevo:textures/entities/playerelfearspale.png") != null) {
					texture = new ResourceLocation("cynevo:textures/entities/playerelfearspale.png");
				}
				// The model is baked from the context using the model class's LAYER_LOCATION, so
				// its part structure comes from that registered layer rather than from the player
				// model.
				Modelplayerelfrender newModel = new Modelplayerelfrender(context.m_174023_(Modelplayerelfrender.LAYER_LOCATION));
				// These six calls give the overlay's LeftLeg, RightLeg, LeftArm, RightArm, Body
				// and Head the matching parts of the posed player model; every player overlay
				// block repeats the same six calls, and the overlay's other parts receive nothing
				// from the player model here.
				newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
				newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
				newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
				newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
				newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
				newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
				// Opens a bracket on the shared pose stack that the m_85849_ call at the end of
				// this block closes; the scale argument applied inside only affects this overlay's
				// draw.
				poseStack.m_85836_();
				// 0.9375 is 15/16, passed identically for all three axes, and every player overlay
				// block uses this same value.
				poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				// A new KleidersPlayerAnimatedRenderer pairs this block's texture with the posed
				// overlay model; it is discarded once the block ends.
				KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
				// The cast to AbstractClientPlayer holds because this block only runs when the
				// event's renderer is a PlayerRenderer; yaw, partial tick, buffers and light all
				// come from the event so the overlay lines up with the normal render.
				renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
						renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
				// Must match the m_85836_ above; leaving it out would let the 0.9375 from this
				// block combine with the next block's, so two stacked overlays would end up at
				// 0.9375 × 0.9375 = 0.87890625.
				poseStack.m_85849_();
			}
			// Demi-human ears and tails are drawn only while the player is not in a beast form;
			// the beast-form blocks further down handle the transformed state.
			if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationIsTransformed) {
				// demihumancustomization is compared exactly with whole-number doubles: 1.0 to 4.0
				// use the cat model, 5.0 to 7.0 the dog model and 8.0 the rabbit model; 0.0,
				// values above 8.0 or fractions such as 1.5 draw none of them.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 1.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// Value 1.0 uses the black cat-human texture.
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playercathumanblack.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playercathumanblack.png");
					}
					Modelplayercathumanrender newModel = new Modelplayercathumanrender(context.m_174023_(Modelplayercathumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 2.0 uses the same cat-human model as 1.0, differing only in the white
				// texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 2.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playercathumanwhite.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playercathumanwhite.png");
					}
					Modelplayercathumanrender newModel = new Modelplayercathumanrender(context.m_174023_(Modelplayercathumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 3.0 is the third cat-human texture, drawn with the shared cat-human model.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 3.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playercathumanfelix.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playercathumanfelix.png");
					}
					Modelplayercathumanrender newModel = new Modelplayercathumanrender(context.m_174023_(Modelplayercathumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 4.0 is the last cat-human choice, the orange texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 4.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playercathumanorange.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playercathumanorange.png");
					}
					Modelplayercathumanrender newModel = new Modelplayercathumanrender(context.m_174023_(Modelplayercathumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 5.0 switches to the dog-human model, here with the brown texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 5.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerdoghumanbrown.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerdoghumanbrown.png");
					}
					Modelplayerdoghumanrender newModel = new Modelplayerdoghumanrender(context.m_174023_(Modelplayerdoghumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 6.0 keeps the dog-human model with the wolf texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 6.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerdoghumanwolf.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerdoghumanwolf.png");
					}
					Modelplayerdoghumanrender newModel = new Modelplayerdoghumanrender(context.m_174023_(Modelplayerdoghumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 7.0 is the last dog-human choice, the gold texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 7.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerdoghumangold.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerdoghumangold.png");
					}
					Modelplayerdoghumanrender newModel = new Modelplayerdoghumanrender(context.m_174023_(Modelplayerdoghumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Value 8.0 is the only rabbit-human choice; since each block tests a different
				// exact value, at most one demi-human overlay is drawn per frame.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).demihumancustomization == 8.0
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerrabbithumanbrown.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerrabbithumanbrown.png");
					}
					Modelplayerrabbithumanrender newModel = new Modelplayerrabbithumanrender(context.m_174023_(Modelplayerrabbithumanrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			}
			// Spirit rendering applies to the four spirit Subrace strings only while
			// PlayerSpiritFormEnabled is false; with the flag true none of this block runs.
			if (((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Lesser Spirit")
					|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Quasi Spirit")
					|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Spirit")
					|| (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Great Spirit"))
					&& !(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).PlayerSpiritFormEnabled) {
				// The cancel test accepts any LivingEntityRenderer, wider than the PlayerRenderer
				// test used for drawing, so a matching entity whose renderer is not a
				// PlayerRenderer is hidden with no spirit overlay drawn. Only the Pre phase can be
				// cancelled, so Post events pass through.
				if (renderEvent.getRenderer() instanceof LivingEntityRenderer<?, ?> && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre) {
					((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
				}
				// MagicSpecialtyElement picks the spirit texture among Wind, Earth, Water and
				// Fire, all on the same spirit model; any other element string leaves the normal
				// render cancelled with no spirit overlay drawn.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Wind")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerwindspirit.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerwindspirit.png");
					}
					Modelplayerspiritrender newModel = new Modelplayerspiritrender(context.m_174023_(Modelplayerspiritrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// The Earth element draws the shared spirit model with the earth texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Earth")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerearthspirit.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerearthspirit.png");
					}
					Modelplayerspiritrender newModel = new Modelplayerspiritrender(context.m_174023_(Modelplayerspiritrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// The Water element draws the shared spirit model with the water texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Water")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerwaterspirit.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerwaterspirit.png");
					}
					Modelplayerspiritrender newModel = new Modelplayerspiritrender(context.m_174023_(Modelplayerspiritrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// The Fire element is the last of the four, drawn with the fire texture on the
				// shared spirit model.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).MagicSpecialtyElement.equals("Fire")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerfirespirit.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerfirespirit.png");
					}
					Modelplayerspiritrender newModel = new Modelplayerspiritrender(context.m_174023_(Modelplayerspiritrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			}
			// Beast forms need both HasBeastification and BeastificationIsTransformed; the
			// transformed flag alone draws nothing here, though it still suppresses the demi-human
			// block above.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasBeastification
					&& (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationIsTransformed) {
				// BeastificationType is a single string, so at most one of the Tiger, Leopard and
				// Werewolf branches runs per frame.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Tiger")) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("cynevo:textures/entities/playertigerformrender.png") != null) {
							texture = new ResourceLocation("cynevo:textures/entities/playertigerformrender.png");
						}
						// The tiger-form model takes the posed player parts like every other
						// overlay, then draws with the tiger texture.
						Modelplayertigerformrender newModel = new Modelplayertigerformrender(context.m_174023_(Modelplayertigerformrender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
								renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
					// The tiger form cancels the Pre phase after drawing its overlay, so only the
					// tiger model is visible; the empty-skin draw at the top was made directly and
					// is not affected by this cancel.
					if (renderEvent.getRenderer() instanceof LivingEntityRenderer<?, ?> && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre) {
						((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
					}
				}
				// Leopard follows the tiger branch exactly, with its own model and texture, and
				// also cancels the normal render.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Leopard")) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("cynevo:textures/entities/playerleopardformtexture.png") != null) {
							texture = new ResourceLocation("cynevo:textures/entities/playerleopardformtexture.png");
						}
						Modelplayerleopardformrender newModel = new Modelplayerleopardformrender(context.m_174023_(Modelplayerleopardformrender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
								renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
					// As with the tiger, cancelling Pre leaves only the leopard overlay visible.
					if (renderEvent.getRenderer() instanceof LivingEntityRenderer<?, ?> && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre) {
						((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
					}
				}
				// Unlike tiger and leopard, the werewolf branch does not cancel the event; the
				// normal render still runs, with eight of its pieces hidden by the calls below.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).BeastificationType.equals("Werewolf")) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("cynevo:textures/entities/playerwerewolfformtexture.png") != null) {
							texture = new ResourceLocation("cynevo:textures/entities/playerwerewolfformtexture.png");
						}
						// The werewolf model copies its pose from playerRenderer's model, which is
						// separate from the event renderer's model whose pieces are hidden next,
						// so hiding does not affect this overlay's pose.
						Modelplayerwerewolfformrender newModel = new Modelplayerwerewolfformrender(context.m_174023_(Modelplayerwerewolfformrender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
								renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
					// Each call passes the event renderer's PlayerModel and one piece index to
					// hidePlayerModelPiece; the eight indices used are 7, 6, 11, 10, 1, 0, 5 and
					// 4, each guarded by the same renderer checks as the draws.
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr1 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr1.m_7200_()), 7);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr2 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr2.m_7200_()), 6);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr3 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr3.m_7200_()), 11);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr4 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr4.m_7200_()), 10);
					// The remaining four indices repeat the same pattern on the same model; index
					// 10 is also hidden by the claw branch further down.
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr5 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr5.m_7200_()), 1);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr6 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr6.m_7200_()), 0);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr7 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr7.m_7200_()), 5);
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr8 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr8.m_7200_()), 4);
				}
			}
			// Oni overlays need the ONI_TRANSFORMATION effect, tested with m_21023_ on the entity
			// as a LivingEntity; without the effect no Subrace below is checked.
			if (entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21023_((CynevoModMobEffects.ONI_TRANSFORMATION.get()))) {
				// Subrace "Oni" is the only value that gets the two-horned model and texture.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Oni")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playertwohornedonitexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playertwohornedonitexture.png");
					}
					Modelplayertwohornedonirender newModel = new Modelplayertwohornedonirender(context.m_174023_(Modelplayertwohornedonirender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// "One Horned Oni" uses the half-oni model and texture, the same pair as "Half
				// Oni" below, so those two subraces look identical here.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("One Horned Oni")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerhalfonitexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerhalfonitexture.png");
					}
					Modelplayerhalfonirender newModel = new Modelplayerhalfonirender(context.m_174023_(Modelplayerhalfonirender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// "Half Oni" repeats the previous block's model and texture; the three Subrace
				// tests are exact strings, so at most one oni overlay draws.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).Subrace.equals("Half Oni")
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/playerhalfonitexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/playerhalfonitexture.png");
					}
					Modelplayerhalfonirender newModel = new Modelplayerhalfonirender(context.m_174023_(Modelplayerhalfonirender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
			}
			// Partial dragon parts and entomosis are drawn only while LustDragonTransform is
			// false; when it is true the full dragon block at the end takes over instead.
			if (!(entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform) {
				// Wings, claw and tail are separate flags checked one after another, so any mix of
				// the three partial parts can be drawn in the same frame.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformWings
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/partialtransformationwingstexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/partialtransformationwingstexture.png");
					}
					ModelPartialTransformationWingsRender newModel = new ModelPartialTransformationWingsRender(context.m_174023_(ModelPartialTransformationWingsRender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// The claw flag is tested alone here, with the renderer checks moved inside,
				// because the claw branch both draws an overlay and hides a piece of the normal
				// model.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformClaw) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						if (ResourceLocation.m_135820_("cynevo:textures/entities/partialtransformationclawtexture.png") != null) {
							texture = new ResourceLocation("cynevo:textures/entities/partialtransformationclawtexture.png");
						}
						// The claw model is posed from the player model like the others and drawn
						// with the claw texture.
						ModelPartialTransformationClawRender newModel = new ModelPartialTransformationClawRender(context.m_174023_(ModelPartialTransformationClawRender.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
						newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
						newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
						newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
						newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
						newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
						poseStack.m_85836_();
						poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
						KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
						renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
								renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
					// Hides piece index 10 of the event renderer's model, the same index the
					// werewolf branch hides, while the normal render otherwise proceeds.
					if (renderEvent.getRenderer() instanceof PlayerRenderer _pr12 && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))
						KleidersSkinRenderer.hidePlayerModelPiece(((PlayerModel) _pr12.m_7200_()), 10);
				}
				// The tail overlay needs only its flag and the usual renderer checks, and neither
				// cancels the event nor hides pieces.
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustPartialTransformTail
						&& renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/partialtransformationtailtexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/partialtransformationtailtexture.png");
					}
					Modelpartialtransformationtailrender newModel = new Modelpartialtransformationtailrender(context.m_174023_(Modelpartialtransformationtailrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Entomosis is driven by the ENTOMOSIS_DEBUFF effect rather than capability flags,
				// so it also applies to non-player mobs; it sits inside the non-dragon block, so a
				// player with LustDragonTransform true never shows it.
				if ((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((CynevoModMobEffects.ENTOMOSIS_DEBUFF.get())))) {
					// Players get the entomosis model as a posed overlay, and then the normal
					// render is cancelled.
					if (entity instanceof Player) {
						if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
							ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
							if (ResourceLocation.m_135820_("cynevo:textures/entities/entomosistexture.png") != null) {
								texture = new ResourceLocation("cynevo:textures/entities/entomosistexture.png");
							}
							Modelentomosisrender newModel = new Modelentomosisrender(context.m_174023_(Modelentomosisrender.LAYER_LOCATION));
							newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
							newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
							newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
							newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
							newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
							newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
							poseStack.m_85836_();
							poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
							KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
							renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
									renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
							poseStack.m_85849_();
						}
						// Cancelling after the overlay draw leaves only the entomosis model for
						// players; the LivingEntityRenderer test is wider than the PlayerRenderer
						// test used for the draw.
						if (renderEvent.getRenderer() instanceof LivingEntityRenderer<?, ?> && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre) {
							((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
						}
					} else if (!(renderEvent.getRenderer() instanceof KleidersEntityRenderer) && renderEvent.getEntity() instanceof Mob mob) {
						// Reached for a Mob whose renderer is not already a
						// KleidersEntityRenderer, so this branch never builds a replacement inside
						// a render that such a renderer is doing. The Pre phase is cancelled so
						// the mob's own model is hidden.
						if (event instanceof RenderLivingEvent.Pre)
							((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
						// A KleidersEntityRenderer is built with the entomosis texture and a fresh
						// entomosis model taken straight from its layer; no texture fallback and
						// no part copying apply here because there is no posed player model for a
						// mob.
						KleidersEntityRenderer renderer = new KleidersEntityRenderer(context,
								new ResourceLocation("cynevo:textures/entities/entomosistexture.png"),
								new Modelentomosisrender(context.m_174023_(Modelentomosisrender.LAYER_LOCATION)));
						// The mob is drawn at the event's yaw, partial tick, buffers and light,
						// and unlike the player overlays no m_85836_ or m_85849_ bracket and no
						// 0.9375 factor are applied.
						renderer.m_7392_(mob, renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(),
								renderEvent.getPackedLight());
					}
				}
			}
			// The full dragon transformation replaces the player entirely: the dragon model is
			// drawn, then the normal render is cancelled.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).LustDragonTransform) {
				if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("cynevo:textures/entities/dragontransformtexture.png") != null) {
						texture = new ResourceLocation("cynevo:textures/entities/dragontransformtexture.png");
					}
					// The dragon model is posed from the player model's six parts and drawn with
					// the dragon texture, like the partial overlays.
					Modeldragontransformrender newModel = new Modeldragontransformrender(context.m_174023_(Modeldragontransformrender.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(playerRenderer.m_7200_().f_102814_);
					newModel.RightLeg.m_104315_(playerRenderer.m_7200_().f_102813_);
					newModel.LeftArm.m_104315_(playerRenderer.m_7200_().f_102812_);
					newModel.RightArm.m_104315_(playerRenderer.m_7200_().f_102811_);
					newModel.Body.m_104315_(playerRenderer.m_7200_().f_102810_);
					newModel.Head.m_104315_(playerRenderer.m_7200_().f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					KleidersPlayerAnimatedRenderer renderer = new KleidersPlayerAnimatedRenderer(context, texture, newModel);
					renderer.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(), renderEvent.getPoseStack(),
							renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
					poseStack.m_85849_();
				}
				// Cancelling the Pre phase here hides the normal player, so with
				// LustDragonTransform true only the dragon overlay and any overlays from earlier
				// blocks in this frame stay visible.
				if (renderEvent.getRenderer() instanceof LivingEntityRenderer<?, ?> && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel) && event instanceof RenderLivingEvent.Pre) {
					((RenderLivingEvent.Pre<?, ?>) event).setCanceled(true);
				}
			}
		}
	}

}
