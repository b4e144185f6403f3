/*
 * Applies soul menu button presses on the server. Index 0 runs the Od toggle, index 1 opens the
 * ability main menu, and indices 2 to 11 each call one stat-add procedure with the world and the
 * player. buffer and the decoding constructor share a four-int layout. handler queues
 * handleButtonAction on the main thread, and registerMessage registers the message with
 * CynevoMod.addNetworkMessage during common setup.
 */
package net.cynevo.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cynevo.CynevoMod;
import net.cynevo.procedures.AbilityMainMenuOpenProcedure;
import net.cynevo.procedures.EarthStatAddProcedure;
import net.cynevo.procedures.EnduranceStatAddProcedure;
import net.cynevo.procedures.FireStatAddProcedure;
import net.cynevo.procedures.ManaStatAddProcedure;
import net.cynevo.procedures.OdToggleButtonProcedure;
import net.cynevo.procedures.PowerStatAddProcedure;
import net.cynevo.procedures.SpeedStatAddProcedure;
import net.cynevo.procedures.WaterStatAddProcedure;
import net.cynevo.procedures.WindStatAddProcedure;
import net.cynevo.procedures.YangStatAddProcedure;
import net.cynevo.procedures.YinStatAddProcedure;
import net.cynevo.world.inventory.SoulMenuMenu;

/**
 * The MOD bus subscription delivers common setup to registerMessage.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoulMenuButtonMessage {
	/**
	 * A final payload: a button index from 0 to 11 and coordinates. Only index 1 passes the
	 * coordinates on.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the same order buffer writes them. Reordering either side breaks
	 * decoding.
	 */
	public SoulMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	/**
	 * Client-side constructor taking the index of the pressed stat or menu button and coordinates.
	 */
	public SoulMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes 16 bytes. Adding to Fire sends button 9, for example 9, 0, 64, 0.
	 */
	public static void buffer(SoulMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(SoulMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork keeps the stat changes on the main thread. setPacketHandled is set outside
		// the queued task.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Stops before any change when m_46805_ is false for the sent coordinates. Every if tests a
	 * distinct value, so one message raises at most one stat, and IDs outside 0 to 11 do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = SoulMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			OdToggleButtonProcedure.execute(entity);
		}
		if (buttonID == 1) {
			AbilityMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		// The stat buttons map as follows: 2 power, 3 endurance, 4 speed, 5 mana, 6 wind, 7 earth,
		// 8 water, 9 fire, 10 yin and 11 yang. These procedures take the world and the player but
		// no coordinates.
		if (buttonID == 2) {
			PowerStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			EnduranceStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			SpeedStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			ManaStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			WindStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			EarthStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			WaterStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			FireStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			YinStatAddProcedure.execute(world, entity);
		}
		if (buttonID == 11) {
			YangStatAddProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(SoulMenuButtonMessage.class, SoulMenuButtonMessage::buffer, SoulMenuButtonMessage::new, SoulMenuButtonMessage::handler);
	}
}
