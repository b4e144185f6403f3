// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.recipe;
/** The ingredients the player is looking up; a recipe may lay itself out around them. */
public interface IFocusGroup {
	boolean isEmpty();
}
