/*
 * Client-side container screen for the twofold magic menu. It copies the world, block position and
 * player from its menu, draws one background texture and a set of translated labels, and adds
 * eight text buttons plus one image button. Each button click sends a
 * TwofoldMagicMenuButtonMessage to the server carrying a fixed index (0 to 8) and the stored x, y,
 * z, and also runs handleButtonAction locally with the same arguments. The eight text buttons
 * recheck TwofoldMagicUnlockedCheckProcedure on every draw and click, and act only while it
 * passes. Every button is also stored in the static guistate map shared with TwofoldMagicMenuMenu.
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
import net.cynevo.network.TwofoldMagicMenuButtonMessage;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.TwofoldMagicUnlockedCheckProcedure;
import net.cynevo.world.inventory.TwofoldMagicMenuMenu;

public class TwofoldMagicMenuScreen extends AbstractContainerScreen<TwofoldMagicMenuMenu> {
	/**
	 * Shared by reference with TwofoldMagicMenuMenu, so entries written in m_7856_ are reachable
	 * through the menu class. Because it is static, all open instances write to the same map, and
	 * each run of m_7856_ overwrites the same keys.
	 */
	private final static HashMap<String, Object> guistate = TwofoldMagicMenuMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu and forwarded unchanged in every button message and
	 * every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player taken from the menu; every unlock check and every local button action runs against
	 * it.
	 */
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

	/**
	 * The two size fields are set to 371 and 221 after super returns, so these values replace
	 * whatever the base constructor assigned. m_7286_ reads them again when drawing the
	 * background.
	 */
	public TwofoldMagicMenuScreen(TwofoldMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * Background image drawn in m_7286_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/twofold_magic_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the base class drawing and m_280072_ runs after it, so whatever
		// each one draws is layered in that order.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to all ones and blending is switched on only for the texture
		// draw. Blending is switched off again afterwards so that later drawing does not inherit
		// this state.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is placed at the offsets f_97735_ and f_97736_, and the 371 by 221 values are
		// passed twice.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is not passed to the base class; it calls m_6915_ on f_91074_ of f_96541_
		// and reports the key as handled. Every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label pairs a translation key with a fixed position and colour int. Of the two
		// water_fire labels, the second-listed one (y 142) sits above the first (y 151).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_create_sword"), 14, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_abilities"), 41, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_10_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_yin_yang"), 14, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_80_mana"), 14, 79, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_water_earth"), 14, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_80_mana1"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_water_fire"), 14, 151, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.twofold_magic_menu.label_water_fire1"), 14, 142, -12829636, false);
		// The selected-skill text at (221, 187) is drawn only while the unlock check passes. The
		// check is repeated on every label pass, so the text appears or disappears with the
		// player's state without reopening the screen.
		if (TwofoldMagicUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Buttons are built here rather than in the constructor, and each position adds f_97735_
		// and f_97736_ as they stand after super returns. Every call therefore creates fresh
		// instances at the current offsets.
		super.m_7856_();
		// Sends index 0. The handler both sends the message to the server and applies
		// handleButtonAction locally, so both sides run the same index. A click does nothing while
		// the unlock check fails.
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_4"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(0, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored under a fixed key and then added through m_142416_. Running m_7856_ again
		// replaces this entry with the new instance.
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// Same pattern as button_4, with index 1. The four bottom-row buttons share y offset 205
		// and step left by 36 pixels (329, 293, 257, 221); at 30 pixels wide, this leaves a
		// 6-pixel gap between them.
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_3"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(1, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_2"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(2, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_1"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(3, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// The four select buttons share x offset 59 and width 56 and step down by 36 (44, 80, 116,
		// 152). Each sits one pixel below the lower label of its pair; for example, the 10_mana
		// label at y 43 is followed by this button at y 44. Indices 4 to 7 run top to bottom.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_select"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(4, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 44, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_select1"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(5, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 80, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_select2"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(6, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 116, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.twofold_magic_menu.button_select3"), e -> {
			if (TwofoldMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(7, x, y, z));
				TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 152, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = TwofoldMagicUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// Of all nine buttons, only this back button skips the unlock check, so index 8 is sent
		// and handled locally on every click.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TwofoldMagicMenuButtonMessage(8, x, y, z));
			TwofoldMagicMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
