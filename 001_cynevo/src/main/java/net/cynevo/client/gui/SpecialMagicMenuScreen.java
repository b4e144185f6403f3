/*
 * Client screen for a 148 by 148 panel with five text buttons and a back button. Each click sends
 * a SpecialMagicMenuButtonMessage with its own index and the menu's x, y, z to the server, then
 * calls handleButtonAction on the client with the same values. Setup in m_7856_ stores each button
 * in the shared guistate map under "button:" plus its field name and registers it; drawing puts
 * only the background texture and one label on the panel.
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
import net.cynevo.network.SpecialMagicMenuButtonMessage;
import net.cynevo.world.inventory.SpecialMagicMenuMenu;

public class SpecialMagicMenuScreen extends AbstractContainerScreen<SpecialMagicMenuMenu> {
	/**
	 * Static alias of SpecialMagicMenuMenu.guistate, shared by all instances; because the keys are
	 * fixed, a new setup replaces earlier entries.
	 */
	private final static HashMap<String, Object> guistate = SpecialMagicMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_basic_healing;
	Button button_beastification;
	Button button_oni_transformation;
	Button button_spirit_transformation;
	Button button_clairvoyance;
	ImageButton imagebutton_backbutton;

	public SpecialMagicMenuScreen(SpecialMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Square panel; m_7286_ passes this pair as both the drawn size and the texture size.
		this.f_97726_ = 148;
		this.f_97727_ = 148;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/special_magic_menu.png");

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
		// Key code 256 is consumed and returns true after calling m_6915_; all other keys go to
		// the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The only label, at panel-relative 5, 7 in opaque black (0xFF000000), drawn without the
		// origin offset the buttons use.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.special_magic_menu.label_empty"), 5, 7, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Text buttons are roughly centred on x 74, half of 148: for example 28 + 93 / 2 = 74.5
		// and 6 + 135 / 2 = 73.5.
		button_basic_healing = Button.m_253074_(Component.m_237115_("gui.cynevo.special_magic_menu.button_basic_healing"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(0, x, y, z));
			SpecialMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 28, this.f_97736_ + 45, 93, 20).m_253136_();
		guistate.put("button:button_basic_healing", button_basic_healing);
		this.m_142416_(button_basic_healing);
		// Indices 0 to 3 run down rows at y 45, 65, 85 and 105; the rows are 20 apart to match the
		// 20-pixel height, so neighbouring buttons touch without overlapping.
		button_beastification = Button.m_253074_(Component.m_237115_("gui.cynevo.special_magic_menu.button_beastification"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(1, x, y, z));
			SpecialMagicMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 25, this.f_97736_ + 65, 98, 20).m_253136_();
		guistate.put("button:button_beastification", button_beastification);
		this.m_142416_(button_beastification);
		button_oni_transformation = Button.m_253074_(Component.m_237115_("gui.cynevo.special_magic_menu.button_oni_transformation"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(2, x, y, z));
			SpecialMagicMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 85, 119, 20).m_253136_();
		guistate.put("button:button_oni_transformation", button_oni_transformation);
		this.m_142416_(button_oni_transformation);
		button_spirit_transformation = Button.m_253074_(Component.m_237115_("gui.cynevo.special_magic_menu.button_spirit_transformation"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(3, x, y, z));
			SpecialMagicMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 105, 135, 20).m_253136_();
		guistate.put("button:button_spirit_transformation", button_spirit_transformation);
		this.m_142416_(button_spirit_transformation);
		// Index 4 is the top row at y 25, so index order does not follow screen order; the number
		// sent, not the position, identifies the action.
		button_clairvoyance = Button.m_253074_(Component.m_237115_("gui.cynevo.special_magic_menu.button_clairvoyance"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(4, x, y, z));
			SpecialMagicMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 30, this.f_97736_ + 25, 88, 20).m_253136_();
		guistate.put("button:button_clairvoyance", button_clairvoyance);
		this.m_142416_(button_clairvoyance);
		// Back button, index 5: 32 by 16 at 3, 127, ending at y 143 inside the 148-pixel panel;
		// the 16 before the texture is the vertical offset to the second half of its 32 by 32
		// texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 127, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SpecialMagicMenuButtonMessage(5, x, y, z));
					SpecialMagicMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
