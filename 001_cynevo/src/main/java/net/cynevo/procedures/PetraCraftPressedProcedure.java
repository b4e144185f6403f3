/*
 * Runs one crafting step over slots 0 to 4, which are reached by casting the player's f_36096_ to
 * a Supplier whose value is a Map from slot index to Slot. Nothing happens unless slot 4's item
 * equals Blocks.f_50016_'s item. The code then tests four recipe groups in turn. Slot 0's item
 * picks the group, slot 1 must carry the minecraft:wool tag, slot 2 must hold MANATHREAD, each in
 * group-specific minimum counts, and slot 3's item picks the variant. On a match, one mod item is
 * written to slot 4 and m_6201_ is called on the input slots. The local flag setItem carries a
 * match from the group tests through to the final advancement step for a ServerPlayer.
 */
package net.cynevo.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.cynevo.init.CynevoModItems;

/**
 * Holds only the static entry point and keeps no state between calls; everything the method reads
 * or writes sits in the slot Map behind the player's f_36096_.
 */
public class PetraCraftPressedProcedure {
	/**
	 * A non-Player entity makes every slot read fall back to ItemStack.f_41583_, and the count
	 * helpers return 0 for it, which fails every minimum, so nothing is produced for it.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before setItem exists, so the advancement step at the end
		// never runs for it.
		if (entity == null)
			return;
		// setItem is set only inside a matched slot 3 branch and is never cleared, so once true it
		// stays true for every later group's ingredient step and for the advancement step at the
		// end.
		boolean setItem = false;
		// slots 0-3 hold the ingredients, slot 4 is the output and must be empty
		if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
				&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(4)).m_7993_() : ItemStack.f_41583_))
				.m_41720_() == Blocks.f_50016_.m_5456_()) {
			// Helmet group: slot 0 must be Items.f_42407_, slot 1 must pass m_204117_ against the
			// minecraft:wool tag, and slot 2 must be MANATHREAD. Slot 1 needs a count of at least
			// 2 and slot 2 at least 5. For example, 3 tagged items and 6 MANATHREAD pass because 3
			// ≥ 2 and 6 ≥ 5, while 1 tagged item fails the whole group. The && chain stops at the
			// first failing test.
			if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42407_ && ((entity instanceof Player _plrCldCheck1
							&& _plrCldCheck1.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt
									? ((Slot) _slt.get(1)).m_7993_()
									: ItemStack.f_41583_))
									.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wool")))
					&& ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_))
							.m_41720_() == CynevoModItems.MANATHREAD.get()
					&& (new Object() {
						// Returns the m_41613_ value of the stack in slot sltid. It returns 0 when
						// the entity is not a Player, when f_36096_ is not a Supplier of a Map, or
						// when the slot's stack is null. A 0 fails any minimum it meets, since
						// every minimum in this method is at least 2.
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									// A null stack falls through to the 0 return below rather than
									// reaching m_41613_.
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) >= 2
							&& new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) >= 5)) {
				// Only Items.f_42416_ in slot 3 gives a helmet. This group has no other variant,
				// so any other slot 3 item leaves setItem false here and no slot is changed.
				if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42416_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						// The stack built from MAID_UNIFORM_HELMET goes through m_41777_ and
						// m_41764_(1) and is then handed to slot 4's m_5852_. The output is
						// written before any input slot is touched.
						ItemStack _setstack = (new ItemStack(CynevoModItems.MAID_UNIFORM_HELMET.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						// m_38946_ on f_36096_ follows each single slot change, here and
						// throughout the method, rather than once at the end.
						_player.f_36096_.m_38946_();
					}
					// Slot 3 gets m_6201_(1) right after the output is placed, so the variant item
					// is handled before the shared ingredient step below.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					// The flag is set whether or not the two write blocks above found a Player
					// with a Map, because it depends only on the slot 3 test.
					setItem = true;
				}
				// Helmet ingredient step: m_6201_ gets 1, 2 and 5 for slots 0, 1 and 2, the same
				// counts the guard required. So with exactly 2 tagged items and 5 MANATHREAD
				// present, the calls use those whole amounts.
				if (setItem) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(2);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(5);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Chest group: slot 0 must be Items.f_42408_, and the minimums rise to 4 tagged items
			// in slot 1 and 8 MANATHREAD in slot 2. Slot 4 is not tested again here; this group
			// relies on the single slot 4 test at the top of the method.
			if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42408_ && ((entity instanceof Player _plrCldCheck1
							&& _plrCldCheck1.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt
									? ((Slot) _slt.get(1)).m_7993_()
									: ItemStack.f_41583_))
									.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wool")))
					&& ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_))
							.m_41720_() == CynevoModItems.MANATHREAD.get()
					&& (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) >= 4
							&& new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) >= 8)) {
				// Slot 3 picks one of four chest variants, tested in order. Items.f_42416_ gives
				// MAID_UNIFORM_CHESTPLATE, the Blocks.f_50016_ item gives TRACK_SUIT_CHESTPLATE,
				// METEOR_STEEL gives KNIGHT_UNIFORM_CHESTPLATE and Items.f_42716_ gives
				// HEALER_DRESS_CHESTPLATE. The else-if chain lets at most one fire, and a slot 3
				// item matching none leaves setItem as it was.
				if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42416_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.MAID_UNIFORM_CHESTPLATE.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Blocks.f_50016_.m_5456_()) {
					// This variant is taken when slot 3 holds the same item the top-level test
					// requires of slot 4. Like the other branches, it calls m_6201_(1) on slot 3
					// after writing the output.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.TRACK_SUIT_CHESTPLATE.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == CynevoModItems.METEOR_STEEL.get()) {
					// Every variant branch repeats the same three moves: build the output, write
					// slot 4, then call m_6201_(1) on slot 3. Only the slot 3 item and the
					// registry entry differ.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.KNIGHT_UNIFORM_CHESTPLATE.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42716_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.HEALER_DRESS_CHESTPLATE.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				}
				// Chest ingredient step: 1, 4 and 8 go to m_6201_ for slots 0, 1 and 2, matching
				// this group's guard. The step sits inside the chest guard, but it tests the
				// shared setItem, so a true value left by the helmet group also satisfies it.
				if (setItem) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(4);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(8);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Leggings group: slot 0 must be Items.f_42462_, with at least 3 tagged items in slot
			// 1 and 7 MANATHREAD in slot 2. For example, 3 and 6 fails because 6 < 7.
			if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42462_ && ((entity instanceof Player _plrCldCheck1
							&& _plrCldCheck1.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt
									? ((Slot) _slt.get(1)).m_7993_()
									: ItemStack.f_41583_))
									.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wool")))
					&& ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_))
							.m_41720_() == CynevoModItems.MANATHREAD.get()
					&& (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) >= 3
							&& new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) >= 7)) {
				// Same four slot 3 variants in the same order as the chest group, producing the
				// matching LEGGINGS registry entries.
				if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42416_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.MAID_UNIFORM_LEGGINGS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Blocks.f_50016_.m_5456_()) {
					// TRACK_SUIT_LEGGINGS is chosen when slot 3 holds the Blocks.f_50016_ item,
					// the second test in this chain.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.TRACK_SUIT_LEGGINGS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == CynevoModItems.METEOR_STEEL.get()) {
					// The knight and healer branches differ from the maid branch only in the slot
					// 3 item and the registry entry placed in slot 4.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.KNIGHT_UNIFORM_LEGGINGS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42716_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.HEALER_DRESS_LEGGINGS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				}
				// Leggings ingredient step passes 1, 3 and 7 to m_6201_ for slots 0, 1 and 2, the
				// same counts as this group's guard.
				if (setItem) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(3);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(7);
						_player.f_36096_.m_38946_();
					}
				}
			}
			// Boots group: slot 0 must be Items.f_42463_, with minimums of 2 tagged items in slot
			// 1 and 4 MANATHREAD in slot 2. The slot 2 minimum is the lowest of the four groups.
			if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
					&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42463_ && ((entity instanceof Player _plrCldCheck1
							&& _plrCldCheck1.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _slt
									? ((Slot) _slt.get(1)).m_7993_()
									: ItemStack.f_41583_))
									.m_204117_(ItemTags.create(new ResourceLocation("minecraft:wool")))
					&& ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
							&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(2)).m_7993_() : ItemStack.f_41583_))
							.m_41720_() == CynevoModItems.MANATHREAD.get()
					&& (new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof Player _player) {
								if (_player.f_36096_ instanceof Supplier _current
										&& _current.get() instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null)
										return _stk.m_41613_();
								}
							}
							return 0;
						}
					}.getAmount(1) >= 2
							&& new Object() {
								public int getAmount(int sltid) {
									if (entity instanceof Player _player) {
										if (_player.f_36096_ instanceof Supplier _current
												&& _current.get() instanceof Map _slots) {
											ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
											if (_stk != null)
												return _stk.m_41613_();
										}
									}
									return 0;
								}
							}.getAmount(2) >= 4)) {
				// Boots variants follow the same slot 3 order: Items.f_42416_, the Blocks.f_50016_
				// item, METEOR_STEEL, then Items.f_42716_.
				if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42416_) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.MAID_UNIFORM_BOOTS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Blocks.f_50016_.m_5456_()) {
					// TRACK_SUIT_BOOTS is written for the Blocks.f_50016_ case, after the
					// Items.f_42416_ test has failed.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.TRACK_SUIT_BOOTS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == CynevoModItems.METEOR_STEEL.get()) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.KNIGHT_UNIFORM_BOOTS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.f_36096_ instanceof Supplier _slots
						&& _slots.get() instanceof Map _slt ? ((Slot) _slt.get(3)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == Items.f_42716_) {
					// The last test in the chain; if it also fails, slot 4 and slot 3 stay as they
					// were and setItem keeps its earlier value.
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						ItemStack _setstack = (new ItemStack(CynevoModItems.HEALER_DRESS_BOOTS.get()))
								.m_41777_();
						_setstack.m_41764_(1);
						((Slot) _slots.get(4)).m_5852_(_setstack);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(3)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					setItem = true;
				}
				// Boots ingredient step passes 1, 2 and 4 to m_6201_ for slots 0, 1 and 2,
				// matching this group's guard.
				if (setItem) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(0)).m_6201_(1);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(1)).m_6201_(2);
						_player.f_36096_.m_38946_();
					}
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots) {
						((Slot) _slots.get(2)).m_6201_(4);
						_player.f_36096_.m_38946_();
					}
				}
			}
		}
		// Runs after all four groups, so any match in any group leads to one pass of the
		// advancement step per call.
		if (setItem) {
			// Only a ServerPlayer reaches this step; a plain Player still has its slots changed
			// above but gets nothing here.
			if (entity instanceof ServerPlayer _player) {
				// The advancement id cynevo:the_mansion_tailor must resolve on the server. The
				// lines below use the result directly, with no check for a missing entry.
				Advancement _adv = _player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("cynevo:the_mansion_tailor"));
				// The same m_8960_ result is used both for reading the progress of _adv here and
				// for each m_135988_ call in the loop.
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// When m_8193_ is already true, nothing is passed on, so repeated crafts skip the
				// loop.
				if (!_ap.m_8193_()) {
					// Each string from m_8219_ is passed with _adv to m_135988_, one call per
					// string; an empty collection makes no calls.
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
