// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Flies by its motion each tick, falling unless it has no gravity, and hits the first entity box
 * or non-air block on its path; stuck in a block it can be picked up, and goes after a minute.
 */
public abstract class AbstractArrow extends Projectile {
	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	protected boolean f_36703_;
	protected int f_36704_;
	public Pickup f_36705_ = Pickup.DISALLOWED;
	public int f_36706_;
	private double baseDamage = 2.0;
	private int knockback, life;
	private boolean critArrow;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
		if (shooter instanceof Player)
			f_36705_ = Pickup.ALLOWED;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36706_ > 0)
			--f_36706_;
		if (f_36703_) {
			++f_36704_;
			if (!m_9236_().m_5776_() && ++life >= 1200)
				m_146870_();
			return;
		}
		Vec3 motion = m_20184_();
		Vec3 from = m_20182_();
		Vec3 to = from.m_82549_(motion);
		HitResult hit = m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
		if (hit.m_6662_() != HitResult.Type.MISS)
			to = hit.m_82450_();
		EntityHitResult entityHit = m_6351_(from, to);
		if (entityHit != null)
			hit = entityHit;
		if (hit.m_6662_() != HitResult.Type.MISS && !m_9236_().m_5776_()) {
			m_6532_(hit);
			if (m_213877_() || f_36703_)
				return;
			motion = m_20184_();
		}
		m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
		// Drag is 0.99 even in water, where the game slows arrows far more.
		m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - (m_20068_() ? 0 : 0.05), motion.f_82481_ * 0.99);
	}

	/** The first entity, other than the owner, whose box (grown by 0.3) the path from-to meets. */
	protected EntityHitResult m_6351_(Vec3 from, Vec3 to) {
		Vec3 delta = to.m_82546_(from);
		int steps = Math.max(1, (int) Math.ceil(delta.m_82553_() * 8));
		// Entities are tried in list order and the first one met wins; the game takes the one
		// nearest the path's start.
		for (Entity e : m_9236_().m_45933_(this, m_20191_().m_82369_(delta).m_82400_(1.0)))
			if (m_5603_(e))
				for (int i = 0; i <= steps; i++) {
					Vec3 at = from.m_82549_(delta.m_82490_((double) i / steps));
					if (e.m_20191_().m_82400_(0.3).m_82390_(at))
						return new EntityHitResult(e, at);
				}
		return null;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		int damage = (int) Math.ceil(Math.min(Math.max(m_20184_().m_82553_() * baseDamage, 0), Integer.MAX_VALUE));
		if (critArrow)
			damage += f_19796_.m_188503_(damage / 2 + 2);
		Entity owner = m_19749_();
		DamageSource source = new DamageSource(m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268739_), this, owner == null ? this : owner);
		if (target.m_6469_(source, damage)) {
			if (target instanceof LivingEntity living) {
				if (knockback > 0) {
					// Knockback resistance is ignored here; the game scales the push by it.
					Vec3 push = m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(knockback * 0.6);
					living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
				}
				m_7761_(living);
			}
			m_146870_();
		} else {
			m_20256_(m_20184_().m_82490_(-0.1));
			// A stopped arrow is just removed; the game first drops it as an item where pickup is
			// allowed.
			if (m_20184_().m_82556_() < 1.0E-7)
				m_146870_();
		}
	}

	@Override
	protected void m_8060_(BlockHitResult result) {
		Vec3 at = result.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
		f_36706_ = 7;
		critArrow = false;
	}

	protected void m_7761_(LivingEntity target) {
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_6123_(Player player) {
		if (m_9236_().m_5776_() || !f_36703_ || f_36706_ > 0)
			return;
		if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_()) || f_36705_ == Pickup.CREATIVE_ONLY && player.m_7500_())
			m_146870_();
	}

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36762_(boolean crit) {
		critArrow = crit;
	}

	public boolean m_36792_() {
		return critArrow;
	}

	/**
	 * life is not saved here, so reloading restarts the in-ground minute; the game stores it.
	 */
	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("inGround", f_36703_);
		tag.m_128347_("damage", baseDamage);
		tag.m_128344_("pickup", (byte) f_36705_.ordinal());
		tag.m_128379_("crit", critArrow);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		f_36703_ = tag.m_128471_("inGround");
		if (tag.m_128441_("damage"))
			baseDamage = tag.m_128459_("damage");
		f_36705_ = Pickup.values()[tag.m_128445_("pickup") % 3];
		critArrow = tag.m_128471_("crit");
	}
}
