/*
 * Serializable bean of five String fields, chengShi, leiBie, shengFen, yuanXiaoMingCheng and
 * zhuanYeMingCheng, with one getter and one setter each and no checks.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;

public class MajorInfo implements Serializable {

    /**
     * Every field is a String that starts as null, so code that formats these values for display
     * must handle null itself.
     */
    private String chengShi;
    private String leiBie;
    private String shengFen;
    private String yuanXiaoMingCheng;
    private String zhuanYeMingCheng;

    public String getChengShi() {
        return chengShi;
    }

    public void setChengShi(String chengShi) {
        this.chengShi = chengShi;
    }

    public String getLeiBie() {
        return leiBie;
    }

    public void setLeiBie(String leiBie) {
        this.leiBie = leiBie;
    }

    public String getShengFen() {
        return shengFen;
    }

    public void setShengFen(String shengFen) {
        this.shengFen = shengFen;
    }

    public String getYuanXiaoMingCheng() {
        return yuanXiaoMingCheng;
    }

    public void setYuanXiaoMingCheng(String yuanXiaoMingCheng) {
        this.yuanXiaoMingCheng = yuanXiaoMingCheng;
    }

    public String getZhuanYeMingCheng() {
        return zhuanYeMingCheng;
    }

    public void setZhuanYeMingCheng(String zhuanYeMingCheng) {
        this.zhuanYeMingCheng = zhuanYeMingCheng;
    }
}
