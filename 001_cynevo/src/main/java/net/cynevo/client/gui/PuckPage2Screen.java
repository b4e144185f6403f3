/*
 * Client screen for the second page of a Puck guide: it draws a 360 by 200 texture with a title
 * and eight translated body lines, and places one button in each bottom corner. Each button sends
 * its index, 0 or 1, with the container's block coordinates to the server in a
 * PuckPage2ButtonMessage, then runs that message's handler on the client with the same arguments.
 * Both buttons are also stored in the menu's static guistate map.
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
import net.cynevo.network.PuckPage2ButtonMessage;
import net.cynevo.world.inventory.PuckPage2Menu;

public class PuckPage2Screen extends AbstractContainerScreen<PuckPage2Menu> {
	/**
	 * The map is shared with PuckPage2Menu, so each init replaces the buttons stored under these
	 * keys.
	 */
	private final static HashMap<String, Object> guistate = PuckPage2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;

	public PuckPage2Screen(PuckPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The texture blit and all the offsets below depend on it.
		this.f_97726_ = 360;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/puck_page_2.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn first, then the panel, labels and widgets, and the tooltip last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Same width and height are passed for both the region and the texture, so the file must
		// be 360 by 200 to draw 1:1.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. It closes the container through the player and returns
		// true so the key is not handled again.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The title is at (161, 6). The eight body lines are 18 pixels apart from y 24 to y 150,
		// and their x alternates between 35 and 26.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_races"), 161, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_in_this_world_there_are_several"), 35, 24, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_be_born_as_each_one_has_unique"), 26, 42, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_them_special_as_a_human_you_ar"), 35, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_versatile_for_all_kinds_of_thing"), 26, 78, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_but_they_are_physically_weak_as"), 26, 96, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_and_nimble_but_lack_sturdiness"), 26, 114, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_you_are_tough_and_magical_but_v"), 26, 132, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.puck_page_2.label_very_physically_capable_but_lac"), 26, 150, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, because it sets the panel's left and top positions used below.
		super.m_7856_();
		button_empty = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_2.button_empty"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage2ButtonMessage(0, x, y, z));
			PuckPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + -10, this.f_97736_ + 186, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// This button mirrors the first one at the bottom-right corner: it starts at x 341 and
		// ends at 371, past the 360-pixel edge, and sends index 1.
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.cynevo.puck_page_2.button_empty1"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PuckPage2ButtonMessage(1, x, y, z));
			PuckPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 341, this.f_97736_ + 186, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
	}
}
