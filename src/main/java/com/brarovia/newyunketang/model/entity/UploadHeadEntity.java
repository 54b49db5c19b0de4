package com.brarovia.newyunketang.model.entity;

public class UploadHeadEntity extends BaseEntity {
    /**
     * The address of the uploaded head.
     */
    private String data;

    public String getData() {
        return data;
    }
}
