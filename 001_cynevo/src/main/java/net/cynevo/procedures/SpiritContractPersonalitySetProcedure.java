/*
 * Records a spirit's traits in one of six contract slots kept in the player's capability-backed
 * variables, picking the lowest-numbered slot whose Filled flag is clear. The single static method
 * reads traits from the spirit's persistent data and takes the element from its caller. It writes
 * them field by field into the SCS1 to SCS6 groups of CynevoModVariables.PlayerVariables. Each
 * write fetches the capability again and calls syncPlayerVariables, so one call sends a run of
 * partial updates rather than one combined update. Slot 1 is open to any player, while slots 2 to
 * 6 also need HasGatheringSpirits to be true.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.network.CynevoModVariables;

/**
 * Holds no fields, so every piece of state this procedure touches lives in the player's variables
 * capability.
 */
public class SpiritContractPersonalitySetProcedure {
	/**
	 * Fills at most one slot per call, because the else-if chain stops at the first branch whose
	 * test passes. Every test reads the slot flags as they stood before this call wrote anything.
	 * Player carries the variables capability, Spirit supplies the traits, and Element is stored
	 * as given. Nothing is returned and nothing signals that every slot is taken, so a caller
	 * cannot tell from this method whether the spirit was stored.
	 */
	public static void execute(Entity Player, Entity Spirit, String Element) {
		// A null in any of the three arguments ends the call before the capability is read, so no
		// slot changes and no sync is sent.
		if (Player == null || Spirit == null || Element == null)
			return;
		// Copies the spirit's traits into the first free contract slot; slots 2-6 need gathering spirits
		if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS1Filled)) {
			{
				// The slot tests read through orElse with a fresh PlayerVariables, but each write
				// goes through ifPresent. If the player has no such capability, the tests still
				// run against that default object and every write below is skipped. Each _setval
				// sits in its own block, so the lambda captures an effectively final value and the
				// next block can reuse the name.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// The cast matches the type the tests fall back to, so reads and writes work
					// on the same field layout.
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Time = _setval;
					// Syncing inside each block means one sync per field, which comes to eleven
					// syncs for a fully written slot.
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Rebellious is copied unchanged as a boolean from the spirit's data under this
				// exact key. A key spelled differently here would read a different entry.
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Attitude is the third and last boolean trait. Like the two above, it is read
				// with m_128471_ and stored without any change.
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Potential switches to m_128459_ and a double field. The value is copied without
				// scaling or bounds checks, so whatever range the spirit holds is what the slot
				// holds.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Friendliness is copied as is. For example, a spirit holding 3.5 under
				// "Friendliness" leaves SCS1Friend at 3.5.
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The key contains a space and must match the spirit's entry character for
				// character, because it is looked up as written.
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Level is not taken from the spirit. Every slot this method fills starts at 1.0
				// whatever the spirit's own data holds, so a slot whose Filled flag is later
				// cleared and reused starts again at 1.0.
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Name is read as a string with m_128461_ and stored in the slot unchanged.
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Like "Mana Capacity", this spaced key is used exactly as written, and the result
				// goes into the slot's Biome field.
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Element is the only trait not read from the spirit, so the caller decides it.
				// The null guard at the top keeps a null from landing in SCS1Element.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The Filled flag is written last, after the ten other fields. A later call sees
				// the slot as taken only once this line runs. If the call stopped partway, the
				// earlier fields would be written while the slot still tests as open.
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS1Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		} else if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS2Filled)
				&& ((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits)) {
			{
				// This branch is reached only when slot 1 is filled, slot 2 is not, and
				// HasGatheringSpirits is true. For example, if slot 1 is filled and
				// HasGatheringSpirits is false, this test and every later one fail, and the call
				// ends without storing the spirit.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Time = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The slot 2 fields are filled from the same keys, in the same order, as slot 1.
				// Only the SCS2 prefix of the target fields differs.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The slot 2 level also starts at 1.0 rather than coming from the spirit.
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The element comes from the caller's argument, as it does for every slot.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Setting SCS2Filled is what moves the next call on to slot 3.
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS2Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		} else if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS3Filled)
				&& ((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits)) {
			{
				// Example: slots 1 and 2 are filled, slot 3 is empty, and HasGatheringSpirits is
				// true. The first test fails on SCS1Filled, the second fails on SCS2Filled, and
				// this branch writes the SCS3 fields. Had slot 2 been empty, its branch would have
				// won instead. So the lowest free slot is taken, and a gap left by a cleared flag
				// is refilled before any higher slot.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Time = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The double traits are copied unchanged here too, with no rounding or clamping
				// between the spirit and the slot.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Each slot stores its own element, so different slots can hold spirits of
				// different elements.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Once this flag is set, slot 3 is skipped on every later call for as long as
				// SCS3Filled stays true.
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS3Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		} else if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS4Filled)
				&& ((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits)) {
			{
				// HasGatheringSpirits is read again in every test rather than once. Nothing in
				// this method writes it, so it has the same value in all five tests of one call.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Time = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The six slot groups mirror one another field for field. A new trait has to be
				// added to all six branches, or some slots will lack it.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The slot 4 level starts at 1.0 like the others.
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The Element parameter goes into the slot 4 field here. The other slot 4 values
				// come from the spirit's data or are fixed in code.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS4Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		} else if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS5Filled)
				&& ((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits)) {
			{
				// Slot 5 is taken only when slots 1 to 4 are all filled and gathering spirits are
				// present.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Time = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Potential is read again from the spirit's data here rather than reused from an
				// earlier branch, because only one branch runs per call.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Level 1.0 again, independent of the spirit.
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// Each branch writes the element immediately before its Filled flag, which keeps
				// the same order in every slot.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// After this flag is set, only slot 6 can still accept a spirit.
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS5Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		} else if (!((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).SCS6Filled)
				&& ((Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CynevoModVariables.PlayerVariables())).HasGatheringSpirits)) {
			{
				// Slot 6 is the last one. If SCS6Filled is already true as well, no branch matches
				// and the spirit's traits are not written anywhere.
				boolean _setval = (Spirit.getPersistentData().m_128471_("TimeCycle"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Time = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Rebellious"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Rebel = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				boolean _setval = (Spirit.getPersistentData().m_128471_("Attitude"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Att = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The slot 6 traits follow the same key-to-field mapping as the other five slots.
				double _setval = (Spirit.getPersistentData().m_128459_("Potential"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Pot = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Friendliness"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Friend = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				double _setval = (Spirit.getPersistentData().m_128459_("Mana Capacity"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6MC = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// The slot 6 level also starts at 1.0.
				double _setval = 1.0;
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Lvl = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Name"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Name = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				String _setval = (Spirit.getPersistentData().m_128461_("Favorite Biome"));
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Biome = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// As in the other slots, this element string is the caller's argument.
				String _setval = (Element);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Element = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
			{
				// With SCS6Filled set, all six slots can be full, and further calls then leave the
				// variables unchanged until some flag is cleared elsewhere.
				boolean _setval = (true);
				Player.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					CynevoModVariables.PlayerVariables _vars = (CynevoModVariables.PlayerVariables) capability;
					_vars.SCS6Filled = _setval;
					_vars.syncPlayerVariables(Player);
				});
			}
		}
		// The method reaches this return whether or not a slot was filled, so it marks no separate
		// outcome.
		return;
	}
}
