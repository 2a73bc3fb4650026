package com.test.singletontest;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	@Test
	public void mainPrintsGreetingWhateverItsArguments() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			App.main(new String[0]);
			App.main(new String[] { "ignored" });
		} finally {
			System.setOut(old);
		}
		String line = "Hello World!" + System.lineSeparator();
		assertEquals(line + line, out.toString());
	}

}
