// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.entity;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal that a player can tame: it keeps its owner's UUID and can be told to sit. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID ownerUUID;
	private boolean tame, orderedToSit;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public void tame(Player player) {
		m_21828_(player);
	}

	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(UUID uuid) {
		ownerUUID = uuid;
	}

	@Override
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	/** The owner, while it is a player or other living entity in this level. */
	public LivingEntity m_269323_() {
		if (ownerUUID == null)
			return null;
		for (Entity entity : m_9236_().allEntities())
			if (entity instanceof LivingEntity living && ownerUUID.equals(entity.m_20148_()))
				return living;
		return null;
	}

	public LivingEntity getOwner() {
		return m_269323_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity.m_20148_().equals(ownerUUID);
	}

	public boolean m_21827_() {
		return orderedToSit;
	}

	public void m_21839_(boolean sit) {
		orderedToSit = sit;
	}

	public boolean m_21825_() {
		return orderedToSit;
	}

	public void m_21837_(boolean sit) {
		orderedToSit = sit;
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
		tag.m_128379_("Sitting", orderedToSit);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner")) {
			ownerUUID = tag.m_128342_("Owner");
			tame = true;
		}
		orderedToSit = tag.m_128471_("Sitting");
	}
}
