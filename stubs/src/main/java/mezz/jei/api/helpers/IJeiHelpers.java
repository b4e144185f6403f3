// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.helpers;
/** JEI's helpers handed to plugins. */
public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
