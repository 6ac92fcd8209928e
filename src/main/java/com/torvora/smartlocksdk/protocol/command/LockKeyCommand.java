/*
 * Builds the lock-key request, which carries an RSA public key's modulus, and parses the lock's
 * reply, which holds a lock id, a random value and the lock's public key. transmit checks its
 * inputs, converts the time to epoch seconds and passes them to buildLockKeyPacket. That method
 * appends 128 modulus bytes to the frame header and XOR-masks the whole buffer. parseResponse
 * delegates to getFrameType, which decodes the reply without a key and slices fields at fixed
 * offsets. Failures are reported through the inherited static errorCode, which must still equal
 * 0xE000 for a request to be built.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.Packet;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util.DateUtils;
import com.torvora.smartlocksdk.util.FileUtils;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPublicKey;

public final class LockKeyCommand extends PayloadFrameDecoder {
	private static final String COMMAND_NAME = "RegisterLock";

	/**
	 * 解析应答数据
	 */
	@Override
	public final Object parseResponse(byte[] response) {
		return getFrameType(response);
	}

	/**
	 * 发送数据，并返回
	 * @param sessionKey - session-key
	 * @param params - 参数	
	 */
	@Override
	public final byte[] transmit(byte[] user, byte[] sessionKey, int sequence,
			Object... params) {
		// RSA公钥
		RSAPublicKey lockRsakey = (RSAPublicKey) params[0];
		// 获取当前时间
		String date = (String) params[1];
		// A missing key or time returns null and leaves errorCode unchanged.
		if (lockRsakey == null || date == null) {
			return null;
		}
		byte[] rsaKey = RsaUtil.getModulusBytes(lockRsakey);
		if (rsaKey == null) {
			errorCode = 0xD211;
			return null;
		}
		// 时间转换
		String intTimeString = DateUtils.dateTimeToEpochSeconds(date);
		// The date is converted to epoch seconds as text; a non-numeric result makes parseLong
		// throw NumberFormatException.
		long lcurtime = Long.parseLong(intTimeString);
		return buildLockKeyPacket(user, sessionKey, rsaKey, sequence, lcurtime);
	}

	/**
	 * 发送数据，并返回
	 * @param sessionKey - session-key
	 * @param rsaKey - RSA公钥数据
	 * @param ts - 时间戳
	 */
	private static byte[] buildLockKeyPacket(byte[] user, byte[] sessionKey, byte[] rsaKey, int sequence,
			long ts) {
		byte[] cmdstring = null;
		FrameBuilder frame = new FrameBuilder(user, sessionKey);
		// Building only proceeds while errorCode equals 0xE000; a failure recorded there earlier
		// makes this return null.
		if (0xE000 == errorCode) {
			// The length argument is 64 plus the appended body: 64 + 128 key bytes = 192.
			FrameBuilder.buildFrame((byte) 0x00, 16L, sequence, 192, 1, 0, ts);
			cmdstring = FrameBuilder.getFrame();

			new StringBuilder("time str:").append(DateUtils.epochSecondsToDateTime(String.valueOf(ts)));
			new StringBuilder("req data:").append(HexUtil.bytesToHex(cmdstring));

			byte[] sendData = new byte[cmdstring.length + 128];

			System.arraycopy(cmdstring, 0, sendData, 0, cmdstring.length);
			// Exactly 128 modulus bytes are copied, so rsaKey must hold at least 128 bytes, and
			// any bytes beyond 128 are not sent.
			System.arraycopy(rsaKey, 0, sendData, cmdstring.length, 128);
			
			return CryptoUtils.xorWithKey(sendData);
		}

		return null;
	}


	/**
	 * 描述: 获取命令的应答结果
	 * 
	 * @return 成功或失败
	 */
	public final Packet getFrameType(byte[] rebs) {
		PubKeyPacket result = new PubKeyPacket();		
		
		byte[] outBs = decodeFrame(rebs, null);
		// Every field sliced below needs at least 232 bytes (104 + 128); a shorter reply returns
		// the current errorCode in the seq field.
		if (outBs == null || outBs.length < 104 + 128) {			
			result.setSeq(errorCode);
			return result;			
		}
				
		payload = new byte[32];
		// Decoded layout: bytes 40-71 lock id, 72-103 random, 104-231 lock public key.
		System.arraycopy(outBs, 40, payload, 0, payload.length);
		// rand
		byte[] rand = new byte[32];
		System.arraycopy(outBs, 72, rand, 0, rand.length);
		// 锁公钥
		byte[] lockPubKeyBs = new byte[128];
		System.arraycopy(outBs, 104, lockPubKeyBs, 0, lockPubKeyBs.length);
		
		FileUtils.writeExternalFile("lock_pub.pem", lockPubKeyBs);

		result.lockPubKey = lockPubKeyBs;
		result.setLockId(payload);
		result.random = rand;
		// A seq of 0 marks success; failures carry the error code instead.
		result.setSeq(0);
		return result;
	}    

}
