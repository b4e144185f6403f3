// Stand-in for the host's loader, Forge 47: written from the mod's calls, keeping their names; not Forge's code.
package net.minecraftforge.common.capabilities;
import java.lang.reflect.ParameterizedType;

/** Subclassed anonymously so that the capability's type can be read off its type argument. */
public abstract class CapabilityToken<T> {
	String typeName() {
		return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0].getTypeName();
	}
}
