/*
 * Declares the mod's blocks as deferred entries. Each block constructor runs only when the block
 * registry is filled, and the RegistryObject fields are how other code reaches the built blocks.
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
import net.cynevo.block.HumaIceBlockBlock;
import net.cynevo.block.MagicStoneOreBlock;
import net.cynevo.block.ManaHarmonizerBlock;
import net.cynevo.block.MasterManaCrystalBlock;
import net.cynevo.block.MeteorBlock;
import net.cynevo.block.OfferingAltarBlock;
import net.cynevo.block.PyroxeneOreBlock;
import net.cynevo.block.SleepstateTransporterBlock;
import net.cynevo.block.WaterWalkPlatformBlock;
import net.cynevo.block.WitchTeaPartyPortalBlock;

/**
 * Block registrations for the "cynevo" namespace. Each string becomes the block id, so
 * "pyroxene_ore" is stored as cynevo:pyroxene_ore. Renaming an id breaks blocks already saved in
 * worlds and any model, blockstate or loot files keyed by it.
 */
public class CynevoModBlocks {
	/**
	 * The second argument is the namespace for every id below. get() on any field fails until this
	 * register has been attached to the mod event bus and the registry event has run.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "cynevo");
	/**
	 * Each supplier builds a block with no arguments, so its properties come from its own class.
	 * The registry calls the supplier once and keeps that instance.
	 */
	public static final RegistryObject<Block> PYROXENE_ORE = REGISTRY.register("pyroxene_ore", () -> new PyroxeneOreBlock());
	public static final RegistryObject<Block> OFFERING_ALTAR = REGISTRY.register("offering_altar", () -> new OfferingAltarBlock());
	public static final RegistryObject<Block> BOCCO_FRUIT = REGISTRY.register("bocco_fruit", () -> new BoccoFruitBlock());
	public static final RegistryObject<Block> MAGIC_STONE_ORE = REGISTRY.register("magic_stone_ore", () -> new MagicStoneOreBlock());
	public static final RegistryObject<Block> WITCH_TEA_PARTY_PORTAL = REGISTRY.register("witch_tea_party_portal", () -> new WitchTeaPartyPortalBlock());
	public static final RegistryObject<Block> SLEEPSTATE_TRANSPORTER = REGISTRY.register("sleepstate_transporter", () -> new SleepstateTransporterBlock());
	/**
	 * Ids must be unique within this register and use lower-case characters, since a duplicate or
	 * malformed string fails when the entry is added.
	 */
	public static final RegistryObject<Block> ANOMALY = REGISTRY.register("anomaly", () -> new AnomalyBlock());
	public static final RegistryObject<Block> ECHIDNA_TOMB_SPAWNER = REGISTRY.register("echidna_tomb_spawner", () -> new EchidnaTombSpawnerBlock());
	public static final RegistryObject<Block> MASTER_MANA_CRYSTAL = REGISTRY.register("master_mana_crystal", () -> new MasterManaCrystalBlock());
	public static final RegistryObject<Block> DONA_EARTH_BLOCK = REGISTRY.register("dona_earth_block", () -> new DonaEarthBlockBlock());
	public static final RegistryObject<Block> HUMA_ICE_BLOCK = REGISTRY.register("huma_ice_block", () -> new HumaIceBlockBlock());
	public static final RegistryObject<Block> WATER_WALK_PLATFORM = REGISTRY.register("water_walk_platform", () -> new WaterWalkPlatformBlock());
	public static final RegistryObject<Block> METEOR = REGISTRY.register("meteor", () -> new MeteorBlock());
	/**
	 * New blocks go after this line as another register call. The field must be static final so
	 * the entry is added when the class loads, before the registry event fires.
	 */
	public static final RegistryObject<Block> MANA_HARMONIZER = REGISTRY.register("mana_harmonizer", () -> new ManaHarmonizerBlock());
}
