/*
 * Client screen for a 371 by 221 panel that shows the player's stat values and offers twelve
 * buttons. Each time labels are drawn, the screen calls a display procedure for every value,
 * passing the player taken from the menu, and draws whatever comes back. Setup in m_7856_ builds
 * the buttons, records each one in the shared guistate map and registers it. Every click sends a
 * SoulMenuButtonMessage carrying a fixed index plus the menu's x, y, z to the server, then calls
 * SoulMenuButtonMessage.handleButtonAction on the client with the same values.
 */
package net.cynevo.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.cynevo.CynevoMod;
import net.cynevo.network.SoulMenuButtonMessage;
import net.cynevo.procedures.CultivationPointDisplayProcedure;
import net.cynevo.procedures.EarthAffinityDisplayProcedure;
import net.cynevo.procedures.EarthStatDisplayProcedure;
import net.cynevo.procedures.EnduranceStatDisplayProcedure;
import net.cynevo.procedures.FireAffinityDisplayProcedure;
import net.cynevo.procedures.FireStatDisplayProcedure;
import net.cynevo.procedures.ManaStatDisplayProcedure;
import net.cynevo.procedures.OdSoulMenuDisplayProcedure;
import net.cynevo.procedures.OdToggleDisplayProcedure;
import net.cynevo.procedures.PowerStatDisplayProcedure;
import net.cynevo.procedures.SpeedStatDisplayProcedure;
import net.cynevo.procedures.TotalManaRegenDisplayProcedure;
import net.cynevo.procedures.WaterAffinityDisplayProcedure;
import net.cynevo.procedures.WaterStatDisplayProcedure;
import net.cynevo.procedures.WindAffinityDisplayProcedure;
import net.cynevo.procedures.WindStatDisplayProcedure;
import net.cynevo.procedures.YangAffinityDisplayProcedure;
import net.cynevo.procedures.YangStatDisplayProcedure;
import net.cynevo.procedures.YinAffinityDisplayProcedure;
import net.cynevo.procedures.YinStatDisplayProcedure;
import net.cynevo.world.inventory.SoulMenuMenu;

public class SoulMenuScreen extends AbstractContainerScreen<SoulMenuMenu> {
	/**
	 * Static alias of SoulMenuMenu.guistate, so the menu class and every instance of this screen
	 * share one map; because the keys are fixed strings, a second setup replaces the earlier
	 * entries instead of adding new ones.
	 */
	private final static HashMap<String, Object> guistate = SoulMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container at construction; the screen reads them only to forward them
	 * unchanged in each button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to every display procedure in m_280003_ and to handleButtonAction on each
	 * click.
	 */
	private final Player entity;
	Button button_toggle_od_use;
	ImageButton imagebutton_backbutton;
	/**
	 * The ten plus buttons form a grid in m_7856_: columns at x 63, 177 and 295, rows 18 apart
	 * starting at y 132; the third column has only two rows.
	 */
	ImageButton imagebutton_plusbuttonsmall;
	ImageButton imagebutton_plusbuttonsmall1;
	ImageButton imagebutton_plusbuttonsmall2;
	ImageButton imagebutton_plusbuttonsmall3;
	ImageButton imagebutton_plusbuttonsmall4;
	ImageButton imagebutton_plusbuttonsmall5;
	ImageButton imagebutton_plusbuttonsmall6;
	ImageButton imagebutton_plusbuttonsmall7;
	ImageButton imagebutton_plusbuttonsmall8;
	ImageButton imagebutton_plusbuttonsmall9;

	public SoulMenuScreen(SoulMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height; m_7286_ passes this same pair as both the drawn size and the
		// texture size, so the soul_menu texture is expected to be 371 by 221.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/soul_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ runs first, then the superclass pass, and m_280072_ runs last
		// so anything it draws sits above the rest of this frame.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and enables blending so the textures' alpha is
		// honoured; blending is switched off again at the end so it does not carry over into later
		// drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// The logo is 32 by 32 at offset 209, 47; the two Od texts at x 244 in m_280003_ start
		// just past its right edge at 209 + 32 = 241.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/odlogo.png"), this.f_97735_ + 209, this.f_97736_ + 47, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: the method calls m_6915_ and returns true, so the
		// superclass never sees that key, and every other key falls through to the default
		// handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are given without the f_97735_/f_97736_ origin that the background and
		// buttons add. Colors are ARGB ints: -16777216 is 0xFF000000, -1 is 0xFFFFFFFF, and
		// -12829636, used for every value line, is 0xFF3C3C3C.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_soul"), 14, 7, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_power"), 26, 135, -8716288, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_endurance"), 5, 151, -15304704, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_speed"), 25, 171, -9541107, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_mana"), 30, 189, -16150593, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_cooldown_reduction"), 203, 115, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_fula"), 144, 135, -9539986, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_dona"), 146, 152, -10731754, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_shiha"), 140, 171, -16738839, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_goa"), 150, 190, -2094318, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_shamak"), 257, 134, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.soul_menu.label_jiwald"), 257, 151, -1, false);
		// Each value line below calls its display procedure on every label pass with no caching,
		// so a changed stat appears on the next frame without a refresh step here.
		guiGraphics.m_280056_(this.f_96547_, CultivationPointDisplayProcedure.execute(entity), 257, 187, -16777216, false);
		// Stat values sit at x 82, just right of the plus buttons, which end at 63 + 16 = 79; in
		// the same way, x 194 or 195 follows the column at 177 and x 317 follows the column at
		// 295.
		guiGraphics.m_280056_(this.f_96547_, PowerStatDisplayProcedure.execute(entity), 82, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EnduranceStatDisplayProcedure.execute(entity), 82, 152, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SpeedStatDisplayProcedure.execute(entity), 82, 170, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ManaStatDisplayProcedure.execute(entity), 82, 188, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WindStatDisplayProcedure.execute(entity), 195, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EarthStatDisplayProcedure.execute(entity), 194, 151, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WaterStatDisplayProcedure.execute(entity), 194, 170, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, FireStatDisplayProcedure.execute(entity), 194, 188, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, YinStatDisplayProcedure.execute(entity), 317, 134, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, YangStatDisplayProcedure.execute(entity), 317, 151, -12829636, false);
		// This value and the total mana regen value below sit at x 244, beside the logo drawn at
		// 209, 47 in m_7286_, at y 50 and y 66.
		guiGraphics.m_280056_(this.f_96547_, OdSoulMenuDisplayProcedure.execute(entity), 244, 50, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WindAffinityDisplayProcedure.execute(entity), 4, 27, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, EarthAffinityDisplayProcedure.execute(entity), 5, 43, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, WaterAffinityDisplayProcedure.execute(entity), 5, 61, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, FireAffinityDisplayProcedure.execute(entity), 5, 79, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, YinAffinityDisplayProcedure.execute(entity), 5, 97, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, YangAffinityDisplayProcedure.execute(entity), 5, 115, -12829636, false);
		// The toggle state text at y 33 sits just below the toggle button, which spans y 6 to 26.
		guiGraphics.m_280056_(this.f_96547_, OdToggleDisplayProcedure.execute(entity), 211, 33, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, TotalManaRegenDisplayProcedure.execute(entity), 244, 66, -16737844, false);
	}

	@Override
	public void m_7856_() {
		// The superclass call comes first, and each button is placed from f_97735_ and f_97736_,
		// the same origin the background is drawn from, read at the moment setup runs.
		super.m_7856_();
		// Index 0. Each handler sends its message to the server and then calls handleButtonAction
		// locally with identical arguments. The integer is the only thing that tells the buttons
		// apart, so these indices must stay in step with what SoulMenuButtonMessage expects.
		button_toggle_od_use = Button.m_253074_(Component.m_237115_("gui.cynevo.soul_menu.button_toggle_od_use"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(0, x, y, z));
			SoulMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 209, this.f_97736_ + 6, 92, 20).m_253136_();
		// Key is "button:" plus the field name; running setup again overwrites this key with the
		// new instance.
		guistate.put("button:button_toggle_od_use", button_toggle_od_use);
		this.m_142416_(button_toggle_od_use);
		// Back button, index 1: 32 by 16 at 335, 210, using a 32 by 32 texture; the 16 passed
		// before the texture is the vertical offset to the second half of that texture.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 210, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(1, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Indices 2 to 5 are the first column from top to bottom, 6 to 9 the second column, and 10
		// and 11 the third; each button uses its own 16 by 32 texture with the same 16 offset.
		imagebutton_plusbuttonsmall = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(2, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall", imagebutton_plusbuttonsmall);
		this.m_142416_(imagebutton_plusbuttonsmall);
		imagebutton_plusbuttonsmall1 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall1.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(3, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall1", imagebutton_plusbuttonsmall1);
		this.m_142416_(imagebutton_plusbuttonsmall1);
		imagebutton_plusbuttonsmall2 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 168, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall2.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(4, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall2", imagebutton_plusbuttonsmall2);
		this.m_142416_(imagebutton_plusbuttonsmall2);
		imagebutton_plusbuttonsmall3 = new ImageButton(this.f_97735_ + 63, this.f_97736_ + 186, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall3.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(5, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall3", imagebutton_plusbuttonsmall3);
		this.m_142416_(imagebutton_plusbuttonsmall3);
		imagebutton_plusbuttonsmall4 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall4.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(6, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall4", imagebutton_plusbuttonsmall4);
		this.m_142416_(imagebutton_plusbuttonsmall4);
		imagebutton_plusbuttonsmall5 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall5.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(7, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall5", imagebutton_plusbuttonsmall5);
		this.m_142416_(imagebutton_plusbuttonsmall5);
		imagebutton_plusbuttonsmall6 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 168, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall6.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(8, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall6", imagebutton_plusbuttonsmall6);
		this.m_142416_(imagebutton_plusbuttonsmall6);
		imagebutton_plusbuttonsmall7 = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 186, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall7.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(9, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall7", imagebutton_plusbuttonsmall7);
		this.m_142416_(imagebutton_plusbuttonsmall7);
		// The third column stops after two buttons, matching the two value lines drawn at x 317 at
		// y 134 and y 151.
		imagebutton_plusbuttonsmall8 = new ImageButton(this.f_97735_ + 295, this.f_97736_ + 132, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall8.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(10, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall8", imagebutton_plusbuttonsmall8);
		this.m_142416_(imagebutton_plusbuttonsmall8);
		imagebutton_plusbuttonsmall9 = new ImageButton(this.f_97735_ + 295, this.f_97736_ + 150, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_plusbuttonsmall9.png"), 16, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new SoulMenuButtonMessage(11, x, y, z));
					SoulMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
				});
		guistate.put("button:imagebutton_plusbuttonsmall9", imagebutton_plusbuttonsmall9);
		this.m_142416_(imagebutton_plusbuttonsmall9);
	}
}
