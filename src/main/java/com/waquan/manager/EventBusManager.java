/*
 * Eager singleton; post forwards every event to EventBus's default bus, where the tests register
 * their subscribers.
 */
package com.waquan.manager;

import org.greenrobot.eventbus.EventBus;

public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
