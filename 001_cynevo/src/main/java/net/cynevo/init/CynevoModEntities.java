/*
 * Declares every entity type in the cynevo namespace as a deferred registry entry, and wires two
 * mod-bus handlers that finish setup for the living ones. Each static field calls register, which
 * queues a supplier that builds the EntityType only when Forge fills the entity registry. The
 * fields hand out RegistryObject handles that resolve after that point. Of the ninety-two types,
 * 28 are MobCategory.MISC and 64 are MONSTER, CREATURE or AMBIENT. The common-setup handler later
 * runs each living class's init() on the main thread, and the attribute handler maps each living
 * type to the value built from its createAttributes().
 */
package net.cynevo.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cynevo.entity.AlClauseriaProjectileEntity;
import net.cynevo.entity.AlGoaProjectileEntity;
import net.cynevo.entity.AlHumaProjectileEntity;
import net.cynevo.entity.AlJiwaldEntity;
import net.cynevo.entity.AlShihaDragonEntity;
import net.cynevo.entity.AnomalySliceProjectileProjectileEntity;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.CapellaEntity;
import net.cynevo.entity.CentaurEntity;
import net.cynevo.entity.CoffinMabeastEntity;
import net.cynevo.entity.DistortedObjectEntity;
import net.cynevo.entity.DonaProjectileEntity;
import net.cynevo.entity.DonaSpiritEntity;
import net.cynevo.entity.EarthDragonEntity;
import net.cynevo.entity.EchidnaEntity;
import net.cynevo.entity.ElDonaProjectileEntity;
import net.cynevo.entity.ElDonaSpikesEntity;
import net.cynevo.entity.ElFulaProjectileEntity;
import net.cynevo.entity.ElGoaProjectileEntity;
import net.cynevo.entity.ElHumaProjectileEntity;
import net.cynevo.entity.ElShamakProjectileEntity;
import net.cynevo.entity.ElsaGranhirteEntity;
import net.cynevo.entity.EmiliaEntity;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.FireBeamEntity;
import net.cynevo.entity.FulaProjectileEntity;
import net.cynevo.entity.FulaSpiritEntity;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.GoaProjectileEntity;
import net.cynevo.entity.GoaSpiritEntity;
import net.cynevo.entity.GreatSpiritMuspelEntity;
import net.cynevo.entity.GreatSpiritOdglassEntity;
import net.cynevo.entity.GreatSpiritPuckEntity;
import net.cynevo.entity.GreatSpiritZarestiaEntity;
import net.cynevo.entity.GuiltyloweEntity;
import net.cynevo.entity.HakugeiCloneEntity;
import net.cynevo.entity.HakugeiEntity;
import net.cynevo.entity.HalfSoldierEntity;
import net.cynevo.entity.HellSnipeEntity;
import net.cynevo.entity.HumaProjectile1Entity;
import net.cynevo.entity.HumaSpiritEntity;
import net.cynevo.entity.IceSoldierEntity;
import net.cynevo.entity.InvisibleProvidenceEntity;
import net.cynevo.entity.InvisibleProvidenceHandEntity;
import net.cynevo.entity.JiwaldProjectileEntity;
import net.cynevo.entity.KurohebiEntity;
import net.cynevo.entity.KurohebiVenomEntity;
import net.cynevo.entity.LyeBatenkaitosEntity;
import net.cynevo.entity.MinyaProjectileEntity;
import net.cynevo.entity.OneBlowOneHundredFelledEntity;
import net.cynevo.entity.OousagiEntity;
import net.cynevo.entity.PetelGeuseUnseenHandEntity;
import net.cynevo.entity.PetelgeuseFingerEntity;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;
import net.cynevo.entity.PetelgeuseSpiderEntity;
import net.cynevo.entity.PetraLeyteEntity;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.RegulusCorneasEntity;
import net.cynevo.entity.RegulusEntity;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.ReinhardVanAstreaEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.RoyAlphardEntity;
import net.cynevo.entity.SandWormEntity;
import net.cynevo.entity.ShamakProjectileEntity;
import net.cynevo.entity.ShaulaEntity;
import net.cynevo.entity.ShihaSpearEntity;
import net.cynevo.entity.SpiritAlJiwaldEntity;
import net.cynevo.entity.SpiritFulaProjectileEntity;
import net.cynevo.entity.SpiritShihaSpearEntity;
import net.cynevo.entity.SubaruEntity;
import net.cynevo.entity.SylphyEntity;
import net.cynevo.entity.TrialVolcanicaEntity;
import net.cynevo.entity.UlHumaProjectileEntity;
import net.cynevo.entity.UlJiwaldProjectileEntity;
import net.cynevo.entity.UlShamakProjectileEntity;
import net.cynevo.entity.UnseenHandBlockEntity;
import net.cynevo.entity.UnseenHandDoubleEntity;
import net.cynevo.entity.UnseenHandEntity;
import net.cynevo.entity.UnseenHandQuadEntity;
import net.cynevo.entity.UnseenHandSevenEntity;
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.entity.WhiteMistEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WilhelmTrainingEntity;
import net.cynevo.entity.WilhelmValorEntity;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.entity.WolgarmEntity;
import net.cynevo.entity.YangSpiritEntity;
import net.cynevo.entity.YinSpiritEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CynevoModEntities {
	/**
	 * This must stay the first field. Static initializers run top to bottom, and every field below
	 * calls register, which reads REGISTRY. If it were declared after them, it would still be null
	 * when they ran, and loading the class would fail. The "cynevo" string becomes the namespace
	 * of every id, so "rem" is saved as "cynevo:rem".
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"cynevo");
	/**
	 * Every registry string becomes a saved id, such as "cynevo:white_mist". Worlds store
	 * entities by that id, so renaming a string makes saved entities of that type unknown on load.
	 * The Java field and class names can change freely. Living types use update interval 3 and a
	 * client factory. Each one also needs a matching init() call and an attribute entry further
	 * down.
	 */
	public static final RegistryObject<EntityType<WhiteMistEntity>> WHITE_MIST = register("white_mist",
			EntityType.Builder.<WhiteMistEntity>m_20704_(WhiteMistEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
					.setCustomClientFactory(WhiteMistEntity::new).m_20719_().m_20699_(4f, 4f));
	/**
	 * The six spirit entries from FULA_SPIRIT to YANG_SPIRIT share one shape: AMBIENT category,
	 * tracking range 64 and the 0.3f, 0.3f pair passed to m_20699_. In vanilla, AMBIENT is the
	 * spawn-cap category that bats count against, so these types compete with bats rather than
	 * with the MONSTER or CREATURE entries.
	 */
	public static final RegistryObject<EntityType<FulaSpiritEntity>> FULA_SPIRIT = register("fula_spirit",
			EntityType.Builder.<FulaSpiritEntity>m_20704_(FulaSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FulaSpiritEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<DonaSpiritEntity>> DONA_SPIRIT = register("dona_spirit",
			EntityType.Builder.<DonaSpiritEntity>m_20704_(DonaSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DonaSpiritEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<HumaSpiritEntity>> HUMA_SPIRIT = register("huma_spirit",
			EntityType.Builder.<HumaSpiritEntity>m_20704_(HumaSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HumaSpiritEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<GoaSpiritEntity>> GOA_SPIRIT = register("goa_spirit",
			EntityType.Builder.<GoaSpiritEntity>m_20704_(GoaSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GoaSpiritEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * YIN_SPIRIT and YANG_SPIRIT have identical builder settings but are two types with two ids.
	 * Each keeps its own entity class, its own init() call and its own attribute entry, and a
	 * saved instance of one never loads as the other.
	 */
	public static final RegistryObject<EntityType<YinSpiritEntity>> YIN_SPIRIT = register("yin_spirit",
			EntityType.Builder.<YinSpiritEntity>m_20704_(YinSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(YinSpiritEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<YangSpiritEntity>> YANG_SPIRIT = register("yang_spirit",
			EntityType.Builder.<YangSpiritEntity>m_20704_(YangSpiritEntity::new, MobCategory.AMBIENT)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(YangSpiritEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Tracking range 75 here and on WHITE_MIST is above the 64 that most entries use. A larger
	 * range makes the server keep sending this entity to players who are farther away, which costs
	 * more network traffic.
	 */
	public static final RegistryObject<EntityType<ReinhardVanAstreaEntity>> REINHARD_VAN_ASTREA = register(
			"reinhard_van_astrea",
			EntityType.Builder.<ReinhardVanAstreaEntity>m_20704_(ReinhardVanAstreaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(75).setUpdateInterval(3)
					.setCustomClientFactory(ReinhardVanAstreaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * CREATURE, unlike the MONSTER entries around it, puts this type under the creature spawn cap.
	 * The category is fixed when the type is built, so changing it affects every instance of the
	 * type, including ones already in saved worlds.
	 */
	public static final RegistryObject<EntityType<EmiliaEntity>> EMILIA = register("emilia",
			EntityType.Builder.<EmiliaEntity>m_20704_(EmiliaEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EmiliaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * UNSEEN_HAND and PETEL_GEUSE_UNSEEN_HAND use the 0.4f, 0.4f pair, while the later
	 * UNSEEN_HAND_* family uses 1f, 1f. All of these are distinct types with distinct ids, so
	 * changing one hand builder leaves the others as they were.
	 */
	public static final RegistryObject<EntityType<UnseenHandEntity>> UNSEEN_HAND = register("unseen_hand",
			EntityType.Builder.<UnseenHandEntity>m_20704_(UnseenHandEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandEntity::new).m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<PetelGeuseUnseenHandEntity>> PETEL_GEUSE_UNSEEN_HAND = register(
			"petel_geuse_unseen_hand",
			EntityType.Builder.<PetelGeuseUnseenHandEntity>m_20704_(PetelGeuseUnseenHandEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetelGeuseUnseenHandEntity::new).m_20699_(0.4f, 0.4f));
	/**
	 * This is one of nine entries that add m_20719_() before m_20699_. The others are WHITE_MIST,
	 * KUROHEBI_VENOM, ROSWAAL_MATHERS, GREAT_SPIRIT_PUCK, GREAT_SPIRIT_ODGLASS,
	 * GREAT_SPIRIT_MUSPEL, REID_ASTREA and TRIAL_VOLCANICA. Copying one of these lines to make a
	 * new type carries that call along, so check whether it belongs.
	 */
	public static final RegistryObject<EntityType<ElDonaSpikesEntity>> EL_DONA_SPIKES = register("el_dona_spikes",
			EntityType.Builder.<ElDonaSpikesEntity>m_20704_(ElDonaSpikesEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElDonaSpikesEntity::new).m_20719_().m_20699_(1.5f, 2f));
	/**
	 * Tracking range 70 appears on this entry only. Every other living type uses 64 or one of the
	 * larger values listed on the other entries.
	 */
	public static final RegistryObject<EntityType<OousagiEntity>> OOUSAGI = register("oousagi",
			EntityType.Builder.<OousagiEntity>m_20704_(OousagiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(70).setUpdateInterval(3)
					.setCustomClientFactory(OousagiEntity::new).m_20699_(0.4f, 0.5f));
	/**
	 * This is CREATURE with range 80. KUROHEBI_VENOM below is a separate MONSTER type with range
	 * 64 and its own m_20719_ call. The two share no builder, so editing one never changes the
	 * other.
	 */
	public static final RegistryObject<EntityType<KurohebiEntity>> KUROHEBI = register("kurohebi",
			EntityType.Builder.<KurohebiEntity>m_20704_(KurohebiEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(KurohebiEntity::new).m_20699_(1.3f, 2.5f));
	/**
	 * Despite the name, this is a MONSTER type, not MISC, so it has an init() call and an
	 * attribute entry, unlike the MISC projectiles that follow. Its position between living fields
	 * matches its position in both handler lists.
	 */
	public static final RegistryObject<EntityType<KurohebiVenomEntity>> KUROHEBI_VENOM = register("kurohebi_venom",
			EntityType.Builder.<KurohebiVenomEntity>m_20704_(KurohebiVenomEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KurohebiVenomEntity::new).m_20719_().m_20699_(0.4f, 0.7f));
	public static final RegistryObject<EntityType<EarthDragonEntity>> EARTH_DRAGON = register("earth_dragon",
			EntityType.Builder.<EarthDragonEntity>m_20704_(EarthDragonEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EarthDragonEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * INVISIBLE_PROVIDENCE and INVISIBLE_PROVIDENCE_HAND, near the end of the file, are separate
	 * living types with separate ids. The hand type sits second to last in both init and
	 * registerAttributes, just before AL_SHIHA_DRAGON.
	 */
	public static final RegistryObject<EntityType<InvisibleProvidenceEntity>> INVISIBLE_PROVIDENCE = register(
			"invisible_providence",
			EntityType.Builder.<InvisibleProvidenceEntity>m_20704_(InvisibleProvidenceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(InvisibleProvidenceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Range 115 is shared only with REGULUS. The ids "cynevo:regulus_corneas" and "cynevo:regulus"
	 * belong to separate entity classes, so worlds keep each kind apart and a range change meant
	 * for both has to be made in two places.
	 */
	public static final RegistryObject<EntityType<RegulusCorneasEntity>> REGULUS_CORNEAS = register("regulus_corneas",
			EntityType.Builder.<RegulusCorneasEntity>m_20704_(RegulusCorneasEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(115).setUpdateInterval(3)
					.setCustomClientFactory(RegulusCorneasEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Range 85 appears on this entry only, between the 80 of the great spirits and the 100 of
	 * HAKUGEI.
	 */
	public static final RegistryObject<EntityType<EchidnaEntity>> ECHIDNA = register("echidna",
			EntityType.Builder.<EchidnaEntity>m_20704_(EchidnaEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(85).setUpdateInterval(3)
					.setCustomClientFactory(EchidnaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the first MISC entry; MISC entries have no line in init or registerAttributes. MISC
	 * is the category vanilla uses for non-mob entities such as arrows. Update interval 1 syncs
	 * movement every tick. At 20 ticks per second that is 20 updates a second, against about 6.7
	 * for the interval-3 living types (20 / 3), so clients correct fast-moving entities three
	 * times as often.
	 */
	public static final RegistryObject<EntityType<FulaProjectileEntity>> FULA_PROJECTILE = register(
			"fula_projectile",
			EntityType.Builder.<FulaProjectileEntity>m_20704_(FulaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FulaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * The id keeps the trailing "_1", giving "cynevo:huma_projectile_1". Its 0.5f, 0.5f pair
	 * differs from the 0.4f, 0.4f of FULA_PROJECTILE above.
	 */
	public static final RegistryObject<EntityType<HumaProjectile1Entity>> HUMA_PROJECTILE_1 = register(
			"huma_projectile_1",
			EntityType.Builder.<HumaProjectile1Entity>m_20704_(HumaProjectile1Entity::new, MobCategory.MISC)
					.setCustomClientFactory(HumaProjectile1Entity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * MISC entries call setCustomClientFactory first, while living entries call it last. These
	 * Forge builder setters each set their own field and return the builder, so the differing
	 * order has no effect. In each entry the two ::new references bind to whichever constructor
	 * fits the functional type that method expects.
	 */
	public static final RegistryObject<EntityType<DonaProjectileEntity>> DONA_PROJECTILE = register(
			"dona_projectile",
			EntityType.Builder.<DonaProjectileEntity>m_20704_(DonaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DonaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * GOA_PROJECTILE through UL_JIWALD_PROJECTILE all use the 0.5f, 0.5f pair. FULA_PROJECTILE,
	 * SPIRIT_FULA_PROJECTILE, AL_HUMA_PROJECTILE, AL_CLAUSERIA_PROJECTILE and AL_GOA_PROJECTILE
	 * use 0.4f, 0.4f instead.
	 */
	public static final RegistryObject<EntityType<GoaProjectileEntity>> GOA_PROJECTILE = register("goa_projectile",
			EntityType.Builder.<GoaProjectileEntity>m_20704_(GoaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(GoaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The plain, El and Ul projectile groups each give their own type and id, for example
	 * "cynevo:shamak_projectile", "cynevo:el_shamak_projectile" and "cynevo:ul_shamak_projectile".
	 * Nothing here links a group together, so each needs its own entry and its own class.
	 */
	public static final RegistryObject<EntityType<ShamakProjectileEntity>> SHAMAK_PROJECTILE = register(
			"shamak_projectile",
			EntityType.Builder.<ShamakProjectileEntity>m_20704_(ShamakProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ShamakProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<JiwaldProjectileEntity>> JIWALD_PROJECTILE = register(
			"jiwald_projectile",
			EntityType.Builder.<JiwaldProjectileEntity>m_20704_(JiwaldProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(JiwaldProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * EL_FULA_PROJECTILE uses 0.5f where FULA_PROJECTILE uses 0.4f. The El and Ul builders are
	 * written out separately rather than derived from the plain ones, so a change to one never
	 * spreads.
	 */
	public static final RegistryObject<EntityType<ElFulaProjectileEntity>> EL_FULA_PROJECTILE = register(
			"el_fula_projectile",
			EntityType.Builder.<ElFulaProjectileEntity>m_20704_(ElFulaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElFulaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ElDonaProjectileEntity>> EL_DONA_PROJECTILE = register(
			"el_dona_projectile",
			EntityType.Builder.<ElDonaProjectileEntity>m_20704_(ElDonaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElDonaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ElHumaProjectileEntity>> EL_HUMA_PROJECTILE = register(
			"el_huma_projectile",
			EntityType.Builder.<ElHumaProjectileEntity>m_20704_(ElHumaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElHumaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ElGoaProjectileEntity>> EL_GOA_PROJECTILE = register(
			"el_goa_projectile",
			EntityType.Builder.<ElGoaProjectileEntity>m_20704_(ElGoaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElGoaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ElShamakProjectileEntity>> EL_SHAMAK_PROJECTILE = register(
			"el_shamak_projectile",
			EntityType.Builder.<ElShamakProjectileEntity>m_20704_(ElShamakProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ElShamakProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<UlHumaProjectileEntity>> UL_HUMA_PROJECTILE = register(
			"ul_huma_projectile",
			EntityType.Builder.<UlHumaProjectileEntity>m_20704_(UlHumaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(UlHumaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<UlShamakProjectileEntity>> UL_SHAMAK_PROJECTILE = register(
			"ul_shamak_projectile",
			EntityType.Builder.<UlShamakProjectileEntity>m_20704_(UlShamakProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(UlShamakProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<UlJiwaldProjectileEntity>> UL_JIWALD_PROJECTILE = register(
			"ul_jiwald_projectile",
			EntityType.Builder.<UlJiwaldProjectileEntity>m_20704_(UlJiwaldProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(UlJiwaldProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The doubled "projectile" is part of the saved id
	 * "cynevo:anomaly_slice_projectile_projectile". The string has to stay exactly as written
	 * for saved entities of this type to load.
	 */
	public static final RegistryObject<EntityType<AnomalySliceProjectileProjectileEntity>> ANOMALY_SLICE_PROJECTILE_PROJECTILE = register(
			"anomaly_slice_projectile_projectile",
			EntityType.Builder
					.<AnomalySliceProjectileProjectileEntity>m_20704_(AnomalySliceProjectileProjectileEntity::new,
							MobCategory.MISC)
					.setCustomClientFactory(AnomalySliceProjectileProjectileEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.m_20699_(0.5f, 0.5f));
	/**
	 * Tracking range 164 is the largest value in the file, more than two and a half times the 64
	 * used by most entries. This entry also calls m_20719_.
	 */
	public static final RegistryObject<EntityType<RoswaalMathersEntity>> ROSWAAL_MATHERS = register(
			"roswaal_mathers",
			EntityType.Builder.<RoswaalMathersEntity>m_20704_(RoswaalMathersEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(164).setUpdateInterval(3)
					.setCustomClientFactory(RoswaalMathersEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * FIRE_BEAM sits among living fields but is MISC with interval 1. Its position does not add it
	 * to init or registerAttributes, and it has no line in either.
	 */
	public static final RegistryObject<EntityType<FireBeamEntity>> FIRE_BEAM = register("fire_beam",
			EntityType.Builder.<FireBeamEntity>m_20704_(FireBeamEntity::new, MobCategory.MISC)
					.setCustomClientFactory(FireBeamEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BeatriceEntity>> BEATRICE = register("beatrice",
			EntityType.Builder.<BeatriceEntity>m_20704_(BeatriceEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BeatriceEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * AL_HUMA_PROJECTILE is declared well away from the other Huma projectiles. Saved instances
	 * are identified by the id string, not by where the field sits in this list.
	 */
	public static final RegistryObject<EntityType<AlHumaProjectileEntity>> AL_HUMA_PROJECTILE = register(
			"al_huma_projectile",
			EntityType.Builder.<AlHumaProjectileEntity>m_20704_(AlHumaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AlHumaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * SHIHA_SPEAR and SPIRIT_SHIHA_SPEAR further down are separate MISC types with identical
	 * builder settings. Only the entity class and the id differ.
	 */
	public static final RegistryObject<EntityType<ShihaSpearEntity>> SHIHA_SPEAR = register("shiha_spear",
			EntityType.Builder.<ShihaSpearEntity>m_20704_(ShihaSpearEntity::new, MobCategory.MISC)
					.setCustomClientFactory(ShihaSpearEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The 0.6f, 1.2f pair differs from the 0.6f, 1.8f that ICE_SOLDIER and most living entries
	 * use.
	 */
	public static final RegistryObject<EntityType<HalfSoldierEntity>> HALF_SOLDIER = register("half_soldier",
			EntityType.Builder.<HalfSoldierEntity>m_20704_(HalfSoldierEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HalfSoldierEntity::new).m_20699_(0.6f, 1.2f));
	public static final RegistryObject<EntityType<IceSoldierEntity>> ICE_SOLDIER = register("ice_soldier",
			EntityType.Builder.<IceSoldierEntity>m_20704_(IceSoldierEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(IceSoldierEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * This is the only entry whose first float is larger than its second, 2f against 0.5f. It is
	 * still MISC with interval 1 like the projectiles, so it has no init or attribute line.
	 */
	public static final RegistryObject<EntityType<OneBlowOneHundredFelledEntity>> ONE_BLOW_ONE_HUNDRED_FELLED = register(
			"one_blow_one_hundred_felled",
			EntityType.Builder.<OneBlowOneHundredFelledEntity>m_20704_(OneBlowOneHundredFelledEntity::new,
					MobCategory.MISC)
					.setCustomClientFactory(OneBlowOneHundredFelledEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(2f, 0.5f));
	public static final RegistryObject<EntityType<MinyaProjectileEntity>> MINYA_PROJECTILE = register(
			"minya_projectile",
			EntityType.Builder.<MinyaProjectileEntity>m_20704_(MinyaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(MinyaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<AlClauseriaProjectileEntity>> AL_CLAUSERIA_PROJECTILE = register(
			"al_clauseria_projectile",
			EntityType.Builder.<AlClauseriaProjectileEntity>m_20704_(AlClauseriaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AlClauseriaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<AlGoaProjectileEntity>> AL_GOA_PROJECTILE = register(
			"al_goa_projectile",
			EntityType.Builder.<AlGoaProjectileEntity>m_20704_(AlGoaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AlGoaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	/**
	 * Unlike its neighbours, the id "al_jiwald" has no "_projectile" suffix, yet the builder is
	 * the same MISC, interval-1 setup. The id string, not the suffix, decides how saved instances
	 * are found.
	 */
	public static final RegistryObject<EntityType<AlJiwaldEntity>> AL_JIWALD = register("al_jiwald",
			EntityType.Builder.<AlJiwaldEntity>m_20704_(AlJiwaldEntity::new, MobCategory.MISC)
					.setCustomClientFactory(AlJiwaldEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * The four great-spirit entries all use CREATURE and range 80, but their float pairs vary
	 * widely, from 0.6f, 1.8f for ZARESTIA to 4f, 8f for MUSPEL. ZARESTIA is the only one of the
	 * four without m_20719_.
	 */
	public static final RegistryObject<EntityType<GreatSpiritPuckEntity>> GREAT_SPIRIT_PUCK = register(
			"great_spirit_puck",
			EntityType.Builder.<GreatSpiritPuckEntity>m_20704_(GreatSpiritPuckEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(GreatSpiritPuckEntity::new).m_20719_().m_20699_(2.7f, 3.2f));
	public static final RegistryObject<EntityType<GreatSpiritOdglassEntity>> GREAT_SPIRIT_ODGLASS = register(
			"great_spirit_odglass",
			EntityType.Builder.<GreatSpiritOdglassEntity>m_20704_(GreatSpiritOdglassEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(GreatSpiritOdglassEntity::new).m_20719_().m_20699_(1.75f, 6f));
	public static final RegistryObject<EntityType<GreatSpiritZarestiaEntity>> GREAT_SPIRIT_ZARESTIA = register(
			"great_spirit_zarestia",
			EntityType.Builder.<GreatSpiritZarestiaEntity>m_20704_(GreatSpiritZarestiaEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(GreatSpiritZarestiaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<GreatSpiritMuspelEntity>> GREAT_SPIRIT_MUSPEL = register(
			"great_spirit_muspel",
			EntityType.Builder.<GreatSpiritMuspelEntity>m_20704_(GreatSpiritMuspelEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(GreatSpiritMuspelEntity::new).m_20719_().m_20699_(4f, 8f));
	/**
	 * DISTORTED_OBJECT is MISC with interval 1, so, like the projectiles, it appears in neither
	 * setup list.
	 */
	public static final RegistryObject<EntityType<DistortedObjectEntity>> DISTORTED_OBJECT = register(
			"distorted_object",
			EntityType.Builder.<DistortedObjectEntity>m_20704_(DistortedObjectEntity::new, MobCategory.MISC)
					.setCustomClientFactory(DistortedObjectEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * SYLPHY through LYE_BATENKAITOS are living types with range 64, except REGULUS at 115. Their
	 * init() and attribute lines follow the same order as these fields.
	 */
	public static final RegistryObject<EntityType<SylphyEntity>> SYLPHY = register("sylphy",
			EntityType.Builder.<SylphyEntity>m_20704_(SylphyEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SylphyEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * WILHELM, WILHELM_TRAINING and WILHELM_VALOR have identical builder settings: CREATURE, range
	 * 64 and 0.6f, 1.8f. Each still has its own id and its own class, and each needs its own
	 * init() and attribute line.
	 */
	public static final RegistryObject<EntityType<WilhelmEntity>> WILHELM = register("wilhelm",
			EntityType.Builder.<WilhelmEntity>m_20704_(WilhelmEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WilhelmEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WilhelmTrainingEntity>> WILHELM_TRAINING = register(
			"wilhelm_training",
			EntityType.Builder.<WilhelmTrainingEntity>m_20704_(WilhelmTrainingEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WilhelmTrainingEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WitchCultistEntity>> WITCH_CULTIST = register("witch_cultist",
			EntityType.Builder.<WitchCultistEntity>m_20704_(WitchCultistEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WitchCultistEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PetraLeyteEntity>> PETRA_LEYTE = register("petra_leyte",
			EntityType.Builder.<PetraLeyteEntity>m_20704_(PetraLeyteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetraLeyteEntity::new).m_20699_(0.4f, 1.5f));
	/**
	 * REM and RAM are separate MONSTER types with identical builder settings. Only the id string
	 * tells their saved instances apart.
	 */
	public static final RegistryObject<EntityType<RemEntity>> REM = register("rem",
			EntityType.Builder.<RemEntity>m_20704_(RemEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RemEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RamEntity>> RAM = register("ram",
			EntityType.Builder.<RamEntity>m_20704_(RamEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RamEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The field name and the id use "tinzel", while the entity class uses "Tinsel". Only the id
	 * string "cynevo:garfiel_tinzel" is stored with saved entities, so the class name can change
	 * but the string cannot.
	 */
	public static final RegistryObject<EntityType<GarfielTinselEntity>> GARFIEL_TINZEL = register("garfiel_tinzel",
			EntityType.Builder.<GarfielTinselEntity>m_20704_(GarfielTinselEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GarfielTinselEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<RegulusEntity>> REGULUS = register("regulus",
			EntityType.Builder.<RegulusEntity>m_20704_(RegulusEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(115).setUpdateInterval(3)
					.setCustomClientFactory(RegulusEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ReidAstreaEntity>> REID_ASTREA = register("reid_astrea",
			EntityType.Builder.<ReidAstreaEntity>m_20704_(ReidAstreaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ReidAstreaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CoffinMabeastEntity>> COFFIN_MABEAST = register("coffin_mabeast",
			EntityType.Builder.<CoffinMabeastEntity>m_20704_(CoffinMabeastEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CoffinMabeastEntity::new).m_20699_(1f, 3.5f));
	public static final RegistryObject<EntityType<LyeBatenkaitosEntity>> LYE_BATENKAITOS = register(
			"lye_batenkaitos",
			EntityType.Builder.<LyeBatenkaitosEntity>m_20704_(LyeBatenkaitosEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(LyeBatenkaitosEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three SPIRIT_* MISC entries repeat the settings of FULA_PROJECTILE, SHIHA_SPEAR and
	 * AL_JIWALD under new ids. Sharing settings does not share identity, so changing one of these
	 * builders leaves its counterpart untouched.
	 */
	public static final RegistryObject<EntityType<SpiritFulaProjectileEntity>> SPIRIT_FULA_PROJECTILE = register(
			"spirit_fula_projectile",
			EntityType.Builder
					.<SpiritFulaProjectileEntity>m_20704_(SpiritFulaProjectileEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SpiritFulaProjectileEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.4f, 0.4f));
	public static final RegistryObject<EntityType<SpiritShihaSpearEntity>> SPIRIT_SHIHA_SPEAR = register(
			"spirit_shiha_spear",
			EntityType.Builder.<SpiritShihaSpearEntity>m_20704_(SpiritShihaSpearEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SpiritShihaSpearEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SpiritAlJiwaldEntity>> SPIRIT_AL_JIWALD = register(
			"spirit_al_jiwald",
			EntityType.Builder.<SpiritAlJiwaldEntity>m_20704_(SpiritAlJiwaldEntity::new, MobCategory.MISC)
					.setCustomClientFactory(SpiritAlJiwaldEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<RoyAlphardEntity>> ROY_ALPHARD = register("roy_alphard",
			EntityType.Builder.<RoyAlphardEntity>m_20704_(RoyAlphardEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RoyAlphardEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CapellaEntity>> CAPELLA = register("capella",
			EntityType.Builder.<CapellaEntity>m_20704_(CapellaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CapellaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WolgarmEntity>> WOLGARM = register("wolgarm",
			EntityType.Builder.<WolgarmEntity>m_20704_(WolgarmEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WolgarmEntity::new).m_20699_(0.8f, 1.2f));
	/**
	 * Range 100 is shared only with TRIAL_VOLCANICA. HAKUGEI_CLONE right below has the same 7f, 7f
	 * pair but range 64, so a change meant for both entries has to be made twice.
	 */
	public static final RegistryObject<EntityType<HakugeiEntity>> HAKUGEI = register("hakugei",
			EntityType.Builder.<HakugeiEntity>m_20704_(HakugeiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(HakugeiEntity::new).m_20699_(7f, 7f));
	public static final RegistryObject<EntityType<HakugeiCloneEntity>> HAKUGEI_CLONE = register("hakugei_clone",
			EntityType.Builder.<HakugeiCloneEntity>m_20704_(HakugeiCloneEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HakugeiCloneEntity::new).m_20699_(7f, 7f));
	public static final RegistryObject<EntityType<GuiltyloweEntity>> GUILTYLOWE = register("guiltylowe",
			EntityType.Builder.<GuiltyloweEntity>m_20704_(GuiltyloweEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GuiltyloweEntity::new).m_20699_(1.8f, 1.8f));
	public static final RegistryObject<EntityType<SubaruEntity>> SUBARU = register("subaru",
			EntityType.Builder.<SubaruEntity>m_20704_(SubaruEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SubaruEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The three PETELGEUSE_* entries and PETEL_GEUSE_UNSEEN_HAND split the prefix in two ways, and
	 * the ids follow it ("petelgeuse_finger" against "petel_geuse_unseen_hand"). Each string must
	 * stay exactly as written for its saved entities to load.
	 */
	public static final RegistryObject<EntityType<PetelgeuseRomaneeContiEntity>> PETELGEUSE_ROMANEE_CONTI = register(
			"petelgeuse_romanee_conti",
			EntityType.Builder.<PetelgeuseRomaneeContiEntity>m_20704_(PetelgeuseRomaneeContiEntity::new,
					MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetelgeuseRomaneeContiEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PetelgeuseFingerEntity>> PETELGEUSE_FINGER = register(
			"petelgeuse_finger",
			EntityType.Builder.<PetelgeuseFingerEntity>m_20704_(PetelgeuseFingerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetelgeuseFingerEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<PetelgeuseSpiderEntity>> PETELGEUSE_SPIDER = register(
			"petelgeuse_spider",
			EntityType.Builder.<PetelgeuseSpiderEntity>m_20704_(PetelgeuseSpiderEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(PetelgeuseSpiderEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ElsaGranhirteEntity>> ELSA_GRANHIRTE = register("elsa_granhirte",
			EntityType.Builder.<ElsaGranhirteEntity>m_20704_(ElsaGranhirteEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ElsaGranhirteEntity::new).m_20699_(0.5f, 1.6f));
	public static final RegistryObject<EntityType<FelixArgyleEntity>> FELIX_ARGYLE = register("felix_argyle",
			EntityType.Builder.<FelixArgyleEntity>m_20704_(FelixArgyleEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FelixArgyleEntity::new).m_20699_(0.4f, 1.6f));
	public static final RegistryObject<EntityType<WilhelmValorEntity>> WILHELM_VALOR = register("wilhelm_valor",
			EntityType.Builder.<WilhelmValorEntity>m_20704_(WilhelmValorEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WilhelmValorEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<ShaulaEntity>> SHAULA = register("shaula",
			EntityType.Builder.<ShaulaEntity>m_20704_(ShaulaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShaulaEntity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<CentaurEntity>> CENTAUR = register("centaur",
			EntityType.Builder.<CentaurEntity>m_20704_(CentaurEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CentaurEntity::new).m_20699_(1.4f, 2.2f));
	/**
	 * This is the last entry to call m_20719_, combined with range 100 and the 6f, 6f pair.
	 */
	public static final RegistryObject<EntityType<TrialVolcanicaEntity>> TRIAL_VOLCANICA = register("trial_volcanica",
			EntityType.Builder.<TrialVolcanicaEntity>m_20704_(TrialVolcanicaEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(TrialVolcanicaEntity::new).m_20719_().m_20699_(6f, 6f));
	public static final RegistryObject<EntityType<SandWormEntity>> SAND_WORM = register("sand_worm",
			EntityType.Builder.<SandWormEntity>m_20704_(SandWormEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SandWormEntity::new).m_20699_(3f, 3f));
	/**
	 * The six UNSEEN_HAND_* variants from SINGLE to BLOCK are built identically, with MONSTER,
	 * range 64 and 1f, 1f, and differ only in class and id. Their init() and attribute lines keep
	 * the same order: SINGLE, DOUBLE, QUAD, SEVEN, TEN, BLOCK.
	 */
	public static final RegistryObject<EntityType<UnseenHandSingleEntity>> UNSEEN_HAND_SINGLE = register("unseen_hand_single",
			EntityType.Builder.<UnseenHandSingleEntity>m_20704_(UnseenHandSingleEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandSingleEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<UnseenHandDoubleEntity>> UNSEEN_HAND_DOUBLE = register("unseen_hand_double",
			EntityType.Builder.<UnseenHandDoubleEntity>m_20704_(UnseenHandDoubleEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandDoubleEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<UnseenHandQuadEntity>> UNSEEN_HAND_QUAD = register("unseen_hand_quad",
			EntityType.Builder.<UnseenHandQuadEntity>m_20704_(UnseenHandQuadEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandQuadEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<UnseenHandSevenEntity>> UNSEEN_HAND_SEVEN = register("unseen_hand_seven",
			EntityType.Builder.<UnseenHandSevenEntity>m_20704_(UnseenHandSevenEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandSevenEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<UnseenHandTenEntity>> UNSEEN_HAND_TEN = register("unseen_hand_ten",
			EntityType.Builder.<UnseenHandTenEntity>m_20704_(UnseenHandTenEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandTenEntity::new).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<UnseenHandBlockEntity>> UNSEEN_HAND_BLOCK = register("unseen_hand_block",
			EntityType.Builder.<UnseenHandBlockEntity>m_20704_(UnseenHandBlockEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(UnseenHandBlockEntity::new).m_20699_(1f, 1f));
	/**
	 * INVISIBLE_PROVIDENCE_HAND uses the 1f, 1f hand settings but is a separate type from both
	 * UNSEEN_HAND and INVISIBLE_PROVIDENCE.
	 */
	public static final RegistryObject<EntityType<InvisibleProvidenceHandEntity>> INVISIBLE_PROVIDENCE_HAND = register("invisible_providence_hand",
			EntityType.Builder.<InvisibleProvidenceHandEntity>m_20704_(InvisibleProvidenceHandEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(InvisibleProvidenceHandEntity::new).m_20699_(1f, 1f));
	/**
	 * This is the last living type, CREATURE with 2f, 2f. Its init() call and its attribute entry
	 * are also last in their handlers.
	 */
	public static final RegistryObject<EntityType<AlShihaDragonEntity>> AL_SHIHA_DRAGON = register("al_shiha_dragon",
			EntityType.Builder.<AlShihaDragonEntity>m_20704_(AlShihaDragonEntity::new, MobCategory.CREATURE)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AlShihaDragonEntity::new).m_20699_(2f, 2f));
	/**
	 * HELL_SNIPE closes the list as a MISC, interval-1 type, so unlike the entry above it has no
	 * line in either handler. Its saved id is "cynevo:hell_snipe".
	 */
	public static final RegistryObject<EntityType<HellSnipeEntity>> HELL_SNIPE = register("hell_snipe",
			EntityType.Builder.<HellSnipeEntity>m_20704_(HellSnipeEntity::new, MobCategory.MISC)
					.setCustomClientFactory(HellSnipeEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));

	/**
	 * Builder settings are applied when each field initializer runs at class load, but
	 * m_20712_(registryname) runs only inside the supplier, which DeferredRegister invokes while
	 * Forge fills the entity registry. DeferredRegister rejects a name registered twice and any
	 * registration after its registry event has fired. So this class must be loaded before then,
	 * and no two fields may share a string.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures entityTypeBuilder, so each builder object stays alive until the
		// supplier runs. The same string serves as the registry key and as the argument to
		// m_20712_.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup runs once, after all registries are filled. It holds exactly the living types,
	 * in the same set and order as registerAttributes and as the non-MISC fields above: 64 calls
	 * in each. A new living type needs a line here and a line there.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent handlers can run on worker threads in parallel with other mods.
		// enqueueWork has Forge run the lambda on the main thread after that phase, so the init()
		// calls run one after another. If one throws, the calls after it in this lambda do not
		// run.
		event.enqueueWork(() -> {
			WhiteMistEntity.init();
			FulaSpiritEntity.init();
			DonaSpiritEntity.init();
			HumaSpiritEntity.init();
			GoaSpiritEntity.init();
			YinSpiritEntity.init();
			YangSpiritEntity.init();
			ReinhardVanAstreaEntity.init();
			EmiliaEntity.init();
			UnseenHandEntity.init();
			PetelGeuseUnseenHandEntity.init();
			ElDonaSpikesEntity.init();
			OousagiEntity.init();
			KurohebiEntity.init();
			KurohebiVenomEntity.init();
			EarthDragonEntity.init();
			InvisibleProvidenceEntity.init();
			RegulusCorneasEntity.init();
			EchidnaEntity.init();
			RoswaalMathersEntity.init();
			BeatriceEntity.init();
			HalfSoldierEntity.init();
			IceSoldierEntity.init();
			GreatSpiritPuckEntity.init();
			GreatSpiritOdglassEntity.init();
			GreatSpiritZarestiaEntity.init();
			GreatSpiritMuspelEntity.init();
			SylphyEntity.init();
			WilhelmEntity.init();
			WilhelmTrainingEntity.init();
			WitchCultistEntity.init();
			PetraLeyteEntity.init();
			RemEntity.init();
			RamEntity.init();
			GarfielTinselEntity.init();
			RegulusEntity.init();
			ReidAstreaEntity.init();
			CoffinMabeastEntity.init();
			LyeBatenkaitosEntity.init();
			RoyAlphardEntity.init();
			CapellaEntity.init();
			WolgarmEntity.init();
			HakugeiEntity.init();
			HakugeiCloneEntity.init();
			GuiltyloweEntity.init();
			SubaruEntity.init();
			PetelgeuseRomaneeContiEntity.init();
			PetelgeuseFingerEntity.init();
			PetelgeuseSpiderEntity.init();
			ElsaGranhirteEntity.init();
			FelixArgyleEntity.init();
			WilhelmValorEntity.init();
			ShaulaEntity.init();
			CentaurEntity.init();
			TrialVolcanicaEntity.init();
			SandWormEntity.init();
			UnseenHandSingleEntity.init();
			UnseenHandDoubleEntity.init();
			UnseenHandQuadEntity.init();
			UnseenHandSevenEntity.init();
			UnseenHandTenEntity.init();
			UnseenHandBlockEntity.init();
			InvisibleProvidenceHandEntity.init();
			// AL_SHIHA_DRAGON's init() runs last. None of the 28 MISC types gets a call here.
			AlShihaDragonEntity.init();
		});
	}

	/**
	 * Forge fires EntityAttributeCreationEvent after the entity registry is filled, so each
	 * RegistryObject.get() resolves to its built type here. put only accepts an EntityType whose
	 * entity class extends LivingEntity, so every type listed is living. A living type left out
	 * has no default attributes and fails when spawned.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each line calls the class's static createAttributes(), then m_22265_() on the result,
		// and maps the type to that value. The attribute numbers themselves come from each entity
		// class.
		event.put(WHITE_MIST.get(), WhiteMistEntity.createAttributes().m_22265_());
		event.put(FULA_SPIRIT.get(), FulaSpiritEntity.createAttributes().m_22265_());
		event.put(DONA_SPIRIT.get(), DonaSpiritEntity.createAttributes().m_22265_());
		event.put(HUMA_SPIRIT.get(), HumaSpiritEntity.createAttributes().m_22265_());
		event.put(GOA_SPIRIT.get(), GoaSpiritEntity.createAttributes().m_22265_());
		event.put(YIN_SPIRIT.get(), YinSpiritEntity.createAttributes().m_22265_());
		event.put(YANG_SPIRIT.get(), YangSpiritEntity.createAttributes().m_22265_());
		event.put(REINHARD_VAN_ASTREA.get(), ReinhardVanAstreaEntity.createAttributes().m_22265_());
		event.put(EMILIA.get(), EmiliaEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND.get(), UnseenHandEntity.createAttributes().m_22265_());
		event.put(PETEL_GEUSE_UNSEEN_HAND.get(), PetelGeuseUnseenHandEntity.createAttributes().m_22265_());
		event.put(EL_DONA_SPIKES.get(), ElDonaSpikesEntity.createAttributes().m_22265_());
		event.put(OOUSAGI.get(), OousagiEntity.createAttributes().m_22265_());
		event.put(KUROHEBI.get(), KurohebiEntity.createAttributes().m_22265_());
		event.put(KUROHEBI_VENOM.get(), KurohebiVenomEntity.createAttributes().m_22265_());
		event.put(EARTH_DRAGON.get(), EarthDragonEntity.createAttributes().m_22265_());
		event.put(INVISIBLE_PROVIDENCE.get(), InvisibleProvidenceEntity.createAttributes().m_22265_());
		event.put(REGULUS_CORNEAS.get(), RegulusCorneasEntity.createAttributes().m_22265_());
		event.put(ECHIDNA.get(), EchidnaEntity.createAttributes().m_22265_());
		event.put(ROSWAAL_MATHERS.get(), RoswaalMathersEntity.createAttributes().m_22265_());
		event.put(BEATRICE.get(), BeatriceEntity.createAttributes().m_22265_());
		event.put(HALF_SOLDIER.get(), HalfSoldierEntity.createAttributes().m_22265_());
		event.put(ICE_SOLDIER.get(), IceSoldierEntity.createAttributes().m_22265_());
		event.put(GREAT_SPIRIT_PUCK.get(), GreatSpiritPuckEntity.createAttributes().m_22265_());
		event.put(GREAT_SPIRIT_ODGLASS.get(), GreatSpiritOdglassEntity.createAttributes().m_22265_());
		event.put(GREAT_SPIRIT_ZARESTIA.get(), GreatSpiritZarestiaEntity.createAttributes().m_22265_());
		event.put(GREAT_SPIRIT_MUSPEL.get(), GreatSpiritMuspelEntity.createAttributes().m_22265_());
		event.put(SYLPHY.get(), SylphyEntity.createAttributes().m_22265_());
		event.put(WILHELM.get(), WilhelmEntity.createAttributes().m_22265_());
		event.put(WILHELM_TRAINING.get(), WilhelmTrainingEntity.createAttributes().m_22265_());
		event.put(WITCH_CULTIST.get(), WitchCultistEntity.createAttributes().m_22265_());
		event.put(PETRA_LEYTE.get(), PetraLeyteEntity.createAttributes().m_22265_());
		event.put(REM.get(), RemEntity.createAttributes().m_22265_());
		event.put(RAM.get(), RamEntity.createAttributes().m_22265_());
		event.put(GARFIEL_TINZEL.get(), GarfielTinselEntity.createAttributes().m_22265_());
		event.put(REGULUS.get(), RegulusEntity.createAttributes().m_22265_());
		event.put(REID_ASTREA.get(), ReidAstreaEntity.createAttributes().m_22265_());
		event.put(COFFIN_MABEAST.get(), CoffinMabeastEntity.createAttributes().m_22265_());
		event.put(LYE_BATENKAITOS.get(), LyeBatenkaitosEntity.createAttributes().m_22265_());
		event.put(ROY_ALPHARD.get(), RoyAlphardEntity.createAttributes().m_22265_());
		event.put(CAPELLA.get(), CapellaEntity.createAttributes().m_22265_());
		event.put(WOLGARM.get(), WolgarmEntity.createAttributes().m_22265_());
		// HAKUGEI and HAKUGEI_CLONE get separate entries, each from its own class's
		// createAttributes(). Their attributes can therefore differ even though their builders
		// above share the 7f, 7f pair.
		event.put(HAKUGEI.get(), HakugeiEntity.createAttributes().m_22265_());
		event.put(HAKUGEI_CLONE.get(), HakugeiCloneEntity.createAttributes().m_22265_());
		event.put(GUILTYLOWE.get(), GuiltyloweEntity.createAttributes().m_22265_());
		event.put(SUBARU.get(), SubaruEntity.createAttributes().m_22265_());
		event.put(PETELGEUSE_ROMANEE_CONTI.get(), PetelgeuseRomaneeContiEntity.createAttributes().m_22265_());
		event.put(PETELGEUSE_FINGER.get(), PetelgeuseFingerEntity.createAttributes().m_22265_());
		event.put(PETELGEUSE_SPIDER.get(), PetelgeuseSpiderEntity.createAttributes().m_22265_());
		event.put(ELSA_GRANHIRTE.get(), ElsaGranhirteEntity.createAttributes().m_22265_());
		event.put(FELIX_ARGYLE.get(), FelixArgyleEntity.createAttributes().m_22265_());
		event.put(WILHELM_VALOR.get(), WilhelmValorEntity.createAttributes().m_22265_());
		event.put(SHAULA.get(), ShaulaEntity.createAttributes().m_22265_());
		event.put(CENTAUR.get(), CentaurEntity.createAttributes().m_22265_());
		event.put(TRIAL_VOLCANICA.get(), TrialVolcanicaEntity.createAttributes().m_22265_());
		event.put(SAND_WORM.get(), SandWormEntity.createAttributes().m_22265_());
		// The six UNSEEN_HAND_* lines keep the field order. Each type reads its attributes from
		// its own class, despite the identical builder settings.
		event.put(UNSEEN_HAND_SINGLE.get(), UnseenHandSingleEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND_DOUBLE.get(), UnseenHandDoubleEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND_QUAD.get(), UnseenHandQuadEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND_SEVEN.get(), UnseenHandSevenEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND_TEN.get(), UnseenHandTenEntity.createAttributes().m_22265_());
		event.put(UNSEEN_HAND_BLOCK.get(), UnseenHandBlockEntity.createAttributes().m_22265_());
		event.put(INVISIBLE_PROVIDENCE_HAND.get(), InvisibleProvidenceHandEntity.createAttributes().m_22265_());
		// This line matches the last living field and the last init() call. A living type added
		// after AL_SHIHA_DRAGON goes below it here and in init.
		event.put(AL_SHIHA_DRAGON.get(), AlShihaDragonEntity.createAttributes().m_22265_());
	}
}
