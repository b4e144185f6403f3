// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.network;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The game's reader and writer over a Netty buffer: numbers, strings, positions, tags and stacks
 * in the order they are written.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf unwrap() {
		return source;
	}

	public int readableBytes() {
		return source.readableBytes();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeLong(long value) {
		source.writeLong(value);
		return this;
	}

	public long readLong() {
		return source.readLong();
	}

	public FriendlyByteBuf writeDouble(double value) {
		source.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return source.readDouble();
	}

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return source.readFloat();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeByte(int value) {
		source.writeByte(value);
		return this;
	}

	public byte readByte() {
		return source.readByte();
	}

	/**
	 * Writes a plain four-byte int; the game writes a VarInt of seven bits a byte, so 300 takes
	 * two bytes there and four here.
	 */
	public FriendlyByteBuf m_130130_(int value) {
		return writeInt(value);
	}

	public int m_130242_() {
		return readInt();
	}

	/**
	 * Prefixes a four-byte length; the game prefixes a VarInt length and rejects strings over
	 * 32767 characters, which this stub never checks.
	 */
	public FriendlyByteBuf m_130070_(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		source.writeInt(bytes.length);
		source.writeBytes(bytes);
		return this;
	}

	public FriendlyByteBuf writeUtf(String value) {
		return m_130070_(value);
	}

	public String m_130277_() {
		byte[] bytes = new byte[source.readInt()];
		source.readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public String readUtf() {
		return m_130277_();
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	public FriendlyByteBuf m_130077_(UUID id) {
		source.writeLong(id.getMostSignificantBits());
		source.writeLong(id.getLeastSignificantBits());
		return this;
	}

	public UUID m_130259_() {
		return new UUID(source.readLong(), source.readLong());
	}

	/**
	 * Writes three ints, twelve bytes; the game packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}

	/**
	 * Sends only the rendered string, so reading back gives literal text with no key, arguments or
	 * style; the game sends JSON.
	 */
	public FriendlyByteBuf m_130083_(Component text) {
		return m_130070_(text.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null)
			writeTag(tag);
		return this;
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return m_130079_(tag);
	}

	public CompoundTag m_130260_() {
		return source.readBoolean() ? (CompoundTag) readTag(Tag.TAG_COMPOUND) : null;
	}

	public CompoundTag readNbt() {
		return m_130260_();
	}

	private void writeTag(Tag tag) {
		switch (tag.m_7060_()) {
			case Tag.TAG_BYTE -> source.writeByte(((ByteTag) tag).m_7063_());
			case Tag.TAG_INT -> source.writeInt(((IntTag) tag).m_7047_());
			case Tag.TAG_LONG -> source.writeLong(((LongTag) tag).m_7046_());
			case Tag.TAG_FLOAT -> source.writeFloat(((FloatTag) tag).m_7057_());
			case Tag.TAG_DOUBLE -> source.writeDouble(((DoubleTag) tag).m_7061_());
			case Tag.TAG_STRING -> m_130070_(tag.m_7916_());
			case Tag.TAG_LIST -> {
				ListTag list = (ListTag) tag;
				source.writeInt(list.size());
				for (Tag element : list) {
					source.writeByte(element.m_7060_());
					writeTag(element);
				}
			}
			case Tag.TAG_COMPOUND -> {
				CompoundTag compound = (CompoundTag) tag;
				source.writeInt(compound.m_128431_().size());
				for (String key : compound.m_128431_()) {
					Tag element = compound.m_128423_(key);
					m_130070_(key);
					source.writeByte(element.m_7060_());
					writeTag(element);
				}
			}
			default -> throw new IllegalArgumentException("Tag type " + tag.m_7060_());
		}
	}

	private Tag readTag(int type) {
		return switch (type) {
			case Tag.TAG_BYTE -> ByteTag.m_128266_(source.readByte());
			case Tag.TAG_INT -> IntTag.m_128679_(source.readInt());
			case Tag.TAG_LONG -> LongTag.m_128882_(source.readLong());
			case Tag.TAG_FLOAT -> FloatTag.m_128566_(source.readFloat());
			case Tag.TAG_DOUBLE -> DoubleTag.m_128500_(source.readDouble());
			case Tag.TAG_STRING -> StringTag.m_129297_(m_130277_());
			case Tag.TAG_LIST -> {
				ListTag list = new ListTag();
				int n = source.readInt();
				for (int i = 0; i < n; i++)
					list.add(readTag(source.readByte()));
				yield list;
			}
			case Tag.TAG_COMPOUND -> {
				CompoundTag compound = new CompoundTag();
				int n = source.readInt();
				for (int i = 0; i < n; i++) {
					String key = m_130277_();
					compound.m_128365_(key, readTag(source.readByte()));
				}
				yield compound;
			}
			default -> throw new IllegalArgumentException("Tag type " + type);
		};
	}

	/**
	 * Ignores limitedTag and writes the whole saved compound; the game writes a presence flag,
	 * item id, count byte and tag.
	 */
	public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
		return m_130079_(stack.m_41619_() ? null : stack.m_41739_(new CompoundTag()));
	}

	public FriendlyByteBuf m_130055_(ItemStack stack) {
		return writeItemStack(stack, false);
	}

	public ItemStack m_130267_() {
		CompoundTag tag = m_130260_();
		return tag == null ? ItemStack.f_41583_ : ItemStack.m_41712_(tag);
	}

	public ItemStack readItem() {
		return m_130267_();
	}
}
