/*
 * Registers three ranged attributes under the cynevo namespace and adds them to entity type
 * f_20532_ once registration has run. When a player is cloned, it copies their values from the old
 * player object to the new one. addAttributes listens on the mod bus, while PlayerAttributesSync
 * listens on the default Forge bus.
 */
package net.cynevo.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CynevoModAttributes {
	/**
	 * Every attribute id here gets the "cynevo" namespace. None of these entries exist unless
	 * REGISTRY itself is registered with the mod event bus.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "cynevo");

	/**
	 * Each attribute defaults to 0 and RangedAttribute clamps it to 0..255, so a stored 300 reads
	 * back as 255. The other two entries repeat this pattern with m_22084_(true).
	 */
	public static final RegistryObject<Attribute> POWER_FLOW = REGISTRY.register("power_flow",
			() -> new RangedAttribute("attribute.cynevo.power_flow", 0, 0, 255).m_22084_(true));
	public static final RegistryObject<Attribute> SPEED_FLOW = REGISTRY.register("speed_flow",
			() -> new RangedAttribute("attribute.cynevo.speed_flow", 0, 0, 255).m_22084_(true));
	public static final RegistryObject<Attribute> ENDURANCE_FLOW = REGISTRY.register("endurance_flow",
			() -> new RangedAttribute("attribute.cynevo.endurance_flow", 0, 0, 255).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// The get() calls resolve only because this event fires after the registries are filled.
		// In this code, the three attributes are added to f_20532_ alone.
		event.add(EntityType.f_20532_, POWER_FLOW.get());
		event.add(EntityType.f_20532_, SPEED_FLOW.get());
		event.add(EntityType.f_20532_, ENDURANCE_FLOW.get());
	}

	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {

		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// For each attribute, the value from m_22115_ on the old player's instance goes to
			// m_22100_ on the new one's. Each line is independent, so a new attribute needs its
			// own line here.
			newPlayer.m_21051_(POWER_FLOW.get()).m_22100_(oldPlayer.m_21051_(POWER_FLOW.get()).m_22115_());
			newPlayer.m_21051_(SPEED_FLOW.get()).m_22100_(oldPlayer.m_21051_(SPEED_FLOW.get()).m_22115_());
			newPlayer.m_21051_(ENDURANCE_FLOW.get()).m_22100_(oldPlayer.m_21051_(ENDURANCE_FLOW.get()).m_22115_());
		}
	}
}
