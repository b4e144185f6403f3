// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** A hoe: used on grass or dirt with air above, it tills the block into farmland, worn by one. */
public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		Block block = level.m_8055_(pos).m_60734_();
		if ((block != Blocks.f_50440_ && block != Blocks.f_50493_) || !level.m_8055_(pos.m_7494_()).m_60795_())
			return InteractionResult.PASS;
		level.m_7731_(pos, Blocks.f_50093_.m_49966_(), 11);
		if (context.m_43723_() != null)
			context.m_43722_().m_41622_(1, context.m_43723_(), player -> player.m_21190_(context.m_43724_()));
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
