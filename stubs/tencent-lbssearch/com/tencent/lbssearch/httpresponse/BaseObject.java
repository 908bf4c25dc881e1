/* Stand-in for the Tencent map SDK's lbssearch BaseObject: the base type of every search
 * result. */
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
