/*
 * Edits a group's name or description in the same way as GroupIntroActivity, but with its own
 * layout and one extra control, tv_kj, that fills the editor with a fixed set of group rules.
 * forward passes the group id, the mode flag "isname" and the current text. initData sets the
 * title, hint and prefilled text for the mode. The title bar's right button runs changeGroupIntro,
 * which rejects blank input, sends the text to the name or description endpoint, and on code 0
 * returns it under "intro1" or "intro" before finishing.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lzy.okgo.model.Response;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.app.AppActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.views.titlebar.TitleBar;
import com.pelbelia.im.R;

/**
 * 群介绍
 */

public class GroupIntrosActivity extends AppActivity{
    private EditText noticeEdit;
    private String groupId;

    private boolean isname;//是否是群名称

    public static void forward(Context context, String groupId, boolean isname, String content) {
        Intent intent = new Intent(context, GroupIntrosActivity.class);
        intent.putExtra("jg_gNotice", content);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isname", isname);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_intros;
    }

    @Override
    protected void initView() {
        noticeEdit = findViewById(R.id.content);
        // Registers tv_kj with the base class's click handling so that taps on it arrive in
        // onClick below.
        setOnClickListener(R.id.tv_kj);
    }

    @Override
    protected void initData() {
        // Without the extra the screen opens in description mode.
        isname=getIntent().getBooleanExtra("isname", false);
        if(!isname){
            setTitle("编辑群简介");
            noticeEdit.setHint("请输入群简介");
        }else{
            setTitle("编辑群名称");
            noticeEdit.setHint("请输入群名称");
        }
        String  content = getIntent().getStringExtra("jg_gNotice");
        groupId = getIntent().getStringExtra("groupId");

        noticeEdit.setText(content);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_kj) {
            // Replaces whatever is in the editor rather than appending to it. Nothing is sent
            // until the user presses the title bar's right button.
            noticeEdit.setText("本群你可以畅所欲言、但不要恶意对别人进行人身攻击;在本群请不要发低俗,色情之类的言论; 禁止发言辱骂群主以及群内的任何的成员。");
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        changeGroupIntro();
    }


    public void changeGroupIntro() {
        // The check trims but the submitted value does not, so "   " is refused while leading and
        // trailing spaces around real text are kept.
        if (noticeEdit.getText().toString().trim().equals("")) {
            if(isname){
                showToast("请输入群名称!");
            }else{
                showToast("请输入群简介!");
            }
            return;
        }
        if(isname){
            // Name path: on code 0 the text goes back as "intro1" and the screen closes; otherwise
            // the server message is shown as it is.
            ImHttpUtil.GroupSetGName(groupId,noticeEdit.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        showToast(" 修改成功！");
                        Intent intent= new Intent();
                        intent.putExtra("intro1",noticeEdit.getText().toString());
                        setResult(RESULT_OK,intent);

                        finish();
                    } else {
                        showToast(msg);
                    }
                }
            });
        }else{
            // Description path: posts uid, gid and the text as jg_Desc. Failure codes toast the
            // message after a prefix; transport errors toast a generic text after the base
            // onError.
            HttpClient.getInstance().post("HxSetDesc.D", "setGDesc")
                    .params("uid", CommonAppConfig.getInstance().getUid())
                    .params("gid",groupId)
                    .params("jg_Desc",noticeEdit.getText().toString())
                    .execute(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if(code==0){
                                showToast(" 修改成功！");
                                Intent intent= new Intent();
                                intent.putExtra("intro",noticeEdit.getText().toString());
                                setResult(RESULT_OK,intent);
                                finish();
                            }else{
                                showToast("出错了:"+msg);
                            }
                        }
                        @Override
                        public void onError(Response<JsonBean> response) {
                            super.onError(response);
                            showToast("出异常了!");
                        }
                    });
        }
    }


}
