// Stand-in for the JEI 15 API: written from the mod's calls, keeping their names.
package mezz.jei.api.gui.drawable;
import net.minecraft.client.gui.GuiGraphics;

/** Something JEI draws, of a fixed size. */
public interface IDrawable {
	int getWidth();

	int getHeight();

	void draw(GuiGraphics guiGraphics, int xOffset, int yOffset);
}
