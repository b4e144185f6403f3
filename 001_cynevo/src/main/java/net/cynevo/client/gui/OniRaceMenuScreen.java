/*
 * Draws a 200 by 200 race panel with fixed labels and two lines of text from
 * ChooseSubraceDisplayProcedure and StarterSpellDisplayProcedure. It also shows a model of the
 * entity PlayerInMenuRendererProcedure returns and three hover tooltips. Five image buttons each
 * send an OniRaceMenuButtonMessage with an id from 0 to 4 and the container's x, y, z to the
 * server, then run handleButtonAction locally with the same values. No button here is gated by a
 * check. Position and player come from the container in the constructor, and the buttons are also
 * stored in the menu's static guistate map.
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
import net.cynevo.network.OniRaceMenuButtonMessage;
import net.cynevo.procedures.ChooseSubraceDisplayProcedure;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.procedures.StarterSpellDisplayProcedure;
import net.cynevo.world.inventory.OniRaceMenuMenu;

public class OniRaceMenuScreen extends AbstractContainerScreen<OniRaceMenuMenu> {
	/**
	 * Shared with OniRaceMenuMenu; entries are keyed as "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = OniRaceMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton1;
	ImageButton imagebutton_genericbutton2;
	

	/**
	 * Values are copied before init's lambdas capture them. 200 by 200 is both the panel size and
	 * the texture size in the background blit.
	 */
	public OniRaceMenuScreen(OniRaceMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}

	/**
	 * Returns true unconditionally for this screen.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/oni_race_menu.png");

	/**
	 * Order matters: backdrop, super for widgets, entity model, standard tooltips, then the three
	 * hover tooltips. This keeps the hover text over the model.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model draws only when the procedure returns a LivingEntity; null or any other type
		// fails the instanceof. It is anchored at (28, 66) with scale 30. Yaw and pitch follow the
		// mouse as atan of its offset from (28, 17) over 40.0. For example, with the mouse 40
		// pixels left of left+28, the yaw input is atan(1), about 0.785.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity livingEntity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 66, (int) (30), (float) (0) + (float) Math.atan((this.f_97735_ + 28 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 17 - mouseY) / 40.0), livingEntity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each box is a 24-pixel square tested with strict comparisons, so mouseX exactly left+37
		// or left+61 shows nothing. The first two boxes span x 37 to 61 at rows 108 to 132 and 140
		// to 164; the third spans x 118 to 142 at rows 38 to 62.
		if (mouseX > this.f_97735_ + 37 && mouseX < this.f_97735_ + 61 && mouseY > this.f_97736_ + 108 && mouseY < this.f_97736_ + 132)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.tooltip_increase_your_max_mana_to_evolve"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 37 && mouseX < this.f_97735_ + 61 && mouseY > this.f_97736_ + 140 && mouseY < this.f_97736_ + 164)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.tooltip_uses_25_of_your_od_to_prevent_s"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 118 && mouseX < this.f_97735_ + 142 && mouseY > this.f_97736_ + 38 && mouseY < this.f_97736_ + 62)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.tooltip_elf_halfelf"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 (GLFW Escape) closes the player's container and is consumed; other keys go to
	 * super.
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
	 * The fixed labels use translation keys. The two procedure results are plain strings, fetched
	 * again on every frame and drawn at (48, 81) and (40, 131).
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_human"), 178, 3, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_difficulty_medium"), 71, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_mana_20"), 71, 39, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_hp_20"), 71, 52, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_damage_2"), 71, 64, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_perks"), 7, 103, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_od_shield"), 15, 147, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_magic_specialty"), 15, 115, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_,

				ChooseSubraceDisplayProcedure.execute(entity),

				48, 81, -16514044, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_empty"), 177, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_empty1"), 17, 82, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_race_menu.label_next"), 8, 132, -1, false);
		guiGraphics.m_280056_(this.f_96547_,

				StarterSpellDisplayProcedure.execute(entity),

				40, 131, -1, false);
	}

	/**
	 * Recreates all five buttons from the current panel origin. Back (id 0) and select (id 1)
	 * share the bottom row at y 180. The generic buttons at y 79 sit at x 4 and 164 and send 2 and
	 * 3, and the one at (3, 128) sends 4.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// The message goes to the server first, then the same action runs on the client with
			// the same id and coordinates.
			CynevoMod.PACKET_HANDLER.sendToServer(new OniRaceMenuButtonMessage(0, x, y, z));
			OniRaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OniRaceMenuButtonMessage(1, x, y, z));
			OniRaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 79, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OniRaceMenuButtonMessage(2, x, y, z));
			OniRaceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 79, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OniRaceMenuButtonMessage(3, x, y, z));
			OniRaceMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton1", imagebutton_genericbutton1);
		this.m_142416_(imagebutton_genericbutton1);
		imagebutton_genericbutton2 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 128, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton2.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new OniRaceMenuButtonMessage(4, x, y, z));
			OniRaceMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton2", imagebutton_genericbutton2);
		this.m_142416_(imagebutton_genericbutton2);
	}
}
