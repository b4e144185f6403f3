/*
 * Builds the client screen for the Felix Argyle menu: a 176 by 166 textured panel, a live preview
 * of an entity chosen by NPCInMenuRenderProcedure, eight translated labels and eight image
 * buttons, five of them in a column left of the panel. World, position and player are copied from
 * the menu once in the constructor, then shared by the entity preview and every button callback.
 * Each button press sends a FelixArgyleInventoryButtonMessage with its index (0 to 7) and the
 * stored position to the server, and also runs handleButtonAction on the client with the same
 * values. Every button is also stored in the menu's static guistate map.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.FelixArgyleInventoryButtonMessage;
import net.cynevo.procedures.NPCInMenuRenderProcedure;
import net.cynevo.world.inventory.FelixArgyleInventoryMenu;

public class FelixArgyleInventoryScreen extends AbstractContainerScreen<FelixArgyleInventoryMenu> {
	/**
	 * Static alias of the menu's map, so every instance of this screen writes into the same map,
	 * and opening the screen again replaces entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = FelixArgyleInventoryMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it goes unchanged into the entity lookup and into every
	 * button message and local handler call.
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
	ImageButton imagebutton_genericbuttonlong4;

	public FelixArgyleInventoryScreen(FelixArgyleInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are used both as the drawn size and as the texture size in m_7286_, so
		// the png is mapped pixel for pixel only when it is 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/felix_argyle_inventory.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Drawn first so that what the super call and the entity preview draw lands on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		{
			// The procedure picks which entity to preview; a null or non-living result draws
			// nothing, because the instanceof test fails for both.
			Entity _ent = NPCInMenuRenderProcedure.execute(world, x, y, z, entity);
			// The preview is anchored 25 right and 63 down from the panel's top-left at scale 25,
			// with both angles fixed at 0 and no mouse position passed, so it does not turn to
			// follow the cursor.
			if (_ent instanceof LivingEntity _entase)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 25, this.f_97736_ + 63, 25, 0, 0, _entase);
		}
		// Called last so whatever it draws appears above the panel, buttons and entity preview.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset so a tint left by earlier drawing does not colour the panel;
		// blending is on only around the blit so transparent png pixels show through, then turned
		// off again.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ and true is returned, so
		// super.m_7933_ never sees it; any other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the panel's top-left and line up with the button offsets in
		// m_7856_: the talk label at 62,10 sits inside the 32 by 16 button at 60,7, and the gift
		// label at 62,28 inside the one at 60,25.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_talk"), 62, 10, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_gift"), 62, 28, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_check_friendship"), 46, 69, -205, false);
		// The five labels near x -61 fall inside the 64-wide buttons at x -65, left of the panel;
		// for example label_cook at y 6 lies within the button spanning y 2 to 18.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_cook"), -61, 6, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_farm"), -61, 26, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_store"), -61, 46, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_take"), -62, 65, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.felix_argyle_inventory.label_heal"), -61, 83, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Arguments are position, size 32 by 16, texture start 0,0, a 16 pixel downward step to
		// the hovered image, the texture and its 32 by 32 size; the lambda runs on click.
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 7, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			// The message and the local call must carry the same index; 0 identifies this button,
			// so changing it in only one place makes server and client act on different buttons.
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(0, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name, the key under which the widget can be read
		// back from guistate.
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		imagebutton_genericbutton1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 25, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton1.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(1, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton1", imagebutton_genericbutton1);
		this.m_142416_(imagebutton_genericbutton1);
		// Index 2; the check_friendship label drawn at 46,69 sits to the right of this 32-wide
		// button at 6,66 rather than on it.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 66, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(2, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Long buttons are 64 by 16 from a 64 by 32 texture and start 65 pixels left of the panel,
		// outside the 176-wide background; their rows sit at y 2, 22, 42, 61 and 79.
		imagebutton_genericbuttonlong = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 2, 64, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(3, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong", imagebutton_genericbuttonlong);
		this.m_142416_(imagebutton_genericbuttonlong);
		imagebutton_genericbuttonlong1 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 22, 64, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong1.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(4, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong1", imagebutton_genericbuttonlong1);
		this.m_142416_(imagebutton_genericbuttonlong1);
		imagebutton_genericbuttonlong2 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 42, 64, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong2.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(5, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong2", imagebutton_genericbuttonlong2);
		this.m_142416_(imagebutton_genericbuttonlong2);
		imagebutton_genericbuttonlong3 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 61, 64, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong3.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(6, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong3", imagebutton_genericbuttonlong3);
		this.m_142416_(imagebutton_genericbuttonlong3);
		// Index 7 is the highest sent; label_heal at y 83 sits inside this button, which spans y
		// 79 to 95.
		imagebutton_genericbuttonlong4 = new ImageButton(this.f_97735_ + -65, this.f_97736_ + 79, 64, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbuttonlong4.png"), 64, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FelixArgyleInventoryButtonMessage(7, x, y, z));
			FelixArgyleInventoryButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_genericbuttonlong4", imagebutton_genericbuttonlong4);
		this.m_142416_(imagebutton_genericbuttonlong4);
	}
}
