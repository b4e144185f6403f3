/*
 * Shows a fixed-size Great Spirit menu over a container, made of a background image, translated
 * labels, a selected-skill line and nine buttons. The constructor copies the world, block position
 * and player from the GreatSpiritMenuMenu, and m_7856_ builds the buttons. Each click sends a
 * GreatSpiritMenuButtonMessage to the server with a button id from 0 to 8 and that position, and
 * also runs GreatSpiritMenuButtonMessage.handleButtonAction with the same arguments on this side.
 * GreatSpiritUnlockedCheckProcedure gates ids 1 to 8 and the skill line. Every button is also
 * stored in the static guistate map that the menu class owns.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.GreatSpiritMenuButtonMessage;
import net.cynevo.procedures.GreatSpiritUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.GreatSpiritMenuMenu;

public class GreatSpiritMenuScreen extends AbstractContainerScreen<GreatSpiritMenuMenu> {
	/**
	 * This is the same map object as GreatSpiritMenuMenu.guistate, and it is static, so every
	 * screen instance writes into one shared map; each run of m_7856_ replaces the button entries
	 * with the new instances.
	 */
	private final static HashMap<String, Object> guistate = GreatSpiritMenuMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the container and only forwarded with each button message and to
	 * handleButtonAction; no drawing code here reads it.
	 */
	private final int x, y, z;
	final Player entity;

	Button button_back;
	Button button_4;
	Button button_3;
	Button button_2;
	Button button_1;
	Button button_select;
	Button button_select1;
	Button button_select2;
	Button button_select3;

	public GreatSpiritMenuScreen(GreatSpiritMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The values 371 by 221 must match great_spirit_menu.png, because m_7286_ passes these two
		// fields as both the drawn size and the texture size, starting from UV 0,0.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/great_spirit_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this order, so whatever m_280273_ draws lies beneath the output
		// of the super call, and m_280072_ draws last, on top of both.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is switched on before the image
		// is drawn, so a tint or blend state left by earlier drawing cannot change how the texture
		// looks.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Blending is switched off again after the draw so this state does not carry over into
		// later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the menu
		if (key == 256) {
			// Returning true here keeps key 256 from reaching super.m_7933_; every other key goes
			// to the parent unchanged.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The description labels sit at y 34, 70, 106 and 142, which are 36 apart, with cost lines
		// at 43, 115 and 151. The select buttons in m_7856_ use the same 36-pixel spacing at y
		// offsets 44, 80, 116 and 152.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_create_sword"), 5, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_abilities"), 32, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_10_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_create_soldier_summon_fragile_s"), 5, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_20_mana"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_create_half_soldier_creates_a_l"), 5, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_20_mana1"), 14, 151, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.great_spirit_menu.label_dismiss_great_spirit_despawn_yo"), 5, 142, -12829636, false);
		// The unlock check runs on every call, so the skill line follows the procedure's current
		// answer with no stored flag. Its result is drawn through m_280056_ at 221,187 rather than
		// as a translated Component like the labels above.
		if (GreatSpiritUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Back (id 0) is the only button with no unlock check and a plain m_253136_ build. It sits
		// at x offset -13 and y offset 205, so with its height of 20 it reaches y 225, below the
		// 221-pixel panel.
		button_back = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_back"), e -> {
			// Sending first and then calling handleButtonAction directly runs the action on both
			// sides; every button below repeats this same pairing with its own id.
			CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(0, x, y, z));
			GreatSpiritMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ - 13, this.f_97736_ + 205, 61, 20).m_253136_();
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// the remaining buttons are only visible once the great spirit is unlocked
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_4"), e -> {
			// The check is repeated at click time, not only in the render override, so no id from
			// 1 to 8 is sent while the procedure returns false.
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(1, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is recomputed from the unlock check on every m_88315_ call before super
				// runs, so it follows the procedure's answer instead of being fixed when m_7856_
				// built the button.
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Each button is stored under "button:" followed by its field name, so the map holds one
		// entry per button and a rebuild overwrites it.
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_3"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(2, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_2"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(3, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_1"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(4, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// The four select buttons send ids 5 to 8. All of them are 56 wide at x offset 59, one for
		// each labelled ability row.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_select"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(5, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 44, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_select1"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(6, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 80, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_select2"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(7, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 116, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.great_spirit_menu.button_select3"), e -> {
			if (GreatSpiritUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new GreatSpiritMenuButtonMessage(8, x, y, z));
				GreatSpiritMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 152, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreatSpiritUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		// Buttons are registered in construction order, from back first to button_select3 last.
		this.m_142416_(button_select3);
	}
}
