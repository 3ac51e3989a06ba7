// Stand-in for the Baichuan SDK's way of opening a page.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
	Auto
}
