// Stand-in for RudderStack's RudderMessageBuilder (com.rudderstack.android.sdk:core).
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderMessageBuilder {

    private String eventName;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public RudderMessageBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public RudderMessageBuilder setProperty(Map<String, Object> properties) {
        this.properties.putAll(properties);
        return this;
    }

    public RudderMessage build() {
        return new RudderMessage(eventName, properties);
    }
}
