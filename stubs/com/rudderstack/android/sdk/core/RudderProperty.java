// Stand-in for RudderStack's RudderProperty (com.rudderstack.android.sdk:core): a map of screen properties.
package com.rudderstack.android.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RudderProperty {

    private final Map<String, Object> map = new LinkedHashMap<>();

    public RudderProperty putValue(String key, Object value) {
        map.put(key, value);
        return this;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
