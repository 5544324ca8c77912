/*
 * Pairs a display name with the key that ProtocolResult.obtain takes. The constructor is private,
 * so the three factories are the only source, each fixed to one name and one key ("user", "policy"
 * or "third").
 */
package com.gardevo.privacysupport;

/**
 * One entry of the "first" result's list of further agreements: its name, and the key under which
 * ProtocolResult.obtain builds that agreement.
 */
public class ProtocolInfo {
    private final String name;
    private final String key;

    private ProtocolInfo(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public static ProtocolInfo obtainUser() {
        return new ProtocolInfo("用户协议", "user");
    }

    public static ProtocolInfo obtainPolicy() {
        return new ProtocolInfo("隐私政策", "policy");
    }

    public static ProtocolInfo obtainThirdSDK() {
        return new ProtocolInfo("第三方信息共享清单", "third");
    }
}
