/*
 * Callback that receives a follow signal carried in SignallingData.
 */
package com.tencent.liteav.inter;

import com.tencent.liteav.trtccalling.model.impl.base.SignallingData;

public interface MatchAttentionListener {
    void onAttention(SignallingData data);
}
