/*
 * Serializable record of a year, piCi, keMu, biaoQian and a score, with plain accessors and no
 * checks.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;

public class FenshuxianInfo implements Serializable {
    private String year;
    private String piCi;
    /**
     * Primitive int, so an unset score reads as 0 rather than null and cannot be told apart from a
     * real zero; year, by contrast, stays a String.
     */
    private int score;
    private String keMu;
    private String biaoQian;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPiCi() {
        return piCi;
    }

    public void setPiCi(String piCi) {
        this.piCi = piCi;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getKeMu() {
        return keMu;
    }

    public void setKeMu(String keMu) {
        this.keMu = keMu;
    }

    public String getBiaoQian() {
        return biaoQian;
    }

    public void setBiaoQian(String biaoQian) {
        this.biaoQian = biaoQian;
    }
}
