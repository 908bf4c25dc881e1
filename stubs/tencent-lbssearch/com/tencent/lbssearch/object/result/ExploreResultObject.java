/* Stand-in for the Tencent map SDK's lbssearch ExploreResultObject (not in the served 4.3.9.9):
 * the places around a point, in the same form as keyword search results (built by the search
 * stand-in, TencentSearch). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

import java.util.List;

public class ExploreResultObject extends BaseObject {

    public List<SearchResultObject.SearchResultData> data;
}
