/*
 * Shows a client screen for an AbilityDisplayMenu: a 371×221 textured panel, fixed rarity
 * headings, and one label per ability that appears only when its procedure returns true for the
 * viewing player. The menu supplies the player and block position at construction, and the back
 * button reuses them for its message. The back button sends button id 0 to the server and also
 * runs the same handler locally. Escape closes the container.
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
	 * Static map taken from the menu class. The back button is stored in it under a string key, so
	 * every open screen writes into the same map.
	 */
	private final static HashMap<String, Object> guistate = AbilityDisplayMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu, used only to build the back button's message.
	 */
	private final int x, y, z;
	/**
	 * Player whose ability checks and heroic-point text the labels are computed for.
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
		// Panel size must be set here, before init, because the parent's init centres the panel
		// from these values to get leftPos and topPos.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/ability_display.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters. The darkened backdrop goes first, then the parent draws the panel and
		// labels, then tooltips go on top. Swapping the first two would paint the backdrop over
		// the panel.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint and enable blending so the texture's alpha is honoured. Blending is
		// switched off again so later draws are unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size is passed as 371×221, equal to the drawn region, so the whole image maps
		// 1:1 starting at UV 0,0.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW Escape. It closes the container through the local player and
		// consumes the key, and every other key goes to the parent.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner. Colours are packed ARGB
		// ints, so the negative values are opaque colours.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_ability_list"), 5, 5, -16750630, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_you_have_unlocked_all_visible_ab"), 164, 3, -12829636, false);
		// Each ability label depends on a procedure queried with the player on every frame the
		// screen is open. The label simply vanishes when its check returns false.
		if (WindEvasionDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_evasion"), 5, 43, -13224394, false);
		}
		if (EarthSpiritsDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_earth_spirits"), 266, 43, -3407617, false);
		}
		if (ArrowEvasionDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_arrow_evasion"), 5, 52, -12829636, false);
		}
		if (BlueSkiesDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_blue_skies"), 5, 61, -12829636, false);
		}
		if (TearySkiesDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_teary_skies"), 5, 70, -12829636, false);
		}
		if (NightSkiesDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_night_skies"), 5, 79, -12829636, false);
		}
		if (FirstSightDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_first_sight"), 131, 43, -1674496, false);
		}
		if (PhoenixDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_phoenix"), 266, 52, -3407617, false);
		}
		if (WaterDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_water"), 131, 52, -1674496, false);
		}
		if (GatheringSpiritsDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_gatheringspirits"), 265, 62, -3407617, false);
		}
		if (WindSpiritProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_spirits"), 131, 62, -3381760, false);
		}
		if (MagicResistanceProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_magic_resistance"), 131, 73, -3381760, false);
		}
		if (TaxEvasionProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_taxevasion"), 266, 146, -16738048, false);
		}
		if (SaltReasoningProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_salt_reasoning"), 266, 157, -16738048, false);
		}
		if (WindIndicationDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_wind_indication"), 131, 85, -3381760, false);
		}
		// Rarity headings are drawn every frame, regardless of what the player has unlocked.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_junk"), 275, 133, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_common"), 14, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_rare"), 140, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_legendary"), 275, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_mythic"), 275, 97, -3856513, false);
		if (NextPhoenixDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_next_phoenix"), 266, 115, -1743392, false);
		}
		// Heroic-point text is a plain string returned by its procedure, not a translation key,
		// and is drawn near the bottom edge beside the back button.
		guiGraphics.m_280056_(this.f_96547_, HeroicPointAmountDisplayProcedure.execute(entity), 104, 205, -205, false);
		if (SpiritHealingDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_spirit_healing"), 4, 89, -12829636, false);
		}
		if (DemonManipulationDisplayProcedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ability_display.label_demon_manipulation"), 266, 73, -3407617, false);
		}
	}

	@Override
	public void m_7856_() {
		// The parent init runs first so leftPos and topPos are already computed when the button
		// offsets are applied.
		super.m_7856_();
		// A 32×16 button at the panel's bottom-left. Its hover image sits 16 pixels below the
		// normal one in a 32×32 texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 200, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// The server gets button id 0 with the screen's coordinates, and the same handler also
			// runs immediately on the client.
			CynevoMod.PACKET_HANDLER.sendToServer(new AbilityDisplayButtonMessage(0, x, y, z));
			AbilityDisplayButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is recorded in the shared map before being added as a widget, so the map
		// holds it from the moment it is live.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
