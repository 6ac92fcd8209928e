/*
 * A command response that carries a Result string plus a raw Gson JsonObject for Data, so callers
 * read Data by key rather than through a bound class.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response;

import com.google.gson.JsonObject;

/**
 * 返回结果
 */

public class CmdResponse extends BaseResponse{
	/**
	 * 控制结果
	 */
	private String Result;

	public String getResult() {
		return Result;
	}

	public void setResult(String result) {
		Result = result;
	}


	private JsonObject Data;

	public JsonObject getData() {
		return Data;
	}

	public void setData(JsonObject Data) {
		this.Data = Data;
	}
}
