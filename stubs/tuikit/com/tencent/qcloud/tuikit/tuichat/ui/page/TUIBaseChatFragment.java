/**
 * Stand-in for TUIKit's TUIChat (not served): the base of the chat screen fragment. Its view is a
 * ChatView; titleBar is the chat view's title bar. isFollow / isFans hold the follow state ("1" yes)
 * for the subclass.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;
    protected String isFollow;
    protected String isFans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        titleBar = chatView.getTitleBar();
        baseView = chatView;
        return baseView;
    }

    /** Back on the title bar closes the screen. */
    protected void initView() {
        titleBar.setOnLeftClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public abstract ChatInfo getChatInfo();

    public abstract ChatPresenter getPresenter();

    /** The one-to-one chat screen (TUIC2CChatActivity) hands its presenter in through this before the view is made. */
    public abstract void setPresenter(C2CChatPresenter presenter);
}
