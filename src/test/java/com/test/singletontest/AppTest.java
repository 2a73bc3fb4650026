/*
 * Checks what App.main writes to standard output by swapping System.out for an in-memory stream
 * around the call.
 */
package com.test.singletontest;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	/** What run prints on System.out. */
	static String printed(Runnable run) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			run.run();
		} finally {
			// Restoring in finally keeps later tests printing to the real console even when run
			// throws.
			System.setOut(old);
		}
		return out.toString();
	}

	@Test
	public void mainPrintsGreetingAndIgnoresArguments() {
		assertEquals("Hello World!" + System.lineSeparator(), printed(() -> App.main(new String[] { "ignored" })));
	}

}
