/*
 * Shows a 260 by 180 pixel screen for the menu PetraMenuMenu: a background texture, translated
 * labels, an entity picture and four hover tooltips over fixed squares. The entity comes from
 * NPCInMenuRenderProcedure, which is given the world, coordinates and player on each frame. Four
 * image buttons send PetraMenuButtonMessage indices 0 to 3 with x, y, z to the server and run the
 * same handler locally. Each button is also stored in the static guistate map shared with the menu
 * class.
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
import net.cynevo.network.PetraMenuButtonMessage;
import net.cynevo.procedures.NPCInMenuRenderProcedure;
import net.cynevo.world.inventory.PetraMenuMenu;

public class PetraMenuScreen extends AbstractContainerScreen<PetraMenuMenu> {
	/**
	 * The map is shared through the menu class, so entries written by one instance of this screen
	 * are visible to any other code holding that map.
	 */
	private final static HashMap<String, Object> guistate = PetraMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton1;
	ImageButton imagebutton_genericbutton2;
	ImageButton imagebutton_selectbutton;

	public PetraMenuScreen(PetraMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These values are passed twice to m_280163_ in m_7286_, so the texture is drawn 260 by
		// 180 at one texel per pixel.
		this.f_97726_ = 260;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/petra_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure runs on every frame. If it returns null or anything that is not a
		// LivingEntity, the pattern test fails and no figure is drawn; otherwise the entity is
		// drawn at offset (26, 84) with the number 30 and two zero angles.
		if (NPCInMenuRenderProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 26, this.f_97736_ + 84, 30, 0, 0, _entity);
		// The tooltip tests come after this call, so the hover text is drawn last, above both the
		// entity and the container.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so a region spans only the pixels strictly inside its edges. For
		// example, left + 139 to 163 covers mouseX from left + 140 to left + 162. Each test is
		// separate, so a point inside two ranges gets both tooltips.
		if (mouseX > this.f_97735_ + 139 && mouseX < this.f_97735_ + 163 && mouseY > this.f_97736_ + 40 && mouseY < this.f_97736_ + 64)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.tooltip_base_armor_leather_helmet_iron"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 175 && mouseX < this.f_97735_ + 199 && mouseY > this.f_97736_ + 18 && mouseY < this.f_97736_ + 42)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.tooltip_wool_any_color"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 175 && mouseX < this.f_97735_ + 199 && mouseY > this.f_97736_ + 40 && mouseY < this.f_97736_ + 64)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.tooltip_manathread"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 175 && mouseX < this.f_97735_ + 199 && mouseY > this.f_97736_ + 63 && mouseY < this.f_97736_ + 87)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.tooltip_enhancement_material_iron_ingot"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes through m_6915_ on the client's player object and returns true
		// without reaching super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_base"), 117, 48, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_materials"), 166, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_craft"), 204, 49, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_talk"), 60, 25, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_gift"), 61, 44, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.petra_menu.label_check_friendship"), 82, 78, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The buttons are registered in index order 0, 1, 2, 3; each one sends its own fixed
		// index, and that index alone tells the handler which button was pressed.
		this.imagebutton_genericbutton = new ImageButton(this.f_97735_ + 202, this.f_97736_ + 45, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new PetraMenuButtonMessage(0, x, y, z));
					PetraMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Registering replaces any button stored under the same key by an earlier init.
		guistate.put("button:imagebutton_genericbutton", this.imagebutton_genericbutton);
		this.m_142416_(this.imagebutton_genericbutton);
		this.imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 58, this.f_97736_ + 21, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new PetraMenuButtonMessage(1, x, y, z));
					PetraMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_genericbutton1", this.imagebutton_genericbutton1);
		this.m_142416_(this.imagebutton_genericbutton1);
		this.imagebutton_genericbutton2 = new ImageButton(this.f_97735_ + 58, this.f_97736_ + 40, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton2.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new PetraMenuButtonMessage(2, x, y, z));
					PetraMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_genericbutton2", this.imagebutton_genericbutton2);
		this.m_142416_(this.imagebutton_genericbutton2);
		this.imagebutton_selectbutton = new ImageButton(this.f_97735_ + 49, this.f_97736_ + 73, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new PetraMenuButtonMessage(3, x, y, z));
					PetraMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_selectbutton", this.imagebutton_selectbutton);
		this.m_142416_(this.imagebutton_selectbutton);
	}
}
