/*
 * Posted on EventBus and delivered to every live BaseFragmentActivity's onReceiveEvent; both
 * fields are plain mutable properties with no checks.
 */
package com.lc.common_base.bean;

/**
 * An EventBus message: a name and an int value.
 */
public class MessageEvent {

    private String message;

    private int value;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
