/*
 * Defines one creative-mode inventory tab for the mod through a Forge deferred register. REGISTRY
 * holds the tab entry, and RE_ZERO_TAB's supplier builds it: it sets a translated title and an
 * icon, fills a fixed display list from a callback, adds a search bar, then builds the tab. The
 * display callback reads entries from both CynevoModItems and CynevoModBlocks, so those objects
 * must already be registered when the tab's contents are generated. The order of the calls inside
 * the callback is the order in which the entries appear in the tab.
 */
package net.cynevo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: the register and the single tab registered into it. Nothing appears in
 * the game until REGISTRY is attached to the mod event bus, because a DeferredRegister only
 * creates its entries when the registry event fires.
 */
public class CynevoModTabs {
	/**
	 * Every tab declared here sits under the "cynevo" namespace, so the tab below gets the id
	 * cynevo:re_zero_tab. Changing that string renames the tab and drops the old id.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cynevo");
	/**
	 * The whole builder runs inside the supplier, which is called when the registry fires rather
	 * than when this class loads. That keeps the CynevoModItems and CynevoModBlocks lookups
	 * below from running before those objects exist. The icon is also passed as a supplier, so
	 * PYROXENE_CRYSTAL is only resolved when the icon is first needed. It must stay a registered
	 * item, or that lookup fails.
	 */
	public static final RegistryObject<CreativeModeTab> RE_ZERO_TAB = REGISTRY.register("re_zero_tab", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cynevo.re_zero_tab")).m_257737_(() -> new ItemStack((ItemLike) CynevoModItems.PYROXENE_CRYSTAL.get())).m_257501_((parameters, tabData) -> {
		// The callback ignores its first argument, so the list is the same whatever build
		// parameters the game passes in. The tab holds item stacks, not blocks, so each block
		// entry is cast to Block and turned into its item form with m_5456_ before being added.
		// Each .get() must find an already-registered object when this runs, or it throws and the
		// tab's contents are never filled.
		tabData.m_246326_(((Block) CynevoModBlocks.MAGIC_STONE_ORE.get()).m_5456_());
		// Plain items are passed straight in as ItemLike. Each accept call appends one stack of
		// count one, so moving a line here moves that entry in the tab.
		tabData.m_246326_((ItemLike) CynevoModItems.MAGIC_STONE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.CONDENSE_MAGIC_STONE.get());
		tabData.m_246326_(((Block) CynevoModBlocks.MASTER_MANA_CRYSTAL.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.PYROXENE_ORE.get()).m_5456_());
		// PYROXENE_CRYSTAL is also the tab icon, but the icon is a separate stack outside the
		// display list, so listing it here does not add it twice.
		tabData.m_246326_((ItemLike) CynevoModItems.PYROXENE_CRYSTAL.get());
		// Blocks and items are mixed freely in this list. The only difference is the Block cast
		// plus m_5456_, so if an object moves between CynevoModBlocks and CynevoModItems, its line
		// here has to change form to match.
		tabData.m_246326_(((Block) CynevoModBlocks.MANA_HARMONIZER.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.METEOR.get()).m_5456_());
		tabData.m_246326_((ItemLike) CynevoModItems.RAW_METEORITE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_INGOT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MANATHREAD.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MABEAST_PLASMA.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GUILTYLOWE_HIDE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MABEAST_HORN.get());
		tabData.m_246326_((ItemLike) CynevoModItems.SAGE_BONE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_WIND.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_EARTH.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_WATER.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_FIRE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_YIN.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ESSENCE_OF_YANG.get());
		// BOCCO_FRUIT is taken from the block register and BOCCO_FRUIT_PLANT from the item
		// register. Each line has to name the class the field is actually declared in, or it will
		// not compile.
		tabData.m_246326_(((Block) CynevoModBlocks.BOCCO_FRUIT.get()).m_5456_());
		tabData.m_246326_((ItemLike) CynevoModItems.BOCCO_FRUIT_PLANT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WIND_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.EARTH_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WATER_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.FIRE_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.YIN_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.YANG_AFFINITY_SUPPLEMENT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.BOCCO_CAKE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.DONA_TEA.get());
		// The display builder throws if the same item is accepted twice in one callback. Check a
		// new entry against the whole list before adding it, including the block items reached
		// through m_5456_.
		tabData.m_246326_((ItemLike) CynevoModItems.WOODEN_CLUB.get());
		tabData.m_246326_((ItemLike) CynevoModItems.IRON_KNIFE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.CULTIST_DAGGER.get());
		tabData.m_246326_((ItemLike) CynevoModItems.KUKRI_BLADE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MORNING_STAR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GUILTYWHIP.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ICE_BRAND_SWORD.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_SWORD.get());
		
		// The blank lines around this group only affect the layout of the source. The tab shows
		// the entries as one continuous run with no separator.
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_PICKAXE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_AXE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_SHOVEL.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_HOE.get());

		
		// Entries after the tool group continue straight on from it, so inserting a line here
		// pushes every later entry one slot further along.
		tabData.m_246326_((ItemLike) CynevoModItems.DREAM_SWORD.get());
		tabData.m_246326_((ItemLike) CynevoModItems.FIEND_SWORD.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REID_STICKS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.DRAGON_SWORD.get());
		tabData.m_246326_((ItemLike) CynevoModItems.PYROXENE_WAND.get());
		tabData.m_246326_((ItemLike) CynevoModItems.AFFINITY_REMATERIALIZER.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REINHARD_PENDANT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.TOME_OF_WISDOM.get());
		tabData.m_246326_((ItemLike) CynevoModItems.FRIENDSHIP_WAND.get());
		// Armor groups here do not all have the same pieces; for example, this group has no helmet
		// line, while the next group has one. Only the pieces actually listed appear in the tab.
		tabData.m_246326_((ItemLike) CynevoModItems.TRACK_SUIT_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.TRACK_SUIT_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.TRACK_SUIT_BOOTS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MAID_UNIFORM_HELMET.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MAID_UNIFORM_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MAID_UNIFORM_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.MAID_UNIFORM_BOOTS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.HEALER_DRESS_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.HEALER_DRESS_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.HEALER_DRESS_BOOTS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.KNIGHT_UNIFORM_BOOTS.get());
		
		// A full four-piece group, from helmet down to boots. Keeping the pieces in this order
		// keeps them adjacent and ordered in the tab.
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_ARMOR_HELMET.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_ARMOR_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_ARMOR_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.METEOR_STEEL_ARMOR_BOOTS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REID_ARMOR_CHESTPLATE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REID_ARMOR_LEGGINGS.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REID_ARMOR_BOOTS.get());
		// From here the list returns to single items before the paired groups that follow. Each
		// one is still a separate accept call, so removing one leaves the others in place.
		tabData.m_246326_((ItemLike) CynevoModItems.OD_LAGUNAS_BLESSING.get());
		tabData.m_246326_((ItemLike) CynevoModItems.THE_GOSPEL.get());
		tabData.m_246326_((ItemLike) CynevoModItems.PANDORAS_BOX.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_SLOTH.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_GREED.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_GLUTTONY.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_WRATH.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_PRIDE.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ASPECT_OF_LUST.get());
		// These six entries follow the six entries above in the same order, so the two groups line
		// up in the tab. Reordering one group without the other breaks that pairing.
		tabData.m_246326_((ItemLike) CynevoModItems.SLOTH_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREED_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GLUTTONY_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WRATH_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.PRIDE_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.LUST_FACTOR.get());
		tabData.m_246326_((ItemLike) CynevoModItems.VOODOO_DOLL.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREAT_SPIRIT_SUMMONER.get());
		// OFFERING_ALTAR is a block sitting among item entries, so it needs the Block cast and
		// m_5456_ even though its neighbours do not.
		tabData.m_246326_(((Block) CynevoModBlocks.OFFERING_ALTAR.get()).m_5456_());
		tabData.m_246326_((ItemLike) CynevoModItems.MYSTERIOUS_METIA.get());
		// Spawn-egg entries run from here on. To the tab they are ordinary items, added by the
		// same ItemLike path as any other item.
		tabData.m_246326_((ItemLike) CynevoModItems.FULA_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.DONA_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.HUMA_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GOA_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.YIN_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.YANG_SPIRIT_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.SYLPHY_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.BEATRICE_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.PETRA_LEYTE_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.EARTH_DRAGON_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.SUBARU_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REM_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.RAM_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WILHELM_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.EMILIA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GARFIEL_TINZEL_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.FELIX_ARGYLE_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ROSWAAL_MATHERS_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REID_ASTREA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REINHARD_VAN_ASTREA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ECHIDNA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WITCH_CULTIST_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.WOLGARM_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GUILTYLOWE_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.SAND_WORM_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.CENTAUR_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.SHAULA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.OOUSAGI_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.KUROHEBI_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.HAKUGEI_SPAWN_EGG.get());
		// Long names do not matter to the tab; only the registered object and its position in this
		// call sequence decide where the entry shows up.
		tabData.m_246326_((ItemLike) CynevoModItems.PETELGEUSE_ROMANEE_CONTI_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.LYE_BATENKAITOS_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ROY_ALPHARD_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.REGULUS_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.CAPELLA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ELSA_GRANHIRTE_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREAT_SPIRIT_PUCK_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREAT_SPIRIT_ODGLASS_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREAT_SPIRIT_ZARESTIA_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.GREAT_SPIRIT_MUSPEL_SPAWN_EGG.get());
		tabData.m_246326_((ItemLike) CynevoModItems.TRIAL_VOLCANICA_SPAWN_EGG.get());
		// A final run of block entries, each converted to its item form the same way as the blocks
		// near the top of the list.
		tabData.m_246326_(((Block) CynevoModBlocks.TAYGETA_MONOLITH.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.MAIA_MONOLITH.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.TRIAL_SWORD.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.TAYGETA_WALLS.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.MAIA_CLOUD.get()).m_5456_());
		tabData.m_246326_(((Block) CynevoModBlocks.MAIA_TRIAL_STARTER_BLOCK.get()).m_5456_());

		// Items placed after the final block run are shown last. Anything appended below these
		// lines lands at the very end of the tab.
		tabData.m_246326_((ItemLike) CynevoModItems.SALT.get());
		tabData.m_246326_((ItemLike) CynevoModItems.ROYAL_DRAGON_INSIGNIA.get());
		// This is the last entry. After the callback, the builder is given a search bar and
		// m_257652_ builds the tab, all still inside the supplier, so none of this runs when the
		// class loads.
		tabData.m_246326_((ItemLike) CynevoModItems.KNIGHT_TOKEN.get());


	}).withSearchBar().m_257652_());
}
