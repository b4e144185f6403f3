/*
 * Builds a client screen over a SwordsmanshipMenuMenu container. The constructor copies the
 * container's world, position and player and fixes the panel at 371 by 221. m_7286_ draws the
 * background image and a flow indicator, and m_280003_ draws fixed labels plus text that display
 * procedures compute from the player. m_7856_ creates nine buttons; each click sends a
 * SwordsmanshipMenuButtonMessage with the button's index (0 to 8) and the container's x, y, z to
 * the server, and runs handleButtonAction locally with the same values. Each button is also stored
 * in the guistate map shared with the menu class.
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
import net.cynevo.network.SwordsmanshipMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplaySwordProcedure;
import net.cynevo.procedures.EnduranceFlowScaleDisplayProcedure;
import net.cynevo.procedures.FlowCostDisplayProcedure;
import net.cynevo.procedures.FlowLevelDisplayProcedure;
import net.cynevo.procedures.PowerFlowScaleDisplayProcedure;
import net.cynevo.procedures.SpeedFlowScaleDisplayProcedure;
import net.cynevo.world.inventory.SwordsmanshipMenuMenu;

public class SwordsmanshipMenuScreen extends AbstractContainerScreen<SwordsmanshipMenuMenu> {
	/**
	 * This is the same map object as SwordsmanshipMenuMenu.guistate, held statically, so every
	 * instance of this screen writes into it. Each run of m_7856_ replaces the entries stored
	 * under the "button:" keys by an earlier run.
	 */
	private final static HashMap<String, Object> guistate = SwordsmanshipMenuMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and passed unchanged into every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_weapon_arts_menu;
	Button button_flow_method_menu;
	ImageButton imagebutton_backbutton;

	/**
	 * The 371 and 221 written to f_97726_ and f_97727_ are read again by m_7286_ as both the drawn
	 * size and the texture size of the background, so changing one number changes both.
	 */
	public SwordsmanshipMenuScreen(SwordsmanshipMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/swordsmanship_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader color is reset to opaque white and blending is enabled only for these two
		// draws, then disabled again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The 32 by 32 indicator at 5, 187 spans y 187 to 219, inside the 221 height. The flow
		// cost text that m_280003_ draws at 32, 196 starts over its right edge, which is at x 37.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/flowindicator.png"), this.f_97735_ + 5, this.f_97736_ + 187, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ runs on the player reached through
		// f_96541_.f_91074_ and true is returned, so the superclass never gets that key. All other
		// keys fall through to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions are relative to the panel. The power, speed and endurance labels sit 54 pixels
		// apart (y 34, 88, 142), each value line sits 27 below its label (61, 115, 169), and the
		// button rows in m_7856_ use the same 54 step (52, 106, 160).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.swordsmanship_menu.label_sloth"), 5, 7, -6750208, false);
		// The procedure strings are recomputed from entity every time this method runs.
		guiGraphics.m_280056_(this.f_96547_, (FlowLevelDisplayProcedure.execute(entity)), 239, 16, -16738048, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.swordsmanship_menu.label_power"), 23, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.swordsmanship_menu.label_speed"), 23, 88, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.swordsmanship_menu.label_endurance"), 23, 142, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, (PowerFlowScaleDisplayProcedure.execute(entity)), 14, 61, -13421773, false);
		guiGraphics.m_280056_(this.f_96547_, (SpeedFlowScaleDisplayProcedure.execute(entity)), 14, 115, -13421773, false);
		guiGraphics.m_280056_(this.f_96547_, (EnduranceFlowScaleDisplayProcedure.execute(entity)), 14, 169, -13421773, false);
		guiGraphics.m_280056_(this.f_96547_, (FlowCostDisplayProcedure.execute(entity)), 32, 196, -16737844, false);
		guiGraphics.m_280056_(this.f_96547_, (AbilityDisplaySwordProcedure.execute(entity)), 239, 34, -6750208, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Indices 0 to 5 form a grid of 30-wide buttons, with columns at x 131 and 167 and rows at
		// y 52, 106 and 160. Index 2n is the left button of row n and 2n+1 the right one. The
		// index is the only thing that tells the handlers which button was pressed, so the message
		// and the local call must carry the same value.
		button_empty = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(0, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 52, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty1"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(1, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 52, 30, 20).m_253136_();
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty2"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(2, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 106, 30, 20).m_253136_();
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty3"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(3, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 106, 30, 20).m_253136_();
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty4"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(4, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 131, this.f_97736_ + 160, 30, 20).m_253136_();
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		button_empty5 = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_empty5"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(5, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 167, this.f_97736_ + 160, 30, 20).m_253136_();
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		// Indices 6 and 7 are the two 108-wide buttons in the right column, and index 7 sits above
		// index 6 (y 79 against 106).
		button_weapon_arts_menu = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_weapon_arts_menu"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(6, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 239, this.f_97736_ + 106, 108, 20).m_253136_();
		guistate.put("button:button_weapon_arts_menu", button_weapon_arts_menu);
		this.m_142416_(button_weapon_arts_menu);
		button_flow_method_menu = Button.m_253074_(Component.m_237115_("gui.cynevo.swordsmanship_menu.button_flow_method_menu"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(7, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 239, this.f_97736_ + 79, 108, 20).m_253136_();
		guistate.put("button:button_flow_method_menu", button_flow_method_menu);
		this.m_142416_(button_flow_method_menu);
		// The 32 by 16 image button at 334, 201 ends at x 366 and y 217, inside the panel. Its
		// click uses index 8.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 334, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SwordsmanshipMenuButtonMessage(8, x, y, z));
			SwordsmanshipMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
