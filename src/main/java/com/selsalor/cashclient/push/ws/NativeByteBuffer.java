package com.selsalor.cashclient.push.ws;

/**
 * A message buffer the native push library holds: onRecvMessages gets its address, and with()
 * copies its bytes into a Java array.
 */
public class NativeByteBuffer {

    /**
     * Null when there is no buffer (address 0).
     */
    public static byte[] with(long address) {
        if (address == 0) {
            return null;
        }
        return native_getBytes(address);
    }

    private static native byte[] native_getBytes(long address);
}
