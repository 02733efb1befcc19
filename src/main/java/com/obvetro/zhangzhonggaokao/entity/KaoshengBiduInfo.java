/*
 * Holds one article's title, summary and creation time, with getters only. It is Serializable, so
 * it can travel in an Intent extra. createTime may be null.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;

/**
 * One 考生必读 article. createTime is in epoch milliseconds.
 */
public class KaoshengBiduInfo implements Serializable {
    private String title;
    private String summary;
    private Long createTime;

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
