package com.belvito.common.network.httpkt;

import java.io.Serializable;

/**
 * <p>描述：php后台的基础类型</p>
 * 定义一些基本响应属性，至少需要定义响应码和响应内容
 * 可根据实际情况对属性进行增删
 *
 */

public class PhpBaseBean <T> implements Serializable{

    /**
     * Holds the response code as text, not as a number.
     */
    public String code;


    public String msg; //顶一个响应的提示信息


    public T info; // <T> 表示自定义类型，即任何类型的对象
}
