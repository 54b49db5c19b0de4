/*
 * School authorisation answer: code, msg and one school id as data.
 */
package com.brarovia.newyunketang.model.entity;

public class SchoolAuthEntity extends BaseEntity {
    /**
     * The authorised school id.
     */
    private long data;

    public long getData() {
        return data;
    }
}
