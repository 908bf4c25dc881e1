/*
 * Holds a task's title, description and whether it was first achieved.
 */
package com.belvito.common.bean;

/**
 * 任务中心BEAN
 */

public class TaskBean {

    public boolean isFirstAchieveed;
    public String title;
    public String description;


}
