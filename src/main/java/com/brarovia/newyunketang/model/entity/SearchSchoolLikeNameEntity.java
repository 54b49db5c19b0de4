/*
 * Name search answer: schools whose names hold the key, each carrying only its name, passed whole
 * to SearchSchoolDetailView.
 */
package com.brarovia.newyunketang.model.entity;

import java.util.List;

public class SearchSchoolLikeNameEntity extends BaseEntity {
    private List<SchoolNameInfo> data;

    public List<SchoolNameInfo> getData() {
        return data;
    }

    public static class SchoolNameInfo {
        private String agency_name;

        public String getAgency_name() {
            return agency_name;
        }
    }
}
