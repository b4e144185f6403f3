/*
 * Declares the mod's client key bindings and turns the transitions of their down state into
 * network messages. Each binding that overrides m_7249_ keeps its last down state in isDownOld so
 * it reacts only to edges. Two of them send a message with (0, 0) as soon as the key goes down;
 * the rest store a press time in their own static LASTPRESS field and, on release, send (1,
 * milliseconds held). Every message goes to the server through CynevoMod.PACKET_HANDLER and is
 * also applied on this side through that message's static pressAction with the same arguments.
 * registerKeyMappings hands all 24 mappings to Forge, and KeyEventListener calls m_90859_ each
 * client tick on the 21 overriding mappings while f_91080_ is null.
 */
package net.cynevo.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cynevo.CynevoMod;
import net.cynevo.network.AbilityDisplayBindMessage;
import net.cynevo.network.AbilityIncreaseToggleMessage;
import net.cynevo.network.AdvancedMagicBindMessage;
import net.cynevo.network.AdvancedMagicSelectBindMessage;
import net.cynevo.network.AuthorityCastMessage;
import net.cynevo.network.AuthoritySlotCycleMessage;
import net.cynevo.network.DonaBindMessage;
import net.cynevo.network.FulaBindMessage;
import net.cynevo.network.GluttonyBindMessage;
import net.cynevo.network.GoaBindMessage;
import net.cynevo.network.JiwaldBindMessage;
import net.cynevo.network.ParryMessage;
import net.cynevo.network.PuckGuideMessage;
import net.cynevo.network.ShamakBindMessage;
import net.cynevo.network.SkillCastMessage;
import net.cynevo.network.SkillCycleMessage;
import net.cynevo.network.SpellSelectNextMessage;
import net.cynevo.network.SpellSelectPreviousMessage;
import net.cynevo.network.SpellcastMessage;
import net.cynevo.network.WeaponArt1Message;
import net.cynevo.network.WeaponArt2Message;

/**
 * Subscribed on the mod event bus and only for the client dist, so Forge finds registerKeyMappings
 * here without any manual listener registration.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CynevoModKeyMappings {
	/**
	 * Press-only binding: it sends (0, 0) once when the key goes down and does nothing on release,
	 * so holding the key never repeats the message. Default key code 78.
	 */
	public static final KeyMapping ABILITY_DISPLAY_BIND = new KeyMapping("key.cynevo.ability_display_bind", 78, "key.categories.rezero") {
		// Per-instance memory of the previous isDown value; it starts false, so the first call
		// with true counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The base method runs first on every call, so the mapping's own state is updated
			// whether or not an edge is detected below.
			super.m_7249_(isDown);
			// Fires only on a false-to-true change. For example, calls with false, true, true,
			// false trigger here once, on the second call.
			if (isDownOld != isDown && isDown) {
				// Sent to the server first, then the same action runs on the client with the value
				// Minecraft.m_91087_().f_91074_ and the same (0, 0) pair, so both sides receive
				// identical arguments.
				CynevoMod.PACKET_HANDLER.sendToServer(new AbilityDisplayBindMessage(0, 0));
				AbilityDisplayBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated after the edge checks; moving this above them would make isDownOld equal
			// isDown and no edge would ever be seen.
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed binding, the pattern the remaining overriding mappings follow: the down edge
	 * only records the time, and the up edge sends (1, dt) where dt is how long the key was held.
	 */
	public static final KeyMapping FULA_BIND = new KeyMapping("key.cynevo.fula_bind", 321, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// Written only here and read only on this mapping's release, so each binding times
				// its own presses independently of the others.
				FULA_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Held time in milliseconds; e.g. a press at 10,000 and a release at 10,350 give
				// dt = 350. The long difference is narrowed to int, so a hold longer than
				// Integer.MAX_VALUE ms wraps. Because it uses the wall clock, a clock change
				// during a hold can yield a negative dt.
				int dt = (int) (System.currentTimeMillis() - FULA_BIND_LASTPRESS);
				// The first argument 1 marks the release-timed path, as opposed to the 0 sent by
				// the press-only bindings.
				CynevoMod.PACKET_HANDLER.sendToServer(new FulaBindMessage(1, dt));
				FulaBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Plain mapping with no override: it is registered below, but this class sends no message for
	 * it and does not include it in the tick loop.
	 */
	public static final KeyMapping HUMA_BIND = new KeyMapping("key.cynevo.huma_bind", 322, "key.categories.rezero");
	/**
	 * Same release-timed pattern as FULA_BIND, timed through DONA_BIND_LASTPRESS.
	 */
	public static final KeyMapping DONA_BIND = new KeyMapping("key.cynevo.dona_bind", 323, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				DONA_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - DONA_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new DonaBindMessage(1, dt));
				DonaBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same release-timed pattern, timed through GOA_BIND_LASTPRESS.
	 */
	public static final KeyMapping GOA_BIND = new KeyMapping("key.cynevo.goa_bind", 324, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GOA_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - GOA_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new GoaBindMessage(1, dt));
				GoaBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same release-timed pattern, timed through SHAMAK_BIND_LASTPRESS.
	 */
	public static final KeyMapping SHAMAK_BIND = new KeyMapping("key.cynevo.shamak_bind", 325, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SHAMAK_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SHAMAK_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new ShamakBindMessage(1, dt));
				ShamakBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press-only like ABILITY_DISPLAY_BIND: it sends (0, 0) on the down edge and has no LASTPRESS
	 * field.
	 */
	public static final KeyMapping JIWALD_BIND = new KeyMapping("key.cynevo.jiwald_bind", 326, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				CynevoMod.PACKET_HANDLER.sendToServer(new JiwaldBindMessage(0, 0));
				JiwaldBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, with default key code 61 and timed through PUCK_GUIDE_LASTPRESS.
	 */
	public static final KeyMapping PUCK_GUIDE = new KeyMapping("key.cynevo.puck_guide", 61, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PUCK_GUIDE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PUCK_GUIDE_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new PuckGuideMessage(1, dt));
				PuckGuideMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Plain mapping with default code -1; like HUMA_BIND, it is registered but sends nothing from
	 * this class.
	 */
	public static final KeyMapping SLOTH_BIND = new KeyMapping("key.cynevo.sloth_bind", -1, "key.categories.rezero");
	/**
	 * Plain mapping, default code 79, registered only.
	 */
	public static final KeyMapping GREED_BIND = new KeyMapping("key.cynevo.greed_bind", 79, "key.categories.rezero");
	/**
	 * Release-timed like the others. It sends a fresh (1, dt) on each release and keeps no on/off
	 * state of its own here.
	 */
	public static final KeyMapping ABILITY_INCREASE_TOGGLE = new KeyMapping("key.cynevo.ability_increase_toggle", 335, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ABILITY_INCREASE_TOGGLE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ABILITY_INCREASE_TOGGLE_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new AbilityIncreaseToggleMessage(1, dt));
				AbilityIncreaseToggleMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through WEAPON_ART_1_LASTPRESS.
	 */
	public static final KeyMapping WEAPON_ART_1 = new KeyMapping("key.cynevo.weapon_art_1", 89, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WEAPON_ART_1_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - WEAPON_ART_1_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArt1Message(1, dt));
				WeaponArt1Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through WEAPON_ART_2_LASTPRESS.
	 */
	public static final KeyMapping WEAPON_ART_2 = new KeyMapping("key.cynevo.weapon_art_2", 85, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				WEAPON_ART_2_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - WEAPON_ART_2_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new WeaponArt2Message(1, dt));
				WeaponArt2Message.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through GLUTTONY_BIND_LASTPRESS.
	 */
	public static final KeyMapping GLUTTONY_BIND = new KeyMapping("key.cynevo.gluttony_bind", 67, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				GLUTTONY_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - GLUTTONY_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new GluttonyBindMessage(1, dt));
				GluttonyBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through SPELL_SELECT_NEXT_LASTPRESS.
	 */
	public static final KeyMapping SPELL_SELECT_NEXT = new KeyMapping("key.cynevo.spell_select_next", 66, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SPELL_SELECT_NEXT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SPELL_SELECT_NEXT_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new SpellSelectNextMessage(1, dt));
				SpellSelectNextMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed with default code -1, the same default as SLOTH_BIND.
	 */
	public static final KeyMapping SPELL_SELECT_PREVIOUS = new KeyMapping("key.cynevo.spell_select_previous", -1, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SPELL_SELECT_PREVIOUS_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SPELL_SELECT_PREVIOUS_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new SpellSelectPreviousMessage(1, dt));
				SpellSelectPreviousMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through SPELLCAST_LASTPRESS.
	 */
	public static final KeyMapping SPELLCAST = new KeyMapping("key.cynevo.spellcast", 86, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SPELLCAST_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SPELLCAST_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new SpellcastMessage(1, dt));
				SpellcastMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default code 71, the same default as SKILL_CAST; each keeps its own isDownOld and LASTPRESS,
	 * so both send their own message on one key release.
	 */
	public static final KeyMapping ADVANCED_MAGIC_BIND = new KeyMapping("key.cynevo.advanced_magic_bind", 71, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ADVANCED_MAGIC_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ADVANCED_MAGIC_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicBindMessage(1, dt));
				AdvancedMagicBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Default code 72, the same default as SKILL_CYCLE, with separate state for each.
	 */
	public static final KeyMapping ADVANCED_MAGIC_SELECT_BIND = new KeyMapping("key.cynevo.advanced_magic_select_bind", 72, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				ADVANCED_MAGIC_SELECT_BIND_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - ADVANCED_MAGIC_SELECT_BIND_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new AdvancedMagicSelectBindMessage(1, dt));
				AdvancedMagicSelectBindMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * The only mapping placed in the "key.categories.misc" category; every other mapping uses
	 * "key.categories.rezero".
	 */
	public static final KeyMapping AUTHORITY_SLOT_CYCLE = new KeyMapping("key.cynevo.authority_slot_cycle", 88, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AUTHORITY_SLOT_CYCLE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AUTHORITY_SLOT_CYCLE_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new AuthoritySlotCycleMessage(1, dt));
				AuthoritySlotCycleMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through AUTHORITY_CAST_LASTPRESS.
	 */
	public static final KeyMapping AUTHORITY_CAST = new KeyMapping("key.cynevo.authority_cast", 90, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AUTHORITY_CAST_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - AUTHORITY_CAST_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new AuthorityCastMessage(1, dt));
				AuthorityCastMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Release-timed, timed through PARRY_LASTPRESS.
	 */
	public static final KeyMapping PARRY = new KeyMapping("key.cynevo.parry", 82, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				PARRY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - PARRY_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new ParryMessage(1, dt));
				ParryMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Shares default code 71 with ADVANCED_MAGIC_BIND.
	 */
	public static final KeyMapping SKILL_CAST = new KeyMapping("key.cynevo.skill_cast", 71, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SKILL_CAST_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SKILL_CAST_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new SkillCastMessage(1, dt));
				SkillCastMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Shares default code 72 with ADVANCED_MAGIC_SELECT_BIND.
	 */
	public static final KeyMapping SKILL_CYCLE = new KeyMapping("key.cynevo.skill_cycle", 72, "key.categories.rezero") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SKILL_CYCLE_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - SKILL_CYCLE_LASTPRESS);
				CynevoMod.PACKET_HANDLER.sendToServer(new SkillCycleMessage(1, dt));
				SkillCycleMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * One press timestamp for each of the 19 release-timed mappings. The initial 0 is never used
	 * for a dt, because a release edge needs isDownOld true, which only follows a down edge that
	 * has already written the field.
	 */
	private static long FULA_BIND_LASTPRESS = 0;
	private static long DONA_BIND_LASTPRESS = 0;
	private static long GOA_BIND_LASTPRESS = 0;
	private static long SHAMAK_BIND_LASTPRESS = 0;
	private static long PUCK_GUIDE_LASTPRESS = 0;
	private static long ABILITY_INCREASE_TOGGLE_LASTPRESS = 0;
	private static long WEAPON_ART_1_LASTPRESS = 0;
	private static long WEAPON_ART_2_LASTPRESS = 0;
	private static long GLUTTONY_BIND_LASTPRESS = 0;
	private static long SPELL_SELECT_NEXT_LASTPRESS = 0;
	private static long SPELL_SELECT_PREVIOUS_LASTPRESS = 0;
	private static long SPELLCAST_LASTPRESS = 0;
	private static long ADVANCED_MAGIC_BIND_LASTPRESS = 0;
	private static long ADVANCED_MAGIC_SELECT_BIND_LASTPRESS = 0;
	private static long AUTHORITY_SLOT_CYCLE_LASTPRESS = 0;
	private static long AUTHORITY_CAST_LASTPRESS = 0;
	private static long PARRY_LASTPRESS = 0;
	private static long SKILL_CAST_LASTPRESS = 0;
	private static long SKILL_CYCLE_LASTPRESS = 0;

	/**
	 * Registers all 24 mapping fields once when Forge fires the event on the mod bus, including
	 * the three plain ones that have no override.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILITY_DISPLAY_BIND);
		event.register(FULA_BIND);
		event.register(HUMA_BIND);
		event.register(DONA_BIND);
		event.register(GOA_BIND);
		event.register(SHAMAK_BIND);
		event.register(JIWALD_BIND);
		event.register(PUCK_GUIDE);
		event.register(SLOTH_BIND);
		event.register(GREED_BIND);
		event.register(ABILITY_INCREASE_TOGGLE);
		event.register(WEAPON_ART_1);
		event.register(WEAPON_ART_2);
		event.register(GLUTTONY_BIND);
		event.register(SPELL_SELECT_NEXT);
		event.register(SPELL_SELECT_PREVIOUS);
		event.register(SPELLCAST);
		event.register(ADVANCED_MAGIC_BIND);
		event.register(ADVANCED_MAGIC_SELECT_BIND);
		event.register(AUTHORITY_SLOT_CYCLE);
		event.register(AUTHORITY_CAST);
		event.register(PARRY);
		event.register(SKILL_CAST);
		event.register(SKILL_CYCLE);
	}

	/**
	 * No bus is named, so this nested class subscribes to Forge's default game event bus, on the
	 * client only. It is separate from the outer class because that one listens on the mod bus.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		/**
		 * Runs for every ClientTickEvent it receives, without filtering on the event's phase.
		 */
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The m_90859_ calls below are made only while f_91080_ is null; in any tick where it
			// is set, the whole block is skipped.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// Covers exactly the 21 mappings that override m_7249_. HUMA_BIND, SLOTH_BIND and
				// GREED_BIND are left out.
				ABILITY_DISPLAY_BIND.m_90859_();
				FULA_BIND.m_90859_();
				DONA_BIND.m_90859_();
				GOA_BIND.m_90859_();
				SHAMAK_BIND.m_90859_();
				JIWALD_BIND.m_90859_();
				PUCK_GUIDE.m_90859_();
				ABILITY_INCREASE_TOGGLE.m_90859_();
				WEAPON_ART_1.m_90859_();
				WEAPON_ART_2.m_90859_();
				GLUTTONY_BIND.m_90859_();
				SPELL_SELECT_NEXT.m_90859_();
				SPELL_SELECT_PREVIOUS.m_90859_();
				SPELLCAST.m_90859_();
				ADVANCED_MAGIC_BIND.m_90859_();
				ADVANCED_MAGIC_SELECT_BIND.m_90859_();
				AUTHORITY_SLOT_CYCLE.m_90859_();
				AUTHORITY_CAST.m_90859_();
				PARRY.m_90859_();
				SKILL_CAST.m_90859_();
				SKILL_CYCLE.m_90859_();
			}
		}
	}
}
