/*
 * Rewards a source entity for consuming a target entity. The target's concrete class is checked
 * against a fixed set of NPC entity types, and each match sets boolean flags and raises numeric
 * counters in the source's player-variables capability from CynevoModVariables. Every change
 * follows one pattern: compute the value, write it inside ifPresent, then call syncPlayerVariables
 * on the source. Counters are incremented by first reading the current value, with a default
 * PlayerVariables instance as the read fallback. The class holds no state of its own, so
 * everything the procedure changes lives in the source's capability.
 */
package net.cynevo.procedures;

import net.minecraft.world.entity.Entity;
import net.cynevo.entity.BeatriceEntity;
import net.cynevo.entity.ElsaGranhirteEntity;
import net.cynevo.entity.EmiliaEntity;
import net.cynevo.entity.FelixArgyleEntity;
import net.cynevo.entity.GarfielTinselEntity;
import net.cynevo.entity.GreatSpiritMuspelEntity;
import net.cynevo.entity.GreatSpiritOdglassEntity;
import net.cynevo.entity.GreatSpiritPuckEntity;
import net.cynevo.entity.GreatSpiritZarestiaEntity;
import net.cynevo.entity.LyeBatenkaitosEntity;
import net.cynevo.entity.PetelgeuseRomaneeContiEntity;
import net.cynevo.entity.PetraLeyteEntity;
import net.cynevo.entity.RamEntity;
import net.cynevo.entity.ReidAstreaEntity;
import net.cynevo.entity.ReinhardVanAstreaEntity;
import net.cynevo.entity.RemEntity;
import net.cynevo.entity.RoswaalMathersEntity;
import net.cynevo.entity.RoyAlphardEntity;
import net.cynevo.entity.WilhelmEntity;
import net.cynevo.entity.WitchCultistEntity;
import net.cynevo.network.CynevoModVariables;

/**
 * Stateless holder for one static procedure; it has no fields and no constructor logic, so callers
 * invoke execute directly without creating an instance.
 */
public class NPCEatMemoriesSkillCollectProcedure {

    // Unlocks skills and adds experience on the source depending on which NPC the target is
    public static void execute(Entity source, Entity target) {
        // Both entities are required: the target's class selects the reward and the source's
        // capability receives it, so a null on either side ends the call before any capability is
        // read or written.
        if (source == null || target == null)
            return;
        // The type checks below are independent if statements rather than an else-if chain, so
        // every block whose instanceof test passes runs, in source order. A target whose class
        // matches none of the listed types passes no test and the call changes nothing.
        if (target instanceof BeatriceEntity) {
            // The value sits in a final local because the lambda given to ifPresent may only
            // capture effectively final variables; every _setval and numbered _setvalN below
            // exists for the same reason, and the numbers just keep names unique within a block.
            final boolean _setval = true;
            // The write happens only when the source actually carries the player-variables
            // capability; for a source without it, every ifPresent in this method does nothing and
            // the call has no effect.
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShamakUnlock = _setval;
                        // Each single field change is followed by its own sync call rather than
                        // one sync at the end of the block, so this block issues three syncs, one
                        // per field it touches.
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasMinya = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            // The new total is computed before the write by reading the current YinExp and adding
            // 20; for example 35 becomes 55. When the capability is missing, the read falls back
            // to a freshly built PlayerVariables, but the ifPresent below then skips the write, so
            // that fallback sum is discarded.
            final double _setval3 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).YinExp + 20;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.YinExp = _setval3;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets four flags, GoaUnlock, HumaUnlock, HasBasicHealing and HasIceBrandArts, before
        // raising GoaExp. The flags are written in separate capability lookups, one per field.
        if (target instanceof EmiliaEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HumaUnlock = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval3 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasBasicHealing = _setval3;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval4 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasIceBrandArts = _setval4;
                        capability.syncPlayerVariables(source);
                    });
            // Flags are idempotent because they are only ever set to true, but counters grow on
            // every call: two calls with this target type raise GoaExp by 800 in total, for
            // example from 100 to 900.
            final double _setval5 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).GoaExp + 400;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaExp = _setval5;
                        capability.syncPlayerVariables(source);
                    });
        }
        // One flag and one counter: DonaUnlock is set and DonaExp grows by 400. The same pair is
        // also granted, with different amounts, by the PetelgeuseRomaneeConti, GreatSpiritMuspel
        // and RoswaalMathers blocks.
        if (target instanceof GarfielTinselEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            // The read for DonaExp comes after the DonaUnlock write, but the two are different
            // fields, so swapping these steps would not change the result; for example DonaExp 120
            // becomes 520.
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).DonaExp + 400;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets JiwaldUnlock and adds 20 to YangExp; the flag and the counter in this block carry
        // different names, and the code pairs them as written.
        if (target instanceof PetraLeyteEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.JiwaldUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).YangExp + 20;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.YangExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets FulaUnlock and HasClairvoyance, then adds 250 to FulaExp; for example FulaExp 0
        // becomes 250 and a second call makes it 500.
        if (target instanceof RamEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasClairvoyance = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval3 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).FulaExp + 250;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaExp = _setval3;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets HumaUnlock, ShihaUnlock and HasBasicHealing, then adds 250 to ShihaExp. HumaUnlock
        // and HasBasicHealing are also set by the Emilia block; because both blocks only write
        // true, the order in which a source consumes these targets has no effect on the flags.
        if (target instanceof RemEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HumaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaUnlock = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval3 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasBasicHealing = _setval3;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval4 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 250;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaExp = _setval4;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Grants no flags; only SwordPower grows, by 150. SwordPower is shared by several blocks,
        // so rewards from different target types stack on the same counter.
        if (target instanceof WilhelmEntity) {
            // Read-then-add on SwordPower with the same fallback as the other counters; for
            // example 40 becomes 190.
            final double _setval = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 150;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval;
                        capability.syncPlayerVariables(source);
                    });
        }
        // The smallest SwordPower increment in the method, 25; ten such targets add 250 in total.
        if (target instanceof WitchCultistEntity) {
            final double _setval = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 25;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Same two fields as the GarfielTinsel block, DonaUnlock and DonaExp, but with 250 added
        // instead of 400.
        if (target instanceof PetelgeuseRomaneeContiEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).DonaExp + 250;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets HumaUnlock, HasSpiritKnightMagic and HasIceBrandArts, then adds 300 to SwordPower
        // rather than to one of the Exp counters.
        if (target instanceof LyeBatenkaitosEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HumaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasSpiritKnightMagic = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval3 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasIceBrandArts = _setval3;
                        capability.syncPlayerVariables(source);
                    });
            // SwordPower accumulates across target types: a source that consumes this target after
            // a WilhelmEntity and a WitchCultistEntity ends up 150 + 25 + 300 = 475 above its
            // starting value.
            final double _setval4 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 300;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval4;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets HumaUnlock and ShihaUnlock, then raises two different counters, ShihaExp and
        // SwordPower, by 300 each.
        if (target instanceof RoyAlphardEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HumaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaUnlock = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            // Each counter gets its own fresh read right before its own write; since ShihaExp and
            // SwordPower are separate fields, neither sum depends on the other; for example
            // ShihaExp 50 becomes 350 and SwordPower 10 becomes 310.
            final double _setval3 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 300;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaExp = _setval3;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval4 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 300;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval4;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Only SwordPower changes, by 1000, the largest single increment in the method; the
        // ReidAstrea block below grants exactly the same amount.
        if (target instanceof ReinhardVanAstreaEntity) {
            final double _setval = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 1000;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Identical effect to the ReinhardVanAstrea block: no flags, 1000 added to SwordPower, for
        // example 200 becomes 1200.
        if (target instanceof ReidAstreaEntity) {
            final double _setval = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 1000;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval;
                        capability.syncPlayerVariables(source);
                    });
        }
        // The four GreatSpirit blocks share one shape: set one unlock flag and add 750 to the
        // matching Exp counter. This one pairs FulaUnlock with FulaExp.
        if (target instanceof GreatSpiritZarestiaEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).FulaExp + 750;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Pairs DonaUnlock with DonaExp, adding 750; for example DonaExp 400 becomes 1150.
        if (target instanceof GreatSpiritMuspelEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).DonaExp + 750;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Pairs ShihaUnlock with ShihaExp, adding 750 to the same counter the Rem, RoyAlphard and
        // FelixArgyle blocks raise.
        if (target instanceof GreatSpiritOdglassEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 750;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Pairs GoaUnlock with GoaExp, adding 750, the same counter the Emilia block raises by
        // 400.
        if (target instanceof GreatSpiritPuckEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval2 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).GoaExp + 750;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaExp = _setval2;
                        capability.syncPlayerVariables(source);
                    });
        }
        // The broadest reward: six unlock flags, six Exp counters raised by 500 each, then
        // HasDualMind and HasTwofoldMagic. The flags come first, then the counters, then the two
        // extra flags; each write syncs separately, so one call issues fourteen syncs.
        if (target instanceof RoswaalMathersEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaUnlock = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval3 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HumaUnlock = _setval3;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval4 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaUnlock = _setval4;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval5 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShamakUnlock = _setval5;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval6 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.JiwaldUnlock = _setval6;
                        capability.syncPlayerVariables(source);
                    });
            // Each of the six counters is read just before its own write, and they are distinct
            // fields, so their order does not change any total: FulaExp 0, DonaExp 100 and YinExp
            // 20 end at 500, 600 and 520 respectively.
            final double _setval7 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).FulaExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.FulaExp = _setval7;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval8 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).DonaExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.DonaExp = _setval8;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval9 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).GoaExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.GoaExp = _setval9;
                        capability.syncPlayerVariables(source);
                    });
            // YinExp is otherwise raised only by the Beatrice block, by 20, so this target adds
            // twenty-five times as much to it.
            final double _setval10 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).YinExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.YinExp = _setval10;
                        capability.syncPlayerVariables(source);
                    });
            final double _setval11 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaExp = _setval11;
                        capability.syncPlayerVariables(source);
                    });
            // YangExp is otherwise raised only by the PetraLeyte block, by 20; here it grows by
            // 500 along with the other five counters.
            final double _setval12 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).YangExp + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.YangExp = _setval12;
                        capability.syncPlayerVariables(source);
                    });
            // These two flags are set after all counters; since no counter read depends on them,
            // moving them earlier in the block would not change the outcome.
            final boolean _setval13 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasDualMind = _setval13;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval14 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasTwofoldMagic = _setval14;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Only SwordPower changes, by 500, half of the ReinhardVanAstrea and ReidAstrea amount;
        // for example 0 becomes 500.
        if (target instanceof ElsaGranhirteEntity) {
            final double _setval = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).SwordPower + 500;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.SwordPower = _setval;
                        capability.syncPlayerVariables(source);
                    });
        }
        // Sets ShihaUnlock and HasHealingMagic, which is a separate field from the HasBasicHealing
        // flag set by the Emilia and Rem blocks, then adds 400 to ShihaExp.
        if (target instanceof FelixArgyleEntity) {
            final boolean _setval = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaUnlock = _setval;
                        capability.syncPlayerVariables(source);
                    });
            final boolean _setval2 = true;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.HasHealingMagic = _setval2;
                        capability.syncPlayerVariables(source);
                    });
            // Last counter update; for example ShihaExp 250 becomes 650. This block is the final
            // match the method checks, so when it runs, its sync is the last thing the call does.
            final double _setval3 = (source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new CynevoModVariables.PlayerVariables())).ShihaExp + 400;
            source.getCapability(CynevoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.ShihaExp = _setval3;
                        capability.syncPlayerVariables(source);
                    });
        }
    }
}
