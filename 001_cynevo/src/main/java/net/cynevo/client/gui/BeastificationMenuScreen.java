/*
 * Client-side panel for picking and slotting a skill, drawn over a fixed background texture. It
 * reads the block position and player from BeastificationMenuMenu once, then every frame asks
 * procedures for the selected-skill text and for four slot texts for that player. There are six
 * image buttons, each of which sends BeastificationMenuButtonMessage with its own id (0 back, 1
 * select, 2 to 5 for slots 1 to 4) to the server and runs the same handler on the client. The
 * select button and the selected-skill text both depend on BeastificationUnlockedCheckProcedure,
 * which is re-evaluated every frame and on every click.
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
import net.cynevo.network.BeastificationMenuButtonMessage;
import net.cynevo.procedures.BeastificationUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.world.inventory.BeastificationMenuMenu;

public class BeastificationMenuScreen extends AbstractContainerScreen<BeastificationMenuMenu> {
	/**
	 * Static map shared with BeastificationMenuMenu; init writes all six buttons into it under
	 * "button:" plus the field name, replacing entries from any earlier opening.
	 */
	private final static HashMap<String, Object> guistate = BeastificationMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	public BeastificationMenuScreen(BeastificationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 371x221 panel; these values are also passed as the texture size when the background is
		// drawn.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/beastification_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Same background pass as the other menus: white shader colour, blending on only for the draw,
	 * and the panel size used as the texture size so the full image is drawn unscaled.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and is consumed; every other key goes to
		// the base handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.beastification_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.beastification_menu.label_create_sword"), 8, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.beastification_menu.label_10_mana"), 14, 25, -16724737, false);
		// The selected-skill line at (241, 139) appears only while the unlock check passes,
		// whereas the four slot lines below are always drawn, at y 157, 173, 189 and 204 beside
		// the slot buttons at x 238.
		if (BeastificationUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 241, 139, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 259, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 259, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 259, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 259, 204, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.beastification_menu.label_crouch_to_target_yourself"), 8, 73, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The base call must run first so the panel position is current before every button offset
		// below is added to it.
		super.m_7856_();
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(0, x, y, z));
			BeastificationMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// The select button sits at (14, 39) under the mana label; its 32x16 frames come from a
		// 32x32 image, with the alternate frame 16 px down.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 39, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			// Re-checked at click time, so a player who fails the unlock check sends no id 1
			// message and the local handler is not run either.
			if (BeastificationUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(1, x, y, z));
				BeastificationMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Sets f_93624_ from the unlock check on every frame before the normal drawing, so
				// the button follows the unlock state while the screen stays open.
				this.f_93624_ = BeastificationUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// The slot buttons are 16x16, stacked 16 px apart at x 238 (y 153, 169, 185, 201), and
		// send ids 2 to 5; each 16x32 image holds two frames, the second 16 px below the first.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 153, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(2, x, y, z));
			BeastificationMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 169, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(3, x, y, z));
			BeastificationMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 185, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(4, x, y, z));
			BeastificationMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 201, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BeastificationMenuButtonMessage(5, x, y, z));
			BeastificationMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
	}
}
