/*
 * Defines a flying boss monster whose behaviour comes from Minecraft's goal system, whose synced
 * state travels through entity data, and whose rendering is driven by three GeckoLib animation
 * controllers. Target and attack goals are mostly gated by HakugeiInHoverProcedure, so the mob
 * only hunts while that procedure approves. Damage, death and each tick hand off to the external
 * Hakugei procedures. A server boss bar follows the players tracking the entity and shows the
 * ratio m_21223_ / m_21233_. Gravity is forced off both when requested and every AI step, so the
 * mob stays airborne under its FlyingMoveControl.
 */
package net.cynevo.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.cynevo.init.CynevoModEntities;
import net.cynevo.procedures.HakugeiEntityDiesProcedure;
import net.cynevo.procedures.HakugeiEntityIsHurtProcedure;
import net.cynevo.procedures.HakugeiInHoverProcedure;
import net.cynevo.procedures.HakugeiSolidBoxProcedure;
import net.cynevo.procedures.HakugeiTickingProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HakugeiEntity extends Monster implements GeoEntity {
	/**
	 * Synced data keys shared between server and client. Their defaults are registered in m_8097_,
	 * so every key must be defined there before any getter or setter reads it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HakugeiEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HakugeiEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HakugeiEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_IsDamaged = SynchedEntityData.m_135353_(HakugeiEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-off animation for the "procedure" controller. The value "empty" means none is
	 * pending, which hands animation control back to the movement controller.
	 */
	public String animationprocedure = "empty";
	/**
	 * The boss bar is built once from the entity's name at construction, with a white notched
	 * overlay.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_20);

	public HakugeiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CynevoModEntities.HAKUGEI.get(), world);
	}

	public HakugeiEntity(EntityType<HakugeiEntity> type, Level world) {
		super(type, world);
		// Sets f_21364_ to 10000, keeps AI enabled, sets the value passed to m_274367_ to 1.0 and
		// calls m_21530_. It then swaps in a FlyingMoveControl with a turn limit of 10 and
		// in-place hovering, which the custom flight goal steers through f_21342_.
		f_21364_ = 10000;
		m_21557_(false);
		this.m_274367_(1.0f);
		m_21530_();
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults here are the values a fresh entity has and the values kept when a saved tag
		// lacks a key in m_7378_.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "hakugeinewhealthy");
		this.f_19804_.m_135372_(DATA_IsDamaged, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.8f;
	}

	@Override
	public boolean m_7337_(Entity entity) {
		return true;
	}

	@Override
	public boolean m_5829_() {
		// Whether other entities can collide with this mob as a solid box is decided entirely by
		// the external procedure.
		return HakugeiSolidBoxProcedure.execute();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Target goals take priorities 1 to 13 in order of this list. Players, ReinhardVanAstrea,
		// Beatrice and Emilia are only chosen or kept while HakugeiInHoverProcedure returns true.
		// The other listed entity types at priorities 4 and 6 to 13 carry no hover check.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, ReinhardVanAstreaEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, BeatriceEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EarthDragonEntity.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, EmiliaEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, GarfielTinselEntity.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, PetraLeyteEntity.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, WilhelmEntity.class, false, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, SylphyEntity.class, false, false));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, RamEntity.class, false, false));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, RemEntity.class, false, false));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, ReidAstreaEntity.class, false, false));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, RoswaalMathersEntity.class, false, false));
		this.f_21345_.m_25352_(14, new MeleeAttackGoal(this, 1.5, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach squared is this mob's m_20205_ squared plus the target's m_20205_, not
				// squared. For example, 3 and 0.6 give 9 + 0.6 = 9.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		// Flies straight towards the target's eyes and attacks on contact
		this.f_21345_.m_25352_(15, new Goal() {
			{
				this.m_7021_(EnumSet.of(Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				// The goal starts only with a live target and while the move control reports no
				// wanted position, so it does not interrupt a move already in progress.
				if (HakugeiEntity.this.m_5448_() != null && !HakugeiEntity.this.m_21566_().m_24995_()) {
					Entity entity = HakugeiEntity.this;
					Level world = HakugeiEntity.this.m_9236_();
					return HakugeiInHoverProcedure.execute(entity);
				}
				return false;
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				// Continues only while the move control still has a wanted position, so it ends
				// once the flight point is reached or dropped, and also when the target dies or
				// hover is refused.
				return HakugeiInHoverProcedure.execute(entity) && HakugeiEntity.this.m_21566_().m_24995_() && HakugeiEntity.this.m_5448_() != null && HakugeiEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8056_() {
				LivingEntity livingentity = HakugeiEntity.this.m_5448_();
				// The target's eye position at partial tick 1 is the flight point, taken at speed
				// 1.5.
				Vec3 vec3d = livingentity.m_20299_(1);
				HakugeiEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = HakugeiEntity.this.m_5448_();
				// Touching boxes trigger a direct attack. Otherwise the flight point is refreshed
				// only within squared distance 32, about 5.66 blocks. Farther away, the mob keeps
				// flying to the point set earlier.
				if (HakugeiEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					HakugeiEntity.this.m_7327_(livingentity);
				} else {
					double distanceSqr = HakugeiEntity.this.m_20280_(livingentity);
					if (distanceSqr < 32) {
						Vec3 vec3d = livingentity.m_20299_(1);
						HakugeiEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
					}
				}
			}
		});
		this.f_21345_.m_25352_(16, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = HakugeiEntity.this.m_217043_();
				// Each axis is offset by a random float in [0, 1) mapped to [-16, 16). For
				// example, 0.75 gives (1.5 - 1) * 16 = +8 blocks, so strolls can also climb or
				// dive.
				double dir_x = HakugeiEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = HakugeiEntity.this.m_20186_() + ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = HakugeiEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		// Retaliation is gated by the hover procedure as well, so being hit does not make the mob
		// retarget while that check fails.
		this.f_21346_.m_25352_(17, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				Entity entity = HakugeiEntity.this;
				Level world = HakugeiEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(18, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(19, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance to the closest player.
		return false;
	}

	@Override
	public SoundEvent m_7515_() {
		// Each sound is looked up in the Forge registry by name on every call. A name with no
		// registered sound yields whatever the registry returns for a missing key.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("cynevo:whitewhalecall"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.death"));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The hurt procedure runs before the two damage-type checks, so it fires even for damage
		// this method then rejects with false.
		HakugeiEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The parent death logic runs first. The death procedure then gets the position and the
		// m_7639_ entity of the source, which may be null.
		HakugeiEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), source.m_7639_());
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Texture and damaged flag are saved under these keys. Loading checks each key, so a tag
		// missing one keeps the default from m_8097_.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataIsDamaged", this.f_19804_.m_135370_(DATA_IsDamaged));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataIsDamaged"))
			this.f_19804_.m_135381_(DATA_IsDamaged, compound.m_128471_("DataIsDamaged"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the parent tick. m_6210_ then recomputes the entity size each
		// tick, so whatever m_6972_ returns applies at once.
		HakugeiTickingProcedure.execute(this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the parent dimensions unchanged.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Boss bar membership mirrors tracking: players are added when tracking starts and removed
		// when it stops.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// The bar progress is the ratio of the two values. For example, 425 over 850 gives 0.5, a
		// half bar, updated on every server AI step.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	// Gravity always stays disabled, whatever value is requested
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applied every AI step in case anything elsewhere turned gravity back on.
		this.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides eight attributes. The entity type
		// registration must use this builder for those values to apply.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4);
		builder = builder.m_22268_(Attributes.f_22276_, 850);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		builder = builder.m_22268_(Attributes.f_22280_, 0.4);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// Runs only while no procedure animation is pending. It plays death when m_21224_ is true,
		// a flying loop when m_20096_ is false, and idle otherwise. Returning STOP otherwise
		// leaves the procedure controller in charge.
		if (animationprocedure.equals("empty")) {
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("animation.hakugeinew.death"));
			}
			if (!(this.m_20096_())) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.hakugeinew.fly"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.hakugeinew.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// Latches a swing when m_21324_ is positive and records the game time. The latch clears 17
		// ticks later: a swing at time 1000 holds until time 1017, so a swing is not retriggered
		// every frame.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 17L <= this.m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// The attack clip restarts only when the controller has stopped, so a clip already playing
		// is not cut off.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("animation.hakugeinew.attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last procedure animation name seen by procedurePredicate, used to detect when a new name is
	 * requested.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays the requested animation when the controller has stopped or the name differs from
		// prevAnim. A changed name forces a reset so the new clip starts from its beginning. When
		// the controller reports STOPPED, the name is cleared to "empty" and the next call returns
		// STOP.
		if ((!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED)
				|| (!(animationprocedure.equals(prevAnim)) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		// Counts death ticks. The entity is removed with reason KILLED on the call where the count
		// reaches exactly 20, and m_21226_ follows.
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
	public void registerControllers(final AnimatableManager.ControllerRegistrar data) {
		// Three controllers run side by side with an 8-tick transition. Movement and procedure
		// hand off through the "empty" name, while attacking layers swing clips on top.
		data.add(new AnimationController<>(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController<>(this, "attacking", 8, this::attackingPredicate));
		data.add(new AnimationController<>(this, "procedure", 8, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
