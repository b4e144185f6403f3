/*
 * Client-side panel that lists four weapon-art lessons. Each lesson has a 32-pixel icon button
 * with two cost labels beside it, a check mark shown once the matching unlock procedure returns
 * true, and a hover tooltip. Clicking any of the six buttons sends a
 * WilhelmLessonMenuButtonMessage to the server, carrying the button id and the container's x, y
 * and z, and also runs the same handler at once on the client. The background, buttons, check
 * marks and tooltip zones are offsets from f_97735_ and f_97736_, but the labels drawn in
 * m_280003_ are not. Each m_7856_ call rebuilds the buttons and stores them again in the shared
 * guistate map.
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
import net.cynevo.network.WilhelmLessonMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplaySwordProcedure;
import net.cynevo.procedures.BlinkUnlockedCheckProcedure;
import net.cynevo.procedures.CloudCutterUnlockedCheckProcedure;
import net.cynevo.procedures.DefensiveInstinctUnlockedCheckProcedure;
import net.cynevo.procedures.ManadrainSlashUnlockedCheckProcedure;
import net.cynevo.procedures.ValorAmountDisplayProcedure;
import net.cynevo.world.inventory.WilhelmLessonMenuMenu;

public class WilhelmLessonMenuScreen extends AbstractContainerScreen<WilhelmLessonMenuMenu> {
	/**
	 * Static map taken from WilhelmLessonMenuMenu, so every screen of this type and the menu share
	 * one instance. m_7856_ writes each button under a "button:" key, replacing the entries of any
	 * earlier screen.
	 */
	private final static HashMap<String, Object> guistate = WilhelmLessonMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and sent unchanged with every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_manadrainingslashicon;
	ImageButton imagebutton_cloudcutter;
	ImageButton imagebutton_blinkicon;
	ImageButton imagebutton_defensiveinstincticon;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_exitbuttonsmall;

	public WilhelmLessonMenuScreen(WilhelmLessonMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 200 by 230 is passed to m_7286_ both as the drawn area and as the full texture size, so
		// the background PNG is drawn unscaled only while the image really is 200 by 230.
		this.f_97726_ = 200;
		this.f_97727_ = 230;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/wilhelm_lesson_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip zone uses strict comparisons and is inset 4 pixels inside its 32-pixel
		// icon. For example, the blink button spans y+21 to y+53, so its tooltip shows only for 25
		// < mouseY < 49 and 13 < mouseX < 37. The zones are 45 pixels apart, matching the button
		// tops 21, 66, 111 and 156, and they are drawn last in this method.
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 49)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.tooltip_blink"), mouseX, mouseY);
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 70 && mouseY < f_97736_ + 94)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.tooltip_defensive_instinct"), mouseX, mouseY);
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 115 && mouseY < f_97736_ + 139)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.tooltip_cloud_cutter"), mouseX, mouseY);
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 160 && mouseY < f_97736_ + 184)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.tooltip_manadrain_slash"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Sets the tint to opaque white and turns on standard blending so transparent pixels in
		// the background and check images blend. Blending is turned off again at the end so it
		// does not carry into later drawing.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each unlock procedure is queried on every draw. When it returns true, a 16-pixel check
		// is drawn at x+45, 18 pixels below its row's button top (21+18=39 for blink), under that
		// row's two cost labels.
		if (BlinkUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/checkbuttonsmall.png"), this.f_97735_ + 45, this.f_97736_ + 39, 0, 0, 16, 16, 16, 16);
		if (DefensiveInstinctUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/checkbuttonsmall.png"), this.f_97735_ + 45, this.f_97736_ + 84, 0, 0, 16, 16, 16, 16);
		if (CloudCutterUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/checkbuttonsmall.png"), this.f_97735_ + 45, this.f_97736_ + 129, 0, 0, 16, 16, 16, 16);
		if (ManadrainSlashUnlockedCheckProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/checkbuttonsmall.png"), this.f_97735_ + 45, this.f_97736_ + 174, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed by calling m_6915_ on the client's f_91074_ and returning true,
		// so the superclass never handles it. All other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the background and buttons.
		// Each lesson row gets a swordsmanship label at its button top and a valor label 9 pixels
		// lower (21/30, 66/75, 111/120, 156/165). Swordsmanship text always uses -6811118 and
		// valor text always uses -7917563.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_advanced_weapon_arts"), 9, 3, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_1500_swordsmanship"), 45, 111, -6811118, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_10_valor"), 45, 120, -7917563, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_500_swordsmanship"), 45, 21, -6811118, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_750_swordsmanship"), 45, 66, -6811118, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_2000_swordsmanship"), 45, 156, -6811118, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_1_valor"), 45, 30, -7917563, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_5_valor"), 45, 75, -7917563, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_25_valor"), 45, 165, -7917563, false);
		// Both values are recomputed from entity on every draw rather than cached when the screen
		// opens.
		guiGraphics.m_280056_(this.f_96547_, ValorAmountDisplayProcedure.execute(entity), 9, 210, -7917563, false);
		guiGraphics.m_280056_(this.f_96547_, AbilityDisplaySwordProcedure.execute(entity), 84, 201, -6811118, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.wilhelm_lesson_menu.label_swordsmanship"), 9, 201, -6811118, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_ runs first, and the button positions below read f_97735_ and f_97736_ as
		// they stand after it.
		super.m_7856_();
		// The 32 by 64 texture holds two stacked 32-pixel states, and the 32 passed before the
		// location is the vertical shift to the hovered state. Ids follow construction order, not
		// screen order: manadrain 0, cloud cutter 1, blink 2, defensive instinct 3, back 4, exit
		// 5. Both the server message and the local handleButtonAction key on these numbers, so
		// moving a block keeps its behaviour but changing a number does not.
		this.imagebutton_manadrainingslashicon = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 156, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_manadrainingslashicon.png"), 32, 64, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(0, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_manadrainingslashicon", imagebutton_manadrainingslashicon);
		this.m_142416_(imagebutton_manadrainingslashicon);
		this.imagebutton_cloudcutter = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 111, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_cloudcutter.png"), 32, 64, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(1, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_cloudcutter", imagebutton_cloudcutter);
		this.m_142416_(imagebutton_cloudcutter);
		this.imagebutton_blinkicon = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 21, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_blinkicon.png"), 32, 64, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(2, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_blinkicon", imagebutton_blinkicon);
		this.m_142416_(imagebutton_blinkicon);
		this.imagebutton_defensiveinstincticon = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 66, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_defensiveinstincticon.png"), 32, 64, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(3, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_defensiveinstincticon", imagebutton_defensiveinstincticon);
		this.m_142416_(imagebutton_defensiveinstincticon);
		// The back and exit buttons are 16 pixels tall, so their textures stack two 16-pixel
		// states (32 by 32 here, 16 by 32 for exit).
		this.imagebutton_backbutton = new ImageButton(this.f_97735_ + 165, this.f_97736_ + 216, 32, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(4, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		this.imagebutton_exitbuttonsmall = new ImageButton(this.f_97735_ + 189, this.f_97736_ + 2, 16, 16, 0, 0, 16,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_exitbuttonsmall.png"), 16, 32, e -> {
					// Id 5, like the others, is only passed to the message and the handler;
					// nothing in this lambda closes the screen itself.
					CynevoMod.PACKET_HANDLER.sendToServer(new WilhelmLessonMenuButtonMessage(5, x, y, z));
					WilhelmLessonMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:imagebutton_exitbuttonsmall", imagebutton_exitbuttonsmall);
		this.m_142416_(imagebutton_exitbuttonsmall);
	}
}
