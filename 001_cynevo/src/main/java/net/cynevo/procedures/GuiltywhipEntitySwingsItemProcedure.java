/*
 * On a swing, passes 7 to m_22100_ on the entity's ENTITY_REACH attribute when its attribute map
 * has one, then tags a GuiltywhipItem stack with "animation.guiltywhip.attack" under the key
 * "geckoAnim".
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.cynevo.item.GuiltywhipItem;

public class GuiltywhipEntitySwingsItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double originalreach = 0;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get())) {
			_livEnt.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(7);
		}
		// Other item types get no tag, but the reach step above has already run.
		if (itemstack.m_41720_() instanceof GuiltywhipItem) {
			itemstack.m_41784_().m_128359_("geckoAnim", "animation.guiltywhip.attack");
		}
	}
}
