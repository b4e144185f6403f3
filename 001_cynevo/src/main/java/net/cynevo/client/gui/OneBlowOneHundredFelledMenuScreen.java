/*
 * Draws a 371 by 221 panel with a background image, four fixed labels and, once
 * HundredFelledUnlockedCheckProcedure passes for the player, a line of text from
 * SelectedSkillDisplayProcedure. The init override builds five text buttons that show only while
 * that same check passes, plus an image button that is always shown. Each click sends a
 * OneBlowOneHundredFelledMenuButtonMessage with a button id from 0 to 5 and the menu's x, y, z to
 * the server. It then runs handleButtonAction on the client with the same arguments.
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
import net.cynevo.network.OneBlowOneHundredFelledMenuButtonMessage;
import net.cynevo.procedures.HundredFelledUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.OneBlowOneHundredFelledMenuMenu;

public class OneBlowOneHundredFelledMenuScreen extends AbstractContainerScreen<OneBlowOneHundredFelledMenuMenu> {
	/**
	 * Same map object as the menu's static guistate, so buttons put here are reachable through
	 * OneBlowOneHundredFelledMenuMenu and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = OneBlowOneHundredFelledMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	Button button_2;
	Button button_1;
	Button button_3;
	Button button_4;
	Button button_select;
	ImageButton imagebutton_backbutton;
	

	/**
	 * Level, position and player are copied before init runs, because the click lambdas capture x,
	 * y, z and entity. 371 and 221 are also the region and texture size in the background blit, so
	 * the image is drawn once at full scale.
	 */
	public OneBlowOneHundredFelledMenuScreen(OneBlowOneHundredFelledMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/one_blow_one_hundred_felled_menu.png");

	/**
	 * Backdrop first, then super for the container and widgets, then tooltips, so tooltips sit on
	 * top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The shader color is reset to opaque white so an earlier tint does not color the texture.
	 * Blending is on only around the single blit at the panel origin.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape: it closes the player's container and reports the key as
	 * handled. Every other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates are relative to the panel origin. The selected-skill text is a plain string from
	 * the procedure, drawn only while the unlock check passes.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.label_create_sword"), 5, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.label_abilities"), 41, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.label_30_mana"), 14, 70, -16724737, false);
		if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
			guiGraphics.m_280056_(this.f_96547_,

					SelectedSkillDisplayProcedure.execute(entity),

					221, 187, -12829636, false);
		}
	}

	/**
	 * Rebuilds every widget from the current panel offsets and overwrites each guistate entry with
	 * the new button.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Buttons 1 to 4 share one row at y offset 205, 30 wide with 6-pixel gaps: button_1 at
		// 221, button_2 at 257, button_3 at 293 and button_4 at 329. So screen order differs from
		// the message ids, since button_2 sends 0 and button_1 sends 1.
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.button_2"), e -> {
			// Checked again on click, so a message goes out only if the player is unlocked at that
			// moment.
			if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(0, x, y, z));
				OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
					// The subclass sets the visible flag from the unlock check on each draw, so
					// the button appears or hides without re-running init.
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = HundredFelledUnlockedCheckProcedure.execute(entity);
						super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.button_1"), e -> {
			if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(1, x, y, z));
				OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = HundredFelledUnlockedCheckProcedure.execute(entity);
						super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.button_3"), e -> {
			if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(2, x, y, z));
				OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = HundredFelledUnlockedCheckProcedure.execute(entity);
						super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.button_4"), e -> {
			if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(3, x, y, z));
				OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = HundredFelledUnlockedCheckProcedure.execute(entity);
						super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// Same guarded pattern with id 4, but 56 by 20 and placed beside the labels at (59, 70).
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.one_blow_one_hundred_felled_menu.button_select"), e -> {
			if (HundredFelledUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(4, x, y, z));
				OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 70, 56, 20).build(builder -> new Button(builder) {
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = HundredFelledUnlockedCheckProcedure.execute(entity);
						super.m_88315_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// No unlock check, so this button is always active and sends id 5. The 16 is the vertical
		// step to the hover frame inside the 32 by 32 texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OneBlowOneHundredFelledMenuButtonMessage(5, x, y, z));
			OneBlowOneHundredFelledMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
