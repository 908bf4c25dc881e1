/*
 * Holds one id string and no other state; it is null until assigned.
 */
package com.belvito.common.bean.bear;

public class TechnicianReserveBean {

    public String id;
}
