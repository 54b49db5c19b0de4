/*
 * School-by-name answer: matching schools with agency ids, cast in SchoolSearchObserver.
 */
package com.brarovia.newyunketang.model.entity;

import com.brarovia.newyunketang.model.dto.SchoolAuthInfo;

import java.util.List;

public class SchoolEntity extends BaseEntity {
    private List<SchoolAuthInfo> data;

    public List<SchoolAuthInfo> getData() {
        return data;
    }
}
