/*
 * Scans a cube of 32 blocks a side around (x, y, z) for Blocks.f_50093_ and, depending on what
 * sits above each match, plants or harvests for the entity. The scan keeps one planting target and
 * one harvest target. The mob is then sent to each target, and the world is changed in the same
 * call without waiting for it to arrive. Slot 0 of the entity's item handler receives the harvest.
 */
package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class NPCFarmingJobProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double x_ = 0;
		double y_ = 0;
		double z_ = 0;
		double a_x = 0;
		double a_y = 0;
		double a_z = 0;
		double t_x = 0;
		double t_y = 0;
		double t_z = 0;
		double radius = 0;
		boolean tillable_dirt = false;
		boolean max_crop = false;
		// With radius 32 each offset runs from -16 to 15 (32 steps starting at 32 / -2), so the
		// cube reaches one block further below than above on each axis.
		radius = 32;
		x_ = radius / -2;
		tillable_dirt = false;
		// scan a cube around the entity for farmland that is empty or carries a fully grown crop
		for (int index0 = 0; index0 < (int) (radius); index0++) {
			y_ = radius / -2;
			for (int index1 = 0; index1 < (int) (radius); index1++) {
				z_ = radius / -2;
				for (int index2 = 0; index2 < (int) (radius); index2++) {
					if (world.m_8055_(BlockPos.m_274561_(x + x_, y + y_, z + z_)).m_60734_() == Blocks.f_50093_) {
						// Only an empty space above the farmland counts as free, so the block is
						// planted directly.
						if (world.m_8055_(BlockPos.m_274561_(x + x_, y + y_ + 1, z + z_)).m_60795_()) {
							t_x = x + x_;
							t_y = y + y_;
							t_z = z + z_;
							tillable_dirt = true;
							// This break, like the one in the harvest branch, leaves only the
							// innermost z loop. The outer loops keep scanning, so a later match
							// overwrites the stored coordinates and the last match in scan order
							// wins. Both flags can be true in one call.
							break;
						} else if (world.m_8055_(BlockPos.m_274561_(x + x_, y + y_ + 1, z + z_)).m_60734_() == Blocks.f_50092_ && ((world.m_8055_(BlockPos.m_274561_(x + x_, y + y_ + 1, z + z_)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip5
								? world.m_8055_(BlockPos.m_274561_(x + x_, y + y_ + 1, z + z_)).m_61143_(_getip5)
								: -1) == 7) && (((new java.lang.Object() {
									// Returns a copy of the stack in the given slot, or the empty
									// stack when the entity has no item handler capability.
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).m_41777_());
										});
										return _retval.get();
									}
								}.getItemStack(0, entity)).m_41720_() == ItemStack.f_41583_.m_41720_()) || ((new java.lang.Object() {
									public ItemStack getItemStack(int sltid, Entity entity) {
										AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
										entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
											_retval.set(capability.getStackInSlot(sltid).m_41777_());
										});
										return _retval.get();
									}
								}.getItemStack(0, entity)).m_41720_() == Items.f_42405_))) {
							// Reached only when the block above has an integer "age" property
							// equal to 7 and slot 0 is empty or already holds Items.f_42405_. A
							// block without that property yields -1 and fails. An entity without
							// the capability reads as empty, so it passes.
							a_x = x + x_;
							a_y = y + y_;
							a_z = z + z_;
							max_crop = true;
							break;
						}
					}
					z_ = z_ + 1;
				}
				y_ = y_ + 1;
			}
			x_ = x_ + 1;
		}
		// Placement does not depend on the path: the block above the target is set at once with
		// flag 3, even for an entity that is not a Mob.
		if (tillable_dirt) {
			if (entity instanceof Mob _mobEnt)
				_mobEnt.m_21573_().m_26519_(t_x, t_y, t_z, 1);
			{
				BlockPos _bp = BlockPos.m_274561_(t_x, t_y + 1, t_z);
				BlockState _bs = Blocks.f_50092_.m_49966_();
				world.m_7731_(_bp, _bs, 3);
			}
		}
		if (max_crop) {
			if (entity instanceof Mob _mobEnt)
				_mobEnt.m_21573_().m_26519_(a_x, a_y, a_z, 1);
			{
				// Slot 0 is overwritten with a new stack of Items.f_42405_ whose count is the old
				// slot-0 count plus one, capped at the max stack size. A count of 5 becomes 6, an
				// empty slot becomes 1, and a full stack stays full.
				int _slotid = (int) (0);
				ItemStack _setstack = (new ItemStack(Items.f_42405_)).m_41777_();
				_setstack.m_41764_((int) (Math.min((new java.lang.Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
							_retval.set(capability.getStackInSlot(sltid).m_41777_());
						});
						return _retval.get();
					}
				}.getItemStack(0, entity)).m_41613_() + 1, _setstack.m_41741_())));
				// Without a modifiable handler the count update is dropped, but the crop is still
				// removed below.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler)
						_modHandler.setStackInSlot((_slotid), _setstack);
				});
			}
			// The grown crop is destroyed with false as the drop flag, then replaced by the
			// default state of the same block.
			world.m_46961_(BlockPos.m_274561_(a_x, a_y + 1, a_z), false);
			{
				BlockPos _bp = BlockPos.m_274561_(a_x, a_y + 1, a_z);
				BlockState _bs = Blocks.f_50092_.m_49966_();
				world.m_7731_(_bp, _bs, 3);
			}
		}
	}
}
