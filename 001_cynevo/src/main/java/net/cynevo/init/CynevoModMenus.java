/*
 * Declares the mod's menu types and registers each one under the cynevo namespace through a single
 * Forge deferred register. Each field pairs a registry path with a supplier that builds a MenuType
 * from a menu class constructor. The supplier runs only when Forge fires the menu-type
 * registration event, and only after that does get() on a field return the registered type.
 * REGISTRY has to be attached to the mod event bus before that event, or no entry here is ever
 * created.
 */
package net.cynevo.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.world.inventory.AbilityDisplay2Menu;
import net.cynevo.world.inventory.AbilityDisplayMenu;
import net.cynevo.world.inventory.AbilityMainMenuMenu;
import net.cynevo.world.inventory.AdvancedMagicMenuMenu;
import net.cynevo.world.inventory.AuthorityMenuMenu;
import net.cynevo.world.inventory.BasicHealingMenuMenu;
import net.cynevo.world.inventory.BasicMagicMenuMenu;
import net.cynevo.world.inventory.BeastificationMenuMenu;
import net.cynevo.world.inventory.BondAcceptMenuMenu;
import net.cynevo.world.inventory.ClairvoyanceMenuMenu;
import net.cynevo.world.inventory.DemihumanRaceMenuMenu;
import net.cynevo.world.inventory.DualMindMenuMenu;
import net.cynevo.world.inventory.ElfRaceMenuMenu;
import net.cynevo.world.inventory.FelixArgyleInventoryMenu;
import net.cynevo.world.inventory.FlowMethodMenuMenu;
import net.cynevo.world.inventory.GluttonyMenuMenu;
import net.cynevo.world.inventory.GreatSpiritMenuMenu;
import net.cynevo.world.inventory.GreedMenuMenu;
import net.cynevo.world.inventory.HealingMagicMenuMenu;
import net.cynevo.world.inventory.HumaMenuMenu;
import net.cynevo.world.inventory.HumanRaceMenuMenu;
import net.cynevo.world.inventory.IceBrandMenuMenu;
import net.cynevo.world.inventory.LustMenuMenu;
import net.cynevo.world.inventory.MagicMainMenuMenu;
import net.cynevo.world.inventory.ManaHarmonizerMenuMenu;
import net.cynevo.world.inventory.MinyaMenuMenu;
import net.cynevo.world.inventory.NPCInventoryMenu;
import net.cynevo.world.inventory.OfferingAltarDisplayMenu;
import net.cynevo.world.inventory.OneBlowOneHundredFelledMenuMenu;
import net.cynevo.world.inventory.OniRaceMenuMenu;
import net.cynevo.world.inventory.OniTransformationMenuMenu;
import net.cynevo.world.inventory.PandorasBoxMenuMenu;
import net.cynevo.world.inventory.PetraMenuMenu;
import net.cynevo.world.inventory.PrideMenuMenu;
import net.cynevo.world.inventory.PuckPage1Menu;
import net.cynevo.world.inventory.PuckPage2Menu;
import net.cynevo.world.inventory.PuckPage3Menu;
import net.cynevo.world.inventory.PuckPage4Menu;
import net.cynevo.world.inventory.PuckPage5Menu;
import net.cynevo.world.inventory.PuckPage6Menu;
import net.cynevo.world.inventory.RaceMainMenuMenu;
import net.cynevo.world.inventory.RaceSelectMenu;
import net.cynevo.world.inventory.SettingsMenu;
import net.cynevo.world.inventory.SlothMenuMenu;
import net.cynevo.world.inventory.SoulMenuMenu;
import net.cynevo.world.inventory.SpecialMagicMenuMenu;
import net.cynevo.world.inventory.SpiritKnightMenuMenu;
import net.cynevo.world.inventory.SpiritMagicMenuMenu;
import net.cynevo.world.inventory.SpiritRaceMenuMenu;
import net.cynevo.world.inventory.SpiritTransformationMenuMenu;
import net.cynevo.world.inventory.SwordsmanshipMenuMenu;
import net.cynevo.world.inventory.TomeOfWisdomUIMenu;
import net.cynevo.world.inventory.TwofoldMagicMenuMenu;
import net.cynevo.world.inventory.WeaponArtsMenuMenu;
import net.cynevo.world.inventory.WilhelmMenuMenu;
import net.cynevo.world.inventory.WilhelmLessonMenuMenu;

/**
 * All the work happens in static initializers: when the class first loads, each field initializer
 * queues one entry with REGISTRY, in the order the fields appear.
 */
public class CynevoModMenus {
	/**
	 * All entries share the "cynevo" namespace, so each name below becomes an ID such as
	 * cynevo:race_select. Entries are created only if this register is attached to the mod event
	 * bus. Adding entries after the registration event has fired throws instead of registering
	 * them.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"cynevo");
	/**
	 * Static fields initialise top to bottom, so REGISTRY must stay declared above this first
	 * entry; moved below it, REGISTRY would still be null when these register calls run.
	 */
	public static final RegistryObject<MenuType<RaceSelectMenu>> RACE_SELECT = REGISTRY.register("race_select",
			() -> IForgeMenuType.create(RaceSelectMenu::new));
	/**
	 * The constructor reference is bound to Forge's IContainerFactory, so AbilityDisplayMenu, like
	 * every menu class in this list, needs a constructor taking a window id, the player Inventory
	 * and a FriendlyByteBuf of extra data.
	 */
	public static final RegistryObject<MenuType<AbilityDisplayMenu>> ABILITY_DISPLAY = REGISTRY
			.register("ability_display", () -> IForgeMenuType.create(AbilityDisplayMenu::new));
	/**
	 * Each Puck page is its own menu type with its own ID, cynevo:puck_page_1 through
	 * cynevo:puck_page_6, and they are spread through the list (1 and 2 here, 3 to 5 further down,
	 * 6 later), so search by name before adding another page.
	 */
	public static final RegistryObject<MenuType<PuckPage1Menu>> PUCK_PAGE_1 = REGISTRY.register("puck_page_1",
			() -> IForgeMenuType.create(PuckPage1Menu::new));
	/**
	 * When a type's two-argument create is used instead of the buffer path, Forge's
	 * IContainerFactory passes a null FriendlyByteBuf, so the menu constructors referenced here
	 * can receive null as their third argument.
	 */
	public static final RegistryObject<MenuType<PuckPage2Menu>> PUCK_PAGE_2 = REGISTRY.register("puck_page_2",
			() -> IForgeMenuType.create(PuckPage2Menu::new));
	/**
	 * A path must be a valid resource location path (lower-case letters, digits, underscores,
	 * dots, hyphens and slashes); an invalid character makes the register call throw when the
	 * class loads.
	 */
	public static final RegistryObject<MenuType<OfferingAltarDisplayMenu>> OFFERING_ALTAR_DISPLAY = REGISTRY
			.register("offering_altar_display", () -> IForgeMenuType.create(OfferingAltarDisplayMenu::new));
	/**
	 * The class name doubles the word Menu, but the registered path keeps it once, giving
	 * cynevo:pandoras_box_menu.
	 */
	public static final RegistryObject<MenuType<PandorasBoxMenuMenu>> PANDORAS_BOX_MENU = REGISTRY
			.register("pandoras_box_menu", () -> IForgeMenuType.create(PandorasBoxMenuMenu::new));
	/**
	 * Digits are allowed in paths, so ability_display_2 is an ID separate from ability_display and
	 * is bound to its own class, AbilityDisplay2Menu.
	 */
	public static final RegistryObject<MenuType<AbilityDisplay2Menu>> ABILITY_DISPLAY_2 = REGISTRY
			.register("ability_display_2", () -> IForgeMenuType.create(AbilityDisplay2Menu::new));
	/**
	 * In each entry of this class the field name is the upper-cased path, as with
	 * TOME_OF_WISDOM_UI for tome_of_wisdom_ui; the registry sees only the string, so renaming a
	 * field alone leaves the ID unchanged.
	 */
	public static final RegistryObject<MenuType<TomeOfWisdomUIMenu>> TOME_OF_WISDOM_UI = REGISTRY
			.register("tome_of_wisdom_ui", () -> IForgeMenuType.create(TomeOfWisdomUIMenu::new));
	/**
	 * DeferredRegister takes a supplier rather than a ready MenuType and calls it once during the
	 * registration event, so the MenuType object behind ABILITY_MAIN_MENU does not exist before
	 * then.
	 */
	public static final RegistryObject<MenuType<AbilityMainMenuMenu>> ABILITY_MAIN_MENU = REGISTRY
			.register("ability_main_menu", () -> IForgeMenuType.create(AbilityMainMenuMenu::new));
	/**
	 * Calling get() on this or any other field before the registration event has run fails because
	 * no object is present yet; isPresent() reports whether it is.
	 */
	public static final RegistryObject<MenuType<BasicMagicMenuMenu>> BASIC_MAGIC_MENU = REGISTRY
			.register("basic_magic_menu", () -> IForgeMenuType.create(BasicMagicMenuMenu::new));
	public static final RegistryObject<MenuType<AdvancedMagicMenuMenu>> ADVANCED_MAGIC_MENU = REGISTRY
			.register("advanced_magic_menu", () -> IForgeMenuType.create(AdvancedMagicMenuMenu::new));
	public static final RegistryObject<MenuType<IceBrandMenuMenu>> ICE_BRAND_MENU = REGISTRY
			.register("ice_brand_menu", () -> IForgeMenuType.create(IceBrandMenuMenu::new));
	/**
	 * A path may be registered only once per DeferredRegister; reusing a name such as huma_menu
	 * for a second entry throws a duplicate-registration error when the class loads.
	 */
	public static final RegistryObject<MenuType<HumaMenuMenu>> HUMA_MENU = REGISTRY.register("huma_menu",
			() -> IForgeMenuType.create(HumaMenuMenu::new));
	public static final RegistryObject<MenuType<HealingMagicMenuMenu>> HEALING_MAGIC_MENU = REGISTRY
			.register("healing_magic_menu", () -> IForgeMenuType.create(HealingMagicMenuMenu::new));
	public static final RegistryObject<MenuType<OneBlowOneHundredFelledMenuMenu>> ONE_BLOW_ONE_HUNDRED_FELLED_MENU = REGISTRY
			.register("one_blow_one_hundred_felled_menu",
					() -> IForgeMenuType.create(OneBlowOneHundredFelledMenuMenu::new));
	public static final RegistryObject<MenuType<PuckPage3Menu>> PUCK_PAGE_3 = REGISTRY.register("puck_page_3",
			() -> IForgeMenuType.create(PuckPage3Menu::new));
	public static final RegistryObject<MenuType<PuckPage4Menu>> PUCK_PAGE_4 = REGISTRY.register("puck_page_4",
			() -> IForgeMenuType.create(PuckPage4Menu::new));
	public static final RegistryObject<MenuType<PuckPage5Menu>> PUCK_PAGE_5 = REGISTRY.register("puck_page_5",
			() -> IForgeMenuType.create(PuckPage5Menu::new));
	public static final RegistryObject<MenuType<MinyaMenuMenu>> MINYA_MENU = REGISTRY.register("minya_menu",
			() -> IForgeMenuType.create(MinyaMenuMenu::new));
	public static final RegistryObject<MenuType<SpiritKnightMenuMenu>> SPIRIT_KNIGHT_MENU = REGISTRY
			.register("spirit_knight_menu", () -> IForgeMenuType.create(SpiritKnightMenuMenu::new));
	public static final RegistryObject<MenuType<DualMindMenuMenu>> DUAL_MIND_MENU = REGISTRY.register("dual_mind_menu",
			() -> IForgeMenuType.create(DualMindMenuMenu::new));
	public static final RegistryObject<MenuType<TwofoldMagicMenuMenu>> TWOFOLD_MAGIC_MENU = REGISTRY
			.register("twofold_magic_menu", () -> IForgeMenuType.create(TwofoldMagicMenuMenu::new));
	public static final RegistryObject<MenuType<AuthorityMenuMenu>> AUTHORITY_MENU = REGISTRY.register("authority_menu",
			() -> IForgeMenuType.create(AuthorityMenuMenu::new));
	public static final RegistryObject<MenuType<SlothMenuMenu>> SLOTH_MENU = REGISTRY.register("sloth_menu",
			() -> IForgeMenuType.create(SlothMenuMenu::new));
	public static final RegistryObject<MenuType<SoulMenuMenu>> SOUL_MENU = REGISTRY.register("soul_menu",
			() -> IForgeMenuType.create(SoulMenuMenu::new));
	public static final RegistryObject<MenuType<GreatSpiritMenuMenu>> GREAT_SPIRIT_MENU = REGISTRY
			.register("great_spirit_menu", () -> IForgeMenuType.create(GreatSpiritMenuMenu::new));
	public static final RegistryObject<MenuType<PuckPage6Menu>> PUCK_PAGE_6 = REGISTRY.register("puck_page_6",
			() -> IForgeMenuType.create(PuckPage6Menu::new));
	public static final RegistryObject<MenuType<GreedMenuMenu>> GREED_MENU = REGISTRY.register("greed_menu",
			() -> IForgeMenuType.create(GreedMenuMenu::new));
	public static final RegistryObject<MenuType<SwordsmanshipMenuMenu>> SWORDSMANSHIP_MENU = REGISTRY
			.register("swordsmanship_menu", () -> IForgeMenuType.create(SwordsmanshipMenuMenu::new));
	public static final RegistryObject<MenuType<WilhelmMenuMenu>> WILHELM_MENU = REGISTRY.register("wilhelm_menu",
			() -> IForgeMenuType.create(WilhelmMenuMenu::new));
	/**
	 * Wilhelm has two menu types with distinct IDs, wilhelm_menu and wilhelm_lesson_menu, each
	 * bound to its own class and constructor.
	 */
	public static final RegistryObject<MenuType<WilhelmLessonMenuMenu>> WILHELM_LESSON_MENU = REGISTRY.register("wilhelm_lesson_menu",
			() -> IForgeMenuType.create(WilhelmLessonMenuMenu::new));
	public static final RegistryObject<MenuType<PetraMenuMenu>> PETRA_MENU = REGISTRY.register("petra_menu",
			() -> IForgeMenuType.create(PetraMenuMenu::new));
	public static final RegistryObject<MenuType<ManaHarmonizerMenuMenu>> MANA_HARMONIZER_MENU = REGISTRY
			.register("mana_harmonizer_menu", () -> IForgeMenuType.create(ManaHarmonizerMenuMenu::new));
	public static final RegistryObject<MenuType<WeaponArtsMenuMenu>> WEAPON_ARTS_MENU = REGISTRY
			.register("weapon_arts_menu", () -> IForgeMenuType.create(WeaponArtsMenuMenu::new));
	public static final RegistryObject<MenuType<FlowMethodMenuMenu>> FLOW_METHOD_MENU = REGISTRY
			.register("flow_method_menu", () -> IForgeMenuType.create(FlowMethodMenuMenu::new));
	public static final RegistryObject<MenuType<BondAcceptMenuMenu>> BOND_ACCEPT_MENU = REGISTRY
			.register("bond_accept_menu", () -> IForgeMenuType.create(BondAcceptMenuMenu::new));
	public static final RegistryObject<MenuType<PrideMenuMenu>> PRIDE_MENU = REGISTRY.register("pride_menu",
			() -> IForgeMenuType.create(PrideMenuMenu::new));
	/**
	 * Unlike most neighbours, this name has no _menu suffix, so the ID is cynevo:settings, not
	 * cynevo:settings_menu.
	 */
	public static final RegistryObject<MenuType<SettingsMenu>> SETTINGS = REGISTRY.register("settings",
			() -> IForgeMenuType.create(SettingsMenu::new));
	public static final RegistryObject<MenuType<GluttonyMenuMenu>> GLUTTONY_MENU = REGISTRY.register("gluttony_menu",
			() -> IForgeMenuType.create(GluttonyMenuMenu::new));
	/**
	 * The generic parameter fixes the menu class, so RACE_MAIN_MENU.get() returns
	 * MenuType<RaceMainMenuMenu> and needs no cast, unlike the plain MobEffect fields of the
	 * effect register.
	 */
	public static final RegistryObject<MenuType<RaceMainMenuMenu>> RACE_MAIN_MENU = REGISTRY.register("race_main_menu",
			() -> IForgeMenuType.create(RaceMainMenuMenu::new));
	public static final RegistryObject<MenuType<HumanRaceMenuMenu>> HUMAN_RACE_MENU = REGISTRY
			.register("human_race_menu", () -> IForgeMenuType.create(HumanRaceMenuMenu::new));
	public static final RegistryObject<MenuType<SpiritRaceMenuMenu>> SPIRIT_RACE_MENU = REGISTRY
			.register("spirit_race_menu", () -> IForgeMenuType.create(SpiritRaceMenuMenu::new));
	public static final RegistryObject<MenuType<ElfRaceMenuMenu>> ELF_RACE_MENU = REGISTRY.register("elf_race_menu",
			() -> IForgeMenuType.create(ElfRaceMenuMenu::new));
	public static final RegistryObject<MenuType<OniRaceMenuMenu>> ONI_RACE_MENU = REGISTRY.register("oni_race_menu",
			() -> IForgeMenuType.create(OniRaceMenuMenu::new));
	public static final RegistryObject<MenuType<DemihumanRaceMenuMenu>> DEMIHUMAN_RACE_MENU = REGISTRY
			.register("demihuman_race_menu", () -> IForgeMenuType.create(DemihumanRaceMenuMenu::new));
	public static final RegistryObject<MenuType<MagicMainMenuMenu>> MAGIC_MAIN_MENU = REGISTRY
			.register("magic_main_menu", () -> IForgeMenuType.create(MagicMainMenuMenu::new));
	public static final RegistryObject<MenuType<SpecialMagicMenuMenu>> SPECIAL_MAGIC_MENU = REGISTRY
			.register("special_magic_menu", () -> IForgeMenuType.create(SpecialMagicMenuMenu::new));
	public static final RegistryObject<MenuType<BasicHealingMenuMenu>> BASIC_HEALING_MENU = REGISTRY
			.register("basic_healing_menu", () -> IForgeMenuType.create(BasicHealingMenuMenu::new));
	public static final RegistryObject<MenuType<BeastificationMenuMenu>> BEASTIFICATION_MENU = REGISTRY
			.register("beastification_menu", () -> IForgeMenuType.create(BeastificationMenuMenu::new));
	public static final RegistryObject<MenuType<OniTransformationMenuMenu>> ONI_TRANSFORMATION_MENU = REGISTRY
			.register("oni_transformation_menu", () -> IForgeMenuType.create(OniTransformationMenuMenu::new));
	public static final RegistryObject<MenuType<ClairvoyanceMenuMenu>> CLAIRVOYANCE_MENU = REGISTRY
			.register("clairvoyance_menu", () -> IForgeMenuType.create(ClairvoyanceMenuMenu::new));
	public static final RegistryObject<MenuType<SpiritTransformationMenuMenu>> SPIRIT_TRANSFORMATION_MENU = REGISTRY
			.register("spirit_transformation_menu", () -> IForgeMenuType.create(SpiritTransformationMenuMenu::new));
	public static final RegistryObject<MenuType<LustMenuMenu>> LUST_MENU = REGISTRY.register("lust_menu",
			() -> IForgeMenuType.create(LustMenuMenu::new));
	public static final RegistryObject<MenuType<SpiritMagicMenuMenu>> SPIRIT_MAGIC_MENU = REGISTRY
			.register("spirit_magic_menu", () -> IForgeMenuType.create(SpiritMagicMenuMenu::new));
	/**
	 * Like SETTINGS, npc_inventory and felix_argyle_inventory carry no _menu suffix, so their IDs
	 * are cynevo:npc_inventory and cynevo:felix_argyle_inventory.
	 */
	public static final RegistryObject<MenuType<NPCInventoryMenu>> NPC_INVENTORY = REGISTRY.register("npc_inventory",
			() -> IForgeMenuType.create(NPCInventoryMenu::new));
	/**
	 * A new menu type can be added anywhere below REGISTRY, provided its path is unique in this
	 * register and its class has the three-argument constructor the factory expects.
	 */
	public static final RegistryObject<MenuType<FelixArgyleInventoryMenu>> FELIX_ARGYLE_INVENTORY = REGISTRY
			.register("felix_argyle_inventory", () -> IForgeMenuType.create(FelixArgyleInventoryMenu::new));
}
