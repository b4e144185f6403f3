/*
 * Client-side prompt shown to a player who has a bond request, with the requester's name above a
 * fixed message and accept and decline buttons beneath. Position and player come from
 * BondAcceptMenuMenu, and the name is fetched from CLBondPlayerNameDisplayProcedure for that
 * player on every frame. Each button sends BondAcceptMenuButtonMessage to the server, id 0 for
 * accept and 1 for decline, and runs the same handler on the client.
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
import net.cynevo.network.BondAcceptMenuButtonMessage;
import net.cynevo.procedures.CLBondPlayerNameDisplayProcedure;
import net.cynevo.world.inventory.BondAcceptMenuMenu;

public class BondAcceptMenuScreen extends AbstractContainerScreen<BondAcceptMenuMenu> {
	/**
	 * Static map shared with BondAcceptMenuMenu; init stores both buttons under "button:" plus the
	 * field name.
	 */
	private final static HashMap<String, Object> guistate = BondAcceptMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_accept;
	Button button_decline;

	public BondAcceptMenuScreen(BondAcceptMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 162x61 panel; the background draw also uses these values as the texture size.
		this.f_97726_ = 162;
		this.f_97727_ = 61;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/bond_accept_menu.png");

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
		// Key code 256 calls m_6915_ on the client player and is consumed, without sending either
		// button message.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.bond_accept_menu.label_wants_to_bond_to_you"), 27, 26, -12829636, false);
		// The name sits at y 17, nine pixels above the message at y 26, with both starting at x
		// 27, so the name reads as the first line.
		guiGraphics.m_280056_(this.f_96547_, CLBondPlayerNameDisplayProcedure.execute(entity), 27, 17, -10092442, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Built through the Button builder: a translated label, the click action, then a position
		// relative to the panel and a size of 56x20; decline sits at x 81 with a width of 61.
		button_accept = Button.m_253074_(Component.m_237115_("gui.cynevo.bond_accept_menu.button_accept"), e -> {
			// Accept is id 0; the same id and coordinates go to the server and to the local
			// handler.
			CynevoMod.PACKET_HANDLER.sendToServer(new BondAcceptMenuButtonMessage(0, x, y, z));
			BondAcceptMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 18, this.f_97736_ + 44, 56, 20).m_253136_();
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);
		button_decline = Button.m_253074_(Component.m_237115_("gui.cynevo.bond_accept_menu.button_decline"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new BondAcceptMenuButtonMessage(1, x, y, z));
			BondAcceptMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 81, this.f_97736_ + 44, 61, 20).m_253136_();
		guistate.put("button:button_decline", button_decline);
		this.m_142416_(button_decline);
	}
}
