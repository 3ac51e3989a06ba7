// Stand-in for the Baichuan SDK's affiliate (taoke) params, kept as given.
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
	public String pid, unionId, subPid;
	public Map<String, String> extraParams;

	public AlibcTaokeParams(String pid, String unionId, String subPid) {
		this.pid = pid;
		this.unionId = unionId;
		this.subPid = subPid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}
}
