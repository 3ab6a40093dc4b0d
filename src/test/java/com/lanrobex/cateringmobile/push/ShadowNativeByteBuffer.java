// Stand-in for the native push library's message buffers (NativeByteBuffer's JNI method): byte arrays held under a number.
package com.lanrobex.cateringmobile.push;

import com.selsalor.cashclient.push.ws.NativeByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ShadowPushService holds each received message here and passes its number to onRecvMessages as
 * the buffer's address; NativeByteBuffer.with takes the bytes out (once).
 */
@Implements(NativeByteBuffer.class)
public class ShadowNativeByteBuffer {

    private static final AtomicLong lastAddress = new AtomicLong();
    private static final Map<Long, byte[]> buffers = new ConcurrentHashMap<>();

    static long hold(byte[] bytes) {
        long address = lastAddress.incrementAndGet();
        buffers.put(address, bytes);
        return address;
    }

    @Implementation
    protected static byte[] native_getBytes(long address) {
        return buffers.remove(address);
    }

    @Resetter
    public static void reset() {
        buffers.clear();
    }
}
