/*
 * Carries one call event from the socket to EventBus subscribers. All four fields are set once in
 * the constructor and only read afterwards, and none is checked for null, so a subscriber gets
 * exactly what the sender passed.
 */
package co.brimera.android.vo;

import co.brimera.android.entities.call.CallEntity;

/**
 * EventBus event for a call ended or rejected over the socket: the socket event type, the call,
 * and where the call lives (target "CHAT" or "POST", with its id).
 */
public class CallEvents {
    private final String type;
    private final CallEntity call;
    private final String targetId;
    /**
     * target says what kind of place targetId names, so the two are read together.
     */
    private final String target;

    public CallEvents(String type, CallEntity call, String targetId, String target) {
        this.type = type;
        this.call = call;
        this.targetId = targetId;
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public CallEntity getCall() {
        return call;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTarget() {
        return target;
    }
}
