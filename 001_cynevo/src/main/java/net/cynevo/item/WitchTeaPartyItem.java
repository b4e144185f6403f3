/*
 * Tool that places the WITCH_TEA_PARTY_PORTAL block next to the clicked block and spends one use
 * of the stack.
 */
package net.cynevo.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.cynevo.init.CynevoModBlocks;

public class WitchTeaPartyItem extends Item {
	public WitchTeaPartyItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON).m_41503_(64));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Player entity = context.m_43723_();
		// The target is derived from the clicked position via m_121945_ with the clicked face, not
		// the clicked position itself.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		ItemStack itemstack = context.m_43722_();
		Level world = context.m_43725_();
		boolean success = false;
		// When m_46859_ is false nothing is placed, the stack is untouched and FAIL is returned.
		if (world.m_46859_(pos)) {
			world.m_7731_(pos, CynevoModBlocks.WITCH_TEA_PARTY_PORTAL.get().m_49966_(), 3);
			// Damage is applied only after placement; the callback passes the hand from the
			// context to m_21190_.
			itemstack.m_41622_(1, entity, c -> c.m_21190_(context.m_43724_()));
			success = true;
		}
		// SUCCESS only when the block was set and the stack damaged.
		return success ? InteractionResult.SUCCESS : InteractionResult.FAIL;
	}
}
