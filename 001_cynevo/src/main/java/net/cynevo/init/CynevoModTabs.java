/*
 * Builds a single creative-mode tab for the cynevo mod and fills it with the mod's blocks and
 * items. REGISTRY holds the deferred entry, and RE_ZERO_TAB is the only tab registered on it. The
 * lambda given to the builder runs when the game assembles the tab's contents, which happens after
 * the block and item registries are filled, so every .get() inside it can resolve. Entries appear
 * in the tab in the order of the calls, so moving a line moves that item in the tab. After the
 * list, the builder adds a search bar and builds the tab.
 */
package net.cynevo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration state and is never instantiated. REGISTRY must be hooked to the
 * mod event bus before RE_ZERO_TAB or any entry below can resolve.
 */
public class CynevoModTabs {
	/**
	 * Deferred register for creative tabs under the "cynevo" namespace. Entries are created only
	 * once REGISTRY is attached to the mod event bus, so calling RE_ZERO_TAB.get() before that
	 * fails.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "cynevo");
	/**
	 * Registers the tab as cynevo:re_zero_tab. The translation key repeats both parts of that
	 * id, so renaming the tab means changing the key and the language files with it. The icon is
	 * built in a supplier because calling PYROXENE_CRYSTAL.get() while this class loads would run
	 * before items are registered and fail.
	 */
	public static final RegistryObject<CreativeModeTab> RE_ZERO_TAB = REGISTRY.register("re_zero_tab",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.cynevo.re_zero_tab")).m_257737_(() -> new ItemStack(CynevoModItems.PYROXENE_CRYSTAL.get())).m_257501_((parameters, tabData) -> {
				// Block entries call m_5456_ on the registered block to get the item that stands
				// for it, because the tab takes items rather than blocks. Item entries from
				// CynevoModItems are passed straight to m_246326_.
				tabData.m_246326_(CynevoModBlocks.MAGIC_STONE_ORE.get().m_5456_());
				tabData.m_246326_(CynevoModItems.MAGIC_STONE.get());
				tabData.m_246326_(CynevoModItems.CONDENSE_MAGIC_STONE.get());
				// Blocks and items are mixed in one sequence rather than grouped by registry. Each
				// call places one entry after the previous one, so this block sits between the two
				// magic stone items and the pyroxene ore.
				tabData.m_246326_(CynevoModBlocks.MASTER_MANA_CRYSTAL.get().m_5456_());
				tabData.m_246326_(CynevoModBlocks.PYROXENE_ORE.get().m_5456_());
				tabData.m_246326_(CynevoModItems.PYROXENE_CRYSTAL.get());
				tabData.m_246326_(CynevoModBlocks.MANA_HARMONIZER.get().m_5456_());
				// METEOR is read from CynevoModBlocks while the three meteor entries after it come
				// from CynevoModItems. Adding a new entry means picking the class that actually
				// registers that name.
				tabData.m_246326_(CynevoModBlocks.METEOR.get().m_5456_());
				tabData.m_246326_(CynevoModItems.RAW_METEORITE.get());
				tabData.m_246326_(CynevoModItems.METEOR_INGOT.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL.get());
				tabData.m_246326_(CynevoModItems.MANATHREAD.get());
				tabData.m_246326_(CynevoModItems.MABEAST_PLASMA.get());
				tabData.m_246326_(CynevoModItems.GUILTYLOWE_HIDE.get());
				tabData.m_246326_(CynevoModItems.SAGE_BONE.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_WIND.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_EARTH.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_WATER.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_FIRE.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_YIN.get());
				tabData.m_246326_(CynevoModItems.ESSENCE_OF_YANG.get());
				// BOCCO_FRUIT here is the block's item form, while BOCCO_FRUIT_PLANT on the next
				// line is a separate registered item. Both end up in the tab.
				tabData.m_246326_(CynevoModBlocks.BOCCO_FRUIT.get().m_5456_());
				tabData.m_246326_(CynevoModItems.BOCCO_FRUIT_PLANT.get());
				tabData.m_246326_(CynevoModItems.WIND_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.EARTH_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.WATER_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.FIRE_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.YIN_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.YANG_AFFINITY_SUPPLEMENT.get());
				tabData.m_246326_(CynevoModItems.BOCCO_CAKE.get());
				tabData.m_246326_(CynevoModItems.DONA_TEA.get());
				tabData.m_246326_(CynevoModItems.WOODEN_CLUB.get());
				tabData.m_246326_(CynevoModItems.IRON_KNIFE.get());
				tabData.m_246326_(CynevoModItems.CULTIST_DAGGER.get());
				tabData.m_246326_(CynevoModItems.KUKRI_BLADE.get());
				tabData.m_246326_(CynevoModItems.MORNING_STAR.get());
				tabData.m_246326_(CynevoModItems.GUILTYWHIP.get());
				tabData.m_246326_(CynevoModItems.ICE_BRAND_SWORD.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_SWORD.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_PICKAXE.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_AXE.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_SHOVEL.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_HOE.get());
				tabData.m_246326_(CynevoModItems.DREAM_SWORD.get());
				tabData.m_246326_(CynevoModItems.FIEND_SWORD.get());
				tabData.m_246326_(CynevoModItems.REID_STICKS.get());
				tabData.m_246326_(CynevoModItems.DRAGON_SWORD.get());
				tabData.m_246326_(CynevoModItems.PYROXENE_WAND.get());
				tabData.m_246326_(CynevoModItems.AFFINITY_REMATERIALIZER.get());
				tabData.m_246326_(CynevoModItems.REINHARD_PENDANT.get());
				tabData.m_246326_(CynevoModItems.TOME_OF_WISDOM.get());
				tabData.m_246326_(CynevoModItems.FRIENDSHIP_WAND.get());
				// Only chestplate, leggings and boots are listed for the track suit. The knight
				// uniform and healer dress sets below are listed the same way, while the maid
				// uniform and meteor steel armor sets have all four pieces.
				tabData.m_246326_(CynevoModItems.TRACK_SUIT_CHESTPLATE.get());
				tabData.m_246326_(CynevoModItems.TRACK_SUIT_LEGGINGS.get());
				tabData.m_246326_(CynevoModItems.TRACK_SUIT_BOOTS.get());
				tabData.m_246326_(CynevoModItems.MAID_UNIFORM_HELMET.get());
				tabData.m_246326_(CynevoModItems.MAID_UNIFORM_CHESTPLATE.get());
				tabData.m_246326_(CynevoModItems.MAID_UNIFORM_LEGGINGS.get());
				tabData.m_246326_(CynevoModItems.MAID_UNIFORM_BOOTS.get());
				tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get());
				tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get());
				tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_BOOTS.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_HELMET.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_CHESTPLATE.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_LEGGINGS.get());
				tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_BOOTS.get());
				tabData.m_246326_(CynevoModItems.THE_GOSPEL.get());
				tabData.m_246326_(CynevoModItems.PANDORAS_BOX.get());
				// The ASPECT_OF_ and _FACTOR entries use the same six-name order: sloth, greed,
				// gluttony, wrath, pride, lust. Keep both runs aligned if one is reordered.
				tabData.m_246326_(CynevoModItems.ASPECT_OF_SLOTH.get());
				tabData.m_246326_(CynevoModItems.ASPECT_OF_GREED.get());
				tabData.m_246326_(CynevoModItems.ASPECT_OF_GLUTTONY.get());
				tabData.m_246326_(CynevoModItems.ASPECT_OF_WRATH.get());
				tabData.m_246326_(CynevoModItems.ASPECT_OF_PRIDE.get());
				tabData.m_246326_(CynevoModItems.ASPECT_OF_LUST.get());
				tabData.m_246326_(CynevoModItems.SLOTH_FACTOR.get());
				tabData.m_246326_(CynevoModItems.GREED_FACTOR.get());
				tabData.m_246326_(CynevoModItems.GLUTTONY_FACTOR.get());
				tabData.m_246326_(CynevoModItems.WRATH_FACTOR.get());
				tabData.m_246326_(CynevoModItems.PRIDE_FACTOR.get());
				tabData.m_246326_(CynevoModItems.LUST_FACTOR.get());
				tabData.m_246326_(CynevoModItems.VOODOO_DOLL.get());
				// OFFERING_ALTAR is the last block in the list and also goes through m_5456_.
				// Every other entry from here on comes from CynevoModItems.
				tabData.m_246326_(CynevoModBlocks.OFFERING_ALTAR.get().m_5456_());
				tabData.m_246326_(CynevoModItems.MYSTERIOUS_METIA.get());
				tabData.m_246326_(CynevoModItems.FULA_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.DONA_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.HUMA_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GOA_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.YIN_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.YANG_SPIRIT_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.SYLPHY_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.BEATRICE_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.PETRA_LEYTE_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.EARTH_DRAGON_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.SUBARU_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.REM_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.RAM_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.WILHELM_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.EMILIA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GARFIEL_TINZEL_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.FELIX_ARGYLE_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.ROSWAAL_MATHERS_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.REID_ASTREA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.REINHARD_VAN_ASTREA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.ECHIDNA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.WITCH_CULTIST_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.WOLGARM_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GUILTYLOWE_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.OOUSAGI_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.KUROHEBI_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.HAKUGEI_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.PETELGEUSE_ROMANEE_CONTI_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.LYE_BATENKAITOS_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.ROY_ALPHARD_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.REGULUS_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.CAPELLA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.ELSA_GRANHIRTE_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GREAT_SPIRIT_PUCK_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GREAT_SPIRIT_ODGLASS_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GREAT_SPIRIT_ZARESTIA_SPAWN_EGG.get());
				tabData.m_246326_(CynevoModItems.GREAT_SPIRIT_MUSPEL_SPAWN_EGG.get());
				// SALT and the healer dress pieces come after the spawn eggs, so they show at the
				// end of the tab rather than next to the other armor sets.
				tabData.m_246326_(CynevoModItems.SALT.get());
				tabData.m_246326_(CynevoModItems.HEALER_DRESS_CHESTPLATE.get());
				tabData.m_246326_(CynevoModItems.HEALER_DRESS_LEGGINGS.get());
				tabData.m_246326_(CynevoModItems.HEALER_DRESS_BOOTS.get());
				// This is the final entry. New items must be added before the lambda's closing
				// brace to be shown, because anything not passed to m_246326_ here is absent from
				// this tab.
				tabData.m_246326_(CynevoModItems.OD_LAGUNAS_BLESSING.get());
			}).withSearchBar().m_257652_());
}
