// Stand-in for the Baichuan SDK's trade result: a cart, or a payment with its paid orders.
package com.alibaba.baichuan.trade.biz.context;

import java.util.List;

public class AlibcTradeResult {
	public AlibcResultType resultType;
	public PayResult payResult;

	public static class PayResult {
		public List<String> paySuccessOrders;
	}
}
