// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.core.animation;
/** Animation playback kinds. */
public final class Animation {
	private Animation() {
	}

	/** How an animation behaves at its end. */
	public enum LoopType {
		/** Plays once and stops. */
		PLAY_ONCE,
		/** Plays once and stays on its last frame. */
		HOLD_ON_LAST_FRAME,
		/** Starts again from the beginning. */
		LOOP
	}
}
