/* Stand-in for TUICalling's SignallingData (the TUICalling module is not in this tree): the
 * follow-status message the in-tree MatchAttentionListener receives. No signalling arrives here,
 * so none is ever built by this stand-in. */
package com.tencent.liteav.trtccalling.model.impl.base;

public class SignallingData {

    /** IM id of the user who changed the follow status. */
    public String imId;
    /** App user id of that user. */
    public String userId;
    /** True when that user now follows, false when the follow was cancelled. */
    public boolean isFollow;
}
