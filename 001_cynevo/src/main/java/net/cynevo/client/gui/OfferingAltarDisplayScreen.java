/*
 * Client-side screen for the offering altar menu. It draws a 289×166 panel, two translated labels
 * and two standard text buttons. Each button sends an OfferingAltarDisplayButtonMessage with id 0
 * or 1 and the menu's x, y, z to the server, and also passes the same values to handleButtonAction
 * on the client. Both buttons are stored in the guistate map shared with OfferingAltarDisplayMenu.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.OfferingAltarDisplayButtonMessage;
import net.cynevo.world.inventory.OfferingAltarDisplayMenu;

public class OfferingAltarDisplayScreen extends AbstractContainerScreen<OfferingAltarDisplayMenu> {
	/**
	 * Static and shared with the menu class; each init overwrites its two button entries.
	 */
	private final static HashMap<String, Object> guistate = OfferingAltarDisplayMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_obtain_divine_protection;
	Button button_summon_lesser_spirit;

	public OfferingAltarDisplayScreen(OfferingAltarDisplayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Wide enough for the buttons at x 135: the wider one ends at 135 + 150 = 285, inside the
		// 289 px panel. The background blit also uses this width as the texture width.
		this.f_97726_ = 289;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/offering_altar_display.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background before super and tooltips after, so tooltips sit above the panel and widgets.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals panel size, so the full 289×166 image is drawn unscaled at the panel
		// corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the container through the player and returns true, so super never sees the
			// key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -12829636 is ARGB 0xFF3C3C3C, opaque dark grey; the labels sit at x 36, level with the
		// buttons' tops at y 7 and 34.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.offering_altar_display.label_diamond"), 36, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.offering_altar_display.label_pyroxene_crystal"), 36, 34, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Bounds are panel offset (135, 7), 150×20; super.init must already have set the panel
		// position these offsets use. Id 0 goes into both the packet and the local call.
		button_obtain_divine_protection = Button.m_253074_(Component.m_237115_("gui.cynevo.offering_altar_display.button_obtain_divine_protection"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OfferingAltarDisplayButtonMessage(0, x, y, z));
			OfferingAltarDisplayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 7, 150, 20).m_253136_();
		guistate.put("button:button_obtain_divine_protection", button_obtain_divine_protection);
		this.m_142416_(button_obtain_divine_protection);
		// 27 px below the first button and 129 px wide; id 1.
		button_summon_lesser_spirit = Button.m_253074_(Component.m_237115_("gui.cynevo.offering_altar_display.button_summon_lesser_spirit"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OfferingAltarDisplayButtonMessage(1, x, y, z));
			OfferingAltarDisplayButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 135, this.f_97736_ + 34, 129, 20).m_253136_();
		guistate.put("button:button_summon_lesser_spirit", button_summon_lesser_spirit);
		this.m_142416_(button_summon_lesser_spirit);
	}
}
