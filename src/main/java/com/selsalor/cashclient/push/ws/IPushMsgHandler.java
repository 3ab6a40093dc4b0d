package com.selsalor.cashclient.push.ws;

import java.util.Map;

/**
 * @ Brief 消息处理接口
 */
public interface IPushMsgHandler {

	/**
	 * Description 接收的消息类型
	 */
	int[] acceptMsgTypes();
	
	/**
	 * Description 消息回调
	 * @param msgType
	 * @param context
	 */
	void onMessage(int msgType, Map<String, String> context);

}
