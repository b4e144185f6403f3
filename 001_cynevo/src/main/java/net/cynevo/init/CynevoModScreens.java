/*
 * Binds each of the mod's menu types to the client screen that draws it, so that when one of these
 * menus is opened the client knows which screen class to build. Forge finds the class through its
 * annotation and calls clientLoad once during client setup. That method queues a single block that
 * makes one pairing per menu type, reading each type from CynevoModMenus and passing a constructor
 * reference of the matching screen class. The pairings are stored in the vanilla MenuScreens map,
 * so their order does not matter, but each menu type may appear only once.
 */
package net.cynevo.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.cynevo.client.gui.AbilityDisplay2Screen;
import net.cynevo.client.gui.AbilityDisplayScreen;
import net.cynevo.client.gui.AbilityMainMenuScreen;
import net.cynevo.client.gui.AdvancedMagicMenuScreen;
import net.cynevo.client.gui.AuthorityMenuScreen;
import net.cynevo.client.gui.BasicHealingMenuScreen;
import net.cynevo.client.gui.BasicMagicMenuScreen;
import net.cynevo.client.gui.BeastificationMenuScreen;
import net.cynevo.client.gui.BondAcceptMenuScreen;
import net.cynevo.client.gui.ClairvoyanceMenuScreen;
import net.cynevo.client.gui.DemihumanRaceMenuScreen;
import net.cynevo.client.gui.DualMindMenuScreen;
import net.cynevo.client.gui.ElfRaceMenuScreen;
import net.cynevo.client.gui.FelixArgyleInventoryScreen;
import net.cynevo.client.gui.FlowMethodMenuScreen;
import net.cynevo.client.gui.GluttonyMenuScreen;
import net.cynevo.client.gui.GreatSpiritMenuScreen;
import net.cynevo.client.gui.GreedMenuScreen;
import net.cynevo.client.gui.HealingMagicMenuScreen;
import net.cynevo.client.gui.HumaMenuScreen;
import net.cynevo.client.gui.HumanRaceMenuScreen;
import net.cynevo.client.gui.IceBrandMenuScreen;
import net.cynevo.client.gui.LustMenuScreen;
import net.cynevo.client.gui.MagicMainMenuScreen;
import net.cynevo.client.gui.ManaHarmonizerMenuScreen;
import net.cynevo.client.gui.MinyaMenuScreen;
import net.cynevo.client.gui.NPCInventoryScreen;
import net.cynevo.client.gui.OfferingAltarDisplayScreen;
import net.cynevo.client.gui.OneBlowOneHundredFelledMenuScreen;
import net.cynevo.client.gui.OniRaceMenuScreen;
import net.cynevo.client.gui.OniTransformationMenuScreen;
import net.cynevo.client.gui.PandorasBoxMenuScreen;
import net.cynevo.client.gui.PetraMenuScreen;
import net.cynevo.client.gui.PrideMenuScreen;
import net.cynevo.client.gui.PuckPage1Screen;
import net.cynevo.client.gui.PuckPage2Screen;
import net.cynevo.client.gui.PuckPage3Screen;
import net.cynevo.client.gui.PuckPage4Screen;
import net.cynevo.client.gui.PuckPage5Screen;
import net.cynevo.client.gui.PuckPage6Screen;
import net.cynevo.client.gui.RaceMainMenuScreen;
import net.cynevo.client.gui.RaceSelectScreen;
import net.cynevo.client.gui.SettingsScreen;
import net.cynevo.client.gui.SlothMenuScreen;
import net.cynevo.client.gui.SoulMenuScreen;
import net.cynevo.client.gui.SpecialMagicMenuScreen;
import net.cynevo.client.gui.SpiritKnightMenuScreen;
import net.cynevo.client.gui.SpiritMagicMenuScreen;
import net.cynevo.client.gui.SpiritRaceMenuScreen;
import net.cynevo.client.gui.SpiritTransformationMenuScreen;
import net.cynevo.client.gui.SwordsmanshipMenuScreen;
import net.cynevo.client.gui.TomeOfWisdomUIScreen;
import net.cynevo.client.gui.TwofoldMagicMenuScreen;
import net.cynevo.client.gui.WeaponArtsMenuScreen;
import net.cynevo.client.gui.WilhelmMenuScreen;
import net.cynevo.client.gui.WilhelmLessonMenuScreen;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModScreens {
	/**
	 * FMLClientSetupEvent fires after the registries have been filled, so the menu types fetched
	 * below already exist. It may be dispatched on a parallel mod-loading thread.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the block to the main thread after the event, because the MenuScreens
		// map has no locking and must not be written from the parallel loading threads.
		event.enqueueWork(() -> {
			// Each call takes a menu type and a screen constructor. RaceSelectScreen::new fits
			// because its constructor accepts the menu, the player's Inventory and the title
			// Component, in that order. Every screen class listed here must have a constructor of
			// that shape or this will not compile.
			MenuScreens.m_96206_(CynevoModMenus.RACE_SELECT.get(), RaceSelectScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ABILITY_DISPLAY.get(), AbilityDisplayScreen::new);
			// The Puck pages are spread through the list, with pages 3 to 6 registered later.
			// Placement has no effect, since screens are looked up by menu type and not by
			// position.
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_1.get(), PuckPage1Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_2.get(), PuckPage2Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.OFFERING_ALTAR_DISPLAY.get(), OfferingAltarDisplayScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.PANDORAS_BOX_MENU.get(), PandorasBoxMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ABILITY_DISPLAY_2.get(), AbilityDisplay2Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.TOME_OF_WISDOM_UI.get(), TomeOfWisdomUIScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ABILITY_MAIN_MENU.get(), AbilityMainMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.BASIC_MAGIC_MENU.get(), BasicMagicMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ADVANCED_MAGIC_MENU.get(), AdvancedMagicMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ICE_BRAND_MENU.get(), IceBrandMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.HUMA_MENU.get(), HumaMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.HEALING_MAGIC_MENU.get(), HealingMagicMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ONE_BLOW_ONE_HUNDRED_FELLED_MENU.get(), OneBlowOneHundredFelledMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_3.get(), PuckPage3Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_4.get(), PuckPage4Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_5.get(), PuckPage5Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.MINYA_MENU.get(), MinyaMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SPIRIT_KNIGHT_MENU.get(), SpiritKnightMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.DUAL_MIND_MENU.get(), DualMindMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.TWOFOLD_MAGIC_MENU.get(), TwofoldMagicMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.AUTHORITY_MENU.get(), AuthorityMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SLOTH_MENU.get(), SlothMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SOUL_MENU.get(), SoulMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.GREAT_SPIRIT_MENU.get(), GreatSpiritMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.PUCK_PAGE_6.get(), PuckPage6Screen::new);
			MenuScreens.m_96206_(CynevoModMenus.GREED_MENU.get(), GreedMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SWORDSMANSHIP_MENU.get(), SwordsmanshipMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.WILHELM_MENU.get(), WilhelmMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.WILHELM_LESSON_MENU.get(), WilhelmLessonMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.PETRA_MENU.get(), PetraMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.MANA_HARMONIZER_MENU.get(), ManaHarmonizerMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.WEAPON_ARTS_MENU.get(), WeaponArtsMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.FLOW_METHOD_MENU.get(), FlowMethodMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.BOND_ACCEPT_MENU.get(), BondAcceptMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.PRIDE_MENU.get(), PrideMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SETTINGS.get(), SettingsScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.GLUTTONY_MENU.get(), GluttonyMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.RACE_MAIN_MENU.get(), RaceMainMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.HUMAN_RACE_MENU.get(), HumanRaceMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SPIRIT_RACE_MENU.get(), SpiritRaceMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ELF_RACE_MENU.get(), ElfRaceMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ONI_RACE_MENU.get(), OniRaceMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.DEMIHUMAN_RACE_MENU.get(), DemihumanRaceMenuScreen::new);
			// Vanilla throws IllegalStateException when a menu type is paired a second time. A
			// line copied to add a new menu without changing both names would therefore fail
			// during client setup.
			MenuScreens.m_96206_(CynevoModMenus.MAGIC_MAIN_MENU.get(), MagicMainMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SPECIAL_MAGIC_MENU.get(), SpecialMagicMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.BASIC_HEALING_MENU.get(), BasicHealingMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.BEASTIFICATION_MENU.get(), BeastificationMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.ONI_TRANSFORMATION_MENU.get(), OniTransformationMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.CLAIRVOYANCE_MENU.get(), ClairvoyanceMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SPIRIT_TRANSFORMATION_MENU.get(), SpiritTransformationMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.LUST_MENU.get(), LustMenuScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.SPIRIT_MAGIC_MENU.get(), SpiritMagicMenuScreen::new);
			// A menu type with no line here gets no screen on the client, which logs a warning
			// instead of showing anything. Every new menu in CynevoModMenus needs a matching
			// pairing.
			MenuScreens.m_96206_(CynevoModMenus.NPC_INVENTORY.get(), NPCInventoryScreen::new);
			MenuScreens.m_96206_(CynevoModMenus.FELIX_ARGYLE_INVENTORY.get(), FelixArgyleInventoryScreen::new);
		});
	}
}
