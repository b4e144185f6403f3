/*
 * Shows a race-choice panel of five image buttons placed around the anchor point f_97735_,
 * f_97736_, with no background area because both size fields are set to 0. The constructor copies
 * the world, block position and player from the RaceMainMenuMenu container. m_7856_ builds the
 * buttons, stores each in the static guistate map shared with that menu class, and passes it to
 * m_142416_. A click sends a RaceMainMenuButtonMessage with the button's index and the stored x,
 * y, z to the server, then runs RaceMainMenuButtonMessage.handleButtonAction locally with the same
 * arguments.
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
import net.cynevo.network.RaceMainMenuButtonMessage;
import net.cynevo.world.inventory.RaceMainMenuMenu;

public class RaceMainMenuScreen extends AbstractContainerScreen<RaceMainMenuMenu> {
	/**
	 * This is the same map object as RaceMainMenuMenu.guistate. Entries written here are visible
	 * through that class and outlive this screen instance, and each m_7856_ run overwrites the
	 * same five keys.
	 */
	private final static HashMap<String, Object> guistate = RaceMainMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_humanracebutton;
	ImageButton imagebutton_spiritracebutton;
	ImageButton imagebutton_elfracebutton;
	ImageButton imagebutton_oniracebutton;
	ImageButton imagebutton_demiracebutton;

	public RaceMainMenuScreen(RaceMainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// With width and height both 0, m_7286_ blits a 0 by 0 region. For that reason the buttons
		// and the label use offsets around f_97735_, f_97736_, several of them negative.
		this.f_97726_ = 0;
		this.f_97727_ = 0;
	}

	/**
	 * Of the three screens here, only this one overrides m_7043_, and it returns true whatever the
	 * state.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/race_main_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before super.m_88315_ and m_280072_ runs after it, so the superclass
		// output falls between them. Reordering these calls changes the draw order.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset so no tint left by earlier drawing colours the texture.
		// Blending is enabled only around this blit and switched off afterwards, so later draws
		// are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never receives that key. Every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(f_96547_, Component.m_237115_("gui.cynevo.race_main_menu.label_choose_your_race"), -42, -88, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each button is 48 by 48, and the 48 vertical offset with a 96-tall texture fits two
		// stacked frames. Worked layout: human spans x -56..-8 and y -48..0, spirit sits below at
		// y 2..50, and elf, oni and demi form a right column at x 6..54 with tops -74, -24 and 26.
		// That gives a 14-pixel gap between the columns and 2 pixels between rows.
		imagebutton_humanracebutton = new ImageButton(this.f_97735_ - 56, this.f_97736_ - 48, 48, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_humanracebutton.png"), 48, 96, e -> {
			// The integer index alone tells the packet and the local handler which button was
			// pressed, so indices 0 to 4 must keep matching the creation order here.
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceMainMenuButtonMessage(0, x, y, z));
			RaceMainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_humanracebutton", imagebutton_humanracebutton);
		this.m_142416_(imagebutton_humanracebutton);
		imagebutton_spiritracebutton = new ImageButton(this.f_97735_ - 56, this.f_97736_ + 2, 48, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_spiritracebutton.png"), 48, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceMainMenuButtonMessage(1, x, y, z));
			RaceMainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_spiritracebutton", imagebutton_spiritracebutton);
		this.m_142416_(imagebutton_spiritracebutton);
		imagebutton_elfracebutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ - 74, 48, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_elfracebutton.png"), 48, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceMainMenuButtonMessage(2, x, y, z));
			RaceMainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_elfracebutton", imagebutton_elfracebutton);
		this.m_142416_(imagebutton_elfracebutton);
		imagebutton_oniracebutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ - 24, 48, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_oniracebutton.png"), 48, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceMainMenuButtonMessage(3, x, y, z));
			RaceMainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_oniracebutton", imagebutton_oniracebutton);
		this.m_142416_(imagebutton_oniracebutton);
		imagebutton_demiracebutton = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 26, 48, 48, 0, 0, 48, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_demiracebutton.png"), 48, 96, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new RaceMainMenuButtonMessage(4, x, y, z));
			RaceMainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_demiracebutton", imagebutton_demiracebutton);
		this.m_142416_(imagebutton_demiracebutton);
	}
}
