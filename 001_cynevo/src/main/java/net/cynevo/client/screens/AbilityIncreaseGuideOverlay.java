/*
 * Before the in-game GUI is drawn each frame, computes one anchor point from the window values and
 * asks four display procedures, in a fixed order, whether to show their label. Each label that
 * passes is rendered at that same anchor with the same color value; the Dist.CLIENT annotation
 * keeps this handler registered only on the client.
 */
package net.cynevo.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.procedures.AbilityIncreaseDisplayAlProcedure;
import net.cynevo.procedures.AbilityIncreaseDisplayBaseProcedure;
import net.cynevo.procedures.AbilityIncreaseDisplayElProcedure;
import net.cynevo.procedures.AbilityIncreaseDisplayUlProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class AbilityIncreaseGuideOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h only feed the anchor: with w = 320 and h = 240 the text starts at x = 160 - 90 =
		// 70 and y = 120 - 94 = 26, and integer division drops the half on odd sizes.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// When this is null the position block is skipped and null is handed unchanged to every
		// procedure below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// The four checks are separate ifs, not else-if, so if several pass, each later label is
		// drawn at the identical spot after the earlier ones.
		if (AbilityIncreaseDisplayBaseProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.cynevo.ability_increase_guide.label_spell_level_base"), w / 2 - 90, h / 2 - 94, -16751104, false);
		if (AbilityIncreaseDisplayElProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.cynevo.ability_increase_guide.label_spell_level_el"), w / 2 - 90, h / 2 - 94, -16751104, false);
		if (AbilityIncreaseDisplayUlProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.cynevo.ability_increase_guide.label_spell_level_ul"), w / 2 - 90, h / 2 - 94, -16751104, false);
		if (AbilityIncreaseDisplayAlProcedure.execute(entity))
			event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237115_("gui.cynevo.ability_increase_guide.label_spell_level_al"), w / 2 - 90, h / 2 - 94, -16751104, false);
	}
}
