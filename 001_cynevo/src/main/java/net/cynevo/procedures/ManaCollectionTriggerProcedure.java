/*
 * On each living-entity attack, moves mana from the target to the attacker when the attacker's
 * item carries the Mana Collection enchantment. The event handler passes the attacked entity and
 * the damage source's entity into the private execute, and the public overload runs the same logic
 * with no event. Player targets lose mana from their capability, and other targets lose it from a
 * "Mana" double in persistent data. Either way, the attacker's capability Mana rises by the same
 * amount and is synced.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.init.CynevoModEnchantments;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class ManaCollectionTriggerProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event is the first argument, so this call resolves to the private overload; the
			// event is never read there.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Amount drained per hit: enchantment level on the attacker's main-hand item plus one
		double ManaBlanking = 0;
		ManaBlanking = ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
				.getEnchantmentLevel(CynevoModEnchantments.MANA_COLLECTION.get()) + 1);
		// Only a nonzero enchantment level starts a transfer. At level 0, ManaBlanking is 1 but
		// goes unused; level 2 makes it 3.
		if (EnchantmentHelper.m_44843_(CynevoModEnchantments.MANA_COLLECTION.get(),
				sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_) != 0) {
			if (!(entity instanceof Player)) {
				// A target with 5 stored mana and ManaBlanking 3 ends at 2 while the attacker
				// gains 3. With only 2 stored, nothing moves and a player attacker gets the
				// message.
				if (entity.getPersistentData().m_128459_("Mana") >= ManaBlanking) {
					// If the attacker lacks the capability, ifPresent skips the gain, but the
					// target still loses its mana below.
					final double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
							null).orElse(new CynevoModVariables.PlayerVariables())).Mana + ManaBlanking;
					sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Mana = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
					entity.getPersistentData().m_128347_("Mana", entity.getPersistentData().m_128459_("Mana") - ManaBlanking);
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Target is out of mana"), true);
				}
			}
			// This branch excludes the one above, so exactly one of the two runs per hit.
			if (entity instanceof Player) {
				if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CynevoModVariables.PlayerVariables())).Mana >= ManaBlanking) {
					{
						final double _setval = (sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CynevoModVariables.PlayerVariables())).Mana + ManaBlanking;
						sourceentity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(sourceentity);
								});
					}
					{
						// The target's value is read after the attacker's write, so an entity
						// hitting itself ends with unchanged Mana.
						final double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CynevoModVariables.PlayerVariables())).Mana - ManaBlanking;
						entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Target is out of mana"), true);
				}
			}
		}
	}
}
