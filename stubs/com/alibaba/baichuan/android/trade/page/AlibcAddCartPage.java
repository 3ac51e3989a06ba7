// Stand-in for the Baichuan SDK's add-to-cart page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcAddCartPage extends AlibcBasePage {
	public AlibcAddCartPage(String itemId) {
		super(itemId);
	}
}
