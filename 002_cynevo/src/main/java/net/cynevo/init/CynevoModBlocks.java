/*
 * Declares the mod's blocks for the Forge block registry. One shared deferred register collects a
 * named supplier for each block, and each static field keeps the handle that later resolves to the
 * block built from that supplier. The register has to be hooked to the mod event bus during setup,
 * because only then does Forge run the suppliers and fill the handles.
 */
package net.cynevo.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.block.AnomalyBlock;
import net.cynevo.block.BoccoFruitBlock;
import net.cynevo.block.DonaEarthBlockBlock;
import net.cynevo.block.EchidnaTombSpawnerBlock;
import net.cynevo.block.EchidnaTombTeleporterBlock;
import net.cynevo.block.HumaIceBlockBlock;
import net.cynevo.block.MagicStoneOreBlock;
import net.cynevo.block.MaiaCloudBlock;
import net.cynevo.block.MaiaMonolithBlock;
import net.cynevo.block.MaiaTrialStarterBlockBlock;
import net.cynevo.block.ManaHarmonizerBlock;
import net.cynevo.block.MasterManaCrystalBlock;
import net.cynevo.block.MeteorBlock;
import net.cynevo.block.OfferingAltarBlock;
import net.cynevo.block.PyroxeneOreBlock;
import net.cynevo.block.SleepstateTransporterBlock;
import net.cynevo.block.SnipingPlatformBlock;
import net.cynevo.block.TaygetaAlnilamMonolithBlock;
import net.cynevo.block.TaygetaAlnitakMonolithBlock;
import net.cynevo.block.TaygetaBellatrixMonolithBlock;
import net.cynevo.block.TaygetaBetelgeuseMonolithBlock;
import net.cynevo.block.TaygetaLibraryPortalBlockBlock;
import net.cynevo.block.TaygetaMeissaMonolithBlock;
import net.cynevo.block.TaygetaMintakaMonolithBlock;
import net.cynevo.block.TaygetaMonolithBlock;
import net.cynevo.block.TaygetaRigelMonolithBlock;
import net.cynevo.block.TaygetaSaiphMonolithBlock;
import net.cynevo.block.TaygetaWallsBlock;
import net.cynevo.block.TrialSwordBlock;
import net.cynevo.block.WaterWalkPlatformBlock;
import net.cynevo.block.WitchTeaPartyPortalBlock;

/**
 * Holds only static state. All fields are initialised in declaration order when the class is first
 * loaded, and that is the moment every supplier below is handed to REGISTRY.
 */
public class CynevoModBlocks {
	/**
	 * The namespace string becomes the first half of every id here, so pyroxene_ore is stored as
	 * "cynevo:pyroxene_ore". Nothing is created until this register is attached to the mod event
	 * bus. Calling get() on any field before the block registry event has fired throws.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"cynevo");
	/**
	 * REGISTRY must stay declared above this field. Static initialisers run top to bottom, so a
	 * block field placed before it would call register on a null reference. The lambda is stored
	 * rather than run, so the PyroxeneOreBlock constructor is not invoked here.
	 */
	public static final RegistryObject<Block> PYROXENE_ORE = REGISTRY.register("pyroxene_ore",
			() -> new PyroxeneOreBlock());
	public static final RegistryObject<Block> OFFERING_ALTAR = REGISTRY.register("offering_altar",
			() -> new OfferingAltarBlock());
	public static final RegistryObject<Block> BOCCO_FRUIT = REGISTRY.register("bocco_fruit",
			() -> new BoccoFruitBlock());
	public static final RegistryObject<Block> MAGIC_STONE_ORE = REGISTRY.register("magic_stone_ore",
			() -> new MagicStoneOreBlock());
	public static final RegistryObject<Block> WITCH_TEA_PARTY_PORTAL = REGISTRY.register("witch_tea_party_portal",
			() -> new WitchTeaPartyPortalBlock());
	public static final RegistryObject<Block> SLEEPSTATE_TRANSPORTER = REGISTRY.register("sleepstate_transporter",
			() -> new SleepstateTransporterBlock());
	/**
	 * Ids are turned into resource locations combined with the namespace. An id holding uppercase
	 * letters, spaces or other characters outside the lowercase allowed set makes register throw
	 * while the class is loading.
	 */
	public static final RegistryObject<Block> ANOMALY = REGISTRY.register("anomaly", () -> new AnomalyBlock());
	/**
	 * Each name may be used once in this register. A second register call with
	 * "echidna_tomb_spawner" would be rejected with an IllegalArgumentException at class load.
	 */
	public static final RegistryObject<Block> ECHIDNA_TOMB_SPAWNER = REGISTRY.register("echidna_tomb_spawner",
			() -> new EchidnaTombSpawnerBlock());
	public static final RegistryObject<Block> MASTER_MANA_CRYSTAL = REGISTRY.register("master_mana_crystal",
			() -> new MasterManaCrystalBlock());
	public static final RegistryObject<Block> DONA_EARTH_BLOCK = REGISTRY.register("dona_earth_block",
			() -> new DonaEarthBlockBlock());
	public static final RegistryObject<Block> HUMA_ICE_BLOCK = REGISTRY.register("huma_ice_block",
			() -> new HumaIceBlockBlock());
	public static final RegistryObject<Block> WATER_WALK_PLATFORM = REGISTRY.register("water_walk_platform",
			() -> new WaterWalkPlatformBlock());
	/**
	 * Saved worlds store the id string, not the field name. Renaming "meteor" leaves blocks
	 * already placed with no matching entry, while renaming METEOR only touches Java references.
	 */
	public static final RegistryObject<Block> METEOR = REGISTRY.register("meteor",
			() -> new MeteorBlock());
	public static final RegistryObject<Block> MANA_HARMONIZER = REGISTRY.register("mana_harmonizer",
			() -> new ManaHarmonizerBlock());
	/**
	 * The field is typed RegistryObject<Block>, so get() returns a plain Block. Code that needs
	 * members of TrialSwordBlock has to cast the result.
	 */
	public static final RegistryObject<Block> TRIAL_SWORD	 = REGISTRY.register("trial_sword",
    		() -> new TrialSwordBlock());
	public static final RegistryObject<Block> TAYGETA_MONOLITH= REGISTRY.register("taygeta_monolith",
			() -> new TaygetaMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_WALLS = REGISTRY.register("taygeta_walls",
			() -> new TaygetaWallsBlock());
	public static final RegistryObject<Block> TAYGETA_BETELGEUSE_MONOLITH = REGISTRY.register("taygeta_betelgeuse_monolith",
			() -> new TaygetaBetelgeuseMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_RIGEL_MONOLITH = REGISTRY.register("taygeta_rigel_monolith",
			() -> new TaygetaRigelMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_BELLATRIX_MONOLITH = REGISTRY.register("taygeta_bellatrix_monolith",
			() -> new TaygetaBellatrixMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_MINTAKA_MONOLITH = REGISTRY.register("taygeta_mintaka_monolith",
			() -> new TaygetaMintakaMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_ALNILAM_MONOLITH = REGISTRY.register("taygeta_alnilam_monolith",
			() -> new TaygetaAlnilamMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_ALNITAK_MONOLITH = REGISTRY.register("taygeta_alnitak_monolith",
			() -> new TaygetaAlnitakMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_SAIPH_MONOLITH = REGISTRY.register("taygeta_saiph_monolith",
			() -> new TaygetaSaiphMonolithBlock());
	public static final RegistryObject<Block> TAYGETA_MEISSA_MONOLITH = REGISTRY.register("taygeta_meissa_monolith",
			() -> new TaygetaMeissaMonolithBlock());
	/**
	 * Only the string decides the registered id, here "cynevo:taygeta_library_portal_block". It
	 * does not repeat "Block" as the class name does, so lookups must use the string exactly.
	 */
	public static final RegistryObject<Block> TAYGETA_LIBRARY_PORTAL_BLOCK = REGISTRY.register("taygeta_library_portal_block",
			() -> new TaygetaLibraryPortalBlockBlock());
	public static final RegistryObject<Block> MAIA_MONOLITH = REGISTRY.register("maia_monolith",
			() -> new MaiaMonolithBlock());
	public static final RegistryObject<Block> MAIA_CLOUD = REGISTRY.register("maia_cloud",
			() -> new MaiaCloudBlock());
	public static final RegistryObject<Block> MAIA_TRIAL_STARTER_BLOCK = REGISTRY.register("maia_trial_starter_block",
			() -> new MaiaTrialStarterBlockBlock());
	/**
	 * Each supplier returns a new instance when Forge calls it. The constructor call has to stay
	 * inside the lambda so that it runs at registration time rather than when this class loads.
	 */
	public static final RegistryObject<Block> ECHIDNA_TOMB_TELEPORTER = REGISTRY.register("echidna_tomb_teleporter",
			() -> new EchidnaTombTeleporterBlock());
	/**
	 * Code that can run before registration has finished can call isPresent() on a handle such as
	 * SNIPING_PLATFORM instead of get(), which avoids the exception described on REGISTRY.
	 */
	public static final RegistryObject<Block> SNIPING_PLATFORM = REGISTRY.register("sniping_platform",
			() -> new SnipingPlatformBlock());
}
