/*
 * Builds the client-side screen for LustMenuMenu: a 371×221 background texture, text lines from
 * the Authority, LustAbility and LustFactor procedures for the entity taken from the container,
 * and thirteen image buttons. A press on any button sends a LustMenuButtonMessage to the server
 * with that button's index (0 to 12) and the container's x, y and z. It also passes the same
 * values to LustMenuButtonMessage.handleButtonAction locally, so both sides get the same index.
 * Buttons 5 to 12 depend on HasTransconfigurationProcedure, both when clicked and in their
 * f_93624_ flag, which is refreshed on each m_88315_ call. Every button is also stored in the
 * static guistate map shared with LustMenuMenu, and its entry is replaced each time m_7856_ runs.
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
import net.cynevo.network.LustMenuButtonMessage;
import net.cynevo.procedures.AuthoritySlot1Procedure;
import net.cynevo.procedures.AuthoritySlot2Procedure;
import net.cynevo.procedures.AuthoritySlot3Procedure;
import net.cynevo.procedures.AuthoritySlot4Procedure;
import net.cynevo.procedures.HasTransconfigurationProcedure;
import net.cynevo.procedures.LustAbility1DisplayProcedure;
import net.cynevo.procedures.LustAbility2DisplayProcedure;
import net.cynevo.procedures.LustAbility3DisplayProcedure;
import net.cynevo.procedures.LustFactorDisplayProcedure;
import net.cynevo.world.inventory.LustMenuMenu;

public class LustMenuScreen extends AbstractContainerScreen<LustMenuMenu> {
	/**
	 * This is the same map object as LustMenuMenu.guistate, held in a static field, so every
	 * instance of this screen writes into one shared map. Keys are "button:" plus the field name,
	 * so a reopened screen overwrites the earlier button objects under the same keys instead of
	 * adding new ones.
	 */
	private final static HashMap<String, Object> guistate = LustMenuMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container and sent unchanged in every LustMenuButtonMessage
	 * and handleButtonAction call below.
	 */
	private final int x, y, z;
	/**
	 * This player is passed to every display procedure and to HasTransconfigurationProcedure.
	 */
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;
	/**
	 * Fields ending in 1 and 2 hold the second and third rows of slot buttons (indices 5 to 8 and
	 * 9 to 12), which depend on HasTransconfigurationProcedure.
	 */
	ImageButton imagebutton_slotbutton11;
	ImageButton imagebutton_slotbutton21;
	ImageButton imagebutton_slotbutton31;
	ImageButton imagebutton_slotbutton41;
	ImageButton imagebutton_slotbutton12;
	ImageButton imagebutton_slotbutton22;
	ImageButton imagebutton_slotbutton32;
	ImageButton imagebutton_slotbutton42;

	public LustMenuScreen(LustMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// In m_7286_ these two fields give both the drawn area and the texture size. Every button
		// offset in m_7856_ stays inside 371 by 221: the back button ends at 335+32=367 and
		// 201+16=217.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/lust_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// These calls run in a fixed order, so whatever m_280072_ draws comes after the output of
		// super.m_88315_.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white first, so a tint left by earlier drawing does
		// not colour the texture. Blending is enabled only around the one texture draw and
		// disabled right after it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 stops here and never reaches super: m_6915_ is called on
		// this.f_96541_.f_91074_ and true is returned. Every other key falls through to
		// super.m_7933_.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel. The colour -13434829 marks the header row, here
		// and for the LustFactor text at 75,7, while every other line uses -16777216.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.lust_menu.label_sloth"), 5, 7, -13434829, false);
		// Procedure results are fetched each time this method runs, so the text follows the
		// entity's current state. The four Authority lines sit at x 50, to the right of the slot
		// labels at x 5, one row every 18 pixels (151, 169, 187, 205).
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot1Procedure.execute(entity), 50, 151, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot2Procedure.execute(entity), 50, 169, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot3Procedure.execute(entity), 50, 187, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot4Procedure.execute(entity), 50, 205, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.lust_menu.label_slot_1"), 5, 151, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.lust_menu.label_slot_2"), 5, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.lust_menu.label_slot_3"), 5, 187, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.lust_menu.label_slot_4"), 5, 205, -16777216, false);
		// The ability lines at x 221 sit just above the three button rows that start at x 220:
		// text at y 25, 70 and 115, buttons at y 40, 85 and 129.
		guiGraphics.m_280056_(this.f_96547_, LustAbility1DisplayProcedure.execute(entity), 221, 25, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, LustAbility2DisplayProcedure.execute(entity), 221, 70, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, LustFactorDisplayProcedure.execute(entity), 75, 7, -13434829, false);
		guiGraphics.m_280056_(this.f_96547_, LustAbility3DisplayProcedure.execute(entity), 221, 115, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The ImageButton arguments are a panel-relative position, a 32×16 size, texture origin
		// 0,0, a y step of 16 and a 32×32 texture. The texture therefore holds a second 32×16
		// image directly below the first. Index 0 is sent to the server and also passed to the
		// local handleButtonAction.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(0, x, y, z));
			LustMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button goes into guistate before m_142416_ adds it to the screen. Both hold the same
		// object, so anything read through guistate is the live button.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// The first row of slot buttons takes indices 1 to 4. Each is 16×16 on a 16×32 texture,
		// and they are spaced 19 pixels apart (220, 239, 258, 277), leaving a 3-pixel gap between
		// buttons. These four have no condition and act on every click.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(1, x, y, z));
			LustMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(2, x, y, z));
			LustMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(3, x, y, z));
			LustMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 40, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(4, x, y, z));
			LustMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
		imagebutton_slotbutton11 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton11.png"), 16, 32, e -> {
			// The click is checked against the same procedure as the f_93624_ flag below. When it
			// returns false at click time, no message is sent and handleButtonAction is not
			// called, so index 5 reaches neither side.
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(5, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Flag f_93624_ is refreshed from the same procedure before every super.m_88315_
				// call. It therefore follows the entity's state each frame rather than staying as
				// it was when m_7856_ built the button.
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton11", imagebutton_slotbutton11);
		this.m_142416_(imagebutton_slotbutton11);
		// Buttons 6 to 8 repeat the pattern of index 5 with x moved on by 19 each time; only the
		// index, x offset and texture differ.
		imagebutton_slotbutton21 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton21.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(6, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton21", imagebutton_slotbutton21);
		this.m_142416_(imagebutton_slotbutton21);
		imagebutton_slotbutton31 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton31.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(7, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton31", imagebutton_slotbutton31);
		this.m_142416_(imagebutton_slotbutton31);
		imagebutton_slotbutton41 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 85, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton41.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(8, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton41", imagebutton_slotbutton41);
		this.m_142416_(imagebutton_slotbutton41);
		// The third row starts here with indices 9 to 12 at y 129. That is 44 pixels below the
		// second row at 85, whereas the first two rows are 45 apart. It uses the same click check
		// and flag refresh as the second row.
		imagebutton_slotbutton12 = new ImageButton(this.f_97735_ + 220, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton12.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(9, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton12", imagebutton_slotbutton12);
		this.m_142416_(imagebutton_slotbutton12);
		imagebutton_slotbutton22 = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton22.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(10, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton22", imagebutton_slotbutton22);
		this.m_142416_(imagebutton_slotbutton22);
		imagebutton_slotbutton32 = new ImageButton(this.f_97735_ + 258, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton32.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(11, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton32", imagebutton_slotbutton32);
		this.m_142416_(imagebutton_slotbutton32);
		// Index 12 is the highest this screen sends. The set runs from 0 (back) through 12, and
		// each index appears once in a new LustMenuButtonMessage and once in a handleButtonAction
		// call.
		imagebutton_slotbutton42 = new ImageButton(this.f_97735_ + 277, this.f_97736_ + 129, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton42.png"), 16, 32, e -> {
			if (HasTransconfigurationProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new LustMenuButtonMessage(12, x, y, z));
				LustMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = HasTransconfigurationProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_slotbutton42", imagebutton_slotbutton42);
		this.m_142416_(imagebutton_slotbutton42);
	}
}
