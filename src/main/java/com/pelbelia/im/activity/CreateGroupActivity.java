/*
 * Builds a new group from a form that holds a name, a notice, an avatar image, members picked from
 * a searchable paged user list, optional join conditions and optionally linked existing groups.
 * Typing in the search box stores the trimmed keyword and reloads the list through the refresh
 * view's data helper, and the adapter reports the selected member ids into mIds. The avatar comes
 * from a permission-gated single-image picker whose result reaches chooseAvatar. Join conditions
 * come back through onselect, and linked groups through the "choose_groups_success" event, which
 * reads the shared Global selection. The title bar's right button calls createGroup, which needs a
 * name, members and an avatar before it sends everything in one request; on code 0 it posts
 * "group_create_success" and finishes.
 */
package com.pelbelia.im.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.belvito.common.ImHttpUtil;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.app.AppActivity;
import com.belvito.common.bean.UserBean1;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.dialog.AddConditionGroupDialog;
import com.belvito.common.global.Global;
import com.belvito.common.interceptor.PermissionInterceptor;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.DialogUitl;
import com.belvito.common.util.ListUtils;
import com.belvito.common.views.titlebar.TitleBar;
import com.belvito.pictureselector.GlideEngine;
import com.belvito.pictureselector.engine.ImageFileCompressEngine;
import com.belvito.pictureselector.utils.SelectorStyleUtils;
import com.pelbelia.im.R;
import com.pelbelia.im.adapter.CreateGroupAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own search-box listener and as the listener for the join-condition dialog, so the
 * text and selection callbacks below write straight into the fields that createGroup later reads.
 */
public class CreateGroupActivity extends AppActivity implements TextView.OnEditorActionListener, TextWatcher, AddConditionGroupDialog.OnSelectListener {
    private EditText nameEdit;
    private EditText noticeEdit;
    private EditText seachEdit;
    private View btn_clear;
    private TextView tv_cont, tv_relation_group_num;
    private ImageView avatar;
    private File avatarFile;
    /**
     * The search keyword that loadData sends with each page request; an empty string means no
     * filter.
     */
    private String keywrod = "";
    /**
     * Member id string pushed in by the adapter's selection callback; createGroup drops its last
     * character before sending it.
     */
    private String mIds;
    private CreateGroupAdapter mCreateGroupAdapter;
    private CommonRefreshView mRefreshView;
    private List<UserBean1> userList = new ArrayList<>();
    /**
     * Comma-joined ids of the linked groups, or null when none are chosen; it is passed to
     * createGroup as is.
     */
    private String groupId;

    /**
     * The context must be an AppCompatActivity, because the cast below throws otherwise; the
     * activity starts with request code 0.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, CreateGroupActivity.class);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    protected void initView() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.recyclerView);
        seachEdit = findViewById(R.id.ed_seach);
        nameEdit = findViewById(R.id.nameEdit);
        noticeEdit = findViewById(R.id.noticeEdit);
        avatar = findViewById(R.id.avatar);
        btn_clear = findViewById(R.id.btn_clear);
        tv_cont = findViewById(R.id.tv_cont);
        tv_relation_group_num = findViewById(R.id.tv_relation_group_num);
        findViewById(R.id.memberContent).setBackgroundResource(R.drawable.shape_ffffff_100);
        // Each of these four ids is routed to onClick below.
        setOnClickListener(R.id.btn_clear, R.id.btn_avatar, R.id.lin_grpup, R.id.sb_relation_group);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_clear) {
            KeyboardUtils.hideSoftInput(view);
            seachEdit.setText(null);
        }
        // Sets the shared Global chat type and clears its group id before opening the group
        // picker. The picked groups come back only through the "choose_groups_success" event that
        // initData observes.
        if (view.getId() == R.id.sb_relation_group) {
            Global.instance().setChat_type(1);
            Global.instance().setGroup_id("");
            SelectGroupListActivity.forward(getContext());
        }
        if (view.getId() == R.id.btn_avatar) {
            openAlbum();
        }
        // When a condition string is already set, it is passed to the dialog; the user's choice
        // comes back through onselect.
        if (view.getId() == R.id.lin_grpup) {
            AddConditionGroupDialog dialog = new AddConditionGroupDialog();
            if (!TextUtils.isEmpty(addcgroup))
                dialog.setAddcgroup(addcgroup);
            dialog.setOnSelectListener(this);
            dialog.show(getSupportFragmentManager(), "addConditionGroupDialog");
        }
    }

    /**
     * The title bar's right button is the only trigger for submitting the form.
     */
    @Override
    public void onRightClick(TitleBar titleBar) {
        createGroup();
    }

    @Override
    protected void initData() {
        seachEdit.setHint("根据用户昵称或秀员号搜索");
        seachEdit.addTextChangedListener(this);
        seachEdit.setOnEditorActionListener(this);
        mRefreshView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRefreshView.setRefreshEnable(false);
        // Pull-to-refresh is off and only load-more paging is on; the list reloads from the first
        // page through initData when the search text changes.
        mRefreshView.setLoadMoreEnable(true);
        // The observer is tied to this activity's lifecycle. Example: chosen groups ["12","34"]
        // build "12,34," and then "12,34"; an empty selection gives null.
        LiveEventBus.get("choose_groups_success", Boolean.class).observe(this, aBoolean -> {
            List<String> chooseGroups = Global.instance().getChooseGroups();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < chooseGroups.size(); i++) {
                builder.append(chooseGroups.get(i));
                builder.append(",");
            }
            // drop the trailing comma
            groupId = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : null;
            tv_relation_group_num.setText("已选择" + Global.instance().getChooseGroups().size() + "个群");
        });
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean1>() {
            @Override
            public RefreshAdapter<UserBean1> getAdapter() {
                // A new adapter is created each time the helper is asked for one, and its id
                // callback keeps mIds current with the user's selection.
                mCreateGroupAdapter = new CreateGroupAdapter(CreateGroupActivity.this);
                mCreateGroupAdapter.setOnuserIDS(ids -> mIds = ids);
                return mCreateGroupAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                ImHttpUtil.MessageGetList(keywrod, p, callback);
            }

            @Override
            public List<UserBean1> processData(String[] data) {
                // Arrays.toString wraps the elements as "[a, b]", which fastjson parses as a JSON
                // array when each element is a JSON object string; the parsed page also replaces
                // userList.
                userList = JSON.parseArray(Arrays.toString(data), UserBean1.class);
                return userList;
            }

            @Override
            public void onRefreshSuccess(List<UserBean1> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<UserBean1> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mRefreshView.initData();
    }


    /**
     * Checks run in a fixed order (name, then members, then avatar), and the first failure shows a
     * toast and returns before any request is made.
     */
    public void createGroup() {
        // The name is trimmed only for this check; the untrimmed text is what gets sent.
        if (nameEdit.getText().toString().trim().equals("")) {
            showToast("请输入群名!");
            return;
        }
        if (TextUtils.isEmpty(mIds)) {
            showToast("请选择群成员!");
            return;
        }
        if (avatarFile == null) {
            showToast("请选择群头像!");
            return;
        }
        // The submit button stays disabled while the request runs, so repeated taps cannot send
        // duplicate creates. It is enabled again on a non-zero code and in onFinish.
        getTitleBar().getRightView().setEnabled(false);
        // The final character of mIds is cut off before sending, so an empty mIds cannot reach
        // here because of the check above; groupId and addcgroup may be null.
        ImHttpUtil.createGroup(nameEdit.getText().toString(), noticeEdit.getText().toString(), mIds.substring(0, mIds.length() - 1), avatarFile, groupId, addcgroup, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    // Only code 0 counts as success. Any other code shows the server message and
                    // lets the user retry.
                    if (code == 0) {
                        showToast("创建成功！");
                        LiveEventBus.get("group_create_success").post(true);
                        finish();
                    } else {
                        showToast(msg);
                        getTitleBar().getRightView().setEnabled(true);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog4(CreateGroupActivity.this, "");
            }

            @Override
            public void onFinish() {
                // Runs after the success or error path, so the button is enabled again even when
                // onSuccess is skipped. Any exception from a title bar that is already gone is
                // swallowed.
                super.onFinish();
                try {
                    getTitleBar().getRightView().setEnabled(true);
                } catch (Exception ignored) {
                }
            }
        });
    }

    private void openAlbum() {
        // Asks for image-read and camera permissions together; the picker opens only when every
        // one of them is granted.
        XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant does nothing, and the user must tap the avatar again.
                if (!all) {
                    return;
                }
                // Opens the gallery for one image, compressed through ImageFileCompressEngine. The
                // result goes through MyResultCallback to chooseAvatar.
                PictureSelector.create(getContext()).openGallery(SelectMimeType.ofImage()).setSelectorUIStyle(SelectorStyleUtils.setWeChatStyle(getContext())).setImageEngine(GlideEngine.createGlideEngine()).setCompressEngine(new ImageFileCompressEngine()).setMaxSelectNum(1).isOriginalControl(true).setSelectionMode(SelectModeConfig.SINGLE).setGridItemSelectAnimListener((holder, select) -> {
                    AnimatorSet animatorSet = new AnimatorSet();
                    // Selecting a grid cell scales it from 1.0 to 1.12 on both axes, and
                    // deselecting scales it from 1.12 back to 1.0, over 350 ms.
                    animatorSet.playTogether(ObjectAnimator.ofFloat(holder, "scaleX", select ? 1.0f : 1.12f, select ? 1.12f : 1.0f), ObjectAnimator.ofFloat(holder, "scaleY", select ? 1.0f : 1.12f, select ? 1.12f : 1.0f));
                    animatorSet.setDuration(350L);
                    animatorSet.start();
                }).setSelectAnimListener(holder -> {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), com.luck.picture.lib.R.anim.ps_anim_modal_in);
                    holder.startAnimation(animation);
                    // The returned duration tells the selector how long the modal-in animation
                    // plays.
                    return animation.getDuration();
                }).setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION).isMaxSelectEnabledMask(true).setCompressEngine(new ImageFileCompressEngine()).forResult(new MyResultCallback(CreateGroupActivity.this));
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Only a permanent denial shows the dialog with a button that opens the system
                // permission settings; an ordinary denial is silent.
                if (never) {
                    DialogUitl.showSimpleDialog(CreateGroupActivity.this, "权限申请", "在设置-应用-秀员-权限中开启相机,访问照片权限，以正常使用拍照,头像选择功能", "去设置", (dialog, which) -> XXPermissions.startPermissionActivity(CreateGroupActivity.this, permissions));
                }
            }
        });
    }

    /**
     * Readable label of the chosen conditions, shown in tv_cont.
     */
    private String straddcgroup;
    /**
     * Comma-separated condition codes sent to createGroup, and handed back to the dialog when it
     * is reopened.
     */
    private String addcgroup;

    @Override
    public void onselect(int level, int love, int adminInvite) {
        addcgroup = "";
        straddcgroup = "";
        if (level == 1) {
            addcgroup = "lev_1";
            straddcgroup = "仅关注群主";
        } else if (level == 2) {
            addcgroup = "lev_2";
            straddcgroup = "关注群主超过7天";
        } else if (level == 3) {
            addcgroup = "lev_3";
            straddcgroup = "关注群主超过15天";
        } else if (level == 4) {
            addcgroup = "lev_4";
            straddcgroup = "关注群主超过30天";
        }
        // A comma is added only when an earlier code is already present, so the string never
        // starts with one.
        if (love == 1) {
            if (!TextUtils.isEmpty(addcgroup)) {
                addcgroup += ",lev_5";
                straddcgroup += ",Love以上认证会员";
            } else {
                addcgroup = "lev_5";
                straddcgroup = "Love以上认证会员";
            }
        }
        if (adminInvite == 1) {
            if (!TextUtils.isEmpty(addcgroup)) {
                addcgroup += ",lev_6";
                straddcgroup += ",仅管理员邀请";
            } else {
                addcgroup = "lev_6";
                straddcgroup = "仅管理员邀请";
            }
        }
        tv_cont.setText(straddcgroup);
    }

    /**
     * A static class that holds the activity in an explicit field and forwards the picked media to
     * chooseAvatar.
     */
    public static class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private final CreateGroupActivity activity;

        public MyResultCallback(CreateGroupActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // An empty or null result leaves the current avatar and avatarFile unchanged; only the
            // first item is used, matching the single-select limit.
            if (ListUtils.listIsEmpty(result)) {
                return;
            }
            activity.chooseAvatar(result.get(0));
        }

        @Override
        public void onCancel() {

        }
    }

    private void chooseAvatar(LocalMedia localMedia) {
        if (localMedia != null) {
            // Posting to the avatar view defers the Glide load and the avatarFile assignment to the
            // main thread after layout, since the selector result may arrive from its own callback
            // context.
            avatar.post(new Runnable() {
                @Override
                public void run() {
                    // Both branches can run. Because the real-path branch runs second, it wins:
                    // when both paths are present, the real file is shown and uploaded rather than
                    // the compressed one.
                    if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                        Glide.with(getContext()).load(new File(localMedia.getCompressPath())).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
                        avatarFile = new File(localMedia.getCompressPath());
                    }
                    // When neither path is set, avatarFile keeps its earlier value, and
                    // createGroup still blocks while it is null.
                    if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                        Glide.with(getContext()).load(new File(localMedia.getRealPath())).diskCacheStrategy(DiskCacheStrategy.ALL).into(avatar);
                        avatarFile = new File(localMedia.getRealPath());
                    }
                }
            });
        }
    }

    @Override
    public boolean onEditorAction(TextView tv, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(tv);
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            btn_clear.setVisibility(View.VISIBLE);
            String trimmedText = s.toString().trim();
            if (!TextUtils.isEmpty(trimmedText)) {
                keywrod = trimmedText;
                mRefreshView.setShowLoading(true);
                // Each keystroke that yields non-blank text starts a new load from the first page
                // with a loading indicator.
                mRefreshView.initData();
            }
        } else {
            btn_clear.setVisibility(View.GONE);
            // Clearing an Editable that is already empty changes nothing, so this does not trigger
            // another round of text events.
            s.clear();
            keywrod = "";
            mRefreshView.setShowLoading(true);
            mRefreshView.initData();
        }
    }
}
