package com.belvito.common.bean;

/**
 * @describe 青少年模式
 */
public class TeenBean {
}
