/*
 * Checks a started host in two ways: that the mod loaded and an unknown command yields the game's
 * two chat lines, and that queued server work runs on the tick it was queued for.
 */
package net.cynevo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import host.Host;

class StartTest {
	private final Host host = Host.start();

	@Test
	void theHostLoadsTheModAndAnswersAnUnknownCommandAsTheGameDoes() {
		assertTrue(host.mod instanceof CynevoMod);
		host.newMessages();
		host.command("/nosuchcommand 1");
		assertEquals(List.of("[chat] Unknown or incomplete command, see below for error", "[chat] nosuchcommand 1<--[HERE]"), host.newMessages());
	}

	@Test
	void queuedServerWorkRunsOnTheTickItWasQueuedFor() {
		AtomicInteger ranAt = new AtomicInteger(-1);
		int start = host.server.m_129921_();
		CynevoMod.queueServerWork(3, () -> ranAt.set(host.server.m_129921_() - start));
		host.tick(2);
		// Queued 3 ticks ahead: after 2 ticks nothing has run, and after 4 the recorded offset
		// from start is 3.
		assertEquals(-1, ranAt.get());
		host.tick(2);
		assertEquals(3, ranAt.get());
	}
}
