/*
 * Draws a 365 by 235 race-selection panel with seven race buttons, a description line beside each,
 * and a button_x control in the top-right corner. The constructor copies the world, position and
 * player from the RaceSelectMenu container and sets the panel size that m_7286_ uses for the
 * background blit. m_7856_ creates every button through the Button builder chain, records it in
 * the static guistate map shared with RaceSelectMenu, and registers it with m_142416_. Each click
 * sends a RaceSelectButtonMessage with an index from 0 to 7 plus x, y, z to the server, then also
 * calls RaceSelectButtonMessage.handleButtonAction locally with the same values.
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
import net.cynevo.network.RaceSelectButtonMessage;
import net.cynevo.world.inventory.RaceSelectMenu;

public class RaceSelectScreen extends AbstractContainerScreen<RaceSelectMenu> {
	/**
	 * This static map is the object held by RaceSelectMenu. Its "button:" keys are replaced every
	 * time m_7856_ runs, and the entries remain after this screen is gone.
	 */
	private final static HashMap<String, Object> guistate = RaceSelectMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_human;
	Button button_spirit;
	Button button_elf;
	Button button_oni;
	Button button_halfelf;
	Button button_halfoni;
	Button button_beast_human;
	Button button_x;

	public RaceSelectScreen(RaceSelectMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 365 and 235 serve as both the drawn region and the assumed texture size in m_7286_, so
		// the image is drawn unscaled at one pixel per texel.
		this.f_97726_ = 365;
		this.f_97727_ = 235;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/race_select.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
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
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true without consulting the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title uses its own colour value, and the seven description strings share -12829636.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_select_your_starting_race"), 4, 4, -16737895, false);
		// Each description's x is a few pixels past the right edge of the button on its row, and
		// its y is about 5 below that button's top. For example, button_human spans 8..59 at y 19,
		// and this text starts at x 64, y 24. Likewise button_spirit ends at 64 and its text
		// begins at 70.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_nearly_normal_minecraft_experien"), 64, 24, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_not_durable_but_has_lots_of_man"), 70, 54, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_slightly_weaker_than_a_human_bu"), 56, 84, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_durable_and_has_lots_of_mana_bu"), 61, 114, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_some_perks_of_humans_and_elves"), 84, 146, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_perks_of_humans_and_oni_but_no"), 80, 177, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.race_select.label_very_strong_but_almost_no_mana"), 96, 210, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The four m_252987_ numbers are left, top, width and height relative to f_97735_,
		// f_97736_. They are read once here, so the buttons only move when m_7856_ runs again. All
		// buttons are 20 tall, and the rows step by about 30 pixels.
		button_human = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_human"), e -> {
			// The packet goes out first and the local handler runs second, both with index 0. That
			// index, not the field name, identifies the button on each side.
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(0, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 19, 51, 20).m_253136_();
		guistate.put("button:button_human", button_human);
		this.m_142416_(button_human);
		button_spirit = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_spirit"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(1, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 49, 56, 20).m_253136_();
		guistate.put("button:button_spirit", button_spirit);
		this.m_142416_(button_spirit);
		button_elf = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_elf"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(2, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 78, 40, 20).m_253136_();
		guistate.put("button:button_elf", button_elf);
		this.m_142416_(button_elf);
		button_oni = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_oni"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(3, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 9, this.f_97736_ + 108, 40, 20).m_253136_();
		guistate.put("button:button_oni", button_oni);
		this.m_142416_(button_oni);
		// Both half-race buttons share x 8 and width 67, so their descriptions at x 84 and 80
		// clear the 75-pixel right edge.
		button_halfelf = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_halfelf"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(4, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 140, 67, 20).m_253136_();
		guistate.put("button:button_halfelf", button_halfelf);
		this.m_142416_(button_halfelf);
		button_halfoni = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_halfoni"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(5, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 172, 67, 20).m_253136_();
		guistate.put("button:button_halfoni", button_halfoni);
		this.m_142416_(button_halfoni);
		button_beast_human = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_beast_human"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(6, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 7, this.f_97736_ + 205, 82, 20).m_253136_();
		guistate.put("button:button_beast_human", button_beast_human);
		this.m_142416_(button_beast_human);
		// button_x spans 329..359, leaving 6 pixels to the 365-wide panel's right edge. It uses
		// index 7, after the seven race indices 0 to 6.
		button_x = Button.m_253074_(Component.m_237115_("gui.cynevo.race_select.button_x"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceSelectButtonMessage(7, x, y, z));
			RaceSelectButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 4, 30, 20).m_253136_();
		guistate.put("button:button_x", button_x);
		this.m_142416_(button_x);
	}
}
