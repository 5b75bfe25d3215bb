package com.meltevik.android.network.helper;

/**
 * The one base-URL setting. The code names its backend URLs (ApiModule, NetworkRequest); the Java
 * system property "meltevik.api.url", when set and not empty, replaces them all, so tests and the
 * start command can point the app at the stand-in server.
 */
public class BaseUrl {

    private static final String PROPERTY = "meltevik.api.url";

    /**
     * Returns the URL from the setting, or the given URL when the setting is absent.
     */
    public static String get(String given) {
        String url = System.getProperty(PROPERTY);
        return url == null || url.isEmpty() ? given : url;
    }
}
