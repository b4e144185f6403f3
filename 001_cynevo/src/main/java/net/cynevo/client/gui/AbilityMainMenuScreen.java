/*
 * Builds the client-side ability main menu: a 268x120 textured panel with text labels, mana and
 * race readouts, and seven clickable buttons. The constructor copies the block position and player
 * from the menu. Rendering draws the dimmed background, then the base container screen, then
 * tooltips. Each button click sends an AbilityMainMenuButtonMessage with the button's id (0 to 6)
 * and the stored x, y, z to the server, then runs the same handler locally. Every widget is also
 * stored in the static guistate map shared with AbilityMainMenuMenu.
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
import net.cynevo.network.AbilityMainMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplayManaProcedure;
import net.cynevo.procedures.RaceDisplayProcedure;
import net.cynevo.world.inventory.AbilityMainMenuMenu;

public class AbilityMainMenuScreen extends AbstractContainerScreen<AbilityMainMenuMenu> {
	/**
	 * This is the same static map instance as AbilityMainMenuMenu.guistate, so every open screen
	 * writes into it. Each init overwrites entries under keys of the form "button:" plus the field
	 * name.
	 */
	private final static HashMap<String, Object> guistate = AbilityMainMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_pucks_handbook;
	ImageButton imagebutton_rezeromcbuttonauthorities;
	ImageButton imagebutton_rezeromcbuttondivineprotection;
	ImageButton imagebutton_rezeromcbuttonswordsmanship;
	ImageButton imagebutton_rezeromcbuttonsoul;
	ImageButton imagebutton_gearbutton;
	ImageButton imagebutton_rezeromcbuttonmagicmenu;

	/**
	 * Setting the panel size to 268x120 here, before init runs, lets the base class centre the
	 * panel using these dimensions.
	 */
	public AbilityMainMenuScreen(AbilityMainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 268;
		this.f_97727_ = 120;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/ability_main_menu.png");

	/**
	 * The order matters: the dimmed world background first, then the base screen (panel, widgets,
	 * labels), then tooltips last so they sit on top.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * The shader colour is reset to opaque white so the texture is not tinted, and blending is
	 * switched off again afterwards so later draws are not affected. The texture size passed in
	 * equals the panel size, so the image maps 1:1 onto the 268x120 panel.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape key; it closes the player's container and returns true so the
	 * base class does not handle it again. All other keys go to the base class.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates here are relative to the panel's top-left corner. The mana and race values are
	 * recomputed from the player every frame. Each value is drawn in the same colour as its label,
	 * offset to the right of it (mana at 142 then 169, race at 7 then 34).
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_main_menu.label_sin_abilities"), 139, 21, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_main_menu.label_divine_protections"), 139, 69, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_main_menu.label_mana"), 142, 4, -16737844, false);
		guiGraphics.m_280056_(this.f_96547_, AbilityDisplayManaProcedure.execute(entity), 169, 4, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_main_menu.label_race"), 7, 4, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, RaceDisplayProcedure.execute(entity), 34, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_main_menu.label_magic"), 12, 22, -16777216, false);
	}

	/**
	 * Widget positions here add the panel origin, so they move with the centred panel.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0. With y offset 117 and height 20, this button spans rows 117 to 137 and so
		// straddles the panel's bottom edge at 120.
		button_pucks_handbook = Button.m_253074_(Component.m_237115_("gui.cynevo.ability_main_menu.button_pucks_handbook"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(0, x, y, z));
			AbilityMainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 84, this.f_97736_ + 117, 103, 20).m_253136_();
		guistate.put("button:button_pucks_handbook", button_pucks_handbook);
		this.m_142416_(button_pucks_handbook);
		// ImageButton reads a texture holding two stacked frames: here it is 128x96, made of two
		// 128x48 frames, and the vertical offset of 48 selects the lower frame when the button is
		// hovered.
		imagebutton_rezeromcbuttonauthorities = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 18, 128, 48, 0, 0, 48,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonauthorities.png"), 128, 96, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(1, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_rezeromcbuttonauthorities", imagebutton_rezeromcbuttonauthorities);
		this.m_142416_(imagebutton_rezeromcbuttonauthorities);
		imagebutton_rezeromcbuttondivineprotection = new ImageButton(this.f_97735_ + 134, this.f_97736_ + 66, 128, 48, 0, 0, 48,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttondivineprotection.png"), 128, 96, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(2, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_rezeromcbuttondivineprotection", imagebutton_rezeromcbuttondivineprotection);
		this.m_142416_(imagebutton_rezeromcbuttondivineprotection);
		// The x offset of -43 places the 48-wide swordsmanship and soul buttons mostly to the left
		// of the panel, covering columns -43 to 5.
		imagebutton_rezeromcbuttonswordsmanship = new ImageButton(this.f_97735_ - 43, this.f_97736_ + 18, 48, 48, 0, 0, 48,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonswordsmanship.png"), 48, 96, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(3, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_rezeromcbuttonswordsmanship", imagebutton_rezeromcbuttonswordsmanship);
		this.m_142416_(imagebutton_rezeromcbuttonswordsmanship);
		imagebutton_rezeromcbuttonsoul = new ImageButton(this.f_97735_ - 43, this.f_97736_ + 66, 48, 48, 0, 0, 48,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonsoul.png"), 48, 96, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(4, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_rezeromcbuttonsoul", imagebutton_rezeromcbuttonsoul);
		this.m_142416_(imagebutton_rezeromcbuttonsoul);
		// Id 5. A 32x32 button at offsets 233 and 119 covers rows 119 to 151, so it hangs below
		// the 120-high panel.
		imagebutton_gearbutton = new ImageButton(this.f_97735_ + 233, this.f_97736_ + 119, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_gearbutton.png"), 32, 64, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(5, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_gearbutton", imagebutton_gearbutton);
		this.m_142416_(imagebutton_gearbutton);
		// Id 6. This is the largest button: a 128x96 region at offset 6, 18, with a 128x192
		// two-frame texture.
		imagebutton_rezeromcbuttonmagicmenu = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 18, 128, 96, 0, 0, 96,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_rezeromcbuttonmagicmenu.png"), 128, 192, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new AbilityMainMenuButtonMessage(6, x, y, z));
					AbilityMainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_rezeromcbuttonmagicmenu", imagebutton_rezeromcbuttonmagicmenu);
		this.m_142416_(imagebutton_rezeromcbuttonmagicmenu);
	}
}
