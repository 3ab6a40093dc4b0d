/*
 * Converts a string to Base64 text of its GZIP-compressed bytes and back, and tests whether a byte
 * array starts with the two GZIP header bytes. compress gzips and then Base64-encodes; uncompress
 * Base64-decodes, gunzips and reads the bytes as UTF-8. I/O failures are printed with
 * printStackTrace rather than thrown.
 */
package com.selsalor.cashclient.push.ws;

import android.util.Base64;

import com.library.lucklibrary.util.LogUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPUtil {
	static final int BUFFER_SIZE = 1024;

	public static String compress(String str) {
		// Null and empty input come back unchanged, with no compression or Base64.
		if (str == null || str.length() == 0) {
			return str;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
		GZIPOutputStream gzip = null;

		try {
			gzip = new GZIPOutputStream(out);
			gzip.write(str.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Closing the GZIP stream finishes it and writes its trailer into out, so it must
			// happen before out.toByteArray() below.
			if (gzip != null) {
				try {
					gzip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		byte[] bytes = out.toByteArray();
		LogUtils.d(" 字节 长度: " + bytes.length);
		// Flag 0 is Base64.DEFAULT, the same flag uncompress decodes with.
		return new String(Base64.encode(bytes,0));
	}

	public static String uncompress(String compressedStr) {
		if (compressedStr == null) {
			return null;
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = null;
		GZIPInputStream ginzip = null;
		byte[] compressed = null;
		// This stays null if any IOException occurs, for example when the decoded bytes do not
		// start with the GZIP header, so the caller gets null then.
		String decompressed = null;
		try {
			compressed = Base64.decode(compressedStr,0);
			in = new ByteArrayInputStream(compressed);
			ginzip = new GZIPInputStream(in);

			byte[] buffer = new byte[BUFFER_SIZE];
			int offset = -1;
			// read returns the number of bytes filled, up to 1024, or -1 at end of stream, and
			// only that many bytes are copied.
			while ((offset = ginzip.read(buffer)) != -1) {
				out.write(buffer, 0, offset);
			}
			decompressed = out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (ginzip != null) {
				try {
					ginzip.close();
				} catch (IOException e) {
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
			try {
				out.close();
			} catch (IOException e) {
			}
		}

		return decompressed;
	}

	public static boolean isGzipped(byte[] sig) {
		if (sig.length < 2) {
			return false;
		}
		// Reads the first two bytes little-endian: 0x1f then 0x8b gives 0x8b1f, the value of
		// GZIPInputStream.GZIP_MAGIC.
		int gzipMagic = (sig[0] & 0xff) | (((sig[1] << 8) & 0xff00));
		return gzipMagic == GZIPInputStream.GZIP_MAGIC;
	}

	public static boolean isGzip(byte[] sig) {
		if (sig.length < 2) {
			return false;
		}
		// header bytes read big-endian: 0x1f 0x8b
		int gzipMagic = (sig[0] << 8) | (sig[1] & 0xff);
		// sig[0] is not masked, so a negative first byte gives a negative value that cannot match;
		// 0x1f is positive, so 0x1f00 | 0x8b gives 0x1f8b.
		return gzipMagic == 0x1f8b;
	}
}
