/*
 * Defines a harmful MobEffect with a fixed colour and no behaviour of its own beyond MobEffect.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WindedMobEffect extends MobEffect {
	public WindedMobEffect() {
		super(MobEffectCategory.HARMFUL, -3355444);
	}
}
