/*
 * Stand-in for the infrared remote SDK's Infrared (com.ixtetro, not served by a registry): one infrared frame: carrier frequency, the code bytes, and a mark that tells frames apart when matching.
 */
package com.ixtetro.remote.entity;

public class Infrared {
    private int freq;
    private byte[] data;
    private int ir_mark;
    private int key_type;

    public Infrared(int freq, byte[] data, int ir_mark, int key_type) {
        this.freq = freq;
        this.data = data;
        this.ir_mark = ir_mark;
        this.key_type = key_type;
    }

    public int getFreq() {
        return freq;
    }

    public byte[] getData() {
        return data;
    }

    public int getIr_mark() {
        return ir_mark;
    }

    public int getKey_type() {
        return key_type;
    }
}
