// Stand-in for the Baichuan SDK's page: keeps what it was made with.
package com.alibaba.baichuan.android.trade.page;

import java.util.Arrays;

public class AlibcBasePage {
	final Object[] given;

	AlibcBasePage(Object... given) {
		this.given = given;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.toString(given);
	}
}
