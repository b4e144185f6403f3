/*
 * Awards cultivation points when a player earns one of fifty-one advancements in the cynevo
 * namespace. A Forge event handler forwards each grant to a private execute method, and a public
 * overload reaches that method with no event. The private method runs a fixed list of independent
 * checks. Each check compares the granted advancement with one looked up by id through the level's
 * m_7654_() result. On a match it reads the entity's PlayerVariables capability, adds that id's
 * amount to TotalCultivationPoints, stores it and calls syncPlayerVariables, so the running total
 * lives on the entity's capability and grows with each matching grant.
 */
package net.cynevo.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.network.CynevoModVariables;

/**
 * Listens on the Forge event bus for advancement grants and adds cultivation points for specific
 * cynevo advancement ids. Every amount is added to TotalCultivationPoints, never assigned, so
 * earlier points are kept. The amounts are multiples of 0.5, from 0.5 to 15.0.
 */
@Mod.EventBusSubscriber
public class StatPointRewardProcedure {
	/**
	 * The class-level EventBusSubscriber annotation registers this static method, so Forge calls
	 * it for every AdvancementEarnEvent without creating an instance of the class. The handler
	 * holds no state of its own, and everything it changes is on the entity's capability.
	 */
	@SubscribeEvent
	public static void onAdvancement(AdvancementEvent.AdvancementEarnEvent event) {
		// The level comes from the event's own entity through m_9236_(), and that same entity is
		// the reward target. The points therefore always go to the player carried by the event.
		// The event object itself is forwarded as the first argument.
		execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
	}

	/**
	 * Entry point for code that already holds a level, an advancement and an entity but has no
	 * event. It ends in the same private method as the event path, so it applies the same ids,
	 * amounts and guards.
	 */
	public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
		// The @Nullable marker on the private method's first parameter is what permits passing
		// null here.
		execute(null, world, advancement, entity);
	}

	/**
	 * Runs every check in source order on each call, and a grant that matches no listed id changes
	 * nothing. The world parameter is typed LevelAccessor, so each check must first narrow it to
	 * Level before it can call m_7654_().
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
		// A null advancement or entity ends the call before any check runs, so such input awards
		// nothing. Without this guard, a null entity would fail at the first getCapability call
		// inside a matching block.
		if (advancement == null || entity == null)
			return;
		// Pattern-matching instanceof both tests the type and binds the level. If world is not a
		// Level, or m_7654_() returns null, the conditional yields false and the block is skipped.
		// m_7654_() is called twice: once to test for null and once to reach
		// m_129889_().m_136041_, which looks the advancement up by a freshly built
		// ResourceLocation. The match uses equals against whatever that lookup returns for the id.
		if ((world instanceof Level _lvl21 && _lvl21.m_7654_() != null
				? _lvl21.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:welcome_to_re_zero_experience"))
						.equals(advancement)
				: false)) {
			// Reads the current total first, falling back to a freshly built PlayerVariables when
			// the entity has no capability, and adds the award outside the lambda. Keeping the sum
			// in a local makes _setval effectively final, which the lambda below needs in order to
			// capture it. Example: a total of 3.0 becomes 3.5 for this 0.5 award.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 0.5;
			// ifPresent runs the write only when the capability exists. If it is absent, the sum
			// computed from the fallback object above is discarded, and nothing is stored or
			// synced.
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This is an assignment, not an addition, because the increment is already folded
				// into _setval. Adding the amount again here would count the award twice.
				capability.TotalCultivationPoints = _setval;
				// Comes after the assignment, so syncPlayerVariables runs on a capability that
				// already holds the new total. It is given the entity that owns the capability.
				capability.syncPlayerVariables(entity);
			});
		}
		// Same shape as the block above, with its own id and its own pattern variable. Every block
		// is a separate if rather than an else-if, so this check runs even after an earlier one
		// has matched.
		if ((world instanceof Level _lvl35 && _lvl35.m_7654_() != null
				? _lvl35.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:obtain_magic_stones"))
						.equals(advancement)
				: false)) {
			// Each block reads the total again instead of reusing an earlier block's _setval. If
			// two checks ever matched the same grant, their awards would stack: 2.0 plus 0.5 plus
			// 0.5 gives 3.0.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 0.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Multiples of 0.5 are exact in binary floating point, so repeated small awards add
		// without rounding drift. Three grants of 0.5 starting from 0.0 give exactly 1.5.
		if ((world instanceof Level _lvl49 && _lvl49.m_7654_() != null
				? _lvl49.m_7654_().m_129889_()
						.m_136041_(new ResourceLocation("cynevo:obtain_pyroxene_crystals")).equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 0.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl61 && _lvl61.m_7654_() != null
				? _lvl61.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:first_contract"))
						.equals(advancement)
				: false)) {
			// Apart from the id, the amount literal on this line is the only thing that differs
			// between blocks. Changing a reward means editing only the number added to
			// TotalCultivationPoints in the matching block.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl69 && _lvl69.m_7654_() != null
				? _lvl69.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_gatherer"))
						.equals(advancement)
				: false)) {
			// Adds 2.5. For example, a player at 1.5 after the three small awards above would
			// reach 4.0.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl77 && _lvl77.m_7654_() != null
				? _lvl77.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:bewitched"))
						.equals(advancement)
				: false)) {
			// Adds 7.5, so a total of 10.0 becomes 17.5. The value stays a double throughout, and
			// nothing in this method rounds it to whole points.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 7.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The advancement lookup is repeated in every block rather than done once and shared. Each
		// id listed here therefore adds one more lookup and comparison to every grant, whether or
		// not it matches.
		if ((world instanceof Level _lvl85 && _lvl85.m_7654_() != null
				? _lvl85.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:spell_mastery"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This block and the next two each add 5.0. Earning all three, starting from 0.0, leaves a
		// total of 15.0.
		if ((world instanceof Level _lvl93 && _lvl93.m_7654_() != null
				? _lvl93.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:greatest_swordsman"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl99 && _lvl99.m_7654_() != null
				? _lvl99.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:slayer_of_the_white_whale"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl107 && _lvl107.m_7654_() != null
				? _lvl107.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:sloth_slayer"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl115 && _lvl115.m_7654_() != null
				? _lvl115.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:greed_gets_the_guillotine"))
						.equals(advancement)
				: false)) {
			// Adds 12.5, the only award of that size. A total of 20.0 becomes 32.5.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 12.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl123 && _lvl123.m_7654_() != null
				? _lvl123.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:kurohebi_killer"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl131 && _lvl131.m_7654_() != null
				? _lvl131.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:oousagi_exterminator"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl139 && _lvl139.m_7654_() != null
				? _lvl139.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:kill_the_mage"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 7.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl147 && _lvl147.m_7654_() != null
				? _lvl147.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:the_astrea_assassin"))
						.equals(advancement)
				: false)) {
			// Adds 15.0, the largest amount used anywhere. Three ids award it: this one,
			// heavenly_sword and curse_perfected.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 15.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl155 && _lvl155.m_7654_() != null
				? _lvl155.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:master_of_the_unseen"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl163 && _lvl163.m_7654_() != null
				? _lvl163.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:the_ultimate_force"))
						.equals(advancement)
				: false)) {
			// Adds 10.0, so a total of 7.5 becomes 17.5.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 10.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl171 && _lvl171.m_7654_() != null
				? _lvl171.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:help_from_beatrice"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl179 && _lvl179.m_7654_() != null
				? _lvl179.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:wisdom_seeker"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl187 && _lvl187.m_7654_() != null
				? _lvl187.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:first_advanced_magic"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl195 && _lvl195.m_7654_() != null
				? _lvl195.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:trial_complete"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl203 && _lvl203.m_7654_() != null
				? _lvl203.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:stats_in_a_cookie"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl211 && _lvl211.m_7654_() != null
				? _lvl211.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:great_spirit_contractor"))
						.equals(advancement)
				: false)) {
			// Adds 9.0, the only award of that size. A total of 0.5 becomes 9.5, and the half
			// point is kept.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 9.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl219 && _lvl219.m_7654_() != null
				? _lvl219.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:redo_your_affinities"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl227 && _lvl227.m_7654_() != null
				? _lvl227.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:greedy_king"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 10.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl235 && _lvl235.m_7654_() != null
				? _lvl235.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:otherworldly_power"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl243 && _lvl243.m_7654_() != null
				? _lvl243.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:magical_refining"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl251 && _lvl251.m_7654_() != null
				? _lvl251.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:cover_me_in_space_rock"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl259 && _lvl259.m_7654_() != null
				? _lvl259.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:find_a_friend"))
						.equals(advancement)
				: false)) {
			// The fourth and last 0.5 award. The other three are the first three checks at the top
			// of the method.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 0.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl267 && _lvl267.m_7654_() != null
				? _lvl267.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:the_mansion_tailor"))
						.equals(advancement)
				: false)) {
			// Adds 2.0, used by this id alone. A total of 1.5 becomes 3.5.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl275 && _lvl275.m_7654_() != null
				? _lvl275.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:sword_demon"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl283 && _lvl283.m_7654_() != null
				? _lvl283.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:heavenly_sword"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 15.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl291 && _lvl291.m_7654_() != null
				? _lvl291.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:divinely_blessed"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl299 && _lvl299.m_7654_() != null
				? _lvl299.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:mythical_power"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 10.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl307 && _lvl307.m_7654_() != null
				? _lvl307.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:total_eclipse"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This block and the next four each add 1.0. Earning all five, starting from 0.0, ends at
		// 5.0, reached through five separate reads, writes and sync calls, one per grant.
		if ((world instanceof Level _lvl315 && _lvl315.m_7654_() != null
				? _lvl315.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:mabeast_summoner"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl323 && _lvl323.m_7654_() != null
				? _lvl323.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:providence_practitioner"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl331 && _lvl331.m_7654_() != null
				? _lvl331.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:burden_sharer"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl339 && _lvl339.m_7654_() != null
				? _lvl339.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:i_can_return_by"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl347 && _lvl347.m_7654_() != null
				? _lvl347.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:body_changer"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl355 && _lvl355.m_7654_() != null
				? _lvl355.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:transconfigurator"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This block and the next each add 10.0. If both ids were earned starting from 5.0, the
		// total would reach 25.0.
		if ((world instanceof Level _lvl363 && _lvl363.m_7654_() != null
				? _lvl363.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:apastian"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 10.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl371 && _lvl371.m_7654_() != null
				? _lvl371.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:vampire"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 10.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl379 && _lvl379.m_7654_() != null
				? _lvl379.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:curse_perfected"))
						.equals(advancement)
				: false)) {
			// Adds 15.0, the third and last use of the largest amount.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 15.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl387 && _lvl387.m_7654_() != null
				? _lvl387.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:bowel_hunter_hunter"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 7.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl395 && _lvl395.m_7654_() != null
				? _lvl395.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:bff"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl403 && _lvl403.m_7654_() != null
				? _lvl403.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:the_bowel_hunter"))
						.equals(advancement)
				: false)) {
			// Adds 1.0. This check is independent of the bowel_hunter_hunter check above, which
			// adds 7.5, and either one can match on its own.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 1.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl411 && _lvl411.m_7654_() != null
				? _lvl411.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:all_that_and_for_what"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl419 && _lvl419.m_7654_() != null
				? _lvl419.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver"))
						.equals(advancement)
				: false)) {
			// spirit_evolver, spirit_evolver_ii and spirit_final_form add 2.5, 5.0 and 7.5.
			// Nothing here requires earning them in that order, because each block only compares
			// its id with the granted advancement. Earned in any order from 0.0, the three total
			// 15.0.
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 2.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((world instanceof Level _lvl427 && _lvl427.m_7654_() != null
				? _lvl427.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_evolver_ii"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 5.0;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Last check in the method. Across all fifty-one blocks the amounts sum to 258.5, which is
		// what a single match of each id would add to the starting total.
		if ((world instanceof Level _lvl435 && _lvl435.m_7654_() != null
				? _lvl435.m_7654_().m_129889_().m_136041_(new ResourceLocation("cynevo:spirit_final_form"))
						.equals(advancement)
				: false)) {
			double _setval = (entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CynevoModVariables.PlayerVariables())).TotalCultivationPoints + 7.5;
			entity.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.TotalCultivationPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
