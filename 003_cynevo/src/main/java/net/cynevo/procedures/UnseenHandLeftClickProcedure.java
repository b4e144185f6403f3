/*
 * Turns a left click on empty air into an attack by a mounted unseen hand. On the client,
 * onLeftClick sends an empty UnseenHandLeftClickMessage to the server and also runs execute
 * locally; the server handler then runs the same execute for the sender. execute steps
 * slothAttackCombo through 1, 2, 3, plays the matching animation on the hand, chooses damage by
 * the hand's class, and passes each other living entity near the clip point to
 * UnseenHandDamageEffectProcedure.
 */
package net.cynevo.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.cynevo.CynevoMod;
import net.cynevo.entity.UnseenHandDoubleEntity;
import net.cynevo.entity.UnseenHandQuadEntity;
import net.cynevo.entity.UnseenHandSevenEntity;
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.network.CynevoModVariables;

/**
 * This class subscribes only on the client dist, so the server learns of the click only through
 * the message.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class UnseenHandLeftClickProcedure {
	@SubscribeEvent
	public static void onLeftClick(PlayerInteractEvent.LeftClickEmpty event) {
		CynevoMod.PACKET_HANDLER.sendToServer(new UnseenHandLeftClickMessage());
		// Because the client runs execute as well, the combo writes and animation calls happen on
		// both sides for each click.
		execute(event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double damage = 0;
		double damageLevel = 0;
		Entity UnseenHand = null;
		// A hand counts only while m_20160_ holds and m_146895_().m_6095_() is in the
		// forge:unseen_hands tag. Otherwise UnseenHand stays null and nothing below runs.
		if ((entity.m_20160_() && (entity.m_146895_().m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unseen_hands")))))) {
			UnseenHand = entity.m_146895_();
		}
		if ((UnseenHand != null) && (entity.m_20160_() && (entity.m_146895_().m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unseen_hands")))))) {
			// A combo of 0 is first raised to 1. ifPresent writes the same object that later reads
			// return, so the same click then plays attack1 and stores 2.
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).slothAttackCombo == 0) {
				double _setval = 1;
				entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slothAttackCombo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// These ifs are not chained, so a later match overrides an earlier one. A hand of none
			// of the five classes leaves damage at 0, yet the hit pass still runs. For example, an
			// UnseenHandQuadEntity gives damage 15.
			if (entity.m_146895_() instanceof UnseenHandSingleEntity) {
				damage = 7;
				damageLevel = 1;
			}
			if (entity.m_146895_() instanceof UnseenHandDoubleEntity) {
				damage = 10;
				damageLevel = 2;
			}
			if (entity.m_146895_() instanceof UnseenHandQuadEntity) {
				damage = 15;
				damageLevel = 3;
			}
			if (entity.m_146895_() instanceof UnseenHandSevenEntity) {
				damage = 20;
				damageLevel = 4;
			}
			if (entity.m_146895_() instanceof UnseenHandTenEntity) {
				damage = 30;
				damageLevel = 5;
			}
			// cycle through the three attack animations
			if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).slothAttackCombo == 1) {
				if (UnseenHand instanceof UnseenHandSingleEntity _datEntL0)
					_datEntL0.setAnimation("unseenhandsingle.animation.attack1");
				if (UnseenHand instanceof UnseenHandDoubleEntity _datEntL1)
					_datEntL1.setAnimation("unseenhanddouble.animation.attack1");
				if (UnseenHand instanceof UnseenHandQuadEntity _datEntL2)
					_datEntL2.setAnimation("unseenhandquad.animation.attack1");
				if (UnseenHand instanceof UnseenHandSevenEntity _datEntL3)
					_datEntL3.setAnimation("unseenhandseven.animation.attack1");
				if (UnseenHand instanceof UnseenHandTenEntity _datEntL4)
					_datEntL4.setAnimation("unseenhandten.animation.attack1");
				{
					double _setval = 2;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slothAttackCombo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).slothAttackCombo == 2) {
				if (UnseenHand instanceof UnseenHandSingleEntity _datEntL17)
					_datEntL17.setAnimation("unseenhandsingle.animation.attack2");
				if (UnseenHand instanceof UnseenHandDoubleEntity _datEntL18)
					_datEntL18.setAnimation("unseenhanddouble.animation.attack2");
				if (UnseenHand instanceof UnseenHandQuadEntity _datEntL19)
					_datEntL19.setAnimation("unseenhandquad.animation.attack2");
				if (UnseenHand instanceof UnseenHandSevenEntity _datEntL20)
					_datEntL20.setAnimation("unseenhandseven.animation.attack2");
				if (UnseenHand instanceof UnseenHandTenEntity _datEntL21)
					_datEntL21.setAnimation("unseenhandten.animation.attack2");
				{
					double _setval = 3;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slothAttackCombo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).slothAttackCombo == 3) {
				if (UnseenHand instanceof UnseenHandSingleEntity _datEntL34)
					_datEntL34.setAnimation("unseenhandsingle.animation.attack3");
				if (UnseenHand instanceof UnseenHandDoubleEntity _datEntL35)
					_datEntL35.setAnimation("unseenhanddouble.animation.attack3");
				if (UnseenHand instanceof UnseenHandQuadEntity _datEntL36)
					_datEntL36.setAnimation("unseenhandquad.animation.attack3");
				if (UnseenHand instanceof UnseenHandSevenEntity _datEntL37)
					_datEntL37.setAnimation("unseenhandseven.animation.attack3");
				if (UnseenHand instanceof UnseenHandTenEntity _datEntL38)
					_datEntL38.setAnimation("unseenhandten.animation.attack3");
				{
					// Wrapping back to 1 makes the sequence 1, 2, 3, 1. A stored value outside 1
					// to 3 matches no branch, so no animation plays and the value stays, but
					// damage is still dealt.
					double _setval = 1;
					entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.slothAttackCombo = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The clip runs three times with identical arguments: from m_20299_(1f) to that point
			// plus m_20252_(1f) scaled by 5, against block outlines and ignoring fluids. Each run
			// supplies one coordinate of m_82425_ for center.
			Vec3 center = new Vec3(entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
					entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(), entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_((5))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
			// Collects every Entity in the box built on center and passed through m_82400_(1.5),
			// ordered by m_20238_(center). The order only sets the sequence in which damage tasks
			// are queued.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the clicker, its hand and anything that is not a LivingEntity. The
				// clicker, not the hand, is passed as the source entity of the damage.
				if ((entityiterator != entity) && (entityiterator != UnseenHand) && (entityiterator instanceof LivingEntity)) {
					UnseenHandDamageEffectProcedure.execute(world, entity, entityiterator, damage);
				}
			}
		}
	}

	/**
	 * The message carries no payload: both constructors and buffer do nothing, so it only signals
	 * that a click happened.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class UnseenHandLeftClickMessage {
		public UnseenHandLeftClickMessage(FriendlyByteBuf buffer) {
		}

		public UnseenHandLeftClickMessage() {
		}

		public static void buffer(UnseenHandLeftClickMessage message, FriendlyByteBuf buffer) {
		}

		/**
		 * The work is enqueued rather than run inside the handler call. The click is dropped when
		 * m_46805_ is false for the sender's m_20183_. The packet is marked handled whatever the
		 * outcome.
		 */
		public static void handler(UnseenHandLeftClickMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getSender().m_9236_().m_46805_(context.getSender().m_20183_()))
					return;
				UnseenHandLeftClickProcedure.execute(context.getSender().m_9236_(), context.getSender());
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			CynevoMod.addNetworkMessage(UnseenHandLeftClickMessage.class, UnseenHandLeftClickMessage::buffer, UnseenHandLeftClickMessage::new, UnseenHandLeftClickMessage::handler);
		}
	}
}
