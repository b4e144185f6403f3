/*
 * Client-side screen for SpiritRaceMenuMenu that draws a 200 by 200 panel. On that panel it shows
 * fixed labels, a live magic specialty text, the player model turning toward the mouse and hover
 * tooltips over three perk rows. Button positions depend on the panel origin that the parent
 * computes during init, so the buttons are built there. Each of the three image buttons sends a
 * SpiritRaceMenuButtonMessage with its index and the menu's x, y, z to the server, then runs the
 * same handler locally. The buttons are also stored in the guistate map shared with the menu
 * class.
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
import net.cynevo.network.SpiritRaceMenuButtonMessage;
import net.cynevo.procedures.MagicSpecialtyElementDisplayProcedure;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.world.inventory.SpiritRaceMenuMenu;

public class SpiritRaceMenuScreen extends AbstractContainerScreen<SpiritRaceMenuMenu> {
	/**
	 * Same static map object as SpiritRaceMenuMenu.guistate, so entries put here are visible
	 * through the menu class; each init overwrites them under the same fixed keys.
	 */
	private final static HashMap<String, Object> guistate = SpiritRaceMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_genericbutton;

	public SpiritRaceMenuScreen(SpiritRaceMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background draw passes these fields as both draw size and texture size,
		// so the whole texture is mapped onto the 200 by 200 panel.
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/spirit_race_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The first call draws behind everything and the parent call draws the panel and labels;
		// the entity comes next and the tooltips last, so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips a null or non-living result. The model is anchored at panel (28,
		// 66) with scale 30, and its horizontal angle is atan((anchorX - mouseX) / 40); a mouse 40
		// px left of the anchor gives atan(1), about 0.785 rad.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 66, 30, 0.0F + (float) Math.atan((this.f_97735_ + 28 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 17 - mouseY) / 40.0), livingEntity);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hit boxes use screen coordinates, so the panel offsets are added. The bounds are strict:
		// x covers 14 to 36 and the rows cover 88 to 110, 114 to 136 and 138 to 160 relative to
		// the panel. With mouseY at panel + 137, no tooltip shows.
		if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 87 && mouseY < this.f_97736_ + 111)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.tooltip_increase_your_max_mana_to_evolve"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 113 && mouseY < this.f_97736_ + 137)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.tooltip_uses_25_of_your_od_to_prevent_s"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 13 && mouseX < this.f_97735_ + 37 && mouseY > this.f_97736_ + 137 && mouseY < this.f_97736_ + 161)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.tooltip_choose_an_element_to_unlock_at_t"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so the texture's alpha
		// shows; blending is switched off again so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player, and the parent
		// never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel origin, unlike the tooltip bounds above.
		// Colours are ARGB ints, where -16777216 is opaque black and -1 is opaque white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_human"), 163, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_difficulty_medium"), 71, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_mana_20"), 71, 39, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_hp_20"), 71, 52, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_damage_2"), 71, 64, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_perks"), 6, 78, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_evolution"), 15, 95, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_od_shield"), 15, 117, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_next"), 8, 154, -1, false);
		// Unlike the other labels, this text is recomputed from the player every frame and drawn
		// as a plain string.
		guiGraphics.m_280056_(this.f_96547_, MagicSpecialtyElementDisplayProcedure.execute(entity), 39, 153, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.spirit_race_menu.label_magic_specialty"), 15, 138, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// Must come first, because it sets f_97735_ and f_97736_, which place the buttons.
		super.m_7856_();
		// A 32 by 16 button on a 32 by 32 atlas, whose second state sits 16 px lower. A click
		// sends index 0 to the server and then runs the same handler on the client.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritRaceMenuButtonMessage(0, x, y, z));
			SpiritRaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Index 1, placed at the panel's bottom right.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritRaceMenuButtonMessage(1, x, y, z));
			SpiritRaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Index 2 sits at panel y 150 to 166, which overlaps the third tooltip row (138 to 160),
		// so hovering there shows both.
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 150, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SpiritRaceMenuButtonMessage(2, x, y, z));
			SpiritRaceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
	}
}
