// Stand-in for RudderStack's Android SDK (com.rudderstack.android.sdk:core) client: accepts events and screens, records nothing.
package com.rudderstack.android.sdk.core;

import android.content.Context;

public class RudderClient {

    private static RudderClient instance;

    private RudderClient() {
    }

    public static synchronized RudderClient getInstance(Context context, String writeKey) {
        if (instance == null) {
            instance = new RudderClient();
        }
        return instance;
    }

    public void track(RudderMessage message) {
    }

    public void screen(String screenName, RudderProperty property) {
    }
}
