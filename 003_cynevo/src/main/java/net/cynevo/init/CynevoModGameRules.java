/*
 * Defines the mod's game rules as static keys: nine on/off switches and two whole-number settings,
 * each built from a rule name, a category and a default value. Other code reads a rule's current
 * value for a world through its key. The keys are created when the class is initialized.
 */
package net.cynevo.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CynevoModGameRules {
	/**
	 * The string is the rule's name as typed in the gamerule command and as stored with each
	 * world. Renaming it makes existing worlds fall back to the default. The category only decides
	 * where the rule is listed.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SETALLHUMAN = GameRules.m_46189_("setAllHuman", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> RE_ZERO_GRIEFING = GameRules.m_46189_("reZeroGriefing", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DISABLE_PHOTON = GameRules.m_46189_("disablePhoton", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The two integer rules default to 512 and 20. No minimum or maximum is given here, so code
	 * reading them must cope with zero or negative values set by a player.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> LIONS_HEART_SUBORDINATE_RANGE = GameRules.m_46189_("lionsHeartSubordinateRange", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(512));
	public static final GameRules.Key<GameRules.IntegerValue> LIONS_HEART_INFINITE = GameRules.m_46189_("lionsHeartInfinite", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(20));
	public static final GameRules.Key<GameRules.BooleanValue> STAT_LIMIT = GameRules.m_46189_("statLimit", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> DIVINE_PROTECTIONS_SPAWN_ONLY = GameRules.m_46189_("divineProtectionsSpawnOnly", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> ONE_AUTHORITY_ONLY = GameRules.m_46189_("oneAuthorityOnly", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> USE_POTENTIAL = GameRules.m_46189_("usePotential", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> EXCLUSIVE_SINS = GameRules.m_46189_("exclusiveSins", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LOSE_AUTHORITY_ON_DEATH = GameRules.m_46189_("loseAuthorityOnDeath", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
