/*
 * Builds the client-side demihuman race screen: a 200×200 textured panel with translated stat
 * labels, spell and element text from display procedures, a living-entity preview that turns
 * toward the mouse, and one hover tooltip. Five image buttons each send a
 * DemihumanRaceMenuButtonMessage to the server with an index from 0 to 4 and the container's x, y,
 * z. Each also calls handleButtonAction locally with the same values. Buttons are registered in
 * the guistate map shared with DemihumanRaceMenuMenu. One label and one button sit at negative x,
 * outside the panel's left edge.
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
import net.cynevo.network.DemihumanRaceMenuButtonMessage;
import net.cynevo.procedures.MagicSpecialtyElementDisplayProcedure;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.procedures.StarterSpellDisplayProcedure;
import net.cynevo.world.inventory.DemihumanRaceMenuMenu;

public class DemihumanRaceMenuScreen extends AbstractContainerScreen<DemihumanRaceMenuMenu> {
	/**
	 * Static map owned by the menu class and shared by every instance of this screen; buttons are
	 * stored under "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = DemihumanRaceMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_genericbutton2;
	ImageButton imagebutton_genericbutton;
	ImageButton imagebutton_genericbutton3;

	/**
	 * Position and player are copied before init, because the button lambdas capture x, y, z and
	 * entity. The panel size, 200×200, matches the texture blit in m_7286_.
	 */
	public DemihumanRaceMenuScreen(DemihumanRaceMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 200;
		this.f_97727_ = 200;
	}

	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/demihuman_race_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The preview is drawn only when the procedure returns a LivingEntity; any other result,
		// including null, skips it. It is anchored at panel offset (28, 66) at scale 30. The yaw
		// comes from atan of the horizontal mouse distance over 40, so a mouse 40 px left of the
		// anchor gives atan(1) ≈ 0.785.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 28, this.f_97736_ + 66, 30, 0f + (float) Math.atan((this.f_97735_ + 28 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 17 - mouseY) / 40.0), _ent);
		// Widget tooltips are drawn after the preview so they cover it.
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The bounds are strict, so the hover area is panel x 38 to 60 and y 91 to 113, a 23×23
		// box. This tooltip is drawn last, on top of everything else.
		if (mouseX > f_97735_ + 37 && mouseX < f_97735_ + 61 && mouseY > f_97736_ + 90 && mouseY < f_97736_ + 114)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.tooltip_increase_your_max_mana_to_evolve"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Region size equals texture size, so the 200×200 texture is drawn unscaled.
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
		// Label positions are relative to the panel; x 173 puts the race label near the right edge
		// of the 200-wide panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_human"), 173, 3, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_difficulty_medium"), 71, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_mana_20"), 71, 39, -16737844, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_hp_20"), 71, 52, -6750208, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_damage_2"), 71, 64, -3368704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_perks"), 7, 83, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_magic_specialty"), 15, 96, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_next"), 8, 113, -1, false);
		// The procedure text sits at x 38, just right of the 32-wide buttons that start at x 3
		// (right edge 35), on the rows of the buttons at y 109 and 131.
		guiGraphics.m_280056_(this.f_96547_, StarterSpellDisplayProcedure.execute(entity), 38, 112, -1, false);
		guiGraphics.m_280056_(this.f_96547_, MagicSpecialtyElementDisplayProcedure.execute(entity), 38, 133, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_next1"), 8, 134, -1, false);
		// At x -29 this label is drawn outside the panel, beside the button placed at x -32.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.demihuman_race_menu.label_looks"), -29, 20, -1, false);
	}

	@Override
	public void m_7856_() {
		// super runs first; if init runs again, every button and its guistate entry is replaced.
		super.m_7856_();
		// The back and select buttons share row y 180, with bottom edge 196 inside the 200-high
		// panel. The select button at x 164 ends at x 196.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DemihumanRaceMenuButtonMessage(0, x, y, z));
			DemihumanRaceMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 164, this.f_97736_ + 180, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DemihumanRaceMenuButtonMessage(1, x, y, z));
			DemihumanRaceMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		// Field names and indices do not line up: genericbutton2 (y 109) sends 2, and
		// genericbutton (y 131) sends 3.
		imagebutton_genericbutton2 = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 109, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton2.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DemihumanRaceMenuButtonMessage(2, x, y, z));
			DemihumanRaceMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton2", imagebutton_genericbutton2);
		this.m_142416_(imagebutton_genericbutton2);
		imagebutton_genericbutton = new ImageButton(this.f_97735_ + 3, this.f_97736_ + 131, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DemihumanRaceMenuButtonMessage(3, x, y, z));
			DemihumanRaceMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton", imagebutton_genericbutton);
		this.m_142416_(imagebutton_genericbutton);
		// An offset of -32 with width 32 puts this button's right edge exactly on the panel's left
		// edge, at y 16. It sends index 4.
		imagebutton_genericbutton3 = new ImageButton(this.f_97735_ + -32, this.f_97736_ + 16, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_genericbutton3.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new DemihumanRaceMenuButtonMessage(4, x, y, z));
			DemihumanRaceMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_genericbutton3", imagebutton_genericbutton3);
		this.m_142416_(imagebutton_genericbutton3);
	}
}
