/*
 * Computes a multiplier for a player's spell of a given element from a per-world spirit contract
 * file saved as JSON. The biome at the given position is first matched to one of six names, or
 * "None". On the side where world.m_5776_() is false, the file is read and each of six spirit
 * slots is scanned. The highest-level spirit of the requested element sets a level-based factor,
 * and a 1.25 bonus applies when that spirit's Biome equals the current biome name. The result is
 * the product of the two factors, and it is 0 when no spirit of that element is found.
 */
package net.cynevo.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SpiritSpellDamageCheckProcedure {

    /**
     * Returns 0 at once for a null player or element. It also returns 0 when the file branch is
     * skipped or no matching spirit raises spiritlevel above 0, because damagemultiplier starts at
     * 0.
     */
    public static double execute(LevelAccessor world, double x, double y, double z, Entity Player, String Element) {
        if (Player == null || Element == null)
            return 0;
        String currentbiome = "";
        double damagemultiplier = 0;
        double spiritlevel = 0;
        double biomemultiplier = 0;
        File SpiritContractFile = new File("");
        JsonObject PlayerObject = new JsonObject();
        JsonObject SpiritObject = new JsonObject();
        // The biome at the block containing (x, y, z) is looked up again for each comparison. Only
        // exact matches on the six listed ids change the name, and every other biome stays "None".
        currentbiome = "None";
        if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("plains"))) {
            currentbiome = "Plains";
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("desert"))) {
            currentbiome = "Desert";
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("birch_forest"))) {
            currentbiome = "Birch Forest";
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("forest"))) {
            currentbiome = "Forest";
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("taiga"))) {
            currentbiome = "Taiga";
        } else if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation("savanna"))) {
            currentbiome = "Savanna";
        }
        // The defaults are a base factor of 0 and a biome factor of 1. So unless a spirit matches,
        // the product is 0.
        damagemultiplier = 0;
        biomemultiplier = 1;
        // The contract file is read only when world.m_5776_() is false. Otherwise the method
        // returns the defaults, which multiply to 0.
        if (!world.m_5776_()) {
            // The path is <game dir>/saves/<level name>/rezero/spiritcontracts/<player display
            // name>.spirits. Inside this branch, the level name comes from ServerLifecycleHooks'
            // current server.
            SpiritContractFile = new File(FMLPaths.GAMEDIR.get().toString() + "/" + "saves/" + (world.m_5776_()
                    ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
                    : ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/" + "rezero/spiritcontracts",
                    File.separator + Player.m_5446_().getString() + ".spirits");
            // The file's lines are joined without separators before parsing. JSON does not depend
            // on newlines, so the parse result is the same.
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(SpiritContractFile));
                StringBuilder jsonstringbuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null)
                    jsonstringbuilder.append(line);
                bufferedReader.close();
                // All six keys Spirit1 to Spirit6 must be present, and each needs Element, Level
                // and Biome fields. Only IOException is handled here.
                PlayerObject = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
                // the highest-level contracted spirit of this element decides the multipliers
                SpiritObject = (PlayerObject.get("Spirit1")).getAsJsonObject();
                // A slot replaces the current choice only if its level is strictly higher. So when
                // two spirits tie, the earlier slot keeps the choice.
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    // Level 1 gives 0.85, level 2 gives 1, level 3 gives 1.2 and level 4 gives 2.
                    // Any other level still raises spiritlevel but leaves damagemultiplier at its
                    // previous value.
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    // The biome factor is reset for each chosen slot, so only the finally chosen
                    // spirit's Biome counts.
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
                // Slots 2 to 6 repeat the same test, so the scan ends on the highest-level spirit
                // of this element across all six.
                SpiritObject = (PlayerObject.get("Spirit2")).getAsJsonObject();
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
                SpiritObject = (PlayerObject.get("Spirit3")).getAsJsonObject();
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
                SpiritObject = (PlayerObject.get("Spirit4")).getAsJsonObject();
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
                SpiritObject = (PlayerObject.get("Spirit5")).getAsJsonObject();
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
                SpiritObject = (PlayerObject.get("Spirit6")).getAsJsonObject();
                if ((Element).equals(SpiritObject.get("Element").getAsString())
                        && spiritlevel < SpiritObject.get("Level").getAsDouble()) {
                    spiritlevel = SpiritObject.get("Level").getAsDouble();
                    if (SpiritObject.get("Level").getAsDouble() == 1)
                        damagemultiplier = 0.85;
                    if (SpiritObject.get("Level").getAsDouble() == 2)
                        damagemultiplier = 1;
                    if (SpiritObject.get("Level").getAsDouble() == 3)
                        damagemultiplier = 1.2;
                    if (SpiritObject.get("Level").getAsDouble() == 4)
                        damagemultiplier = 2;
                    biomemultiplier = (SpiritObject.get("Biome").getAsString()).equals(currentbiome) ? 1.25 : 1;
                }
            } catch (IOException e) {
                // A missing or unreadable file ends up here with the trace printed, and the
                // factors keep their current values. If reading fails before parsing, that means
                // 0.
                e.printStackTrace();
            }
        }
        // For example, a level 3 Water spirit with Biome "Forest", cast while standing in a
        // forest, gives 1.2 × 1.25 = 1.5.
        return damagemultiplier * biomemultiplier;
    }
}
