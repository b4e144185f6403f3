/*
 * Makes the WOODEN_CLUB item usable as furnace fuel by setting its burn time when Forge asks.
 */
package net.cynevo.init;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CynevoModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		if (itemstack.m_41720_() == CynevoModItems.WOODEN_CLUB.get()) {
			// 800 ticks is 40 seconds, enough for four standard 200-tick smelts. Any other item's
			// burn time is left untouched.
			event.setBurnTime(800);
		}
	}
}
