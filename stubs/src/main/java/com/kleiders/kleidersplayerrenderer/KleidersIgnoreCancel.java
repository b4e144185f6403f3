// Stand-in for the Kleiders player renderer: written from the mod's calls, keeping their names; draws nothing.
package com.kleiders.kleidersplayerrenderer;
/** Marks renderers made by this library, so code that cancels player rendering can leave them alone. */
public interface KleidersIgnoreCancel {
}
