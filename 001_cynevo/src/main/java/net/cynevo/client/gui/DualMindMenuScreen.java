/*
 * Draws a fixed-size Dual Mind panel with text labels, five text buttons and an image back button,
 * and turns each click into a numbered action. The constructor copies the world, position and
 * player from the menu container. Those values travel in every DualMindMenuButtonMessage, which is
 * first sent to the server and then handled on the client through
 * DualMindMenuButtonMessage.handleButtonAction. DualMindUnlockedCheckProcedure is consulted on
 * each draw of a gated button and again on each click, so visibility and behaviour follow the
 * player's current state. Every button created is also recorded in the static guistate map shared
 * with DualMindMenuMenu.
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
import net.cynevo.network.DualMindMenuButtonMessage;
import net.cynevo.procedures.DualMindUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.DualMindMenuMenu;

public class DualMindMenuScreen extends AbstractContainerScreen<DualMindMenuMenu> {
	/**
	 * Refers to the one static map held by DualMindMenuMenu, so every instance of this screen
	 * writes into the same entries, and each init replaces the stored buttons.
	 */
	private final static HashMap<String, Object> guistate = DualMindMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container; it is not used for drawing here and is only passed along
	 * in each button message.
	 */
	private final int x, y, z;
	final Player entity;

	Button button_select;
	Button button_4;
	Button button_3;
	Button button_2;
	Button button_1;
	ImageButton imagebutton_backbutton;

	public DualMindMenuScreen(DualMindMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 371 by 221. The background draw uses these values as both the drawn region
		// and the full texture size, so the texture is drawn one to one without scaling.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/dual_mind_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the base class draws the panel, widgets and labels, and the hover
		// tooltip is drawn last so it sits on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables blending so transparent texture pixels show
		// what lies behind; blending is switched off again after the draw so later rendering is
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape: it closes the container through the local player
		// instead of the default handling, and returning true marks the key as consumed.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin because the base class translates
		// before calling this, unlike the button positions in init, which add the origin
		// themselves.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.dual_mind_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.dual_mind_menu.label_create_sword"), 5, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.dual_mind_menu.label_abilities"), 32, 34, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.dual_mind_menu.label_10_mana"), 14, 61, -16724737, false);
		// The selected skill text is recomputed every frame and only drawn while Dual Mind is
		// unlocked, at panel point (221, 187), just above the numbered button row at y 205.
		if (DualMindUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button positions are taken from the panel origin at init time, so they stay aligned with
		// the background only because init runs again whenever the layout is rebuilt.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.dual_mind_menu.button_select"), e -> {
			// The click re-checks the unlock state instead of relying on visibility, which is
			// refreshed only when the button is drawn. The message goes to the server first, and
			// then the same index and position are handled locally.
			if (DualMindUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(0, x, y, z));
				DualMindMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 62, 56, 20).build(builder -> new Button(builder) {
			// only shown once Dual Mind is unlocked
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Recomputed on each draw, so the button appears or disappears on the next frame
				// after the unlock state changes, without rebuilding the screen.
				this.f_93624_ = DualMindUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Every entry stored by this screen uses the key prefix "button:" followed by the field
		// name.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The numbered buttons run right to left: button_1 at x 221, button_2 at 257, button_3 at
		// 293 and button_4 at 329, each 30 wide with a 6 pixel gap. Their action indices run the
		// other way, so button_4 sends 1 and button_1 sends 4.
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.dual_mind_menu.button_4"), e -> {
			if (DualMindUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(1, x, y, z));
				DualMindMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DualMindUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.dual_mind_menu.button_3"), e -> {
			if (DualMindUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(2, x, y, z));
				DualMindMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DualMindUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.dual_mind_menu.button_2"), e -> {
			if (DualMindUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(3, x, y, z));
				DualMindMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DualMindUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.dual_mind_menu.button_1"), e -> {
			if (DualMindUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(4, x, y, z));
				DualMindMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = DualMindUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// Not gated by the unlock check; it always sends action 5. It is 32 by 16 at the lower
		// left, its texture region starts at (0, 0), and the hovered image lies 16 pixels lower in
		// a 32 by 32 texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DualMindMenuButtonMessage(5, x, y, z));
			DualMindMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
