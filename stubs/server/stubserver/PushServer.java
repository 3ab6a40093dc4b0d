// Stand-in for the push server the native push library (libluckcashlc) talks to: a localhost TCP server, one message a line.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The lines a device sends (see the push shadow in src/test):
 * <pre>
 *   SEND compPushType pushAction {AppMessage json}   sendBcompData; pushType 1 binds the sender's alias, 2 unbinds it
 *   PING                                               the heartbeat (alarmTimer)
 * </pre>
 * and the lines this server sends:
 * <pre>
 *   MSG {AppMessage json}                              a message for the device
 *   PONG serverTimeMillis                              the answer to PING
 * </pre>
 * A device receives what is sent to an alias it has bound; nothing is kept for devices that are
 * not connected.
 */
public final class PushServer {

    /** One connected device; alias and bind stay null until it binds. */
    private final class Device {
        final Socket socket;
        volatile String alias;
        volatile JsonObject bind;

        Device(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(String line) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private final ServerSocket serverSocket;
    private final List<Device> devices = new CopyOnWriteArrayList<>();
    private final AtomicLong lastMsgId = new AtomicLong(System.currentTimeMillis());

    private PushServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static PushServer start(int port) throws IOException {
        PushServer server = new PushServer(port);
        Thread accept = new Thread(server::accept, "push-server");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Device device : devices) {
            device.socket.close();
        }
    }

    /** Alias -> the bind message (AppBindMsg as JSON) of each device bound now. */
    public Map<String, String> bindings() {
        Map<String, String> out = new LinkedHashMap<>();
        for (Device device : devices) {
            if (device.alias != null) {
                out.put(device.alias, String.valueOf(device.bind));
            }
        }
        return out;
    }

    /**
     * Sends an AppMessage of the pushType carrying pushMsg, given as JSON (a JSON string such as
     * "\"1\"" for 7 and 9, a business() message for 10), to every device bound with the alias.
     * Answers how many got it. The arguments are plain Strings so that code in the Robolectric
     * sandbox, which has Gson classes of its own, can call it.
     */
    public int send(String alias, int pushType, String pushMsg) {
        List<Device> to = new ArrayList<>();
        for (Device device : devices) {
            if (alias.equals(device.alias)) {
                to.add(device);
            }
        }
        return deliver(to, alias, pushType, pushMsg);
    }

    /** Like send, to every device bound in the shop (its bind message's compId and shopId). */
    public int sendToShop(String compId, String shopId, int pushType, String pushMsg) {
        List<Device> to = new ArrayList<>();
        for (Device device : devices) {
            if (device.bind != null && compId.equals(Store.text(device.bind, "compId"))
                    && shopId.equals(Store.text(device.bind, "shopId"))) {
                to.add(device);
            }
        }
        return deliver(to, null, pushType, pushMsg);
    }

    /** The AppPushMsg (JSON) of a business message (pushType 10): its bsType and dataContent (JSON). */
    public static String business(int bsType, String dataContent) {
        JsonObject message = new JsonObject();
        message.addProperty("msgTime", System.currentTimeMillis());
        message.addProperty("bsType", bsType);
        message.add("dataContent", JsonParser.parseString(dataContent));
        message.addProperty("pushTime", System.currentTimeMillis());
        return message.toString();
    }

    private int deliver(List<Device> to, String alias, int pushType, String pushMsg) {
        JsonObject message = new JsonObject();
        message.addProperty("pushType", pushType);
        message.addProperty("senderId", "system-server");
        message.addProperty("receiverId", alias);
        message.addProperty("msgId", lastMsgId.incrementAndGet());
        message.add("pushMsg", JsonParser.parseString(pushMsg));
        String line = "MSG " + Call.GSON.toJson(message);
        int sent = 0;
        for (Device device : to) {
            try {
                device.write(line);
                sent++;
            } catch (IOException e) {
                devices.remove(device);
            }
        }
        System.out.println("[push server] " + line + " -> " + sent + " device(s)");
        return sent;
    }

    // ---------------------------------------------------------------- connections

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Device device = new Device(serverSocket.accept());
                devices.add(device);
                Thread reader = new Thread(() -> read(device), "push-server-device");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private void read(Device device) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(device.socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.equals("PING")) {
                    device.write("PONG " + System.currentTimeMillis());
                } else if (line.startsWith("SEND ")) {
                    String[] parts = line.split(" ", 4);
                    received(device, JsonParser.parseString(parts[3]).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            // the device went away
        } finally {
            devices.remove(device);
        }
    }

    private void received(Device device, JsonObject message) {
        int pushType = Store.number(message, "pushType");
        if (pushType == 1) {
            device.alias = Store.text(message, "senderId");
            device.bind = message.getAsJsonObject("bindMsg");
            System.out.println("[push server] bound " + device.alias + " " + device.bind);
        } else if (pushType == 2) {
            System.out.println("[push server] unbound " + device.alias);
            device.alias = null;
            device.bind = null;
        }
    }
}
