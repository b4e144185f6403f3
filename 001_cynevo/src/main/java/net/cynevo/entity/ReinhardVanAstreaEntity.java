/*
 * Defines a tamable NPC mob whose stock AI goals are each gated by a procedure call, so following,
 * wandering, guard targeting, leaping and floating only run while the matching procedure allows
 * them. Incoming damage first goes through NPCDodgeProcedure, which can cancel the hit outright.
 * Otherwise the hurt procedure runs and the superclass applies the damage. The death procedure
 * runs after the superclass has handled death. Breeding builds a fresh instance from the
 * registered entity type, and createAttributes supplies the base attribute values.
 */
package net.cynevo.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import net.cynevo.init.CynevoModEntities;
import net.cynevo.procedures.IsMobInWaterConditionProcedure;
import net.cynevo.procedures.LeapIfTargetAboveProcedure;
import net.cynevo.procedures.NPCDodgeProcedure;
import net.cynevo.procedures.NPCGuardCheckProcedure;
import net.cynevo.procedures.NpcFollowOrderProcedure;
import net.cynevo.procedures.NpcWanderOrderProcedure;
import net.cynevo.procedures.ReinhardVanAstreaDiesProcedure;
import net.cynevo.procedures.ReinhardVanAstreaEntityIsHurtProcedure;

public class ReinhardVanAstreaEntity extends TamableAnimal {
	/**
	 * Client-side spawn path: the packet is not read, and the entity is built from the type
	 * registered in CynevoModEntities, so both constructors end in the same setup.
	 */
	public ReinhardVanAstreaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CynevoModEntities.REINHARD_VAN_ASTREA.get(), world);
	}

	public ReinhardVanAstreaEntity(EntityType<ReinhardVanAstreaEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// The first argument of each m_25352_ call is the goal's priority; the two
		// target-selection goals go into f_21346_ and the rest into f_21345_. Each anonymous goal
		// ANDs its stock result in both m_8036_ and m_8045_ with a procedure, so a goal passes
		// either check only while its procedure also returns true.
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10f, 2f, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8036_() && NpcFollowOrderProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8045_() && NpcFollowOrderProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8036_() && NpcWanderOrderProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8045_() && NpcWanderOrderProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8036_() && NPCGuardCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8045_() && NPCGuardCheckProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8036_() && LeapIfTargetAboveProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8045_() && LeapIfTargetAboveProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(8, new FloatGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8036_() && IsMobInWaterConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = ReinhardVanAstreaEntity.this;
				return super.m_8045_() && IsMobInWaterConditionProcedure.execute(entity);
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A true dodge result returns false before the hurt procedure and super.m_6469_ run, so a
		// dodged hit neither damages the entity nor triggers the hurt procedure.
		if (NPCDodgeProcedure.execute(source.m_7639_(), this))
			return false;
		// Runs before super.m_6469_, so it fires for every undodged hit whatever the superclass
		// then decides about the damage.
		ReinhardVanAstreaEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs only after the superclass death handling has finished, with the position read at
		// that point.
		ReinhardVanAstreaDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner argument is ignored; the child is a new entity of the registered type, set
		// up through m_6518_ with MobSpawnType.BREEDING and no group data or extra tag.
		ReinhardVanAstreaEntity retval = CynevoModEntities.REINHARD_VAN_ASTREA.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns the builder unbuilt; each m_22268_ call replaces one attribute's base value on
		// top of the defaults from Mob.m_21552_().
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
