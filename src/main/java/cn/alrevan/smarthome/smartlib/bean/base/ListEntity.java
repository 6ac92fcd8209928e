package cn.alrevan.smarthome.smartlib.bean.base;

import java.util.List;

/**
 * A bean that holds one page of items.
 */
public interface ListEntity<T> {

    List<T> getList();
}
