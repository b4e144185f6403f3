/*
 * Shows the Ice Brand arts panel for a player. It draws a textured 371 by 221 background with
 * fixed text labels, plus seven text buttons that only appear and act while
 * IceBrandUnlockedCheckProcedure passes for the player, and an image back button that always
 * works. Every press sends an IceBrandMenuButtonMessage with a button id from 0 to 7 and the
 * menu's x, y, z to the server, then runs IceBrandMenuButtonMessage.handleButtonAction locally
 * with the same arguments. Each created widget is also stored in the menu's static guistate map.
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
import net.cynevo.network.IceBrandMenuButtonMessage;
import net.cynevo.procedures.IceBrandUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.world.inventory.IceBrandMenuMenu;

public class IceBrandMenuScreen extends AbstractContainerScreen<IceBrandMenuMenu> {
	/**
	 * This is the same static map the menu class holds, so every screen instance writes into one
	 * shared map. Each m_7856_ run overwrites the entries under the same "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = IceBrandMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and sent unchanged in every button message, so the server and the
	 * local handler both get the menu's position.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_select;
	Button button_select1;
	Button button_select2;
	ImageButton imagebutton_backbutton;

	public IceBrandMenuScreen(IceBrandMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the panel size that the background blit uses as both the drawn area and the texture
		// dimensions. The image must be exactly 371 by 221 or it will be scaled wrongly.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/ice_brand_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath the panel, and the call after super draws over
		// everything super rendered, so this order controls the layering.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending only around the background
		// blit, so translucent pixels in the texture blend and later drawing is left unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is GLFW's Escape. It is consumed here and routed to the local player, and
		// true is returned so the parent handler never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner. The colours are ARGB ints: -16777216 is
		// 0xFF000000 (black), -12829636 is 0xFF3C3C3C (dark grey), and -16724737 is 0xFF00CCFF
		// (cyan), which is used for the mana cost lines.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_create_sword"), 5, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_abilities"), 41, 20, -16777216, false);
		// Each mana label sits at y 52, 88 or 124, four pixels above the matching select button at
		// y 56, 92 or 128. The rows are 36 pixels apart, so moving a row means moving both.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_10_mana"), 14, 52, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_create_soldier_summon_fragile_s"), 5, 115, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_20_mana"), 14, 124, -16724737, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_create_half_soldier_creates_a_l"), 5, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.ice_brand_menu.label_20_mana1"), 14, 88, -16724737, false);
		// The selected skill text is drawn at 221, 187, just above the row of four numbered
		// buttons at y 205, and only while the unlock check passes.
		if (IceBrandUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 221, 187, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The unlock check is repeated at click time, so a press does nothing if the state changed
		// after the last frame set visibility. Ids 0 to 3 belong to the numbered buttons and 4 to
		// 6 to the select buttons.
		button_1 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_1"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				// The message goes to the server first and the same action then runs on the
				// client, so both sides apply button id 0 for this position.
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(0, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 221, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// The button's shown flag is recomputed on every frame before drawing. It hides or
				// reappears as soon as the unlock state changes, without rebuilding the screen.
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		// Storing the button and then registering it with m_142416_ makes it both reachable
		// through guistate and drawn and clickable on this screen.
		guistate.put("button:button_1", button_1);
		this.m_142416_(button_1);
		// The four numbered buttons are 30 wide with x offsets 221, 257, 293 and 329, which is a
		// 36-pixel step: a 30-pixel width plus a 6-pixel gap.
		button_2 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_2"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(1, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 257, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_2", button_2);
		this.m_142416_(button_2);
		button_3 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_3"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(2, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 293, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_3", button_3);
		this.m_142416_(button_3);
		button_4 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_4"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(3, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 329, this.f_97736_ + 205, 30, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_4", button_4);
		this.m_142416_(button_4);
		// The select buttons are 56 by 20 at x 59. Button ids 4, 5 and 6 pair with the sword, half
		// soldier and soldier rows from top to bottom.
		button_select = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_select"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(4, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 56, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_select1 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_select1"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(5, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 92, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select1", button_select1);
		this.m_142416_(button_select1);
		button_select2 = Button.m_253074_(Component.m_237115_("gui.cynevo.ice_brand_menu.button_select2"), e -> {
			if (IceBrandUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(6, x, y, z));
				IceBrandMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 59, this.f_97736_ + 128, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = IceBrandUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_select2", button_select2);
		this.m_142416_(button_select2);
		// The arguments are a 32 by 16 button at panel offset 4, 201, texture start 0, 0, and a
		// hover offset of 16 into a 32 by 32 atlas. The hovered frame is therefore the lower half
		// of the image.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					// Unlike the other seven buttons, this one skips the unlock check, so id 7 is
					// sent whether or not the art is unlocked.
					CynevoMod.PACKET_HANDLER.sendToServer(new IceBrandMenuButtonMessage(7, x, y, z));
					IceBrandMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
