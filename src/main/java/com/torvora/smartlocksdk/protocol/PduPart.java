/*
 * Reads one length-type-data record from a byte array without copying the array, keeping a
 * reference to the source and the bounds of the record's data.
 */
package com.torvora.smartlocksdk.protocol;

import android.annotation.TargetApi;

public final class PduPart {
    private static final String TAG = "Pdu";
    public static final byte NONE = -1;
    public static final byte DEFAULT_TYPE = 0x16;

    byte[] data;
    public byte type;
    public int start;
    int end;
	int length;


    @TargetApi(9)
    private static PduPart parse(byte[] original, int start) {
        PduPart pdu = null;
        if ( original.length - start >= 2 ) {
            byte len = original[start];
			if( len > 0 ) {
				byte type = original[start+1];
				if ( (start+2) < original.length ){
					pdu = new PduPart();
					pdu.end = start + len;
					if( pdu.end >= original.length ) {
						pdu.end = original.length-1;
					}
					pdu.type = type;
					pdu.length = len;
					pdu.start = start+2;
					pdu.data = original;
				}
			}
        }
        return pdu;
    }

    private byte getType() {
        return type;
    }

    private int getLength() {
        return length;
    }

    /**
     * An inclusive count: len 4 gives 4 - 2 + 1 = 3, and len 1 gives 0.
     */
    public final int getSize() {
		return end - start + 1;
    }

    private int getStart() {
        return start;
    }

    private int getEnd() {
        return end;
    }
}
