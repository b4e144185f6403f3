// Stand-in for the host programs, Minecraft 1.20.1 with Forge 47: the game's window, as lines of text.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Starts the mod in the stand-in host and reads the player's actions from standard input, one a
 * line, printing what the player would see.
 */
public class Launcher {
	/**
	 * Every entry but quit names a case of run's switch; quit is handled in main, and words in
	 * square brackets may be left out.
	 */
	private static final String HELP = String.join("\n",
			"/<command>            run a command as the player",
			"key <name> [ms]       press a key mapping (e.g. key spellcast 300), held for ms",
			"keys                  list the key mappings",
			"screen                show the open screen",
			"click <n>             click button n of the open screen",
			"close                 close the open screen (escape)",
			"slot <n> [shift]      click slot n of the open menu (shift: move its stack across)",
			"give <item> [count]   put a stack of the item in the player's hand",
			"use                   use the held item",
			"useon <x> <y> <z>     use the held item on a block (or the block)",
			"spawn <entity> [x y z] spawn an entity; its number is printed",
			"interact <n>          right-click entity n",
			"attack <n>            hit entity n with the held item",
			"leftclick             swing at nothing",
			"crouch                crouch, or stand up again",
			"sleep                 sleep through the night and wake (at night)",
			"block <x> <y> <z>     show a block and what its block entity holds",
			"tick [n]              let n game ticks pass (default 1)",
			"hud                   draw the in-game HUD",
			"status                the player's place, health, effects, and what it holds and wears",
			"respawn               die and respawn",
			"relog                 save the player, leave and join again",
			"quit                  leave");

	/**
	 * Starts the host once and reports what loaded, then reads one action a line until input ends
	 * or quit is typed; each action's own output is printed before the chat it caused.
	 */
	public static void main(String[] args) throws Exception {
		// Autoflush is set so each line appears at once, and UTF-8 matches the reader below.
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Host host = Host.start();
		out.println("Loaded " + host.mod.getClass().getName() + " with " + host.modClasses.size() + " event subscriber classes and " + host.keyMappings.size() + " key mappings.");
		out.println("Joined the world as " + host.player().m_7755_().getString() + ". Type help for the actions.");
		// Chat from joining is printed here, so the first action's newMessages gives only what
		// that action caused.
		print(out, host.newMessages());
		if (host.screen() != null)
			print(out, host.describeScreen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		while (true) {
			out.print("> ");
			out.flush();
			String line = in.readLine();
			// A null line means standard input closed; quit is compared after trimming, so " quit
			// " also leaves.
			if (line == null || line.trim().equals("quit"))
				break;
			// A blank line skips run, so no tick passes and nothing is printed.
			if (line.isBlank())
				continue;
			// Only RuntimeException is caught, so a bad number or a missing argument prints its
			// trace and the loop goes on to the next line.
			try {
				print(out, run(host, line.trim()));
			} catch (RuntimeException e) {
				out.println("Error: " + e);
				e.printStackTrace(out);
			}
			// Chat is printed even after an error, as the action may have sent messages before it
			// threw.
			print(out, host.newMessages());
		}
	}

	private static void print(PrintStream out, List<String> lines) {
		for (String line : lines)
			out.println(line);
	}

	/** Runs one line and gives what it prints, besides the chat that comes of it. */
	public static List<String> run(Host host, String line) {
		// Splits on runs of whitespace, so "give apple 3" gives {give, apple, 3}; main passes the
		// line trimmed, so w[0] is the action word.
		String[] w = line.split("\\s+");
		// The screen and the item entities are recorded before the action, so the checks after the
		// switch can report what it changed.
		Object screenBefore = host.screen();
		List<String> printed = new ArrayList<>();
		List<Entity> itemsBefore = itemEntities(host);
		// A line that starts with a slash goes whole to host.command, whatever follows it.
		switch (line.startsWith("/") ? "/" : w[0]) {
			case "/" -> host.command(line);
			case "help" -> printed.add(HELP);
			case "keys" -> {
				for (KeyMapping mapping : host.keyMappings)
					printed.add(mapping.m_90860_());
			}
			case "key" -> {
				// Without a name the mapping is null and reported rather than read past the array;
				// host.keyMapping matches the exact name or "key.cynevo." plus it.
				KeyMapping mapping = w.length > 1 ? host.keyMapping(w[1]) : null;
				if (mapping == null)
					printed.add("No key mapping " + (w.length > 1 ? w[1] : "") + " (see keys)");
				else
					host.pressKey(mapping, w.length > 2 ? Long.parseLong(w[2]) : 0);
			}
			case "screen" -> printed.addAll(host.describeScreen());
			case "click" -> {
				// A click that keeps the same screen is described here, because one that changes
				// the screen is described after the switch instead.
				if (!host.click(Integer.parseInt(w[1])))
					printed.add("No button " + w[1] + " can be clicked");
				else if (host.screen() == screenBefore)
					printed.addAll(host.describeScreen());
			}
			case "close" -> host.closeScreen();
			case "slot" -> {
				// Only the exact third word "shift" makes a quick move; any other word is a plain
				// pick-up click.
				host.clickSlot(Integer.parseInt(w[1]), w.length > 2 && w[2].equals("shift"));
				printed.addAll(host.describeScreen());
			}
			case "give" -> {
				// Host.item puts "cynevo:" before an id without a colon and gives null for unknown
				// ids and air, so "give apple" looks up cynevo:apple.
				Item item = Host.item(w[1]);
				if (item == null)
					printed.add("Unknown item " + w[1]);
				else
					host.give(new ItemStack(item, w.length > 2 ? Integer.parseInt(w[2]) : 1));
			}
			case "use" -> printed.add("use: " + host.use());
			case "useon" -> printed.add("use on block: " + host.useOn(BlockPos.m_274561_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]))));
			case "spawn" -> {
				EntityType<?> type = Host.entityType(w[1]);
				var p = host.player();
				// A place is read only when all three numbers are given (w.length > 4); "spawn pig
				// 1 2" falls back to two blocks along x from the player, at its height.
				Entity entity = type == null ? null : host.spawn(type, w.length > 4 ? Double.parseDouble(w[2]) : p.m_20185_() + 2, w.length > 4 ? Double.parseDouble(w[3]) : p.m_20186_(), w.length > 4 ? Double.parseDouble(w[4]) : p.m_20189_());
				// The printed number is the id that interact and attack take.
				printed.add(entity == null ? "Unknown entity " + w[1] : "Spawned " + entity.m_19879_() + ": " + entity);
			}
			case "interact", "attack" -> {
				// host.entity searches every server level for the id; w[0] then picks the action.
				Entity target = host.entity(Integer.parseInt(w[1]));
				if (target == null)
					printed.add("No entity " + w[1]);
				else if (w[0].equals("interact"))
					printed.add("interact: " + host.interact(target));
				else {
					host.attack(target);
					printed.add(target.toString());
				}
			}
			case "leftclick" -> host.leftClickEmpty();
			case "crouch" -> {
				// Crouching toggles: the server player's current state is inverted and set on both
				// the client and the server player, then read back for the reply.
				host.crouch(!host.player().m_6144_());
				printed.add(host.player().m_6144_() ? "Crouching." : "Standing.");
			}
			case "sleep" -> {
				// By day sleep gives false and nothing is printed here; the refusal reaches the
				// player as a message, shown with the chat.
				if (host.sleep())
					printed.add("Slept; it is morning.");
			}
			case "block" -> printed.addAll(host.describeBlock(BlockPos.m_274561_(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]))));
			// With no count, a single tick passes.
			case "tick" -> host.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "hud" -> {
				GuiGraphics hud = host.drawHud();
				for (GuiGraphics.Drawn drawn : hud.drawn())
					printed.add("  " + drawn);
			}
			case "status" -> printed.addAll(host.describePlayer());
			case "respawn" -> {
				host.respawn();
				printed.add("Respawned.");
			}
			case "relog" -> {
				host.relog();
				printed.add("Joined again.");
			}
			default -> printed.add("Unknown action " + w[0] + " (type help)");
		}
		// Any item entity missing from the earlier list is reported as dropped, whichever action
		// made it.
		for (Entity item : itemEntities(host))
			if (!itemsBefore.contains(item))
				printed.add("Dropped " + item);
		// Screens are compared by identity, so one the action opened, closed or replaced is
		// described; a closed one shows "(no screen open)".
		if (host.screen() != screenBefore)
			printed.addAll(host.describeScreen());
		return printed;
	}

	/**
	 * Gathers item entities from every server level; run compares two such lists, taken before and
	 * after an action, to find drops.
	 */
	private static List<Entity> itemEntities(Host host) {
		List<Entity> items = new ArrayList<>();
		for (ServerLevel level : host.server.m_129785_())
			for (Entity entity : level.allEntities())
				if (entity instanceof ItemEntity)
					items.add(entity);
		return items;
	}
}
