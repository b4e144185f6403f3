// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.client.extensions.common;
import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** An item's client-side hooks, given through Item.initializeClient. */
public interface IClientItemExtensions {
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}

	/** The model worn armour is drawn with; the wearer's own model unless the item gives one. */
	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	/** The hooks the item hands over in initializeClient; the defaults if it hands none. */
	static IClientItemExtensions of(Item item) {
		IClientItemExtensions[] found = {new IClientItemExtensions() {
		}};
		Consumer<IClientItemExtensions> consumer = e -> found[0] = e;
		item.initializeClient(consumer);
		return found[0];
	}
}
