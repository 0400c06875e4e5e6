package com.altaza.common.common.business;

import java.util.concurrent.Callable;

/**
 * A business-layer target for ExceptionAdviceTest: its class path holds ".business.".
 */
public class OrderService implements Callable<String> {
	public String call() {
		throw new IllegalStateException("order failed");
	}
}
