/*
 * Handles a button press on the advanced magic menu. Each of the first nine buttons equips one
 * skill and then opens that skill's menu, and a tenth button opens the magic main menu. Messages
 * carry a button id and x, y, z. They go through buffer() and the FriendlyByteBuf constructor on
 * the wire and through handler(), which queues handleButtonAction() on the main thread.
 * registerMessage() registers these at common setup, so both sides must use the same field order
 * for the message to decode correctly.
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
import net.cynevo.procedures.DualMindMenuOpenProcedure;
import net.cynevo.procedures.EquipDualMindProcedure;
import net.cynevo.procedures.EquipGreatSpiritProcedure;
import net.cynevo.procedures.EquipHealingMagicProcedure;
import net.cynevo.procedures.EquipHumaProcedure;
import net.cynevo.procedures.EquipIceBrandArtsProcedure;
import net.cynevo.procedures.EquipMinyaProcedure;
import net.cynevo.procedures.EquipOneBlowOneHundredFelledProcedure;
import net.cynevo.procedures.EquipSpiritKnightProcedure;
import net.cynevo.procedures.EquipTwofoldMagicProcedure;
import net.cynevo.procedures.GreatSpiritMenuOpenProcedure;
import net.cynevo.procedures.HealingMagicMenuOpenProcedure;
import net.cynevo.procedures.HumaMenuOpenProcedure;
import net.cynevo.procedures.IceBrandMenuOpenProcedure;
import net.cynevo.procedures.MagicMainMenuOpenProcedure;
import net.cynevo.procedures.MinyaMenuOpenProcedure;
import net.cynevo.procedures.OneBlowOneHundredFelledMenuOpenProcedure;
import net.cynevo.procedures.SpiritKnightMenuOpenProcedure;
import net.cynevo.procedures.TwofoldMagicMenuOpenProcedure;
import net.cynevo.world.inventory.AdvancedMagicMenuMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AdvancedMagicMenuButtonMessage {
	/**
	 * The button id picks the branch. The coordinates are used for the position check and passed
	 * on to the menu-opening procedures.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes in the order buffer() encodes: buttonID, x, y, z.
	 */
	public AdvancedMagicMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AdvancedMagicMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Four ints, 16 bytes per message.
	 */
	public static void buffer(AdvancedMagicMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AdvancedMagicMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the whole handling onto the main thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled without waiting for the queued work.
		context.setPacketHandled(true);
	}

	/**
	 * The equip procedures take only the player, while the menu procedures also take the world and
	 * the coordinates. Each if tests a distinct id, so at most one pair runs, and any id above 9
	 * or below 0 does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = AdvancedMagicMenuMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Within each branch, equipping comes before opening the menu, so the menu opens after the
		// equip procedure has run.
		if (buttonID == 0) {
			EquipHumaProcedure.execute(entity);
			HumaMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		// Example: buttonID 1 runs EquipIceBrandArtsProcedure and then IceBrandMenuOpenProcedure.
		if (buttonID == 1) {
			EquipIceBrandArtsProcedure.execute(entity);
			IceBrandMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			EquipHealingMagicProcedure.execute(entity);
			HealingMagicMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			EquipOneBlowOneHundredFelledProcedure.execute(entity);
			OneBlowOneHundredFelledMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		// Ids 4 to 8 follow the same pairing: Minya, SpiritKnight, DualMind, TwofoldMagic and
		// GreatSpirit.
		if (buttonID == 4) {
			EquipMinyaProcedure.execute(entity);
			MinyaMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			EquipSpiritKnightProcedure.execute(entity);
			SpiritKnightMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			EquipDualMindProcedure.execute(entity);
			DualMindMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			EquipTwofoldMagicProcedure.execute(entity);
			TwofoldMagicMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			EquipGreatSpiritProcedure.execute(entity);
			GreatSpiritMenuOpenProcedure.execute(world, x, y, z, entity);
		}
		// Id 9 is the only branch that equips nothing; it just opens the magic main menu.
		if (buttonID == 9) {
			MagicMainMenuOpenProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Runs at common setup via the MOD-bus subscription on the class.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CynevoMod.addNetworkMessage(AdvancedMagicMenuButtonMessage.class, AdvancedMagicMenuButtonMessage::buffer, AdvancedMagicMenuButtonMessage::new, AdvancedMagicMenuButtonMessage::handler);
	}
}
