/*
 * Declares a deferred register for creative-mode tabs and a single tab entry in it. The entry's
 * builder chain takes a translated title key, an icon supplier, a contents callback and
 * withSearchBar() before the final build call. Nothing is built when the class loads. The outer
 * supplier runs when the register creates its entries, and the icon and contents lambdas run only
 * when the library invokes them, which is when they read the item and block registry objects. The
 * contents callback adds a fixed, hand-written sequence of entries, so a new item or block appears
 * in this tab only if a line is added for it here.
 */
package net.cynevo.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's single creative tab and the register it lives in. The tab's contents read from
 * CynevoModItems and CynevoModBlocks, so those registers must have their entries registered
 * before the contents lambda runs.
 */
public class CynevoModTabs {
	/**
	 * The second argument is the mod id. Together with the name passed to register, it forms the
	 * tab's id, here cynevo:re_zero_tab. Entries are built from their suppliers only when this
	 * register handles its registry event, not when the class loads.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"cynevo");
	/**
	 * The register stores the supplier lambda without calling it. The builder chain is created
	 * only when the register builds the entry. The icon is a lambda as well, so
	 * PYROXENE_CRYSTAL.get() is postponed again, until that supplier is invoked. This means
	 * CynevoModItems need not be resolved at the moment the tab object itself is built.
	 */
	public static final RegistryObject<CreativeModeTab> RE_ZERO_TAB = REGISTRY.register("re_zero_tab",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.cynevo.re_zero_tab"))
					.m_257737_(() -> new ItemStack(CynevoModItems.PYROXENE_CRYSTAL.get())).m_257501_((parameters, tabData) -> {
						// Every line calls get() on a RegistryObject, and get() throws if that
						// object was never registered. So one missing or removed item or block
						// breaks the whole listing instead of skipping a single entry. The calls
						// run top to bottom each time the lambda runs, so the order here is the
						// order entries reach tabData. Block entries are passed through m_5456_()
						// on the block, while items from CynevoModItems are passed directly.
						tabData.m_246326_(CynevoModBlocks.MAGIC_STONE_ORE.get().m_5456_());
						// The opening run keeps each material next to its source, for example the
						// magic stone ore block first, then the raw magic stone, then its
						// condensed form.
						tabData.m_246326_(CynevoModItems.MAGIC_STONE.get());
						tabData.m_246326_(CynevoModItems.CONDENSE_MAGIC_STONE.get());
						// The mana crystal and the pyroxene ore are blocks, so they go through
						// m_5456_(). The pyroxene crystal that follows is a plain item and goes
						// straight in, and it is the same item the tab uses as its icon.
						tabData.m_246326_(CynevoModBlocks.MASTER_MANA_CRYSTAL.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.PYROXENE_ORE.get().m_5456_());
						tabData.m_246326_(CynevoModItems.PYROXENE_CRYSTAL.get());
						// Here a block is placed between items. The harmonizer block and the
						// meteor block come before the meteor materials (raw meteorite, ingot,
						// steel) that follow them.
						tabData.m_246326_(CynevoModBlocks.MANA_HARMONIZER.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.METEOR.get().m_5456_());
						tabData.m_246326_(CynevoModItems.RAW_METEORITE.get());
						tabData.m_246326_(CynevoModItems.METEOR_INGOT.get());
						tabData.m_246326_(CynevoModItems.METEOR_STEEL.get());
						tabData.m_246326_(CynevoModItems.MANATHREAD.get());
						tabData.m_246326_(CynevoModItems.MABEAST_PLASMA.get());
						tabData.m_246326_(CynevoModItems.GUILTYLOWE_HIDE.get());
						tabData.m_246326_(CynevoModItems.MABEAST_HORN.get());
						tabData.m_246326_(CynevoModItems.SAGE_BONE.get());
						// The six essences are listed in a fixed element order: wind, earth,
						// water, fire, yin, yang. The six affinity supplements further down use
						// the same order.
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_WIND.get());
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_EARTH.get());
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_WATER.get());
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_FIRE.get());
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_YIN.get());
						tabData.m_246326_(CynevoModItems.ESSENCE_OF_YANG.get());
						// The bocco fruit appears twice under related names. First comes the block
						// from CynevoModBlocks through m_5456_(), then a separate
						// BOCCO_FRUIT_PLANT item from CynevoModItems, so these are two distinct
						// entries.
						tabData.m_246326_(CynevoModBlocks.BOCCO_FRUIT.get().m_5456_());
						tabData.m_246326_(CynevoModItems.BOCCO_FRUIT_PLANT.get());
						// The affinity supplements mirror the essence order above: wind, earth,
						// water, fire, yin, yang.
						tabData.m_246326_(CynevoModItems.WIND_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.EARTH_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.WATER_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.FIRE_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.YIN_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.YANG_AFFINITY_SUPPLEMENT.get());
						tabData.m_246326_(CynevoModItems.BOCCO_CAKE.get());
						tabData.m_246326_(CynevoModItems.DONA_TEA.get());
						// The melee weapons come before the meteor steel tool set. The five meteor
						// steel tools stay together (sword, pickaxe, axe, shovel, hoe), so a new
						// tool of that set belongs inside this run to keep the set contiguous.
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
						// Armor is grouped by set, with each set's pieces running from head to
						// feet. Only the maid uniform and meteor steel sets include a helmet
						// entry. The track suit, healer dress, knight uniform and Reid sets list
						// chestplate, leggings and boots only.
						tabData.m_246326_(CynevoModItems.TRACK_SUIT_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.TRACK_SUIT_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.TRACK_SUIT_BOOTS.get());
						tabData.m_246326_(CynevoModItems.MAID_UNIFORM_HELMET.get());
						tabData.m_246326_(CynevoModItems.MAID_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.MAID_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.MAID_UNIFORM_BOOTS.get());
						tabData.m_246326_(CynevoModItems.HEALER_DRESS_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.HEALER_DRESS_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.HEALER_DRESS_BOOTS.get());
						tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.KNIGHT_UNIFORM_BOOTS.get());
						tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_HELMET.get());
						tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.METEOR_STEEL_ARMOR_BOOTS.get());
						tabData.m_246326_(CynevoModItems.REID_ARMOR_CHESTPLATE.get());
						tabData.m_246326_(CynevoModItems.REID_ARMOR_LEGGINGS.get());
						tabData.m_246326_(CynevoModItems.REID_ARMOR_BOOTS.get());
						// The relic-style items start here, followed by the two sin groups.
						tabData.m_246326_(CynevoModItems.OD_LAGUNAS_BLESSING.get());
						tabData.m_246326_(CynevoModItems.THE_GOSPEL.get());
						tabData.m_246326_(CynevoModItems.PANDORAS_BOX.get());
						// The six aspects and the six factors below them use the same sin order:
						// sloth, greed, gluttony, wrath, pride, lust. Keeping both runs in step
						// lets each aspect line up with its factor by position.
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
						tabData.m_246326_(CynevoModItems.GREAT_SPIRIT_SUMMONER.get());
						// The offering altar is a block, so it goes through m_5456_(). It sits in
						// the middle of item entries, next to the summoner and the item after it,
						// rather than with the other blocks.
						tabData.m_246326_(CynevoModBlocks.OFFERING_ALTAR.get().m_5456_());
						tabData.m_246326_(CynevoModItems.MYSTERIOUS_METIA.get());
						// The spawn-egg run starts here and continues without interruption through
						// the trial egg. All of these are items from CynevoModItems, so none of
						// them needs m_5456_().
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
						tabData.m_246326_(CynevoModItems.SAND_WORM_SPAWN_EGG.get());
						tabData.m_246326_(CynevoModItems.CENTAUR_SPAWN_EGG.get());
						tabData.m_246326_(CynevoModItems.SHAULA_SPAWN_EGG.get());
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
						tabData.m_246326_(CynevoModItems.TRIAL_VOLCANICA_SPAWN_EGG.get());
						// The closing block run lists the monoliths, the trial sword, the walls,
						// the cloud and the trial starter block. Each is read from CynevoModBlocks
						// and turned into an item with m_5456_() before being added.
						tabData.m_246326_(CynevoModBlocks.TAYGETA_MONOLITH.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.MAIA_MONOLITH.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.TRIAL_SWORD.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.TAYGETA_WALLS.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.MAIA_CLOUD.get().m_5456_());
						tabData.m_246326_(CynevoModBlocks.MAIA_TRIAL_STARTER_BLOCK.get().m_5456_());
						// SALT is the final entry. Because entries are added top to bottom, any
						// line appended after this one shows up after salt, at the very end of the
						// tab.
						tabData.m_246326_(CynevoModItems.SALT.get());
					})

					.withSearchBar().m_257652_());
}
