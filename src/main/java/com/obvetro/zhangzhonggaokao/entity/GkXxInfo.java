/*
 * Serializable bean of a schoolName with ranking, location, type flags, program counts, contact
 * details, and free-text introduction and evaluation. It holds data only: each accessor reads or
 * writes one field with no check or conversion, so any format rules live wherever instances are
 * filled. Flag-like values use a mix of Integer and String types, which matters when writing
 * conditions against them. No serialVersionUID is declared, so changing the field set changes the
 * derived serial version and breaks reading of earlier serialized copies.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;

public class GkXxInfo implements Serializable {

    /**
     * newSchoolName sits beside schoolName with no link between them; neither setter updates the
     * other.
     */
    private String schoolName;
    private String newSchoolName;
    /**
     * Boxed Integer, so compare two rankings with equals or intValue. == on Integer compares
     * references, and only values from -128 to 127 are sure to be cached, so two rankings of 200
     * can compare unequal.
     */
    private Integer ranking;
    private String province;
    private String city;
    private String type;
    private String affiliatedUnit;
    /**
     * is985, is211, isArt and isNationalKey are Integer, not boolean. A test such as getIs985() ==
     * 1 unboxes the value and throws NullPointerException when the field is null;
     * Integer.valueOf(1).equals(getIs985()) avoids that.
     */
    private Integer is985;
    private Integer is211;
    /**
     * firstClassUniversity, nationalProvincialKey and isDoubleFirstClass are Strings even where
     * the name reads like a flag, so they must be matched as text rather than with the Integer
     * tests used for is985.
     */
    private String firstClassUniversity;
    private Integer isArt;
    private String nationalProvincialKey;
    private Integer isNationalKey;
    private String publicPrivate;
    private String undergraduateOrCollege;
    /**
     * Kept as text, so any arithmetic on it needs parsing whatever format it was stored in.
     */
    private String postgraduateRecommendationRate;
    private String nationalSpecialty;
    private String provincialSpecialty;
    /**
     * masterPrograms and doctoralPrograms are nullable Integer, so null must be handled apart from
     * 0 when showing or summing them.
     */
    private Integer masterPrograms;
    private Integer doctoralPrograms;
    private String worldClass;
    private String isDoubleFirstClass;
    /**
     * A String, so no date parsing or validation happens here.
     */
    private String establishmentTime;
    /**
     * femaleRatio and maleRatio are independent fields, and nothing here keeps them consistent
     * with each other.
     */
    private Integer femaleRatio;
    private Integer maleRatio;
    private String admissionPhone;
    private String email;
    private String address;
    private String website;
    private String evaluationResult;
    private String introduction;

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getNewSchoolName() {
        return newSchoolName;
    }

    public void setNewSchoolName(String newSchoolName) {
        this.newSchoolName = newSchoolName;
    }

    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAffiliatedUnit() {
        return affiliatedUnit;
    }

    public void setAffiliatedUnit(String affiliatedUnit) {
        this.affiliatedUnit = affiliatedUnit;
    }

    public Integer getIs985() {
        return is985;
    }

    public void setIs985(Integer is985) {
        this.is985 = is985;
    }

    public Integer getIs211() {
        return is211;
    }

    public void setIs211(Integer is211) {
        this.is211 = is211;
    }

    public String getFirstClassUniversity() {
        return firstClassUniversity;
    }

    public void setFirstClassUniversity(String firstClassUniversity) {
        this.firstClassUniversity = firstClassUniversity;
    }

    public Integer getIsArt() {
        return isArt;
    }

    public void setIsArt(Integer isArt) {
        this.isArt = isArt;
    }

    public String getNationalProvincialKey() {
        return nationalProvincialKey;
    }

    public void setNationalProvincialKey(String nationalProvincialKey) {
        this.nationalProvincialKey = nationalProvincialKey;
    }

    public Integer getIsNationalKey() {
        return isNationalKey;
    }

    public void setIsNationalKey(Integer isNationalKey) {
        this.isNationalKey = isNationalKey;
    }

    public String getPublicPrivate() {
        return publicPrivate;
    }

    public void setPublicPrivate(String publicPrivate) {
        this.publicPrivate = publicPrivate;
    }

    public String getUndergraduateOrCollege() {
        return undergraduateOrCollege;
    }

    public void setUndergraduateOrCollege(String undergraduateOrCollege) {
        this.undergraduateOrCollege = undergraduateOrCollege;
    }

    public String getPostgraduateRecommendationRate() {
        return postgraduateRecommendationRate;
    }

    public void setPostgraduateRecommendationRate(String postgraduateRecommendationRate) {
        this.postgraduateRecommendationRate = postgraduateRecommendationRate;
    }

    public String getNationalSpecialty() {
        return nationalSpecialty;
    }

    public void setNationalSpecialty(String nationalSpecialty) {
        this.nationalSpecialty = nationalSpecialty;
    }

    public String getProvincialSpecialty() {
        return provincialSpecialty;
    }

    public void setProvincialSpecialty(String provincialSpecialty) {
        this.provincialSpecialty = provincialSpecialty;
    }

    public Integer getMasterPrograms() {
        return masterPrograms;
    }

    public void setMasterPrograms(Integer masterPrograms) {
        this.masterPrograms = masterPrograms;
    }

    public Integer getDoctoralPrograms() {
        return doctoralPrograms;
    }

    public void setDoctoralPrograms(Integer doctoralPrograms) {
        this.doctoralPrograms = doctoralPrograms;
    }

    public String getWorldClass() {
        return worldClass;
    }

    public void setWorldClass(String worldClass) {
        this.worldClass = worldClass;
    }

    public String getIsDoubleFirstClass() {
        return isDoubleFirstClass;
    }

    public void setIsDoubleFirstClass(String isDoubleFirstClass) {
        this.isDoubleFirstClass = isDoubleFirstClass;
    }

    public String getEstablishmentTime() {
        return establishmentTime;
    }

    public void setEstablishmentTime(String establishmentTime) {
        this.establishmentTime = establishmentTime;
    }

    public Integer getFemaleRatio() {
        return femaleRatio;
    }

    public void setFemaleRatio(Integer femaleRatio) {
        this.femaleRatio = femaleRatio;
    }

    public Integer getMaleRatio() {
        return maleRatio;
    }

    public void setMaleRatio(Integer maleRatio) {
        this.maleRatio = maleRatio;
    }

    public String getAdmissionPhone() {
        return admissionPhone;
    }

    public void setAdmissionPhone(String admissionPhone) {
        this.admissionPhone = admissionPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getEvaluationResult() {
        return evaluationResult;
    }

    public void setEvaluationResult(String evaluationResult) {
        this.evaluationResult = evaluationResult;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
