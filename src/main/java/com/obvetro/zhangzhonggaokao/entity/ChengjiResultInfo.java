/*
 * Groups admission records into three lists, the 冲刺Schools, 稳妥Schools and 保底Schools fields. Each
 * starts as an empty ArrayList, so a new instance can be iterated without null checks. The setters
 * replace a whole list and accept null, which removes that guarantee.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChengjiResultInfo implements Serializable {
    private List<AdmissionScoreInfo> 冲刺Schools = new ArrayList<>();
    private List<AdmissionScoreInfo> 稳妥Schools = new ArrayList<>();
    private List<AdmissionScoreInfo> 保底Schools = new ArrayList<>();

    public List<AdmissionScoreInfo> get冲刺Schools() {
        return 冲刺Schools;
    }

    public void set冲刺Schools(List<AdmissionScoreInfo> 冲刺Schools) {
        this.冲刺Schools = 冲刺Schools;
    }

    public List<AdmissionScoreInfo> get稳妥Schools() {
        return 稳妥Schools;
    }

    public void set稳妥Schools(List<AdmissionScoreInfo> 稳妥Schools) {
        this.稳妥Schools = 稳妥Schools;
    }

    public List<AdmissionScoreInfo> get保底Schools() {
        return 保底Schools;
    }

    public void set保底Schools(List<AdmissionScoreInfo> 保底Schools) {
        this.保底Schools = 保底Schools;
    }
}
