package com.belvito.common.bean;

public class UploadIdCardBean {
//    "cer_no":"111", // 身份证号
//    "real_name":"111" // 真实姓名

    public String cer_no;
    public String real_name;
}
