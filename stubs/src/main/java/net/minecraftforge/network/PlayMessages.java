// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.network;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.MenuType;

public class PlayMessages {
	/** The message that makes an entity on the client; this host keeps no client copies of entities. */
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}

		public void m_5797_(ClientGamePacketListener listener) {
			listener.handleOther(this);
		}
	}

	/** The request to open a menu's screen on the client, with the data the menu is built from. */
	public static class OpenContainer implements Packet<ClientGamePacketListener> {
		private final MenuType<?> menuType;
		private final int windowId;
		private final Component name;
		private final FriendlyByteBuf additionalData;

		public OpenContainer(MenuType<?> menuType, int windowId, Component name, FriendlyByteBuf additionalData) {
			this.menuType = menuType;
			this.windowId = windowId;
			this.name = name;
			this.additionalData = additionalData;
		}

		public MenuType<?> getType() {
			return menuType;
		}

		public int getWindowId() {
			return windowId;
		}

		public Component getName() {
			return name;
		}

		public FriendlyByteBuf getAdditionalData() {
			return additionalData;
		}

		public void m_5797_(ClientGamePacketListener listener) {
			listener.handleOpenScreen(this);
		}
	}
}
