/*
 * Shows the sloth menu for the player held by SlothMenuMenu. It draws a background image, fixed
 * labels, the player's factor text and four skill-slot texts, and the model of an entity that
 * turns toward the mouse. Seven image buttons each send a SlothMenuButtonMessage with its own id
 * to the server and invoke the same handler locally: 0 for back, 1 to 4 for the slots, 5 for
 * select and 6 for ability display. World, coordinates and player are copied from the menu at
 * construction and reused for every message, and each button is also recorded in the menu's static
 * guistate map.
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
import net.cynevo.network.SlothMenuButtonMessage;
import net.cynevo.procedures.PlayerInMenuRendererProcedure;
import net.cynevo.procedures.SkillSlot1DisplayProcedure;
import net.cynevo.procedures.SkillSlot2DisplayProcedure;
import net.cynevo.procedures.SkillSlot3DisplayProcedure;
import net.cynevo.procedures.SkillSlot4DisplayProcedure;
import net.cynevo.procedures.SlothFactorDisplayProcedure;
import net.cynevo.world.inventory.SlothMenuMenu;

public class SlothMenuScreen extends AbstractContainerScreen<SlothMenuMenu> {
	/**
	 * Static alias of SlothMenuMenu's map; each m_7856_ call replaces all seven button entries
	 * under the same keys.
	 */
	private final static HashMap<String, Object> guistate = SlothMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_backbutton;
	ImageButton imagebutton_slotbutton1;
	ImageButton imagebutton_slotbutton2;
	ImageButton imagebutton_slotbutton3;
	ImageButton imagebutton_slotbutton4;
	ImageButton imagebutton_selectbutton;
	ImageButton imagebutton_ability_display;

	public SlothMenuScreen(SlothMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 371;
		// Matches the 371x221 size used to draw the background, so the image maps 1:1 onto the
		// screen area.
		this.f_97727_ = 221;
	}

	private static final ResourceLocation texture = new ResourceLocation("cynevo:textures/screens/sloth_menu.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when the procedure's result is a LivingEntity; any other result,
		// null included, skips it. It is anchored at 67,175 at scale 60. Each angle is the atan of
		// the mouse's offset from 67,126 divided by 40: a mouse 40 pixels left of x 67 gives
		// atan(1), about 0.785, and a mouse exactly on x 67 gives 0. Drawn after the super call
		// and before m_280072_, it lies between those layers.
		if (PlayerInMenuRendererProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 67, this.f_97736_ + 175, 60, (float) (0 + Math.atan((this.f_97735_ + 67 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 126 - mouseY) / 40.0),
					_ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white tint and blending only while the background is drawn, so neither earlier
		// tints nor the blend state leak across.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Escape calls m_6915_ on f_96541_.f_91074_ and is reported as consumed; other keys
			// fall through to the superclass.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.sloth_menu.label_sloth"), 5, 7, -13434829, false);
		// The factor text comes straight from the procedure as a String and sits at x 77, on the
		// same row as the sloth label.
		guiGraphics.m_280056_(this.f_96547_, SlothFactorDisplayProcedure.execute(entity), 77, 7, -13434829, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.sloth_menu.label_manipulate_hands"), 271, 33, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.cynevo.sloth_menu.label_grasp"), 270, 81, -12829636, false);
		// Slot texts start at x 252, just right of the slot buttons, which span x 232 to 248.
		// Their y values 155, 171, 188 and 203 track the button rows 152, 168, 184 and 200, a few
		// pixels lower so each line sits beside its button.
		guiGraphics.m_280056_(this.f_96547_, SkillSlot1DisplayProcedure.execute(entity), 252, 155, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot2DisplayProcedure.execute(entity), 252, 171, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot3DisplayProcedure.execute(entity), 252, 188, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SkillSlot4DisplayProcedure.execute(entity), 252, 203, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Top-right back button: 335 + 32 = 367, which stays inside the 371 width.
		imagebutton_backbutton = new ImageButton(this.f_97735_ + 335, this.f_97736_ + 4, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_backbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(0, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_backbutton", imagebutton_backbutton);
		this.m_142416_(imagebutton_backbutton);
		// Slot buttons 1 to 4 stack at x 232 every 16 pixels from y 152, touching edge to edge.
		// Each 16x32 texture holds a normal and a hovered 16x16 state, and each button's id equals
		// its slot number.
		imagebutton_slotbutton1 = new ImageButton(this.f_97735_ + 232, this.f_97736_ + 152, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton1.png"), 16, 32, e -> {
			// Sends first, then invokes the handler locally with the same id and coordinates, so
			// the client runs the handler as well as the server receiving the message.
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(1, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton1", imagebutton_slotbutton1);
		this.m_142416_(imagebutton_slotbutton1);
		imagebutton_slotbutton2 = new ImageButton(this.f_97735_ + 232, this.f_97736_ + 168, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton2.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(2, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton2", imagebutton_slotbutton2);
		this.m_142416_(imagebutton_slotbutton2);
		imagebutton_slotbutton3 = new ImageButton(this.f_97735_ + 232, this.f_97736_ + 184, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton3.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(3, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton3", imagebutton_slotbutton3);
		this.m_142416_(imagebutton_slotbutton3);
		imagebutton_slotbutton4 = new ImageButton(this.f_97735_ + 232, this.f_97736_ + 200, 16, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_slotbutton4.png"), 16, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(4, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_slotbutton4", imagebutton_slotbutton4);
		this.m_142416_(imagebutton_slotbutton4);
		// Select (id 5) and ability display (id 6) sit in the right panel, 13 and 12 pixels below
		// the labels drawn at y 33 and 81.
		imagebutton_selectbutton = new ImageButton(this.f_97735_ + 272, this.f_97736_ + 46, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_selectbutton.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(5, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_selectbutton", imagebutton_selectbutton);
		this.m_142416_(imagebutton_selectbutton);
		imagebutton_ability_display = new ImageButton(this.f_97735_ + 272, this.f_97736_ + 93, 32, 16, 0, 0, 16, new ResourceLocation("cynevo:textures/screens/atlas/imagebutton_ability_display.png"), 32, 32, e -> {
			CynevoMod.PACKET_HANDLER.sendToServer(new SlothMenuButtonMessage(6, x, y, z));
			SlothMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_ability_display", imagebutton_ability_display);
		// All seven buttons are rebuilt on every m_7856_ call from the origin values current at
		// that moment, so their positions follow the screen's current placement.
		this.m_142416_(imagebutton_ability_display);
	}
}
