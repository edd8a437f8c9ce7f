/*
 * Hashes with SHA-256 through the BouncyCastle provider and writes bytes as lowercase hex.
 * digestStr encodes text as UTF-8, hashes it, and hex-encodes the 32-byte digest into 64
 * characters. The static block registers the provider at class load, so the "BC" lookup in digest
 * can succeed. Failures come back unchecked through ExceptionUtil.
 */
package com.main;

import java.security.MessageDigest;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 安全编码工具
 * 
 */
public class Codec {
	private static final String providerName = "BC";

	/**
	 * 字节转换为字符
	 * 
	 * @param bytes
	 * @return
	 */
	public static String bytesToHex(byte[] bytes) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < bytes.length; i++) {
			byte b = bytes[i];
			// The mask keeps negative bytes in 0–15 after the sign-extending shift, so byte -1
			// gives "ff".
			sb.append(digits[(b >> 4) & 15]);
			sb.append(digits[b & 15]);
		}
		return sb.toString();
	}

	/**
	 * 字节摘要
	 * 
	 * @param bs
	 * @return
	 */
	public static byte[] digest(byte[] bs) {
		try {
			MessageDigest d = MessageDigest.getInstance("sha256", providerName);
			return d.digest(bs);
		} catch (Throwable t) {
			throw ExceptionUtil.toRuntimeException(t);
		}
	}

	/**
	 * 字符摘要
	 * 
	 * @param val
	 * @return
	 */
	public static String digestStr(String val) {
		try {
			return bytesToHex(digest(val.getBytes("utf-8")));
		} catch (Throwable t) {
			throw ExceptionUtil.toRuntimeException(t);
		}
	}

	static {
		Security.addProvider(new BouncyCastleProvider());
	}

	private static final char[] digits = "0123456789abcdef".toCharArray();
}
