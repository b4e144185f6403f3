/*
 * Moves items from a nearby container into slot 0 of the entity's item handler. It reads that slot
 * and scans a 32-block cube around (x, y, z) for a block whose m_60734_ is Blocks.f_50087_. It
 * then walks slots 0 to 26 of that block entity's item handler to pick a slot whose stack has the
 * forge:raw_food tag. If a slot is picked and the count checks pass, it writes new stacks into the
 * entity's slot 0 first and then into the picked container slot. No state is kept between calls,
 * and each stack is read again through the capabilities every time it is needed.
 */
package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.cynevo.CynevoMod;

public class NPCTakeItemsJobProcedure {
	/**
	 * Returns early on a null entity because every later step reads that entity's item handler
	 * capability. The method returns nothing and reports progress only through the log.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		// Set at once to the entity's slot 0 stack and later replaced by the picked container
		// stack, whose item type both final writes use.
		ItemStack transferredItem = ItemStack.f_41583_;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double size = 0;
		double chestX = 0;
		double chestY = 0;
		double chestZ = 0;
		double transferAmount = 0;
		double chestSlot = 0;
		double chestTransferSlot = 0;
		double overstockAmount = 0;
		CynevoMod.LOGGER.info("Storage Job Started");
		// Each anonymous helper like this one returns the m_41777_ of the stack in the given slot,
		// or ItemStack.f_41583_ when the capability is absent. Values are therefore read again at
		// each call, not cached.
		transferredItem = (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
					_retval.set(capIh.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack((int) 0, entity));
		chestSlot = 0;
		// -1 means that no container slot has qualified yet, and the transfer step checks for >=
		// 0.
		chestTransferSlot = -1;
		transferAmount = 0;
		overstockAmount = 0;
		// With size 32, each offset runs from -16 up to 15, so 32 × 32 × 32 = 32768 positions are
		// tested, for example x - 16 through x + 15 on the x axis.
		size = 32;
		sx = size / -2;
		// The scan does not stop at a match. Every matching position overwrites chestX/Y/Z, so the
		// last one reached (largest sx, then sy, then sz) is used.
		found = false;
		for (int index0 = 0; index0 < (int) size; index0++) {
			// sy and sz are reset on each outer pass so every inner pass covers the full -16 to 15
			// range again.
			sy = size / -2;
			for (int index1 = 0; index1 < (int) size; index1++) {
				sz = size / -2;
				for (int index2 = 0; index2 < (int) size; index2++) {
					if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50087_) {
						chestX = x + sx;
						chestY = y + sy;
						chestZ = z + sz;
						CynevoMod.LOGGER.info("Found Chest");
						found = true;
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		// Without a match, chestX/Y/Z stay 0 and nothing more happens.
		if (found) {
			// Only slots 0 to 26 are checked, whatever the handler's size, and chestSlot advances
			// in step with the loop counter.
			for (int index3 = 0; index3 < 27; index3++) {
				// A slot qualifies when its stack has forge:raw_food and either its m_41720_
				// matches transferredItem's or the entity's slot 0 m_41613_ is 0. A later
				// qualifying slot overwrites an earlier one, so the highest qualifying slot is
				// used.
				if (((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null) {
							blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								_retval.set(capIh.getStackInSlot(sltid).m_41777_());
							});
						}
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestSlot)).m_41720_() == transferredItem.m_41720_()
						|| (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
									_retval.set(capIh.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) 0, entity)).m_41613_() == 0)
								&& new Object() {
									public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										BlockEntity blockEntity = world.m_7702_(pos);
										if (blockEntity != null) {
											blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
												_retval.set(capIh.getStackInSlot(sltid).m_41777_());
											});
										}
										return _retval.get();
									}
								}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestSlot).m_204117_(ItemTags.create(new ResourceLocation("forge:raw_food")))) {
					chestTransferSlot = chestSlot;
					CynevoMod.LOGGER.info("Chest Slot " + chestTransferSlot + " is available.");
					// The picked slot's stack becomes the item type that is written into both
					// slots if the transfer goes ahead.
					transferredItem = (new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null) {
								blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
									_retval.set(capIh.getStackInSlot(sltid).m_41777_());
								});
							}
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestSlot));
				}
				chestSlot = chestSlot + 1;
			}
			// If no slot qualified, chestTransferSlot is still -1 and nothing moves. The move
			// happens only when that chest slot has m_41613_ above 0 and the entity's slot 0
			// m_41613_ is below its m_41741_.
			if (chestTransferSlot >= 0 && (new Object() {
				public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
					AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null) {
						blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
							_retval.set(capIh.getStackInSlot(sltid).m_41777_());
						});
					}
					return _retval.get();
				}
			}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestTransferSlot)).m_41613_() > 0
					&& ((new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								_retval.set(capIh.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack((int) 0, entity)).m_41613_() < (new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								_retval.set(capIh.getStackInSlot(sltid).m_41777_());
							});
							return _retval.get();
						}
					}.getItemStack((int) 0, entity)).m_41741_())) {
				// The amount is the container stack's m_41741_ minus the entity's current
				// m_41613_. For example, an m_41741_ of 64 and an entity m_41613_ of 10 give 54.
				transferAmount = (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null) {
							blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								_retval.set(capIh.getStackInSlot(sltid).m_41777_());
							});
						}
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestTransferSlot)).m_41741_()
						- (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
									_retval.set(capIh.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) 0, entity)).m_41613_();
				CynevoMod.LOGGER.info("Sending " + transferAmount + " items to slot " + chestTransferSlot);
				// There are two cases. If the container slot holds at least transferAmount,
				// exactly that many move; if it holds fewer, the whole slot moves.
				if ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity blockEntity = world.m_7702_(pos);
						if (blockEntity != null) {
							blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								_retval.set(capIh.getStackInSlot(sltid).m_41777_());
							});
						}
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestTransferSlot)).m_41613_() >= transferAmount) {
					{
						// Entity slot 0 gets a transferredItem stack whose m_41764_ is the current
						// count plus transferAmount, so 10 + 54 = 64 in the example. The write
						// happens only if the handler is an IItemHandlerModifiable; otherwise the
						// slot is left unchanged.
						int _slotid = (int) 0;
						ItemStack _setstack = transferredItem.m_41777_();
						_setstack.m_41764_((int) ((new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
									_retval.set(capIh.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) 0, entity)).m_41613_() + transferAmount));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
							if (capIh instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capIh).setStackInSlot(_slotid, _setstack);
							}
						});
					}
					{
						// The block entity is looked up again, and its count is re-read and
						// reduced by transferAmount: 70 in the slot with 54 moved leaves 16. If
						// the lookup gives null, only the entity side has changed.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(chestX, chestY, chestZ));
						if (_ent != null) {
							int _slotid = (int) chestTransferSlot;
							ItemStack _setstack = transferredItem.m_41777_();
							_setstack.m_41764_((int) ((new Object() {
								public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int sltid) {
									AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
									BlockEntity blockEntity = world.m_7702_(pos);
									if (blockEntity != null) {
										blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
											_retval.set(capIh.getStackInSlot(sltid).m_41777_());
										});
									}
									return _retval.get();
								}
							}.getItemStack(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestTransferSlot)).m_41613_() - transferAmount));
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								if (capIh instanceof IItemHandlerModifiable) {
									((IItemHandlerModifiable) capIh).setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				} else {
					{
						// Here the container count is below transferAmount, so the entity gets the
						// container count plus its own, for example 20 + 10 = 30. That sum stays
						// below the container stack's m_41741_.
						int _slotid = (int) 0;
						ItemStack _setstack = transferredItem.m_41777_();
						_setstack.m_41764_((int) (((new Object() {
							public int getAmount(LevelAccessor world, BlockPos pos, int sltid) {
								AtomicInteger _retval = new AtomicInteger(0);
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null) {
									blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
										_retval.set(capIh.getStackInSlot(sltid).m_41613_());
									});
								}
								return _retval.get();
							}
						}.getAmount(world, BlockPos.m_274561_(chestX, chestY, chestZ), (int) chestTransferSlot)) + (new Object() {
							public ItemStack getItemStack(int sltid, Entity entity) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
									_retval.set(capIh.getStackInSlot(sltid).m_41777_());
								});
								return _retval.get();
							}
						}.getItemStack((int) 0, entity)).m_41613_())));
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
							if (capIh instanceof IItemHandlerModifiable) {
								((IItemHandlerModifiable) capIh).setStackInSlot(_slotid, _setstack);
							}
						});
					}
					{
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(chestX, chestY, chestZ));
						if (_ent != null) {
							int _slotid = (int) chestTransferSlot;
							ItemStack _setstack = transferredItem.m_41777_();
							// The container slot is then written with an m_41764_ of 0, because
							// its whole count went to the entity.
							_setstack.m_41764_((int) 0);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capIh -> {
								if (capIh instanceof IItemHandlerModifiable) {
									((IItemHandlerModifiable) capIh).setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
				}
			}
		}
	}
}
