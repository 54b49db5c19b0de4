/*
 * Answer carrying one string as data, besides code and msg.
 */
package com.brarovia.newyunketang.model.entity;

public class VIPExplainEntity extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
