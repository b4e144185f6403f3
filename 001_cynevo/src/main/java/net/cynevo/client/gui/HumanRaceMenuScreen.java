/*
 * Shows a 200 by 200 client screen describing one race, with text labels, a posed entity model,
 * two hover tooltips, and back and select image buttons. Position and player come from the
 * HumanRaceMenuMenu container. The model is drawn only when PlayerInMenuRendererProcedure returns
 * a LivingEntity. A click sends id 0 or 1 in a HumanRaceMenuButtonMessage to the server and also
 * runs handleButtonAction locally, with no gating.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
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
import net.cynevo.network.HumanRaceMenuButtonMessage;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.world.inventory.HumanRaceMenuMenu;

public class HumanRaceMenuScreen extends AbstractContainerScreen<HumanRaceMenuMenu> {
	/**
	 * This map is shared statically with HumanRaceMenuMenu, so each screen instance overwrites the
	 * same "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = HumanRaceMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;

	/**
	 * Copies the container's world, coordinates and player, and fixes the size at 200 by 200.
	 * m_7286_ reuses that size for both the drawn area and the texture dimensions.
	 */
	public HumanRaceMenuScreen(HumanRaceMenuMenu container, Inventory inventory, Component text) {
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
	 * Overrides the superclass and returns true unconditionally.
	 */
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/human_race_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// A null result or a result that is not a LivingEntity fails instanceof, so no model is
		// drawn. The angles are atan of the pointer's offset from an anchor, divided by 40. For
		// example, a pointer 40 pixels left of f_97735_ + 28 gives atan(1), about 0.785, so each
		// angle stays strictly between -π/2 and π/2.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 66, 30, 0 + (float) Math.atan((double) ((this.f_97735_ + 28 - mouseX) / 40.0)), (float) Math.atan((double) ((this.f_97736_ + 17 - mouseY) / 40.0)), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover boxes use strict comparisons, so this one accepts x from f_97735_ + 19 to + 41 and
		// y from + 138 to + 160. It covers the label drawn at y 137. Tooltips are drawn after
		// m_280072_, so they sit on top.
		if (mouseX > this.f_97735_ + 18 && mouseX < this.f_97735_ + 42 && mouseY > this.f_97736_ + 137 && mouseY < this.f_97736_ + 161)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.tooltip_adds_5_to_your_total_heroic_poin"), mouseX, mouseY);
		// The second box accepts x from + 20 to + 42 and y from + 89 to + 111, around the label at
		// y 97. The two boxes do not overlap vertically.
		if (mouseX > this.f_97735_ + 19 && mouseX < this.f_97735_ + 43 && mouseY > this.f_97736_ + 88 && mouseY < this.f_97736_ + 112)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.tooltip_flow_method_costs_half_as_much_m"), mouseX, mouseY);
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
		// Code 256 is consumed here via m_6915_ on f_91074_ and never reaches the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to the screen origin. Stat lines at x 71 step down about 13 pixels,
		// and the perk lines at x 19 sit inside the tooltip boxes checked in m_88315_.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_human"), 166, 4, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_difficulty_medium"), 71, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_mana_20"), 71, 39, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_hp_20"), 71, 52, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_damage_2"), 71, 64, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_perks"), 6, 78, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_flow_method_adept_half_mana_cos"), 19, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_high_authority_compatibility"), 19, 116, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.human_race_menu.label_heroic"), 19, 137, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both buttons are ungated and share one pattern: send the id to the server, then run
		// handleButtonAction locally with the same id and coordinates. Back sends 0 and select
		// sends 1. They sit at x offsets 3 and 164 on y 180, with 32 by 32 textures holding two
		// 16-high frames.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new HumanRaceMenuButtonMessage(0, x, y, z));
			HumanRaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new HumanRaceMenuButtonMessage(1, x, y, z));
			HumanRaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
	}
}
