/*
 * Converts the stack in an NPC's slot 0 in place: it reads a copy, finds the level's recipe output
 * for it, and writes the output back only when both stacks are non-empty.
 */
package net.cynevo.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class NPCCookingJobProcedure {
	/**
	 * Cooks the NPC's slot 0 stack: the whole stack becomes its smelting result, as a furnace would
	 * turn it out. Stacks with no smelting recipe, and an empty slot, are left alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack raw = ItemStack.f_41583_;
		ItemStack cooked = ItemStack.f_41583_;
		// The AtomicReference lets the capability lambda hand the copy out. An entity without an
		// item handler leaves raw empty, so nothing changes.
		raw = (new Object() {
			public ItemStack getItemStack(int sltid, Entity entity) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_retval.set(capability.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(0, entity));
		// Outside a Level there is no recipe lookup, so cooked stays empty and the job does
		// nothing.
		cooked = (world instanceof Level _lvlSmeltResult
				? _lvlSmeltResult.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(raw), _lvlSmeltResult).map(recipe -> recipe.m_8043_(_lvlSmeltResult.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_)
				: ItemStack.f_41583_);
		if (!raw.m_41619_() && !cooked.m_41619_()) {
			{
				ItemStack _setstack = cooked.m_41777_();
				// The output takes the raw count, so 12 raw items become 12 cooked items even when
				// a recipe yields one.
				_setstack.m_41764_(raw.m_41613_());
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable _modHandler)
						_modHandler.setStackInSlot(0, _setstack);
				});
			}
			// Particles are sent only from a server level, one block above the given position.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y + 1, z, 5, 0.3, 0.3, 0.3, 0);
		}
	}
}
