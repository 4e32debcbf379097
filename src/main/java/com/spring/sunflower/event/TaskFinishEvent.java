/*
 * Carries one completed task for a member, with Gson mapping each field to the JSON key of the
 * same name. All four fields, the ids and the award included, are Strings. They stay null when a
 * key is absent, and any numeric use needs parsing by the caller.
 */
package com.spring.sunflower.event;

import com.google.gson.annotations.SerializedName;

public class TaskFinishEvent {
    @SerializedName("memberId")
    public String memberId;
    @SerializedName("taskId")
    public String taskId;
    @SerializedName("taskName")
    public String taskName;
    @SerializedName("award")
    public String award;


    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

}
