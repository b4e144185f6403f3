/*
 * Builds the client-side screen for MagicMainMenuMenu: a 274×140 panel with four 128×48 buttons in
 * a two-by-two grid, four translated labels and a smaller back button. Each press sends a
 * MagicMainMenuButtonMessage to the server with the button's index and the container's x, y and z,
 * and passes the same values to MagicMainMenuButtonMessage.handleButtonAction locally. None of the
 * buttons has a condition, and each one is also stored in the static guistate map shared with
 * MagicMainMenuMenu.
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
import net.cynevo.network.MagicMainMenuButtonMessage;
import net.cynevo.world.inventory.MagicMainMenuMenu;

public class MagicMainMenuScreen extends AbstractContainerScreen<MagicMainMenuMenu> {
	/**
	 * This static map is shared with the menu class. Keys are "button:" plus the field name, so a
	 * reopened screen overwrites the earlier entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = MagicMainMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_rezeromcbuttonbasicmagic;
	ImageButton imagebutton_rezeromcbuttonadvmagic;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_rezeromcbuttonspecialmagicmenu;
	ImageButton imagebutton_rezeromcbuttonspiritmagic;

	public MagicMainMenuScreen(MagicMainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The grid fits this size. The columns at x 3 and 142 each span 128 pixels (to 131 and
		// 270), and the rows at y 3 and 54 span 48 (to 51 and 102). That leaves the back button at
		// y 119 to 135, below the grid.
		this.f_97726_ = 274;
		this.f_97727_ = 140;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/magic_main_menu.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 stops here with true after m_6915_; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each label sits a few pixels inside the top-left corner of a grid button. For example,
		// the basic magic text at 11,8 lies inside the button placed at 3,3.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.magic_main_menu.label_basic_magic"), 11, 8, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.magic_main_menu.label_advanced_magic"), 12, 59, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.magic_main_menu.label_spirit"), 150, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.magic_main_menu.label_special"), 150, 59, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The large buttons use a 128×96 texture with a y step of 48, giving a second 128×48 image
		// below the first. Indices follow creation order, not grid position: basic is 0, advanced
		// 1, back 2, special 3 and spirit 4. So the top-right spirit button sends 4 while the
		// bottom-right special button sends 3.
		imagebutton_rezeromcbuttonbasicmagic = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 3, 128, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonbasicmagic.png"), 128, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new MagicMainMenuButtonMessage(0, x, y, z));
			MagicMainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_rezeromcbuttonbasicmagic", imagebutton_rezeromcbuttonbasicmagic);
		this.m_142416_(imagebutton_rezeromcbuttonbasicmagic);
		imagebutton_rezeromcbuttonadvmagic = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 54, 128, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonadvmagic.png"), 128, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new MagicMainMenuButtonMessage(1, x, y, z));
			MagicMainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_rezeromcbuttonadvmagic", imagebutton_rezeromcbuttonadvmagic);
		this.m_142416_(imagebutton_rezeromcbuttonadvmagic);
		// Here the back button sends index 2, while in LustMenuScreen it sends 0. Each screen's
		// indices go to its own message class.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 5, this.f_97736_ + 119, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new MagicMainMenuButtonMessage(2, x, y, z));
			MagicMainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_rezeromcbuttonspecialmagicmenu = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 54, 128, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonspecialmagicmenu.png"), 128, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new MagicMainMenuButtonMessage(3, x, y, z));
			MagicMainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_rezeromcbuttonspecialmagicmenu", imagebutton_rezeromcbuttonspecialmagicmenu);
		this.m_142416_(imagebutton_rezeromcbuttonspecialmagicmenu);
		imagebutton_rezeromcbuttonspiritmagic = new ImageButton(this.f_97735_ + 142, this.f_97736_ + 3, 128, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonspiritmagic.png"), 128, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new MagicMainMenuButtonMessage(4, x, y, z));
			MagicMainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_rezeromcbuttonspiritmagic", imagebutton_rezeromcbuttonspiritmagic);
		this.m_142416_(imagebutton_rezeromcbuttonspiritmagic);
	}
}
