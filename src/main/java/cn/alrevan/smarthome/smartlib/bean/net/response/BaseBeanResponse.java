package cn.alrevan.smarthome.smartlib.bean.net.response;

/**
 * An answer whose Data has a known shape; Result is "Success" when the command succeeded, else
 * Data's Message tells why.
 */
public class BaseBeanResponse<T extends BaseDataBean> extends BaseResponse {

	private String Result;

	private T Data;

	public String getResult() {
		return Result;
	}

	public T getData() {
		return Data;
	}
}
