/*
 * Client-side screen for the Spirit Knight menu: it draws a fixed 371x221 background with ability
 * names and mana costs, and shows the selected skill when the player has the class unlocked. Eight
 * text buttons show only while SpiritKnightUnlockedCheckProcedure returns true, and each click
 * repeats that check. A click sends a SpiritKnightMenuButtonMessage with a button id (0 to 7) and
 * the menu's x, y, z to the server, and also runs the same handler locally. The back image button
 * sends id 8 with no unlock check. Every widget is also stored in the menu's shared guistate map
 * under "button:" plus its field name.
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
import net.cynevo.network.SpiritKnightMenuButtonMessage;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SpiritKnightUnlockedCheckProcedure;
import net.cynevo.world.inventory.SpiritKnightMenuMenu;

public class SpiritKnightMenuScreen extends AbstractContainerScreen<SpiritKnightMenuMenu> {
	/**
	 * Static map shared with SpiritKnightMenuMenu, so the entries put here outlive this screen
	 * instance and are overwritten each time init runs again.
	 */
	private final static HashMap<String, Object> guistate = SpiritKnightMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and forwarded unchanged in every button message, so the server
	 * handler receives the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_4;
	Button button_3;
	Button button_2;
	Button button_1;
	Button button_select;
	Button button_select1;
	Button button_select2;
	Button button_select3;
	ImageButton imagebutton_backbutton;

	public SpiritKnightMenuScreen(SpiritKnightMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the image width and height; both are reused below as the drawn area and as the
		// texture size in the background blit.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/spirit_knight_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The backdrop is drawn before the parent renders widgets and slots, and tooltips are
		// drawn last so they appear on top of everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint to opaque white and enables standard alpha blending, so
		// transparent pixels in the PNG show the backdrop; blending is switched off again after
		// the draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passing the image size as both the region and the texture size draws the whole PNG once
		// at 1:1, with its top-left corner at the screen's left and top position.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW Escape; it is handled here and reported as consumed, so the
		// parent's key handling never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_create_sword"), 5, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_abilities"), 41, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_10_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_create_half_soldier_creates_a_l"), 5, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_20_mana1"), 14, 79, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_create_soldier_summon_fragile_s"), 5, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_20_mana"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_murak_lowers_your_gravity_and_s"), 5, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_knight_menu.label_15_mana"), 14, 151, -16724737, false);
		// The selected-skill text is drawn only for unlocked players, in the gap above the row of
		// numbered buttons at y 205.
		if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
			guiGraphics.m_280056_(this.f_96547_, (String) SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each numbered button repeats the unlock check on click, so a click can't send a message
		// while the procedure returns false, even if the button is drawn.
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_4"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				// The message goes to the server and the same action also runs on the client at
				// once, so both sides handle button id 0 with the same coordinates.
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(0, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility is recomputed from the unlock procedure on every frame instead of
				// once in init, so the button appears or hides as soon as the result changes.
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// This stores a reference in the shared map; if the screen is rebuilt, for example after a
		// resize, the entry is replaced by the new widget.
		guistate.put("button:button_4", button_4);
		// Registering the widget lets the screen draw it and pass clicks to it; without this it
		// would be neither drawn nor clickable.
		this.m_142416_(button_4);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_3"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(1, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_2"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(2, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_1"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(3, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// The four select buttons share x 59 and are spaced 36 pixels from y 44 to 152, each level
		// with one ability's mana label. They send ids 4 to 7 from top to bottom.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_select"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(4, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 44, 56, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Same per-frame visibility rule as the numbered row, so locked players see the
				// ability text but no select buttons.
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_select1"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(5, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 80, 56, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_select2"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(6, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 116, 56, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.spirit_knight_menu.button_select3"), e -> {
			if ((boolean) SpiritKnightUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(7, x, y, z));
				SpiritKnightMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 152, 56, 20).build(builder -> new Button(builder) {

			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = (boolean) SpiritKnightUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// The image button is 32x16 and reads from a 32x32 texture at u 0, v 0, with a v offset of
		// 16 for the hovered state. The atlas therefore holds the normal and hovered images
		// stacked vertically.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// Unlike the other buttons there is no unlock check here, so id 8 is sent and handled
			// locally whether or not the class is unlocked.
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritKnightMenuButtonMessage(8, x, y, z));
			SpiritKnightMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		// The back button is added last, after the eight text buttons, so all nine widgets are
		// registered by the end of init.
		this.m_142416_(imagebutton_backbutton);
	}
}
