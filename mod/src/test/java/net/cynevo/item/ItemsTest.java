/*
 * Uses, eats, holds, attacks with, crafts and burns the mod's items through the Host, and checks
 * the player variables, effects, messages, entity health and blocks that change. Tests set the
 * variables an item reads before using it. fresh() resets all variables from an empty tag when a
 * test needs no prior authority, and newMessages() is drained before any assertion on chat.
 */
package net.cynevo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.init.CynevoModBlocks;
import net.cynevo.init.CynevoModMobEffects;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.ForgeMod;

/** The items doing their work when the player uses, eats, holds, hits with, crafts or burns them. */
class ItemsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private ItemStack use(String id, int count) {
		host.give(new ItemStack(Host.item(id), count));
		host.use();
		// Returns the main-hand stack after use, so its count shows how many were consumed; for
		// example 5 given, 4 returned.
		return host.player().m_21205_();
	}

	/** Gives the player a new player's variables, with no authority, protection or curse. */
	private void fresh() {
		vars().readNBT(new CompoundTag());
	}

	@Test
	void usedItemsChangeThePlayersVariables() {
		vars().IsBewitched = false;
		use("the_gospel", 1);
		assertTrue(vars().IsBewitched);
		// 11 ticks must be enough for the bewitchment set by the gospel to clear again.
		host.tick(11);
		assertFalse(vars().IsBewitched);

		vars().HasSloth = true;
		vars().GreedFactor = "Greed";
		use("od_lagunas_blessing", 1);
		assertFalse(vars().HasSloth);
		assertEquals("", vars().GreedFactor);

		vars().WindEssence = 3;
		// One use consumes one of five essences and raises WindEssence from 3 to 4.
		assertEquals(4, use("essence_of_wind", 5).m_41613_());
		assertEquals(4, vars().WindEssence);

		vars().Subrace = "Human";
		vars().SlothCompatibility = 0;
		// With Subrace Human and compatibility 0, one use of a stack of two must give exactly 7.5.
		use("aspect_of_sloth", 2);
		assertEquals(7.5, vars().SlothCompatibility);

		ItemStack book = new ItemStack(Host.item("book_of_the_dead"));
		// The DiedLocation string stored on the book must come back as a chat line when it is
		// used.
		book.m_41784_().m_128359_("DiedLocation", "Died At: 1, 2, 3");
		host.give(book);
		host.newMessages();
		host.use();
		assertTrue(host.newMessages().contains("[chat] Died At: 1, 2, 3"));
	}

	@Test
	void theAffinityRematerializerRollsYangLowForYinAboveFourAndHighOtherwise() {
		// Yin 5 with yang above 4 shows a wrong roll about once in eleven uses.
		for (int i = 0; i < 300; i++) {
			use("affinity_rematerializer", 1);
			double yin = vars().YinAffinityPoints, yang = vars().YangAffinityPoints;
			// The message prints both values so a failing roll can be read from the report.
			assertTrue(yin > 4 ? yang <= 4 : yang >= 4, yin + " " + yang);
		}
	}

	@Test
	void aWitchFactorOrTheVoodooDollIsUsedWithAMessage() {
		fresh();
		host.newMessages();
		// The factor stack must be used up; the expected message is built from whatever LustFactor
		// the use stored.
		assertTrue(use("lust_factor", 1).m_41619_());
		assertTrue(vars().hasLust);
		assertEquals(List.of("[chat] You have obtained the " + vars().LustFactor + " Witch Factor"), host.newMessages());
		fresh();
		use("voodoo_doll", 1);
		assertTrue(vars().hasCurseDoll);
		assertEquals(List.of("[action bar] You are now a curse doll."), host.newMessages());
	}

	@Test
	void eatenItemsRunTheirProceduresOnceEaten() {
		vars().EarthAffinityPoints = 0;
		vars().ElementalAffinityCookiesEaten = 0;
		use("earth_affinity_supplement", 1);
		assertEquals(1, vars().EarthAffinityPoints);
		vars().Mana = 0;
		// Mana 0 with manaRegenTick at -1000 is the start from which eating the fruit must give
		// exactly 5.
		vars().manaRegenTick = -1000;
		use("bocco_fruit_plant", 1);
		assertEquals(5, vars().Mana);
		host.player().m_7292_(new MobEffectInstance(CynevoModMobEffects.MANA_EXHAUST.get(), 100, 0));
		// The cake must add 50 (5 to 55) and clear the MANA_EXHAUST just applied.
		use("bocco_cake", 1);
		assertEquals(55, vars().Mana);
		assertFalse(host.player().m_21023_(CynevoModMobEffects.MANA_EXHAUST.get()));
		use("eclipse_stolen_name", 1);
		assertTrue(host.player().m_21023_(MobEffects.f_19605_));
	}

	@Test
	void heldItemsActOnEachTick() {
		fresh();
		host.give(new ItemStack(Host.item("sloth_factor")));
		host.newMessages();
		// Holding the factor for one tick is enough to grant Sloth and send its one message.
		host.tick();
		assertTrue(vars().HasSloth);
		assertEquals(List.of("[chat] You have obtained the " + vars().SlothFactor + " Witch Factor"), host.newMessages());
		vars().HasSaltReasoning = true;
		host.give(new ItemStack(Host.item("salt")));
		host.tick();
		assertEquals(List.of("[chat] THIS IS SALT"), host.newMessages());
		// Clears the inventory so held items do not keep acting in later tests.
		host.player().m_150109_().m_6211_();
	}

	@Test
	void theFiendSwordHitsHarderWithSwordPowerAndMendsItselfAndTheWhipLengthensTheReach() {
		// Two blocks away along +x, within the reach these attacks use.
		LivingEntity worm = (LivingEntity) host.spawn(Host.entityType("sand_worm"), 2.5, 64, 0.5);
		ItemStack sword = new ItemStack(Host.item("fiend_sword"));
		sword.m_41721_(10);
		host.give(sword);
		vars().SwordPower = 500;
		host.attack(worm);
		// With SwordPower 500 one hit must leave the worm at 80. The sword's m_41773_ value must
		// drop from the 10 set above to 8.
		assertEquals(80, worm.m_21223_(), 0.01);
		assertEquals(8, sword.m_41773_());
		host.give(new ItemStack(Host.item("guiltywhip")));
		host.attack(worm);
		// One hit with the whip must raise the player's reach attribute to 7; the next line puts
		// it back to 3 for later tests.
		assertEquals(7, host.player().m_21051_(ForgeMod.ENTITY_REACH.get()).m_22135_());
		host.player().m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_(3);
		worm.m_146870_();
		host.player().m_150109_().m_6211_();
	}

	@Test
	void craftingPandorasBoxBewitchesAndPaysItsAdvancementOnceTheClubBurnsAndTheTeaPartyMakesItsPortal() {
		vars().IsBewitched = false;
		// m_41678_ is called directly on a new stack, without a crafting table. It must bewitch
		// the player and set TotalCultivationPoints to 7.5.
		new ItemStack(Host.item("pandoras_box")).m_41678_(host.player().m_9236_(), host.player(), 1);
		assertTrue(vars().IsBewitched);
		assertEquals(7.5, vars().TotalCultivationPoints);
		assertEquals(800, ForgeHooks.getBurnTime(new ItemStack(Host.item("wooden_club")), RecipeType.f_44108_));
		host.give(new ItemStack(Host.item("witch_tea_party")));
		BlockPos floor = new BlockPos(3, 63, 3);
		host.useOn(floor);
		// Using the tea party on the floor block at (3, 63, 3) must place the portal on the block
		// above it. The next line replaces that block with f_50016_'s default state.
		assertEquals(CynevoModBlocks.WITCH_TEA_PARTY_PORTAL.get(), host.player().m_9236_().m_8055_(floor.m_7494_()).m_60734_());
		host.player().m_9236_().m_7731_(floor.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
	}
}
