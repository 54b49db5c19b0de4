/*
 * An API answer holding nothing beyond the inherited code and msg.
 */
package com.brarovia.newyunketang.model.entity;

public class ChangeCouponCodeEntity extends BaseEntity {
}
