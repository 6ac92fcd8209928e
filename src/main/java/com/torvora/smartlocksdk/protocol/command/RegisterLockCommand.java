/*
 * Builds the lock registration request from the PubKeyPacket produced by the lock-key exchange,
 * and decodes the lock's reply. transmit generates a fresh 32-byte random key. buildRegisterPacket
 * then hashes the lock id, the user and the configured session key. It RSA-encrypts the lock's
 * random value, the new key, that hash and the timestamp under the lock's public key, signs the
 * ciphertext with the user's private key and appends both to the frame header. The static fields
 * aesKey, lockInfo and hashUserLock carry state from transmit into getFrameType, so a reply must
 * be parsed after a successful transmit, and every transmit overwrites that state for all
 * instances.
 */
package com.torvora.smartlocksdk.protocol.command;

import com.torvora.smartlocksdk.crypto.DigestUtil;
import com.torvora.smartlocksdk.crypto.RandomUtil;
import com.torvora.smartlocksdk.crypto.RsaKeyManager;
import com.torvora.smartlocksdk.crypto.RsaUtil;
import com.torvora.smartlocksdk.crypto.SignatureUtil;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.PayloadFrameDecoder;
import com.torvora.smartlocksdk.packet.KeysPacket;
import com.torvora.smartlocksdk.packet.PubKeyPacket;
import com.torvora.smartlocksdk.util.ByteUtils;
import com.torvora.smartlocksdk.util.CryptoUtils;
import com.torvora.smartlocksdk.util.DateUtils;
import com.torvora.smartlocksdk.util.GlobalConfig;
import com.torvora.smartlocksdk.util2.HexUtil;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public final class RegisterLockCommand extends PayloadFrameDecoder {
	private static final String COMMAND_NAME = "RegisterLock";
	/**
	 * Generated in transmit; its first 16 bytes become the AES key used to decrypt the reply.
	 */
	private static byte[] aesKey = null;
	/**
	 * Lock id, random value and public key from the lock-key step; read by buildRegisterPacket and
	 * getFrameType.
	 */
	private static PubKeyPacket lockInfo = null;
	/**
	 * SHA-1 of lock id, user and session key bytes, handed back in the reply's KeysPacket.
	 */
	private static byte[] hashUserLock = null;

	/**
	 * 解析应答数据
	 */
	@Override
	public final Object parseResponse(byte[] response) {
		return getFrameType(response);
	}

	/**
	 * Description: AES加密密钥和RSA公钥加密Pr/AE/Hash(Un+Lo)/时间戳1
	 * 
	 * @param RsaPubKeyBs  	锁RSA公钥字节数组
	 * @param userRandom  	请求随机数
	 * @param sKey    		AES加密密钥
	 * @param hashUL    	hash(Un+Lo)
	 * @param dateBs   		时间戳
	 * @return RSA加密字节数组
	 */
	private static byte[] encryptConcat(byte[] RsaPubKeyBs, byte[] userRandom,
										byte[] sKey, byte[] hashUL, byte[] dateBs) {
		byte[] retData = null;
		RSAPublicKey pubKey = null;
		byte[] encryData = null;
		byte[] encryRetData = null;
		// 拼接数据
		int encryDataLen = userRandom.length + sKey.length + hashUL.length
				+ dateBs.length;

		// 明文数据
		encryData = new byte[encryDataLen];
		// 复制数据
		System.arraycopy(userRandom, 0, encryData, 0, userRandom.length);
		System.arraycopy(sKey, 0, encryData, userRandom.length, sKey.length);
		System.arraycopy(hashUL, 0, encryData, userRandom.length + sKey.length,
				hashUL.length);
		System.arraycopy(dateBs, 0, encryData, userRandom.length
				+ sKey.length + hashUL.length, dateBs.length);
		// 解析公钥
		pubKey = RsaUtil.parsePublicKey(RsaPubKeyBs);
		if (pubKey == null) {
		} else {
			encryRetData = RsaUtil.encrypt(pubKey, encryData);
			if (encryRetData == null) {
			} else {
				retData = encryRetData;
			}
		}
		return retData;
	}

	/**
	 * 发送数据，并返回
	 */
	@Override
	public final byte[] transmit(byte[] userName, byte[] key, int seqCode,
								 Object... params) {
		// 判断参数是否存在
		if (params == null) {
			return null;
		}

		// 锁公钥公钥包
		if (params[0] instanceof PubKeyPacket) {
			lockInfo = (PubKeyPacket) params[0];
		} else {
			errorCode = 0xE061;
			return null;
		}

		// 获取当前时间
		String date = (String) params[1];

		// 获取手机RSA秘钥
		RSAPrivateKey rsaPriKey = RsaKeyManager.loadUserPrivateKey();
		// The user's RSA private key, which signs the request; if it is missing or no time is
		// given, the call fails with 0xD201.
		if (rsaPriKey == null || date == null) {
			errorCode = 0xD201;
			return null;
		}

		// AES秘钥
		// 生成随机32字节AES
		byte[] aesKey32 = RandomUtil.randomBytes(32);
		// The key is stored before the check below, so a failed generation leaves an unusable
		// static key, and getFrameType then reports 0xC110.
		aesKey = aesKey32;
		new StringBuilder("aes-random:").append(CryptoUtils.bytesToHex(aesKey32));
		if (aesKey32 == null || aesKey32.length != 32) {
			errorCode = 0xC110;
			return null;
		}

		// 获取session key
		String strSessionKey = GlobalConfig.getSessionKey();
		// 时间转换
		String intTimeString = DateUtils.dateTimeToEpochSeconds(date);
		long lcurtime = Long.parseLong(intTimeString);

		// The configured session key string's bytes are passed as the key argument, which feeds
		// the user-lock hash; transmit's own key argument is passed on as sessionKey for the frame
		// builder.
		return buildRegisterPacket(userName, key, seqCode, lcurtime,
				strSessionKey.getBytes(), aesKey, lockInfo.random, lockInfo.lockPubKey, rsaPriKey);
	}

	/**
	 * 发送数据，并返回
	 */
	private static byte[] buildRegisterPacket(byte[] user, byte[] sessionKey, int sequence, long ts,
											  byte[] key, byte[] aes, byte[] random, byte[] lockRsaKey, RSAPrivateKey priKey) {

		byte[] cmdstring = null;
		// 命令状态
		FrameBuilder frame = new FrameBuilder(user, sessionKey);
		if (0xE000 == errorCode) {
			// The length argument 320 is 64 plus the 128-byte ciphertext and the 128-byte
			// signature appended below.
			FrameBuilder.buildFrame((byte) 0x02, 16L, sequence, 320, 1, 0, ts);
			cmdstring = FrameBuilder.getFrame();

			new StringBuilder("time str:").append(DateUtils.epochSecondsToDateTime(String.valueOf(ts)));
			new StringBuilder("req data:").append(HexUtil.bytesToHex(cmdstring));

			// Room for the header plus two 128-byte blocks; the ciphertext and the signature must
			// each fit in 128 bytes.
			byte[] sendData = new byte[cmdstring.length + 128 + 128];

			// 本地的lockId
			byte[] lockId = lockInfo.getLockId();
			byte[] retBs;
			byte[] userIdSrc = new byte[lockId.length + user.length + key.length];
			System.arraycopy(lockId, 0, userIdSrc, 0, lockId.length);
			System.arraycopy(user, 0, userIdSrc, lockId.length, user.length);
			System.arraycopy(key, 0, userIdSrc, lockId.length + user.length, key.length);
			new StringBuilder("lockId:").append(CryptoUtils.bytesToHex(lockId));
			new StringBuilder("userId:").append(CryptoUtils.bytesToHex(user));
			new StringBuilder("password:").append(CryptoUtils.bytesToHex(key));
			// SHA-1 yields 20 bytes, which are kept statically for the reply packet.
			retBs = DigestUtil.sha1(userIdSrc);
			new StringBuilder("hash user lock retBs:").append(CryptoUtils.bytesToHex(retBs));
			hashUserLock = retBs;
			if (hashUserLock == null) {
				// hash失败
				errorCode = 0xC130;
				return null;
			}
			new StringBuilder("------REG-----hashUsrLock:")
					.append(CryptoUtils.bytesToHex(hashUserLock));

			// 时间转换为字节数组
			byte[] calendar = ByteUtils.longToBytes(ts, 8);

			// Plaintext layout: lock random, AES key, hash, time. With the 32-byte random sliced
			// by LockKeyCommand, this is 32 + 32 + 20 + 8 = 92 bytes, encrypted in a single call.
			byte[] aesRsaSrcData = new byte[random.length + aes.length
					+ hashUserLock.length + calendar.length];

			// 拷贝随机数
			System.arraycopy(random, 0, aesRsaSrcData, 0, random.length);
			System.arraycopy(aes, 0, aesRsaSrcData, random.length,
					aes.length);
			System.arraycopy(hashUserLock, 0, aesRsaSrcData, random.length
					+ aes.length, hashUserLock.length);
			System.arraycopy(calendar, 0, aesRsaSrcData, random.length + aes.length
					+ hashUserLock.length, calendar.length);

			// RSA加密后的数据，长度固定128字节
			byte[] aesRsaDestData = null;

			// AES加密密钥和RSA公钥加密Pr/AE/Hash(Un+Lo)/时间戳1
			RSAPublicKey pubKey = RsaUtil.parsePublicKey(lockRsaKey);
			if (pubKey == null) {
				aesRsaDestData = null;
			} else {
				aesRsaDestData = RsaUtil.encrypt(pubKey, aesRsaSrcData);
			}

			if (aesRsaDestData == null) {
				errorCode = 0xC131;
				return null;
			}

			// The signature covers the ciphertext, not the plaintext.
			byte[] sig = SignatureUtil.sign(aesRsaDestData, priKey);
			if (sig == null) {
				errorCode = 0xC132;
				return null;
			}

			System.arraycopy(cmdstring, 0, sendData, 0, cmdstring.length);
			System.arraycopy(aesRsaDestData, 0, sendData, cmdstring.length, aesRsaDestData.length);
			System.arraycopy(sig, 0, sendData, cmdstring.length + aesRsaDestData.length, sig.length);

			new StringBuilder("send:").append(CryptoUtils.bytesToHex(sendData));
			// The whole buffer, header included, is XOR-masked before sending.
			return CryptoUtils.xorWithKey(sendData);
		}

		return null;
	}


	/**
	 * 描述: 获取命令的应答结果
	 *
	 * @return 成功或失败
	 */
	public final KeysPacket getFrameType(byte[] rebs) {

		// 返回包解析结果
		KeysPacket result = new KeysPacket();
		// Without a key from transmit the reply cannot be decrypted, so 0xC110 is returned at
		// once.
		if (aesKey == null || aesKey.length < 32) {
			errorCode = 0xC110;
			result.setSeq(errorCode);
			return result;
		}

		// AES解密key
		byte[] aeskeyAes128Bytes = new byte[16];
		// Only the first half of the 32-byte key is used, as a 16-byte AES key.
		System.arraycopy(aesKey, 0, aeskeyAes128Bytes, 0, 16);

		byte[] outBs = decodeFrame(rebs, aeskeyAes128Bytes);
		if (outBs == null) {
			result.setSeq(errorCode);
			return result;
		}

		new StringBuilder("reg dec data:").append(HexUtil.bytesToHex(outBs));

		// The inherited payload buffer is allocated once and reused by later replies.
		if (payload == null) {
			payload = new byte[32];
		}
		// At least 72 bytes are needed to reach the 32-byte lock id at offset 40; a short reply
		// reports whatever errorCode currently holds.
		if (outBs.length < 40 + payload.length) {
			result.setSeq(errorCode);
			return result;
		}
		System.arraycopy(outBs, 40, payload, 0, payload.length);
		result.setLockId(payload);
		// 本地密钥信息获取
		result.lockAesKey = aeskeyAes128Bytes;
		result.lockRsaPubKey = lockInfo.lockPubKey;
		result.hashUL = hashUserLock;
		result.setSeq(0);
		return result;
	}

}
