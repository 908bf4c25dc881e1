/*
 * Wraps a map of query parameters for read-only lookups. It keeps a reference to the map it is
 * given rather than a copy, so later changes to that map show through.
 */
package com.belvito.common.util.scheme;

import java.util.Map;

/**
 * 链接中的查询参数（值保持原样，未解码）
 */
public class Parameters {

    private final Map<String, String> mParams;

    public Parameters(Map<String, String> params) {
        mParams = params;
    }

    /**
     * 参数 name 的值，没有时为 null
     */
    public String getParameter(String name) {
        return mParams.get(name);
    }
}
