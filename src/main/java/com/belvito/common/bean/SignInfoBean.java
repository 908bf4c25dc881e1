/*
 * Holds one user's sign-in summary: avatar, nickname and xycode, plus nums as comma-separated text
 * whose entry count nums_count gives as a string, e.g. twelve entries and 12.
 */
package com.belvito.common.bean;

/**
 * @describe 秀元码
 */

public  class SignInfoBean {


    /**
     * nums : 0,1,2,3,4,5,6,7,8,9,10,11
     * nums_count : 12
     * meeting_id : 20231
     * qian_time : 2023-07-23 10:19:14
     */

    public String avatar;
    public String user_nicename;
    public String nums;
    public String nums_count;
    public String meeting_id;
    public String qian_time;
    public String xycode;
}
