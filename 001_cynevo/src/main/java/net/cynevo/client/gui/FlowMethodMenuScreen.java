/*
 * Client-side container screen that draws a fixed 371 by 221 panel with six image buttons in a row
 * and a back button below them. On every frame, a set of Has…Check procedures is queried for the
 * container's player. Each check that returns true adds a pointer icon during the background pass
 * and cost and level text during the label pass. Pressing a button sends a
 * FlowMethodMenuButtonMessage to the server with the button's id and the container's x, y, z, then
 * runs handleButtonAction locally with the same values. Buttons are built in m_7856_ and also
 * stored in the guistate map shared with FlowMethodMenuMenu.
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
import net.cynevo.network.FlowMethodMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplaySwordProcedure;
import net.cynevo.procedures.FlowLevelDisplayProcedure;
import net.cynevo.procedures.HasEnhancedFlowCheckProcedure;
import net.cynevo.procedures.HasEnhancedFlowPlusCheckProcedure;
import net.cynevo.procedures.HasFlowCheckProcedure;
import net.cynevo.procedures.HasFlowPlusCheckProcedure;
import net.cynevo.procedures.HasHeavenlyFlowCheckProcedure;
import net.cynevo.procedures.HasMasterFlowCheckProcedure;
import net.cynevo.procedures.UnlearnedFlowCheckProcedure;
import net.cynevo.procedures.VanillaExpDisplayProcedure;
import net.cynevo.world.inventory.FlowMethodMenuMenu;

public class FlowMethodMenuScreen extends AbstractContainerScreen<FlowMethodMenuMenu> {
	/**
	 * Static map taken from FlowMethodMenuMenu, so one map is shared by every instance of this
	 * screen and by the menu; m_7856_ writes each button under a fixed key, and a later call
	 * replaces the previous entries.
	 */
	private static final HashMap<String, Object> guistate = FlowMethodMenuMenu.guistate;

	private final Level world;
	/**
	 * Copied from the container and never used for drawing; they are only forwarded unchanged in
	 * every button message and local action.
	 */
	private final int x, y, z;
	/**
	 * Player handed to every check and display procedure and to handleButtonAction.
	 */
	private final Player entity;
	/**
	 * Button references kept as fields; each one is replaced by a new object whenever m_7856_
	 * runs.
	 */
	ImageButton imagebutton_flowicon;
	ImageButton imagebutton_flowplusicon;
	ImageButton imagebutton_enhancedflowicon;
	ImageButton imagebutton_enhancedflowplusicon;
	ImageButton imagebutton_masterflowicon;
	ImageButton imagebutton_heavenlyflowicon;
	ImageButton imagebutton_backbutton;

	public FlowMethodMenuScreen(FlowMethodMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ also passes these two values as the texture size, so the background image maps
		// pixel for pixel onto the panel.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/flow_method_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath the superclass output, and m_280072_, called after
		// it, draws on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Reset the tint to white and turn on standard alpha blending, so transparent pixels in
		// the arrow and pointer images let the background show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Five arrows share the buttons' row at y 115; buttons start at x 32 and step 54, and the
		// arrows follow the same step from 59, which is 27 past the first button (59, 113, 167,
		// 221, 275).
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/defaultarrowright.png"), this.f_97735_ + 59, this.f_97736_ + 115, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/defaultarrowright.png"), this.f_97735_ + 113, this.f_97736_ + 115, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/defaultarrowright.png"), this.f_97735_ + 167, this.f_97736_ + 115, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/defaultarrowright.png"), this.f_97735_ + 221, this.f_97736_ + 115, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/defaultarrowright.png"), this.f_97735_ + 275, this.f_97736_ + 115, 0, 0, 32, 32, 32, 32);
		// Each check is an independent if, so any number of pointers can show at once; a pointer
		// sits 9 pixels right of a button's left edge and 36 above its top, for example 32 + 9 =
		// 41 and 115 - 36 = 79 for the first column.
		if (HasFlowCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 41, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		if (HasFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 95, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		if (HasEnhancedFlowCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 149, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		if (HasEnhancedFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 203, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		if (HasMasterFlowCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 257, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		if (HasHeavenlyFlowCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/pointericon.png"), this.f_97735_ + 311, this.f_97736_ + 79, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so later drawing does not inherit it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true marks the key as handled so the superclass never processes it; every
			// other key falls through to super.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here carry no f_97735_/f_97736_ offset, unlike m_7286_, so they are relative
		// to the panel's top-left corner.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_flow_method"), 5, 7, -16777216, false);
		// Each cost label is placed at the x of the button to the right of its check's column:
		// HasFlowCheck writes at 86, the second button's column, and so on up to 302 for
		// HasMasterFlowCheck; no check writes a cost in the first column.
		if (HasFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_500"), 86, 97, -6750208, false);
		if (HasFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_1250"), 140, 97, -6750208, false);
		if (HasEnhancedFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_2250"), 194, 97, -6750208, false);
		// This pair is written out of column order, which has no visible effect because each label
		// has its own fixed position.
		if (HasMasterFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_4000"), 302, 97, -6750208, false);
		if (HasEnhancedFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_3000"), 248, 97, -6750208, false);
		// Level labels sit one 9-pixel row below the costs, at y 106; UnlearnedFlowCheck is the
		// only check that writes in the first column, at x 32, and the rest again use the next
		// button's column.
		if (UnlearnedFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_3_lvl"), 32, 106, -10027264, false);
		if (HasFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_6_lvl"), 86, 106, -10027264, false);
		if (HasFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_10_lvl"), 140, 106, -10027264, false);
		if (HasEnhancedFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_15_lvl"), 194, 106, -10027264, false);
		if (HasEnhancedFlowPlusCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_22_lvl"), 248, 106, -10027264, false);
		if (HasMasterFlowCheckProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_30_lvl"), 302, 106, -10027264, false);
		// These three take plain strings from the display procedures rather than translation keys,
		// stacked at x 257 with FlowLevelDisplay at y 7, AbilityDisplaySword at 16 and
		// VanillaExpDisplay at 25.
		guiGraphics.m_280056_(this.f_96547_, FlowLevelDisplayProcedure.execute(entity), 257, 7, -16724992, false);
		guiGraphics.m_280056_(this.f_96547_, VanillaExpDisplayProcedure.execute(entity), 257, 25, -10027264, false);
		guiGraphics.m_280056_(this.f_96547_, AbilityDisplaySwordProcedure.execute(entity), 257, 16, -6750208, false);
		// The footer and side labels are drawn unconditionally, in the same colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_click_to_upgrade_your_flow"), 230, 205, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.flow_method_menu.label_human_only"), 302, 150, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first, and every button position below reads f_97735_ and f_97736_ as they
		// stand after it returns.
		super.m_7856_();
		// The arguments are position, a 32 by 32 size, texture start 0,0, and a 32-pixel vertical
		// step inside a 32 by 64 image, so the hovered or focused look comes from the lower half;
		// the handler sends id 0 to the server first and then runs the same action locally.
		imagebutton_flowicon = new ImageButton(this.f_97735_ + 32, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_flowicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(0, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is stored in the shared map before it is registered with m_142416_.
		guistate.put("button:imagebutton_flowicon", imagebutton_flowicon);
		this.m_142416_(imagebutton_flowicon);
		// This and the next four buttons repeat the first one's pattern with ids 1 to 5, each
		// placed 54 pixels further right.
		imagebutton_flowplusicon = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_flowplusicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(1, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_flowplusicon", imagebutton_flowplusicon);
		this.m_142416_(imagebutton_flowplusicon);
		imagebutton_enhancedflowicon = new ImageButton(this.f_97735_ + 140, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_enhancedflowicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(2, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_enhancedflowicon", imagebutton_enhancedflowicon);
		this.m_142416_(imagebutton_enhancedflowicon);
		imagebutton_enhancedflowplusicon = new ImageButton(this.f_97735_ + 194, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_enhancedflowplusicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(3, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_enhancedflowplusicon", imagebutton_enhancedflowplusicon);
		this.m_142416_(imagebutton_enhancedflowplusicon);
		imagebutton_masterflowicon = new ImageButton(this.f_97735_ + 248, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_masterflowicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(4, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_masterflowicon", imagebutton_masterflowicon);
		this.m_142416_(imagebutton_masterflowicon);
		imagebutton_heavenlyflowicon = new ImageButton(this.f_97735_ + 302, this.f_97736_ + 115, 32, 32, 0, 0, 32, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_heavenlyflowicon.png"), 32, 64, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(5, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_heavenlyflowicon", imagebutton_heavenlyflowicon);
		this.m_142416_(imagebutton_heavenlyflowicon);
		// The back button is 32 by 16 with a 16-pixel step inside a 32 by 32 image, sits at (3,
		// 201) near the bottom-left corner and sends id 6; the id is the only field that tells the
		// seven buttons apart in the message.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 201, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new FlowMethodMenuButtonMessage(6, x, y, z));
			FlowMethodMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
