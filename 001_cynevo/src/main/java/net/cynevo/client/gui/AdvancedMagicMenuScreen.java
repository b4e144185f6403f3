/*
 * Builds the client-side advanced magic menu: a 371x221 textured panel that shows a fusion-points
 * readout and ten buttons. Nine text buttons and one image back button each send an
 * AdvancedMagicMenuButtonMessage with their id (0 to 9) and the menu's x, y, z to the server, then
 * call the same handler locally. The constructor takes the position and player from
 * AdvancedMagicMenuMenu. The widgets are also recorded in that menu's static guistate map.
 * Rendering, background blit and Escape handling follow the base container screen flow.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.AdvancedMagicMenuButtonMessage;
import net.cynevo.procedures.FusionPointsDisplayProcedure;
import net.cynevo.world.inventory.AdvancedMagicMenuMenu;

public class AdvancedMagicMenuScreen extends AbstractContainerScreen<AdvancedMagicMenuMenu> {
	/**
	 * This field refers to the same static map as AdvancedMagicMenuMenu.guistate, so it is shared
	 * by all instances. Reopening the screen replaces each "button:" entry with the newly built
	 * widget.
	 */
	private final static HashMap<String, Object> guistate = AdvancedMagicMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_huma;
	Button button_ice_brand_arts;
	Button button_healing;
	Button button_hundred_felled;
	Button button_minya_murak;
	Button button_spirit_knight;
	Button button_dual_mind;
	Button button_twofold_magic;
	Button button_great_spirit;
	ImageButton imagebutton_backbutton;

	/**
	 * The 371x221 size is set before init so that the base class centres the panel and sets its
	 * origin from these values.
	 */
	public AdvancedMagicMenuScreen(AdvancedMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/advanced_magic_menu.png");

	/**
	 * Background first, then the base screen, then hover tooltips, so that tooltips draw over the
	 * widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The texture size equals the panel size (371x221), so the whole image is drawn unscaled.
	 * Blending is enabled only for this blit and disabled afterwards.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	/**
	 * Key 256 is GLFW's Escape key; it closes the container and consumes the key press. Any other
	 * key falls through to the base class.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Only the fusion points string is drawn, recomputed from the player on every frame, at 4,4
	 * relative to the panel corner.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, FusionPointsDisplayProcedure.execute(entity), 4, 4, -16737793, false);
	}

	/**
	 * Panel-relative offsets are added to the panel origin so the buttons follow the centred
	 * panel.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The first column sits at x offset 14, and its rows start at y offset 25 and step by 27
		// down to 187 (ids 0 to 6). Button widths vary per label, from 46 to 98.
		button_huma = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_huma"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(0, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 25, 46, 20).m_253136_();
		guistate.put("button:button_huma", button_huma);
		this.m_142416_(button_huma);
		button_ice_brand_arts = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_ice_brand_arts"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(1, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 52, 98, 20).m_253136_();
		guistate.put("button:button_ice_brand_arts", button_ice_brand_arts);
		this.m_142416_(button_ice_brand_arts);
		button_healing = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_healing"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(2, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 79, 61, 20).m_253136_();
		guistate.put("button:button_healing", button_healing);
		this.m_142416_(button_healing);
		button_hundred_felled = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_hundred_felled"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(3, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 106, 98, 20).m_253136_();
		guistate.put("button:button_hundred_felled", button_hundred_felled);
		this.m_142416_(button_hundred_felled);
		button_minya_murak = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_minya_murak"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(4, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 133, 92, 20).m_253136_();
		guistate.put("button:button_minya_murak", button_minya_murak);
		this.m_142416_(button_minya_murak);
		button_spirit_knight = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_spirit_knight"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(5, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 160, 93, 20).m_253136_();
		guistate.put("button:button_spirit_knight", button_spirit_knight);
		this.m_142416_(button_spirit_knight);
		button_dual_mind = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_dual_mind"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(6, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 187, 72, 20).m_253136_();
		guistate.put("button:button_dual_mind", button_dual_mind);
		this.m_142416_(button_dual_mind);
		// Ids 7 and 8 start a second column at x offset 131, reusing the first two row heights (25
		// and 52).
		button_twofold_magic = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_twofold_magic"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(7, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 25, 93, 20).m_253136_();
		guistate.put("button:button_twofold_magic", button_twofold_magic);
		this.m_142416_(button_twofold_magic);
		button_great_spirit = Button.m_253074_(Component.m_237115_("gui.cynevo.advanced_magic_menu.button_great_spirit"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(8, x, y, z));
			AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 52, 87, 20).m_253136_();
		guistate.put("button:button_great_spirit", button_great_spirit);
		this.m_142416_(button_great_spirit);
		// Id 9. The 32x16 button sits at offsets 334 and 201, ending at 366 and 217 inside the
		// 371x221 panel. Its 32x32 texture holds two 16-high frames, and the hovered frame is 16
		// rows down.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 334, this.f_97736_ + 201, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicMenuButtonMessage(9, x, y, z));
					AdvancedMagicMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
