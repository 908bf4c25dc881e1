/* Stand-in for the Tencent map SDK's lbssearch HttpResponseListener (its served copy extends a
 * map-internal listener; this one declares the two callbacks itself): the answer to a
 * TencentSearch request. */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {

    void onSuccess(int statusCode, T result);

    void onFailure(int statusCode, String message, Throwable throwable);
}
