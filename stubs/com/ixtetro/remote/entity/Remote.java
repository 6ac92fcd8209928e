/*
 * Stand-in for the infrared remote SDK's Remote (com.ixtetro, not served by a registry): one remote control model of the library: id, appliance type (constant.ApplianceType), brand, model and keys.
 */
package com.ixtetro.remote.entity;

import java.util.List;

public class Remote {
    private String id;
    private int type;
    private String model;
    private Brand brand;
    private List<Key> keys;

    public Remote(String id, int type, String model, Brand brand, List<Key> keys) {
        this.id = id;
        this.type = type;
        this.model = model;
        this.brand = brand;
        this.keys = keys;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public Brand getBrand() {
        return brand;
    }

    public List<Key> getKeys() {
        return keys;
    }
}
