// Stand-in for the Baichuan SDK's kind of trade result.
package com.alibaba.baichuan.trade.biz.context;

public enum AlibcResultType {
	TYPECART, TYPEPAY
}
