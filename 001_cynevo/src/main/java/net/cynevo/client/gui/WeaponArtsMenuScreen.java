/*
 * Client screen for a container menu that lists four sword weapon arts, each with a select button,
 * plus four numbered buttons along the bottom and an image back button. The constructor copies the
 * world, block coordinates and player from the WeaponArtsMenuMenu, and m_7856_ builds every button
 * from those values. Each button click both sends a WeaponArtsMenuButtonMessage to the server
 * through CynevoMod.PACKET_HANDLER and calls WeaponArtsMenuButtonMessage.handleButtonAction on the
 * client, with the same index and coordinates. The four select buttons are gated by the BasicSword
 * unlock-check procedures, both when drawn and when clicked.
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
import net.cynevo.network.WeaponArtsMenuButtonMessage;
import net.cynevo.procedures.BasicSword1UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword2UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword3UnlockedCheckProcedure;
import net.cynevo.procedures.BasicSword4UnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.WeaponArtsMenuMenu;

public class WeaponArtsMenuScreen extends AbstractContainerScreen<WeaponArtsMenuMenu> {
	/**
	 * This is the same map object as WeaponArtsMenuMenu.guistate, held in a static field, so every
	 * instance of this screen writes into one shared map. Keys are "button:" plus the field name,
	 * and each m_7856_ call replaces the earlier entries under those keys.
	 */
	private final static HashMap<String, Object> guistate = WeaponArtsMenuMenu.guistate;
	private final Level world;
	/**
	 * These coordinates are only passed on, unchanged, in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_select;
	Button button_4;
	Button button_3;
	Button button_2;
	Button button_1;
	Button button_select1;
	Button button_select2;
	Button button_select3;
	ImageButton imagebutton_backbutton;

	public WeaponArtsMenuScreen(WeaponArtsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 371 by 221 is the panel size. m_7286_ passes these same two values both as the drawn
		// area and as the texture size, so the background image is drawn whole at that size.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/weapon_arts_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters: m_280273_ runs before the superclass draw and m_280072_ after it, so
		// their output sits beneath and above the panel and buttons respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so no earlier tint carries into the
		// background. Blending is enabled only around this one draw, so later draws are
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_. Returning true
		// keeps the superclass from also handling it, and every other key passes through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_dash"), 14, 7, -12829636, false);
		// This is the only label computed from the player on each call, so it tracks the selected
		// skill while the screen stays open. It is drawn with m_280056_ because the procedure
		// result is passed directly rather than through Component.m_237115_.
		guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_15_swordsmanship"), 14, 16, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_super_jump"), 14, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_40_swordsmanship"), 14, 70, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_empowered_strike"), 14, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_60_swordsmanship"), 14, 124, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_repulsing_strike"), 14, 169, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_100_swordsmanship"), 14, 178, -3407872, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.weapon_arts_menu.label_basic_weapon_arts"), 149, 7, -16777216, false);
	}

	@Override
	public void m_7856_() {
		// The superclass init runs first, before the buttons read f_97735_ and f_97736_ to
		// position themselves.
		super.m_7856_();
		// Index 0 belongs to the first skill. The unlock check is repeated here at click time,
		// separately from the drawing check, and a failed check sends nothing and runs nothing
		// locally.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_select"), e -> {
			if (BasicSword1UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(0, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 25, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// f_93624_ is reassigned from the unlock check every time the button is drawn, so
				// it follows the player's current state without reopening the screen. Indices 5, 6
				// and 7 repeat this pattern with their own checks.
				this.f_93624_ = BasicSword1UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The numbered buttons send indices in reverse order of their names: button_4 sends 1,
		// button_3 sends 2, button_2 sends 3 and button_1 sends 4. They sit 36 pixels apart at x
		// 329, 293, 257 and 221 on row 205, which makes button_1 the leftmost. None of them has an
		// unlock check.
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_4"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(1, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).m_253136_();
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_3"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(2, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).m_253136_();
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_2"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(3, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).m_253136_();
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_1"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(4, x, y, z));
			WeaponArtsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).m_253136_();
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// Index 5 belongs to the second skill and is gated by BasicSword2UnlockedCheckProcedure in
		// the same two places as index 0. Indices 6 and 7 follow for the third and fourth skills.
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_select1"), e -> {
			if (BasicSword2UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(5, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 79, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword2UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_select2"), e -> {
			if (BasicSword3UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(6, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 133, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword3UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.weapon_arts_menu.button_select3"), e -> {
			if (BasicSword4UnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(7, x, y, z));
				WeaponArtsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 14, this.f_97736_ + 187, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = BasicSword4UnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// Index 8 has no gate. The 32 by 16 button sits at the top right, and it reads a 32 by 32
		// texture, twice its height, with 16 passed as the step argument before the texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 4, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArtsMenuButtonMessage(8, x, y, z));
					WeaponArtsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
