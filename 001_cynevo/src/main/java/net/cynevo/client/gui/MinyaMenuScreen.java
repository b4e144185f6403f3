/*
 * Shows a 371 by 221 ability menu with text labels, a row of five select buttons, four small
 * numbered buttons and an image back button. Each button click sends a MinyaMenuButtonMessage with
 * a fixed id from 0 to 8 and the block position to the server. It then runs
 * MinyaMenuButtonMessage.handleButtonAction on the client with the same arguments, so the action
 * runs on both sides. Every button except the back button is gated by MinyaUnlockedCheckProcedure:
 * the check hides it on each frame and is made again at click time. The same check decides whether
 * the selected-skill text is drawn.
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
import net.cynevo.network.MinyaMenuButtonMessage;
import net.cynevo.procedures.MinyaUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.MinyaMenuMenu;

public class MinyaMenuScreen extends AbstractContainerScreen<MinyaMenuMenu> {
	/**
	 * Static map shared with MinyaMenuMenu. The init method stores each button under a "button:"
	 * key, and because put replaces an existing entry, each call of init overwrites the previous
	 * buttons.
	 */
	private final static HashMap<String, Object> guistate = MinyaMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	Button button_4;
	Button button_select;
	Button button_select1;
	Button button_select2;
	Button button_select3;
	Button button_3;
	Button button_2;
	Button button_1;
	/**
	 * Button fields are assigned only in the init method, so they are null until it has run.
	 */
	ImageButton imagebutton_backbutton;

	public MinyaMenuScreen(MinyaMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the button positions below are offsets from the panel origin and
		// stay inside these bounds, for example 329 + 30 = 359 of 371.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/minya_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draws the background first, then the super class content, then the standard tooltip, so
		// the widgets sit above the panel.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Width and height serve as both the drawn size and the texture size, so the whole texture
		// is drawn unscaled.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW escape. It is handled here and true is returned so that the super
		// class does not also act on it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_create_sword"), 5, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_abilities"), 41, 16, -16777216, false);
		// The cost labels sit at y 43, 79, 115 and 151, one pixel above the select buttons at 44,
		// 80, 116 and 152, so each button lines up with its ability.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_10_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_create_half_soldier_creates_a_l"), 5, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_20_mana1"), 14, 79, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_create_soldier_summon_fragile_s"), 5, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_20_mana"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_murak_lowers_your_gravity_and_s"), 5, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.minya_menu.label_15_mana"), 14, 151, -16724737, false);
		// The selected-skill text is drawn only while the unlock check passes, which matches when
		// the buttons are visible.
		if (MinyaUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The super call must run first so that the panel offsets used in the button positions are
		// already set.
		super.m_7856_();
		// Each gated button repeats one pattern: check the unlock procedure, send the message with
		// this button's id, then run the same action locally. If the check fails, the click does
		// nothing.
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_4"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				// The server receives the message before the client-side action runs, and the
				// action gets the same id and position as the message.
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(0, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility is recomputed before every draw, so the button disappears as soon as
				// the unlock check fails, without init having to run again.
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored after the button is built so that the map holds the same instance that is
		// registered with the screen on the next line.
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// button_select through button_select3 use ids 1 to 4 and form a 56 by 20 column at x 59,
		// stepping 36 pixels down from y 44 to y 152.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_select"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(1, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 44, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_select1"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(2, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 80, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_select2"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(3, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 116, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_select3"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(4, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 152, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// Ids 5, 6 and 7 go to the bottom row from right to left: button_3 at x 293, button_2 at
		// 257 and button_1 at 221.
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_3"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(5, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_2"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(6, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.minya_menu.button_1"), e -> {
			if (MinyaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(7, x, y, z));
				MinyaMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = MinyaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// The image button is 32 by 16, drawn from a 32 by 32 atlas starting at u 0, v 0. The 16
		// passed as the y step selects the lower half of the atlas for the hover state.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// Id 8 has no unlock check and the button has no visibility override, so it is always
			// shown and always sends its message.
			CynevoMod.PACKET_HANDLER.sendToServer(new MinyaMenuButtonMessage(8, x, y, z));
			MinyaMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
