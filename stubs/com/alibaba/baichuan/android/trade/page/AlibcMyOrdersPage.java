// Stand-in for the Baichuan SDK's orders page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyOrdersPage extends AlibcBasePage {
	public AlibcMyOrdersPage(int type, boolean allOrders) {
		super(type, allOrders);
	}
}
