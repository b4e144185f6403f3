/*
 * Binds each of the mod's entity types to the client-side renderer that draws it, during Forge's
 * renderer-registration phase. A single static handler receives the registration event and passes
 * the event one entity type from CynevoModEntities at a time, together with a renderer factory.
 * The game later calls that factory with a rendering context to build the actual renderer. Custom
 * renderer classes draw most types, while a group of projectiles uses the vanilla
 * ThrownItemRenderer. No state is kept here; the only ordering need is that the entity types can
 * be resolved when the event fires.
 */
package net.cynevo.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.client.renderer.AlClauseriaProjectileRenderer;
import net.cynevo.client.renderer.AlGoaProjectileRenderer;
import net.cynevo.client.renderer.AlHumaProjectileRenderer;
import net.cynevo.client.renderer.AlShihaDragonRenderer;
import net.cynevo.client.renderer.BeatriceRenderer;
import net.cynevo.client.renderer.CapellaRenderer;
import net.cynevo.client.renderer.CentaurRenderer;
import net.cynevo.client.renderer.CoffinMabeastRenderer;
import net.cynevo.client.renderer.DistortedObjectRenderer;
import net.cynevo.client.renderer.DonaSpiritRenderer;
import net.cynevo.client.renderer.EarthDragonRenderer;
import net.cynevo.client.renderer.EchidnaRenderer;
import net.cynevo.client.renderer.ElDonaSpikesRenderer;
import net.cynevo.client.renderer.ElFulaProjectileRenderer;
import net.cynevo.client.renderer.ElGoaProjectileRenderer;
import net.cynevo.client.renderer.ElHumaProjectileRenderer;
import net.cynevo.client.renderer.ElsaGranhirteRenderer;
import net.cynevo.client.renderer.EmiliaRenderer;
import net.cynevo.client.renderer.FelixArgyleRenderer;
import net.cynevo.client.renderer.FireBeamRenderer;
import net.cynevo.client.renderer.FulaProjectileRenderer;
import net.cynevo.client.renderer.FulaSpiritRenderer;
import net.cynevo.client.renderer.GarfielTinselRenderer;
import net.cynevo.client.renderer.GoaProjectileRenderer;
import net.cynevo.client.renderer.GoaSpiritRenderer;
import net.cynevo.client.renderer.GreatSpiritMuspelRenderer;
import net.cynevo.client.renderer.GreatSpiritOdglassRenderer;
import net.cynevo.client.renderer.GreatSpiritPuckRenderer;
import net.cynevo.client.renderer.GreatSpiritZarestiaRenderer;
import net.cynevo.client.renderer.GuiltyloweRenderer;
import net.cynevo.client.renderer.HakugeiCloneRenderer;
import net.cynevo.client.renderer.HakugeiRenderer;
import net.cynevo.client.renderer.HalfSoldierRenderer;
import net.cynevo.client.renderer.HellSnipeRenderer;
import net.cynevo.client.renderer.HumaSpiritRenderer;
import net.cynevo.client.renderer.IceSoldierRenderer;
import net.cynevo.client.renderer.InvisibleProvidenceRenderer;
import net.cynevo.client.renderer.KurohebiRenderer;
import net.cynevo.client.renderer.KurohebiVenomRenderer;
import net.cynevo.client.renderer.LyeBatenkaitosRenderer;
import net.cynevo.client.renderer.MinyaProjectileRenderer;
import net.cynevo.client.renderer.OneBlowOneHundredFelledRenderer;
import net.cynevo.client.renderer.OousagiRenderer;
import net.cynevo.client.renderer.PetelGeuseUnseenHandRenderer;
import net.cynevo.client.renderer.PetelgeuseFingerRenderer;
import net.cynevo.client.renderer.PetelgeuseRomaneeContiRenderer;
import net.cynevo.client.renderer.PetelgeuseSpiderRenderer;
import net.cynevo.client.renderer.PetraLeyteRenderer;
import net.cynevo.client.renderer.RamRenderer;
import net.cynevo.client.renderer.RegulusCorneasRenderer;
import net.cynevo.client.renderer.RegulusRenderer;
import net.cynevo.client.renderer.ReidAstreaRenderer;
import net.cynevo.client.renderer.ReinhardVanAstreaRenderer;
import net.cynevo.client.renderer.RemRenderer;
import net.cynevo.client.renderer.RoswaalMathersRenderer;
import net.cynevo.client.renderer.RoyAlphardRenderer;
import net.cynevo.client.renderer.SandWormRenderer;
import net.cynevo.client.renderer.ShaulaRenderer;
import net.cynevo.client.renderer.ShihaSpearRenderer;
import net.cynevo.client.renderer.SpiritFulaProjectileRenderer;
import net.cynevo.client.renderer.SpiritShihaSpearRenderer;
import net.cynevo.client.renderer.SubaruRenderer;
import net.cynevo.client.renderer.SylphyRenderer;
import net.cynevo.client.renderer.TrialVolcanicaRenderer;
import net.cynevo.client.renderer.UnseenHandRenderer;
import net.cynevo.client.renderer.UnseenHandSingleRenderer;
import net.cynevo.client.renderer.WhiteMistRenderer;
import net.cynevo.client.renderer.WilhelmRenderer;
import net.cynevo.client.renderer.WilhelmTrainingRenderer;
import net.cynevo.client.renderer.WilhelmValorRenderer;
import net.cynevo.client.renderer.WitchCultistRenderer;
import net.cynevo.client.renderer.WolgarmRenderer;
import net.cynevo.client.renderer.YangSpiritRenderer;
import net.cynevo.client.renderer.YinSpiritRenderer;

/**
 * Subscribing on the MOD bus is required because RegisterRenderers is a mod-bus lifecycle event;
 * registered on the Forge bus, the handler would never receive it. Limiting the subscription to
 * Dist.CLIENT keeps this class, and the client-only renderer classes it references, from being
 * loaded on a dedicated server, where those rendering classes are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModEntityRenderers {
	/**
	 * The handler must stay public static, because the class itself, not an instance, is
	 * registered with the event bus, so only static methods marked with SubscribeEvent are picked
	 * up. It runs during client startup, before any entity is rendered, so every binding below is
	 * in place before the first frame that could need it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call pairs an entity type with a constructor reference that acts as the renderer
		// factory. The reference is only stored here and is not invoked; the game calls it later
		// with a renderer context. Each .get() is evaluated when this method runs, not when the
		// class loads, so the lookups happen after entity types have been registered. Entries do
		// not depend on one another, so adding or reordering lines leaves every other binding
		// unchanged.
		event.registerEntityRenderer(CynevoModEntities.WHITE_MIST.get(), WhiteMistRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.FULA_SPIRIT.get(), FulaSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.DONA_SPIRIT.get(), DonaSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.HUMA_SPIRIT.get(), HumaSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GOA_SPIRIT.get(), GoaSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.YIN_SPIRIT.get(), YinSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.YANG_SPIRIT.get(), YangSpiritRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.REINHARD_VAN_ASTREA.get(), ReinhardVanAstreaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EMILIA.get(), EmiliaRenderer::new);
		// Related types such as these still need one registration each. A renderer bound to one
		// entity type is not shared with another type by this event, even when the classes look
		// alike.
		event.registerEntityRenderer(CynevoModEntities.UNSEEN_HAND.get(), UnseenHandRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.PETEL_GEUSE_UNSEEN_HAND.get(), PetelGeuseUnseenHandRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_DONA_SPIKES.get(), ElDonaSpikesRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.OOUSAGI.get(), OousagiRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.KUROHEBI.get(), KurohebiRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.KUROHEBI_VENOM.get(), KurohebiVenomRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EARTH_DRAGON.get(), EarthDragonRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.INVISIBLE_PROVIDENCE.get(), InvisibleProvidenceRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.REGULUS_CORNEAS.get(), RegulusCorneasRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ECHIDNA.get(), EchidnaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.FULA_PROJECTILE.get(), FulaProjectileRenderer::new);
		// ThrownItemRenderer draws the entity as the flat sprite of the item it supplies. Any
		// entity type registered with it must therefore implement ItemSupplier, or this line fails
		// to compile, and the item returned by that entity decides what appears on screen.
		// Switching one of these lines to a custom renderer, or back again, changes how only that
		// single type is drawn.
		event.registerEntityRenderer(CynevoModEntities.HUMA_PROJECTILE_1.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.DONA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GOA_PROJECTILE.get(), GoaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SHAMAK_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.JIWALD_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_FULA_PROJECTILE.get(), ElFulaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_DONA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_HUMA_PROJECTILE.get(), ElHumaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_GOA_PROJECTILE.get(), ElGoaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.EL_SHAMAK_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.UL_HUMA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.UL_SHAMAK_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.UL_JIWALD_PROJECTILE.get(), ThrownItemRenderer::new);
		// The vanilla item renderer is reused here as well. No dedicated class is needed as long
		// as this entity supplies an item to draw.
		event.registerEntityRenderer(CynevoModEntities.ANOMALY_SLICE_PROJECTILE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ROSWAAL_MATHERS.get(), RoswaalMathersRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.FIRE_BEAM.get(), FireBeamRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.BEATRICE.get(), BeatriceRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.AL_HUMA_PROJECTILE.get(), AlHumaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SHIHA_SPEAR.get(), ShihaSpearRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.HALF_SOLDIER.get(), HalfSoldierRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ICE_SOLDIER.get(), IceSoldierRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ONE_BLOW_ONE_HUNDRED_FELLED.get(), OneBlowOneHundredFelledRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.MINYA_PROJECTILE.get(), MinyaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.AL_CLAUSERIA_PROJECTILE.get(), AlClauseriaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.AL_GOA_PROJECTILE.get(), AlGoaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.AL_JIWALD.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GREAT_SPIRIT_PUCK.get(), GreatSpiritPuckRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GREAT_SPIRIT_ODGLASS.get(), GreatSpiritOdglassRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GREAT_SPIRIT_ZARESTIA.get(), GreatSpiritZarestiaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GREAT_SPIRIT_MUSPEL.get(), GreatSpiritMuspelRenderer::new);
		// Because renderers are referenced as ::new, each renderer class must offer a constructor
		// that takes the single rendering-context argument the factory interface passes. A class
		// without such a constructor makes its line fail to compile.
		event.registerEntityRenderer(CynevoModEntities.DISTORTED_OBJECT.get(), DistortedObjectRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SYLPHY.get(), SylphyRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.WILHELM.get(), WilhelmRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.WILHELM_TRAINING.get(), WilhelmTrainingRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.WITCH_CULTIST.get(), WitchCultistRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.PETRA_LEYTE.get(), PetraLeyteRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.REM.get(), RemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.RAM.get(), RamRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GARFIEL_TINZEL.get(), GarfielTinselRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.REGULUS.get(), RegulusRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.REID_ASTREA.get(), ReidAstreaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.COFFIN_MABEAST.get(), CoffinMabeastRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.LYE_BATENKAITOS.get(), LyeBatenkaitosRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SPIRIT_FULA_PROJECTILE.get(), SpiritFulaProjectileRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SPIRIT_SHIHA_SPEAR.get(), SpiritShihaSpearRenderer::new);
		// This entry uses the vanilla item renderer even though the neighbouring projectile types
		// use custom classes. The renderer chosen for a type is decided only by that type's own
		// line.
		event.registerEntityRenderer(CynevoModEntities.SPIRIT_AL_JIWALD.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ROY_ALPHARD.get(), RoyAlphardRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.CAPELLA.get(), CapellaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.WOLGARM.get(), WolgarmRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.HAKUGEI.get(), HakugeiRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.HAKUGEI_CLONE.get(), HakugeiCloneRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.GUILTYLOWE.get(), GuiltyloweRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SUBARU.get(), SubaruRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.PETELGEUSE_ROMANEE_CONTI.get(), PetelgeuseRomaneeContiRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.PETELGEUSE_FINGER.get(), PetelgeuseFingerRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.PETELGEUSE_SPIDER.get(), PetelgeuseSpiderRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.ELSA_GRANHIRTE.get(), ElsaGranhirteRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.FELIX_ARGYLE.get(), FelixArgyleRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.AL_SHIHA_DRAGON.get(), AlShihaDragonRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.WILHELM_VALOR.get(), WilhelmValorRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SHAULA.get(), ShaulaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.CENTAUR.get(), CentaurRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.HELL_SNIPE.get(), HellSnipeRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.TRIAL_VOLCANICA.get(), TrialVolcanicaRenderer::new);
		event.registerEntityRenderer(CynevoModEntities.SAND_WORM.get(), SandWormRenderer::new);
		// An entity type of the mod that is not listed in this method gets no renderer from it. A
		// newly added entity type therefore needs a line here, or a registration elsewhere, before
		// the client can draw it.
		event.registerEntityRenderer(CynevoModEntities.UNSEEN_HAND_SINGLE.get(), UnseenHandSingleRenderer::new);
	}
}
