// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.core.animation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Plays one animation at a time for an animatable, chosen each frame by its handler. This host
 * loads no animation files, so it keeps only which animation is set and the playback state: a new
 * animation starts by transitioning for transitionLength ticks of the animatable's clock, then runs.
 * A handler answering STOP stops the controller, and the next animation set then starts afresh. A
 * play-once animation ends (STOPPED) only through finishAnimation, as the host has no lengths.
 */
public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private int transitionLength;
	private State animationState = State.STOPPED;
	private RawAnimation currentRawAnimation;
	private boolean needsAnimationReload;
	private double startTick;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
		this(animatable, name, 0, animationHandler);
	}

	public AnimationController(T animatable, AnimationStateHandler<T> animationHandler) {
		this(animatable, "base_controller", 0, animationHandler);
	}

	public T getAnimatable() {
		return animatable;
	}

	public String getName() {
		return name;
	}

	public int getTransitionLength() {
		return transitionLength;
	}

	public AnimationController<T> transitionLength(int ticks) {
		this.transitionLength = ticks;
		return this;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/**
	 * Starts the animation if it differs from the current one, or if a reset was asked for;
	 * the same animation again leaves playback as it is. An empty or null animation stops.
	 */
	public void setAnimation(RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !rawAnimation.equals(currentRawAnimation)) {
			currentRawAnimation = rawAnimation;
			needsAnimationReload = false;
			startTick = animatable.getTick(animatable);
			animationState = transitionLength > 0 ? State.TRANSITIONING : State.RUNNING;
		}
	}

	/** The next setAnimation starts its animation afresh, even the same one. */
	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	/** Stops playback; the next animation set starts afresh. */
	public void stop() {
		animationState = State.STOPPED;
		needsAnimationReload = true;
	}

	/** Ends the current animation as reaching its last frame would: play-once animations stop, others go on. */
	public void finishAnimation() {
		if (currentRawAnimation == null || animationState == State.STOPPED)
			return;
		boolean loops = currentRawAnimation.getAnimationStages().stream().anyMatch(s -> s.loopType() != Animation.LoopType.PLAY_ONCE);
		if (!loops)
			animationState = State.STOPPED;
	}

	/** Runs the handler for this frame and moves a finished transition on to running. */
	public PlayState process(AnimationState<T> state) {
		state.withController(this);
		PlayState result = stateHandler.handle(state);
		if (result == PlayState.STOP) {
			stop();
			return result;
		}
		if (animationState == State.TRANSITIONING && animatable.getTick(animatable) - startTick >= transitionLength)
			animationState = State.RUNNING;
		return result;
	}

	/** Picks the animation each frame. */
	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
