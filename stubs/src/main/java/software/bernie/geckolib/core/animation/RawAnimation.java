// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.core.animation;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list of animation names to play in order, each once or looping. Two raw animations with the
 * same stages are equal.
 */
public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.PLAY_ONCE);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public RawAnimation thenPlayAndHold(String animationName) {
		return then(animationName, Animation.LoopType.HOLD_ON_LAST_FRAME);
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		animationList.add(new Stage(animationName, loopType));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return List.copyOf(animationList);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation other && animationList.equals(other.animationList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(animationList);
	}

	@Override
	public String toString() {
		return "RawAnimation" + animationList;
	}

	/** One animation in the list. */
	public record Stage(String animationName, Animation.LoopType loopType) {
	}
}
