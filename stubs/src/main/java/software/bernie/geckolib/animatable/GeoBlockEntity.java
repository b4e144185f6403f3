// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.animatable;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

/** An animated block entity. */
public interface GeoBlockEntity extends GeoAnimatable {
	@Override
	default double getTick(Object blockEntity) {
		return 0;
	}
}
