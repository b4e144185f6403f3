/*
 * Builds a client screen over a TomeOfWisdomUIMenu container, with the panel fixed at 300 by 204.
 * m_7286_ draws the background and eight copies of one 16 by 16 icon down the left edge, and
 * m_280003_ draws rows of translated labels plus a header value from FusionPointsDisplayProcedure.
 * m_7856_ creates eight buttons in a right-aligned column. A click on any of them sends a
 * TomeOfWisdomUIButtonMessage with the button's index (0 to 7) and the container's x, y, z to the
 * server, and calls handleButtonAction locally with the same arguments. Every button is also
 * stored in the guistate map that this class shares statically with TomeOfWisdomUIMenu.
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
import net.cynevo.network.TomeOfWisdomUIButtonMessage;
import net.cynevo.procedures.FusionPointsDisplayProcedure;
import net.cynevo.world.inventory.TomeOfWisdomUIMenu;

public class TomeOfWisdomUIScreen extends AbstractContainerScreen<TomeOfWisdomUIMenu> {
	/**
	 * This is the same map object as TomeOfWisdomUIMenu.guistate and is shared by every instance
	 * of this screen. Each run of m_7856_ overwrites its "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = TomeOfWisdomUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the container once and sent unchanged with every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_huma;
	Button button_hundred_felled;
	Button button_twofold_magic;
	Button button_dual_mind;
	Button button_healing;
	Button button_ice_brand_arts;
	Button button_minya;
	Button button_spirit_knight;

	/**
	 * m_7286_ reuses 300 and 204 as both the drawn size and the texture size of the background, so
	 * the two uses stay in step.
	 */
	public TomeOfWisdomUIScreen(TomeOfWisdomUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 300;
		this.f_97727_ = 204;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/tome_of_wisdom_ui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending and a white, opaque shader color are set only for the draws below, and blending
		// is turned off again after the last icon.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The eight icons, all at x 7, land at y 15, 34, 56, 78, 99, 121, 140 and 161. The calls
		// are not in top-to-bottom order (121 comes first, 140 and 161 last), so find a row by its
		// y offset rather than its place in this list.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 121, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 99, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 78, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 15, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 140, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/manabar.png"), this.f_97735_ + 7, this.f_97736_ + 161, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed: m_6915_ runs on the player reached through f_96541_.f_91074_
		// and true is returned, so the superclass never sees that key. Other keys go on to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Each row pairs a cost label at x 21 to 24 with a description at x 41 to 44, a few pixels
		// below the matching icon. For example, the icon at y 121 has label_25 and
		// label_500_huma_exp at y 124. The two colors tell cost text apart from description text.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_goa_shiha"), 42, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_fula_1500_exp"), 41, 37, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_dual_mind"), 43, 80, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_all_elements"), 43, 60, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_shiha_protection_of_water"), 43, 102, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_500_huma_exp"), 43, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_5"), 23, 18, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_25"), 22, 124, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_20"), 22, 102, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_251"), 22, 59, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_30"), 22, 81, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_15"), 21, 37, -16737895, false);
		// The header at y 4 puts the fixed label at x 3 and the procedure result at x 87. The
		// result is recomputed from entity each time this method runs.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_mana_cultivation_required"), 3, 4, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, (FusionPointsDisplayProcedure.execute(entity)), 87, 4, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_51"), 24, 143, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_201"), 22, 164, -16737895, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_1500_yin_exp"), 43, 143, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.label_all_elements_6_contracts"), 44, 164, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Every button ends at x 279: 233+46, 181+98, 186+93, 207+72, 218+61, 228+51, 228+51 and
		// 186+93 all give 279. To keep the column right-aligned, change a width and its x offset
		// together. The rows step by 21, from y 12 to 159.
		button_huma = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_huma"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(0, x, y, z));
			// The action runs locally at once with the client's player, in addition to the server
			// handling the sent message.
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 233, this.f_97736_ + 12, 46, 20).m_253136_();
		guistate.put("button:button_huma", button_huma);
		this.m_142416_(button_huma);
		button_hundred_felled = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_hundred_felled"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(1, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 181, this.f_97736_ + 33, 98, 20).m_253136_();
		guistate.put("button:button_hundred_felled", button_hundred_felled);
		this.m_142416_(button_hundred_felled);
		// Index 2 sits at y 75 and index 3 at y 54, so the indices do not follow screen order. The
		// handlers only ever see the index, not the position.
		button_twofold_magic = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_twofold_magic"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(2, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 75, 93, 20).m_253136_();
		guistate.put("button:button_twofold_magic", button_twofold_magic);
		this.m_142416_(button_twofold_magic);
		button_dual_mind = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_dual_mind"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(3, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 207, this.f_97736_ + 54, 72, 20).m_253136_();
		guistate.put("button:button_dual_mind", button_dual_mind);
		this.m_142416_(button_dual_mind);
		button_healing = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_healing"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(4, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 218, this.f_97736_ + 96, 61, 20).m_253136_();
		guistate.put("button:button_healing", button_healing);
		this.m_142416_(button_healing);
		button_ice_brand_arts = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_ice_brand_arts"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(5, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 181, this.f_97736_ + 117, 98, 20).m_253136_();
		guistate.put("button:button_ice_brand_arts", button_ice_brand_arts);
		this.m_142416_(button_ice_brand_arts);
		button_minya = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_minya"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(6, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 228, this.f_97736_ + 138, 51, 20).m_253136_();
		guistate.put("button:button_minya", button_minya);
		this.m_142416_(button_minya);
		// The last button, index 7, spans y 159 to 179, inside the 204 panel height.
		button_spirit_knight = Button.m_253074_(Component.m_237115_("gui.cynevo.tome_of_wisdom_ui.button_spirit_knight"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new TomeOfWisdomUIButtonMessage(7, x, y, z));
			TomeOfWisdomUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 159, 93, 20).m_253136_();
		// Each put replaces any button stored under the same key, so only the buttons from the
		// latest m_7856_ run stay reachable through guistate.
		guistate.put("button:button_spirit_knight", button_spirit_knight);
		this.m_142416_(button_spirit_knight);
	}
}
