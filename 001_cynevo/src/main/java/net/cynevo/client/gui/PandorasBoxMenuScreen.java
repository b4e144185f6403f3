/*
 * Shows a 176 by 166 pixel screen for the menu PandorasBoxMenuMenu, with one background texture
 * and no labels. Its single text button, button_fuse, sends PandorasBoxMenuButtonMessage index 0
 * with the container's x, y, z to the server and runs the same handler locally. The button is also
 * stored in the static guistate map it shares with the menu class.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.PandorasBoxMenuButtonMessage;
import net.cynevo.world.inventory.PandorasBoxMenuMenu;

public class PandorasBoxMenuScreen extends AbstractContainerScreen<PandorasBoxMenuMenu> {
	private final static HashMap<String, Object> guistate = PandorasBoxMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_fuse;

	public PandorasBoxMenuScreen(PandorasBoxMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both values serve as the drawn size and the texture size in m_7286_, so the texture is
		// expected to be exactly 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/pandoras_box_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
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
		// Key code 256 is handled here by calling m_6915_ on the client's player object and is
		// never passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The body is left empty, so nothing is drawn in this layer over the background.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The builder chain adds offsets 114 and 52 to f_97735_ and f_97736_, just as the image
		// buttons elsewhere do, and takes 46 and 20 for the remaining two arguments.
		button_fuse = Button.m_253074_(Component.m_237115_("gui.cynevo.pandoras_box_menu.button_fuse"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new PandorasBoxMenuButtonMessage(0, x, y, z));
			PandorasBoxMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 114, this.f_97736_ + 52, 46, 20).m_253136_();
		// The button is registered in the shared map before it is passed to m_142416_, under the
		// same "button:" naming used by the other screens.
		guistate.put("button:button_fuse", button_fuse);
		this.m_142416_(button_fuse);
	}
}
