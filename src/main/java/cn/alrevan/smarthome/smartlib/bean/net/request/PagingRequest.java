/*
 * Gson, the converter RetrofitFactory installs, writes the private fields under their own names,
 * so the capitalised field names are the JSON keys; renaming a field changes the request.
 */
package cn.alrevan.smarthome.smartlib.bean.net.request;

/**
 * Body of a command that loads one page: {"Cmd":name, "Data":{"PageIndex":i, "PageSize":n}}.
 */
public class PagingRequest {

    private String Cmd;

    private DataBean Data;

    public void setCmd(String cmd) {
        Cmd = cmd;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Static nested, so Gson can build and write it without an outer PagingRequest instance.
     */
    public static class DataBean {

        private int PageIndex;
        private int PageSize;

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }
    }
}
