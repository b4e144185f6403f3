/*
 * Defines a harmful MobEffect with a fixed colour and no behaviour of its own beyond MobEffect.
 */
package net.cynevo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AmnesiaMobEffect extends MobEffect {
	public AmnesiaMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}
}
