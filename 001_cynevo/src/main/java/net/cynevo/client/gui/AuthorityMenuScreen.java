/*
 * Builds the client-side panel in which a player views and picks among five icon abilities, shows
 * four authority slots and a wrath value, and reports each press to the server. The constructor
 * copies the menu's position and player, and m_7856_ creates the widgets at offsets from
 * f_97735_/f_97736_. m_7286_ draws the backdrop and lock icons, m_280003_ draws text, and m_88315_
 * ties the drawing together each frame. Each icon button asks its own display procedure twice:
 * once before every draw to set f_93624_, and again on click to decide whether to send anything.
 * Every press sends an AuthorityMenuButtonMessage with a fixed id to the server and also runs
 * handleButtonAction locally with the same arguments.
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
import net.cynevo.network.AuthorityMenuButtonMessage;
import net.cynevo.procedures.AbilityDisplayWrathProcedure;
import net.cynevo.procedures.AuthoritySlot1Procedure;
import net.cynevo.procedures.AuthoritySlot2Procedure;
import net.cynevo.procedures.AuthoritySlot3Procedure;
import net.cynevo.procedures.AuthoritySlot4Procedure;
import net.cynevo.procedures.GluttonyDisplayProcedure;
import net.cynevo.procedures.GreedDisplayProcedure;
import net.cynevo.procedures.LustDisplayProcedure;
import net.cynevo.procedures.PrideDisplayProcedure;
import net.cynevo.procedures.SlothDisplayProcedure;
import net.cynevo.world.inventory.AuthorityMenuMenu;

public class AuthorityMenuScreen extends AbstractContainerScreen<AuthorityMenuMenu> {
	/**
	 * Static map shared with AuthorityMenuMenu. Each widget is stored under "button:" plus its
	 * field name, so every m_7856_ run replaces the previous entries.
	 */
	private final static HashMap<String, Object> guistate = AuthorityMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and passed unchanged in every button message, so the server
	 * and the local handler see the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	ImageButton imagebutton_slothicon;
	ImageButton imagebutton_greedicon;
	ImageButton imagebutton_gluttonyicon;
	ImageButton imagebutton_prideicon;
	ImageButton imagebutton_lusticon;

	public AuthorityMenuScreen(AuthorityMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are used in m_7286_ as both the drawn size and the texture size, so the
		// 371x221 image is drawn pixel for pixel, and every widget offset in m_7856_ lies inside
		// this area.
		this.f_97726_ = 371;
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/authority_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The calls run in this order so that m_280072_ draws last, on top of the panel and
		// widgets drawn by the super call.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is set to full so the textures are not tinted, and blending is enabled
		// so PNG transparency shows through. It is switched off again at the end so later drawing
		// is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each lock icon uses the same offset as an icon button from m_7856_, for example 14,34
		// for sloth, so the two occupy the same 32x32 square.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 14, this.f_97736_ + 34, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 158, this.f_97736_ + 34, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 86, this.f_97736_ + 34, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 239, this.f_97736_ + 34, 0, 0, 32, 32, 32, 32);
		// This lock at 311,97 has no matching button and sits just under the label_wip text at
		// 311,88.
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 311, this.f_97736_ + 97, 0, 0, 32, 32, 32, 32);
		guiGraphics.m_280163_(new ResourceLocation("cynevo:textures/screens/lockedicon.png"), this.f_97735_ + 311, this.f_97736_ + 34, 0, 0, 32, 32, 32, 32);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the super handler never
		// sees it. Every other key falls through to the super handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These text coordinates have no f_97735_/f_97736_ added, unlike m_7286_. The procedure
		// strings are recomputed every frame, so they follow the player's state while the screen
		// stays open.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_wrath"), 14, 106, -10092442, false);
		guiGraphics.m_280056_(this.f_96547_, AbilityDisplayWrathProcedure.execute(entity), 50, 106, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_authorities"), 14, 7, -16777216, false);
		// The slot rows are 18 pixels apart (133, 151, 169, 187), with the label at x 5 and the
		// value at x 50.
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot1Procedure.execute(entity), 50, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_slot_1"), 5, 133, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_slot_2"), 5, 151, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot2Procedure.execute(entity), 50, 151, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_slot_3"), 5, 169, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot3Procedure.execute(entity), 50, 169, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_slot_4"), 5, 187, -16777216, false);
		guiGraphics.m_280056_(this.f_96547_, AuthoritySlot4Procedure.execute(entity), 50, 187, -16777216, false);
		// The five title labels at y 25 share their x with the icon buttons, 9 pixels above the
		// buttons' top edge at y 34.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_sloth"), 14, 25, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_greed"), 86, 25, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_gluttony"), 158, 25, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_pride"), 239, 25, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_lust"), 311, 25, -10092442, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.authority_menu.label_wip"), 311, 88, -10092442, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Back button, id 0. The message goes to the server and the same handler runs on this
		// client, so both sides act on the press.
		this.button_back = Button.m_253074_(Component.m_237115_("gui.cynevo.authority_menu.button_back"), e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(0, x, y, z));
			AuthorityMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 320, this.f_97736_ + 205, 61, 20).m_253136_();
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// 32x32 button at 14,34. The 32x64 atlas holds two 32-pixel frames, and the second starts
		// 32 pixels down.
		this.imagebutton_slothicon = new ImageButton(this.f_97735_ + 14, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slothicon.png"), 32, 64, e -> {
					// The click re-checks the procedure, so nothing is sent if it returns false at
					// click time, even if the button was drawn a frame earlier.
					if (SlothDisplayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(1, x, y, z));
						AuthorityMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is reset from the same procedure before every draw, so the button
				// follows state changes without reopening the screen.
				this.f_93624_ = SlothDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_slothicon", imagebutton_slothicon);
		this.m_142416_(imagebutton_slothicon);
		// Greed uses the same pattern with id 2 at 86,34.
		this.imagebutton_greedicon = new ImageButton(this.f_97735_ + 86, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_greedicon.png"), 32, 64, e -> {
					if (GreedDisplayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(2, x, y, z));
						AuthorityMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GreedDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_greedicon", imagebutton_greedicon);
		this.m_142416_(imagebutton_greedicon);
		// Gluttony uses the same pattern with id 3 at 158,34.
		this.imagebutton_gluttonyicon = new ImageButton(this.f_97735_ + 158, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_gluttonyicon.png"), 32, 64, e -> {
					if (GluttonyDisplayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(3, x, y, z));
						AuthorityMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = GluttonyDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_gluttonyicon", imagebutton_gluttonyicon);
		this.m_142416_(imagebutton_gluttonyicon);
		// Pride uses the same pattern with id 4 at 239,34.
		this.imagebutton_prideicon = new ImageButton(this.f_97735_ + 239, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_prideicon.png"), 32, 64, e -> {
					if (PrideDisplayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(4, x, y, z));
						AuthorityMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = PrideDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_prideicon", imagebutton_prideicon);
		this.m_142416_(imagebutton_prideicon);
		// Lust uses the same pattern with id 5 at 311,34. This is the last of the five ability
		// ids, which run 1 to 5 in creation order.
		this.imagebutton_lusticon = new ImageButton(this.f_97735_ + 311, this.f_97736_ + 34, 32, 32, 0, 0, 32,
				new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_lusticon.png"), 32, 64, e -> {
					if (LustDisplayProcedure.execute(entity)) {
						CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityMenuButtonMessage(5, x, y, z));
						AuthorityMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = LustDisplayProcedure.execute(entity);
				super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lusticon", imagebutton_lusticon);
		this.m_142416_(imagebutton_lusticon);
	}
}
