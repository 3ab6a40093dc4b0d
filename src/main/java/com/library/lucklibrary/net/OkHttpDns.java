/*
 * Resolves host names for OkHttp through the HttpDNS service and falls back to the system resolver
 * when the service gives no address. One shared instance is built from the first Context passed
 * in. Its constructor asks the service to pre-resolve the fixed host list, so later lookups for
 * those hosts can be answered by the service.
 */
package com.library.lucklibrary.net;

import android.content.Context;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.library.lucklibrary.util.LogUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

/**
 * OkHttp 的 Dns 实现，通过 HttpDNS 接管 Host 解析工作，失败时回退到系统解析
 */
public class OkHttpDns implements Dns {

    private static OkHttpDns instance;
    private static final Dns SYSTEM = Dns.SYSTEM;
    private HttpDnsService httpdns;

    // 关注域名数组
    private ArrayList<String> hostList = new ArrayList<>(Arrays.asList(
            "host1.example",
            "host2.example",
            "host3.example",
            "host4.example",
            "host5.example"
    ));

    private OkHttpDns(Context context) {
        String accountId = "YOUR_HTTPDNS_ACCOUNT_ID";
        httpdns = HttpDns.getService(context, accountId);

        //提前解析域名
        httpdns.setPreResolveHosts(hostList);
    }

    /**
     * Later calls ignore their Context and return the instance built first.
     */
    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpDns(context);
        }
        return instance;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        LogUtils.i("  lookup hostname : " + hostname );
        // A non-null result is an IP literal, so getAllByName only parses it and does not query
        // DNS; null sends the lookup to Dns.SYSTEM.
        String ip = httpdns.getIpByHostAsync(hostname);
        if (ip != null) {
            List<InetAddress> inetAddresses = Arrays.asList(InetAddress.getAllByName(ip));
            LogUtils.d("OkHttpDns", "inetAddresses:" + inetAddresses);
            return inetAddresses;
        } else {
            // ip为null时候，走local dns解析
            LogUtils.i(" is is Empty use local system lookup ");
            return SYSTEM.lookup(hostname);
        }
    }
}
