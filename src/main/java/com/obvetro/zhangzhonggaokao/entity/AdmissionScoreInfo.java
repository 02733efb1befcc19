/*
 * Serializable record of admission figures: text fields, a score, three score and zuiDiWeiCi
 * values with year suffixes, a probability string and a list of recommendation strings. It is
 * exposed only through plain getters and setters, with no validation or derived values. Because no
 * serialVersionUID is declared, Java derives one from the class shape, so adding, removing or
 * retyping a field stops previously serialized instances from being read back.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;
import java.util.List;

public class AdmissionScoreInfo implements Serializable {
    /**
     * Numeric fields are boxed Integer, so each one can be null; unboxing a null value into an
     * int, as in int s = info.getScore(), throws NullPointerException.
     */
    private Integer score;

    private String banXueXingZhi;
    private String biaoQian;
    private String chengShi;
    private String keMu;
    private String piCi;
    private Integer renShu;
    private Integer score2020;
    private Integer score2021;
    private Integer score2022;
    private String suoZaiDi;
    private String xueXiaoLeiXing;
    private String xueXiaoMing;
    private Integer yuanXiaoDaiMa;
    /**
     * The zuiDiWeiCi values are Strings, unlike the Integer score fields, so comparing them
     * numerically needs parsing first; as text, "900" sorts before "95".
     */
    private String zuiDiWeiCi2020;
    private String zuiDiWeiCi2021;
    private String zuiDiWeiCi2022;
    /**
     * Held as free text and only stored; nothing in this class derives it from the score fields.
     */
    private String probability;

    /**
     * Starts as null, unlike the lists in the other entities here that start empty, so callers
     * must check it before iterating.
     */
    private List<String> recommendations;

    public String getProbability() {
        return probability;
    }

    public void setProbability(String probability) {
        this.probability = probability;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getBanXueXingZhi() {
        return banXueXingZhi;
    }

    public void setBanXueXingZhi(String banXueXingZhi) {
        this.banXueXingZhi = banXueXingZhi;
    }

    public String getBiaoQian() {
        return biaoQian;
    }

    public void setBiaoQian(String biaoQian) {
        this.biaoQian = biaoQian;
    }

    public String getChengShi() {
        return chengShi;
    }

    public void setChengShi(String chengShi) {
        this.chengShi = chengShi;
    }

    public String getKeMu() {
        return keMu;
    }

    public void setKeMu(String keMu) {
        this.keMu = keMu;
    }

    public String getPiCi() {
        return piCi;
    }

    public void setPiCi(String piCi) {
        this.piCi = piCi;
    }

    public Integer getRenShu() {
        return renShu;
    }

    public void setRenShu(Integer renShu) {
        this.renShu = renShu;
    }

    public Integer getScore2020() {
        return score2020;
    }

    public void setScore2020(Integer score2020) {
        this.score2020 = score2020;
    }

    public Integer getScore2021() {
        return score2021;
    }

    public void setScore2021(Integer score2021) {
        this.score2021 = score2021;
    }

    public Integer getScore2022() {
        return score2022;
    }

    public void setScore2022(Integer score2022) {
        this.score2022 = score2022;
    }

    public String getSuoZaiDi() {
        return suoZaiDi;
    }

    public void setSuoZaiDi(String suoZaiDi) {
        this.suoZaiDi = suoZaiDi;
    }

    public String getXueXiaoLeiXing() {
        return xueXiaoLeiXing;
    }

    public void setXueXiaoLeiXing(String xueXiaoLeiXing) {
        this.xueXiaoLeiXing = xueXiaoLeiXing;
    }

    public String getXueXiaoMing() {
        return xueXiaoMing;
    }

    public void setXueXiaoMing(String xueXiaoMing) {
        this.xueXiaoMing = xueXiaoMing;
    }

    public Integer getYuanXiaoDaiMa() {
        return yuanXiaoDaiMa;
    }

    public void setYuanXiaoDaiMa(Integer yuanXiaoDaiMa) {
        this.yuanXiaoDaiMa = yuanXiaoDaiMa;
    }

    public String getZuiDiWeiCi2020() {
        return zuiDiWeiCi2020;
    }

    public void setZuiDiWeiCi2020(String zuiDiWeiCi2020) {
        this.zuiDiWeiCi2020 = zuiDiWeiCi2020;
    }

    public String getZuiDiWeiCi2021() {
        return zuiDiWeiCi2021;
    }

    public void setZuiDiWeiCi2021(String zuiDiWeiCi2021) {
        this.zuiDiWeiCi2021 = zuiDiWeiCi2021;
    }

    public String getZuiDiWeiCi2022() {
        return zuiDiWeiCi2022;
    }

    public void setZuiDiWeiCi2022(String zuiDiWeiCi2022) {
        this.zuiDiWeiCi2022 = zuiDiWeiCi2022;
    }

    public List<String> getRecommendations() {
        return recommendations;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * object.
     */
    public void setRecommendations(List<String> recommendations) {
        this.recommendations = recommendations;
    }

}
