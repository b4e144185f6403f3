/*
 * Defines a hostile flying mob that hovers, shows a boss bar to players who can see it, and
 * animates through GeckoLib. The constructor installs flying movement and goal registration gates
 * most targeting and attack goals on HakugeiInHoverProcedure, while each base tick runs
 * HakugeiTickingProcedure and aiStep keeps gravity switched off. Synced entity data carries a
 * texture name, an animation name and two flags, and only the texture and damaged flag are written
 * to save data. Three animation controllers choose clips from death and flight state, recent
 * swings, and the animationprocedure field, which falls back to "empty" once its clip stops.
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
import net.cynevo.procedures.HakugeiInHoverProcedure;
import net.cynevo.procedures.HakugeiTickingProcedure;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Animation and texture choices are read on the client from the synced accessors below and from
 * animationprocedure, so any server-side change must go through those to be seen.
 */
public class HakugeiCloneEntity extends Monster implements GeoEntity {
	/**
	 * Each accessor is registered against this class once and must be given a default in the
	 * synched-data setup before any get or set on it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HakugeiCloneEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HakugeiCloneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HakugeiCloneEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_IsDamaged = SynchedEntityData.m_135353_(HakugeiCloneEntity.class, EntityDataSerializers.f_135035_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Swing-tracking state for the attacking controller: swinging marks an attack clip window and
	 * lastSwing holds the game time when it opened.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Clip name for the procedure controller; "empty" means no scripted clip is playing and lets
	 * the movement controller drive animation. Unlike ANIMATION this field is not synced.
	 */
	public String animationprocedure = "empty";
	/**
	 * The bar uses the display name at construction time; players are added and removed as they
	 * start and stop tracking the entity, and its progress is updated on the server AI step.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_20);

	/**
	 * The spawn-message contents are ignored; construction delegates to the registered entity type
	 * so both paths build the same mob.
	 */
	public HakugeiCloneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CynevoModEntities.HAKUGEI_CLONE.get(), world);
	}

	public HakugeiCloneEntity(EntityType<HakugeiCloneEntity> type, Level world) {
		super(type, world);
		// Sets a fixed experience reward, keeps AI on, allows one-block step-ups and marks the mob
		// as persistent, so it stays even when no player is near.
		this.f_21364_ = 500;
		this.m_21557_(false);
		this.m_274367_(1f);
		this.m_21530_();
		// The flying move control with hover enabled works with the flying navigation created
		// below; with a ground controller the path targets would not be followed in the air.
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
	}

	@Override
	protected void m_8097_() {
		// All four accessors get their defaults here; TEXTURE starts as "hakugeinewbloody" until
		// save data or setTexture replaces it.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "hakugeinewbloody");
		this.f_19804_.m_135372_(DATA_IsDamaged, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return (String) this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected float m_6431_(Pose poseIn, EntityDimensions sizeIn) {
		return 1.8f;
	}

	/**
	 * Sends a spawn packet through the mod networking layer so the client can construct this
	 * custom entity.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	/**
	 * Target goals fill the target selector and movement goals the goal selector; lower numbers
	 * win when goals conflict. Most goals add HakugeiInHoverProcedure to both the start and
	 * continue checks, so when it returns false those goals stop at once.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Players, and the next two entity types, are only targeted while the hover check holds.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, ReinhardVanAstreaEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, BeatriceEntity.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		// These target goals have no hover condition, so these entities are picked as targets
		// whatever the hover state is.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, EarthDragonEntity.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, EmiliaEntity.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, GarfielTinselEntity.class, false, false));
		this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, PetraLeyteEntity.class, false, false));
		this.f_21346_.m_25352_(8, new NearestAttackableTargetGoal(this, WilhelmEntity.class, false, false));
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, SylphyEntity.class, false, false));
		this.f_21346_.m_25352_(10, new NearestAttackableTargetGoal(this, RamEntity.class, false, false));
		this.f_21346_.m_25352_(11, new NearestAttackableTargetGoal(this, RemEntity.class, false, false));
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, ReidAstreaEntity.class, false, false));
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, RoswaalMathersEntity.class, false, false));
		// Melee chasing at speed 1.5, gated on hover like the targeting goals.
		this.f_21345_.m_25352_(14, new MeleeAttackGoal(this, 1.5, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach squared is this mob's width squared plus the target's width (not squared).
				// For example, a width of 2 and a target width of 0.6 give 4 + 0.6 = 4.6.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = this.f_25540_.m_20185_();
				double y = this.f_25540_.m_20186_();
				double z = this.f_25540_.m_20189_();
				Entity entity = this.f_25540_;
				Level world = this.f_25540_.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = this.f_25540_.m_20185_();
				double y = this.f_25540_.m_20186_();
				double z = this.f_25540_.m_20189_();
				Entity entity = this.f_25540_;
				Level world = this.f_25540_.m_9236_();
				return super.m_8045_() && HakugeiInHoverProcedure.execute(entity);
			}
		});
		// Direct flying pursuit: it claims the MOVE flag so it does not run alongside other
		// movement goals that also hold MOVE.
		this.f_21345_.m_25352_(15, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			public boolean m_8036_() {
				// Starts only when a target exists and the move control has no pending wanted
				// position, so it does not override a move already in progress.
				if (HakugeiCloneEntity.this.m_5448_() != null && !HakugeiCloneEntity.this.m_21566_().m_24995_()) {
					double x = HakugeiCloneEntity.this.m_20185_();
					double y = HakugeiCloneEntity.this.m_20186_();
					double z = HakugeiCloneEntity.this.m_20189_();
					return HakugeiInHoverProcedure.execute(HakugeiCloneEntity.this);
				}
				return false;
			}

			public boolean m_8045_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				// Continues only while hovering, while a wanted position is still pending and
				// while the target is alive; once the control reaches its position the goal ends
				// and can restart on the next check.
				return HakugeiInHoverProcedure.execute(HakugeiCloneEntity.this) && HakugeiCloneEntity.this.m_21566_().m_24995_() && HakugeiCloneEntity.this.m_5448_() != null && HakugeiCloneEntity.this.m_5448_().m_6084_();
			}

			// Flies toward the target's eye height at speed 1.5 rather than its feet.
			public void m_8056_() {
				LivingEntity livingentity = HakugeiCloneEntity.this.m_5448_();
				Vec3 vec3d = livingentity.m_20299_(1.0F);
				HakugeiCloneEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
			}

			@Override
			public void m_8037_() {
				LivingEntity livingentity = HakugeiCloneEntity.this.m_5448_();
				// Touching bounding boxes count as contact and trigger a direct attack; otherwise
				// the move target is refreshed only when the squared distance is under 32, about
				// 5.66 blocks, so farther targets keep the position set at start.
				if (HakugeiCloneEntity.this.m_20191_().m_82381_(livingentity.m_20191_())) {
					HakugeiCloneEntity.this.m_7327_(livingentity);
				} else {
					double distanceSq = HakugeiCloneEntity.this.m_20280_(livingentity);
					if (distanceSq < 32) {
						Vec3 vec3d = livingentity.m_20299_(1.0F);
						HakugeiCloneEntity.this.f_21342_.m_6849_(vec3d.f_82479_, vec3d.f_82480_, vec3d.f_82481_, 1.5);
					}
				}
			}
		});
		// Wandering has no hover gate, which leaves the mob free to drift when the gated goals are
		// idle.
		this.f_21345_.m_25352_(16, new RandomStrollGoal(this, 1, 20) {
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = HakugeiCloneEntity.this.m_217043_();
				// Each axis is offset by (nextFloat * 2 - 1) * 16, a range from -16 up to 16; a
				// roll of 0.75 gives (1.5 - 1) * 16 = 8 blocks.
				double dir_x = HakugeiCloneEntity.this.m_20185_() + (double) ((random.m_188501_() * 2 - 1) * 16);
				double dir_y = HakugeiCloneEntity.this.m_20186_() + (double) ((random.m_188501_() * 2 - 1) * 16);
				double dir_z = HakugeiCloneEntity.this.m_20189_() + (double) ((random.m_188501_() * 2 - 1) * 16);
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		// Retaliation against attackers is also limited to hover state.
		this.f_21346_.m_25352_(17, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
				return super.m_8036_() && HakugeiInHoverProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = HakugeiCloneEntity.this.m_20185_();
				double y = HakugeiCloneEntity.this.m_20186_();
				double z = HakugeiCloneEntity.this.m_20189_();
				Entity entity = HakugeiCloneEntity.this;
				Level world = HakugeiCloneEntity.this.m_9236_();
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

	/**
	 * Returning false keeps the mob from despawning at any player distance.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Sounds are looked up by resource location each call; the ambient sound is a mod sound, while
	 * hurt and death reuse vanilla ender dragon sounds.
	 */
	@Override
	public SoundEvent m_7515_() {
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

	/**
	 * Fall damage is refused here and checkFallDamage below is empty, so falls never harm the mob
	 * or touch the blocks below it.
	 */
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * Two damage types are rejected outright with false, before the normal damage handling;
	 * everything else goes through the superclass.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268585_))
			return false;
		return super.m_6469_(source, amount);
	}

	/**
	 * Only the texture and the damaged flag are persisted; SHOOT, ANIMATION and animationprocedure
	 * reset to their defaults after a reload.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataIsDamaged", (Boolean) this.f_19804_.m_135370_(DATA_IsDamaged));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is checked first so older or partial tags keep the defaults instead of loading
		// empty values.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataIsDamaged"))
			this.f_19804_.m_135381_(DATA_IsDamaged, compound.m_128471_("DataIsDamaged"));
	}

	/**
	 * Runs the mod tick procedure after the vanilla base tick, then refreshes dimensions so any
	 * change in size or pose is applied in the same tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		HakugeiTickingProcedure.execute(this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1 leaves the superclass dimensions unchanged.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(1f);
	}

	/**
	 * Returning false keeps the mob from changing dimensions.
	 */
	@Override
	public boolean m_6072_() {
		return false;
	}

	/**
	 * Pairs with the stop-tracking override so the boss bar shows only while the client tracks the
	 * entity.
	 */
	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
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
		// Progress is health over max health; 50 of 100 gives 0.5. This is only updated on server
		// AI steps.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	/**
	 * Whatever value is passed, gravity is switched off, so no caller can turn it back on through
	 * this method.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	/**
	 * Reapplies no-gravity every AI step after the superclass logic runs.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_20242_(true);
	}

	public static void init() {
	}

	/**
	 * Starts from the base mob attributes and adds the values this mob needs, including 100 max
	 * health, 15 attack damage, 64 follow range and a flying speed of 0.4; it is expected to be
	 * registered with the entity type's attributes.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.4D);
		builder = builder.m_22268_(Attributes.f_22276_, 100);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 15D);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22282_, 0.9D);
		builder = builder.m_22268_(Attributes.f_22280_, 0.4);
		return builder;
	}

	/**
	 * Plays death, fly or idle only while no scripted clip is set; death takes priority and being
	 * off the ground selects the looping fly clip. Any scripted clip stops this controller so the
	 * two do not fight.
	 */
	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("animation.hakugeinew.death"));
			}
			if (!this.m_20096_()) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("animation.hakugeinew.fly"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("animation.hakugeinew.idle"));
		}
		return PlayState.STOP;
	}

	/**
	 * The horizontal velocity computed here is not used in choosing a clip.
	 */
	private PlayState attackingPredicate(AnimationState event) {
		double deltaX = this.m_20185_() - this.f_19790_;
		double deltaZ = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
		// A positive attack-swing progress opens a swing window stamped with the current game
		// time, only when no window is already open.
		if ((this.m_21324_(event.getPartialTick()) > 0f) && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.m_9236_().m_46467_();
		}
		// The window lasts 17 game ticks: a swing at time 100 clears at time 117. Until then a new
		// swing cannot restamp it.
		if (this.swinging && this.lastSwing + 17L <= this.m_9236_().m_46467_())
			this.swinging = false;
		// The attack clip is restarted only when the controller has stopped, so a clip already
		// playing is not cut off.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("animation.hakugeinew.attack"));
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Last clip the procedure controller handled, used to detect when animationprocedure switches
	 * to a new name.
	 */
	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Plays the scripted clip when the controller has stopped or the name changed. A change
		// forces a reset so the new clip starts from its first frame; for example, moving from
		// "empty" to a named clip resets and plays it.
		if ((!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) || (!this.animationprocedure.equals(prevAnim) && !this.animationprocedure.equals("empty"))) {
			if (!this.animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Once the clip finishes, the field returns to "empty" and the controller resets,
			// which hands animation back to the movement controller.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		prevAnim = this.animationprocedure;
		return PlayState.CONTINUE;
	}

	/**
	 * Counts death ticks and removes the entity on the twentieth, giving the death clip one second
	 * at 20 ticks per second; the death particles are spawned at the same moment.
	 */
	@Override
	protected void m_6153_() {
		this.f_20919_++;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced animation name; nothing else in this class writes ANIMATION, so it changes
	 * only through setAnimation.
	 */
	public String getSyncedAnimation() {
		return (String) this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Three controllers run in parallel with 8-tick transitions: movement, attacking and
	 * procedure, each driven by its matching predicate above.
	 */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController(this, "movement", 8, this::movementPredicate));
		data.add(new AnimationController(this, "attacking", 8, this::attackingPredicate));
		data.add(new AnimationController(this, "procedure", 8, this::procedurePredicate));
	}

	/**
	 * Returns the single cache created with this instance, which GeckoLib uses to keep animation
	 * state per entity.
	 */
	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
