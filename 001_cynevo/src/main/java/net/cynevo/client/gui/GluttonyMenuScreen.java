/*
 * Client screen for the gluttony menu: it draws a 371 by 221 background, shows text that
 * procedures compute from the player each time labels are drawn, and adds thirteen image buttons.
 * A press on any button sends a GluttonyMenuButtonMessage with that button's id (0 to 12) and the
 * menu's x, y, z to the server, and also runs GluttonyMenuButtonMessage.handleButtonAction locally
 * with the same arguments. World, position and player are copied from the GluttonyMenuMenu when
 * the screen is built. Each button is also stored in the menu's static guistate map.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.GluttonyMenuButtonMessage;
import net.cynevo.procedures.AuthoritySlot1Procedure;
import net.cynevo.procedures.AuthoritySlot2Procedure;
import net.cynevo.procedures.AuthoritySlot3Procedure;
import net.cynevo.procedures.AuthoritySlot4Procedure;
import net.cynevo.procedures.GluttonyAbility1DisplayProcedure;
import net.cynevo.procedures.GluttonyAbility2DisplayProcedure;
import net.cynevo.procedures.GluttonyAbility3DisplayProcedure;
import net.cynevo.procedures.GluttonyFactorDisplayProcedure;
import net.cynevo.world.inventory.GluttonyMenuMenu;

public class GluttonyMenuScreen extends AbstractContainerScreen<GluttonyMenuMenu> {
	/**
	 * This is the same static map object as GluttonyMenuMenu.guistate, so buttons put in it here
	 * can be reached through the menu class. It also outlives this screen instance.
	 */
	private final static HashMap<String, Object> guistate = GluttonyMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is never used for drawing, only passed unchanged in
	 * every button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to every display procedure and to the local handleButtonAction call.
	 */
	private final Player entity;

	/**
	 * Each field stays null until m_7856_ builds the buttons.
	 */
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;
	ImageButton imagebutton_slotbutton11;
	ImageButton imagebutton_slotbutton21;
	ImageButton imagebutton_slotbutton31;
	ImageButton imagebutton_slotbutton41;
	ImageButton imagebutton_slotbutton12;
	ImageButton imagebutton_slotbutton22;
	ImageButton imagebutton_slotbutton32;
	ImageButton imagebutton_slotbutton42;

	public GluttonyMenuScreen(GluttonyMenuMenu container, Inventory inventory, Component textComponent) {
		super(container, inventory, textComponent);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 371 by 221 is used both as the drawn size and as the texture size in m_7286_, so the
		// background image is drawn whole at a 1:1 scale.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * The whole image is drawn as the background. It must match the 371 by 221 size set in the
	 * constructor, or the blit will stretch or crop it.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/gluttony_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Runs a helper before super, then another helper with the mouse position after it, so
		// whatever super draws lies between the two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending for the blit, then turns
		// blending off again so later drawing is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is placed at the screen's left and top offsets. The buttons in m_7856_ are
		// placed relative to these same offsets, so they line up with the image.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true consumes the key, so the superclass never sees Escape.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colours are packed ARGB ints: -16777216 is 0xFF000000, opaque black, and -13434829 is
		// 0xFF330033, used here for the two header lines at y 7.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.gluttony_menu.label_sloth"), 5, 7, -13434829, false);
		// Slot values go at x 50, beside the slot labels at x 5. The rows are 18 pixels apart
		// (151, 169, 187, 205). The procedures run again on every label pass, so the text follows
		// the player's current state.
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot1Procedure.execute(entity), 50, 151, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot2Procedure.execute(entity), 50, 169, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot3Procedure.execute(entity), 50, 187, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot4Procedure.execute(entity), 50, 205, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.gluttony_menu.label_slot_1"), 5, 151, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.gluttony_menu.label_slot_2"), 5, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.gluttony_menu.label_slot_3"), 5, 187, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.gluttony_menu.label_slot_4"), 5, 205, -16777216, false);
		// Ability text sits above each button row: y 25 over row 40, y 70 over row 85, and y 115
		// over row 129.
		guiGraphics.m_280056_(this.f_96547_, GluttonyAbility1DisplayProcedure.execute(entity), 221, 25, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, GluttonyAbility2DisplayProcedure.execute(entity), 221, 70, -16777216, false);
		// The factor text shares the header line at y 7 with the fixed label, starting at x 96.
		guiGraphics.m_280056_(this.f_96547_, GluttonyFactorDisplayProcedure.execute(entity), 96, 7, -13434829, false);
		guiGraphics.m_280056_(this.f_96547_, GluttonyAbility3DisplayProcedure.execute(entity), 221, 115, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// Super runs first so the left and top offsets are set before the button positions below
		// are computed from them.
		super.m_7856_();
		// The back button is 32 by 16 with a 32 by 32 texture. The offset 16 selects the lower
		// half of the image for the hovered state. Its id is 0.
		this.imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// The id is sent to the server and then handled locally right away, so the button's
			// action runs on both sides.
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(0, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys are "button:" plus the field name. Each pass through m_7856_ replaces the previous
		// entry.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// The slot buttons form a grid of 3 rows and 4 columns. The columns sit at x 220, 239, 258
		// and 277, which is 16 pixels wide plus a 3-pixel gap. Ids go row by row: 1 to 4 at y 40,
		// 5 to 8 at y 85, and 9 to 12 at y 129.
		this.imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(1, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		this.imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(2, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		this.imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(3, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		this.imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(4, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
		// Second row starts here. Id 5 is paired with imagebutton_slotbutton11, so the digits in
		// the field name do not match the message id.
		this.imagebutton_slotbutton11 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton11.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(5, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton11", imagebutton_slotbutton11);
		this.m_142416_(imagebutton_slotbutton11);
		this.imagebutton_slotbutton21 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton21.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(6, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton21", imagebutton_slotbutton21);
		this.m_142416_(imagebutton_slotbutton21);
		this.imagebutton_slotbutton31 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton31.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(7, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton31", imagebutton_slotbutton31);
		this.m_142416_(imagebutton_slotbutton31);
		this.imagebutton_slotbutton41 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton41.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(8, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton41", imagebutton_slotbutton41);
		this.m_142416_(imagebutton_slotbutton41);
		// Third row, ids 9 to 12, at y 129, 44 pixels below the second row instead of the 45
		// between rows one and two.
		this.imagebutton_slotbutton12 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton12.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(9, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton12", imagebutton_slotbutton12);
		this.m_142416_(imagebutton_slotbutton12);
		this.imagebutton_slotbutton22 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton22.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(10, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton22", imagebutton_slotbutton22);
		this.m_142416_(imagebutton_slotbutton22);
		this.imagebutton_slotbutton32 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton32.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(11, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton32", imagebutton_slotbutton32);
		this.m_142416_(imagebutton_slotbutton32);
		// Last button, id 12, bottom-right of the grid at x 277 and y 129.
		this.imagebutton_slotbutton42 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton42.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyMenuButtonMessage(12, x, y, z));
			GluttonyMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton42", imagebutton_slotbutton42);
		this.m_142416_(imagebutton_slotbutton42);
	}
}
