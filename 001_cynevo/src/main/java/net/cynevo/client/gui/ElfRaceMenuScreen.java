/*
 * Draws a 200 by 200 elf race selection panel with a live entity preview, stat and perk labels,
 * hover tooltips over perk icons, and six image buttons that each forward a numbered action. The
 * constructor copies the world, position and player from the ElfRaceMenuMenu container. Those
 * values are sent with every ElfRaceMenuButtonMessage, which goes to the server and is then
 * handled on the client through handleButtonAction. Player-dependent text (the subrace line and
 * the magic specialty element) is fetched from procedures every frame, so it tracks state changes
 * without reopening the screen. Buttons are also recorded in the static guistate map shared with
 * ElfRaceMenuMenu.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.ElfRaceMenuButtonMessage;
import net.cynevo.procedures.ChooseSubraceDisplayProcedure;
import net.cynevo.procedures.MagicSpecialtyElementDisplayProcedure;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.world.inventory.ElfRaceMenuMenu;

public class ElfRaceMenuScreen extends AbstractContainerScreen<ElfRaceMenuMenu> {
	/**
	 * Same static map as ElfRaceMenuMenu.guistate; its entries are overwritten each time init
	 * runs.
	 */
	private final static HashMap<String, Object> guistate = ElfRaceMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton1;
	ImageButton imagebutton_genericbutton2;
	ImageButton imagebutton_genericbutton3;

	public ElfRaceMenuScreen(ElfRaceMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 200 by 200. The background draw uses it as both the drawn region and the full
		// texture size, and every offset below is measured from the panel origin.
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/elf_race_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when PlayerInMenuRendererProcedure returns a living entity;
		// any other result, including null, skips it. It is anchored at panel point (28, 66) with
		// scale 30, and its facing comes from atan of the mouse offset divided by 40. With the
		// mouse 40 pixels left of the anchor, the horizontal input is atan(1), about 0.785, and it
		// never reaches pi/2 in either direction. The vertical angle is measured from y 17, 49
		// pixels above the anchor.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 66, 30, 0 + (float) Math.atan((this.f_97735_ + 28 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 17 - mouseY) / 40.0), _entity);
		// Tooltips for hovered widgets are drawn before the custom ones below, so the perk
		// tooltips end up on top.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box uses strict comparisons, so it covers 23 by 23 pixels inside a 24 pixel
		// square. The boxes spanning y 140 to 164 and y 164 to 188 meet at 164, so a mouse exactly
		// on that row shows neither tooltip. These coordinates add the panel origin because this
		// method works in screen space.
		if (mouseX > f_97735_ + 37 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 108 && mouseY < f_97736_ + 132)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.tooltip_increase_your_max_mana_to_evolve"), mouseX, mouseY);
		if (mouseX > f_97735_ + 37 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 140 && mouseY < f_97736_ + 164)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.tooltip_uses_25_of_your_od_to_prevent_s"), mouseX, mouseY);
		// The only hover box in the upper area, beside the stat labels, spanning x 118 to 142 and
		// y 38 to 62.
		if (mouseX > f_97735_ + 118 && mouseX < f_97735_ + 142 && mouseY > f_97736_ + 38 && mouseY < f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.tooltip_elf_halfelf"), mouseX, mouseY);
		if (mouseX > f_97735_ + 37 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 164 && mouseY < f_97736_ + 188)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.tooltip_a_spell_to_heal_a_target"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only for the texture draw and turned off afterwards, and the tint is
		// reset to opaque white so an earlier tint cannot colour the panel.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) closes the container through the local player and consumes the
		// key; any other key goes to the base class.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates are relative to the panel origin because the base class applies that
		// translation before calling this.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_human"), 178, 3, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_difficulty_medium"), 71, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_mana_20"), 71, 39, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_hp_20"), 71, 52, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_damage_2"), 71, 64, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_perks"), 7, 103, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_od_shield"), 15, 147, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_magic_specialty"), 15, 115, -12829636, false);
		// Unlike the fixed translated labels, the subrace text at (48, 81) is a plain string
		// recomputed every frame, drawn between the buttons placed at x 4 and x 164 on row 79.
		guiGraphics.m_280056_(this.f_96547_, ChooseSubraceDisplayProcedure.execute(entity), 48, 81, -16514044, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_empty"), 177, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_empty1"), 17, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_next"), 8, 132, -1, false);
		guiGraphics.m_280056_(this.f_96547_, MagicSpecialtyElementDisplayProcedure.execute(entity), 40, 131, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_basic_healing"), 15, 167, -12829636, false);
		// The negative x places this label 24 pixels left of the panel, outside the background
		// texture, next to the button created at x -30 in init.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.elf_race_menu.label_ears"), -24, 13, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button here has the same layout: 32 by 16, texture region from (0, 0), and the
		// hovered image 16 pixels lower in a 32 by 32 texture. Only the position, texture file and
		// action index differ, and the indices 0 to 5 follow creation order.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(0, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Placed in the lower right, mirroring the back button at the lower left. Both sit on row
		// 180, which with height 16 ends 4 pixels above the panel's bottom edge.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(1, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 79, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(2, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 79, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(3, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton1", imagebutton_genericbutton1);
		this.m_142416_(imagebutton_genericbutton1);
		// Sits at (3, 128) in the perks column, on the row where the magic specialty text is drawn
		// at y 131.
		imagebutton_genericbutton2 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 128, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton2.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(4, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton2", imagebutton_genericbutton2);
		this.m_142416_(imagebutton_genericbutton2);
		// The offset of -30 makes this button span x -30 to 2, so only its last 2 pixels overlap
		// the background.
		imagebutton_genericbutton3 = new ImageButton(this.f_97735_ + -30, this.f_97736_ + 9, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton3.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ElfRaceMenuButtonMessage(5, x, y, z));
			ElfRaceMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton3", imagebutton_genericbutton3);
		this.m_142416_(imagebutton_genericbutton3);
	}
}
