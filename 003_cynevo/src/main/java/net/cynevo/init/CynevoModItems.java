/*
 * Registers every item of the mod with Forge through one deferred item register and exposes a
 * handle for each item. The items come in three forms: custom item classes registered under a
 * literal name, ForgeSpawnEggItem instances tied to entity handles from CynevoModEntities, and
 * block items whose name is taken from a block handle in CynevoModBlocks. Every item is built
 * inside a supplier, so this class can load before the item registry event fires. Block-backed
 * entries read only the block's id while the class initialises and fetch the block itself inside
 * the supplier, which relies on Forge registering blocks before items. Armor pieces use typed
 * handles so callers get their concrete class back without a cast.
 */
package net.cynevo.init;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.block.display.MaiaMonolithDisplayItem;
import net.cynevo.block.display.ManaHarmonizerDisplayItem;
import net.cynevo.block.display.TaygetaAlnilamMonolithDisplayItem;
import net.cynevo.block.display.TaygetaAlnitakMonolithDisplayItem;
import net.cynevo.block.display.TaygetaBellatrixMonolithDisplayItem;
import net.cynevo.block.display.TaygetaBetelgeuseMonolithDisplayItem;
import net.cynevo.block.display.TaygetaMeissaMonolithDisplayItem;
import net.cynevo.block.display.TaygetaMintakaMonolithDisplayItem;
import net.cynevo.block.display.TaygetaMonolithDisplayItem;
import net.cynevo.block.display.TaygetaRigelMonolithDisplayItem;
import net.cynevo.block.display.TaygetaSaiphMonolithDisplayItem;
import net.cynevo.block.display.TrialSwordDisplayItem;
import net.cynevo.item.AffinityRematerializerItem;
import net.cynevo.item.AnomalySliceProjectileItem;
import net.cynevo.item.AspectOfGluttonyItem;
import net.cynevo.item.AspectOfGreedItem;
import net.cynevo.item.AspectOfLustItem;
import net.cynevo.item.AspectOfPrideItem;
import net.cynevo.item.AspectOfSlothItem;
import net.cynevo.item.AspectOfWrathItem;
import net.cynevo.item.BoccoCakeItem;
import net.cynevo.item.BoccoFruitPlantItem;
import net.cynevo.item.BookOfTheDeadItem;
import net.cynevo.item.CondenseMagicStoneItem;
import net.cynevo.item.CultistDaggerItem;
import net.cynevo.item.DonaItem;
import net.cynevo.item.DonaTeaItem;
import net.cynevo.item.DragonSwordItem;
import net.cynevo.item.DreamSwordItem;
import net.cynevo.item.EarthAffinitySupplementItem;
import net.cynevo.item.EclipseStolenNameItem;
import net.cynevo.item.ElDonaItem;
import net.cynevo.item.ElFulaItem;
import net.cynevo.item.ElGoaItem;
import net.cynevo.item.ElHumaItem;
import net.cynevo.item.ElShamakItem;
import net.cynevo.item.EssenceOfEarthItem;
import net.cynevo.item.EssenceOfFireItem;
import net.cynevo.item.EssenceOfWaterItem;
import net.cynevo.item.EssenceOfWindItem;
import net.cynevo.item.EssenceOfYangItem;
import net.cynevo.item.EssenceOfYinItem;
import net.cynevo.item.FiendSwordItem;
import net.cynevo.item.FireAffinitySupplementItem;
import net.cynevo.item.FriendshipWandItem;
import net.cynevo.item.FulaItem;
import net.cynevo.item.GluttonyFactorItem;
import net.cynevo.item.GoaItem;
import net.cynevo.item.GreatSpiritSummonerItem;
import net.cynevo.item.GreedFactorItem;
import net.cynevo.item.GuiltyloweHideItem;
import net.cynevo.item.GuiltywhipItem;
import net.cynevo.item.HealerDressItem;
import net.cynevo.item.HumaItem;
import net.cynevo.item.HumaProjectileItem;
import net.cynevo.item.IceBrandSwordItem;
import net.cynevo.item.IronKnifeItem;
import net.cynevo.item.JiwaldItem;
import net.cynevo.item.KnightTokenItem;
import net.cynevo.item.KnightUniformItem;
import net.cynevo.item.KukriBladeItem;
import net.cynevo.item.LustFactorItem;
import net.cynevo.item.MabeastHornItem;
import net.cynevo.item.MabeastPlasmaItem;
import net.cynevo.item.MagicStoneItem;
import net.cynevo.item.MaidUniformItem;
import net.cynevo.item.ManathreadItem;
import net.cynevo.item.MeteorIngotItem;
import net.cynevo.item.MeteorSteelArmorItem;
import net.cynevo.item.MeteorSteelAxeItem;
import net.cynevo.item.MeteorSteelHoeItem;
import net.cynevo.item.MeteorSteelItem;
import net.cynevo.item.MeteorSteelPickaxeItem;
import net.cynevo.item.MeteorSteelShovelItem;
import net.cynevo.item.MeteorSteelSwordItem;
import net.cynevo.item.MorningStarItem;
import net.cynevo.item.MysteriousMetiaItem;
import net.cynevo.item.OdLagunasBlessingItem;
import net.cynevo.item.PandorasBoxItem;
import net.cynevo.item.PrideFactorItem;
import net.cynevo.item.PyroxeneCrystalItem;
import net.cynevo.item.PyroxeneWandItem;
import net.cynevo.item.RawMeteoriteItem;
import net.cynevo.item.ReidArmorItem;
import net.cynevo.item.ReidSticksItem;
import net.cynevo.item.ReinhardPendantItem;
import net.cynevo.item.RoyalDragonInsigniaItem;
import net.cynevo.item.SageBoneItem;
import net.cynevo.item.SaltItem;
import net.cynevo.item.ShamakItem;
import net.cynevo.item.SlothFactorItem;
import net.cynevo.item.TheGospelItem;
import net.cynevo.item.TomeOfWisdomItem;
import net.cynevo.item.TrackSuitItem;
import net.cynevo.item.UlHumaItem;
import net.cynevo.item.UlJiwaldItem;
import net.cynevo.item.UlShamakItem;
import net.cynevo.item.VoodooDollItem;
import net.cynevo.item.WaterAffinitySupplementItem;
import net.cynevo.item.WindAffinitySupplementItem;
import net.cynevo.item.WitchTeaPartyItem;
import net.cynevo.item.WoodenClubItem;
import net.cynevo.item.WrathFactorItem;
import net.cynevo.item.YangAffinitySupplementItem;
import net.cynevo.item.YinAffinitySupplementItem;

/**
 * Central list of every item the mod adds, all under the "cynevo" namespace. Each public field
 * holds a RegistryObject handle rather than the item itself: the item is built only when Forge
 * fires the item registry event, and get() on a handle fails before that point. Other code should
 * keep the handle and call get() once registration is done, never earlier. Every string passed to
 * register becomes the path of the item's id, so it has to be unique within this register and made
 * only of characters valid in a resource location. Saved worlds, recipes, loot tables, models and
 * language keys refer to items by that id, so renaming an entry here drops the item from existing
 * saves unless all of those are changed with it.
 */
public class CynevoModItems {
	/**
	 * Created with the item registry key and the mod id, so each handle below ends up with an id
	 * of the form cynevo:name. It has to stay the first field. Static fields initialise top to
	 * bottom, so a register call placed above it would see null and fail while the class loads.
	 * Nothing declared here reaches the game until this register is attached to the mod event bus,
	 * and this class does not attach it itself.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "cynevo");
	/**
	 * Custom item classes like this one are built with no arguments, so stack size, durability and
	 * similar settings live inside each class rather than here. Forge calls the supplier once
	 * during registration, and get() returns that single instance from then on. HUMA_PROJECTILE
	 * and HUMA below are separate items with separate ids.
	 */
	public static final RegistryObject<Item> HUMA_PROJECTILE = REGISTRY.register("huma_projectile", () -> new HumaProjectileItem());
	/**
	 * Spawn eggs receive the entity's RegistryObject itself as a supplier, not the entity type, so
	 * the type is looked up only when the egg needs it. That lets this field initialise before
	 * entity types are registered. The two ints are the egg's background and highlight colours.
	 * This egg passes -1 for both, so both layers are tinted alike.
	 */
	public static final RegistryObject<Item> WHITE_MIST_SPAWN_EGG = REGISTRY.register("white_mist_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WHITE_MIST, -1, -1, new Item.Properties()));
	/**
	 * Referencing CynevoModBlocks here makes that class initialise first, so the block handle
	 * already exists when the helper reads its id. The resulting item name is whatever name the
	 * block was registered under, not a literal kept in this file.
	 */
	public static final RegistryObject<Item> PYROXENE_ORE = block(CynevoModBlocks.PYROXENE_ORE);
	/**
	 * The crystal is a separate custom item from the ore's block item above. The two ids differ,
	 * so both can live in the same register.
	 */
	public static final RegistryObject<Item> PYROXENE_CRYSTAL = REGISTRY.register("pyroxene_crystal", () -> new PyroxeneCrystalItem());
	/**
	 * The five spirit eggs here share a background of -1 and differ only in the highlight value.
	 * Two eggs drawn with the same pair of values look the same in an inventory.
	 */
	public static final RegistryObject<Item> FULA_SPIRIT_SPAWN_EGG = REGISTRY.register("fula_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.FULA_SPIRIT, -1, -7500403, new Item.Properties()));
	public static final RegistryObject<Item> DONA_SPIRIT_SPAWN_EGG = REGISTRY.register("dona_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.DONA_SPIRIT, -1, -12641536, new Item.Properties()));
	public static final RegistryObject<Item> HUMA_SPIRIT_SPAWN_EGG = REGISTRY.register("huma_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.HUMA_SPIRIT, -1, -16733542, new Item.Properties()));
	/**
	 * ForgeSpawnEggItem's entity supplier is typed to Mob, so the compiler already rejects an
	 * entity handle here that is not for a Mob subtype.
	 */
	public static final RegistryObject<Item> GOA_SPIRIT_SPAWN_EGG = REGISTRY.register("goa_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GOA_SPIRIT, -1, -5636096, new Item.Properties()));
	/**
	 * The YIN and YANG eggs swap the same two values between background and highlight. Each one's
	 * background is the other's highlight.
	 */
	public static final RegistryObject<Item> YIN_SPIRIT_SPAWN_EGG = REGISTRY.register("yin_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.YIN_SPIRIT, -16777216, -1, new Item.Properties()));
	public static final RegistryObject<Item> YANG_SPIRIT_SPAWN_EGG = REGISTRY.register("yang_spirit_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.YANG_SPIRIT, -1, -16777216, new Item.Properties()));
	/**
	 * A custom item class built with no arguments. Nothing about its behaviour is set in this
	 * file.
	 */
	public static final RegistryObject<Item> KUKRI_BLADE = REGISTRY.register("kukri_blade", () -> new KukriBladeItem());
	/**
	 * Each character egg gets its own pair of colour values. Compare the pairs before adding a new
	 * egg if it should look distinct from the others.
	 */
	public static final RegistryObject<Item> REINHARD_VAN_ASTREA_SPAWN_EGG = REGISTRY.register("reinhard_van_astrea_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.REINHARD_VAN_ASTREA, -6052957, -5636096, new Item.Properties()));
	public static final RegistryObject<Item> EMILIA_SPAWN_EGG = REGISTRY.register("emilia_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.EMILIA, -1, -1267991, new Item.Properties()));
	/**
	 * UNSEEN_HAND here and the UNSEEN_HAND_* eggs further down point at different entity handles,
	 * so each spawns its own entity type even where the colours match.
	 */
	public static final RegistryObject<Item> UNSEEN_HAND_SPAWN_EGG = REGISTRY.register("unseen_hand_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND, -16777216, -12451770, new Item.Properties()));
	/**
	 * A custom item built with no arguments. Its name matches the field name in lower case, as it
	 * does for every literal-named entry in this file.
	 */
	public static final RegistryObject<Item> THE_GOSPEL = REGISTRY.register("the_gospel", () -> new TheGospelItem());
	/**
	 * Registered separately from UNSEEN_HAND. The egg name is its own literal, not derived from
	 * the entity's id, so renaming the entity in CynevoModEntities leaves this item's id
	 * unchanged.
	 */
	public static final RegistryObject<Item> PETEL_GEUSE_UNSEEN_HAND_SPAWN_EGG = REGISTRY.register("petel_geuse_unseen_hand_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.PETEL_GEUSE_UNSEEN_HAND, -14942176, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> WOODEN_CLUB = REGISTRY.register("wooden_club", () -> new WoodenClubItem());
	public static final RegistryObject<Item> MORNING_STAR = REGISTRY.register("morning_star", () -> new MorningStarItem());
	public static final RegistryObject<Item> REINHARD_PENDANT = REGISTRY.register("reinhard_pendant", () -> new ReinhardPendantItem());
	/**
	 * Another egg that passes -1 for both colours, like WHITE_MIST and the UNSEEN_HAND_* variants
	 * below.
	 */
	public static final RegistryObject<Item> EL_DONA_SPIKES_SPAWN_EGG = REGISTRY.register("el_dona_spikes_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.EL_DONA_SPIKES, -1, -1, new Item.Properties()));
	/**
	 * A plain block item made by the helper. Any right-click or placement behaviour comes from the
	 * block, since BlockItem adds no custom logic here.
	 */
	public static final RegistryObject<Item> OFFERING_ALTAR = block(CynevoModBlocks.OFFERING_ALTAR);
	public static final RegistryObject<Item> DRAGON_SWORD = REGISTRY.register("dragon_sword", () -> new DragonSwordItem());
	/**
	 * The item name comes from the BOCCO_FRUIT block's id, while BOCCO_FRUIT_PLANT below uses a
	 * literal. Both draw from the same set of names in this register. If the block were ever
	 * registered as bocco_fruit_plant, DeferredRegister would reject the second registration as a
	 * duplicate and startup would fail.
	 */
	public static final RegistryObject<Item> BOCCO_FRUIT = block(CynevoModBlocks.BOCCO_FRUIT);
	/**
	 * The two int arguments follow the same background-then-highlight order as every other egg
	 * here.
	 */
	public static final RegistryObject<Item> OOUSAGI_SPAWN_EGG = REGISTRY.register("oousagi_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.OOUSAGI, -1, -13108, new Item.Properties()));
	/**
	 * KUROHEBI and KUROHEBI_VENOM are two entity handles with two eggs. Each egg spawns only the
	 * entity its own supplier returns.
	 */
	public static final RegistryObject<Item> KUROHEBI_SPAWN_EGG = REGISTRY.register("kurohebi_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.KUROHEBI, -13557455, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> KUROHEBI_VENOM_SPAWN_EGG = REGISTRY.register("kurohebi_venom_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.KUROHEBI_VENOM, -16777216, -14417890, new Item.Properties()));
	public static final RegistryObject<Item> IRON_KNIFE = REGISTRY.register("iron_knife", () -> new IronKnifeItem());
	/**
	 * This is a custom item class, not a BlockItem from the helper. Any link between it and a
	 * block lives inside BoccoFruitPlantItem.
	 */
	public static final RegistryObject<Item> BOCCO_FRUIT_PLANT = REGISTRY.register("bocco_fruit_plant", () -> new BoccoFruitPlantItem());
	public static final RegistryObject<Item> PYROXENE_WAND = REGISTRY.register("pyroxene_wand", () -> new PyroxeneWandItem());
	/**
	 * Colour values and entity handle are set per egg. Changing the entity handle changes what the
	 * egg spawns without changing the item id.
	 */
	public static final RegistryObject<Item> EARTH_DRAGON_SPAWN_EGG = REGISTRY.register("earth_dragon_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.EARTH_DRAGON, -12237493, -10529731, new Item.Properties()));
	public static final RegistryObject<Item> FIEND_SWORD = REGISTRY.register("fiend_sword", () -> new FiendSwordItem());
	public static final RegistryObject<Item> DREAM_SWORD = REGISTRY.register("dream_sword", () -> new DreamSwordItem());
	/**
	 * A custom item built with no arguments, like the other food-style and material items in this
	 * list.
	 */
	public static final RegistryObject<Item> BOCCO_CAKE = REGISTRY.register("bocco_cake", () -> new BoccoCakeItem());
	public static final RegistryObject<Item> PANDORAS_BOX = REGISTRY.register("pandoras_box", () -> new PandorasBoxItem());
	public static final RegistryObject<Item> MABEAST_PLASMA = REGISTRY.register("mabeast_plasma", () -> new MabeastPlasmaItem());
	/**
	 * SLOTH, GREED and GLUTTONY factors here, and WRATH, PRIDE and LUST factors further down, each
	 * have a matching ASPECT_OF_* item elsewhere in the list. A field's position has no effect on
	 * the pairing, because other code finds items by handle or by id.
	 */
	public static final RegistryObject<Item> SLOTH_FACTOR = REGISTRY.register("sloth_factor", () -> new SlothFactorItem());
	public static final RegistryObject<Item> GREED_FACTOR = REGISTRY.register("greed_factor", () -> new GreedFactorItem());
	public static final RegistryObject<Item> GLUTTONY_FACTOR = REGISTRY.register("gluttony_factor", () -> new GluttonyFactorItem());
	/**
	 * The ore's block item from the helper sits next to MAGIC_STONE, the custom item it is named
	 * after. The two ids differ because one comes from the block and the other from a literal.
	 */
	public static final RegistryObject<Item> MAGIC_STONE_ORE = block(CynevoModBlocks.MAGIC_STONE_ORE);
	public static final RegistryObject<Item> MAGIC_STONE = REGISTRY.register("magic_stone", () -> new MagicStoneItem());
	public static final RegistryObject<Item> SAGE_BONE = REGISTRY.register("sage_bone", () -> new SageBoneItem());
	/**
	 * The aspect items are built by their own classes with no arguments. Whatever ties an aspect
	 * to its factor item is outside this registration.
	 */
	public static final RegistryObject<Item> ASPECT_OF_SLOTH = REGISTRY.register("aspect_of_sloth", () -> new AspectOfSlothItem());
	public static final RegistryObject<Item> ASPECT_OF_GREED = REGISTRY.register("aspect_of_greed", () -> new AspectOfGreedItem());
	public static final RegistryObject<Item> ASPECT_OF_GLUTTONY = REGISTRY.register("aspect_of_gluttony", () -> new AspectOfGluttonyItem());
	public static final RegistryObject<Item> ASPECT_OF_WRATH = REGISTRY.register("aspect_of_wrath", () -> new AspectOfWrathItem());
	public static final RegistryObject<Item> WRATH_FACTOR = REGISTRY.register("wrath_factor", () -> new WrathFactorItem());
	/**
	 * REGULUS_CORNEAS and REGULUS further down are separate entity handles and separate eggs, each
	 * with its own id and colours.
	 */
	public static final RegistryObject<Item> REGULUS_CORNEAS_SPAWN_EGG = REGISTRY.register("regulus_corneas_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.REGULUS_CORNEAS, -1, -256, new Item.Properties()));
	public static final RegistryObject<Item> WITCH_TEA_PARTY = REGISTRY.register("witch_tea_party", () -> new WitchTeaPartyItem());
	/**
	 * A block item from the helper. BlockItem places the block when used on a face, with no extra
	 * logic added in this file.
	 */
	public static final RegistryObject<Item> SLEEPSTATE_TRANSPORTER = block(CynevoModBlocks.SLEEPSTATE_TRANSPORTER);
	public static final RegistryObject<Item> ECHIDNA_SPAWN_EGG = REGISTRY.register("echidna_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.ECHIDNA, -14606049, -1, new Item.Properties()));
	public static final RegistryObject<Item> DONA_TEA = REGISTRY.register("dona_tea", () -> new DonaTeaItem());
	/**
	 * ANOMALY is a block item, while ANOMALY_SLICE_PROJECTILE below is an unrelated custom item.
	 * Their names share a prefix but nothing links them in this file.
	 */
	public static final RegistryObject<Item> ANOMALY = block(CynevoModBlocks.ANOMALY);
	/**
	 * A block item like any other from the helper, even if the block itself spawns something. The
	 * item only places the block.
	 */
	public static final RegistryObject<Item> ECHIDNA_TOMB_SPAWNER = block(CynevoModBlocks.ECHIDNA_TOMB_SPAWNER);
	/**
	 * Fourteen items follow, named in three tiers: six base names, five with an el_ prefix and
	 * three with ul_. Adding a new tier entry means picking a literal not used anywhere else in
	 * this register.
	 */
	public static final RegistryObject<Item> FULA = REGISTRY.register("fula", () -> new FulaItem());
	public static final RegistryObject<Item> HUMA = REGISTRY.register("huma", () -> new HumaItem());
	public static final RegistryObject<Item> DONA = REGISTRY.register("dona", () -> new DonaItem());
	public static final RegistryObject<Item> GOA = REGISTRY.register("goa", () -> new GoaItem());
	public static final RegistryObject<Item> SHAMAK = REGISTRY.register("shamak", () -> new ShamakItem());
	public static final RegistryObject<Item> JIWALD = REGISTRY.register("jiwald", () -> new JiwaldItem());
	/**
	 * The el_ entries are separate item classes, not variants of the base items. Each has its own
	 * id and its own constructor.
	 */
	public static final RegistryObject<Item> EL_FULA = REGISTRY.register("el_fula", () -> new ElFulaItem());
	public static final RegistryObject<Item> EL_DONA = REGISTRY.register("el_dona", () -> new ElDonaItem());
	public static final RegistryObject<Item> EL_HUMA = REGISTRY.register("el_huma", () -> new ElHumaItem());
	public static final RegistryObject<Item> EL_GOA = REGISTRY.register("el_goa", () -> new ElGoaItem());
	public static final RegistryObject<Item> EL_SHAMAK = REGISTRY.register("el_shamak", () -> new ElShamakItem());
	/**
	 * Only HUMA, SHAMAK and JIWALD have a ul_ entry in this list.
	 */
	public static final RegistryObject<Item> UL_HUMA = REGISTRY.register("ul_huma", () -> new UlHumaItem());
	public static final RegistryObject<Item> UL_SHAMAK = REGISTRY.register("ul_shamak", () -> new UlShamakItem());
	public static final RegistryObject<Item> UL_JIWALD = REGISTRY.register("ul_jiwald", () -> new UlJiwaldItem());
	public static final RegistryObject<Item> ANOMALY_SLICE_PROJECTILE = REGISTRY.register("anomaly_slice_projectile", () -> new AnomalySliceProjectileItem());
	/**
	 * An egg with its own colour pair and entity handle, registered like every other
	 * ForgeSpawnEggItem here.
	 */
	public static final RegistryObject<Item> ROSWAAL_MATHERS_SPAWN_EGG = REGISTRY.register("roswaal_mathers_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.ROSWAAL_MATHERS, -11921580, -13746550, new Item.Properties()));
	/**
	 * A separate item from MAGIC_STONE with its own class. Any conversion between the two is
	 * handled elsewhere.
	 */
	public static final RegistryObject<Item> CONDENSE_MAGIC_STONE = REGISTRY.register("condense_magic_stone", () -> new CondenseMagicStoneItem());
	/**
	 * A block item from the helper, so its item id follows the block's registered name.
	 */
	public static final RegistryObject<Item> MASTER_MANA_CRYSTAL = block(CynevoModBlocks.MASTER_MANA_CRYSTAL);
	public static final RegistryObject<Item> TOME_OF_WISDOM = REGISTRY.register("tome_of_wisdom", () -> new TomeOfWisdomItem());
	/**
	 * This egg's highlight value, -103, is also used by REGULUS_SPAWN_EGG. The backgrounds differ,
	 * so the two eggs still look different.
	 */
	public static final RegistryObject<Item> BEATRICE_SPAWN_EGG = REGISTRY.register("beatrice_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.BEATRICE, -6750208, -103, new Item.Properties()));
	public static final RegistryObject<Item> ICE_BRAND_SWORD = REGISTRY.register("ice_brand_sword", () -> new IceBrandSwordItem());
	/**
	 * HALF_SOLDIER and ICE_SOLDIER share a background of -1 and differ only in the highlight
	 * value.
	 */
	public static final RegistryObject<Item> HALF_SOLDIER_SPAWN_EGG = REGISTRY.register("half_soldier_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.HALF_SOLDIER, -1, -16724737, new Item.Properties()));
	public static final RegistryObject<Item> ICE_SOLDIER_SPAWN_EGG = REGISTRY.register("ice_soldier_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.ICE_SOLDIER, -1, -16711681, new Item.Properties()));
	/**
	 * These two block items take their names from the blocks, not from DONA or HUMA. The spell
	 * items and these blocks therefore cannot collide unless a block is given one of those literal
	 * names.
	 */
	public static final RegistryObject<Item> DONA_EARTH_BLOCK = block(CynevoModBlocks.DONA_EARTH_BLOCK);
	public static final RegistryObject<Item> HUMA_ICE_BLOCK = block(CynevoModBlocks.HUMA_ICE_BLOCK);
	/**
	 * The four GREAT_SPIRIT_* eggs are spread through the list. Each points at its own entity
	 * handle in CynevoModEntities.
	 */
	public static final RegistryObject<Item> GREAT_SPIRIT_PUCK_SPAWN_EGG = REGISTRY.register("great_spirit_puck_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GREAT_SPIRIT_PUCK, -6710887, -16737997, new Item.Properties()));
	/**
	 * Essences and the affinity supplements below each cover the same six elements: fire, water,
	 * wind, earth, yin and yang. Each element has its own class rather than a shared class with a
	 * parameter.
	 */
	public static final RegistryObject<Item> ESSENCE_OF_FIRE = REGISTRY.register("essence_of_fire", () -> new EssenceOfFireItem());
	public static final RegistryObject<Item> GREAT_SPIRIT_ODGLASS_SPAWN_EGG = REGISTRY.register("great_spirit_odglass_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GREAT_SPIRIT_ODGLASS, -1315861, -8487298, new Item.Properties()));
	public static final RegistryObject<Item> ESSENCE_OF_WATER = REGISTRY.register("essence_of_water", () -> new EssenceOfWaterItem());
	public static final RegistryObject<Item> ESSENCE_OF_WIND = REGISTRY.register("essence_of_wind", () -> new EssenceOfWindItem());
	public static final RegistryObject<Item> ESSENCE_OF_EARTH = REGISTRY.register("essence_of_earth", () -> new EssenceOfEarthItem());
	public static final RegistryObject<Item> GREAT_SPIRIT_ZARESTIA_SPAWN_EGG = REGISTRY.register("great_spirit_zarestia_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GREAT_SPIRIT_ZARESTIA, -1, -10027213, new Item.Properties()));
	public static final RegistryObject<Item> GREAT_SPIRIT_MUSPEL_SPAWN_EGG = REGISTRY.register("great_spirit_muspel_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GREAT_SPIRIT_MUSPEL, -9751038, -10921639, new Item.Properties()));
	public static final RegistryObject<Item> ESSENCE_OF_YIN = REGISTRY.register("essence_of_yin", () -> new EssenceOfYinItem());
	public static final RegistryObject<Item> ESSENCE_OF_YANG = REGISTRY.register("essence_of_yang", () -> new EssenceOfYangItem());
	/**
	 * The supplements are listed in a different element order from the essences. Order here does
	 * not matter, since no code in this file pairs them by position.
	 */
	public static final RegistryObject<Item> WIND_AFFINITY_SUPPLEMENT = REGISTRY.register("wind_affinity_supplement", () -> new WindAffinitySupplementItem());
	public static final RegistryObject<Item> EARTH_AFFINITY_SUPPLEMENT = REGISTRY.register("earth_affinity_supplement", () -> new EarthAffinitySupplementItem());
	public static final RegistryObject<Item> WATER_AFFINITY_SUPPLEMENT = REGISTRY.register("water_affinity_supplement", () -> new WaterAffinitySupplementItem());
	public static final RegistryObject<Item> FIRE_AFFINITY_SUPPLEMENT = REGISTRY.register("fire_affinity_supplement", () -> new FireAffinitySupplementItem());
	public static final RegistryObject<Item> YIN_AFFINITY_SUPPLEMENT = REGISTRY.register("yin_affinity_supplement", () -> new YinAffinitySupplementItem());
	public static final RegistryObject<Item> YANG_AFFINITY_SUPPLEMENT = REGISTRY.register("yang_affinity_supplement", () -> new YangAffinitySupplementItem());
	/**
	 * A single item rather than one per element. Whatever it does with affinities is inside its
	 * own class.
	 */
	public static final RegistryObject<Item> AFFINITY_REMATERIALIZER = REGISTRY.register("affinity_rematerializer", () -> new AffinityRematerializerItem());
	/**
	 * REGISTRY.register is generic in the item type, so this handle is
	 * RegistryObject<MaidUniformItem> and get() returns the armor class itself. The four pieces
	 * share one class and differ only in ArmorItem.Type, which sets the equipment slot each piece
	 * goes in.
	 */
	public static final RegistryObject<MaidUniformItem> MAID_UNIFORM_HELMET = REGISTRY.register("maid_uniform_helmet", () -> new MaidUniformItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<MaidUniformItem> MAID_UNIFORM_CHESTPLATE = REGISTRY.register("maid_uniform_chestplate", () -> new MaidUniformItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<MaidUniformItem> MAID_UNIFORM_LEGGINGS = REGISTRY.register("maid_uniform_leggings", () -> new MaidUniformItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<MaidUniformItem> MAID_UNIFORM_BOOTS = REGISTRY.register("maid_uniform_boots", () -> new MaidUniformItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * A block item from the helper, placed between armor entries. Its position has no effect on
	 * registration apart from order within this register.
	 */
	public static final RegistryObject<Item> WATER_WALK_PLATFORM = block(CynevoModBlocks.WATER_WALK_PLATFORM);
	/**
	 * Only three pieces are registered for this set, with no HELMET type. The same is true of the
	 * knight uniform, healer dress and reid armor sets, while the maid uniform and meteor steel
	 * sets have all four.
	 */
	public static final RegistryObject<TrackSuitItem> TRACK_SUIT_CHESTPLATE = REGISTRY.register("track_suit_chestplate", () -> new TrackSuitItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<TrackSuitItem> TRACK_SUIT_LEGGINGS = REGISTRY.register("track_suit_leggings", () -> new TrackSuitItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<TrackSuitItem> TRACK_SUIT_BOOTS = REGISTRY.register("track_suit_boots", () -> new TrackSuitItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * An egg with its own entity handle. The colour values are unrelated to the ones above.
	 */
	public static final RegistryObject<Item> SYLPHY_SPAWN_EGG = REGISTRY.register("sylphy_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.SYLPHY, -1, -13421773, new Item.Properties()));
	/**
	 * WILHELM, WILHELM_TRAINING and WILHELM_VALOR further down all pass the same two colour
	 * values. Their eggs look identical, and only the entity handle tells them apart.
	 */
	public static final RegistryObject<Item> WILHELM_SPAWN_EGG = REGISTRY.register("wilhelm_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WILHELM, -15329770, -14395447, new Item.Properties()));
	public static final RegistryObject<Item> WILHELM_TRAINING_SPAWN_EGG = REGISTRY.register("wilhelm_training_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WILHELM_TRAINING, -15329770, -14395447, new Item.Properties()));
	/**
	 * WITCH_CULTIST and PETELGEUSE_FINGER below pass the same colour pair but spawn different
	 * entities.
	 */
	public static final RegistryObject<Item> WITCH_CULTIST_SPAWN_EGG = REGISTRY.register("witch_cultist_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WITCH_CULTIST, -14278616, -10092544, new Item.Properties()));
	/**
	 * A weapon class built with no arguments. Its damage and speed settings are inside
	 * CultistDaggerItem.
	 */
	public static final RegistryObject<Item> CULTIST_DAGGER = REGISTRY.register("cultist_dagger", () -> new CultistDaggerItem());
	/**
	 * PETRA_LEYTE and SUBARU below share the same colour pair.
	 */
	public static final RegistryObject<Item> PETRA_LEYTE_SPAWN_EGG = REGISTRY.register("petra_leyte_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.PETRA_LEYTE, -13421773, -26368, new Item.Properties()));
	public static final RegistryObject<Item> MANATHREAD = REGISTRY.register("manathread", () -> new ManathreadItem());
	/**
	 * RAW_METEORITE, the METEOR block item, METEOR_INGOT and METEOR_STEEL are four distinct ids.
	 * Any crafting or smelting path between them is defined outside this class.
	 */
	public static final RegistryObject<Item> RAW_METEORITE = REGISTRY.register("raw_meteorite", () -> new RawMeteoriteItem());
	/**
	 * The last plain block item before MANA_HARMONIZER, which bypasses the helper to use its own
	 * item class.
	 */
	public static final RegistryObject<Item> METEOR = block(CynevoModBlocks.METEOR);
	/**
	 * This block item is built from its own display item class instead of the plain BlockItem used
	 * by the block helper. It is registered by hand with the same naming rule the helper uses.
	 * Reading the block's id at this point makes CynevoModBlocks initialise first if it has not
	 * already. The block's get() sits inside the supplier, so it runs only after blocks have been
	 * registered. Moving that get() out of the lambda would call it during class initialisation,
	 * before the block exists.
	 */
	public static final RegistryObject<Item> MANA_HARMONIZER = REGISTRY.register(CynevoModBlocks.MANA_HARMONIZER.getId().m_135815_(), () -> new ManaHarmonizerDisplayItem(CynevoModBlocks.MANA_HARMONIZER.get(), new Item.Properties()));
	/**
	 * A custom item built with no arguments. It is distinct from METEOR_STEEL on the next line.
	 */
	public static final RegistryObject<Item> METEOR_INGOT = REGISTRY.register("meteor_ingot", () -> new MeteorIngotItem());
	public static final RegistryObject<Item> METEOR_STEEL = REGISTRY.register("meteor_steel", () -> new MeteorSteelItem());
	/**
	 * The five meteor steel tools each have their own class. Tier, damage and speed are set inside
	 * those classes, since nothing is passed from here.
	 */
	public static final RegistryObject<Item> METEOR_STEEL_SWORD = REGISTRY.register("meteor_steel_sword", () -> new MeteorSteelSwordItem());
	public static final RegistryObject<Item> METEOR_STEEL_PICKAXE = REGISTRY.register("meteor_steel_pickaxe", () -> new MeteorSteelPickaxeItem());
	public static final RegistryObject<Item> METEOR_STEEL_AXE = REGISTRY.register("meteor_steel_axe", () -> new MeteorSteelAxeItem());
	public static final RegistryObject<Item> METEOR_STEEL_SHOVEL = REGISTRY.register("meteor_steel_shovel", () -> new MeteorSteelShovelItem());
	public static final RegistryObject<Item> METEOR_STEEL_HOE = REGISTRY.register("meteor_steel_hoe", () -> new MeteorSteelHoeItem());
	/**
	 * A three-piece set in the same typed-handle form as the maid uniform. A caller holding
	 * KNIGHT_UNIFORM_CHESTPLATE gets a KnightUniformItem from get().
	 */
	public static final RegistryObject<KnightUniformItem> KNIGHT_UNIFORM_CHESTPLATE = REGISTRY.register("knight_uniform_chestplate", () -> new KnightUniformItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<KnightUniformItem> KNIGHT_UNIFORM_LEGGINGS = REGISTRY.register("knight_uniform_leggings", () -> new KnightUniformItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<KnightUniformItem> KNIGHT_UNIFORM_BOOTS = REGISTRY.register("knight_uniform_boots", () -> new KnightUniformItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * The full four-piece meteor steel armor set. Each piece shares one class and differs only in
	 * ArmorItem.Type.
	 */
	public static final RegistryObject<MeteorSteelArmorItem> METEOR_STEEL_ARMOR_HELMET = REGISTRY.register("meteor_steel_armor_helmet", () -> new MeteorSteelArmorItem(ArmorItem.Type.HELMET, new Item.Properties()));
	public static final RegistryObject<MeteorSteelArmorItem> METEOR_STEEL_ARMOR_CHESTPLATE = REGISTRY.register("meteor_steel_armor_chestplate", () -> new MeteorSteelArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<MeteorSteelArmorItem> METEOR_STEEL_ARMOR_LEGGINGS = REGISTRY.register("meteor_steel_armor_leggings", () -> new MeteorSteelArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<MeteorSteelArmorItem> METEOR_STEEL_ARMOR_BOOTS = REGISTRY.register("meteor_steel_armor_boots", () -> new MeteorSteelArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * GUILTYWHIP, GUILTYLOWE_HIDE and GUILTYLOWE_SPAWN_EGG share a name prefix but are independent
	 * registrations. This file creates no drop or recipe relationship between them.
	 */
	public static final RegistryObject<Item> GUILTYWHIP = REGISTRY.register("guiltywhip", () -> new GuiltywhipItem());
	public static final RegistryObject<Item> GUILTYLOWE_HIDE = REGISTRY.register("guiltylowe_hide", () -> new GuiltyloweHideItem());
	/**
	 * REM and RAM share a background value and differ in the highlight, so the two eggs differ
	 * only in their second colour.
	 */
	public static final RegistryObject<Item> REM_SPAWN_EGG = REGISTRY.register("rem_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.REM, -13684945, -12021833, new Item.Properties()));
	public static final RegistryObject<Item> RAM_SPAWN_EGG = REGISTRY.register("ram_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.RAM, -13684945, -2065284, new Item.Properties()));
	public static final RegistryObject<Item> GARFIEL_TINZEL_SPAWN_EGG = REGISTRY.register("garfiel_tinzel_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GARFIEL_TINZEL, -5419357, -2235786, new Item.Properties()));
	/**
	 * A custom item built with no arguments.
	 */
	public static final RegistryObject<Item> SALT = REGISTRY.register("salt", () -> new SaltItem());
	public static final RegistryObject<Item> REGULUS_SPAWN_EGG = REGISTRY.register("regulus_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.REGULUS, -1, -103, new Item.Properties()));
	/**
	 * REID_STICKS, the REID_ASTREA egg and the REID_ARMOR set further down are unrelated
	 * registrations. Nothing in this file links them.
	 */
	public static final RegistryObject<Item> REID_STICKS = REGISTRY.register("reid_sticks", () -> new ReidSticksItem());
	public static final RegistryObject<Item> REID_ASTREA_SPAWN_EGG = REGISTRY.register("reid_astrea_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.REID_ASTREA, -6613482, -5428, new Item.Properties()));
	/**
	 * PRIDE_FACTOR and ASPECT_OF_PRIDE follow the same factor-then-aspect pairing as the earlier
	 * sins, just registered later.
	 */
	public static final RegistryObject<Item> PRIDE_FACTOR = REGISTRY.register("pride_factor", () -> new PrideFactorItem());
	public static final RegistryObject<Item> ASPECT_OF_PRIDE = REGISTRY.register("aspect_of_pride", () -> new AspectOfPrideItem());
	/**
	 * Passes -1 for both colours, like several other eggs in this list.
	 */
	public static final RegistryObject<Item> COFFIN_MABEAST_SPAWN_EGG = REGISTRY.register("coffin_mabeast_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.COFFIN_MABEAST, -1, -1, new Item.Properties()));
	/**
	 * LYE_BATENKAITOS and ROY_ALPHARD share the same highlight value, -8694480, but have different
	 * backgrounds.
	 */
	public static final RegistryObject<Item> LYE_BATENKAITOS_SPAWN_EGG = REGISTRY.register("lye_batenkaitos_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.LYE_BATENKAITOS, -7786878, -8694480, new Item.Properties()));
	/**
	 * A custom item built with no arguments. Any stored state lives in the item stack's data,
	 * handled by its class.
	 */
	public static final RegistryObject<Item> ECLIPSE_STOLEN_NAME = REGISTRY.register("eclipse_stolen_name", () -> new EclipseStolenNameItem());
	/**
	 * The lust factor and aspect pair completes the six factor items. Each factor has a matching
	 * aspect in this register.
	 */
	public static final RegistryObject<Item> LUST_FACTOR = REGISTRY.register("lust_factor", () -> new LustFactorItem());
	public static final RegistryObject<Item> ASPECT_OF_LUST = REGISTRY.register("aspect_of_lust", () -> new AspectOfLustItem());
	public static final RegistryObject<Item> ROY_ALPHARD_SPAWN_EGG = REGISTRY.register("roy_alphard_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.ROY_ALPHARD, -16764160, -8694480, new Item.Properties()));
	/**
	 * An egg like the others. The entity handle has to exist as a field in CynevoModEntities, or
	 * this file does not compile.
	 */
	public static final RegistryObject<Item> CAPELLA_SPAWN_EGG = REGISTRY.register("capella_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.CAPELLA, -10092442, -13312, new Item.Properties()));
	public static final RegistryObject<Item> WOLGARM_SPAWN_EGG = REGISTRY.register("wolgarm_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WOLGARM, -14410729, -10339574, new Item.Properties()));
	/**
	 * HAKUGEI and HAKUGEI_CLONE pass identical colours, so only their entity handles and ids
	 * differ.
	 */
	public static final RegistryObject<Item> HAKUGEI_SPAWN_EGG = REGISTRY.register("hakugei_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.HAKUGEI, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> HAKUGEI_CLONE_SPAWN_EGG = REGISTRY.register("hakugei_clone_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.HAKUGEI_CLONE, -1, -65536, new Item.Properties()));
	/**
	 * A custom item built with no arguments.
	 */
	public static final RegistryObject<Item> MYSTERIOUS_METIA = REGISTRY.register("mysterious_metia", () -> new MysteriousMetiaItem());
	public static final RegistryObject<Item> GUILTYLOWE_SPAWN_EGG = REGISTRY.register("guiltylowe_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.GUILTYLOWE, -11321509, -6384223, new Item.Properties()));
	public static final RegistryObject<Item> SUBARU_SPAWN_EGG = REGISTRY.register("subaru_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.SUBARU, -13421773, -26368, new Item.Properties()));
	/**
	 * Three PETELGEUSE_* eggs in a row, each for its own entity handle. SPIDER passes -1 for both
	 * colours.
	 */
	public static final RegistryObject<Item> PETELGEUSE_ROMANEE_CONTI_SPAWN_EGG = REGISTRY.register("petelgeuse_romanee_conti_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.PETELGEUSE_ROMANEE_CONTI, -10092442, -16764160, new Item.Properties()));
	public static final RegistryObject<Item> PETELGEUSE_FINGER_SPAWN_EGG = REGISTRY.register("petelgeuse_finger_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.PETELGEUSE_FINGER, -14278616, -10092544, new Item.Properties()));
	public static final RegistryObject<Item> PETELGEUSE_SPIDER_SPAWN_EGG = REGISTRY.register("petelgeuse_spider_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.PETELGEUSE_SPIDER, -1, -1, new Item.Properties()));
	/**
	 * Both items here are custom classes built with no arguments. Any effect they have on entities
	 * is inside their classes.
	 */
	public static final RegistryObject<Item> FRIENDSHIP_WAND = REGISTRY.register("friendship_wand", () -> new FriendshipWandItem());
	public static final RegistryObject<Item> VOODOO_DOLL = REGISTRY.register("voodoo_doll", () -> new VoodooDollItem());
	/**
	 * Two eggs with distinct colour pairs. FELIX_ARGYLE's highlight is -1.
	 */
	public static final RegistryObject<Item> ELSA_GRANHIRTE_SPAWN_EGG = REGISTRY.register("elsa_granhirte_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.ELSA_GRANHIRTE, -13685457, -5354320, new Item.Properties()));
	public static final RegistryObject<Item> FELIX_ARGYLE_SPAWN_EGG = REGISTRY.register("felix_argyle_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.FELIX_ARGYLE, -16737844, -1, new Item.Properties()));
	/**
	 * Another three-piece set with no helmet. It uses the same typed-handle pattern as the other
	 * armor sets.
	 */
	public static final RegistryObject<HealerDressItem> HEALER_DRESS_CHESTPLATE = REGISTRY.register("healer_dress_chestplate", () -> new HealerDressItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<HealerDressItem> HEALER_DRESS_LEGGINGS = REGISTRY.register("healer_dress_leggings", () -> new HealerDressItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<HealerDressItem> HEALER_DRESS_BOOTS = REGISTRY.register("healer_dress_boots", () -> new HealerDressItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * A custom item built with no arguments.
	 */
	public static final RegistryObject<Item> OD_LAGUNAS_BLESSING = REGISTRY.register("od_lagunas_blessing", () -> new OdLagunasBlessingItem());
	/**
	 * Third egg with WILHELM's colour pair. It shares nothing else with the other two.
	 */
	public static final RegistryObject<Item> WILHELM_VALOR_SPAWN_EGG = REGISTRY.register("wilhelm_valor_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.WILHELM_VALOR, -15329770, -14395447, new Item.Properties()));
	/**
	 * An egg with its own colour pair and entity handle.
	 */
	public static final RegistryObject<Item> SHAULA_SPAWN_EGG = REGISTRY.register("shaula_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.SHAULA, -4227827, -13750738, new Item.Properties()));
	/**
	 * Like MANA_HARMONIZER, it takes its name from the block handle and wraps that block in a
	 * dedicated display item class. Its get() stays inside the supplier for the same reason.
	 */
	public static final RegistryObject<Item> TRIAL_SWORD = REGISTRY.register(CynevoModBlocks.TRIAL_SWORD.getId().m_135815_(), () -> new TrialSwordDisplayItem(CynevoModBlocks.TRIAL_SWORD.get(), new Item.Properties()));
	/**
	 * An egg for the CENTAUR handle, with a colour pair of its own.
	 */
	public static final RegistryObject<Item> CENTAUR_SPAWN_EGG = REGISTRY.register("centaur_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.CENTAUR, -10092442, -13434829, new Item.Properties()));
	/**
	 * A custom item built with no arguments. It is distinct from MABEAST_PLASMA earlier in the
	 * list.
	 */
	public static final RegistryObject<Item> MABEAST_HORN = REGISTRY.register("mabeast_horn", () -> new MabeastHornItem());
	/**
	 * Nine TAYGETA_* monoliths and MAIA_MONOLITH each get a display item class of their own, all
	 * built from the block plus fresh Item.Properties. Adding a monolith means adding both the
	 * block in CynevoModBlocks and a line here in this form.
	 */
	public static final RegistryObject<Item> TAYGETA_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_MONOLITH.getId().m_135815_(), () -> new TaygetaMonolithDisplayItem(CynevoModBlocks.TAYGETA_MONOLITH.get(), new Item.Properties()));
	/**
	 * Unlike the monoliths around it, the walls use the plain helper, so their item is an ordinary
	 * BlockItem.
	 */
	public static final RegistryObject<Item> TAYGETA_WALLS = block(CynevoModBlocks.TAYGETA_WALLS);
	public static final RegistryObject<Item> TAYGETA_BETELGEUSE_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_BETELGEUSE_MONOLITH.getId().m_135815_(), () -> new TaygetaBetelgeuseMonolithDisplayItem(CynevoModBlocks.TAYGETA_BETELGEUSE_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_RIGEL_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_RIGEL_MONOLITH.getId().m_135815_(), () -> new TaygetaRigelMonolithDisplayItem(CynevoModBlocks.TAYGETA_RIGEL_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_BELLATRIX_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_BELLATRIX_MONOLITH.getId().m_135815_(), () -> new TaygetaBellatrixMonolithDisplayItem(CynevoModBlocks.TAYGETA_BELLATRIX_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_MINTAKA_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_MINTAKA_MONOLITH.getId().m_135815_(), () -> new TaygetaMintakaMonolithDisplayItem(CynevoModBlocks.TAYGETA_MINTAKA_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_ALNILAM_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_ALNILAM_MONOLITH.getId().m_135815_(), () -> new TaygetaAlnilamMonolithDisplayItem(CynevoModBlocks.TAYGETA_ALNILAM_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_ALNITAK_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_ALNITAK_MONOLITH.getId().m_135815_(), () -> new TaygetaAlnitakMonolithDisplayItem(CynevoModBlocks.TAYGETA_ALNITAK_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_SAIPH_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_SAIPH_MONOLITH.getId().m_135815_(), () -> new TaygetaSaiphMonolithDisplayItem(CynevoModBlocks.TAYGETA_SAIPH_MONOLITH.get(), new Item.Properties()));
	public static final RegistryObject<Item> TAYGETA_MEISSA_MONOLITH = REGISTRY.register(CynevoModBlocks.TAYGETA_MEISSA_MONOLITH.getId().m_135815_(), () -> new TaygetaMeissaMonolithDisplayItem(CynevoModBlocks.TAYGETA_MEISSA_MONOLITH.get(), new Item.Properties()));
	/**
	 * A custom item built with no arguments.
	 */
	public static final RegistryObject<Item> BOOK_OF_THE_DEAD = REGISTRY.register("book_of_the_dead", () -> new BookOfTheDeadItem());
	/**
	 * A plain block item. Carrying or placing it depends only on BlockItem and the block's own
	 * code.
	 */
	public static final RegistryObject<Item> TAYGETA_LIBRARY_PORTAL_BLOCK = block(CynevoModBlocks.TAYGETA_LIBRARY_PORTAL_BLOCK);
	/**
	 * A custom item built with no arguments. It is separate from the GREAT_SPIRIT_* eggs, which
	 * spawn entities directly through ForgeSpawnEggItem.
	 */
	public static final RegistryObject<Item> GREAT_SPIRIT_SUMMONER = REGISTRY.register("great_spirit_summoner", () -> new GreatSpiritSummonerItem());
	/**
	 * The last three-piece armor set, typed to ReidArmorItem.
	 */
	public static final RegistryObject<ReidArmorItem> REID_ARMOR_CHESTPLATE = REGISTRY.register("reid_armor_chestplate", () -> new ReidArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<ReidArmorItem> REID_ARMOR_LEGGINGS = REGISTRY.register("reid_armor_leggings", () -> new ReidArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final RegistryObject<ReidArmorItem> REID_ARMOR_BOOTS = REGISTRY.register("reid_armor_boots", () -> new ReidArmorItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	/**
	 * The only monolith handle without the TAYGETA_ prefix. It follows the same display item
	 * pattern.
	 */
	public static final RegistryObject<Item> MAIA_MONOLITH = REGISTRY.register(CynevoModBlocks.MAIA_MONOLITH.getId().m_135815_(), () -> new MaiaMonolithDisplayItem(CynevoModBlocks.MAIA_MONOLITH.get(), new Item.Properties()));
	/**
	 * An egg registered in the same form as the others.
	 */
	public static final RegistryObject<Item> TRIAL_VOLCANICA_SPAWN_EGG = REGISTRY.register("trial_volcanica_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.TRIAL_VOLCANICA, -14127202, -12303292, new Item.Properties()));
	/**
	 * Four helper block items in a row. Each takes its item name from its block's id.
	 */
	public static final RegistryObject<Item> MAIA_CLOUD = block(CynevoModBlocks.MAIA_CLOUD);
	public static final RegistryObject<Item> MAIA_TRIAL_STARTER_BLOCK = block(CynevoModBlocks.MAIA_TRIAL_STARTER_BLOCK);
	public static final RegistryObject<Item> ECHIDNA_TOMB_TELEPORTER = block(CynevoModBlocks.ECHIDNA_TOMB_TELEPORTER);
	public static final RegistryObject<Item> SNIPING_PLATFORM = block(CynevoModBlocks.SNIPING_PLATFORM);
	/**
	 * An egg with its own colour pair and entity handle.
	 */
	public static final RegistryObject<Item> SAND_WORM_SPAWN_EGG = REGISTRY.register("sand_worm_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.SAND_WORM, -3364498, -2399132, new Item.Properties()));
	/**
	 * Six UNSEEN_HAND_* variant eggs, each pointing at a different entity handle, all passing -1
	 * for both colours. They are told apart only by id and entity.
	 */
	public static final RegistryObject<Item> UNSEEN_HAND_SINGLE_SPAWN_EGG = REGISTRY.register("unseen_hand_single_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_SINGLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNSEEN_HAND_DOUBLE_SPAWN_EGG = REGISTRY.register("unseen_hand_double_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_DOUBLE, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNSEEN_HAND_QUAD_SPAWN_EGG = REGISTRY.register("unseen_hand_quad_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_QUAD, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNSEEN_HAND_SEVEN_SPAWN_EGG = REGISTRY.register("unseen_hand_seven_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_SEVEN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNSEEN_HAND_TEN_SPAWN_EGG = REGISTRY.register("unseen_hand_ten_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_TEN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> UNSEEN_HAND_BLOCK_SPAWN_EGG = REGISTRY.register("unseen_hand_block_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.UNSEEN_HAND_BLOCK, -1, -1, new Item.Properties()));
	/**
	 * A custom item built with no arguments.
	 */
	public static final RegistryObject<Item> ROYAL_DRAGON_INSIGNIA = REGISTRY.register("royal_dragon_insignia", () -> new RoyalDragonInsigniaItem());
	/**
	 * Another egg with -1 for both colours.
	 */
	public static final RegistryObject<Item> INVISIBLE_PROVIDENCE_HAND_SPAWN_EGG = REGISTRY.register("invisible_providence_hand_spawn_egg", () -> new ForgeSpawnEggItem(CynevoModEntities.INVISIBLE_PROVIDENCE_HAND, -1, -1, new Item.Properties()));
	/**
	 * The last entry. Because other code looks items up by handle or id, new fields can be added
	 * anywhere in this list without changing existing items.
	 */
	public static final RegistryObject<Item> KNIGHT_TOKEN = REGISTRY.register("knight_token", () -> new KnightTokenItem());

	/**
	 * Registers a plain BlockItem for a block that has no special item behaviour. The block's id
	 * is read right away, when the field is initialised. That works before registration because a
	 * RegistryObject's id is fixed when it is created. The block itself is fetched only inside the
	 * supplier, once blocks are registered. The item name comes from the block's id via m_135815_
	 * rather than from a literal, so renaming the block in CynevoModBlocks renames its item too.
	 * Every call uses fresh default Item.Properties, so the item gets no stack size, tab or rarity
	 * settings here; anything like that would have to be passed in.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The lambda captures the block parameter, so each call keeps its own supplier bound to
		// the handle it was given. block.get() runs only when Forge invokes that supplier during
		// item registration.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
