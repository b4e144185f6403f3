/*
 * Shows a 176 by 166 settings panel that pairs each setting label with a value string and a small
 * image toggle button, plus a back button. The constructor copies the world, position and player
 * from the SettingsMenu container. On each label draw, m_280003_ asks four procedures for the
 * current value text of the player. m_7856_ builds five image buttons, records them in the static
 * guistate map shared with SettingsMenu, and registers them. A click sends a SettingsButtonMessage
 * with the button's index and x, y, z to the server and then runs
 * SettingsButtonMessage.handleButtonAction locally with the same values.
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
import net.cynevo.network.SettingsButtonMessage;
import net.cynevo.procedures.HudBackgroundTrueFalseDisplayProcedure;
import net.cynevo.procedures.ManaAmountTrueFalseDisplayProcedure;
import net.cynevo.procedures.ManaBarBackgroundTrueFalseDisplayProcedure;
import net.cynevo.procedures.SpellSelectSideDisplayProcedure;
import net.cynevo.world.inventory.SettingsMenu;

public class SettingsScreen extends AbstractContainerScreen<SettingsMenu> {
	/**
	 * This is the same static map as SettingsMenu.guistate, so each m_7856_ run overwrites its
	 * five "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = SettingsMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton1;
	ImageButton imagebutton_genericbutton2;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_genericbutton3;

	public SettingsScreen(SettingsMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The blit in m_7286_ uses these values as both region and texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/settings.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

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
		// Key code 256 calls m_6915_ and returns true, bypassing the superclass. All other keys go
		// to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.settings.label_settings"), 6, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.settings.label_hud_background"), 17, 32, -12829636, false);
		// The procedure runs on every label pass, so no value is cached here, and each value comes
		// back as a String drawn through m_280056_. Its x of 100 falls inside the button at
		// 98..130, so the text sits on top of that button.
		guiGraphics.m_280056_(this.f_96547_, HudBackgroundTrueFalseDisplayProcedure.execute(entity), 100, 32, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.settings.label_mana_bar"), 48, 50, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ManaBarBackgroundTrueFalseDisplayProcedure.execute(entity), 100, 49, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.settings.label_mana_bar_numbers"), 6, 67, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ManaAmountTrueFalseDisplayProcedure.execute(entity), 100, 66, -1, false);
		// The label rows at y 32, 50, 67 and 84 line up with the value rows at 32, 49, 66 and 83
		// and the button tops at 29, 46, 63 and 80.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.settings.label_ui_side"), 48, 84, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SpellSelectSideDisplayProcedure.execute(entity), 100, 83, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 32 by 16, and the 16 vertical offset with a 32 by 32 texture fits two
		// stacked frames.
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 29, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			// The packet and the local handler both receive the same index, which alone tells them
			// which button was pressed.
			CynevoMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(0, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 46, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(1, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton1", imagebutton_genericbutton1);
		this.m_142416_(imagebutton_genericbutton1);
		imagebutton_genericbutton2 = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 63, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton2.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(2, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton2", imagebutton_genericbutton2);
		this.m_142416_(imagebutton_genericbutton2);
		// The back button gets index 3 because it is created fourth, even though its row is last.
		// It spans y 146..162, leaving 4 pixels inside the 166-tall panel.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 146, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(3, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// This button sits on the row at y 80, next to the label at 84 and the value at 83, but it
		// carries index 4. Indices follow creation order, not row order.
		imagebutton_genericbutton3 = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 80, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton3.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SettingsButtonMessage(4, x, y, z));
			SettingsButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton3", imagebutton_genericbutton3);
		this.m_142416_(imagebutton_genericbutton3);
	}
}
