/** Stand-in for GroMore's RewardItem (not served here): the reward verification of a watched ad. */
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    Map<String, Object> getCustomData();
}
