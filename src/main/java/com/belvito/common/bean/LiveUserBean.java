package com.belvito.common.bean;

import java.util.List;

public class LiveUserBean {

    /**
     * nums : 28    总人数
     * userlist :   用户列表
     */

    public String nums;
    public List<Userlists> userlist;

}
