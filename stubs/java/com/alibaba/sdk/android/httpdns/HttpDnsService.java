// Stand-in for Aliyun HttpDnsService (cloud DNS): answers with the platform resolver (InetAddress).
package com.alibaba.sdk.android.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HttpDnsService {

    private final Map<String, String> resolved = new ConcurrentHashMap<>();

    HttpDnsService() {
    }

    /** Resolves the hosts in the background so the first lookups find an answer ready. */
    public void setPreResolveHosts(ArrayList<String> hosts) {
        List<String> copy = new ArrayList<>(hosts);
        Thread thread = new Thread(() -> {
            for (String host : copy) {
                resolve(host);
            }
        }, "httpdns-preresolve");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address of the host as text, or null when it cannot be resolved. */
    public String getIpByHostAsync(String host) {
        String ip = resolved.get(host);
        return ip != null ? ip : resolve(host);
    }

    private String resolve(String host) {
        try {
            String ip = InetAddress.getByName(host).getHostAddress();
            resolved.put(host, ip);
            return ip;
        } catch (UnknownHostException | SecurityException e) {
            return null;
        }
    }
}
