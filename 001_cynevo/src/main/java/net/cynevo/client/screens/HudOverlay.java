/*
 * Draws the mod's in-game HUD on the client for every RenderGuiEvent.Pre. For each element, a
 * procedure is given the local player and asked whether to show it; when it answers true, a fixed
 * texture or a line of text is placed at offsets from the window's width and height. Elements
 * later in the method are painted over earlier ones, which is how the numbered bar phases replace
 * each other. Render state is switched to flat, blended drawing at the start and switched back at
 * the end, so both blocks must stay around all the drawing calls.
 */
package net.cynevo.client.screens;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.AbilityDisplayManaProcedure;
import net.cynevo.procedures.BasicMagicHUDDisplayProcedure;
import net.cynevo.procedures.ClairvoyanceFilterEffectDisplayOverlayIngameProcedure;
import net.cynevo.procedures.CorruptBar1DisplayProcedure;
import net.cynevo.procedures.CorruptBar2DisplayProcedure;
import net.cynevo.procedures.CorruptBar3DisplayProcedure;
import net.cynevo.procedures.CorruptBar4DisplayProcedure;
import net.cynevo.procedures.FlowIndicatorDisplayProcedure;
import net.cynevo.procedures.ManaBar10DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar11DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar12DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar1DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar2DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar3DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar4DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar5DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar6DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar7DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar8DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBar9DisplayOverlayIngameProcedure;
import net.cynevo.procedures.ManaBarAmountDisplayProcedure;
import net.cynevo.procedures.ManaBarBackgroundDisplayProcedure;
import net.cynevo.procedures.ManaBarPhase10DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase11DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase12DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase1DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase2DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase3DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase4DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase5DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase6DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase7DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase8DisplayProcedure;
import net.cynevo.procedures.ManaBarPhase9DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase1DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase2DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase3DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase4DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase5DisplayProcedure;
import net.cynevo.procedures.MiasmaBarPhase6DisplayProcedure;
import net.cynevo.procedures.OdBarPhase1DisplayProcedure;
import net.cynevo.procedures.OdBarPhase2DisplayProcedure;
import net.cynevo.procedures.OdBarPhase3DisplayProcedure;
import net.cynevo.procedures.OdBarPhase4DisplayProcedure;
import net.cynevo.procedures.OdBarPhase5DisplayProcedure;
import net.cynevo.procedures.OdBarPhase6DisplayProcedure;
import net.cynevo.procedures.OdBarPhase7DisplayProcedure;
import net.cynevo.procedures.OdBarPhase8DisplayProcedure;
import net.cynevo.procedures.OdBarPhase9DisplayProcedure;
import net.cynevo.procedures.OdShieldHeart1DisplayProcedure;
import net.cynevo.procedures.OdShieldHeart2DisplayProcedure;
import net.cynevo.procedures.OdShieldHeart3DisplayProcedure;
import net.cynevo.procedures.OdShieldHeart4DisplayProcedure;
import net.cynevo.procedures.ParryIndicatorDisplayProcedure;
import net.cynevo.procedures.RHudBackgroundDisplayProcedure;
import net.cynevo.procedures.SpellSelectSideLeftActiveProcedure;
import net.cynevo.procedures.SpellSelectSideRightActiveProcedure;

/**
 * The in-game HUD: each element is drawn when its procedure says so. The settings buttons flip
 * hudBackgroundDisplay, hudManaDisplay (mana bar and miasma) and hudManaAmountDisplay.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class HudOverlay {
	// Registered statically through the class annotation, so it runs without an instance. It reads
	// the window size and the local player once, then makes each show-or-hide check and draw in a
	// fixed order. Nothing is cached between frames, so every procedure is evaluated again on each
	// event.
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h are read from the event's window and act as the extent of the drawing area: the
		// clairvoyance filter is stretched over 0..w by 0..h, and every other position is an
		// offset from w / 2, w, h / 2 or h.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// When there is no local player, entity stays null, and that null is passed unchanged to
		// every display procedure and text procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are turned off so overlapping HUD textures are painted
		// purely in call order. Blending with the default function lets transparent texture pixels
		// show what was drawn beneath them, and the shader colour is reset to full white so no
		// tint from earlier rendering carries over.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Drawn first, so the rest of the HUD stays on top of the full-screen filter.
		if (ClairvoyanceFilterEffectDisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/clairvoyance_filter_effect.png"), 0, 0, 0, 0, w, h, w, h);
		// Right of the hotbar (w / 2 - 91 to w / 2 + 91): background, mana orbs, amount, mana, miasma and od bars.
		if (RHudBackgroundDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/r_hud_background.png"), w / 2 + 95, h - 46, 0, 0, 110, 46, 110, 46);
		// One orb per 10 Mana, whatever MaxMana is.
		if (ManaBar1DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_1.png"), w / 2 + 100, h - 42, 0, 0, 8, 8, 8, 8);
		// Orbs step 8 pixels right from w / 2 + 100 and are 8 wide, so they touch edge to edge.
		// With w = 428, w / 2 is 214: orb 1 covers x 314..321, and orb 12 starts at 402 and ends
		// at 409, still inside the background that spans 309..418. Each orb is checked on its own,
		// so any mix of them can appear.
		if (ManaBar2DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_2.png"), w / 2 + 108, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar3DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_3.png"), w / 2 + 116, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar4DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_4.png"), w / 2 + 124, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar5DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_5.png"), w / 2 + 132, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar6DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_6.png"), w / 2 + 140, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar7DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_7.png"), w / 2 + 148, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar8DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_8.png"), w / 2 + 156, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar9DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_9.png"), w / 2 + 164, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar10DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_10.png"), w / 2 + 172, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar11DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_11.png"), w / 2 + 180, h - 42, 0, 0, 8, 8, 8, 8);
		if (ManaBar12DisplayOverlayIngameProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_12.png"), w / 2 + 188, h - 42, 0, 0, 8, 8, 8, 8);
		// The amount text sits on the row between the orbs (h - 42, 8 high, ending at h - 35) and
		// the mana bar at h - 22, starting at the same left edge w / 2 + 100.
		// AbilityDisplayManaProcedure is only called when ManaBarAmountDisplayProcedure passes.
		if (ManaBarAmountDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, AbilityDisplayManaProcedure.execute(entity), w / 2 + 100, h - 32, -1, false);
		// The phases pass cumulatively; each later one is drawn over the earlier, so the highest passing phase shows.
		if (ManaBarBackgroundDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_background.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		// Every mana bar layer shares one 100 by 6 rectangle at (w / 2 + 100, h - 22), so with h =
		// 240 they all cover rows 218..223. The background goes down first, and with depth testing
		// off each passing phase simply paints over it and over lower phases. Reordering these
		// blocks would change which layer ends up visible.
		if (ManaBarPhase1DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_1.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase2DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_2.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase3DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_3.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase4DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_4.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase5DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_5.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase6DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_6.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase7DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_7.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase8DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_8.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase9DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_9.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase10DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_10.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase11DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_11.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		if (ManaBarPhase12DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/mana_bar_phase_12.png"), w / 2 + 100, h - 22, 0, 0, 100, 6, 100, 6);
		// The miasma row is 4 high starting at h - 15, which leaves one empty row (h - 16) below
		// the mana bar that ends at h - 17. Its six phases overlay one another in order, with no
		// background texture drawn beneath them.
		if (MiasmaBarPhase1DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_1.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		if (MiasmaBarPhase2DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_2.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		if (MiasmaBarPhase3DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_3.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		if (MiasmaBarPhase4DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_4.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		if (MiasmaBarPhase5DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_5.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		if (MiasmaBarPhase6DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/miasma_bar_phase_6.png"), w / 2 + 100, h - 15, 0, 0, 100, 4, 100, 4);
		// The od bar row runs from h - 10 to h - 5, again with one empty row (h - 11) after the
		// miasma row ends at h - 12. Its nine phases overlay one another in order, and no
		// background is drawn under them.
		if (OdBarPhase1DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_1.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase2DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_2.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase3DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_3.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase4DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_4.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase5DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_5.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase6DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_6.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase7DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_7.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase8DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_8.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		if (OdBarPhase9DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_bar_phase_9.png"), w / 2 + 100, h - 10, 0, 0, 100, 6, 100, 6);
		// A row above the vanilla hearts (h - 39).
		if (OdShieldHeart1DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_shield_heart_1.png"), w / 2 - 91, h - 49, 0, 0, 9, 9, 9, 9);
		// The hearts are 9 wide but step only 8 pixels from w / 2 - 91, so neighbours overlap by
		// one column: heart 1 covers w / 2 - 91 to w / 2 - 83, and heart 2 begins on that last
		// column. All four span rows h - 49 to h - 41, leaving row h - 40 free before h - 39.
		if (OdShieldHeart2DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_shield_heart_2.png"), w / 2 - 83, h - 49, 0, 0, 9, 9, 9, 9);
		if (OdShieldHeart3DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_shield_heart_3.png"), w / 2 - 75, h - 49, 0, 0, 9, 9, 9, 9);
		if (OdShieldHeart4DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/od_shield_heart_4.png"), w / 2 - 67, h - 49, 0, 0, 9, 9, 9, 9);
		// Left of the hotbar.
		if (CorruptBar1DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/corrupt_bar_1.png"), w / 2 - 200, h - 22, 0, 0, 24, 6, 24, 6);
		// Corrupt segments sit on the same row as the mana bar; each is 24 wide and they are 25
		// apart, leaving a one-pixel gap between them. With w = 428 they start at 14, 39, 64 and
		// 89, and the last ends at 112, ten pixels left of where the hotbar begins at w / 2 - 91 =
		// 123.
		if (CorruptBar2DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/corrupt_bar_2.png"), w / 2 - 175, h - 22, 0, 0, 24, 6, 24, 6);
		if (CorruptBar3DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/corrupt_bar_3.png"), w / 2 - 150, h - 22, 0, 0, 24, 6, 24, 6);
		if (CorruptBar4DisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/corrupt_bar_4.png"), w / 2 - 125, h - 22, 0, 0, 24, 6, 24, 6);
		// Beside the crosshair.
		if (ParryIndicatorDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/parry_indicator.png"), w / 2 - 20, h / 2 + 8, 0, 0, 16, 16, 16, 16);
		// The two indicators mirror each other around the screen's middle column. Parry spans w /
		// 2 - 20 to w / 2 - 5 and flow spans w / 2 + 4 to w / 2 + 19, both 16 high from h / 2 + 8,
		// leaving an 8-pixel gap (w / 2 - 4 to w / 2 + 3) between them.
		if (FlowIndicatorDisplayProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("cynevo:textures/screens/flow_indicator.png"), w / 2 + 4, h / 2 + 8, 0, 0, 16, 16, 16, 16);
		// The selected spell, at mid-height on the side chosen in the settings.
		if (SpellSelectSideLeftActiveProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, BasicMagicHUDDisplayProcedure.execute(entity), 4, h / 2, -1, false);
		// The left and right checks are independent, so each passing side draws its own copy of
		// the spell text and calls BasicMagicHUDDisplayProcedure again. The right-hand text starts
		// a fixed 80 pixels in from the window's right edge rather than being aligned to its own
		// width.
		if (SpellSelectSideRightActiveProcedure.execute(entity))
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, BasicMagicHUDDisplayProcedure.execute(entity), w - 80, h / 2, -1, false);
		// Turns depth writes and depth testing on, turns blending off, and sets the default blend
		// function and white shader colour again, so any GUI rendering after this Pre handler does
		// not inherit the HUD's drawing state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
