/*
 * Defines a Monster subclass that adds no goals of its own and runs
 * ElDonaSpikesPlayerCollidesWithThisEntityProcedure each time m_6123_ is called with a player. The
 * procedure runs after the parent's handling and receives the level and that player. It sets
 * f_21364_ to 5 and builds its attributes from Mob.m_21552_().
 */
package net.cynevo.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import net.cynevo.init.CynevoModEntities;
import net.cynevo.procedures.ElDonaSpikesPlayerCollidesWithThisEntityProcedure;

public class ElDonaSpikesEntity extends Monster {
	public ElDonaSpikesEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CynevoModEntities.EL_DONA_SPIKES.get(), world);
	}

	public ElDonaSpikesEntity(EntityType<ElDonaSpikesEntity> type, Level world) {
		// Unlike the other mob constructors here, this one does not call m_21530_.
		super(type, world);
		this.f_21364_ = 5;
		this.m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_6123_(Player sourceentity) {
		// The super call runs first, so the parent's handling of this player is done before the
		// procedure receives the same player.
		super.m_6123_(sourceentity);
		ElDonaSpikesPlayerCollidesWithThisEntityProcedure.execute(this.m_9236_(), sourceentity);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// The value here is 20, against 60 or 200 in the other mobs. The remaining four values
		// match theirs.
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
