/*
 * Shopping-order summary made of one totals object and a list with an entry per supplier; in the
 * sample, that list carries supplier_id 301.
 */
package com.garnotra.ehomeharbin.data.bean.community;

import java.io.Serializable;
import java.util.List;

public class NewShoppingOrderInfo implements Serializable {


    /**
     * total : {"totalPrice":"0.11","totalCount":"1","totalDiscount":"0.00"}
     * list : [{"supplier_id":"301","head_portrait":"default_img/default/default_upload/store/avatar/20160531/15837146841460159310.jpg","defult_freight":"10","is_limit":"1","l_price":"0.11","l_count":"1","l_discount":"0.00","l_freight":"10"}]
     */

    private NewOrderTotalInfo total;
    /**
     * list stays null, not empty, when the reply has no list key, so check it before iterating.
     */
    private List<NewOrderListInfo> list;

    public NewOrderTotalInfo getTotal() {
        return total;
    }

    public void setTotal(NewOrderTotalInfo total) {
        this.total = total;
    }

    public List<NewOrderListInfo> getList() {
        return list;
    }

    public void setList(List<NewOrderListInfo> list) {
        this.list = list;
    }
}
