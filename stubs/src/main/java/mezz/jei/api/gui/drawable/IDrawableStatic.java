// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.gui.drawable;
/** A drawable that does not change. */
public interface IDrawableStatic extends IDrawable {
}
