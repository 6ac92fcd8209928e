/*
 * Sends the caller's wifiInfo bytes to the lock in a frame whose body is AES-encrypted, and
 * decodes the lock's acknowledgement. transmit unpacks a time, the wifiInfo bytes and a key, and
 * stores the key statically. It then builds a header, keeps the header's first 8 bytes outside
 * encryption under an XOR mask, and AES-encrypts the rest of the header together with wifiInfo.
 * getFrameType decrypts the reply with the same static key, so it depends on a prior transmit and
 * always uses the key from the most recent call. Errors are recorded in the inherited static
 * errorCode, which must equal 0xE000 for a frame to be built.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.AesUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.LockIdOnlyPacket;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.util2.CryptoUtil;
import com.torvora.smartlocksdk.util2.HexUtil;

public class SetWifiCommand extends PayloadFrameDecoder {

	private static final String TAG = SetWifiCommand.class.getSimpleName();

	/**
	 * Set by transmit and reused by getFrameType to decrypt the reply.
	 */
	private static byte[] wifiKey;

	/**
	 * 解析锁端的相应数据包
	 */
	@Override
	public final Object parseResponse(byte[] response) {
		return getFrameType(response);
	}

	@Override
	public final byte[] transmit(byte[] user, byte[] sessionKey, int seq, Object... params) {
		// 判断参数是否存在
		if (params == null || params.length < 3) {
			// At least three parameters are required; fewer, or none, fail with 0xE061.
			errorCode = 0xE061;
			return null;
		}

		// 参数列表解析
		long lcurtime;
		byte[] wifiInfo;
		try {
			// Expected order is a Long time, a byte[] wifiInfo and a byte[] key. A wrong type or a
			// null time throws during the cast or unboxing, and that is mapped to 0xE061.
			lcurtime =  (long)(params[0]);
			wifiInfo =  (byte[])(params[1]);
			wifiKey = (byte[])(params[2]);
		} catch (Exception e) {
			new StringBuilder("Get args exception:").append(e.toString());
			errorCode = 0xE061;
			return null;
		}

		// 秘钥
		byte[] slKey = wifiKey;
		// 参数校验
		if (wifiInfo == null || slKey == null) {
			// A null wifiInfo or null key fails with 0xC110.
			errorCode = 0xC110;
			return null;
		}

		FrameBuilder frame = new FrameBuilder(user, sessionKey);
		if (0xE000 == errorCode) {
			// Unlike the other commands, the time goes in the second argument and the last
			// argument is 0. The length is 64 plus the body, so 40 bytes of wifiInfo give 104.
			byte[] str = frame.buildFrame((byte)0x01,
					lcurtime, seq, 64+wifiInfo.length, 
					0x1, 0x1, 0);
			// The first 8 header bytes travel unencrypted but XOR-masked, so the header must be at
			// least 8 bytes long.
			byte[] addData = new byte[8];
			// 增加认证信息
			System.arraycopy(str, 0, addData, 0, 8);
			// 复制数据内容
			byte[] needAes = new byte[str.length - 8 + wifiInfo.length];
			System.arraycopy(str, 8, needAes, 0, str.length - 8);
			System.arraycopy(wifiInfo, 0, needAes, str.length - 8, wifiInfo.length);
			// With a header of H bytes and W wifiInfo bytes, the frame is 8 bytes plus the AES
			// output of H - 8 + W bytes; a failed encryption sets 0xD303.
			byte[] retBs = AesUtil.encrypt(needAes, slKey);
			if (retBs == null) {
				// 加密失败
				errorCode = 0xD303;
				return null;
			} else {
				byte[] cmdString = new byte[retBs.length + 8];
				System.arraycopy(CryptoUtil.xorWithSeed(addData), 0, cmdString,
						0, addData.length);
				System.arraycopy(retBs, 0, cmdString, addData.length, retBs.length);
				return cmdString;
			}
		}
		return null;
	}

	private static byte[] buildSetWifiPacket(long lcurtime, int seq, byte[] user, byte[] sessionKey,
											 byte[] wifiInfo, byte[] wifiKey) {
		byte[] retBs;
		// 秘钥
		byte[] slKey = wifiKey;
		// 参数校验
		if (wifiInfo == null || slKey == null) {
			errorCode = 0xC110;
			return null;
		}

		FrameBuilder frame = new FrameBuilder(user, sessionKey);
		retBs = null;
		if (0xE000 == errorCode) {
			byte[] str = frame.buildFrame((byte)0x01,
					lcurtime, seq, 64+wifiInfo.length,
					0x1, 0x1, 0);
			byte[] addData = new byte[8];
			// 增加认证信息
			System.arraycopy(str, 0, addData, 0, 8);
			// 复制数据内容
			byte[] needAes = new byte[str.length - 8 + wifiInfo.length];
			System.arraycopy(str, 8, needAes, 0, str.length - 8);
			System.arraycopy(wifiInfo, 0, needAes, str.length - 8, wifiInfo.length);
			byte[] retValue = AesUtil.encrypt(needAes, slKey);
			if (retValue == null) {
				// 加密失败
				errorCode = 0xD303;
				retBs  = null;
			} else {
				byte[] cmdString = new byte[retValue.length + 8];
				System.arraycopy(CryptoUtil.xorWithSeed(addData), 0, cmdString,
						0, addData.length);
				System.arraycopy(retValue, 0, cmdString, addData.length, retValue.length);
				retBs = cmdString;
			}
		}

		return retBs;
	}

	/**
	 * 描述: 获取命令的应答结果
	 * 
	 * @return 成功或失败
	 */
	public final Packet getFrameType(byte[] rebs) {

		// A failed decode returns null rather than a packet carrying an error code.
		byte[] decRetData = decodeFrame(rebs, wifiKey);
		if (decRetData == null) {
			new StringBuilder("set wifi 97 data:").append(HexUtil.bytesToHex(CryptoUtil.xorWithSeed(rebs)));
			return null;
		}

		new StringBuilder("set wifi recv data(after decrypt):").append(HexUtil.bytesToHex(decRetData));

		// The inherited payload buffer is allocated once and reused by later replies.
		if (payload == null) {
			payload = new byte[32];
		}

		// The 32-byte lock id at offset 40 needs at least 72 decrypted bytes; a shorter reply
		// returns null.
		if (decRetData.length < 40 + payload.length) {
			return null;
		}

		System.arraycopy(decRetData, 40, payload, 0, payload.length);
		return new LockIdOnlyPacket(payload);
	} 

}
