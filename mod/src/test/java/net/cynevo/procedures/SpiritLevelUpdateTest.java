/*
 * Contracts a fula spirit, edits its JSON contract file in the save to give Spirit1 10000
 * evolution points, sets the time to night and puts the player to sleep. Afterwards, the Level
 * stored in the same file must read 4. The file is read, changed and written with Gson between the
 * contract and the sleep, so the update on waking starts from the edited points.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;

/** A contracted spirit's level, brought up to its evolution points when the player wakes. */
class SpiritLevelUpdateTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	@Test
	void sleepingThroughTheNightMakesASpiritWithTenThousandPointsAGreatSpirit() throws Exception {
		host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).SpiritAffinity = true;
		host.give(new ItemStack(Host.item("pyroxene_crystal")));
		host.interact(host.spawn(Host.entityType("fula_spirit"), 2.5, 64, 0.5));
		// The contract file is named after the player, Dev, in the world's save; the interaction
		// above is what wrote it.
		Path file = FMLPaths.GAMEDIR.get().resolve("saves/New World/rezero/spiritcontracts/Dev.spirits");
		JsonObject contracts = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
		contracts.getAsJsonObject("Spirit1").addProperty("Evolution Points", 10000);
		Files.writeString(file, contracts.toString());
		// Time 14000 is night, so the sleep attempt succeeds and host.sleep returns true.
		host.server.m_129783_().m_8615_(14000);
		assertTrue(host.sleep());
		assertEquals(4, JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("Spirit1").get("Level").getAsDouble());
	}
}
