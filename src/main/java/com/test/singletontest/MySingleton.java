/*
 * An eagerly started container singleton that logs its construction, parent class loader and
 * creating call stack, then its init and teardown callbacks.
 */
package com.test.singletontest;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.apache.log4j.Logger;

@Singleton
@Startup
public class MySingleton {

	/**
	 * Initialized before the constructor body runs, so log is usable there.
	 */
	private Logger log = LogUtil.getLogger();

	public MySingleton() {
		super();
		log.debug("MySingleton: in constructor...");
		log.debug(this.getClass().getClassLoader().getParent().toString());
		// the exception is only used to capture the current call stack for logging
		Exception e=new Exception("test exception");
		StackTraceElement[] stea=e.getStackTrace();
		String s="";
		for (StackTraceElement ste:stea){
			// Appends one line per frame: class, file, method and line number.
			s+=ste.getClassName()+" // "+ste.getFileName()+" // "+ste.getMethodName()+":"+ste.getLineNumber()+"\n";
		}
		log.debug(s);
		
	}
	
	@PostConstruct
	public void init(){
		log.debug("initialising MySingleton");
	}

	@PreDestroy
	public void tearDown(){
		log.debug("tearing down MySingleton");
	}

}
