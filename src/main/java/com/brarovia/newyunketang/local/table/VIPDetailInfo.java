package com.brarovia.newyunketang.local.table;

/**
 * The user's VIP period in seconds (etime 0: no end), stored by VIPDetailInfoDao (keyed by uid).
 */
public class VIPDetailInfo {
    private Long uid;
    private long stime;
    private long etime;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public long getStime() {
        return stime;
    }

    public void setStime(long stime) {
        this.stime = stime;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }
}
