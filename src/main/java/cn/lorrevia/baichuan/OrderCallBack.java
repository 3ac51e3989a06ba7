/*
 * Adapts the SDK trade callback to McallBack. A failure is forwarded with the SDK's own code and
 * message. A success builds an inner JSON from the result type and wraps it with code 0 before
 * calling success.
 */
package cn.lorrevia.baichuan;

import cn.lorrevia.utils.Core;
import cn.lorrevia.utils.McallBack;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCallBack implements AlibcTradeCallback{
	private McallBack call;
	public OrderCallBack(McallBack back){
    	call = back;
    }
	@Override
	public void onFailure(int code, String msg) {
		call.error(Core.cretateJson(code,msg));
	}
	@Override
	public void onTradeSuccess(AlibcTradeResult result) {
		AlibcResultType resultType = result.resultType;
		JSONObject json = new JSONObject();
		// Only cart and pay results fill the inner JSON; any other result type still reaches
		// success with code 0 and an empty inner object.
		if(resultType.equals(AlibcResultType.TYPECART)){
			try {
				json.put("type","add2car");
				json.put("code", 0);
				json.put("msg", "加入购物车成功");
			} catch (JSONException e) {e.printStackTrace();}
		}else if(resultType.equals(AlibcResultType.TYPEPAY)){
			// Paid order ids are joined with ',' into one string, for example "1,2".
			String orders = Core.listToString(result.payResult.paySuccessOrders, ',');
			try {
				json.put("type","pay_success");
				json.put("orders",orders);
				json.put("code", 0);
				json.put("msg", "购物成功"+orders);
			} catch (JSONException e) {e.printStackTrace();}
		}
		call.success(Core.cretateJson(0, "成功",json));
	}
};
