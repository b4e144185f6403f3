/*
 * Turns a button press on the ability main menu into one of seven menu-opening procedures. A
 * message holds a button id and x, y, z. It is encoded by buffer(), decoded by the FriendlyByteBuf
 * constructor, and run by handler(), which queues handleButtonAction() on the main thread.
 * registerMessage() registers these hooks at common setup. The transmitted coordinates feed both
 * the position check and every procedure call.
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
import net.cynevo.procedures.AbilityDisplayOpenProcedure;
import net.cynevo.procedures.AuthorityMenuOpenProcedure;
import net.cynevo.procedures.MagicMainMenuOpenProcedure;
import net.cynevo.procedures.PuckPage1OpenProcedure;
import net.cynevo.procedures.SettingsOpenProcedure;
import net.cynevo.procedures.SoulMenuOpenProcedure;
import net.cynevo.procedures.SwordsmanshipMenuOpenProcedure;
import net.cynevo.world.inventory.AbilityMainMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbilityMainMenuButtonMessage {
	/**
	 * The button id selects the action. x, y and z are the position the screen sent, and they are
	 * passed on unchanged.
	 */
	private final int buttonID, x, y, z;

	/**
	 * The field order must stay the same as in buffer(), or the values shift between fields.
	 */
	public AbilityMainMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AbilityMainMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four 4-byte ints make a 16-byte payload.
	 */
	public static void buffer(AbilityMainMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AbilityMainMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread, where world changes are made.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set right away, without waiting for the queued lambda.
		context.setPacketHandled(true);
	}

	/**
	 * Each id is tested in its own if, and the values are distinct, so at most one procedure runs.
	 * Ids outside 0 to 6 do nothing. For example, id 4 reaches only SoulMenuOpenProcedure, with
	 * the same world, coordinates and player as every other branch.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = AbilityMainMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 6 run, in turn: PuckPage1, AuthorityMenu, AbilityDisplay, SwordsmanshipMenu,
		// SoulMenu, Settings and MagicMainMenu.
		if (buttonID == 0) {
			PuckPage1OpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			AuthorityMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			AbilityDisplayOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			SwordsmanshipMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			SoulMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			SettingsOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			MagicMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Called once from the MOD event bus during common setup, which wires in the encoder, the
	 * decoder and the handler.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(AbilityMainMenuButtonMessage.class, AbilityMainMenuButtonMessage::buffer, AbilityMainMenuButtonMessage::new, AbilityMainMenuButtonMessage::handler);
	}
}
