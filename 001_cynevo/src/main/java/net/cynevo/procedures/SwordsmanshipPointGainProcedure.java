/*
 * Raises a killer's SwordPower capability value when a living entity dies. Forge calls
 * onEntityDeath for each LivingDeathEvent, which passes the dead entity and the damage source's
 * m_7639_ value to the private execute; the public two-argument execute runs the same logic
 * without an event. Points are given only when the killer's stack is tagged forge:swords,
 * forge:axes or forge:weapon. Each tier tag on the victim adds a fixed bonus, and a further bonus
 * from the victim's stats applies when the victim itself holds a weapon; every write goes through
 * the capability and is then synced with syncPlayerVariables.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class SwordsmanshipPointGainProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber annotation; the event and its entity
	 * are null-checked here, while a null source entity is left for execute to reject.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * Returns with no change unless both a victim and a killer exist, so a death with no entity
	 * behind the damage awards nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity Attacker = null;
		// The killer's stack is m_21205_ for a LivingEntity and ItemStack.f_41583_ otherwise;
		// matching any one of the three item tags is enough, and every later check sits inside
		// this gate.
		if ((((sourceentity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:swords")))
				|| ((sourceentity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:axes"))) || (((sourceentity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:weapon")))))) {
			// Tier checks are separate ifs, not else-ifs, so a victim carrying several tier tags
			// earns every matching bonus; a_tier plus c_tier gives 1000 + 75 = 1075.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:a_tier_sword")))) {
				{
					// The new total is read through orElse on a fresh PlayerVariables but written
					// only by ifPresent, so a killer without the capability gains nothing; each
					// block re-reads the capability, so earlier bonuses are kept.
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 1000;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// The lower tiers repeat the same read, add and sync with smaller amounts: 250, 75, 5
			// and 1.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:b_tier_sword")))) {
				{
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 250;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:c_tier_sword")))) {
				{
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 75;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:d_tier_sword")))) {
				{
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 5;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:f_tier_sword")))) {
				{
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 1;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
			// The extra bonus applies when the victim's own stack is tagged forge:axes or
			// forge:swords, or its item is a SwordItem, BowItem, CrossbowItem or TridentItem, and
			// it adds on top of any tier bonus.
			if ((((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:axes"))) || (((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("forge:swords"))))
					|| ((((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21205_() : ItemStack.f_41583_)).m_41720_()) instanceof SwordItem) || (((entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21205_() : ItemStack.f_41583_)).m_41720_()) instanceof BowItem
					|| (((entity instanceof LivingEntity _livEnt7 ? _livEnt7.m_21205_() : ItemStack.f_41583_)).m_41720_()) instanceof CrossbowItem || (((entity instanceof LivingEntity _livEnt8 ? _livEnt8.m_21205_() : ItemStack.f_41583_)).m_41720_()) instanceof TridentItem)) {
				{
					// Adds ceil(attribute / 2 + m_21233_ / 20), where the attribute counts as 0 if
					// the victim lacks Attributes.f_22281_; for example 3 and 20 give ceil(1.5 +
					// 1) = 3, and 6 and 20 give ceil(3 + 1) = 4.
					double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SwordPower
							+ Math.ceil((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22115_() : 0) / 2 + (entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1) / 20);
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SwordPower = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
