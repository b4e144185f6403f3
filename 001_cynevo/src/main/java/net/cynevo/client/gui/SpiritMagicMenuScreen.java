/*
 * Client screen for a SpiritMagicMenuMenu container. It draws one 371 by 221 background texture,
 * fixed and player-dependent text lines, and twelve image buttons. The text lines come from
 * display procedures that are handed the player entity. Each button press sends a
 * SpiritMagicMenuButtonMessage with the button's index and the menu's x, y, z to the server, and
 * passes the same arguments to handleButtonAction on the client. Every button is also stored in
 * the menu's static guistate map under "button:" plus its field name. Slot buttons 2 to 6 are
 * drawn and acted on only while SpiritMagicSlots2to6displayProcedure returns true.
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
import net.cynevo.network.SpiritMagicMenuButtonMessage;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.procedures.SpiritMagicBiomeDisplayProcedure;
import net.cynevo.procedures.SpiritMagicEPDisplayProcedure;
import net.cynevo.procedures.SpiritMagicManaDisplayProcedure;
import net.cynevo.procedures.SpiritMagicNameDisplayProcedure;
import net.cynevo.procedures.SpiritMagicSlots2to6displayProcedure;
import net.cynevo.procedures.SpiritMagicTimeDisplayProcedure;
import net.cynevo.procedures.SpiritMenuLevelDisplayProcedure;
import net.cynevo.world.inventory.SpiritMagicMenuMenu;

public class SpiritMagicMenuScreen extends AbstractContainerScreen<SpiritMagicMenuMenu> {
	/**
	 * Points at the same static map object as SpiritMagicMenuMenu.guistate, so puts made here are
	 * seen through the menu class as well. Reopening the screen overwrites each "button:" key with
	 * the new button.
	 */
	private static final HashMap<String, Object> guistate = SpiritMagicMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and used only as the x, y, z arguments of every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;

	ImageButton imagebutton_slotbutton1;

	ImageButton imagebutton_slotbutton2;

	ImageButton imagebutton_slotbutton3;

	ImageButton imagebutton_slotbutton4;

	ImageButton imagebutton_slotbutton5;

	ImageButton imagebutton_slotbutton6;

	ImageButton imagebutton_selectbutton;

	ImageButton imagebutton_slotbutton11;

	ImageButton imagebutton_slotbutton21;

	ImageButton imagebutton_slotbutton41;

	ImageButton imagebutton_slotbutton31;

	/**
	 * Takes world, position and player from the container, so the container must have them filled
	 * in before the screen is built.
	 */
	public SpiritMagicMenuScreen(SpiritMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 371 and 221 are later passed to the background draw as both the region and the texture
		// size. Every button and text offset in this class is laid out within this 371 by 221
		// area.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * Returns true with no condition.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	/**
	 * The single background image, drawn whole at the size set in the constructor.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/spirit_magic_menu.png");

	/**
	 * Calls m_280273_ first, then the inherited drawing, then m_280072_ with the mouse position.
	 * Anything drawn later lands over earlier output, so this order decides layering.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to full white and opacity so the texture keeps its own colours.
		// It then turns on blending with the default function so transparent pixels in the image
		// blend with what is behind.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws at f_97735_, f_97736_, the same origin the buttons add their offsets to, so
		// background and buttons stay aligned.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is switched off again so later drawing in the frame does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true marks the key as handled, so the inherited key handling does not also
			// run for it.
			return true;
		}
		// Every other key goes to the inherited handling unchanged.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Re-runs every display procedure with the player on each call, so the text shows whatever
	 * they return at that moment. The label_ lines use fixed keys under
	 * "gui.cynevo.spirit_magic_menu." instead.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, SpiritMagicNameDisplayProcedure.execute(entity), 7, 22, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_magic_menu.label_spirit_magic"), 13, 6, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_magic_menu.label_contract"), 37, 40, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_magic_menu.label_empty"), 32, 45, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SpiritMagicTimeDisplayProcedure.execute(entity), 15, 56, -13382401, false);
		guiGraphics.m_280056_(this.f_96547_, SpiritMagicBiomeDisplayProcedure.execute(entity), 15, 70, -13382401, false);
		// The four skill slot texts sit at x 242, at y 157, 173, 189 and 205, 16 apart. Each is 4
		// below a 16-pixel button in the x 220 column (y 153, 169, 185, 201), so each text lines
		// up beside its button.
		guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 220, 141, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 242, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 242, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 242, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 242, 205, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_magic_menu.label_spirits"), 266, 15, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, SpiritMenuLevelDisplayProcedure.execute(entity), 123, 6, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, SpiritMagicEPDisplayProcedure.execute(entity), 14, 117, -26368, false);
		guiGraphics.m_280056_(this.f_96547_, SpiritMagicManaDisplayProcedure.execute(entity), 14, 98, -16737844, false);
	}

	@Override
	public void m_7856_() {
		// The inherited setup runs first, before any button is created or registered here.
		super.m_7856_();
		// ImageButton arguments are position, a 32 by 16 size, texture start 0,0, and a 16-pixel
		// vertical step for the hovered image. The last two numbers give the 32 by 32 texture
		// size, which holds the two 16-high states stacked.
		this.imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 200, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					// The message goes to the server first and the same index then runs through
					// the local handler. Indices are fixed per button: back 0, slot buttons 1 to 6
					// use 1 to 6, select 7, and the x 220 column uses 8 to 11.
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(0, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored before registration so other code reading guistate can find this exact button
		// instance.
		guistate.put("button:imagebutton_backbutton", this.imagebutton_backbutton);
		this.m_142416_(this.imagebutton_backbutton);
		// Slot button 1 starts the top row at x 266 and y -3, reaching 3 pixels above the
		// background's origin. Unlike slots 2 to 6, it is always shown and its press is never
		// checked.
		this.imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 266, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(1, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton1", this.imagebutton_slotbutton1);
		this.m_142416_(this.imagebutton_slotbutton1);
		// Slot buttons 2 to 6 are only shown and usable when the display procedure allows it
		this.imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 283, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
					// The procedure is asked again at press time, so nothing is sent unless it
					// returns true at that moment.
					if (SpiritMagicSlots2to6displayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(2, x, y, z));
						SpiritMagicMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Overwritten from the procedure on every draw, before the inherited draw runs, so
				// the button follows the procedure's latest result frame by frame.
				this.f_93624_ = SpiritMagicSlots2to6displayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton2", this.imagebutton_slotbutton2);
		this.m_142416_(this.imagebutton_slotbutton2);
		// Top-row slots step 17 along x: 266, 283, 300, 317, 334, 351. That leaves a 1-pixel gap
		// between the 16-pixel buttons.
		this.imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 300, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
					if (SpiritMagicSlots2to6displayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(3, x, y, z));
						SpiritMagicMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = SpiritMagicSlots2to6displayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton3", this.imagebutton_slotbutton3);
		this.m_142416_(this.imagebutton_slotbutton3);
		this.imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 317, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
					if (SpiritMagicSlots2to6displayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(4, x, y, z));
						SpiritMagicMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = SpiritMagicSlots2to6displayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton4", this.imagebutton_slotbutton4);
		this.m_142416_(this.imagebutton_slotbutton4);
		this.imagebutton_slotbutton5 = new ImageButton(this.f_97735_ + 334, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton5.png"), 16, 32, e -> {
					if (SpiritMagicSlots2to6displayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(5, x, y, z));
						SpiritMagicMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = SpiritMagicSlots2to6displayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton5", this.imagebutton_slotbutton5);
		this.m_142416_(this.imagebutton_slotbutton5);
		// The last slot spans x 351 to 367, which stays inside the 371-wide area.
		this.imagebutton_slotbutton6 = new ImageButton(this.f_97735_ + 351, this.f_97736_ + -3, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton6.png"), 16, 32, e -> {
					if (SpiritMagicSlots2to6displayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(6, x, y, z));
						SpiritMagicMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = SpiritMagicSlots2to6displayProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton6", this.imagebutton_slotbutton6);
		this.m_142416_(this.imagebutton_slotbutton6);
		// Select sends index 7 and, unlike slots 2 to 6, runs with no procedure check.
		this.imagebutton_selectbutton = new ImageButton(this.f_97735_ + 44, this.f_97736_ + 142, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(7, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_selectbutton", this.imagebutton_selectbutton);
		this.m_142416_(this.imagebutton_selectbutton);
		// The x 220 column steps 16 down from y 153, so these buttons touch with no gap, each 16
		// high.
		this.imagebutton_slotbutton11 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 153, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton11.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(8, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton11", this.imagebutton_slotbutton11);
		this.m_142416_(this.imagebutton_slotbutton11);
		this.imagebutton_slotbutton21 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 169, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton21.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(9, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton21", this.imagebutton_slotbutton21);
		this.m_142416_(this.imagebutton_slotbutton21);
		// Indices follow creation order, not the name digits. slotbutton41 at y 201 sends 10,
		// while slotbutton31 at y 185, created after it, sends 11. Reordering these blocks would
		// not change the indices written in each lambda.
		this.imagebutton_slotbutton41 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 201, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton41.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(10, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton41", this.imagebutton_slotbutton41);
		this.m_142416_(this.imagebutton_slotbutton41);
		this.imagebutton_slotbutton31 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 185, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton31.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpiritMagicMenuButtonMessage(11, x, y, z));
					SpiritMagicMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		// This is the last button. guistate then holds twelve "button:" entries from this screen.
		guistate.put("button:imagebutton_slotbutton31", this.imagebutton_slotbutton31);
		this.m_142416_(this.imagebutton_slotbutton31);
	}
}
