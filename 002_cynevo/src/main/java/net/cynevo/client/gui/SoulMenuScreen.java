/*
 * Client-side screen that draws a 371 by 221 panel texture with a logo, fixed text labels and 22
 * value texts, and shows text for 20 hover regions. Each value text comes fresh from a display
 * procedure called with the player every time labels are drawn, so nothing is cached here. Twelve
 * buttons, built in m_7856_, each send a SoulMenuButtonMessage with an id from 0 to 11 and the
 * container's x, y, z to the server, then run the same handler locally with the same arguments.
 * Every button is also stored in the static guistate map shared with SoulMenuMenu.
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
import net.cynevo.network.SoulMenuButtonMessage;
import net.cynevo.procedures.CultivationPointDisplayProcedure;
import net.cynevo.procedures.EarthAffinityDisplayProcedure;
import net.cynevo.procedures.EarthStatDisplayProcedure;
import net.cynevo.procedures.EnduranceStatDisplayProcedure;
import net.cynevo.procedures.FireAffinityDisplayProcedure;
import net.cynevo.procedures.FireStatDisplayProcedure;
import net.cynevo.procedures.HasSpiritAffinityDisplayProcedure;
import net.cynevo.procedures.ManaStatDisplayProcedure;
import net.cynevo.procedures.OdSoulMenuDisplayProcedure;
import net.cynevo.procedures.OdToggleDisplayProcedure;
import net.cynevo.procedures.PowerStatDisplayProcedure;
import net.cynevo.procedures.SpeedStatDisplayProcedure;
import net.cynevo.procedures.StatCapDisplayProcedure;
import net.cynevo.procedures.TotalManaRegenDisplayProcedure;
import net.cynevo.procedures.WaterAffinityDisplayProcedure;
import net.cynevo.procedures.WaterStatDisplayProcedure;
import net.cynevo.procedures.WindAffinityDisplayProcedure;
import net.cynevo.procedures.WindStatDisplayProcedure;
import net.cynevo.procedures.YangAffinityDisplayProcedure;
import net.cynevo.procedures.YangStatDisplayProcedure;
import net.cynevo.procedures.YinAffinityDisplayProcedure;
import net.cynevo.procedures.YinStatDisplayProcedure;
import net.cynevo.world.inventory.SoulMenuMenu;

/**
 * Almost every position here is a fixed pixel offset into the 371 by 221 panel. Buttons and hover
 * regions add f_97735_ and f_97736_ to it, while the label and value texts in m_280003_ use the
 * bare offsets.
 */
public class SoulMenuScreen extends AbstractContainerScreen<SoulMenuMenu> {
	/**
	 * This holds the same static map object as SoulMenuMenu.guistate, not a copy. Entries put here
	 * are visible through that field, and a later screen instance overwrites entries with the same
	 * key.
	 */
	private final static HashMap<String, Object> guistate = SoulMenuMenu.guistate;
	private final Level world;
	/**
	 * These are the container's coordinates. Every button press passes them unchanged, both in the
	 * packet and in the local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each button field is assigned only in m_7856_ and stays null until that runs.
	 */
	Button button_toggle_od_use;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_plusbuttonsmall;
	ImageButton imagebutton_plusbuttonsmall1;
	ImageButton imagebutton_plusbuttonsmall2;
	ImageButton imagebutton_plusbuttonsmall3;
	ImageButton imagebutton_plusbuttonsmall4;
	ImageButton imagebutton_plusbuttonsmall5;
	ImageButton imagebutton_plusbuttonsmall6;
	ImageButton imagebutton_plusbuttonsmall7;
	ImageButton imagebutton_plusbuttonsmall8;
	ImageButton imagebutton_plusbuttonsmall9;

	/**
	 * The world, coordinates and player are taken from the container, so the screen shows and acts
	 * on whatever the container was built with.
	 */
	public SoulMenuScreen(SoulMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values both as the drawn size and as the texture size, so the
		// panel image must be exactly 371 by 221 to map one to one.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * This is the panel background. It is built once per class and is drawn at full size from
	 * texture coordinate 0,0.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/soul_menu.png");

	/**
	 * The superclass pass runs between m_280273_ and m_280072_, and the hover checks run last.
	 * This order fixes the sequence in which their output is produced each frame.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover check tests a 24 by 24 square with strict comparisons, so edge pixels don't
		// count. At offset 28 to 52, only mouse x offsets 29 through 51 match. With f_97735_ =
		// 100, the mouse x must lie between 129 and 151.
		if (mouseX > this.f_97735_ + 28 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 127 && mouseY < this.f_97736_ + 151)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_melee_damage"), mouseX,
					mouseY);
		// The checks are independent ifs, not else-ifs. A vertical offset of 148 lies in both this
		// region (145 to 169) and the previous one (127 to 151), so both texts are passed in
		// listed order.
		if (mouseX > this.f_97735_ + 28 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 145 && mouseY < this.f_97736_ + 169)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_hp"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 28 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 166 && mouseY < this.f_97736_ + 190)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_move_speed_and_dodge_c"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 28 && mouseX < this.f_97735_ + 52 && mouseY > this.f_97736_ + 189 && mouseY < this.f_97736_ + 213)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_max_mana"), mouseX, mouseY);
		// The second column of regions sits at x offset 143 to 167, just left of the plus buttons
		// at x 177. Their vertical ranges roughly follow those buttons' rows.
		if (mouseX > this.f_97735_ + 143 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 120 && mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_fula_damage_and_cooldo"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 143 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 144 && mouseY < this.f_97736_ + 168)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_dona_damage_and_cooldo"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 143 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 164 && mouseY < this.f_97736_ + 188)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_shiha_cooldown_and_dam"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 143 && mouseX < this.f_97735_ + 167 && mouseY > this.f_97736_ + 187 && mouseY < this.f_97736_ + 211)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_goa_damage_and_cooldow"), mouseX,
					mouseY);
		// The third column covers x 260 to 284 and only two rows, matching the two plus buttons at
		// x 295.
		if (mouseX > this.f_97735_ + 260 && mouseX < this.f_97735_ + 284 && mouseY > this.f_97736_ + 124 && mouseY < this.f_97736_ + 148)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_shamak_damage_and_cool"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 260 && mouseX < this.f_97735_ + 284 && mouseY > this.f_97736_ + 149 && mouseY < this.f_97736_ + 173)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increases_jiwald_damage_and_cool"), mouseX,
					mouseY);
		// This region, 213 to 237 by 51 to 75, lies 4 pixels inside each edge of the 32 by 32 logo
		// drawn at 209, 47 in m_7286_.
		if (mouseX > this.f_97735_ + 213 && mouseX < this.f_97735_ + 237 && mouseY > this.f_97736_ + 51 && mouseY < this.f_97736_ + 75)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_od_is_your_spirit_can_be_used_a"), mouseX,
					mouseY);
		// The six affinity regions step down by 18 pixels from offset 16. Each lines up with one
		// affinity value text drawn at y 27, 43, 61, 79, 97 and 115.
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 16 && mouseY < this.f_97736_ + 40)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 34 && mouseY < this.f_97736_ + 58)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex1"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 52 && mouseY < this.f_97736_ + 76)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex2"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 70 && mouseY < this.f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex3"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 88 && mouseY < this.f_97736_ + 112)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex4"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 5 && mouseX < this.f_97735_ + 29 && mouseY > this.f_97736_ + 106 && mouseY < this.f_97736_ + 130)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_affinity_increases_damage_and_ex5"), mouseX,
					mouseY);
		// This region covers the area around the value texts at 257, 187 and 257, 200.
		if (mouseX > this.f_97735_ + 258 && mouseX < this.f_97735_ + 282 && mouseY > this.f_97736_ + 185 && mouseY < this.f_97736_ + 209)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_stat_points_200_max_points_can"), mouseX,
					mouseY);
		if (mouseX > this.f_97735_ + 244 && mouseX < this.f_97735_ + 268 && mouseY > this.f_97736_ + 42 && mouseY < this.f_97736_ + 66)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_increase_with_power_endurance"), mouseX,
					mouseY);
		// This region starts at y offset 26, where the toggle button (y 6, height 20) ends. The
		// strict comparison keeps the row at offset 26 itself out of this region.
		if (mouseX > this.f_97735_ + 212 && mouseX < this.f_97735_ + 236 && mouseY > this.f_97736_ + 26 && mouseY < this.f_97736_ + 50)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.soul_menu.tooltip_od_as_backup_mana_reduced_max_h"), mouseX,
					mouseY);
	}

	/**
	 * The shader colour is reset to all ones before drawing, so neither texture is tinted by a
	 * colour left over from earlier drawing.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending is on only for the two texture draws and is switched off again at the end, so
		// both images can use transparency without leaving blending on afterwards.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The source rectangle is the whole texture, from 0,0 at the panel's own size, placed at
		// the panel origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation for the logo is built on every call, unlike the panel texture,
		// which is cached in a static field.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/odlogo.png"), this.f_97735_ + 209, this.f_97736_ + 47, 0, 0, 32, 32, 32,
				32);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here before the superclass sees it. Returning true reports the key
	 * as handled, so the superclass's own handling of it is skipped.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// All other keys, with their two extra ints, fall through unchanged.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label and value positions carry no f_97735_ or f_97736_ offset, unlike the buttons and hover
	 * checks. Moving one of them means changing only its literal pair.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_soul"), 14, 7, -16777216, false);
		// The label rows at y 135, 151, 171 and 189 sit beside the first column of plus buttons at
		// y 132, 150, 168 and 186.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_power"), 26, 135, -8716288, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_endurance"), 5, 151, -15304704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_speed"), 25, 171, -9541107, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_mana"), 30, 189, -16150593, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_fula"), 144, 135, -9539986, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_dona"), 146, 152, -10731754, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_shiha"), 140, 171, -16738839, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_goa"), 150, 190, -2094318, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_shamak"), 257, 134, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_jiwald"), 257, 151, -1, false);
		// Each procedure is called with the player on every call of this method, and its result is
		// drawn as it is. A slow procedure slows every draw of the labels.
		guiGraphics.m_280056_(this.f_96547_ , CultivationPointDisplayProcedure.execute(entity), 257, 187, -16777216, false);
		// The value texts at x 82 sit right of the first plus-button column, which spans x 63 to
		// 79.
		guiGraphics.m_280056_(this.f_96547_ , PowerStatDisplayProcedure.execute(entity), 82, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , EnduranceStatDisplayProcedure.execute(entity), 82, 152, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , SpeedStatDisplayProcedure.execute(entity), 82, 170, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , ManaStatDisplayProcedure.execute(entity), 82, 188, -12829636, false);
		// The second column of values sits at x 194 or 195, right of the plus buttons at x 177 to
		// 193.
		guiGraphics.m_280056_(this.f_96547_ , WindStatDisplayProcedure.execute(entity), 195, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , EarthStatDisplayProcedure.execute(entity), 194, 151, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , WaterStatDisplayProcedure.execute(entity), 194, 170, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , FireStatDisplayProcedure.execute(entity), 194, 188, -12829636, false);
		// The third column has only two value rows, at y 134 and 151, matching its two plus
		// buttons.
		guiGraphics.m_280056_(this.f_96547_ , YinStatDisplayProcedure.execute(entity), 317, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , YangStatDisplayProcedure.execute(entity), 317, 151, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , OdSoulMenuDisplayProcedure.execute(entity), 244, 50, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , WindAffinityDisplayProcedure.execute(entity), 4, 27, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , EarthAffinityDisplayProcedure.execute(entity), 5, 43, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , WaterAffinityDisplayProcedure.execute(entity), 5, 61, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , FireAffinityDisplayProcedure.execute(entity), 5, 79, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , YinAffinityDisplayProcedure.execute(entity), 5, 97, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , YangAffinityDisplayProcedure.execute(entity), 5, 115, -12829636, false);
		// This text is drawn at 211, 33, just under the toggle button, which spans y 6 to 26.
		guiGraphics.m_280056_(this.f_96547_ , OdToggleDisplayProcedure.execute(entity), 211, 33, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_ , TotalManaRegenDisplayProcedure.execute(entity), 244, 66, -16737844, false);
		guiGraphics.m_280056_(this.f_96547_ , StatCapDisplayProcedure.execute(entity), 257, 200, -12829636, false);
		// This is the only value drawn near the panel's centre, at 177, 104. Its colour int
		// differs from the shared value colour.
		guiGraphics.m_280056_(this.f_96547_ , HasSpiritAffinityDisplayProcedure.execute(entity), 177, 104, -256, false);
	}

	/**
	 * Each button's position is computed once from f_97735_ and f_97736_ here. They stay where
	 * they are until this method runs again.
	 */
	@Override
	public void m_7856_() {
		// The superclass call comes first, and every widget below is then added on top of what it
		// set up.
		super.m_7856_();
		// This button is built from a translated label. The four-int call places it at offset 209,
		// 6 with size 92 by 20, over the logo area.
		button_toggle_od_use = Button.m_253074_(Component.m_237115_("gui.cynevo.soul_menu.button_toggle_od_use"), e -> {
			if (true) {
				// The packet goes first, then the same id and coordinates run through
				// handleButtonAction on this side. Any effect is applied here at once, without
				// waiting for the server.
				CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(0, x, y, z));
				SoulMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 209, this.f_97736_ + 6, 92, 20).m_253136_();
		// Each button is stored under "button:" plus its field name, so code reading guistate
		// finds it by that exact string.
		guistate.put("button:button_toggle_od_use", button_toggle_od_use);
		// Only widgets passed to m_142416_ join the screen, so a button that is built but never
		// passed here is never added.
		this.m_142416_(button_toggle_od_use);
		// The back button is 32 by 16 inside a 32 by 32 image. Its third int, 16, selects the
		// second 16-pixel-high row of the image as the alternate state, and it sends id 1.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 210, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(1, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// The plus buttons use 16 by 16 sprites from 16 by 32 images, with the alternate state 16
		// pixels lower. This one sits beside the label_power row and sends id 2.
		imagebutton_plusbuttonsmall = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(2, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall", imagebutton_plusbuttonsmall);
		this.m_142416_(imagebutton_plusbuttonsmall);
		// The first column steps down 18 pixels per row (132, 150, 168, 186) and sends ids 2 to 5
		// from top to bottom.
		imagebutton_plusbuttonsmall1 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall1.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(3, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall1", imagebutton_plusbuttonsmall1);
		this.m_142416_(imagebutton_plusbuttonsmall1);
		imagebutton_plusbuttonsmall2 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 168, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall2.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(4, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall2", imagebutton_plusbuttonsmall2);
		this.m_142416_(imagebutton_plusbuttonsmall2);
		imagebutton_plusbuttonsmall3 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 186, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall3.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(5, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall3", imagebutton_plusbuttonsmall3);
		this.m_142416_(imagebutton_plusbuttonsmall3);
		// The second column repeats the same four rows at x 177 and sends ids 6 to 9.
		imagebutton_plusbuttonsmall4 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall4.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(6, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall4", imagebutton_plusbuttonsmall4);
		this.m_142416_(imagebutton_plusbuttonsmall4);
		imagebutton_plusbuttonsmall5 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall5.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(7, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall5", imagebutton_plusbuttonsmall5);
		this.m_142416_(imagebutton_plusbuttonsmall5);
		imagebutton_plusbuttonsmall6 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 168, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall6.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(8, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall6", imagebutton_plusbuttonsmall6);
		this.m_142416_(imagebutton_plusbuttonsmall6);
		imagebutton_plusbuttonsmall7 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 186, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall7.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(9, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall7", imagebutton_plusbuttonsmall7);
		this.m_142416_(imagebutton_plusbuttonsmall7);
		// The third column has only two rows, at y 132 and 150, which send ids 10 and 11.
		imagebutton_plusbuttonsmall8 = new ImageButton(this.f_97735_ + 295, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall8.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(10, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall8", imagebutton_plusbuttonsmall8);
		this.m_142416_(imagebutton_plusbuttonsmall8);
		// This is the last button, so ids run without gaps from 0 to 11: 0 for the toggle, 1 for
		// back and 2 to 11 for the plus buttons. Any new button needs the next id, and the message
		// handler has to know it.
		imagebutton_plusbuttonsmall9 = new ImageButton(this.f_97735_ + 295, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall9.png"), 16, 32, e -> {
					if (true) {
						CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(11, x, y, z));
						SoulMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				});
		guistate.put("button:imagebutton_plusbuttonsmall9", imagebutton_plusbuttonsmall9);
		// Each button is stored in guistate before it is added, following the same two-step
		// pattern for all twelve.
		this.m_142416_(imagebutton_plusbuttonsmall9);
	}
}
