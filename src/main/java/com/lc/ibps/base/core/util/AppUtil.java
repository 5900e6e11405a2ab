/*
 * Keeps the Spring application context in a static field so static helpers can fetch beans without
 * injection.
 */
package com.lc.ibps.base.core.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 持有Spring上下文
 */
public class AppUtil implements ApplicationContextAware {

	private static ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) {
		context = applicationContext;
	}

	/**
	 * Works only after Spring has called setApplicationContext, because until then the static
	 * context is null.
	 */
	public static <T> T getBean(Class<T> cls) {
		return context.getBean(cls);
	}
}
