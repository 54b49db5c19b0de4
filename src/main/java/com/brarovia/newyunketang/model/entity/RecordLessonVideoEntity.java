/*
 * An API answer with no fields beyond BaseEntity's code and msg.
 */
package com.brarovia.newyunketang.model.entity;

public class RecordLessonVideoEntity extends BaseEntity {
}
