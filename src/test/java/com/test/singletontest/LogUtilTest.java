package com.test.singletontest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.junit.Test;

public class LogUtilTest {

	private static final File LOG = new File("/tmp/test.log");

	/** What the shared log file gained since it was start bytes long. */
	static String logSince(long start) throws IOException {
		try (RandomAccessFile file = new RandomAccessFile(LOG, "r")) {
			byte[] added = new byte[(int) (file.length() - start)];
			file.seek(start);
			file.readFully(added);
			return new String(added, "UTF-8");
		}
	}

	static long logLength() {
		return LOG.length();
	}

	@Test
	public void getLoggerGivesOneDebugLoggerWritingTheFile() throws IOException {
		long start = logLength();
		Logger log = LogUtil.getLogger();
		assertSame(log, LogUtil.getLogger());
		assertEquals("DemoLogger", log.getName());
		assertEquals(Level.DEBUG, log.getLevel());
		log.debug("LogUtilTest marker");
		assertTrue(logSince(start).matches(
				"DEBUG    \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} \\[[^\\]]+\\]\nLogUtilTest marker\n\n"));
	}

}
