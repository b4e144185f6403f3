/*
 * Reaches the Swordsmanship menu through button 3 of the ability menu and drives its flow-level,
 * Weapon Arts and Flow Method buttons, as well as Wilhelm's talk, lesson and training menus. Tests
 * preset SwordPower, Valor, XP and unlock flags, click by index, then assert on the capability
 * variables or the screens that open. open() always starts from a closed screen, so a button list
 * is a path from the Swordsmanship menu.
 */
package net.cynevo.network;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.client.gui.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/** The Swordsmanship menu (from the ability menu's key), its Weapon Arts and Flow Method menus, and Wilhelm's menus. */
class SwordsmanshipButtonsTest {
	private final Host host = Host.start();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	private CynevoModVariables.PlayerVariables vars() {
		return host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private void open(int... buttons) {
		host.closeScreen();
		host.pressKey(host.keyMapping("ability_display_bind"), 0);
		assertTrue(host.click(3));
		for (int b : buttons)
			assertTrue(host.click(b));
	}

	/**
	 * Returns the flow levels in the order power, speed, endurance.
	 */
	private double[] flow() {
		CynevoModVariables.PlayerVariables v = vars();
		return new double[] {v.FlowPowerLevel, v.FlowSpeedLevel, v.FlowEnduranceLevel};
	}

	@Test
	void swordsmanshipButtonsStepEachFlowLevelAndOpenTheArtMenus() {
		CynevoModVariables.PlayerVariables v = vars();
		v.SwordPower = 10000;
		v.FlowPowerLevel = v.FlowSpeedLevel = v.FlowEnduranceLevel = 2;
		// Starting from 2 for all three levels, button 0 lowers power, 3 raises speed and 4 lowers
		// endurance, giving {1, 3, 1}.
		open(0, 3, 4);
		assertArrayEquals(new double[] {1, 3, 1}, flow());
		// Buttons 1, 2 and 5 undo those steps, bringing all three levels back to 2.
		for (int b : new int[] {1, 2, 5})
			host.click(b);
		assertArrayEquals(new double[] {2, 2, 2}, flow());
		host.click(6);
		assertInstanceOf(WeaponArtsMenuScreen.class, host.screen());
		host.click(0);
		host.click(7);
		assertInstanceOf(FlowMethodMenuScreen.class, host.screen());
		host.click(6);
		assertInstanceOf(SwordsmanshipMenuScreen.class, host.screen());
		host.closeScreen();
	}

	@Test
	void weaponArtsButtonsSelectAnArtAndPutItInASkillSlot() {
		CynevoModVariables.PlayerVariables v = vars();
		v.SwordPower = 10000;
		v.ManadrainSlashAdvWeaponUnlocked = v.CloudCutterAdvWeaponUnlocked = v.BlinkAdvWeaponUnlocked = v.DefensiveInstinctAdvWeaponUnlocked = true;
		// Pushes the four unlocks before the menu opens, since the art buttons 5 to 8 depend on
		// them.
		v.syncPlayerVariables(host.player());
		open(6);
		String[] arts = {"Dash", "Empowered Strike", "Super Jump", "Repulsing Strike", "Manadrain Slash", "Cloud Cutter", "Blink", "Defensive Instinct"};
		// Button 1+i picks art i and button 9+i%4 puts it in slot i%4+1. Arts 4 to 7 land in slots
		// 1 to 4 again, so the check is against whatever the latest click wrote.
		for (int i = 0; i < 8; i++) {
			assertTrue(host.click(1 + i));
			assertTrue(host.click(9 + i % 4));
			v = vars();
			assertEquals(arts[i], new String[] {v.SkillSlot1, v.SkillSlot2, v.SkillSlot3, v.SkillSlot4}[i % 4]);
		}
		host.closeScreen();
	}

	@Test
	void flowMethodButtonsLearnEachLevelInTurnForItsPriceInLevels() {
		CynevoModVariables.PlayerVariables v = vars();
		v.SwordPower = 10000;
		v.Race = 1;
		v.Subrace = "Human";
		v.FlowMethodLevel = 0;
		host.player().f_36078_ = 2;
		open(7, 0);
		// At XP level 2 the first level's price is not met, so clicking button 0 learns nothing.
		assertEquals(0, vars().FlowMethodLevel);
		// Brings the level to 100. Six clicks then cost 3, 6, 10, 15, 22 and 30, a total of 86,
		// leaving 14.
		host.command("/xp add @s 98 levels");
		for (int i = 0; i <= 5; i++)
			host.click(i);
		assertEquals(6, vars().FlowMethodLevel);
		assertEquals(100 - 3 - 6 - 10 - 15 - 22 - 30, host.player().f_36078_);
		host.tick();
		assertTrue(host.drawScreen().texts().contains("XP Lvl: 14"));
		host.closeScreen();
	}

	@Test
	void wilhelmsButtonsTeachTheAdvancedArtsForValorAndClose() {
		CynevoModVariables.PlayerVariables v = vars();
		v.SwordPower = 10000;
		v.Valor = 100;
		v.ManadrainSlashAdvWeaponUnlocked = v.CloudCutterAdvWeaponUnlocked = v.BlinkAdvWeaponUnlocked = v.DefensiveInstinctAdvWeaponUnlocked = false;
		Entity wilhelm = host.spawn(Host.entityType("wilhelm"), 1.5, 64, 0.5);
		// Buttons 0 and 1 of Wilhelm's menu each close it.
		for (int b = 0; b < 2; b++) {
			host.interact(wilhelm);
			assertInstanceOf(WilhelmMenuScreen.class, host.screen());
			host.click(b);
			assertNull(host.screen());
		}
		host.interact(wilhelm);
		host.click(2);
		assertInstanceOf(WilhelmLessonMenuScreen.class, host.screen());
		for (int b = 0; b < 4; b++)
			host.click(b);
		v = vars();
		assertArrayEquals(new boolean[] {true, true, true, true}, new boolean[] {v.ManadrainSlashAdvWeaponUnlocked, v.CloudCutterAdvWeaponUnlocked, v.BlinkAdvWeaponUnlocked, v.DefensiveInstinctAdvWeaponUnlocked});
		// The four lessons cost 25, 10, 1 and 5 Valor, leaving 59 of 100.
		assertEquals(100 - 25 - 10 - 1 - 5, v.Valor);
		host.click(4);
		assertInstanceOf(WilhelmMenuScreen.class, host.screen());
		host.click(2);
		host.click(5);
		assertNull(host.screen());
		wilhelm.m_146870_();
	}

	@Test
	void wilhelmsTrainingButtonsSpawnATraineeWhoseDefeatAwardsWhatTheButtonSays() {
		Entity wilhelm = host.spawn(Host.entityType("wilhelm"), 1.5, 64, 0.5);
		// The awards are cumulative over the loop. The first trainee gives SwordPower 1, and the
		// second adds 10 SwordPower and 1 Valor.
		double[][] awards = {{1, 0}, {11, 1}};
		host.give(new ItemStack(Host.item("dragon_sword")));
		for (int b = 0; b < 2; b++) {
			host.interact(wilhelm);
			host.click(b);
			// The trainee is taken as the last entity listed after the click and is hit for 1000
			// with a damage source built from the player.
			List<Entity> all = host.player().m_284548_().allEntities();
			all.get(all.size() - 1).m_6469_(host.player().m_269291_().m_269075_(host.player()), 1000);
			assertArrayEquals(awards[b], new double[] {vars().SwordPower, vars().Valor});
		}
	}
}
