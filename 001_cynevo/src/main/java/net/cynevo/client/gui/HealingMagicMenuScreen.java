/*
 * Builds the client-side panel for a menu of four healing abilities: a fixed background image,
 * text labels for each ability and its mana cost, and nine buttons. The buttons carry indices 0 to
 * 8. Pressing one sends a HealingMagicMenuButtonMessage with that index and the stored x, y, z to
 * the server, and also runs HealingMagicMenuButtonMessage.handleButtonAction locally with the same
 * arguments. Eight of them are shown and act only while HealingMagicUnlockedCheckProcedure returns
 * true for the player; the back button at index 8 always acts. Every button is also stored in the
 * static guistate map shared with HealingMagicMenuMenu.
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
import net.cynevo.network.HealingMagicMenuButtonMessage;
import net.cynevo.procedures.HealingMagicUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.HealingMagicMenuMenu;

public class HealingMagicMenuScreen extends AbstractContainerScreen<HealingMagicMenuMenu> {
	/**
	 * Static reference to the map held by HealingMagicMenuMenu, so every instance of this screen
	 * writes into the same map, and a later m_7856_ call replaces the entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = HealingMagicMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container in the constructor and sent unchanged with every button message,
	 * so the server and the local handler get the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * The player passed to each unlock check, to SelectedSkillDisplayProcedure and to
	 * handleButtonAction.
	 */
	final Player entity;

	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_select;
	Button button_select1;
	Button button_select2;
	Button button_select3;
	ImageButton imagebutton_backbutton;

	public HealingMagicMenuScreen(HealingMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/healing_magic_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass pass and m_280072_ after it, so whatever each draws
		// lands beneath and on top of the superclass output respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// A full white, opaque shader colour leaves the texture colours unchanged. Blending with
		// the default function lets transparent texture pixels show what is beneath. It is
		// switched off again after the draw so later draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The region size and the texture size are both 371 by 221, so the whole image is mapped
		// once onto the panel. It starts at the f_97735_, f_97736_ origin that every button offset
		// in m_7856_ also uses.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: it calls m_6915_ on the player held by f_96541_ and returns
	 * true, so the superclass never sees it; any other key falls through.
	 */
	@Override public boolean m_7933_(int key, int w, int h) {if (key == 256) { this.f_96541_.f_91074_.m_6915_();return true; }return super.m_7933_(key, w, h); }

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_healing_magic"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_abilities"), 32, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_self"), 5, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_5_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_touch_restores_some_hp_to_a_tar"), 5, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_5_mana1"), 14, 79, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_heal_aura_restores_hp_every_sec"), 5, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_30_mana"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_major_heal_restores_a_large_amo"), 5, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.healing_magic_menu.label_18_mana"), 14, 151, -16724737, false);
		// The selected skill text is drawn at x 221, the same column as button_1, and only while
		// the unlock check passes, so a locked player sees no selection.
		if (HealingMagicUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click re-runs the unlock check even though the button is hidden while locked, so a
		// click that arrives as the state changes sends nothing. When the check passes, the server
		// gets index 0 and handleButtonAction runs here too, so both client and server apply it.
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_1"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(0, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder){
			// Visibility is recomputed from the unlock check on every draw rather than once at
			// creation. The button therefore appears or hides as soon as the check result changes,
			// without rebuilding the screen.
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// Indices 0 to 3 form the bottom row at x offsets 221, 257, 293 and 329: steps of 36
		// pixels with 30 pixel wide buttons leave a 6 pixel gap.
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_2"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(1, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_3"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(2, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_4"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(3, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// Indices 4 to 7 are the select buttons beside each ability, at x offset 59 and y offsets
		// 45, 81, 117 and 153. Each sits 2 pixels below its ability's cost label, e.g. index 5 at
		// 81 beside the cost line at 79.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_select"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(4, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 45, 56, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_select1"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(5, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 81, 56, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_select2"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(6, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 117, 56, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.healing_magic_menu.button_select3"), e -> {
			if (HealingMagicUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(7, x, y, z));
				HealingMagicMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 153, 56, 20).build(builder -> new Button(builder){
			@Override public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {f_93624_ = HealingMagicUnlockedCheckProcedure.execute(entity); super.m_88315_(guiGraphics, gx, gy, ticks); }});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// Back button, index 8, is 32 by 16 and takes its image from a 32 by 32 texture: the
		// normal state is read from v 0 and the hovered state 16 pixels lower. It has no unlock
		// check and no visibility override, so it is always shown and always sends its message.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new HealingMagicMenuButtonMessage(8, x, y, z));
			HealingMagicMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
