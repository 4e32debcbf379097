/*
 * Describes a match result that Gson reads or writes, with each @SerializedName mapping a field to
 * the JSON key of the same name. The numeric fields are boxed Integers, so a key missing from the
 * JSON leaves them null rather than 0. Callers that unbox them into int must check for null first.
 */
package com.spring.sunflower.event;

import com.google.gson.annotations.SerializedName;

public class LuckyMatchEvent {

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("city")
    public String city;
    @SerializedName("age")
    public Integer age;
    @SerializedName("photo")
    public String photo;
    @SerializedName("anchorId")
    public Integer anchorId;
    @SerializedName("type")
    public Integer type;
    /**
     * Stored as whatever integer the JSON supplies; no range is checked here.
     */
    @SerializedName("matchDegree")
    public Integer matchDegree;


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Integer getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Integer anchorId) {
        this.anchorId = anchorId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMatchDegree() {
        return matchDegree;
    }

    public void setMatchDegree(Integer matchDegree) {
        this.matchDegree = matchDegree;
    }
}
