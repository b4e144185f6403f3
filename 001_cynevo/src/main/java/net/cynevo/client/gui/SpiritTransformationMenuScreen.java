/*
 * Client-side screen for SpiritTransformationMenuMenu that draws a 371 by 221 panel. The panel
 * shows fixed skill labels, four slot texts computed from the player every frame and the selected
 * skill when the transformation is unlocked. Six image buttons each send a
 * SpiritTransformationMenuButtonMessage with their index (0 to 5) and the menu's x, y, z to the
 * server, and also run the handler locally. SpiritTransformationUnlockedCheckProcedure gates the
 * select button both for drawing and for clicks. Every button is stored in the guistate map shared
 * with the menu class.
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
import net.cynevo.network.SpiritTransformationMenuButtonMessage;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.procedures.SpiritTransformationUnlockedCheckProcedure;
import net.cynevo.world.inventory.SpiritTransformationMenuMenu;

public class SpiritTransformationMenuScreen extends AbstractContainerScreen<SpiritTransformationMenuMenu> {
	/**
	 * Same static map as SpiritTransformationMenuMenu.guistate; each init replaces the stored
	 * buttons under fixed keys.
	 */
	private final static HashMap<String, Object> guistate = SpiritTransformationMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	public SpiritTransformationMenuScreen(SpiritTransformationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background draw uses these values as both draw and texture size, stretching the
		// whole texture over the panel.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/spirit_transformation_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// This screen has no entity model or hover regions, so only the dimmed backdrop, the
		// parent's panel and labels, and the slot hover text are drawn.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint and default blending let the texture's alpha show; blending is turned
		// off afterwards so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes via m_6915_ on the client player and is reported as handled; other
		// keys go to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel origin. Colour -16777216 is opaque black in ARGB.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_transformation_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_transformation_menu.label_create_sword"), 8, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_transformation_menu.label_10_mana"), 14, 25, -16724737, false);
		// The selected-skill text appears only while unlocked, but the four slot texts are always
		// drawn. Each slot text sits 4 px below the top of its slot button and to its right; for
		// example, slot 1's button top is 153 and its text is at 157.
		if (SpiritTransformationUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 241, 139, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 259, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 259, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 259, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 258, 205, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_transformation_menu.label_and_humanoid_form"), 8, 72, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0; the click sends to the server first and then runs the same handler on the
		// client.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(0, x, y, z));
			SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 39, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			// The check is repeated at click time because f_93624_ is only refreshed when the
			// button is drawn; without it, a click could send index 1 while the player is locked.
			if (SpiritTransformationUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(1, x, y, z));
				SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Sets f_93624_ from the unlock check every frame before drawing, so the button's
				// state follows the player's unlock status.
				this.f_93624_ = SpiritTransformationUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Slot buttons are 16 by 16 on a 16 by 32 atlas, with the second state 16 px lower. They
		// are stacked 16 px apart at panel y 153, 169, 185 and 201, with indices 2 to 5 from top
		// to bottom.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 153, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(2, x, y, z));
			SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		// Index 3, the second slot.
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 169, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(3, x, y, z));
			SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		// Index 4, the third slot.
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 185, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(4, x, y, z));
			SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		// Index 5, the fourth slot; its text is drawn one pixel further left than the others.
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 201, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritTransformationMenuButtonMessage(5, x, y, z));
			SpiritTransformationMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
	}
}
