/*
 * Maps one JSON object that describes a task: ids, code, name, description, user and task types,
 * image path, conditions, completion, award value, timestamps, status, and one boolean named
 * ivArrow. Unlike the response beans, it has no status/message envelope of its own. Gson fills
 * every field from its annotated key. The accessors pass values through without conversion, so any
 * meaning given to the strings is left to the code that reads them.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class TaskItemBean {
    /**
     * Every field except ivArrow is a String, so numbers and states such as completed, conditions
     * and awardV arrive as text and must be parsed by the caller. An absent key leaves null.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("taskId")
    public String taskId;
    @SerializedName("taskCode")
    public String taskCode;
    @SerializedName("taskName")
    public String taskName;
    @SerializedName("taskDesc")
    public String taskDesc;
    @SerializedName("userType")
    public String userType;
    @SerializedName("taskType")
    public String taskType;
    @SerializedName("taskImgPath")
    public String taskImgPath;
    @SerializedName("conditions")
    public String conditions;
    @SerializedName("completed")
    public String completed;
    @SerializedName("awardV")
    public String awardV;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("status")
    public String status;
    @SerializedName("updateTime")
    public String updateTime;
    /**
     * The only primitive field. The initializer sets it to false, and Gson runs the implicit
     * no-argument constructor, so a payload without "ivArrow" leaves it false rather than failing.
     * It can also be flipped later through setIvArrow without touching any other field.
     */
    @SerializedName("ivArrow")
    public boolean ivArrow = false;

    /**
     * Uses the "is" prefix usual for boolean getters, unlike the String getters below.
     */
    public boolean isIvArrow() {
        return ivArrow;
    }

    public void setIvArrow(boolean ivArrow) {
        this.ivArrow = ivArrow;
    }

    public String getAwardV() {
        return awardV;
    }

    /**
     * Returned as the raw string; for example "1" and "true" are different values here.
     */
    public String getCompleted() {
        return completed;
    }

    public String getConditions() {
        return conditions;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskImgPath() {
        return taskImgPath;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserType() {
        return userType;
    }

    public void setAwardV(String awardV) {
        this.awardV = awardV;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskImgPath(String taskImgPath) {
        this.taskImgPath = taskImgPath;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
