/*
 * Client-side 140 by 100 menu with three text buttons and three fixed labels. Each button sends a
 * WilhelmMenuButtonMessage to the server with its id (0, 1 or 2) and the container's x, y and z,
 * then runs the same handleButtonAction on the client with the same arguments. The buttons are
 * stored in the static guistate map shared with WilhelmMenuMenu.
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
import net.cynevo.network.WilhelmMenuButtonMessage;
import net.cynevo.world.inventory.WilhelmMenuMenu;

public class WilhelmMenuScreen extends AbstractContainerScreen<WilhelmMenuMenu> {
	/**
	 * Shared static map; each m_7856_ call overwrites the three "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = WilhelmMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_training;
	Button button_training_valor_mode;
	Button button_weapon_arts;

	public WilhelmMenuScreen(WilhelmMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used in m_7286_ both as the drawn size and as the full texture size, so the background
		// PNG is drawn unscaled only while it is 140 by 100.
		this.f_97726_ = 140;
		this.f_97727_ = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/wilhelm_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// An opaque white tint and standard blending are set before the background is drawn, and
		// blending is turned off afterwards so it does not affect later drawing.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the client's f_91074_; only other keys
		// reach the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These positions have no f_97735_/f_97736_ offset, unlike the buttons. The first two
		// labels share one colour and the valor label uses another.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_menu.label_awards_1_swordsmanship"), 12, 27, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_menu.label_10_swordsmanship"), 30, 67, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_menu.label_1_valor"), 50, 77, -2868966, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The builder takes the label and click action, then m_252987_ gets x+35, y+6, 67, 20
		// before m_253136_ produces the button. The click sends id 0 to the server and runs the
		// handler locally.
		button_training = Button.m_253074_(Component.m_237115_("gui.cynevo.wilhelm_menu.button_training"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmMenuButtonMessage(0, x, y, z));
			WilhelmMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 35, this.f_97736_ + 6, 67, 20).m_253136_();
		guistate.put("button:button_training", button_training);
		this.m_142416_(button_training);
		// Id 1. At x+2 and 134 wide, it ends at x+136, leaving 4 pixels at the right of the
		// 140-pixel width.
		button_training_valor_mode = Button.m_253074_(Component.m_237115_("gui.cynevo.wilhelm_menu.button_training_valor_mode"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmMenuButtonMessage(1, x, y, z));
			WilhelmMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 2, this.f_97736_ + 46, 134, 20).m_253136_();
		guistate.put("button:button_training_valor_mode", button_training_valor_mode);
		this.m_142416_(button_training_valor_mode);
		// Id 2 goes the same two ways: to the server message and to the local handler.
		button_weapon_arts = Button.m_253074_(Component.m_237115_("gui.cynevo.wilhelm_menu.button_weapon_arts"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmMenuButtonMessage(2, x, y, z));
			WilhelmMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 27, this.f_97736_ + 94, 82, 20).m_253136_();
		guistate.put("button:button_weapon_arts", button_weapon_arts);
		this.m_142416_(button_weapon_arts);
	}
}
