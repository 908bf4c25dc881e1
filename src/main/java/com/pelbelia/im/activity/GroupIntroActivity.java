/*
 * Lets the user edit either a group's name or its description on one screen, chosen by the boolean
 * "isname" extra that forward packs together with the group id and the current text. initData
 * reads those extras, sets the title and hint for the chosen mode and prefills the editor. The
 * title bar's right button then calls changeGroupIntro. That method rejects blank input, sends the
 * text to the name or description endpoint, and on code 0 returns the new text through setResult
 * before finishing: under "intro1" for a name, under "intro" for a description.
 */
package com.pelbelia.im.activity;

import android.content.Context;
import android.content.Intent;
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

public class GroupIntroActivity extends AppActivity {
    private EditText noticeEdit;
    private String groupId;

    private boolean isname;//是否是群名称

    /**
     * Launches with plain startActivity, so the result set on success reaches a caller only if
     * that caller starts this activity for a result itself rather than through this method.
     */
    public static void forward(Context context, String groupId, boolean isname, String content) {
        Intent intent = new Intent(context, GroupIntroActivity.class);
        intent.putExtra("jg_gNotice", content);
        intent.putExtra("groupId", groupId);
        intent.putExtra("isname", isname);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_intro;
    }

    @Override
    protected void initView() {
        noticeEdit = findViewById(R.id.content);
    }

    @Override
    protected void initData() {
        // A missing extra reads as false, so the screen defaults to editing the description.
        isname=getIntent().getBooleanExtra("isname", false);
        if(!isname){
            setTitle("编辑群简介");
            noticeEdit.setHint("请输入群简介");
        }else{
            setTitle("编辑群名称");
            noticeEdit.setHint("请输入群名称");
        }
        String  content = getIntent().getStringExtra("jg_gNotice");
        // Kept in a field because both submit paths send it with the request.
        groupId = getIntent().getStringExtra("groupId");
        noticeEdit.setText(content);

    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        changeGroupIntro();
    }


    public void changeGroupIntro() {
        // Only this emptiness check trims: "   " is rejected with a mode-specific toast, while "
        // abc " passes and is sent with its spaces.
        if (noticeEdit.getText().toString().trim().equals("")) {
            if(isname){
                showToast("请输入群名称!");
            }else{
                showToast("请输入群简介!");
            }
            return;
        }
        if(isname){
            // Name path: code 0 toasts, returns the text under "intro1" and closes; any other code
            // shows the server message as it is.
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
            // Description path: posts the current user's uid, the group id and the text. A
            // non-zero code shows the server message after a prefix, and a transport failure shows
            // a generic toast after the base handler runs.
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
