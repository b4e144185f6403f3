/*
 * Connects the mod's Pandora box culling recipes to the JEI recipe viewer. JEI finds the class
 * through its annotation, calls registerCategories to add the category and then registerRecipes to
 * hand over the recipes. Both steps meet through the shared PandoraBoxCulling_Type, which ties the
 * category's UID to the recipe class.
 */
package net.cynevo.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.cynevo.jei_recipes.PandoraBoxCullingRecipe;
import net.cynevo.jei_recipes.PandoraBoxCullingRecipeCategory;

@JeiPlugin
public class CynevoModJeiPlugin implements IModPlugin {


    /**
     * This same RecipeType object is passed to addRecipes and must match the type the category
     * reports, or JEI cannot file these recipes under it.
     */
    public static RecipeType<PandoraBoxCullingRecipe> PandoraBoxCulling_Type = new RecipeType<>(PandoraBoxCullingRecipeCategory.UID, PandoraBoxCullingRecipe.class);



    @Override
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("cynevo:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(

                new PandoraBoxCullingRecipeCategory(registration.getJeiHelpers().getGuiHelper()));

    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {

    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client's loaded level. requireNonNull makes a missing level
        // fail here with a NullPointerException rather than later.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        List<PandoraBoxCullingRecipe> pandoraBoxCullingRecipes = recipeManager.m_44013_(PandoraBoxCullingRecipe.Type.INSTANCE);
        registration.addRecipes(PandoraBoxCulling_Type, pandoraBoxCullingRecipes);

    }

}
