package cn.alrevan.smarthome.smartlib.bean.net.response;

/**
 * 返回命令
 */
public class BaseResponse {
	/**
	 * Name of the command this answers, as sent in the request.
	 */
	private String Cmd;

	public String getCmd() {
		return Cmd;
	}
}
