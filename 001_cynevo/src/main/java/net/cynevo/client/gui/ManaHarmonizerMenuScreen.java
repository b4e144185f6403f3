/*
 * Draws the container screen for a block at world position x, y, z: a 300 by 200 panel texture, a
 * small mana bar icon, a harmonizing icon that appears only while a procedure reports true, three
 * text labels and one hover tooltip. Each frame the render method draws the background, the slots
 * from the super class, the standard tooltip and then the custom tooltip. The background and label
 * methods both pass the stored world and position to procedures, so what they show is recomputed
 * on every frame.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.procedures.ManaHarmonizerHarmonizingDisplayProcedure;
import net.cynevo.procedures.ManaHarmonizerManaDisplayProcedure;
import net.cynevo.world.inventory.ManaHarmonizerMenuMenu;

public class ManaHarmonizerMenuScreen extends AbstractContainerScreen<ManaHarmonizerMenuMenu> {
	/**
	 * Static map shared with the menu class. This screen adds no widgets, so it never writes to
	 * it.
	 */
	private final static HashMap<String, Object> guistate = ManaHarmonizerMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container and passed unchanged to both display procedures.
	 */
	private final int x, y, z;
	private final Player entity;

	public ManaHarmonizerMenuScreen(ManaHarmonizerMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels. The background blit uses it both as the drawn size and as the
		// texture size, so the image is drawn once at 1:1 scale.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/mana_harmonizer_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Hover box relative to the panel origin, with all bounds exclusive: with a left offset of
		// 100, mouseX must be 130 to 152. It is drawn after the standard tooltip so that it
		// appears on top.
		if (mouseX > this.f_97735_ + 29 && mouseX < this.f_97735_ + 53 && mouseY > this.f_97736_ + 63 && mouseY < this.f_97736_ + 87)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.cynevo.mana_harmonizer_menu.tooltip_raw_meteorite"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint and turns on blending so that transparent texture pixels show through;
		// blending is turned off again at the end so that later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 114, this.f_97736_ + 84, 0, 0, 16, 16, 16, 16);
		// The icon is drawn only on frames where the procedure returns true, so it appears and
		// disappears with the block's state.
		if (ManaHarmonizerHarmonizingDisplayProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/harmonizericon.png"), this.f_97735_ + 53, this.f_97736_ + 66, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Returning true marks it as handled, so the super
		// class never processes it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Colors are ARGB ints: -16777216 is 0xFF000000, opaque black. The label coordinates are
		// relative to the panel.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.mana_harmonizer_menu.label_mana_harmonizer"), 6, 3, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.mana_harmonizer_menu.label_magic_stone"), 123, 48, -12829636, false);
		// The procedure returns a plain String rather than a translation key, so this call differs
		// from the label calls above.
		guiGraphics.m_280056_(this.f_96547_, ManaHarmonizerManaDisplayProcedure.execute(world, x, y, z), 128, 87, -16724737, false);
	}

	@Override
	public void m_7856_() {
		// No buttons are added; the screen only displays.
		super.m_7856_();
	}
}
