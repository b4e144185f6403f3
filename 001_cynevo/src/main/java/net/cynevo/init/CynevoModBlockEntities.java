/*
 * Declares the cynevo block entity types through a Forge DeferredRegister. The mana harmonizer
 * type is created only when the registry event runs its supplier, and nothing registers until
 * REGISTRY is attached to a mod event bus.
 */
package net.cynevo.init;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.block.entity.ManaHarmonizerTileEntity;

public class CynevoModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "cynevo");
	public static final RegistryObject<BlockEntityType<ManaHarmonizerTileEntity>> MANA_HARMONIZER = REGISTRY.register("mana_harmonizer",
			() -> BlockEntityType.Builder.m_155273_(ManaHarmonizerTileEntity::new, CynevoModBlocks.MANA_HARMONIZER.get()).m_58966_(null));
}
