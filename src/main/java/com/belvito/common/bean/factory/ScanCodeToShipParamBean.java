/*
 * Holds a xiang_code string together with a list of tm_code strings.
 */
package com.belvito.common.bean.factory;

import java.util.List;

public class ScanCodeToShipParamBean {

    public String xiang_code;
    public List<String> tm_code;
}
