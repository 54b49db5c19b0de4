// Stand-in for ShareSDK's entry class: keeps each platform's settings and one Platform per name.
package cn.sharesdk.framework;

import java.util.HashMap;

public final class ShareSDK {
    private static final HashMap<String, HashMap<String, Object>> devInfo = new HashMap<>();
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    private ShareSDK() {
    }

    public static void setPlatformDevInfo(String name, HashMap<String, Object> info) {
        // Only stored here; ShareSDK applies them to that platform.
        devInfo.put(name, info);
    }

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
