/*
 * Builds the client-side screen for a menu of four abilities, each with its own select button,
 * plus a row of four extra buttons and a back button, over a fixed 371 by 221 background. Setup
 * copies the position and player from the HumaMenuMenu container, and m_7856_ creates every widget
 * with positions measured from f_97735_ and f_97736_. Clicks become a numeric id from 0 to 8 that
 * is sent to the server in a HumaMenuButtonMessage and also run locally through
 * HumaMenuButtonMessage.handleButtonAction. HumaUnlockedCheckProcedure gates the first eight
 * buttons and the selected-skill text, and it is queried again on each draw and each click rather
 * than cached.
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
import net.cynevo.network.HumaMenuButtonMessage;
import net.cynevo.procedures.HumaUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.HumaMenuMenu;

public class HumaMenuScreen extends AbstractContainerScreen<HumaMenuMenu> {
	/**
	 * This static map belongs to HumaMenuMenu, so every instance of this screen writes its buttons
	 * into the same shared map.
	 */
	private final static HashMap<String, Object> guistate = HumaMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	Button button_select;
	Button button_select1;
	Button button_select2;
	Button button_select3;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	ImageButton imagebutton_backbutton;

	/**
	 * Copies the container's world, x, y, z and player, then fixes f_97726_ and f_97727_ at 371
	 * and 221. m_7286_ reuses those values for the texture size.
	 */
	public HumaMenuScreen(HumaMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/huma_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_280273_ runs before the superclass call and m_280072_ after it, so
		// whatever the superclass draws is layered between the two.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Shader color is reset to full and blending is enabled only around the single blit. The
		// whole 371 by 221 image is mapped onto a 371 by 221 area at f_97735_, f_97736_, and
		// blending is switched off again so later drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handled here by calling m_6915_ on f_91074_ of f_96541_. Returning true
		// keeps the superclass from also acting on it. Every other key falls through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to the screen origin. The four mana lines sit at y 43, 79, 115 and
		// 151, exactly 36 apart. Each select button in m_7856_ is placed 4 pixels below its mana
		// line, at 47, 83, 119 and 155.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_create_sword"), 5, 30, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_abilities"), 32, 16, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_10_mana"), 14, 43, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_create_soldier_summon_fragile_s"), 5, 70, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_20_mana"), 14, 79, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_ul_huma_creates_a_large_ice_spi"), 5, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_20_mana1"), 14, 115, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_al_huma_creates_a_large_ice_spe"), 5, 142, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.huma_menu.label_30_mana"), 14, 151, -16724737, false);
		// The selected-skill text is drawn only while the unlock check passes. Its x of 221
		// matches button_1's offset, so it lines up above the row of four small buttons at y 205.
		if (HumaUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every gated button follows this pattern. The click handler rechecks the unlock state, so
		// a click while locked sends nothing. When unlocked, the same id and coordinates go both
		// to the server and to the local handleButtonAction, so the two sides act on one id. Ids 0
		// to 3 are the select buttons, 4 to 7 the small buttons, and 8 the back button.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_select"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(0, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 47, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is reassigned from the unlock check on every m_88315_ call before the
				// superclass draws. The flag therefore follows the current state without
				// rebuilding the screen.
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Keys are "button:" plus the field name. Calling m_7856_ again replaces the stored
		// buttons under the same keys. m_142416_ then registers the button with this screen.
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_select1"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(1, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 83, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_select2"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(2, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 119, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		button_select3 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_select3"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(3, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 155, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select3", button_select3);
		this.m_142416_(button_select3);
		// The four small buttons are 30 wide at x offsets 221, 257, 293 and 329. That is a step of
		// 36, leaving a 6 pixel gap, and the last one ends at 359, inside the 371 width.
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_1"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(4, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_2"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(5, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_3"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(6, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.huma_menu.button_4"), e -> {
			if (HumaUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(7, x, y, z));
				HumaMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = HumaUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// The back button has no unlock check, so id 8 is sent in any state. Its texture is 32 by
		// 32 while the button is 32 by 16, and the 16 offset selects the lower half of the image
		// as the second frame.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new HumaMenuButtonMessage(8, x, y, z));
			HumaMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
