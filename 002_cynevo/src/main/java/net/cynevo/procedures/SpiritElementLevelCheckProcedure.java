/*
 * Returns the highest Level among an entity's spirits whose Element equals the given name and
 * whose TimeCycle equals a flag taken from the world, or 0 when none match. The flag is true only
 * when world is a Level and its m_46461_() returns true. The contract file is read only when
 * world.m_5776_() is false; otherwise, and on a read error, the result is 0. Contracted is not
 * checked, so any of the six slots can count.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SpiritElementLevelCheckProcedure {
	/**
	 * Example: for Element "Fire", with Spirit2 at Fire level 2 and Spirit5 at Fire level 3, both
	 * with the matching TimeCycle, the result is 3. A Fire spirit with the other TimeCycle is
	 * skipped however high its level.
	 */
	public static double execute(LevelAccessor world, Entity entity, String Element) {
		if (entity == null || Element == null)
			return 0;
		double elementlevel = 0;
		boolean contracttime = false;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		elementlevel = 0;
		if (!world.m_5776_()) {
			contracttime = (world instanceof Level _lvl0 && _lvl0.m_46461_());
			// Inside this branch world.m_5776_() is false, so the ternary always takes the
			// ServerLifecycleHooks path. The file path matches the one SpiritEditTimeArgsProcedure
			// writes to.
			SpiritContractFile = new File(
					(FMLPaths.GAMEDIR.get().toString() + "/saves/" + (world.m_5776_() ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_() : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts"),
					File.separator + entity.m_5446_().getString() + ".spirits");
			try {
				BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null)
					jsonstringbuilder.append(line);
				bufferedReader.close();
				PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				{
					// A running maximum is kept across the six blocks. It starts at 0 and uses a
					// strict comparison, so a matching spirit at level 0 or below gives the same
					// result as no match. The Element comparison is case-sensitive, and a missing
					// key throws a NullPointerException that is not caught here.
					SpiritObject = PlayerObject.get("Spirit1").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
				{
					SpiritObject = PlayerObject.get("Spirit2").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
				{
					SpiritObject = PlayerObject.get("Spirit3").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
				{
					SpiritObject = PlayerObject.get("Spirit4").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
				{
					SpiritObject = PlayerObject.get("Spirit5").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
				{
					SpiritObject = PlayerObject.get("Spirit6").getAsJsonObject();
					if (SpiritObject.get("TimeCycle").getAsBoolean() == contracttime) {
						if ((Element).equals(SpiritObject.get("Element").getAsString())) {
							if (elementlevel < SpiritObject.get("Level").getAsDouble()) {
								elementlevel = SpiritObject.get("Level").getAsDouble();
							}
						}
					}
				}
			} catch (IOException e) {
				// Reading fails before any spirit is compared, so an error here always returns the
				// starting 0.
				e.printStackTrace();
			}
		}
		return elementlevel;
	}
}
