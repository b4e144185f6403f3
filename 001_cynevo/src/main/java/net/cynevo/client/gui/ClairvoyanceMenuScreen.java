/*
 * Builds the client-side Clairvoyance screen: a 371×221 textured panel with fixed translated
 * labels, skill text fetched from display procedures on every frame, and six image buttons. Each
 * button click sends a ClairvoyanceMenuButtonMessage to the server with an index from 0 to 5 and
 * the container's x, y, z. It also calls handleButtonAction locally with the same values. Buttons
 * are stored in the guistate map shared with ClairvoyanceMenuMenu. The unlock check gates both the
 * selected-skill text and the select button, and it is re-run on every frame rather than cached.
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
import net.cynevo.network.ClairvoyanceMenuButtonMessage;
import net.cynevo.procedures.ClairvoyanceUnlockedCheckProcedure;
import net.cynevo.procedures.SelectedSkillDisplayProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.world.inventory.ClairvoyanceMenuMenu;

public class ClairvoyanceMenuScreen extends AbstractContainerScreen<ClairvoyanceMenuMenu> {
	/**
	 * Static map owned by the menu class, so every open instance of this screen writes into the
	 * same entries, keyed as "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = ClairvoyanceMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;

	/**
	 * Copies world, position and player before init runs, because the button lambdas capture x, y,
	 * z and entity. The two size fields are set to 371×221, the same size the texture is blitted
	 * at in m_7286_.
	 */
	public ClairvoyanceMenuScreen(ClairvoyanceMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/clairvoyance_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first, then super draws the panel, labels and widgets, and
		// tooltips come last so they sit on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size (371×221 both), so the texture is drawn 1:1 with no
		// scaling. Blending is switched on only around this call.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}


	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.clairvoyance_menu.label_ice_brand_arts"), 5, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.clairvoyance_menu.label_create_sword"), 8, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.clairvoyance_menu.label_10_mana"), 14, 25, -16724737, false);
		// Selected-skill text appears only while the unlock check passes; the four slot lines
		// below are drawn regardless. Coordinates are relative to the panel's top-left corner.
		if (ClairvoyanceUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, SelectedSkillDisplayProcedure.execute(entity), 241, 139, -12829636, false);
		// Each slot line sits about 4 px below the top of its button, e.g. slot 1 button at y 153
		// and text at 157. The text is at x 260, just right of the button's edge at 238+16=254.
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 260, 157, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 260, 173, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 260, 189, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 259, 204, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first so inherited setup is done before widgets are added. If init runs
		// again, every button is rebuilt and its guistate entry is overwritten.
		super.m_7856_();
		// 32×16 button at panel offset (4, 201), with its hover image 16 px below the normal one
		// in a 32×32 texture. Its bottom edge, 201+16=217, stays inside the 221-high panel.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// The server message and the local call carry the same index, 0 here, so both sides
			// act on the same button.
			CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(0, x, y, z));
			ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 39, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			// The click does nothing unless clairvoyance is unlocked, matching the visibility rule
			// below.
			if (ClairvoyanceUnlockedCheckProcedure.execute(entity)) {
				CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(1, x, y, z));
				ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Visibility is recomputed before every draw, so the button shows or hides as soon
				// as the unlock state changes, without reopening the screen.
				this.f_93624_ = ClairvoyanceUnlockedCheckProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Four 16×16 slot buttons stacked 16 px apart at y 153, 169, 185 and 201 send indices 2 to
		// 5 in that order. Their 16×32 textures hold the hover frame at v 16.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 153, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(2, x, y, z));
			ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 169, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(3, x, y, z));
			ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 185, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(4, x, y, z));
			ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 238, this.f_97736_ + 201, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new ClairvoyanceMenuButtonMessage(5, x, y, z));
			ClairvoyanceMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
	}
}
