// Stand-in for the native push library libluckcashlc (PushService's JNI methods): a plain TCP connection to stubserver.PushServer.
package com.lanrobex.cateringmobile.push;

import com.selsalor.cashclient.push.ws.Constants;
import com.selsalor.cashclient.push.ws.PushService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Does what the library does for the methods the app calls, and calls PushService back as the
 * library would: onConnectStatus when the connection opens or ends, onRecvState(400) once connected
 * (PushService then sets its heartbeat alarm), onRecvState(100, server time) for each heartbeat
 * answer and onRecvMessages for each message (its bytes through ShadowNativeByteBuffer).
 * The line protocol is described in stubserver.PushServer. The setting catering.pushPort, when
 * given, replaces the port the app passes; the connection is plain TCP whatever isSsl says.
 */
@Implements(PushService.class)
public class ShadowPushService {

    private static PushService java;
    private static String host;
    private static int port;
    private static Socket socket;

    @RealObject
    private PushService realPushService;

    @Implementation
    protected void native_setJava() {
        java = realPushService;
    }

    @Implementation
    protected static void setConnectionParameters(String host, int port, boolean isSsl) {
        ShadowPushService.host = host;
        ShadowPushService.port = Integer.getInteger("catering.pushPort", port);
    }

    @Implementation
    protected static boolean initLws() {
        return true;
    }

    /** Connects, then reads the server's lines on a thread of its own until the connection ends. */
    @Implementation
    protected static synchronized boolean connectLws() {
        if (host == null || java == null) {
            return false;
        }
        if (socket != null && !socket.isClosed()) {
            return true;
        }
        PushService service = java;
        Socket connection = new Socket();
        try {
            connection.connect(new InetSocketAddress(host, port), 3000);
        } catch (IOException e) {
            service.onConnectStatus(false);
            return false;
        }
        socket = connection;
        Thread reader = new Thread(() -> read(service, connection), "push-lws");
        reader.setDaemon(true);
        reader.start();
        service.onConnectStatus(true);
        service.onRecvState(400, 0, "connected");
        return true;
    }

    @Implementation
    protected static boolean sendBcompData(String sendBuffer, int compPushType, int pushAction) {
        return write("SEND " + compPushType + " " + pushAction + " " + sendBuffer);
    }

    @Implementation
    protected static void alarmTimer() {
        write("PING");
    }

    @Implementation
    protected static synchronized void exitLws() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    @Resetter
    public static void reset() {
        exitLws();
        java = null;
        host = null;
        port = 0;
    }

    private static synchronized boolean write(String line) {
        if (socket == null) {
            return false;
        }
        try {
            OutputStream out = socket.getOutputStream();
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void read(PushService service, Socket connection) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("PONG ")) {
                    service.onRecvState(100, Long.parseLong(line.substring(5)), "pong");
                } else if (line.startsWith("MSG ")) {
                    byte[] message = line.substring(4).getBytes(StandardCharsets.UTF_8);
                    service.onRecvMessages(Constants.MSG_TYPE_PUSH, ShadowNativeByteBuffer.hold(message));
                }
            }
        } catch (IOException e) {
            // closed by exitLws or by the server
        }
        synchronized (ShadowPushService.class) {
            if (socket == connection) {
                socket = null;
            }
        }
        service.onConnectStatus(false);
    }
}
