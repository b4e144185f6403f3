// Stand-in for the host, Minecraft 1.20.1: written from the mod's calls, keeping their names; not the game's code.
package net.minecraft.server.commands;
import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * /enchant <targets> <enchantment> [level]: enchants what each target holds in its main hand, where
 * the item takes the enchantment, the level is within its maximum and no enchantment on the item
 * conflicts with it.
 */
public class EnchantCommand {
	/** An enchantment by its id, the namespace minecraft where none is given. */
	private static final ArgumentType<Enchantment> ENCHANTMENT = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		String id = reader.getString().substring(start, reader.getCursor());
		// An id with a character a location can't hold makes this constructor throw
		// IllegalArgumentException, where the game's argument reader fails with a command syntax
		// error instead.
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id));
		if (enchantment == null) {
			reader.setCursor(start);
			throw CommandSyntaxException.error("Can't find element '" + id + "' of type 'minecraft:enchantment'", reader);
		}
		return enchantment;
	};

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("enchant").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("targets", EntityArgument.m_91466_()).then(Commands.m_82129_("enchantment", ENCHANTMENT)
				.executes(c -> enchant(c, 1)).then(Commands.m_82129_("level", IntegerArgumentType.integer(0)).executes(c -> enchant(c, IntegerArgumentType.getInteger(c, "level")))))));
	}

	private static int enchant(CommandContext<CommandSourceStack> context, int level) throws CommandSyntaxException {
		Enchantment enchantment = context.getArgument("enchantment", Enchantment.class);
		if (level > enchantment.m_6586_())
			throw new CommandSyntaxException("Level " + level + " is too high, the maximum level supported by that enchantment is " + enchantment.m_6586_(), null, -1);
		Collection<? extends Entity> targets = EntityArgument.m_91461_(context, "targets");
		String refused = null;
		int done = 0;
		for (Entity target : targets) {
			String name = target.m_7755_().getString();
			ItemStack held = target instanceof LivingEntity living ? living.m_21205_() : ItemStack.f_41583_;
			if (!(target instanceof LivingEntity))
				refused = name + " is not a valid entity for this command";
			else if (held.m_41619_())
				refused = name + " is not holding any item";
			else if (!enchantment.m_6081_(held) || !EnchantmentHelper.m_44831_(held).keySet().stream().allMatch(e -> e.m_44695_(enchantment)))
				refused = name + " cannot support that enchantment";
			else {
				held.m_41663_(enchantment, level);
				done++;
			}
		}
		if (done == 0)
			throw new CommandSyntaxException(targets.size() == 1 ? refused : "Nothing changed. Targets either have no item in their hands or the enchantment could not be applied", null, -1);
		String to = targets.size() == 1 ? targets.iterator().next().m_7755_().getString() + "'s item" : done + " entities";
		// The message names the enchantment by its registry id and a plain level number; the game
		// shows its translated name with the level, through a translatable component.
		context.getSource().m_288197_(() -> Component.m_237113_("Applied enchantment " + ForgeRegistries.ENCHANTMENTS.getKey(enchantment) + " " + level + " to " + to), true);
		return done;
	}
}
