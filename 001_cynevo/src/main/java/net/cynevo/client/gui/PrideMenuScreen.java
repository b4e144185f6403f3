/*
 * Client screen for the pride menu: it copies the world, block position and player from its
 * PrideMenuMenu container, draws a 371 by 221 texture, and writes the player's four authority slot
 * texts, an ability line and a factor value beside translated labels. Four numbered buttons send
 * their index, 0 to 3, to the server in a PrideMenuButtonMessage and then run the same handler on
 * the client, but only while PrideAbility1SlotDisplayProcedure returns true for the player. That
 * same check runs again on every frame to show or hide them. The image back button sends index 4
 * with no check, and every widget is also put into the menu's shared guistate map under a
 * "button:" key.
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
import net.cynevo.network.PrideMenuButtonMessage;
import net.cynevo.procedures.AuthoritySlot1Procedure;
import net.cynevo.procedures.AuthoritySlot2Procedure;
import net.cynevo.procedures.AuthoritySlot3Procedure;
import net.cynevo.procedures.AuthoritySlot4Procedure;
import net.cynevo.procedures.PrideAbility1DisplayProcedure;
import net.cynevo.procedures.PrideAbility1SlotDisplayProcedure;
import net.cynevo.procedures.PrideFactorDisplayProcedure;
import net.cynevo.world.inventory.PrideMenuMenu;

public class PrideMenuScreen extends AbstractContainerScreen<PrideMenuMenu> {
	/**
	 * The map belongs to PrideMenuMenu and is static, so putting a button under the same key
	 * replaces the old entry; the entries point at the buttons from the most recent init.
	 */
	private final static HashMap<String, Object> guistate = PrideMenuMenu.guistate;
	private final Level world;
	/**
	 * These block coordinates are passed unchanged in every button message and every local handler
	 * call.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	ImageButton imagebutton_backbutton;

	public PrideMenuScreen(PrideMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit uses these values, and every label and button
		// offset assumes 371 by 221, so changing them means moving the offsets too.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/pride_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: the screen backdrop is drawn first, then the superclass draws the
		// panel, labels and widgets over it, and the hover tooltip is drawn last so nothing covers
		// it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Passes the panel size as both the drawn region and the texture size, so the image is
		// drawn 1:1 only if the texture file is exactly 371 by 221.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is turned off again so that later GUI drawing is not affected by this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is Escape in GLFW. The screen closes the container through the client
		// player and returns true, so the key is not handled a second time by the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are measured from the panel's top-left corner, not from the window.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.pride_menu.label_sloth"), 5, 7, -13434829, false);

		// The authority texts are worked out from the player on every frame, so they follow
		// changes at once. The rows are 18 pixels apart (151, 169, 187, 205) and line up with the
		// slot labels drawn at x 5.
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot1Procedure.execute(entity), 50, 151, -16777216, false);

		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot2Procedure.execute(entity), 50, 169, -16777216, false);

		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot3Procedure.execute(entity), 50, 187, -16777216, false);

		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot4Procedure.execute(entity), 50, 205, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.pride_menu.label_slot_1"), 5, 151, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.pride_menu.label_slot_2"), 5, 169, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.pride_menu.label_slot_3"), 5, 187, -16777216, false);

		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.pride_menu.label_slot_4"), 5, 205, -16777216, false);

		// The ability text is at x 221, the same x offset as the first button, and sits above the
		// button row at y 43.
		guiGraphics.m_280056_(this.f_96547_, PrideAbility1DisplayProcedure.execute(entity), 221, 25, -16777216, false);

		guiGraphics.m_280056_(this.f_96547_, PrideFactorDisplayProcedure.execute(entity), 77, 7, -13434829, false);
	}

	@Override
	public void m_7856_() {
		// super runs first because it sets the panel's left and top positions, and every button
		// below is placed from those.
		super.m_7856_();
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.pride_menu.button_1"), e -> {
			// The click is guarded by the same check that controls visibility, so nothing is sent
			// or handled while the check is false.
			if (PrideAbility1SlotDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new PrideMenuButtonMessage(0, x, y, z));
				PrideMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Visibility is worked out again before each draw, so the button appears or
				// disappears as the player's state changes without reopening the screen.
				this.f_93624_ = PrideAbility1SlotDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_1", button_1);
		// Only widgets added here are drawn and receive clicks; storing a button in guistate alone
		// does not show it.
		this.m_142416_(button_1);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.pride_menu.button_2"), e -> {
			if (PrideAbility1SlotDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new PrideMenuButtonMessage(1, x, y, z));
				PrideMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = PrideAbility1SlotDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.pride_menu.button_3"), e -> {
			if (PrideAbility1SlotDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new PrideMenuButtonMessage(2, x, y, z));
				PrideMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = PrideAbility1SlotDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.pride_menu.button_4"), e -> {
			if (PrideAbility1SlotDisplayProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new PrideMenuButtonMessage(3, x, y, z));
				PrideMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 43, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = PrideAbility1SlotDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// The button is 32 by 16 at (335, 201), so it ends at (367, 217) inside the panel. It
		// reads a 32 by 32 texture from u 0, v 0, and the hovered image is taken 16 pixels lower,
		// from the bottom half.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// Unlike the numbered buttons, this one has no guard, so every click sends index 4.
			CynevoMod.PACKET_HANDLER.sendToServer(new PrideMenuButtonMessage(4, x, y, z));
			PrideMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
