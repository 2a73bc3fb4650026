/*
 * Starts the embedded EJB container to check that deploying MySingleton logs its construction and
 * initialisation, and that closing the container runs its teardown once.
 */
package com.test.singletontest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import org.junit.Test;

public class MySingletonTest {

	@EJB
	private LogUtil logUtil;

	@Test
	public void deploymentStartsTheSingleton() throws Exception {
		long start = LogUtilTest.LOG.length();
		EJBContainer.createEJBContainer().close();
		String log = LogUtilTest.logSince(start);
		assertTrue(log.contains("MySingleton: in constructor...\n"));
		assertTrue(log.contains("\ncom.test.singletontest.MySingleton // MySingleton.java // <init>:"));
		assertTrue(log.contains("\ninitialising MySingleton\n"));
	}

	@Test
	public void closingRunsEachPreDestroyOnce() throws Exception {
		EJBContainer container = EJBContainer.createEJBContainer();
		// Binding this under "inject" lets the container fill the @EJB field logUtil.
		container.getContext().bind("inject", this);
		logUtil.tearDown();
		// Taken after the manual tearDown, so only what close writes is counted.
		long start = LogUtilTest.LOG.length();
		String out = AppTest.printed(container::close);
		// With limit -1, split keeps trailing empty parts, so the piece count minus one is the
		// match count.
		assertEquals(1, LogUtilTest.logSince(start).split("tearing down MySingleton", -1).length - 1);
		assertTrue(out.contains("logger is torn down"));
	}

}
