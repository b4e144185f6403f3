// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.core.animatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

/** Anything animated by GeckoLib: it names its controllers and keeps their instance cache. */
public interface GeoAnimatable {
	/** Adds this object's animation controllers. */
	void registerControllers(AnimatableManager.ControllerRegistrar controllers);

	/** The cache of animation managers, made once per object with GeckoLibUtil.createInstanceCache. */
	AnimatableInstanceCache getAnimatableInstanceCache();

	/** The animation clock, in ticks, for the given object. */
	double getTick(Object object);
}
