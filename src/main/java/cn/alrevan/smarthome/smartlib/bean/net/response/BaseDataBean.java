/*
 * A base payload type holding one Message string, which the data beans of the response classes
 * extend.
 */
package cn.alrevan.smarthome.smartlib.bean.net.response;

/**
 * 返回内容
 */
public class BaseDataBean {
	//返回结果
	protected String Message;

	public String getMessage() {
		return Message;
	}

	public void setMessage(String message) {
		Message = message;
	}
}
