/*
 * Registers the Pandora box culling recipe type and its serializer in two cynevo
 * DeferredRegisters, one for each Forge registry. Neither entry exists until its register is
 * attached to the mod event bus.
 */
package net.cynevo.init;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.jei_recipes.PandoraBoxCullingRecipe;

public class CynevoModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "cynevo");
	public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "cynevo");
	/**
	 * The type and the serializer share PandoraBoxCullingRecipe.Type.ID, which is allowed because
	 * they live in different registries. Both suppliers hand back existing INSTANCE singletons
	 * rather than building new objects.
	 */
	public static final RegistryObject<RecipeType<PandoraBoxCullingRecipe>> PANDORA_BOX_CULLING_TYPE = TYPES.register(PandoraBoxCullingRecipe.Type.ID, () -> PandoraBoxCullingRecipe.Type.INSTANCE);
	public static final RegistryObject<RecipeSerializer<PandoraBoxCullingRecipe>> PANDORA_BOX_CULLING = SERIALIZERS.register(PandoraBoxCullingRecipe.Type.ID, () -> PandoraBoxCullingRecipe.Serializer.INSTANCE);
}
