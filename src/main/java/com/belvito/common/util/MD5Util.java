/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string on any failure.
 */
package com.belvito.common.util;

import java.security.MessageDigest;

public class MD5Util {

	private static char[] sHexDigits = { '0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String getMD5(String str) {
		MessageDigest mMessageDigest;
		try {
			byte[] mByte = str.getBytes();
			mMessageDigest = MessageDigest.getInstance("MD5");
			mMessageDigest.update(mByte);
			byte[] md = mMessageDigest.digest();
			int j = md.length;
			char buf[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < j; i++) {

				byte byte0 = md[i];
				// Two chars per byte, high nibble first; the mask drops sign-extended bits, so
				// byte 0xA3 gives 'a' then '3'.
				buf[k++] = sHexDigits[byte0 >>> 4 & 0xf];
				buf[k++] = sHexDigits[byte0 & 0xf];
			}
			return new String(buf);
		} catch (Exception ex) {
			ex.printStackTrace();
			return "";
		}
	}
}
