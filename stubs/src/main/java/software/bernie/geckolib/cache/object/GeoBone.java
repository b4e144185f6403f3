// Stand-in for GeckoLib 4: written from the mod's calls, keeping their names; draws nothing.
package software.bernie.geckolib.cache.object;
import java.util.ArrayList;
import java.util.List;

/** One bone of a GeckoLib model: its name, parent, pose and visibility. */
public class GeoBone {
	private final GeoBone parent;
	private final String name;
	private final List<GeoBone> children = new ArrayList<>();
	private final Boolean mirror;
	private final Double inflate;
	private final Boolean dontRender;
	private final Boolean reset;
	private boolean hidden;
	private float rotX, rotY, rotZ;
	private float posX, posY, posZ;
	private float scaleX = 1, scaleY = 1, scaleZ = 1;
	private float pivotX, pivotY, pivotZ;

	public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Boolean reset) {
		this.parent = parent;
		this.name = name;
		this.mirror = mirror;
		this.inflate = inflate;
		this.dontRender = dontRender;
		this.reset = reset;
		// Adds itself to its parent's children in this stub; GeckoLib's constructor leaves that
		// list to its model loader.
		if (parent != null)
			parent.children.add(this);
	}

	public String getName() {
		return name;
	}

	public GeoBone getParent() {
		return parent;
	}

	public List<GeoBone> getChildBones() {
		return children;
	}

	public Boolean getMirror() {
		return mirror;
	}

	public Double getInflate() {
		return inflate;
	}

	public Boolean shouldNeverRender() {
		return dontRender;
	}

	public Boolean getReset() {
		return reset;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		// Hides only this bone here; GeckoLib also hides its children.
		this.hidden = hidden;
	}

	public float getRotX() {
		return rotX;
	}

	public float getRotY() {
		return rotY;
	}

	public float getRotZ() {
		return rotZ;
	}

	/**
	 * Rotation, position and scale setters only store here; GeckoLib also marks the bone changed.
	 */
	public void setRotX(float value) {
		rotX = value;
	}

	public void setRotY(float value) {
		rotY = value;
	}

	public void setRotZ(float value) {
		rotZ = value;
	}

	public float getPosX() {
		return posX;
	}

	public float getPosY() {
		return posY;
	}

	public float getPosZ() {
		return posZ;
	}

	public void setPosX(float value) {
		posX = value;
	}

	public void setPosY(float value) {
		posY = value;
	}

	public void setPosZ(float value) {
		posZ = value;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public float getScaleZ() {
		return scaleZ;
	}

	public void setScaleX(float value) {
		scaleX = value;
	}

	public void setScaleY(float value) {
		scaleY = value;
	}

	public void setScaleZ(float value) {
		scaleZ = value;
	}

	public float getPivotX() {
		return pivotX;
	}

	public float getPivotY() {
		return pivotY;
	}

	public float getPivotZ() {
		return pivotZ;
	}

	public void setPivotX(float value) {
		pivotX = value;
	}

	public void setPivotY(float value) {
		pivotY = value;
	}

	public void setPivotZ(float value) {
		pivotZ = value;
	}

	@Override
	public String toString() {
		return "GeoBone[" + name + "]";
	}
}
