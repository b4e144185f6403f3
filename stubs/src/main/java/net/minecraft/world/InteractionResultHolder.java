// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world;
public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	public InteractionResult m_19089_() {
		return result;
	}

	public T m_19095_() {
		return object;
	}

	public InteractionResult getResult() {
		return result;
	}

	public T getObject() {
		return object;
	}

	public static <T> InteractionResultHolder<T> m_19090_(T type) {
		return new InteractionResultHolder<>(InteractionResult.SUCCESS, type);
	}

	public static <T> InteractionResultHolder<T> m_19096_(T type) {
		return new InteractionResultHolder<>(InteractionResult.CONSUME, type);
	}

	public static <T> InteractionResultHolder<T> m_19098_(T type) {
		return new InteractionResultHolder<>(InteractionResult.PASS, type);
	}

	public static <T> InteractionResultHolder<T> m_19100_(T type) {
		return new InteractionResultHolder<>(InteractionResult.FAIL, type);
	}

	public static <T> InteractionResultHolder<T> m_19092_(T type, boolean clientSide) {
		return clientSide ? m_19090_(type) : m_19096_(type);
	}
}
