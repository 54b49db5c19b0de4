package com.brarovia.newyunketang.local.table;

/**
 * The user's school, stored by AboutSchoolInfoDao (keyed by the school id).
 */
public class AboutSchoolInfo {
    private Long id;
    private String agency_name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public void setAgency_name(String agency_name) {
        this.agency_name = agency_name;
    }
}
