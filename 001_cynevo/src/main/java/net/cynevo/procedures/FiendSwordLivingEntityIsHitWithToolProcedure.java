/*
 * Adds a second hit when the attacker's main-hand item is the Fiend Sword or the Dream Sword,
 * scaled by the attacker's SwordPower capability value. It then applies -3 to the passed item
 * stack through m_220157_. The two item checks run one after the other, but a stack holds one
 * item, so at most one block fires per hit.
 */
package net.cynevo.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.init.CynevoModItems;
import net.cynevo.network.CynevoModVariables;

public class FiendSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.FIEND_SWORD.get()) {
			// Extra damage is SwordPower / 25 of DamageTypes.f_268433_ with no source entity, so
			// SwordPower 150 gives 6. Without the capability, a new default PlayerVariables
			// supplies the value.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
					(float) ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SwordPower / 25));
			{
				// Negative damage repairs the sword
				ItemStack _setstack = itemstack;
				// When m_220157_ returns true, the stack shrinks by one and its damage value is
				// set to 0.
				if (_setstack.m_220157_(-3, RandomSource.m_216327_(), null)) {
					_setstack.m_41774_(1);
					_setstack.m_41721_(0);
				}
			}
		}
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == CynevoModItems.DREAM_SWORD.get()) {
			// The Dream Sword divides by 30 instead, so SwordPower 150 gives 5.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
					(float) ((sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CynevoModVariables.PlayerVariables())).SwordPower / 30));
			{
				ItemStack _setstack = itemstack;
				if (_setstack.m_220157_(-3, RandomSource.m_216327_(), null)) {
					_setstack.m_41774_(1);
					_setstack.m_41721_(0);
				}
			}
		}
	}
}
