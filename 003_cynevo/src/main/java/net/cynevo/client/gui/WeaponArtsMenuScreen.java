/*
 * Client-side panel for choosing weapon arts. It draws a 371 by 221 background with lock images,
 * places eight skill icons, four slot buttons and a back button, and shows text taken from display
 * procedures. Every click sends a WeaponArtsMenuButtonMessage with a button id and the menu's x, y
 * and z to the server, then runs the same id through handleButtonAction locally. Skill icons are
 * gated by per-skill unlock procedures on each click and on each frame. Every button is also
 * stored in the static guistate map, which is shared with WeaponArtsMenuMenu.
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
import net.cynevo.network.WeaponArtsMenuButtonMessage;
import net.cynevo.procedures.BasicSword1UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword2UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword3UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword4UnlockedCheckProcedure;
import net.cynevo.procedures.BlinkUnlockedCheckProcedure;
import net.cynevo.procedures.CloudCutterUnlockedCheckProcedure;
import net.cynevo.procedures.DefensiveInstinctUnlockedCheckProcedure;
import net.cynevo.procedures.ManadrainSlashUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.procedures.ValorAmountDisplayProcedure;
import net.cynevo.world.inventory.WeaponArtsMenuMenu;

public class WeaponArtsMenuScreen extends AbstractContainerScreen<WeaponArtsMenuMenu> {
	/**
	 * Holds the same map object as WeaponArtsMenuMenu.guistate, not a copy. Because it is static,
	 * every instance of this screen and the menu class see the entries put in m_7856_.
	 */
	private final static HashMap<String, Object> guistate = WeaponArtsMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container at construction and sent unchanged with every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * These button fields are reassigned each time m_7856_ runs. The skill icons hold anonymous
	 * ImageButton subclasses whose draw method first refreshes f_93624_ from an unlock check.
	 */
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_dashicon;
	ImageButton imagebutton_empoweredstrikeicon;
	ImageButton imagebutton_superjumpicon;
	ImageButton imagebutton_repulsingstrikeicon;
	ImageButton imagebutton_manadrainingslashicon;
	ImageButton imagebutton_cloudcutter;
	ImageButton imagebutton_blinkicon;
	ImageButton imagebutton_defensiveinstincticon;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	/**
	 * Copies world, position and player from the container once. The two size assignments fix the
	 * panel at 371 by 221, and the background draw uses these same values as both drawn size and
	 * texture size, so the image is drawn one to one without scaling.
	 */
	public WeaponArtsMenuScreen(WeaponArtsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * Background image, built once and shared by all instances. The lock image in m_7286_ is
	 * instead built as a new ResourceLocation on every draw call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/weapon_arts_menu.png");

	/**
	 * Drawing runs in a fixed order: m_280273_, then the superclass draw, then m_280072_, and only
	 * then the tooltips. The tooltips are therefore painted over everything the earlier calls
	 * drew.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover tests use strict comparisons against the panel origin, so each zone is 23 pixels
		// across. With f_97735_ = 100, the first tooltip shows for mouseX 119 to 141. Zones sit 4
		// pixels inside the 32-pixel icons (icon at +14, zone from +18). Only the four basic-art
		// icons on the left get tooltips.
		if (mouseX > this.f_97735_ + 18 && mouseX < this.f_97735_ + 42 && mouseY > this.f_97736_ + 31 && mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.tooltip_dash_15_swordsmanship"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 55 && mouseX < this.f_97735_ + 79 && mouseY > this.f_97736_ + 31 && mouseY < this.f_97736_ + 55)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.tooltip_super_jump_40_swordsmanship"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 18 && mouseX < this.f_97735_ + 42 && mouseY > this.f_97736_ + 68 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.tooltip_empowered_strike_60_swordsmansh"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 55 && mouseX < this.f_97735_ + 79 && mouseY > this.f_97736_ + 68 && mouseY < this.f_97736_ + 92)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.tooltip_repulsing_strike_100_swordsmans"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns on default blending before the blits,
		// so transparent pixels in the images keep what lies beneath. Blending is switched off
		// after the last blit.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Eight lock images sit at the same offsets as the eight skill buttons made in m_7856_:
		// columns +14/+51 and +159/+196, rows +27/+64. Each is 32 by 32, the icon size, so a
		// button drawn at that spot lines up with it exactly.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 14, this.f_97736_ + 27, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 51, this.f_97736_ + 27, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 14, this.f_97736_ + 64, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 51, this.f_97736_ + 64, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 159, this.f_97736_ + 27, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 196, this.f_97736_ + 27, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 159, this.f_97736_ + 64, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 196, this.f_97736_ + 64, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only key code 256 is intercepted: it runs the call below and reports the event handled,
		// so the superclass never sees it. Every other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the background and buttons, label coordinates here omit the f_97735_/f_97736_
		// offsets. Each procedure string is fetched again on every frame, so changes to the
		// player's data show without reopening the screen.
		guiGraphics.m_280056_(f_96547_, SelectedSkillDisplayProcedure.execute(entity), 239, 140, -12829636, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_basic_weapon_arts"), 7, 9, -8711405, false);
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_advanced_weapon_arts"), 151, 9, -14922615, false);
		// The valor line sits near the bottom-left at y 203, inside the 221-pixel panel height.
		guiGraphics.m_280056_(f_96547_, ValorAmountDisplayProcedure.execute(entity), 6, 203, -8706048, false);
		// The four slot rows are 16 pixels apart (156 to 204), matching the 16-pixel spacing of
		// the slot buttons at 153 to 201. Text starts at x 256, just right of the buttons, which
		// end at 236 + 16 = 252.
		guiGraphics.m_280056_(f_96547_, SkillSlot1DisplayProcedure.execute(entity), 256, 156, -12829636, false);
		guiGraphics.m_280056_(f_96547_, SkillSlot2DisplayProcedure.execute(entity), 256, 172, -12829636, false);
		guiGraphics.m_280056_(f_96547_, SkillSlot3DisplayProcedure.execute(entity), 256, 188, -12829636, false);
		guiGraphics.m_280056_(f_96547_, SkillSlot4DisplayProcedure.execute(entity), 256, 204, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The superclass init runs before any offset is read from f_97735_ and f_97736_, which
		// every button position below is built on.
		super.m_7856_();
		// A 32 by 16 button on a 32 by 32 texture with a 16-pixel vertical step, so the texture
		// holds two stacked states. Id 0 has no unlock check and always sends. Each handler sends
		// to the server first and then runs the same action on the client.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 4, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(0, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Keys are "button:" plus the field name. On re-init, put replaces the old entry, so the
		// map always holds the latest button instance.
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Skill icons are 32 by 32, cut from a 32 by 64 texture with a 32-pixel step. Dash pairs
		// the BasicSword1 check with id 1, and a click does nothing unless that check passes at
		// that moment.
		imagebutton_dashicon = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 27, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_dashicon.png"), 32, 64, e -> {
			if (BasicSword1UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(1, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Recomputed on every frame before the superclass draws, so a skill unlocked while
				// the screen is open updates the button without rebuilding the widgets.
				this.f_93624_ = BasicSword1UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_dashicon", imagebutton_dashicon);
		this.m_142416_(imagebutton_dashicon);
		// Ids follow creation order, not grid position. Empowered strike (lower-left) uses the
		// BasicSword3 check with id 2, while superjump (upper-right of the basic pair) uses
		// BasicSword2 with id 3. The check numbers follow reading order across the grid.
		imagebutton_empoweredstrikeicon = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 64, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_empoweredstrikeicon.png"), 32, 64, e -> {
			if (BasicSword3UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(2, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword3UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_empoweredstrikeicon", imagebutton_empoweredstrikeicon);
		this.m_142416_(imagebutton_empoweredstrikeicon);
		// Superjump sits at +51/+27, right of dash. Its check and id are set out at the empowered
		// strike icon above.
		imagebutton_superjumpicon = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 27, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_superjumpicon.png"), 32, 64, e -> {
			if (BasicSword2UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(3, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword2UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_superjumpicon", imagebutton_superjumpicon);
		this.m_142416_(imagebutton_superjumpicon);
		// Repulsing strike, at lower-right of the basic pair, is the only basic art whose check
		// number and id agree (both 4).
		imagebutton_repulsingstrikeicon = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 64, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_repulsingstrikeicon.png"), 32, 64, e -> {
			if (BasicSword4UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(4, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword4UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_repulsingstrikeicon", imagebutton_repulsingstrikeicon);
		this.m_142416_(imagebutton_repulsingstrikeicon);
		// Advanced arts take ids 5 to 8 in creation order: manadrainingslash at lower-right, then
		// cloudcutter at lower-left, blinkicon at upper-left and defensiveinstinct at upper-right.
		// Each has its own unlock procedure, used in both the click handler and the draw override.
		imagebutton_manadrainingslashicon = new ImageButton(this.f_97735_ + 196, this.f_97736_ + 64, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_manadrainingslashicon.png"), 32, 64, e -> {
			if (ManadrainSlashUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(5, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = ManadrainSlashUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_manadrainingslashicon", imagebutton_manadrainingslashicon);
		this.m_142416_(imagebutton_manadrainingslashicon);
		// Cloudcutter (id 6) uses the same gating pattern as the other skill icons: the click is
		// ignored while CloudCutterUnlockedCheckProcedure returns false.
		imagebutton_cloudcutter = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 64, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_cloudcutter.png"), 32, 64, e -> {
			if (CloudCutterUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(6, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = CloudCutterUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_cloudcutter", imagebutton_cloudcutter);
		this.m_142416_(imagebutton_cloudcutter);
		// Blink (id 7) sits above cloudcutter at +159/+27, over its lock image from the background
		// pass.
		imagebutton_blinkicon = new ImageButton(this.f_97735_ + 159, this.f_97736_ + 27, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_blinkicon.png"), 32, 64, e -> {
			if (BlinkUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(7, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BlinkUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_blinkicon", imagebutton_blinkicon);
		this.m_142416_(imagebutton_blinkicon);
		// Defensive instinct (id 8) is the last gated button. The buttons after it send their ids
		// unconditionally.
		imagebutton_defensiveinstincticon = new ImageButton(this.f_97735_ + 196, this.f_97736_ + 27, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_defensiveinstincticon.png"), 32, 64, e -> {
			if (DefensiveInstinctUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(8, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = DefensiveInstinctUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_defensiveinstincticon", imagebutton_defensiveinstincticon);
		this.m_142416_(imagebutton_defensiveinstincticon);
		// Slot buttons 1 to 4 send ids 9 to 12 with no unlock check. Each is 16 by 16 on a 16 by
		// 32 texture and they stack 16 pixels apart at y 153, 169, 185 and 201, each beside its
		// slot text row.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 153, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(9, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 169, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(10, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 185, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(11, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		// Id 12 is the highest. Ids 0 to 12 are each used once across the thirteen buttons, so a
		// new button needs a new id handled by WeaponArtsMenuButtonMessage.
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 236, this.f_97736_ + 201, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(12, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
	}
}
