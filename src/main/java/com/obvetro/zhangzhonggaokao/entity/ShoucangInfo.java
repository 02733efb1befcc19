/*
 * Holds two lists, one of GkXxInfo and one of GkZyInfo, each starting empty. The getters hand back
 * the live lists, so adding or removing through them changes this object directly.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoucangInfo implements Serializable {
    private List<GkXxInfo> xuexiaoList = new ArrayList<>();
    private List<GkZyInfo> zyList = new ArrayList<>();

    public List<GkXxInfo> getXuexiaoList() {
        return xuexiaoList;
    }

    public void setXuexiaoList(List<GkXxInfo> xuexiaoList) {
        this.xuexiaoList = xuexiaoList;
    }

    public List<GkZyInfo> getZyList() {
        return zyList;
    }

    public void setZyList(List<GkZyInfo> zyList) {
        this.zyList = zyList;
    }
}
