package com.brarovia.newyunketang.model.entity;

/**
 * The code (0: success) and message that every API answer carries.
 */
public class BaseEntity {
    private long code;
    private String msg;

    public long getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
