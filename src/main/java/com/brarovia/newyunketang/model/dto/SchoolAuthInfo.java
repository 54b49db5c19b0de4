package com.brarovia.newyunketang.model.dto;

/**
 * One school of a name query; its agency id is what the authorisation asks for.
 */
public class SchoolAuthInfo {
    private long agencyId;

    public long getAgencyId() {
        return agencyId;
    }
}
