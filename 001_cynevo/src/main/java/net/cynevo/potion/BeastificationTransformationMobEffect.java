/*
 * Defines a beneficial MobEffect with a fixed colour and no behaviour of its own beyond MobEffect.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BeastificationTransformationMobEffect extends MobEffect {
	public BeastificationTransformationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26368);
	}
}
