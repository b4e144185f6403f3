/*
 * Spawns tamed "rem" NPCs beside the test player, marks each with a job flag in its persistent
 * data and puts an item in its slot 0, then runs host ticks and checks the chest, the NPC's slot,
 * the crops or the player's health. The place helper records every position it writes to, so the
 * AfterEach method can reset those blocks after each test. Positions that only the farm job fills
 * are added to the same list by hand.
 */
package net.cynevo.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Host;
import net.cynevo.TestPlayer;
import net.cynevo.network.CynevoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.IItemHandlerModifiable;

/** A tamed NPC's orders and jobs, run by its tick with the chest, the furnace recipes and the crop they work with. */
class NpcJobsTest {
	private final Host host = Host.start();
	/**
	 * Every position a test changes goes here so clearBlocks can reset it; JUnit's default
	 * per-method lifecycle gives each test a new instance, so the list starts empty.
	 */
	private final List<BlockPos> placed = new ArrayList<>();

	@BeforeEach
	void freshPlayer() {
		TestPlayer.fresh(host);
	}

	@AfterEach
	void clearBlocks() {
		// Writes one fixed block state over every recorded position, crop spots included, so
		// blocks planted or placed in one test do not carry over into the next.
		for (BlockPos pos : placed)
			host.player().m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/**
	 * Writes the state at x, y, z and records the position for cleanup; the returned position lets
	 * a test read the block entity or state back later.
	 */
	private BlockPos place(int x, int y, int z, BlockState state) {
		BlockPos pos = new BlockPos(x, y, z);
		host.player().m_9236_().m_7731_(pos, state, 3);
		placed.add(pos);
		return pos;
	}

	/** Rem, tamed by the player, doing the job with the stack in her slot. */
	private TamableAnimal rem(String job, ItemStack slot0) {
		// Every NPC spawns at the same point, a few blocks from the chest and farmland positions
		// the tests place.
		TamableAnimal rem = (TamableAnimal) host.spawn(Host.entityType("rem"), 2.5, 64, 0.5);
		rem.m_21828_(host.player());
		// The job is chosen by storing a true boolean under the job's name in the entity's
		// persistent data, which the NPC's tick reads.
		rem.getPersistentData().m_128379_(job, true);
		slots(rem).setStackInSlot(0, slot0);
		return rem;
	}

	private static IItemHandlerModifiable slots(ICapabilityProvider holder) {
		// Entities and block entities share this lookup; a holder without the item handler
		// capability gives null here.
		return (IItemHandlerModifiable) holder.getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null);
	}

	@Test
	void corLeonisGivesBondedNpcsHealthOnlyWhileTheMastersShareStaysAtTheSetPercent() {
		CynevoModVariables.PlayerVariables v = host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		v.GreedFactor = "Cor Leonis";
		v.corleonisburden = true;
		v.corleonissharepercent = 50;
		for (int i = 0; i < 15; i++) {
			TamableAnimal rem = rem("CorLeonisBond", ItemStack.f_41583_);
			rem.m_21153_(1);
		}
		host.tick();
		assertEquals(9, host.player().m_21223_());
	}

	@Test
	void crouchClickingATamedNpcOrdersItToStay() {
		// The capability flag is set before the crouched interaction; one such click must both
		// post the stay order in chat and set OrderCycle to 1.
		host.player().getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).hasDemonManipulation = true;
		TamableAnimal rem = (TamableAnimal) host.spawn(Host.entityType("rem"), 2.5, 64, 0.5);
		host.crouch(true);
		host.interact(rem);
		assertTrue(host.newMessages().contains("[chat] " + rem.m_5446_().getString() + " has been ordered to stay"));
		assertEquals(1, rem.getPersistentData().m_128459_("OrderCycle"));
	}

	@Test
	void storingPutsTheNpcsStackIntoANearbyChest() {
		BlockPos chest = place(4, 64, 3, Blocks.f_50087_.m_49966_());
		TamableAnimal rem = rem("StoreJob", new ItemStack(Host.item("minecraft:beef"), 5));
		// Twenty ticks give the store job time to find the chest and move the whole stack of 5,
		// leaving the NPC's slot empty.
		host.tick(20);
		assertEquals("5 minecraft:beef", slots(host.player().m_9236_().m_7702_(chest)).getStackInSlot(0).toString());
		assertTrue(slots(rem).getStackInSlot(0).m_41619_());
	}

	@Test
	void takingFillsTheNpcsSlotWithRawFoodFromANearbyChest() {
		BlockPos chest = place(4, 64, 3, Blocks.f_50087_.m_49966_());
		// The pork is put in chest slot 4 rather than slot 0, so the take job has to search the
		// chest's slots.
		slots(host.player().m_9236_().m_7702_(chest)).setStackInSlot(4, new ItemStack(Host.item("minecraft:porkchop"), 7));
		TamableAnimal rem = rem("TakeItemsJob", ItemStack.f_41583_);
		host.tick(20);
		assertEquals("7 minecraft:porkchop", slots(rem).getStackInSlot(0).toString());
	}

	@Test
	void cookingSmeltsTheNpcsRawFood() {
		TamableAnimal rem = rem("CookJob", new ItemStack(Host.item("minecraft:beef"), 3));
		host.tick(20);
		assertEquals("3 minecraft:cooked_beef", slots(rem).getStackInSlot(0).toString());
	}

	@Test
	void farmingPlantsWheatOnFarmlandAndHarvestsItRipe() {
		place(4, 64, 3, Blocks.f_50093_.m_49966_());
		BlockPos crop = new BlockPos(4, 65, 3);
		// The crop spot is not placed, only recorded, so the wheat the job plants there is removed
		// after the test.
		placed.add(crop);
		TamableAnimal rem = rem("FarmJob", ItemStack.f_41583_);
		host.tick(20);
		assertEquals(Blocks.f_50092_, host.player().m_9236_().m_8055_(crop).m_60734_());
		// The crop's property is set straight to 7 instead of waiting for growth; after 20 more
		// ticks slot 0 holds 1 wheat and the same spot reads 0, so the job harvested and
		// replanted.
		host.player().m_9236_().m_7731_(crop, Blocks.f_50092_.m_49966_().m_61124_(CropBlock.f_52244_, 7), 3);
		host.tick(20);
		assertEquals("1 minecraft:wheat", slots(rem).getStackInSlot(0).toString());
		assertEquals(0, host.player().m_9236_().m_8055_(crop).m_61143_(CropBlock.f_52244_));
	}

	@Test
	void farmingLeavesOtherBlocksOnFarmlandAndPlantsAndHarvestsEachAtItsOwnPlace() {
		place(5, 64, 5, Blocks.f_50093_.m_49966_());
		BlockPos ripe = place(5, 65, 5, Blocks.f_50092_.m_49966_().m_61124_(CropBlock.f_52244_, 7));
		place(6, 64, 3, Blocks.f_50093_.m_49966_());
		BlockPos empty = new BlockPos(6, 65, 3);
		placed.add(empty);
		place(8, 64, 3, Blocks.f_50093_.m_49966_());
		BlockPos stone = place(8, 65, 3, Blocks.f_50069_.m_49966_());
		TamableAnimal rem = rem("FarmJob", ItemStack.f_41583_);
		host.tick(20);
		assertEquals(Blocks.f_50069_, host.player().m_9236_().m_8055_(stone).m_60734_());
		assertEquals(Blocks.f_50092_, host.player().m_9236_().m_8055_(empty).m_60734_());
		assertEquals(0, host.player().m_9236_().m_8055_(ripe).m_61143_(CropBlock.f_52244_));
		assertEquals("1 minecraft:wheat", slots(rem).getStackInSlot(0).toString());
	}
}
