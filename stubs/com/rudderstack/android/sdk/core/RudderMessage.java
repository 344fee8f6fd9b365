// Stand-in for RudderStack's RudderMessage (com.rudderstack.android.sdk:core): an event name with its properties.
package com.rudderstack.android.sdk.core;

import java.util.Map;

public class RudderMessage {

    private final String eventName;
    private final Map<String, Object> properties;

    RudderMessage(String eventName, Map<String, Object> properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
