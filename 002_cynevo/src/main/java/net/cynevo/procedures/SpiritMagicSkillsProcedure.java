/*
 * Runs a named spirit skill by calling its attack procedure, and only on the server side of the
 * world. A living entity under the MANA_EXHAUST effect cannot cast. For a matched skill,
 * SpiritElementLevelCheckProcedure first looks up that element's level. Only the Fula and Dona
 * attacks receive that level as an argument; the other four get just the world, position and
 * entity.
 */
package net.cynevo.procedures;

import com.google.gson.JsonObject;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.server.ServerLifecycleHooks;
import net.cynevo.init.CynevoModMobEffects;

public class SpiritMagicSkillsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String Skill) {
		if (entity == null || Skill == null)
			return;
		double spiritdamagemod = 0;
		double fulalevel = 0;
		double donalevel = 0;
		double shihalevel = 0;
		double goalevel = 0;
		double shamaklevel = 0;
		double jiwaldlevel = 0;
		File SpiritContractFile = new File("");
		JsonObject PlayerObject = new JsonObject();
		JsonObject SpiritObject = new JsonObject();
		spiritdamagemod = 1;
		fulalevel = 0;
		donalevel = 0;
		shihalevel = 0;
		goalevel = 0;
		shamaklevel = 0;
		jiwaldlevel = 0;
		if (!world.m_5776_()) {
			SpiritContractFile = new File(
					FMLPaths.GAMEDIR.get().toString() + "/saves/" + ((world.m_5776_()) ? Minecraft.m_91087_().m_91092_().m_129910_().m_5462_()
							: ServerLifecycleHooks.getCurrentServer().m_129910_().m_5462_()) + "/rezero/spiritcontracts",
					File.separator + entity.m_5446_().getString() + ".spirits");
			// Entities that are not living entities pass this gate, because the effect check
			// applies only to a LivingEntity.
			if (!(entity instanceof LivingEntity _livEnt) || !_livEnt.m_21023_(CynevoModMobEffects.MANA_EXHAUST.get())) {
				// Skill names are compared exactly and case-sensitively, so an unknown or
				// differently cased name runs no attack. The six names differ, so at most one
				// branch fires per call.
				if (Skill.equals("Spirit Fula")) {
					fulalevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Fula");
					SpiritFulaAttackProcedure.execute(world, x, y, z, entity, fulalevel);
				}
				if (Skill.equals("Spirit Shiha")) {
					shihalevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Shiha");
					SpiritShihaAttackProcedure.execute(world, x, y, z, entity);
				}
				if (Skill.equals("Spirit Dona")) {
					donalevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Dona");
					SpiritDonaAttackProcedure.execute(world, x, y, z, entity, donalevel);
				}
				if (Skill.equals("Spirit Goa")) {
					goalevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Goa");
					SpiritGoaAttackProcedure.execute(world, x, y, z, entity);
				}
				if (Skill.equals("Spirit Shamak")) {
					shamaklevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Shamak");
					SpiritShamakAttackProcedure.execute(world, x, y, z, entity);
				}
				if (Skill.equals("Spirit Jiwald")) {
					jiwaldlevel = SpiritElementLevelCheckProcedure.execute(world, entity, "Jiwald");
					SpiritJiwaldAttackProcedure.execute(world, x, y, z, entity);
				}
			}
		}
	}
}
