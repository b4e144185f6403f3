/*
 * Client-side screen for an NPC menu. It copies the level, position and player from the
 * NPCInventoryMenu it is built on. It draws a 176×166 panel, a model of whatever LivingEntity
 * NPCInMenuRenderProcedure returns, and seven image buttons, four of which sit left of the panel.
 * Each click sends an NPCInventoryButtonMessage carrying the button's id (0–6) and the stored x,
 * y, z to the server, and also passes the same values to
 * NPCInventoryButtonMessage.handleButtonAction on the client. Every button is also put into the
 * guistate map shared with the menu class under a "button:" key.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.NPCInventoryButtonMessage;
import net.cynevo.procedures.NPCInMenuRenderProcedure;
import net.cynevo.world.inventory.NPCInventoryMenu;

public class NPCInventoryScreen extends AbstractContainerScreen<NPCInventoryMenu> {
	/**
	 * Static, so one map is shared by every screen of this type and by NPCInventoryMenu; each init
	 * overwrites the same keys with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = NPCInventoryMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton1;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_genericbuttonlong;
	ImageButton imagebutton_genericbuttonlong1;
	ImageButton imagebutton_genericbuttonlong2;
	ImageButton imagebutton_genericbuttonlong3;

	public NPCInventoryScreen(NPCInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels; the background blit uses these as both drawn size and texture
		// size, and the panel's left and top positions are derived from them.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/npc_inventory.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first and super after it, so the panel, slots and widgets are layered on top;
		// tooltips come last so they overlay everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure's result may be null or a non-living entity; the instanceof pattern skips
		// drawing in both cases.
		if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _ent) {
			// The model is anchored 25 px right and 63 px down from the panel corner at scale 25;
			// both angle arguments are 0, so it keeps a fixed pose instead of following the
			// cursor.
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 63, 25, 0, 0, _ent);
		}
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Tint is reset to opaque white and standard alpha blending is enabled so translucent
		// texture pixels blend; blending is turned off after the blit so later draws are
		// unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size (176×166), so the whole image is drawn 1:1 at the
		// panel's top-left corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Closes the container through the local player rather than only the screen, and
			// returns true so the key is not passed on to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel corner; colour -1 is ARGB 0xFFFFFFFF, opaque
		// white.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_talk"), 62, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_gift"), 62, 28, -1, false);
		// -205 is ARGB 0xFFFFFF33, an opaque yellow.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_check_friendship"), 46, 69, -205, false);
		// Negative x puts these four labels left of the panel, each 4 px below the top of one of
		// the 64-wide buttons added at x -65 (label y 6, 26, 46, 65 against button y 2, 22, 42,
		// 61).
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_cook"), -61, 6, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_farm"), -61, 26, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_store"), -61, 46, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.npc_inventory.label_take"), -62, 65, -1, false);
	}

	@Override
	public void m_7856_() {
		// super.init must run first because it sets the panel's left and top positions, which
		// every button below is offset from.
		super.m_7856_();
		// Panel offset (60, 7), 32×16, on a 32×32 sheet: the normal face is at v=0 and the hover
		// face 16 px lower at v=16.
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 7, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			// Id 0 identifies this button both in the packet and in the direct client-side call.
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(0, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 25, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(1, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton1", imagebutton_genericbutton1);
		this.m_142416_(imagebutton_genericbutton1);
		// Placed at (6, 66), just below the entity model anchored at (25, 63); id 2.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 66, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(2, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Long buttons are 64×16 on a 64×32 sheet (hover face at v=16), starting 65 px left of the
		// panel at y 2, 22, 42 and 61, with ids 3 to 6.
		imagebutton_genericbuttonlong = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 2, 64, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(3, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong", imagebutton_genericbuttonlong);
		this.m_142416_(imagebutton_genericbuttonlong);
		imagebutton_genericbuttonlong1 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 22, 64, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong1.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(4, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong1", imagebutton_genericbuttonlong1);
		this.m_142416_(imagebutton_genericbuttonlong1);
		imagebutton_genericbuttonlong2 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 42, 64, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong2.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(5, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong2", imagebutton_genericbuttonlong2);
		this.m_142416_(imagebutton_genericbuttonlong2);
		imagebutton_genericbuttonlong3 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 61, 64, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong3.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new NPCInventoryButtonMessage(6, x, y, z));
			NPCInventoryButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong3", imagebutton_genericbuttonlong3);
		this.m_142416_(imagebutton_genericbuttonlong3);
	}
}
