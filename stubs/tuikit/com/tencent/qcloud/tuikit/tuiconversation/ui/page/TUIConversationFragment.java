/**
 * Stand-in for TUIKit's TUIConversation (not served): the fragment that shows the conversation list
 * (ConversationLayout). Its one caller passes false to the constructor and nothing says what the flag
 * means, so it is kept without effect.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public class TUIConversationFragment extends Fragment {
    private final boolean flag;

    /** For the FragmentManager when it re-creates the fragment. */
    public TUIConversationFragment() {
        this(false);
    }

    public TUIConversationFragment(boolean flag) {
        this.flag = flag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ConversationLayout(inflater.getContext());
    }
}
