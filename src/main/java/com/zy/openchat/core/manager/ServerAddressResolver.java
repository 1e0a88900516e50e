/*
 * Turns a host name into one textual IP address through a blocking InetAddress lookup, preferring
 * IPv4.
 */
package com.zy.openchat.core.manager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 域名解析: 将域名转为 IP 地址
 **/
public final class ServerAddressResolver {
    private ServerAddressResolver() {
    }

    /**
     * 解析域名，优先返回第一个 IPv4 地址，否则返回第一个地址，解析失败时返回 null。
     *
     * 此方法应该在非主线程中调用
     */
    public static String resolve(String domain) {
        try {
            // 同步解析域名，得到一堆 IP 地址
            InetAddress[] addresses = InetAddress.getAllByName(domain);

            // 返回第一个 IPv4 地址
            for (InetAddress address : addresses) {
                // Addresses are scanned in array order, so an array of [IPv6, IPv4] returns the
                // IPv4 address.
                if (address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }

            // 没有 IPv4 地址时返回第一个地址
            if (addresses.length != 0) {
                return addresses[0].getHostAddress();
            }
        } catch (UnknownHostException ignored) {
        }
        // Null comes both from an unknown host and from an empty address array, so callers must
        // check for it.
        return null;
    }
}
