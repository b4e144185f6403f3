/*
 * Shows a fixed-size ability list for the player held by the menu. It draws a background image,
 * then column headings and section labels that always appear, then one label per ability that
 * appears only when that ability's display procedure returns true for the player. The screen
 * copies the world, block coordinates and player from its AbilityDisplayMenu when it is
 * constructed. The single back button uses those copied values when it fires. The button is also
 * stored in the menu's static guistate map, which every instance of this screen shares.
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
import net.cynevo.network.AbilityDisplayButtonMessage;
import net.cynevo.procedures.ArrowEvasionDisplayProcedure;
import net.cynevo.procedures.BlueSkiesDisplayProcedure;
import net.cynevo.procedures.DemonManipulationDisplayProcedure;
import net.cynevo.procedures.EarthSpiritsDisplayProcedure;
import net.cynevo.procedures.FirstSightDisplayProcedure;
import net.cynevo.procedures.GatheringSpiritsDisplayProcedure;
import net.cynevo.procedures.HasFireSpiritsDisplayProcedure;
import net.cynevo.procedures.HasSorceryDisplayProcedure;
import net.cynevo.procedures.HeroicPointAmountDisplayProcedure;
import net.cynevo.procedures.MagicResistanceProcedure;
import net.cynevo.procedures.NextPhoenixDisplayProcedure;
import net.cynevo.procedures.NightSkiesDisplayProcedure;
import net.cynevo.procedures.PhoenixDisplayProcedure;
import net.cynevo.procedures.SaltReasoningProcedure;
import net.cynevo.procedures.SpiritHealingDisplayProcedure;
import net.cynevo.procedures.TaxEvasionProcedure;
import net.cynevo.procedures.TearySkiesDisplayProcedure;
import net.cynevo.procedures.WaterDisplayProcedure;
import net.cynevo.procedures.WindEvasionDisplayProcedure;
import net.cynevo.procedures.WindIndicationDisplayProcedure;
import net.cynevo.procedures.WindSpiritProcedure;
import net.cynevo.world.inventory.AbilityDisplayMenu;

public class AbilityDisplayScreen extends AbstractContainerScreen<AbilityDisplayMenu> {
	/**
	 * Static alias of the menu's map, so an entry put here is the same entry seen through
	 * AbilityDisplayMenu.guistate, and a later m_7856_ call replaces it under the same key.
	 */
	private final static HashMap<String, Object> guistate = AbilityDisplayMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu, then passed unchanged into every button message.
	 */
	private final int x, y, z;
	/**
	 * The player given to every display procedure below and to the button's local handler.
	 */
	private final Player entity;
	ImageButton imagebutton_backbutton;

	public AbilityDisplayScreen(AbilityDisplayMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 371 by 221 is also the region and texture size used in m_7286_, so the image is drawn
		// 1:1 with no scaling, and every label and button below is placed inside this area.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/ability_display.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layering follows call order: output of this first call lies under the super call's
		// output, and m_280072_ runs last so what it draws ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white so a colour left by earlier drawing does not tint the
		// background, and enable blending so transparent pixels in the image let what is behind
		// show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn at the origin f_97735_/f_97736_ from UV 0,0, with region and texture size both
		// 371x221, so the whole file maps onto the screen area exactly once.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is switched off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Escape calls m_6915_ on f_96541_.f_91074_ instead of the superclass, and returning
			// true reports the key as consumed.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key keeps the superclass behaviour.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the screen area. The ability columns start at x 5, 131 and
		// 266, with headings at 14, 140 and 275. Rows step by about 9 pixels, for example 43, 52,
		// 61, 70 and 79 in the left column.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_ability_list"), 5, 5, -16750630, false);
		// Drawn unconditionally, whatever the procedures below return.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_you_have_unlocked_all_visible_ab"), 164, 3, -12829636, false);
		// Each ability label is gated by its own procedure, checked against the player each time
		// this method runs. A label therefore appears or disappears as soon as that result
		// changes, without reopening the screen.
		if (WindEvasionDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_evasion"), 5, 43, -13224394, false);
		if (EarthSpiritsDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_earth_spirits"), 266, 43, -3407617, false);
		if (ArrowEvasionDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_arrow_evasion"), 5, 52, -12829636, false);
		if (BlueSkiesDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_blue_skies"), 5, 61, -12829636, false);
		if (TearySkiesDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_teary_skies"), 5, 70, -12829636, false);
		if (NightSkiesDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_night_skies"), 5, 79, -12829636, false);
		if (FirstSightDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_first_sight"), 131, 43, -1674496, false);
		if (PhoenixDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_phoenix"), 266, 52, -3407617, false);
		if (WaterDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_water"), 131, 52, -1674496, false);
		if (GatheringSpiritsDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_gatheringspirits"), 265, 62, -3407617, false);
		if (WindSpiritProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_spirits"), 131, 62, -3381760, false);
		if (MagicResistanceProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_magic_resistance"), 131, 73, -3381760, false);
		if (TaxEvasionProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_taxevasion"), 266, 146, -16738048, false);
		if (SaltReasoningProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_salt_reasoning"), 266, 157, -16738048, false);
		if (WindIndicationDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_indication"), 131, 85, -3381760, false);
		// Section headings are unconditional. The mythic heading at y 97 and the junk heading at y
		// 133 sit in the right column below the legendary entries.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_junk"), 275, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_common"), 14, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_rare"), 140, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_legendary"), 275, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_mythic"), 275, 97, -3856513, false);
		if (NextPhoenixDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_next_phoenix"), 266, 115, -1743392, false);
		// Unlike the labels, this line uses the procedure's return value directly as text through
		// m_280056_ rather than a translated Component, so its content comes from the procedure
		// and not from a language file.
		guiGraphics.m_280056_(this.f_96547_, HeroicPointAmountDisplayProcedure.execute(entity), 104, 205, -205, false);
		if (SpiritHealingDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_spirit_healing"), 4, 89, -12829636, false);
		if (DemonManipulationDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_demon_manipulation"), 266, 73, -3407617, false);
		if (HasFireSpiritsDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_fire_spirits"), 4, 100, -12829636, false);
		if (HasSorceryDisplayProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_sorcery"), 131, 96, -3381760, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Placed 4 pixels from the left and 200 down, so its 16-pixel height ends at 216, inside
		// the 221-pixel screen. The 32x32 texture holds two 16-pixel-tall states stacked, and the
		// 16 offset selects the lower one when the button is hovered.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 200, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// Id 0 is sent to the server, then the same handler is invoked locally with identical
			// arguments, so one click reaches both the server and the client.
			CynevoMod.PACKET_HANDLER.sendToServer(new AbilityDisplayButtonMessage(0, x, y, z));
			AbilityDisplayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Fixed key: reopening the screen overwrites the previous instance's button in the shared
		// map.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
