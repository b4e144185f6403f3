package net.cynevo.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

/**
 * The portal of the witch's tea party: a player inside it goes to cynevo:witch_tea_party, or back to
 * the overworld from there, keeping position and rotation.
 */
public class WitchTeaPartyPortalBlock extends Block {
	public WitchTeaPartyPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_278166_(PushReaction.BLOCK).m_60913_(-1, 3600000f).m_60918_(SoundType.f_56744_));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// Standing in the portal keeps the cooldown going, so the player must step out before the
		// return portal at the same position sends them back.
		if (entity instanceof ServerPlayer player && player.m_20092_()) {
			player.m_20091_();
			return;
		}
		if (entity instanceof ServerPlayer player && !player.m_20159_() && !player.m_20160_()) {
			ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("cynevo:witch_tea_party"));
			if (player.m_9236_().m_46472_() == destinationType)
				destinationType = Level.f_46428_;
			ServerLevel nextLevel = player.f_8924_.m_129880_(destinationType);
			if (nextLevel != null) {
				player.m_20091_();
				player.m_8999_(nextLevel, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
			}
		}
	}
}
