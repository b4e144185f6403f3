// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.world.level;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.server.MinecraftServer;

/** The world's rules: each registered key has a value of its type, starting at its default. */
public class GameRules {
	private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();
	public static final Key<BooleanValue> f_46133_ = m_46189_("keepInventory", Category.PLAYER, BooleanValue.m_46250_(false));
	public static final Key<BooleanValue> f_46132_ = m_46189_("mobGriefing", Category.MOBS, BooleanValue.m_46250_(true));
	public static final Key<BooleanValue> f_46140_ = m_46189_("doDaylightCycle", Category.UPDATES, BooleanValue.m_46250_(true));

	public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (TYPES.putIfAbsent(key, type) != null)
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		return key;
	}

	public static Map<Key<?>, Type<?>> keys() {
		return TYPES;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		// Values are made on first read here, while the game makes every rule's value when the
		// rules are created.
		return (T) rules.computeIfAbsent(key, k -> TYPES.get(k).make());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public int m_46215_(Key<IntegerValue> key) {
		return m_46170_(key).m_46288_();
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	public int getInt(Key<IntegerValue> key) {
		return m_46215_(key);
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String m_46328_() {
			return id;
		}

		public Category m_46333_() {
			return category;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key<?> k && k.id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static class Type<T extends Value<T>> {
		private final java.util.function.Supplier<T> constructor;
		private final ArgumentType<?> argument;

		Type(java.util.function.Supplier<T> constructor, ArgumentType<?> argument) {
			this.constructor = constructor;
			this.argument = argument;
		}

		/** What the gamerule command reads as a value of this type. */
		public ArgumentType<?> argument() {
			return argument;
		}

		T make() {
			return constructor.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		/** Sets the value from its text form, as the gamerule command gives it. */
		public abstract void m_7377_(String text);

		public abstract String m_5831_();

		@Override
		public String toString() {
			return m_5831_();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue), BoolArgumentType.bool());
		}

		public boolean m_46223_() {
			return value;
		}

		public boolean get() {
			return value;
		}

		public void m_46246_(boolean value, MinecraftServer server) {
			// The server argument is ignored in this stub, here and in the integer setter, so a
			// rule's change callback never runs as it does in the game.
			this.value = value;
		}

		public void m_7377_(String text) {
			value = Boolean.parseBoolean(text);
		}

		public String m_5831_() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue), IntegerArgumentType.integer());
		}

		public int m_46288_() {
			return value;
		}

		public int get() {
			return value;
		}

		public void m_151489_(int value, MinecraftServer server) {
			this.value = value;
		}

		public void m_7377_(String text) {
			// Text that is not a number throws here, while the game logs it and sets 0 instead.
			value = Integer.parseInt(text);
		}

		public String m_5831_() {
			return Integer.toString(value);
		}
	}
}
