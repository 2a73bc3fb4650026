/*
 * Prints a fixed greeting to standard output, then exits.
 */
package com.test.singletontest;

import java.io.IOException;
import java.io.Serializable;

import javax.annotation.PreDestroy;
import javax.ejb.Stateless;

import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

@Stateless
public class LogUtil implements Serializable {

	private static final long serialVersionUID = 806333353492437620L;

	/**
	 * Set by any constructor call, even one whose file setup fails.
	 */
	private static Logger logEngine=null;

	public LogUtil() {
		super();
		try {
			logEngine=Logger.getLogger("DemoLogger");
			
			PatternLayout pl = new PatternLayout(
					"%-8p %d{yyyy-MM-dd HH:mm:ss,SSS} [%t]%n%m%n%n");
	
			DailyRollingFileAppender drfa = new DailyRollingFileAppender(pl,
					"/tmp/test.log", "'.'yyyy-MM-dd");
	
			logEngine.setLevel(Level.DEBUG);
	
			// Each new instance replaces the appender, so lines are written once.
			logEngine.removeAllAppenders();
			logEngine.addAppender(drfa);
		}catch (IOException e){
			e.printStackTrace();
		}
		
	}

	public static Logger getLogger() {
		if (logEngine==null){
			// The instance is discarded; only the constructor's side effect on logEngine matters.
			new LogUtil();
		}
		return logEngine;
	}
	
	@PreDestroy
	public void tearDown(){
		System.out.println("logger is torn down");
	}

}
