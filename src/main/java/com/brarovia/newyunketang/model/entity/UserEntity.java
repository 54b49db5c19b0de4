/*
 * Login answer whose data is the UserInfo that WechatLoginObserver saves on code 0.
 */
package com.brarovia.newyunketang.model.entity;

import com.brarovia.newyunketang.local.table.UserInfo;

public class UserEntity extends BaseEntity {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
