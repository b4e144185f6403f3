package net.cynevo.jei_recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.ClientSetup;
import host.Host;
import net.cynevo.TestPlayer;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.JeiStandIn;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class PandoraBoxCullingTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	@Test
	@SuppressWarnings("unchecked")
	void theCategoryShowsEachDataRecipeAsNineAspectsMakingAFactor() {
		IRecipeCategory<PandoraBoxCullingRecipe> category = (IRecipeCategory<PandoraBoxCullingRecipe>) ClientSetup.jei.getCategory(new ResourceLocation("cynevo:pandora_box_culling"));
		Set<String> made = new TreeSet<>();
		for (PandoraBoxCullingRecipe recipe : ClientSetup.jei.getRecipes(category.getRecipeType())) {
			var slots = ClientSetup.jei.layOut(category, recipe);
			assertEquals(10, slots.size());
			// Only the first stack of each slot is read, so slots showing several alternatives are
			// checked only by their first.
			String factor = ForgeRegistries.ITEMS.getKey(slots.get(9).stacks().get(0).m_41720_()).m_135815_();
			made.add(factor);
			for (JeiStandIn.Slot slot : slots.subList(0, 9))
				assertEquals("aspect_of_" + factor.replace("_factor", ""), ForgeRegistries.ITEMS.getKey(slot.stacks().get(0).m_41720_()).m_135815_());
		}
		assertEquals(Set.of("gluttony_factor", "greed_factor", "lust_factor", "pride_factor", "sloth_factor", "wrath_factor"), made);
	}
}
