/*
 * Client-side panel that lists the player's elemental affinities over a fixed background texture
 * and offers a single back button. The block position and player come from the BasicMagicMenuMenu
 * container once, at construction, and are reused by the label drawing and the button action. Each
 * element row asks a small set of procedures, every frame, whether to show a value and what text
 * to show for that player, so the displayed values follow the player's state while the screen
 * stays open. The back button sends BasicMagicMenuButtonMessage id 0 to the server and also runs
 * the same handler on the client.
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
import net.cynevo.network.BasicMagicMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplayDonaProcedure;
import net.cynevo.procedures.AbilityDisplayFulaExpProcedure;
import net.cynevo.procedures.AbilityDisplayGoaProcedure;
import net.cynevo.procedures.AbilityDisplayShihaProcedure;
import net.cynevo.procedures.AbilityDisplayYangProcedure;
import net.cynevo.procedures.AbilityDisplayYinProcedure;
import net.cynevo.procedures.DonaAbilityLevelDisplayProcedure;
import net.cynevo.procedures.DonaDisplayFalseProcedure;
import net.cynevo.procedures.DonaDisplayProcedure;
import net.cynevo.procedures.DonaEssenceDisplayProcedure;
import net.cynevo.procedures.FulaAbilityLevelDisplayProcedure;
import net.cynevo.procedures.FulaDisplayFalseProcedure;
import net.cynevo.procedures.FulaDisplayProcedure;
import net.cynevo.procedures.FulaEssenceDisplayProcedure;
import net.cynevo.procedures.GoaDisplayFalseProcedure;
import net.cynevo.procedures.GoaDisplayProcedure;
import net.cynevo.procedures.GoaEssenceDisplayProcedure;
import net.cynevo.procedures.GoaLevelAbilityDisplayProcedure;
import net.cynevo.procedures.JiwaldDisplayProcedure;
import net.cynevo.procedures.ShamakDisplayProcedure;
import net.cynevo.procedures.ShihaAbilityLevelDisplayProcedure;
import net.cynevo.procedures.ShihaDisplayFalseProcedure;
import net.cynevo.procedures.ShihaDisplayProcedure;
import net.cynevo.procedures.ShihaEssenceDisplayProcedure;
import net.cynevo.procedures.YangDisplayFalseProcedure;
import net.cynevo.procedures.YangEssenceDisplayProcedure;
import net.cynevo.procedures.YangLevelAbilityDisplayProcedure;
import net.cynevo.procedures.YinDisplayFalseProcedure;
import net.cynevo.procedures.YinEssenceDisplayProcedure;
import net.cynevo.procedures.YinLevelAbilityDisplayProcedure;
import net.cynevo.world.inventory.BasicMagicMenuMenu;

public class BasicMagicMenuScreen extends AbstractContainerScreen<BasicMagicMenuMenu> {
	/**
	 * Static map shared with BasicMagicMenuMenu; init stores the back button under
	 * "button:imagebutton_backbutton", so each opening of this screen replaces the entry left by
	 * the previous one.
	 */
	private final static HashMap<String, Object> guistate = BasicMagicMenuMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container; passed unchanged in every button message so the
	 * server and client handlers act on the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player the container was opened for; every display procedure and the local button handler
	 * receive this same reference.
	 */
	private final Player entity;

	ImageButton imagebutton_backbutton;

	public BasicMagicMenuScreen(BasicMagicMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 371x221; the background draw also passes these two values as the texture
		// dimensions.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	/**
	 * Answers true unconditionally; the other two screens alongside keep the inherited answer.
	 */
	@Override
	public boolean m_7043_() {
		return true;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/basic_magic_menu.png");

	/**
	 * The three calls run in a fixed order so that each layer is painted over the one before it,
	 * with the last call drawing on top of the panel and its widgets.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resetting the shader colour to opaque white keeps colour left over from earlier draws
		// from tinting the texture, and standard blending lets transparent pixels of the texture
		// show what is behind them.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Width and height double as the texture dimensions, so the whole image is drawn once at
		// 1:1 from its top-left corner (u 0, v 0), anchored at the panel's screen position.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Blending is switched back off so it does not carry into later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Only key code 256 is intercepted: it calls m_6915_ on the client player and reports the
		// key as handled, so the base handler never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Rows sit at fixed y offsets (Fula 25, Dona 43, Shiha 61, Goa 79, Shamak 106, Jiwald
		// 124), with the element name at x 5, a level or essence value at x 77 and ability text at
		// x 122; a row's values are drawn only when its gate procedure returns true for the
		// player.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_fula"), 5, 25, -10066330, false);
		if (FulaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayFulaExpProcedure.execute(entity), 122, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_dona"), 5, 43, -10079488, false);
		if (DonaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayDonaProcedure.execute(entity), 122, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_shiha_water"), 5, 61, -16750900, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_goa_fire"), 5, 79, -3407872, false);
		if (GoaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayGoaProcedure.execute(entity), 122, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_shamak_yin"), 5, 106, -16777216, false);
		// The Shamak row is gated by ShamakDisplayProcedure but takes its text from the Yin
		// procedures; the Jiwald row below pairs JiwaldDisplayProcedure with the Yang procedures
		// in the same way.
		if (ShamakDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayYinProcedure.execute(entity), 122, 106, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_jiwald_yang"), 5, 124, -1, false);
		if (JiwaldDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayYangProcedure.execute(entity), 122, 124, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.basic_magic_menu.label_elements"), 5, 7, -12829636, false);
		// The x 77 column shows level text while an element's DisplayProcedure is true; the later
		// block draws essence text at the very same spot while the matching DisplayFalseProcedure
		// is true, so those two gates decide which string occupies that column.
		if (FulaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, FulaAbilityLevelDisplayProcedure.execute(entity), 77, 25, -12829636, false);
		if (DonaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, DonaAbilityLevelDisplayProcedure.execute(entity), 77, 43, -12829636, false);
		if (GoaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, GoaLevelAbilityDisplayProcedure.execute(entity), 77, 79, -12829636, false);
		if (ShamakDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, YinLevelAbilityDisplayProcedure.execute(entity), 77, 106, -12829636, false);
		if (JiwaldDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, YangLevelAbilityDisplayProcedure.execute(entity), 77, 124, -12829636, false);
		// Shiha's ability and level text are each gated by their own call to
		// ShihaDisplayProcedure, so the check runs twice per frame.
		if (ShihaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, AbilityDisplayShihaProcedure.execute(entity), 122, 61, -12829636, false);
		if (ShihaDisplayProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ShihaAbilityLevelDisplayProcedure.execute(entity), 77, 61, -12829636, false);
		// Essence text for each element is gated by its DisplayFalseProcedure, independently of
		// the DisplayProcedure checks above.
		if (DonaDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, DonaEssenceDisplayProcedure.execute(entity), 77, 43, -12829636, false);
		if (FulaDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, FulaEssenceDisplayProcedure.execute(entity), 77, 25, -12829636, false);
		if (ShihaDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ShihaEssenceDisplayProcedure.execute(entity), 77, 61, -12829636, false);
		if (GoaDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, GoaEssenceDisplayProcedure.execute(entity), 77, 79, -12829636, false);
		if (YinDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, YinEssenceDisplayProcedure.execute(entity), 77, 106, -12829636, false);
		if (YangDisplayFalseProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, YangEssenceDisplayProcedure.execute(entity), 77, 124, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// The base call runs first so f_97735_ and f_97736_ hold the panel's current screen
		// position before the button is placed at offset (4, 200) from it.
		super.m_7856_();
		// A 32x16 button on a 32x32 image: the first frame is at v 0 and the alternate frame 16 px
		// below it.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 200, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			// Message id 0 goes to the server, and the same id and coordinates are passed to
			// handleButtonAction on the client, so the action runs on both sides.
			CynevoMod.PACKET_HANDLER.sendToServer(new BasicMagicMenuButtonMessage(0, x, y, z));
			BasicMagicMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
	}
}
