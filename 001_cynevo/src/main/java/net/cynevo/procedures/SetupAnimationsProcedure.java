package net.cynevo.procedures;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cynevo.CynevoMod;

/**
 * Plays the named player animation on the client. The server reaches every client through
 * CynevoModAnimationMessage, which names the animation and the id of the player to animate.
 */
public class SetupAnimationsProcedure {
	/**
	 * The animation is kept on the player as "PlayerCurrentAnimation". Without override, a running
	 * animation is not replaced.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player == null || anim == null)
			return;
		if (override || player.getPersistentData().m_128461_("PlayerCurrentAnimation").isEmpty())
			player.getPersistentData().m_128359_("PlayerCurrentAnimation", anim);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class CynevoModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public CynevoModAnimationMessage(Component animation, int entityId, boolean override) {
			this.animation = animation;
			this.target = entityId;
			this.override = override;
		}

		public CynevoModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(CynevoModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(CynevoModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client plays it, on the player the id names in its own level.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91073_ != null
						&& Minecraft.m_91087_().f_91073_.m_6815_(message.target) instanceof Player _player)
					setAnimationClientside(_player, message.animation.getString(), message.override);
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			CynevoMod.addNetworkMessage(CynevoModAnimationMessage.class, CynevoModAnimationMessage::buffer, CynevoModAnimationMessage::new, CynevoModAnimationMessage::handler);
		}
	}
}
