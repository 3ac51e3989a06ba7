// Stand-in for the Baichuan SDK's cart page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcMyCartsPage extends AlibcBasePage {
	public AlibcMyCartsPage() {
		super();
	}
}
