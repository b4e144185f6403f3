// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.animatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** An animated item; one animatable serves every stack, each stack having its own manager by id. */
public interface GeoItem extends GeoAnimatable {
	@Override
	default double getTick(Object itemStack) {
		return 0;
	}
}
