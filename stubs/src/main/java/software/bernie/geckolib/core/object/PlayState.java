// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.core.object;
/** What an animation handler tells its controller: keep playing or stop. */
public enum PlayState {
	CONTINUE, STOP
}
