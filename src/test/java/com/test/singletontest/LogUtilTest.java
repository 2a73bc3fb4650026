/*
 * Checks that LogUtil returns one shared log4j logger at DEBUG level that writes to a fixed file.
 * The file's length taken before logging marks where the new text starts.
 */
package com.test.singletontest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

public class LogUtilTest {

	static final File LOG = new File("/tmp/test.log");

	/** What the log file gained since it was start bytes long. */
	static String logSince(long start) throws Exception {
		// ISO-8859-1 maps each byte to one char, so the byte offset start is also a valid string
		// index.
		return new String(Files.readAllBytes(LOG.toPath()), "ISO-8859-1").substring((int) start);
	}

	@Test
	public void getLoggerGivesOneDebugLoggerWritingTheFile() throws Exception {
		long start = LOG.length();
		Logger log = LogUtil.getLogger();
		assertSame(log, LogUtil.getLogger());
		assertEquals("DemoLogger", log.getName());
		assertEquals(Level.DEBUG, log.getLevel());
		log.debug("marker");
		// The pattern expects the level, a date, a time, a bracketed field, then the message and a
		// blank line.
		assertTrue(logSince(start).matches("DEBUG {4}[-\\d]{10} [:,\\d]{12} \\[.+]\nmarker\n\n"));
	}

}
