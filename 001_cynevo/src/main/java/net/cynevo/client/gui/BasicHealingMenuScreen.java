/*
 * Shows the client panel for one healing skill: static instruction text, the selected skill when a
 * check allows it, and four skill-slot lines. m_7856_ creates six image buttons at offsets from
 * f_97735_/f_97736_. Each press sends a BasicHealingMenuButtonMessage with ids 0 to 5 to the
 * server and also runs handleButtonAction locally with the same id and position. Only the select
 * button is gated: BasicHealingUnlockedCheckProcedure sets its f_93624_ before each draw and is
 * checked again on click.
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
import net.cynevo.network.BasicHealingMenuButtonMessage;
import net.cynevo.procedures.BasicHealingUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.world.inventory.BasicHealingMenuMenu;

public class BasicHealingMenuScreen extends AbstractContainerScreen<BasicHealingMenuMenu> {
	/**
	 * Static map shared with BasicHealingMenuMenu. Buttons are stored under "button:" plus the
	 * field name and replaced on each m_7856_ run.
	 */
	private final static HashMap<String, Object> guistate = BasicHealingMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	public BasicHealingMenuScreen(BasicHealingMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used in m_7286_ as both the drawn size and the texture size, so the 371x221 image is
		// drawn pixel for pixel.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/basic_healing_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Only the panel texture is drawn here; this screen has no lock icons, unlike the
		// authority screen.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed through m_6915_ on f_96541_.f_91074_ and returns true. Other keys go
		// to the super handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The fixed labels come from translation keys, and their coordinates carry no
		// f_97735_/f_97736_ offset.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_healing_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_healing_menu.label_create_sword"), 8, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_healing_menu.label_10_mana"), 14, 25, -16724737, false);
		// The selected-skill line is drawn only while the unlock check returns true, the same
		// condition that gates the select button.
		if (BasicHealingUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 238, 139, -12829636, false);
		// The slot texts sit at x 256, just right of the 16-wide slot buttons at x 236, on rows
		// 157, 173, 189 and 204. They are drawn whatever the unlock check returns.
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 256, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 256, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 256, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 256, 204, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_healing_menu.label_crouch_to_target_yourself"), 8, 73, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Back button, id 0, 32x16 at 4,201. Its 32x32 atlas holds two 16-pixel frames stacked
		// vertically.
		this.imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(0, x, y, z));
					BasicHealingMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Select button, id 1. It sends only when the unlock check passes at click time, so a
		// stale frame cannot trigger it.
		this.imagebutton_selectbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 39, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
					if (BasicHealingUnlockedCheckProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(1, x, y, z));
						BasicHealingMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Refreshed before each draw from the same check, so unlocking takes effect while
				// the screen is open.
				this.f_93624_ = BasicHealingUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// The slot buttons use ids 2 to 5. Each is 16x16 with a 16x32 two-frame atlas, and their
		// rows 153, 169, 185 and 201 are 16 apart, so the buttons stack without gaps.
		this.imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 153, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(2, x, y, z));
					BasicHealingMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		// Second slot button, id 3, on row 169.
		this.imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 169, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(3, x, y, z));
					BasicHealingMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		// Third slot button, id 4, on row 185.
		this.imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 185, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(4, x, y, z));
					BasicHealingMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		// Fourth slot button, id 5, on row 201. Its lower edge at 217 stays inside the 221-pixel
		// panel height.
		this.imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 201, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new BasicHealingMenuButtonMessage(5, x, y, z));
					BasicHealingMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
	}
}
