/*
 * Builds a frame for a feature id given as a decimal string and gives no parsed result for any
 * reply. transmit passes the parsed id as buildFrame's second argument, where the other commands
 * here pass 16L, and encodes the frame with CryptoUtil.xorWithSeed. getFrameType throws and
 * catches its own ProtocolException, so parseResponse returns null.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.FrameDecoder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.protocol.ProtocolException;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.util2.CryptoUtil;

public class UnimplementedCommand extends PayloadFrameDecoder {
    private static final String TAG = UnimplementedCommand.class.getSimpleName();

    @Override
    public Object parseResponse(byte[] response) {
        return getFrameType(response);
    }

    @Override
    public final byte[] transmit(byte[] userId, byte[] ctrlId, int seq, Object... args) {
        final int featureId;
        // args[0] must be a String holding a decimal integer, such as "12" giving 12; empty args,
        // a non-String value or text that does not parse all end in the catch and return null.
        try {
            String featureIdStr = (String) args[0];
            featureId = Integer.parseInt(featureIdStr);
        } catch (Exception e) {
            new StringBuilder("exception:").append(e.toString());
            return null;
        }

        return buildPacket(featureId, userId, ctrlId, seq);
    }


    private static byte[] buildPacket(int lid, byte[] userId, byte[] cntId, int seq) {
        new FrameBuilder(userId, cntId);
        byte[] frame;
        if (FrameDecoder.errorCode == 57344) {
            // The caller's feature id takes the place of the fixed value the other commands use.
            frame = FrameBuilder.buildFrame((byte) 0, lid, seq, 64, 0, 1, 0);
            return CryptoUtil.xorWithSeed(frame);
        }
        return null;
    }

    public Packet getFrameType(byte[] data) {
        try {
            // The exception never leaves this method; the null below is the result for every
            // input.
            throw new ProtocolException("BleNotImplementedException");
        } catch (Exception e) {
            e.getMessage();

        }
        return null;
    }
}
