/*
 * An arrow-based projectile drawn with the UL_JIWALD item, which is also its pickup item. When it
 * hits a living target, it undoes the stuck-arrow count the base hit adds. It removes itself once
 * it lands in a block. Clients build it from the Forge spawn packet through the packet
 * constructor, which uses the registered type.
 */
package net.cynevo.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import net.cynevo.init.CynevoModEntities;
import net.cynevo.init.CynevoModItems;

/**
 * On a dedicated server Forge strips only the ItemSupplier interface, so the class still loads
 * there.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class UlJiwaldProjectileEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(CynevoModItems.UL_JIWALD.get());

	public UlJiwaldProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(CynevoModEntities.UL_JIWALD_PROJECTILE.get(), world);
	}

	public UlJiwaldProjectileEntity(EntityType<? extends UlJiwaldProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Takes back the one arrow the base non-piercing hit adds to the target's count, so no
		// extra arrow is drawn stuck in it.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the base tick, so it is discarded on the first tick it is in a block and
		// can never be picked up.
		if (this.f_36703_)
			this.m_146870_();
	}
}
