package net.cynevo.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.cynevo.jei_recipes.PandoraBoxCullingRecipe;

public class PandorasBoxCullingProcedure {
	/**
	 * Culls the grid (slots 0-8) into slot 9: when slot 9 is empty and each grid slot passes its
	 * ingredient of one cynevo:pandora_box_culling recipe, one item is taken from each grid slot
	 * and the recipe's result is put in slot 9.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level && entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots && ((Slot) _slots.get(9)).m_7993_().m_41619_()) {
			for (PandoraBoxCullingRecipe recipe : _level.m_7465_().m_44013_(PandoraBoxCullingRecipe.Type.INSTANCE)) {
				boolean matches = true;
				for (int i = 0; i < 9; i++)
					matches = matches && recipe.m_7527_().get(i).test(((Slot) _slots.get(i)).m_7993_());
				if (matches) {
					for (int i = 0; i < 9; i++)
						((Slot) _slots.get(i)).m_6201_(1);
					((Slot) _slots.get(9)).m_5852_(recipe.m_8043_(_level.m_9598_()));
					_player.f_36096_.m_38946_();
					return;
				}
			}
		}
	}
}
