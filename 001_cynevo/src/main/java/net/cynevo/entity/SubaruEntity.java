/*
 * Defines a tamable GeckoLib-animated NPC with a one-slot item inventory that a player opens by
 * interacting with it. Most of its goals pass their checks only while a matching procedure agrees,
 * and interaction, death and each m_6075_ call hand off to further procedures. The inventory is
 * exposed as an item-handler capability, saved under "InventoryCustom" next to "Texture", and its
 * stacks are dropped from m_5907_. The plain animationprocedure field makes the movement
 * controller stop and the procedure controller play one named animation before resetting it to
 * "empty".
 */
package net.cynevo.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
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
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import io.netty.buffer.Unpooled;

import net.cynevo.init.CynevoModEntities;
import net.cynevo.procedures.DemonManipulationProcedure;
import net.cynevo.procedures.IsMobInWaterConditionProcedure;
import net.cynevo.procedures.LeapIfTargetAboveProcedure;
import net.cynevo.procedures.NPCGuardCheckProcedure;
import net.cynevo.procedures.NPCSetSyncedStatsProcedure;
import net.cynevo.procedures.NpcFollowOrderProcedure;
import net.cynevo.procedures.NpcTickUpdateProcedure;
import net.cynevo.procedures.NpcWanderOrderProcedure;
import net.cynevo.procedures.SubaruDiesProcedure;
import net.cynevo.world.inventory.NPCInventoryMenu;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class SubaruEntity extends TamableAnimal implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SubaruEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SubaruEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SubaruEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Name of the one-shot animation to play, or "empty" for none; it is a plain field, not
	 * synced, so it only affects the instance and side where it is set.
	 */
	public String animationprocedure = "empty";
	/**
	 * One slot, and getSlotLimit answers 64 for any index, which caps that slot at 64 items.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(1) {
		@Override
		public int getSlotLimit(int slot) {
			return 64;
		}
	};
	/**
	 * Wraps this same handler, so capability users see and change exactly the inventory that is
	 * saved, loaded and dropped below.
	 */
	private final LazyOptional<ItemStackHandler> combined = LazyOptional.of(() -> inventory);

	public SubaruEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet's contents are not read; the entity type is taken from
		// CynevoModEntities.SUBARU.
		this(CynevoModEntities.SUBARU.get(), world);
	}

	public SubaruEntity(EntityType<SubaruEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 0;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "subaru");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Only the two target goals go to f_21346_; everything else shares f_21345_, where the
		// ungated melee goal at 1 outranks following at 2 and wandering at 3.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// Arguments 1, 10f, 2f and false go to the vanilla follow goal. As in every gated goal
		// here, each override calls super first and ANDs in the procedure, so the procedure runs
		// only when the base check passes and a false result fails both checks.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10f, 2f, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SubaruEntity.this;
				return super.m_8036_() && NpcFollowOrderProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SubaruEntity.this;
				return super.m_8045_() && NpcFollowOrderProcedure.execute(entity);
			}
		});
		// Wandering is gated the same way by NpcWanderOrderProcedure.
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				Entity entity = SubaruEntity.this;
				return super.m_8036_() && NpcWanderOrderProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SubaruEntity.this;
				return super.m_8045_() && NpcWanderOrderProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new HurtByTargetGoal(this));
		// Monsters are picked as targets only while NPCGuardCheckProcedure returns true; the
		// ungated HurtByTargetGoal at 4 comes before it.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = SubaruEntity.this;
				return super.m_8036_() && NPCGuardCheckProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SubaruEntity.this;
				return super.m_8045_() && NPCGuardCheckProcedure.execute(entity);
			}
		});
		// The leap, at strength 0.5, is allowed only while LeapIfTargetAboveProcedure returns
		// true.
		this.f_21345_.m_25352_(6, new LeapAtTargetGoal(this, (float) 0.5) {
			@Override
			public boolean m_8036_() {
				Entity entity = SubaruEntity.this;
				return super.m_8036_() && LeapIfTargetAboveProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SubaruEntity.this;
				return super.m_8045_() && LeapIfTargetAboveProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
		// Floating passes its checks only while IsMobInWaterConditionProcedure also returns true.
		this.f_21345_.m_25352_(8, new FloatGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = SubaruEntity.this;
				return super.m_8036_() && IsMobInWaterConditionProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = SubaruEntity.this;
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
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The procedure runs after the superclass handling and receives source.m_7639_() as its
		// last argument.
		SubaruDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, source.m_7639_());
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// Fixed up front from m_5776_() of this entity's level and returned as-is; the superclass
		// result below is discarded, and the screen and procedures do not change it.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Only a ServerPlayer gets the menu; on any other call the code goes straight to the
		// superclass call and the procedures.
		if (sourceentity instanceof ServerPlayer serverPlayer) {
			NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return SubaruEntity.this.m_5446_();
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is built from a buffer with the same layout the client
					// writer below sends: the player's m_20183_(), a zero byte, then this entity's
					// m_19879_(); NPCInventoryMenu reads both through one constructor, so the two
					// writers must keep the same fields in the same order.
					FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
					packetBuffer.m_130064_(sourceentity.m_20183_());
					packetBuffer.writeByte(0);
					packetBuffer.m_130130_(SubaruEntity.this.m_19879_());
					return new NPCInventoryMenu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.m_130064_(sourceentity.m_20183_());
				buf.writeByte(0);
				buf.m_130130_(this.m_19879_());
			});
		}
		super.m_6071_(sourceentity, hand);
		// Both procedures run on every interaction, whether or not a screen was opened.
		DemonManipulationProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		NPCSetSyncedStatsProcedure.execute(this.m_9236_(), sourceentity, this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the superclass update on each call.
		NpcTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// The handler is offered only while m_6084_() is true, for the item-handler capability and
		// a null side; any other request falls through to super.
		if (this.m_6084_() && capability == ForgeCapabilities.ITEM_HANDLER && side == null)
			return combined.cast();
		return super.getCapability(capability, side);
	}

	@Override
	protected void m_5907_() {
		super.m_5907_();
		// Runs after the superclass drops; each non-empty stack in the handler goes to m_19983_,
		// and empty slots are skipped.
		for (int i = 0; i < inventory.getSlots(); ++i) {
			ItemStack itemstack = inventory.getStackInSlot(i);
			if (!itemstack.m_41619_()) {
				this.m_19983_(itemstack);
			}
		}
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Saved under "InventoryCustom" next to "Texture"; loading below must read the same key
		// names.
		compound.m_128365_("InventoryCustom", inventory.serializeNBT());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		Tag inventoryCustom = compound.m_128423_("InventoryCustom");
		// Only a compound tag is accepted, so a missing key or a tag of another type leaves the
		// handler's contents as they were.
		if (inventoryCustom instanceof CompoundTag inventoryTag)
			inventory.deserializeNBT(inventoryTag);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// A new SUBARU entity is created and given m_6518_ with MobSpawnType.BREEDING and null for
		// the last two arguments.
		SubaruEntity retval = CynevoModEntities.SUBARU.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ result is reassigned to builder, so the returned builder carries all five
		// values on top of Mob.m_21552_(): 0.3, 40, 0, 3 and 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Returns STOP while a one-shot name is set, so walk and idle never run alongside the
		// procedure controller's animation.
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving())
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.subaru.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.subaru.idle"));
		}
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Starts the one-shot when a name is set and either the controller has STOPPED or the name
		// differs from prevAnim. Example: animationprocedure becomes "wave" while prevAnim is
		// "empty", so the controller is reset, "wave" is set to play once and prevAnim becomes
		// "wave"; while it keeps playing, both tests fail and the call returns CONTINUE.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!this.animationprocedure.equals(this.prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(this.prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// A controller still STOPPED after setAnimation counts as finished: the name is
			// cleared so the movement controller resumes, and prevAnim ends as "empty" at the
			// bottom of this call.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			this.prevAnim = "empty";
			return PlayState.STOP;
		}
		this.prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// f_20919_ counts these calls; the KILLED removal and m_21226_ run only on the call where
		// it equals exactly 20, so they happen once.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers use a 4-tick transition and coordinate only through animationprocedure.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
