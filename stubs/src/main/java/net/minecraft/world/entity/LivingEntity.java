// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity;
import net.minecraft.sounds.SoundEvent;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * A living entity: health and attributes, effects with their start, tick and end hooks, held and
 * worn items, item use, and the hurt and death path with Forge's attack, hurt and death events.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	protected boolean f_20890_;
	public int f_20919_;
	public int f_20916_;
	public int f_19802_;
	protected float f_20898_;
	public float f_20883_, f_20885_;
	public boolean f_20911_;
	public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
	public int f_20913_;
	private float attackAnim;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int arrowCount;
	private DamageSource lastDamageSource;
	protected ItemStack f_20935_ = ItemStack.f_41583_;
	protected int f_20936_;
	private float absorption;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		this.attributes = new AttributeMap(supplier);
		this.health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// ---- health ----
	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return health;
	}

	public void m_21153_(float value) {
		health = Math.max(0, Math.min(value, m_21233_()));
	}

	public void setHealth(float value) {
		m_21153_(value);
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	/**
	 * Forge posts LivingHealEvent here and heals by its amount, skipping the heal when it is
	 * canceled or not positive; this stub posts nothing.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	public float m_6103_() {
		return absorption;
	}

	public void m_7911_(float amount) {
		absorption = Math.max(0, amount);
	}

	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// ---- attributes ----
	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public double m_21172_(Attribute attribute) {
		return attributes.m_22185_(attribute);
	}

	// ---- effects ----
	public boolean m_7292_(MobEffectInstance effect) {
		return m_147207_(effect, null);
	}

	public boolean addEffect(MobEffectInstance effect) {
		return m_7292_(effect);
	}

	/** Adds the effect, or lets it replace a weaker or shorter one; start hooks run for a new one. */
	public boolean m_147207_(MobEffectInstance effect, Entity source) {
		if (!m_7301_(effect))
			return false;
		MobEffectInstance old = activeEffects.get(effect.m_19544_());
		if (old == null) {
			activeEffects.put(effect.m_19544_(), effect);
			if (!m_9236_().m_5776_())
				effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
			return true;
		}
		int oldAmplifier = old.m_19564_();
		if (old.m_19558_(effect) && !m_9236_().m_5776_()) {
			old.m_19544_().m_6386_(this, attributes, oldAmplifier);
			old.m_19544_().m_6385_(this, attributes, old.m_19564_());
		}
		return true;
	}

	/**
	 * Always true in this stub, unlike Minecraft, which refuses regeneration and poison to undead
	 * mobs, and unlike Forge, which also asks MobEffectEvent.Applicable.
	 */
	public boolean m_7301_(MobEffectInstance effect) {
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return m_21220_();
	}

	public Map<MobEffect, MobEffectInstance> m_21221_() {
		return activeEffects;
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed != null && !m_9236_().m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		return removed != null;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public boolean m_21219_() {
		boolean any = !activeEffects.isEmpty();
		for (MobEffect effect : activeEffects.keySet().toArray(new MobEffect[0]))
			m_21195_(effect);
		return any;
	}

	/** Runs each effect's tick hook and ends the effects whose time is up. */
	protected void m_21217_() {
		Iterator<MobEffectInstance> it = activeEffects.values().iterator();
		java.util.List<MobEffectInstance> ended = new java.util.ArrayList<>();
		for (MobEffectInstance effect : new java.util.ArrayList<>(activeEffects.values())) {
			if (!effect.m_19552_(this))
				ended.add(effect);
		}
		// Forge posts MobEffectEvent.Expired before such an effect is removed; this stub posts
		// none.
		for (MobEffectInstance effect : ended) {
			if (activeEffects.get(effect.m_19544_()) == effect) {
				activeEffects.remove(effect.m_19544_());
				if (!m_9236_().m_5776_())
					effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
			}
		}
	}

	// ---- items ----
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public Iterable<ItemStack> m_6168_() {
		return java.util.List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD));
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	/** Starts using the held item for as long as it says it takes; eating ends in its finish hook. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && !m_6117_()) {
			f_20935_ = stack;
			f_20936_ = stack.m_41779_();
			f_20912_ = hand;
		}
	}

	/** Eating: the stack is used up by one, unless the eater may build without using items. */
	public ItemStack m_5584_(Level level, ItemStack stack) {
		// Only the stack shrinks in this stub, while Minecraft's eat also plays the eating sound
		// and applies the food's effects.
		if (!(this instanceof net.minecraft.world.entity.player.Player p && p.m_150110_().f_35937_))
			stack.m_41774_(1);
		return stack;
	}

	public boolean m_6117_() {
		return !f_20935_.m_41619_();
	}

	public ItemStack m_21211_() {
		return f_20935_;
	}

	public int m_21212_() {
		return f_20936_;
	}

	public InteractionHand m_7655_() {
		return f_20912_;
	}

	public InteractionHand getUsedItemHand() {
		return m_7655_();
	}

	public void m_5810_() {
		f_20935_ = ItemStack.f_41583_;
		f_20936_ = 0;
	}

	protected void m_8095_() {
		if (m_6117_()) {
			ItemStack result = f_20935_.m_41671_(m_9236_(), this);
			if (result != f_20935_)
				m_21008_(f_20912_, result);
			m_5810_();
		}
	}

	private void updatingUsingItem() {
		// Only counts down here; the game also calls the item's per-tick use hook and Forge's
		// use-item tick event.
		if (m_6117_() && --f_20936_ <= 0)
			m_8095_();
	}

	/** Tells watchers that the item in the hand broke; the host shows nothing. */
	public void m_21190_(InteractionHand hand) {
	}

	public void m_21011_(InteractionHand hand, boolean update) {
		f_20912_ = hand;
		f_20911_ = true;
		f_20913_ = 0;
		attackAnim = 0.5F;
		ItemStack stack = m_21120_(hand);
		// The hook's result is ignored and it runs after the swing is set, unlike Forge, which
		// calls it first and skips the swing when it returns true.
		if (!stack.m_41619_())
			stack.m_41720_().onEntitySwing(stack, this);
	}

	public void m_6674_(InteractionHand hand) {
		m_21011_(hand, false);
	}

	public float m_21324_(float partialTick) {
		// A fixed value here, unlike Minecraft, which blends the previous and current swing
		// progress by the partial tick.
		return attackAnim;
	}

	// ---- combat ----
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity mob) {
		lastHurtByMob = mob;
	}

	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	public void m_21335_(Entity target) {
		if (target instanceof LivingEntity living)
			lastHurtMob = living;
	}

	public DamageSource m_21225_() {
		return lastDamageSource;
	}

	public boolean m_21254_() {
		return false;
	}

	public boolean m_5789_() {
		return false;
	}

	public boolean m_21023_(java.util.function.Supplier<MobEffect> effect) {
		return m_21023_(effect.get());
	}

	public boolean m_6779_(LivingEntity target) {
		return target.m_6084_() && !target.m_20147_();
	}

	public void m_147240_(double strength, double dx, double dz) {
		// Forge posts LivingKnockBackEvent and Minecraft scales the strength by knockback
		// resistance; this stub does neither.
		if (strength > 0) {
			double length = Math.sqrt(dx * dx + dz * dz);
			if (length > 0)
				m_20334_(m_20184_().f_82479_ / 2 - dx / length * strength, m_20096_() ? Math.min(0.4, m_20184_().f_82480_ / 2 + strength) : m_20184_().f_82480_, m_20184_().f_82481_ / 2 - dz / length * strength);
		}
	}

	/**
	 * Posts LivingAttackEvent, keeps to the hurt cool-down, and hands the damage on; false where it
	 * was refused.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		// Unlike Minecraft, this stub applies no knockback, shield block, hurt sound or totem
		// check here.
		if (source.m_7639_() instanceof LivingEntity attacker)
			m_6703_(attacker);
		lastDamageSource = source;
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	/** Posts LivingHurtEvent, takes armour and absorption off, and lowers the health. */
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (amount <= 0)
			return;
		// Minecraft also takes off Resistance and protection enchantments and damages the armour,
		// and Forge posts LivingDamageEvent after absorption; none of that happens here.
		if (!source.m_269533_(net.minecraft.tags.DamageTypeTags.f_268490_)) {
			float armor = m_21230_();
			float toughness = (float) m_21133_(Attributes.f_22285_);
			float reduction = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
			amount = amount * (1.0F - reduction / 25.0F);
		}
		float absorbed = Math.min(amount, absorption);
		absorption -= absorbed;
		amount -= absorbed;
		if (amount > 0)
			m_21153_(health - amount);
	}

	/** Posts LivingDeathEvent; unless it is canceled, the entity is dead from here on. */
	public void m_6667_(DamageSource source) {
		if (m_213877_() || f_20890_)
			return;
		// On a canceled death Forge just returns; setting the health to Float.MIN_VALUE is this
		// stub's own.
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
			if (m_21224_())
				m_21153_(Float.MIN_VALUE);
			return;
		}
		f_20890_ = true;
		m_21153_(0);
		if (!m_9236_().m_5776_())
			m_5907_();
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	/** Drops what the entity carries besides its loot; nothing for a plain living entity. */
	protected void m_5907_() {
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = Math.max(0, count);
	}

	public void die(DamageSource source) {
		m_6667_(source);
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	protected void m_21226_() {
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	@Override
	public void m_6074_() {
		m_6469_(m_269291_().m_287172_(), Float.MAX_VALUE);
	}

	public boolean m_6087_() {
		return !m_213877_();
	}

	// ---- ticking ----
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		if (!m_9236_().m_5776_())
			updatingUsingItem();
		m_8107_();
		if (m_6084_() || f_20919_ == 0)
			attackAnim = Math.max(0, attackAnim - 0.25F);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_19802_ > 0)
			--f_19802_;
		if (f_20916_ > 0)
			--f_20916_;
		if (m_21224_() && !m_213877_() && m_9236_() != null)
			m_6153_();
		m_21217_();
	}

	/** One step of movement: the motion is applied, and gravity unless the entity has none. */
	public void m_8107_() {
		if (!m_21515_())
			return;
		net.minecraft.world.phys.Vec3 motion = m_20184_();
		m_6478_(MoverType.SELF, motion);
		double gravity = m_20068_() || m_20096_() ? 0 : 0.08;
		m_20334_(motion.f_82479_ * 0.91, (m_20184_().f_82480_ - gravity) * 0.98, motion.f_82481_ * 0.91);
		// Motion is zeroed only when all three parts are small, unlike Minecraft, which zeroes
		// each part below 0.003 on its own; friction here is always 0.91 rather than the block's.
		if (Math.abs(m_20184_().f_82479_) < 0.003 && Math.abs(m_20184_().f_82480_) < 0.003 && Math.abs(m_20184_().f_82481_) < 0.003)
			m_20334_(0, 0, 0);
	}

	protected boolean m_21515_() {
		return !m_9236_().m_5776_();
	}

	// ---- saving ----
	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128350_("Health", health);
		tag.m_128350_("AbsorptionAmount", absorption);
		tag.m_128365_("Attributes", attributes.m_22180_());
		net.minecraft.nbt.ListTag effects = new net.minecraft.nbt.ListTag();
		for (MobEffectInstance effect : activeEffects.values())
			effects.add(effect.m_19555_(new CompoundTag()));
		tag.m_128365_("ActiveEffects", effects);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		attributes.m_22168_(tag.m_128437_("Attributes", 10));
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
		absorption = tag.m_128457_("AbsorptionAmount");
		net.minecraft.nbt.ListTag effects = tag.m_128437_("ActiveEffects", 10);
		for (int i = 0; i < effects.size(); i++) {
			MobEffectInstance effect = MobEffectInstance.m_19560_(effects.m_128728_(i));
			if (effect != null)
				activeEffects.put(effect.m_19544_(), effect);
		}
	}
}
