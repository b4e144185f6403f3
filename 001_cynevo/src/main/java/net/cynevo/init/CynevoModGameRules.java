/*
 * Declares the mod's eight world game rules, six on/off and two numeric, each as a public static
 * key that other code uses to read the current value from a world's rules. The keys are built in
 * static initializers when the class loads, and nothing here reads or changes them.
 */
package net.cynevo.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CynevoModGameRules {
	/**
	 * The string is the rule's name as typed in the gamerule command and as stored with the world,
	 * so renaming it drops values saved under the old name. The category groups the rule in menus,
	 * and the last argument is the default, here false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SETALLHUMAN = GameRules.m_46189_("setAllHuman", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> RE_ZERO_GRIEFING = GameRules.m_46189_("reZeroGriefing", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLE_PHOTON = GameRules.m_46189_("disablePhoton", GameRules.Category.MISC,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * The two integer rules default to 512 and 20. No bounds are given here.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> LIONS_HEART_SUBORDINATE_RANGE = GameRules.m_46189_("lionsHeartSubordinateRange",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(512));
	public static final GameRules.Key<GameRules.IntegerValue> LIONS_HEART_INFINITE = GameRules.m_46189_("lionsHeartInfinite",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(20));
	public static final GameRules.Key<GameRules.BooleanValue> STAT_LIMIT = GameRules.m_46189_("statLimit", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DIVINE_PROTECTIONS_SPAWN_ONLY = GameRules.m_46189_("divineProtectionsSpawnOnly",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ONE_AUTHORITY_ONLY = GameRules.m_46189_("oneAuthorityOnly", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
}
