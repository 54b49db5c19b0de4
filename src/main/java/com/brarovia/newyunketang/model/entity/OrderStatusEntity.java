/*
 * Order list answer: each order has an id and a title. MyOrderFragment shows the titles and pays
 * or cancels by oid.
 */
package com.brarovia.newyunketang.model.entity;

import java.util.List;

public class OrderStatusEntity extends BaseEntity {
    private List<OrderInfo> data;

    public List<OrderInfo> getData() {
        return data;
    }

    public static class OrderInfo {
        private int oid;
        private String title;

        public int getOid() {
            return oid;
        }

        public String getTitle() {
            return title;
        }
    }
}
