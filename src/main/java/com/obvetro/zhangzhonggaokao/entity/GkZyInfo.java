/*
 * Serializable tree node. Each instance carries level codes and names plus a children list of the
 * same type, so one object can hold a whole nested hierarchy. The isExpand flag is view state kept
 * with the data, and because it is not transient it is serialized along with the rest.
 */
package com.obvetro.zhangzhonggaokao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GkZyInfo implements Serializable {

    private String degreeAwarded;
    private String description;
    /**
     * The first and second level codes are Integer, while thirdLevelCode is a String. A code with
     * a leading zero, such as 0101, therefore survives only in the third field; stored as Integer
     * it becomes 101.
     */
    private Integer firstLevelCode;
    private String firstLevelName;
    private String relatedMajors;
    private Integer secondLevelCode;
    private String secondLevelName;
    private String thirdLevelCode;
    private String thirdLevelName;
    private String type;

    /**
     * The accessors are isExpand and setExpand, so bean-style tools see the property as expand,
     * not isExpand.
     */
    private boolean isExpand; // 是否展开
    /**
     * Starts empty so leaf nodes can be iterated without a null check. getChildren returns this
     * same list, so adding to it changes the tree in place.
     */
    private List<GkZyInfo> children = new ArrayList<>();

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getDegreeAwarded() {
        return degreeAwarded;
    }

    public void setDegreeAwarded(String degreeAwarded) {
        this.degreeAwarded = degreeAwarded;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getFirstLevelCode() {
        return firstLevelCode;
    }

    public void setFirstLevelCode(Integer firstLevelCode) {
        this.firstLevelCode = firstLevelCode;
    }

    public String getFirstLevelName() {
        return firstLevelName;
    }

    public void setFirstLevelName(String firstLevelName) {
        this.firstLevelName = firstLevelName;
    }

    public String getRelatedMajors() {
        return relatedMajors;
    }

    public void setRelatedMajors(String relatedMajors) {
        this.relatedMajors = relatedMajors;
    }

    public Integer getSecondLevelCode() {
        return secondLevelCode;
    }

    public void setSecondLevelCode(Integer secondLevelCode) {
        this.secondLevelCode = secondLevelCode;
    }

    public String getSecondLevelName() {
        return secondLevelName;
    }

    public void setSecondLevelName(String secondLevelName) {
        this.secondLevelName = secondLevelName;
    }

    public String getThirdLevelCode() {
        return thirdLevelCode;
    }

    public void setThirdLevelCode(String thirdLevelCode) {
        this.thirdLevelCode = thirdLevelCode;
    }

    public String getThirdLevelName() {
        return thirdLevelName;
    }

    public void setThirdLevelName(String thirdLevelName) {
        this.thirdLevelName = thirdLevelName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<GkZyInfo> getChildren() {
        return children;
    }

    public void setChildren(List<GkZyInfo> children) {
        this.children = children;
    }
}
