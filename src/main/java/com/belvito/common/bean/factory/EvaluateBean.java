/*
 * Holds three product text fields and a picked-media list that starts empty rather than null.
 */
package com.belvito.common.bean.factory;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EvaluateBean {
    public String productName, specImg, specName;
    public List<LocalMedia> evaluateRes = new ArrayList<>();
}
