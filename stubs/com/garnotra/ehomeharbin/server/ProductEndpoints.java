// Stand-in for the product catalogue service (CqService: the smart products the app sells, part of
// the makers' cloud, which cannot be had): keeps the products put up (StandInServer.put("product",
// ...)) and answers product/list.html from them, in the servers' envelope; "暂无数据" when there are
// none. StandInServer hands every request to route() first.
package com.garnotra.ehomeharbin.server;

import static com.garnotra.ehomeharbin.server.StandInServer.fail;
import static com.garnotra.ehomeharbin.server.StandInServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProductEndpoints {

    /** Products in the fields of the app's ProductInfo. */
    private static final List<Map<String, Object>> PRODUCTS = new ArrayList<>();

    private ProductEndpoints() {
    }

    /** The maker puts a product up for sale; returns its commodity_id. */
    static synchronized String putProduct(String name, String title, String price, String link) {
        Map<String, Object> product = new LinkedHashMap<>();
        int id = PRODUCTS.size() + 1;
        product.put("commodity_id", id);
        product.put("commodity_name", name);
        product.put("commodity_title", title);
        product.put("commodity_price", price);
        product.put("commodity_taobaourl", link);
        PRODUCTS.add(product);
        return String.valueOf(id);
    }

    static synchronized Map<String, Object> route(String path) {
        if (path.endsWith("product/list.html")) {
            return PRODUCTS.isEmpty() ? fail("暂无数据") : ok(new ArrayList<>(PRODUCTS));
        }
        return null;
    }
}
