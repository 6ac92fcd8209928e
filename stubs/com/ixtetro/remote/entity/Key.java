/*
 * Stand-in for the infrared remote SDK's Key (com.ixtetro, not served by a registry): one key of a remote: its type (0-9 digits, 800 power, 8xx others), name and frames.
 */
package com.ixtetro.remote.entity;

import java.util.List;

public class Key {
    private int type;
    private String name;
    private List<Infrared> infrareds;

    public Key(int type, String name, List<Infrared> infrareds) {
        this.type = type;
        this.name = name;
        this.infrareds = infrareds;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<Infrared> getInfrareds() {
        return infrareds;
    }
}
