/*
 * Shows a 371 by 221 pixel screen for the menu OniTransformationMenuMenu, drawing one background
 * texture, fixed translated labels and per-player text from the skill display procedures. Six
 * image buttons each send an OniTransformationMenuButtonMessage carrying their index (0 to 5) and
 * the container's x, y, z to the server, and also run
 * OniTransformationMenuButtonMessage.handleButtonAction locally with the same values. The unlock
 * check from OniTransformationUnlockedCheckProcedure gates both the selected-skill text and the
 * select button. Every button is also stored in the static guistate map it shares with the menu
 * class.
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
import net.cynevo.network.OniTransformationMenuButtonMessage;
import net.cynevo.procedures.OniTransformationUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.world.inventory.OniTransformationMenuMenu;

public class OniTransformationMenuScreen extends AbstractContainerScreen<OniTransformationMenuMenu> {
	/**
	 * The map is static and belongs to the menu class, so every open instance of this screen
	 * writes into the same map; a key reused on a later init replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = OniTransformationMenuMenu.guistate;
	private final Level world;
	/**
	 * The coordinates are copied from the container once and are then sent unchanged with every
	 * button message.
	 */
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	public OniTransformationMenuScreen(OniTransformationMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The same two values are passed to m_280163_ in m_7286_ as both the drawn size and the
		// texture size, so the 371 by 221 image is drawn at one texel per pixel.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/oni_transformation_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_280273_ runs before super draws the container, and m_280072_ runs
		// last, so anything it draws lands on top of the buttons and labels.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white so the texture is not tinted by an earlier
		// draw, and blending is switched on only around this single call.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on the client's player object, true is
		// returned, and super never sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_transformation_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_transformation_menu.label_create_sword"), 8, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_transformation_menu.label_10_mana"), 14, 25, -16724737, false);
		// Only this line is gated: the slot texts below are drawn whether or not the unlock check
		// passes.
		if (OniTransformationUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 241, 139, -12829636, false);
		// The slot texts sit 16 pixels apart at 157, 173 and 189 and then 15 pixels lower at 204,
		// beside the slot buttons at offsets 153, 169, 185 and 201.
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 258, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 258, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 258, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 258, 204, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_transformation_menu.label_crouch_to_target_yourself"), 8, 73, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.oni_transformation_menu.label_taking_damage_reduces_this_time"), 8, 85, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					// The message goes to the server first, and the same handler then runs on the
					// client with index 0, so both sides act on one click.
					CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(0, x, y, z));
					OniTransformationMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Registering under "button:" plus the field name lets code holding the shared map look up
		// a button by that string.
		guistate.put("button:imagebutton_backbutton", this.imagebutton_backbutton);
		this.m_142416_(this.imagebutton_backbutton);
		// Index 1 is sent only when the unlock check passes at the moment of the click; otherwise
		// the click does nothing.
		this.imagebutton_selectbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 39, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
					if (OniTransformationUnlockedCheckProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(1, x, y, z));
						OniTransformationMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is assigned again from the unlock check before every super draw, so it
				// follows the player's current state frame by frame instead of a value fixed at
				// init.
				this.f_93624_ = OniTransformationUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selectbutton", this.imagebutton_selectbutton);
		this.m_142416_(this.imagebutton_selectbutton);
		// Each slot button is 16 by 16, using a 16 by 32 texture with a 16 pixel vertical offset,
		// so the image holds a second frame below the first; slots 1 to 4 send indices 2 to 5.
		this.imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 153, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(2, x, y, z));
					OniTransformationMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton1", this.imagebutton_slotbutton1);
		this.m_142416_(this.imagebutton_slotbutton1);
		this.imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 169, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(3, x, y, z));
					OniTransformationMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton2", this.imagebutton_slotbutton2);
		this.m_142416_(this.imagebutton_slotbutton2);
		this.imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 185, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(4, x, y, z));
					OniTransformationMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton3", this.imagebutton_slotbutton3);
		this.m_142416_(this.imagebutton_slotbutton3);
		this.imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 201, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new OniTransformationMenuButtonMessage(5, x, y, z));
					OniTransformationMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_slotbutton4", this.imagebutton_slotbutton4);
		this.m_142416_(this.imagebutton_slotbutton4);
	}
}
