/*
 * Client screen for the first page of a Puck guide: it draws a 360 by 200 texture with three fixed
 * translated lines of text and offers five buttons. Each button sends its index, 0 to 4, with the
 * container's block coordinates to the server in a PuckPage1ButtonMessage, then calls that
 * message's handler on the client with the same arguments. What each index does is decided by that
 * handler. Every button is also stored in the menu's static guistate map under a "button:" name.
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
import net.cynevo.network.PuckPage1ButtonMessage;
import net.cynevo.world.inventory.PuckPage1Menu;

public class PuckPage1Screen extends AbstractContainerScreen<PuckPage1Menu> {
	/**
	 * The map is shared with PuckPage1Menu, so each init replaces the entries stored under these
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = PuckPage1Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_authorities;
	Button button_advanced_magic;
	Button button_basic_magic;
	Button button_ability_menu;

	public PuckPage1Screen(PuckPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit and every offset below assume 360 by 200.
		this.f_97726_ = 360;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/puck_page_1.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the panel, labels and widgets, and the tooltip last,
		// so it stays on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture is drawn 1:1 only if the file matches the panel size, because the same width
		// and height are passed for both.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. It closes the container through the player, and
		// returning true stops the superclass from handling the key again.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text positions are measured from the panel's corner. The title is at y 5 and the body
		// lines are 18 pixels apart at y 24 and 42.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_1.label_introduction"), 143, 5, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_1.label_hi_im_puck_your_friendly_spi"), 17, 24, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_1.label_world_i_will_be_covering_the_b"), 17, 42, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super must run first, because it sets the panel's left and top positions that the
		// buttons are placed from.
		super.m_7856_();
		button_empty = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_1.button_empty"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage1ButtonMessage(0, x, y, z));
			PuckPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 341, this.f_97736_ + 186, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The left column sits at x 8 in 27-pixel steps: basic magic at y 69, advanced magic at 96
		// and authorities at 123. The order in which the buttons are created differs from their
		// top-to-bottom order.
		button_authorities = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_1.button_authorities"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage1ButtonMessage(1, x, y, z));
			PuckPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 123, 82, 20).m_253136_();
		guistate.put("button:button_authorities", button_authorities);
		this.m_142416_(button_authorities);
		button_advanced_magic = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_1.button_advanced_magic"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage1ButtonMessage(2, x, y, z));
			PuckPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 96, 98, 20).m_253136_();
		guistate.put("button:button_advanced_magic", button_advanced_magic);
		this.m_142416_(button_advanced_magic);
		button_basic_magic = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_1.button_basic_magic"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage1ButtonMessage(3, x, y, z));
			PuckPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 69, 82, 20).m_253136_();
		guistate.put("button:button_basic_magic", button_basic_magic);
		this.m_142416_(button_basic_magic);
		button_ability_menu = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_1.button_ability_menu"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage1ButtonMessage(4, x, y, z));
			PuckPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 233, this.f_97736_ + 186, 103, 20).m_253136_();
		guistate.put("button:button_ability_menu", button_ability_menu);
		this.m_142416_(button_ability_menu);
	}
}
