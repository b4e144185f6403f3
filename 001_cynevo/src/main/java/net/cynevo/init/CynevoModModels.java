/*
 * Gives the client the shapes of the mod's entity and item models, so that renderers can later
 * bake them by name. A single static handler runs once on the mod bus during client startup. It
 * pairs each model class's LAYER_LOCATION key with a reference to that class's createBodyLayer
 * method. The game keeps these pairs and calls each method itself when it builds its model set. A
 * renderer then looks up the baked parts with the same key.
 */
package net.cynevo.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.client.model.ModelAlClauseria;
import net.cynevo.client.model.ModelAlHumaSpear;
import net.cynevo.client.model.ModelElDona;
import net.cynevo.client.model.ModelElFulaModel;
import net.cynevo.client.model.ModelElHuma;
import net.cynevo.client.model.ModelElementalSpirit;
import net.cynevo.client.model.ModelFireBeam;
import net.cynevo.client.model.ModelInvisibleProvidence;
import net.cynevo.client.model.ModelPartialTransformationClawRender;
import net.cynevo.client.model.ModelPartialTransformationWingsRender;
import net.cynevo.client.model.ModelShihaSpear;
import net.cynevo.client.model.Modeldragontransformrender;
import net.cynevo.client.model.Modelechidna;
import net.cynevo.client.model.Modelelfula;
import net.cynevo.client.model.Modelelgoa;
import net.cynevo.client.model.Modelentomosisrender;
import net.cynevo.client.model.Modelgoa;
import net.cynevo.client.model.Modelgrounddragon;
import net.cynevo.client.model.Modelguiltylowe;
import net.cynevo.client.model.Modelhakugei;
import net.cynevo.client.model.Modelhundredfelled;
import net.cynevo.client.model.Modelinvisibleprovidenceupdated;
import net.cynevo.client.model.Modelkurohebi;
import net.cynevo.client.model.Modelkurohebivenom;
import net.cynevo.client.model.Modellesserspirit;
import net.cynevo.client.model.Modelminya;
import net.cynevo.client.model.Modeloosagi;
import net.cynevo.client.model.Modelpartialtransformationtailrender;
import net.cynevo.client.model.Modelplayercathumanrender;
import net.cynevo.client.model.Modelplayerdoghumanrender;
import net.cynevo.client.model.Modelplayerelfrender;
import net.cynevo.client.model.Modelplayerhalfonirender;
import net.cynevo.client.model.Modelplayerleopardformrender;
import net.cynevo.client.model.Modelplayeronehornedonirender;
import net.cynevo.client.model.Modelplayerrabbithumanrender;
import net.cynevo.client.model.Modelplayerspiritrender;
import net.cynevo.client.model.Modelplayertigerformrender;
import net.cynevo.client.model.Modelplayertwohornedonirender;
import net.cynevo.client.model.Modelplayerwerewolfformrender;
import net.cynevo.client.model.Modelunseenhand;
import net.cynevo.client.model.Modelwolgarm;

/**
 * The annotation loads this class only on the physical client, so a dedicated server never touches
 * the client-only model classes imported above. The MOD bus is where startup events such as layer
 * registration fire; a listener on the game bus would never see them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModModels {
	/**
	 * Each createBodyLayer goes in as a supplier rather than as its result, so nothing is built
	 * here. The mesh is made only when the client rebuilds its model set, such as on a resource
	 * reload.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// A model class left out of this list still compiles. However, a renderer that bakes its
		// location fails at runtime, because the model set has no entry for that key. Adding a
		// model therefore means adding a line here with the same key the renderer uses.
		event.registerLayerDefinition(ModelElFulaModel.LAYER_LOCATION, ModelElFulaModel::createBodyLayer);
		event.registerLayerDefinition(Modelkurohebivenom.LAYER_LOCATION, Modelkurohebivenom::createBodyLayer);
		event.registerLayerDefinition(Modelplayerspiritrender.LAYER_LOCATION, Modelplayerspiritrender::createBodyLayer);
		event.registerLayerDefinition(Modeloosagi.LAYER_LOCATION, Modeloosagi::createBodyLayer);
		event.registerLayerDefinition(Modelhundredfelled.LAYER_LOCATION, Modelhundredfelled::createBodyLayer);
		event.registerLayerDefinition(Modeldragontransformrender.LAYER_LOCATION, Modeldragontransformrender::createBodyLayer);
		event.registerLayerDefinition(Modelplayerdoghumanrender.LAYER_LOCATION, Modelplayerdoghumanrender::createBodyLayer);
		event.registerLayerDefinition(Modelgrounddragon.LAYER_LOCATION, Modelgrounddragon::createBodyLayer);
		event.registerLayerDefinition(ModelInvisibleProvidence.LAYER_LOCATION, ModelInvisibleProvidence::createBodyLayer);
		event.registerLayerDefinition(Modelentomosisrender.LAYER_LOCATION, Modelentomosisrender::createBodyLayer);
		event.registerLayerDefinition(Modelelgoa.LAYER_LOCATION, Modelelgoa::createBodyLayer);
		event.registerLayerDefinition(Modelplayertwohornedonirender.LAYER_LOCATION, Modelplayertwohornedonirender::createBodyLayer);
		event.registerLayerDefinition(Modelplayerrabbithumanrender.LAYER_LOCATION, Modelplayerrabbithumanrender::createBodyLayer);
		event.registerLayerDefinition(Modelminya.LAYER_LOCATION, Modelminya::createBodyLayer);
		event.registerLayerDefinition(ModelPartialTransformationClawRender.LAYER_LOCATION, ModelPartialTransformationClawRender::createBodyLayer);
		event.registerLayerDefinition(Modelplayerelfrender.LAYER_LOCATION, Modelplayerelfrender::createBodyLayer);
		event.registerLayerDefinition(Modelplayerhalfonirender.LAYER_LOCATION, Modelplayerhalfonirender::createBodyLayer);
		event.registerLayerDefinition(ModelPartialTransformationWingsRender.LAYER_LOCATION, ModelPartialTransformationWingsRender::createBodyLayer);
		// Each call is keyed by its location, so the order of these lines has no effect. Two
		// models need distinct locations for both to be found.
		event.registerLayerDefinition(ModelElementalSpirit.LAYER_LOCATION, ModelElementalSpirit::createBodyLayer);
		event.registerLayerDefinition(Modelplayerwerewolfformrender.LAYER_LOCATION, Modelplayerwerewolfformrender::createBodyLayer);
		event.registerLayerDefinition(ModelShihaSpear.LAYER_LOCATION, ModelShihaSpear::createBodyLayer);
		event.registerLayerDefinition(Modelplayercathumanrender.LAYER_LOCATION, Modelplayercathumanrender::createBodyLayer);
		event.registerLayerDefinition(Modelplayertigerformrender.LAYER_LOCATION, Modelplayertigerformrender::createBodyLayer);
		event.registerLayerDefinition(Modellesserspirit.LAYER_LOCATION, Modellesserspirit::createBodyLayer);
		event.registerLayerDefinition(Modelplayerleopardformrender.LAYER_LOCATION, Modelplayerleopardformrender::createBodyLayer);
		event.registerLayerDefinition(Modelelfula.LAYER_LOCATION, Modelelfula::createBodyLayer);
		// Each LAYER_LOCATION pairs a resource name with a layer name. Reading it from the model
		// class keeps this registration and the renderer's bake call in step, as long as both use
		// the constant.
		event.registerLayerDefinition(Modelechidna.LAYER_LOCATION, Modelechidna::createBodyLayer);
		event.registerLayerDefinition(ModelFireBeam.LAYER_LOCATION, ModelFireBeam::createBodyLayer);
		event.registerLayerDefinition(ModelElHuma.LAYER_LOCATION, ModelElHuma::createBodyLayer);
		event.registerLayerDefinition(Modelwolgarm.LAYER_LOCATION, Modelwolgarm::createBodyLayer);
		event.registerLayerDefinition(Modelhakugei.LAYER_LOCATION, Modelhakugei::createBodyLayer);
		event.registerLayerDefinition(Modelguiltylowe.LAYER_LOCATION, Modelguiltylowe::createBodyLayer);
		event.registerLayerDefinition(Modelinvisibleprovidenceupdated.LAYER_LOCATION, Modelinvisibleprovidenceupdated::createBodyLayer);
		event.registerLayerDefinition(ModelAlHumaSpear.LAYER_LOCATION, ModelAlHumaSpear::createBodyLayer);
		event.registerLayerDefinition(Modelunseenhand.LAYER_LOCATION, Modelunseenhand::createBodyLayer);
		event.registerLayerDefinition(ModelElDona.LAYER_LOCATION, ModelElDona::createBodyLayer);
		event.registerLayerDefinition(Modelpartialtransformationtailrender.LAYER_LOCATION, Modelpartialtransformationtailrender::createBodyLayer);
		event.registerLayerDefinition(Modelkurohebi.LAYER_LOCATION, Modelkurohebi::createBodyLayer);
		event.registerLayerDefinition(Modelplayeronehornedonirender.LAYER_LOCATION, Modelplayeronehornedonirender::createBodyLayer);
		event.registerLayerDefinition(ModelAlClauseria.LAYER_LOCATION, ModelAlClauseria::createBodyLayer);
		// Here and in every class above, createBodyLayer must be static and take no arguments,
		// because the event expects a supplier of a layer definition.
		event.registerLayerDefinition(Modelgoa.LAYER_LOCATION, Modelgoa::createBodyLayer);
	}
}
