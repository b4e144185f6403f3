/*
 * Client screen for the WilhelmMenuMenu container: a 140 by 100 panel with one label and a single
 * training button. The constructor copies the world, coordinates and player from the container.
 * m_7856_ creates the button, and a click sends WilhelmMenuButtonMessage index 0 with those
 * coordinates to the server. The same click also runs WilhelmMenuButtonMessage.handleButtonAction
 * on the client with the same values.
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
	 * This is the same static map as WilhelmMenuMenu.guistate, shared by every instance. The
	 * button is stored under "button:button_training", which overwrites any earlier entry.
	 */
	private final static HashMap<String, Object> guistate = WilhelmMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_training;

	public WilhelmMenuScreen(WilhelmMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the panel size, and m_7286_ passes the same values both as the drawn area and
		// as the texture size.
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
		// The colour is reset so no earlier tint carries over, and blending is on only for this
		// background draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_. Returning true stops
		// the superclass from also handling it, and other keys pass through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_menu.label_awards_1_swordsmanship"), 13, 64, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 is the only index this screen sends. The local call reuses exactly the index and
		// coordinates put into the packet.
		button_training = Button.m_253074_(Component.m_237115_("gui.cynevo.wilhelm_menu.button_training"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmMenuButtonMessage(0, x, y, z));
			WilhelmMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 37, 67, 20).m_253136_();
		guistate.put("button:button_training", button_training);
		this.m_142416_(button_training);
	}
}
