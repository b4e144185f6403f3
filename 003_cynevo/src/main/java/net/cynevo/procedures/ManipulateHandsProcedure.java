/*
 * Runs the unseen-hands ability in two modes chosen by entity.m_6144_(). When that call is false,
 * an entity whose first passenger is in the forge:unseen_hands tag has m_146870_ called on that
 * passenger. An entity with no passenger instead pays through MiasmaCostCheckProcedure (10.0) and
 * gets one hand summoned by server command, its size chosen from SlothCompatibility. When
 * m_6144_() is true and the first passenger is a hand, a 15.0 cost buys the hand's defense
 * animation and the UNSEEN_HAND_GUARD effect on the carrier. The hands' team and effect come from
 * the command text.
 */
package net.cynevo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.cynevo.entity.UnseenHandDoubleEntity;
import net.cynevo.entity.UnseenHandQuadEntity;
import net.cynevo.entity.UnseenHandSevenEntity;
import net.cynevo.entity.UnseenHandSingleEntity;
import net.cynevo.entity.UnseenHandTenEntity;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;

public class ManipulateHandsProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         if (!entity.m_6144_()) {
            // While m_20160_() is true in this mode nothing is summoned, whatever the passenger
            // is; a passenger outside the tag is left as it is.
            if (entity.m_20160_()) {
               if (entity.m_146895_().m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unseen_hands")))
                  && !entity.m_146895_().m_9236_().m_5776_()) {
                  entity.m_146895_().m_146870_();
               }
            } else if (MiasmaCostCheckProcedure.execute(entity, 10.0)) {
               // Tiers split SlothCompatibility into half-open ranges: below 25 single, 25 to
               // under 50 double, 50 to under 100 quad, 100 to under 200 seven, 200 and up ten.
               // The ranges do not overlap and cover every value except NaN, so one call issues at
               // most one summon; for example 75 passes only the quad test.
               if (((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
                  < 25.0
                  && world instanceof ServerLevel _level) {
                  // The command source is placed at the entity's coordinates with permission level
                  // 4, so ~ ~ ~ in the summon text resolves to the entity's position, and m_81324_
                  // is applied to the built stack before the command is run.
                  _level.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                                 CommandSource.f_80164_,
                                 new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                 Vec2.f_82462_,
                                 _level,
                                 4,
                                 "",
                                 Component.m_237113_(""),
                                 _level.m_7654_(),
                                 null
                              )
                              .m_81324_(),
                        "summon cynevo:unseen_hand_single ~ ~ ~ {Team: \"authority\",ActiveEffects:[{Id:14,Amplifier:1b,Duration:1999980,ShowParticles:0b}]}"
                     );
               }

               if (((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
                     >= 25.0
                  && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .orElse(new CynevoModVariables.PlayerVariables()))
                        .SlothCompatibility
                     < 50.0
                  && world instanceof ServerLevel _level1) {
                  // Same command source as the first tier, built on the level bound by this test;
                  // only the entity id in the summon text differs.
                  _level1.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                                 CommandSource.f_80164_,
                                 new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                 Vec2.f_82462_,
                                 _level1,
                                 4,
                                 "",
                                 Component.m_237113_(""),
                                 _level1.m_7654_(),
                                 null
                              )
                              .m_81324_(),
                        "summon cynevo:unseen_hand_double ~ ~ ~ {Team: \"authority\",ActiveEffects:[{Id:14,Amplifier:1b,Duration:1999980,ShowParticles:0b}]}"
                     );
               }

               if (((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
                     >= 50.0
                  && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .orElse(new CynevoModVariables.PlayerVariables()))
                        .SlothCompatibility
                     < 100.0
                  && world instanceof ServerLevel _level2) {
                  // The 50 lower bound is inclusive, so a value of exactly 50 summons the quad
                  // hand, not the double.
                  _level2.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                                 CommandSource.f_80164_,
                                 new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                 Vec2.f_82462_,
                                 _level2,
                                 4,
                                 "",
                                 Component.m_237113_(""),
                                 _level2.m_7654_(),
                                 null
                              )
                              .m_81324_(),
                        "summon cynevo:unseen_hand_quad ~ ~ ~ {Team: \"authority\",ActiveEffects:[{Id:14,Amplifier:1b,Duration:1999980,ShowParticles:0b}]}"
                     );
               }

               if (((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
                     >= 100.0
                  && ((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                        .orElse(new CynevoModVariables.PlayerVariables()))
                        .SlothCompatibility
                     < 200.0
                  && world instanceof ServerLevel _level3) {
                  // Exactly 100 falls here and exactly 200 in the next tier.
                  _level3.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                                 CommandSource.f_80164_,
                                 new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                 Vec2.f_82462_,
                                 _level3,
                                 4,
                                 "",
                                 Component.m_237113_(""),
                                 _level3.m_7654_(),
                                 null
                              )
                              .m_81324_(),
                        "summon cynevo:unseen_hand_seven ~ ~ ~ {Team: \"authority\",ActiveEffects:[{Id:14,Amplifier:1b,Duration:1999980,ShowParticles:0b}]}"
                     );
               }

               // No upper bound here, so any value of 200 or more gives the ten-hand summon.
               if (((CynevoModVariables.PlayerVariables)entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, (Direction)null)
                     .orElse(new CynevoModVariables.PlayerVariables())).SlothCompatibility
                     >= 200.0
                  && world instanceof ServerLevel _level4) {
                  _level4.m_7654_()
                     .m_129892_()
                     .m_230957_(
                        new CommandSourceStack(
                                 CommandSource.f_80164_,
                                 new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                                 Vec2.f_82462_,
                                 _level4,
                                 4,
                                 "",
                                 Component.m_237113_(""),
                                 _level4.m_7654_(),
                                 null
                              )
                              .m_81324_(),
                        "summon cynevo:unseen_hand_ten ~ ~ ~ {Team: \"authority\",ActiveEffects:[{Id:14,Amplifier:1b,Duration:1999980,ShowParticles:0b}]}"
                     );
               }
            }
         } else if (entity.m_20160_() && entity.m_146895_().m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("forge:unseen_hands")))) {
            // Reached only when m_6144_() is true, m_20160_() is true and the first passenger is
            // in the forge:unseen_hands tag; the 15.0 miasma check then gates both the animation
            // and the effect.
            if (MiasmaCostCheckProcedure.execute(entity, 15.0)) {
               // Each hand class is tested on its own and given the defense animation named after
               // it; a tagged passenger matching none of the five still lets the guard effect
               // below apply.
               if (entity.m_146895_() instanceof UnseenHandSingleEntity) {
                  ((UnseenHandSingleEntity)entity.m_146895_()).setAnimation("unseenhandsingle.animation.defense");
               }

               if (entity.m_146895_() instanceof UnseenHandDoubleEntity) {
                  ((UnseenHandDoubleEntity)entity.m_146895_()).setAnimation("unseenhanddouble.animation.defense");
               }

               if (entity.m_146895_() instanceof UnseenHandQuadEntity) {
                  ((UnseenHandQuadEntity)entity.m_146895_()).setAnimation("unseenhandquad.animation.defense");
               }

               if (entity.m_146895_() instanceof UnseenHandSevenEntity) {
                  ((UnseenHandSevenEntity)entity.m_146895_()).setAnimation("unseenhandseven.animation.defense");
               }

               if (entity.m_146895_() instanceof UnseenHandTenEntity) {
                  ((UnseenHandTenEntity)entity.m_146895_()).setAnimation("unseenhandten.animation.defense");
               }

               // The effect lands on the carrier, not the hand, for 100 ticks at amplifier 0, and
               // only when m_5776_() on its level is false.
               if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
                  _entity.m_7292_(new MobEffectInstance((MobEffect)CynevoModMobEffects.UNSEEN_HAND_GUARD.get(), 100, 0, false, false));
               }
            }
         }
      }
   }
}
