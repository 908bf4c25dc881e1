/*
 * Wraps a single gc_id string and has no other fields or logic.
 */
package com.belvito.common.bean;

public class JcIdBean {

    public String gc_id;
}
