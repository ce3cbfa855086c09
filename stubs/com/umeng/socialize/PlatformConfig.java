// Stand-in for the UMeng platform keys: sharing here goes through the platform app's share screen, which needs no keys.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
