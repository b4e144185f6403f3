/*
 * Container screen that paints a 360 by 200 page texture and adds two text buttons along the
 * bottom, with ids 0 and 1. Each click sends a PuckPage4ButtonMessage with its id and the menu's
 * x, y, z to the server, then calls that message's handleButtonAction with the same values on this
 * side for the menu's player. Both buttons are stored in the menu class's static guistate map.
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
import net.cynevo.network.PuckPage4ButtonMessage;
import net.cynevo.world.inventory.PuckPage4Menu;

public class PuckPage4Screen extends AbstractContainerScreen<PuckPage4Menu> {
	/**
	 * Shared by every instance through the menu class, so a later screen replaces these keys.
	 */
	private final static HashMap<String, Object> guistate = PuckPage4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;

	public PuckPage4Screen(PuckPage4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 360;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/puck_page_4.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_91074_ and is reported as handled; every other key goes
		// to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sized 30 by 20 at x offset -10 and y offset 186; with a left offset of 100 it spans x 90
		// to 120, starting 10 pixels left of the texture, and its bottom ends 6 below the 200-high
		// image.
		button_empty = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_4.button_empty"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage4ButtonMessage(0, x, y, z));
			PuckPage4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -10, this.f_97736_ + 186, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Same layout at x offset 341, so with a left offset of 100 it spans 441 to 471, beyond
		// the texture's right edge at 460.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_4.button_empty1"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage4ButtonMessage(1, x, y, z));
			PuckPage4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 341, this.f_97736_ + 186, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
	}
}
