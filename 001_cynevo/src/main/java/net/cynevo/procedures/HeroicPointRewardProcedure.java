/*
 * Awards a Heroic Point when an entity tagged forge:villains dies to a killer, tells a Player
 * killer in chat, then clamps the killer's HeroicPoints to 50. Forge calls onEntityDeath for each
 * LivingDeathEvent, and the public two-argument execute runs the same logic without an event.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

@Mod.EventBusSubscriber
public class HeroicPointRewardProcedure {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event == null || event.getEntity() == null) return;

        Entity dead = event.getEntity();
        // A null killer from m_7639_ makes execute return before anything changes.
        Entity killer = event.getSource().m_7639_();

        execute(event, dead, killer);
    }

    /**
     * Entry point that doesn't require an Event.
     */
    public static void execute(Entity selfEntity, Entity sourceEntity) {
        execute(null, selfEntity, sourceEntity);
    }

    /**
     * Full logic. Event may be null when called manually.
     */
    private static void execute(@Nullable Event event, Entity selfEntity, Entity sourceEntity) {
        if (selfEntity == null || sourceEntity == null) return;

        // Check if the dead entity is a villain (via tag)
        if (selfEntity.m_6095_().m_204039_(
                TagKey.m_203882_(Registries.f_256939_,
                        new ResourceLocation("forge:villains")))) {

            // The new value is read through the capability or a fresh PlayerVariables, but it is
            // written only when the killer has the capability.
            double newValue = (sourceEntity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).HeroicPoints + 1;

            sourceEntity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HeroicPoints = newValue;
                capability.syncPlayerVariables(sourceEntity);
            });

            // The message is sent only when m_5776_ on the player's level returns false.
            if (sourceEntity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("Od Lagna blesses your heroic deeds! +1 Heroic Point."), (false));
            }
        }

        // Cap Heroic Points at 50
        if ((sourceEntity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HeroicPoints >= 50) {
            double capped = 50;
            sourceEntity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.HeroicPoints = capped;
                capability.syncPlayerVariables(sourceEntity);
            });
        }
    }
}
