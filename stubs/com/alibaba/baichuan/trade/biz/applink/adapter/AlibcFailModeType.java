// Stand-in for the Baichuan SDK's choice of what to do when the Taobao app can't open a page.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
	AlibcNativeFailModeJumpH5, AlibcNativeFailModeNONE, AlibcNativeFailModeJumpDOWNLOAD, AlibcNativeFailModeJumpBROWER
}
