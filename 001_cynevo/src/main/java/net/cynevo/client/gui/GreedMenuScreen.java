/*
 * Draws the greed panel for a GreedMenuMenu container and turns clicks on it into numbered button
 * actions. The constructor copies the container's world, block position and player. m_7856_ then
 * builds sixteen gated buttons in a four-by-four grid, plus one back button, and registers each
 * one in the guistate map shared with GreedMenuMenu. The text in m_280003_ and the grid buttons'
 * shown state both come from procedures run against the player on each call, so nothing they
 * display is cached between draws.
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
import net.cynevo.network.GreedMenuButtonMessage;
import net.cynevo.procedures.AuthoritySlot1Procedure;
import net.cynevo.procedures.AuthoritySlot2Procedure;
import net.cynevo.procedures.AuthoritySlot3Procedure;
import net.cynevo.procedures.AuthoritySlot4Procedure;
import net.cynevo.procedures.GreedAbility1DisplayProcedure;
import net.cynevo.procedures.GreedAbility1SlotButtonDisplayProcedure;
import net.cynevo.procedures.GreedAbility2DisplayProcedure;
import net.cynevo.procedures.GreedAbility2SlotButtonDisplayProcedure;
import net.cynevo.procedures.GreedAbility3DisplayProcedure;
import net.cynevo.procedures.GreedAbility3SlotButtonDisplayProcedure;
import net.cynevo.procedures.GreedAbility4DisplayProcedure;
import net.cynevo.procedures.GreedAbility4SlotButtonDisplayProcedure;
import net.cynevo.procedures.GreedFactorDisplayProcedure;
import net.cynevo.procedures.HasLionsHeartDisplayProcedure;
import net.cynevo.procedures.LittleKingSlotDisplayProcedure;
import net.cynevo.procedures.SelfDistortionTimeDisplayProcedure;
import net.cynevo.world.inventory.GreedMenuMenu;

/**
 * Adds nothing to the base container screen except fixed panel dimensions, a background texture,
 * procedure-driven text, and buttons that send GreedMenuButtonMessage ids 0 to 16.
 */
public class GreedMenuScreen extends AbstractContainerScreen<GreedMenuMenu> {
	/**
	 * Holds the same static map object as GreedMenuMenu.guistate, so entries put here can be
	 * reached through the menu class. Because the map is static, a later screen replaces the
	 * earlier entries stored under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GreedMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the container; all three values go unchanged into every
	 * GreedMenuButtonMessage and every local handleButtonAction call.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_11;
	Button button_21;
	Button button_31;
	Button button_41;
	Button button_12;
	Button button_22;
	Button button_32;
	Button button_42;
	Button button_13;
	Button button_23;
	Button button_33;
	Button button_43;
	ImageButton imagebutton_backbutton;

	/**
	 * Copies the container's state into final fields before any drawing or m_7856_ call can read
	 * them, so the lambdas built later capture these values.
	 */
	public GreedMenuScreen(GreedMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are used as both the drawn region and the texture size in m_7286_. Every
		// widget fits inside them: the rightmost grid column ends at 329 + 30 = 359 of 371, the
		// lowest row at 178 + 20 = 198 of 221, and the back button at 335 + 32 = 367 and 201 + 16
		// = 217.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * Single image drawn whole, from texel 0,0, at the panel's full size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/greed_menu.png");

	/**
	 * Runs three steps in a fixed order, so whatever the later calls draw lands over what the
	 * earlier ones drew.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to full before drawing, so a tint left by earlier drawing does
		// not carry into the background image.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_,
				this.f_97726_, this.f_97727_);
		// Blending is switched on only around the texture draw and turned off straight after, so
		// later drawing is not blended by accident.
		RenderSystem.disableBlend();
	}

	/**
	 * Consumes key 256 by returning true, so the superclass never sees it. Every other key falls
	 * through to the superclass unchanged.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * These coordinates carry no f_97735_ or f_97736_ offset, unlike the button positions built in
	 * m_7856_. Each procedure is evaluated fresh on every call.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.cynevo.greed_menu.label_sloth"), 5, 7, -13434829, false);
		// The four authority values sit at x 50 and y 151, 169, 187 and 205, a step of 18 per
		// line. Each one lines up with the slot label drawn at x 5 on the same y.
		guiGraphics.m_280056_(this.f_96547_,
				AuthoritySlot1Procedure.execute(entity), 50, 151, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,
				AuthoritySlot2Procedure.execute(entity), 50, 169, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,
				AuthoritySlot3Procedure.execute(entity), 50, 187, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,
				AuthoritySlot4Procedure.execute(entity), 50, 205, -16777216, false);
		// Fixed translated labels for the four slot rows. They share their y values with the
		// authority values drawn above.
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.cynevo.greed_menu.label_slot_1"), 5, 151, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.cynevo.greed_menu.label_slot_2"), 5, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.cynevo.greed_menu.label_slot_3"), 5, 187, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_,
				Component.m_237115_("gui.cynevo.greed_menu.label_slot_4"), 5, 205, -16777216, false);
		// Each ability text sits 18 pixels above its button row. For example, ability 1 text is at
		// y 25 and its buttons are at y 43; ability 2 is at 70 over 88, ability 3 at 115 over 133,
		// and ability 4 at 160 over 178.
		guiGraphics.m_280056_(this.f_96547_,
				GreedAbility1DisplayProcedure.execute(entity), 221, 25, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_,
				GreedAbility2DisplayProcedure.execute(entity), 221, 70, -16777216, false);
		// Drawn on the header line at y 7, to the right of the translated label at x 5, and in the
		// same colour as that label.
		guiGraphics.m_280056_(this.f_96547_,
				GreedFactorDisplayProcedure.execute(entity), 77, 7, -13434829, false);
		guiGraphics.m_280056_(this.f_96547_,
				GreedAbility3DisplayProcedure.execute(entity), 221, 115, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,
				GreedAbility4DisplayProcedure.execute(entity), 221, 160, -12829636, false);
		// The same condition gates two lines of text, and HasLionsHeartDisplayProcedure runs once
		// for each line. If neither line should show, neither call to the value procedures is
		// made.
		if (HasLionsHeartDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_,
					LittleKingSlotDisplayProcedure.execute(entity), 23, 88, -256, false);
		// Separate check from the one above, so both lines test the player's current state
		// independently on each call.
		if (HasLionsHeartDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_,
					SelfDistortionTimeDisplayProcedure.execute(entity), 23, 43, -256, false);
	}

	@Override
	public void m_7856_() {
		// The superclass runs before any button is placed from f_97735_ and f_97736_, so each
		// button takes whatever values those fields hold once it returns. Every call to this
		// method builds new button objects and overwrites the fields and guistate entries.
		super.m_7856_();
		// Grid pattern shared by all sixteen buttons: the row picks the gating procedure and y
		// offset (43, 88, 133, 178), and the column picks the x offset (221, 257, 293, 329, a step
		// of 36 for a 30-wide button plus a 6-pixel gap). The message id is 4 × (row − 1) +
		// (column − 1). For button_32, row 3 and column 3 give 8 + 2 = 10.
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_1"), e -> {
			// The click re-checks the same procedure used for showing the button. A click that
			// arrives after the player's state has changed therefore does nothing.
			if (GreedAbility1SlotButtonDisplayProcedure.execute(entity)) {
				// The action is both sent to the server and applied locally with the same id and
				// position, so the client does not wait for the server's reply to update.
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(0, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			// Anonymous subclass built by the builder callback, so the check below runs on each
			// draw of this button.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Reassigns f_93624_ from the ability procedure on each call before the superclass
				// draws. The shown state of the button therefore follows the player's current
				// state.
				this.f_93624_ = GreedAbility1SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Key is "button:" followed by the field name. The four rows use the names button_1 to
		// button_4, then button_11, button_21, button_31 and button_41, and so on down to
		// button_43.
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// Same row as button_1 and the same gate; only the x offset (257) and id (1) differ.
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_2"), e -> {
			if (GreedAbility1SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(1, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility1SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_3"), e -> {
			if (GreedAbility1SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(2, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility1SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_4"), e -> {
			if (GreedAbility1SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(3, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility1SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// Second row: gated by GreedAbility2SlotButtonDisplayProcedure at y offset 88, with ids 4
		// to 7.
		button_11 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_11"), e -> {
			if (GreedAbility2SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(4, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 88, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility2SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		button_21 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_21"), e -> {
			if (GreedAbility2SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(5, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 88, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility2SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_21", button_21);
		this.m_142416_(button_21);
		button_31 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_31"), e -> {
			if (GreedAbility2SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(6, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 88, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility2SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_31", button_31);
		this.m_142416_(button_31);
		button_41 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_41"), e -> {
			if (GreedAbility2SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(7, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 88, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility2SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_41", button_41);
		this.m_142416_(button_41);
		// Third row: gated by GreedAbility3SlotButtonDisplayProcedure at y offset 133, with ids 8
		// to 11.
		button_12 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_12"), e -> {
			if (GreedAbility3SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(8, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 133, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility3SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		button_22 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_22"), e -> {
			if (GreedAbility3SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(9, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 133, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility3SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_22", button_22);
		this.m_142416_(button_22);
		button_32 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_32"), e -> {
			if (GreedAbility3SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(10, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 133, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility3SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_32", button_32);
		this.m_142416_(button_32);
		button_42 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_42"), e -> {
			if (GreedAbility3SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(11, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 133, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility3SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_42", button_42);
		this.m_142416_(button_42);
		// Fourth row: gated by GreedAbility4SlotButtonDisplayProcedure at y offset 178, with ids
		// 12 to 15.
		button_13 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_13"), e -> {
			if (GreedAbility4SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(12, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility4SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		button_23 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_23"), e -> {
			if (GreedAbility4SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(13, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility4SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_23", button_23);
		this.m_142416_(button_23);
		button_33 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_33"), e -> {
			if (GreedAbility4SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(14, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 14, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility4SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_33", button_33);
		this.m_142416_(button_33);
		// Last grid cell: row 4 and column 4 give 4 × 3 + 3 = 15.
		button_43 = Button.m_253074_(Component.m_237115_("gui.cynevo.greed_menu.button_43"), e -> {
			if (GreedAbility4SlotButtonDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(15, x, y, z));
				GreedMenuButtonMessage.handleButtonAction(entity, 15, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 178, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedAbility4SlotButtonDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_43", button_43);
		this.m_142416_(button_43);
		// A 32-by-16 button reading a 32-by-32 image, with a texture offset of 16. Its two looks
		// are stacked vertically in the file, one below the other.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 201, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					// The only button with no procedure gate; id 16 is sent on every click and
					// applied locally in the same way as the grid ids.
					CynevoMod.PACKET_HANDLER.sendToServer(new GreedMenuButtonMessage(16, x, y, z));
					GreedMenuButtonMessage.handleButtonAction(entity, 16, x, y, z);
				});
		// Stored under the same "button:" key scheme as the grid buttons, so the shared map holds
		// all seventeen widgets.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
