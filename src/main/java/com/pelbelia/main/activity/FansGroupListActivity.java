/*
 * Shows the fan groups of one user, whose id arrives as the touid extra, in a single list with no
 * paging or pull-to-refresh. A CommonRefreshView gets a DataHelper that requests the list with
 * MainHttpUtil.GroupGetGroupList and parses the response into FansGroupBean rows. Each row's
 * button depends on isexist. When it is 1, a tap opens the group chat. Otherwise a tap sends a
 * join request, and the result code decides whether the chat opens, UnAddConditionGroupDialog
 * appears, or the server message is toasted.
 */
package com.pelbelia.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.adapter.RefreshAdapter;
import com.belvito.common.base.activity.AbsBindActivity;
import com.belvito.common.custom.CommonRefreshView;
import com.belvito.common.dialog.UnAddConditionGroupDialog;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.im.bean.ImGroupBean;
import com.pelbelia.im.bean.ImUserBean;
import com.pelbelia.main.R;
import com.pelbelia.main.bean.FansGroupBean;
import com.pelbelia.main.databinding.ActivityFansgroupBinding;
import com.pelbelia.main.databinding.ItemFangroupBinding;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;
import com.tencent.imsdk.v2.V2TIMConversation;

public class FansGroupListActivity extends AbsBindActivity<ActivityFansgroupBinding> {

    /**
     * Id of the user whose groups are listed. It is read from the intent in main() and sent with
     * every list request in loadData.
     */
    private String touid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fansgroup;
    }

    @Override
    protected void main(ActivityFansgroupBinding binding) {
        super.main(binding);
        Intent intent=getIntent();
        touid=intent.getStringExtra("touid");
        // The page title is the ti extra followed by the suffix meaning "'s fan groups". If the
        // extra is missing, string concatenation puts the text null before the suffix.
        setTitle(intent.getStringExtra("ti")+"的粉丝群");
        // Both load-more and refresh are switched off, so the list is filled once from a single
        // request. This matches loadData, which ignores the page number p.
        binding.content.setLoadMoreEnable(false);
        binding.content.setRefreshEnable(false);
        binding.content.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        binding.content.setEmptyLayoutId(R.layout.layout_no_data);
        binding.content.setDataHelper(new CommonRefreshView.DataHelper<FansGroupBean>() {
            @Override
            public RefreshAdapter<FansGroupBean> getAdapter() {
                // Builds a fresh adapter bound to item_fangroup. Every bind sets the button text,
                // background and click listener again, so a recycled row never keeps the state of
                // a previous group.
                return new BaseRecycleViewAdapter<FansGroupBean, ItemFangroupBinding>(mContext, R.layout.item_fangroup) {
                    @Override
                    public void onBindViewHolder(ItemFangroupBinding mItemBinding, FansGroupBean bean, int position) {
                        // Captured once at bind time. The click listener below uses this copy, so
                        // a tap acts on the value the row had when it was bound.
                        int isexist=bean.getIsexist();
                        // 1 shows the "chat now" label with one background. Any other value,
                        // including 0, shows the "apply to join" label with the other background.
                        if (isexist==1){
                            mItemBinding.tvSub.setText("立即聊天");
                            mItemBinding.tvSub.setBackgroundResource(R.drawable.bg_card_base_ffffb021);
                        }else {
                            mItemBinding.tvSub.setBackgroundResource(R.drawable.bg_card_base21ff0000);
                            mItemBinding.tvSub.setText("申请加入");

                        }
                        mItemBinding.tvSub.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (isexist==1){
                                            // An ImGroupBean is filled as a group entry. Only its
                                            // id and name reach startChatActivity below, with the
                                            // group conversation type and an empty last argument.
                                            ImUserBean mImUserBean = new ImGroupBean();
                                            mImUserBean.setGroup(true);
                                            mImUserBean.id = bean.getGroup_jg_gid();
                                            mImUserBean.user_nicename = bean.getGroup_name();
                                            mImUserBean.setJg_gAvatar(bean.getGroup_avatar());
                                            // Opens the group chat with the group type and an empty last
                                            // argument, using the group id as the chat id.
                                            ContactUtils.startChatActivity(mImUserBean.id,V2TIMConversation.V2TIM_GROUP, mImUserBean.user_nicename,"");
                                        }else {
                                            // Sends a join request for this group's id. The chat
                                            // is not opened until the server replies.
                                            MainHttpUtil.GroupApply(bean.getGroup_jg_gid(), new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, String msg, String[] info) {
                                                    // Code 0 means the request went through, so the chat
                                                    // opens right away with the same arguments as the
                                                    // member case.
                                                    if (code==0){
                                                        ImUserBean mImUserBean = new ImGroupBean();
                                                        mImUserBean.setGroup(true);
                                                        mImUserBean.id = bean.getGroup_jg_gid()+"";
                                                        mImUserBean.user_nicename = bean.getGroup_name();
                                                        mImUserBean.setJg_gAvatar(bean.getGroup_avatar());
                                                        ContactUtils.startChatActivity(mImUserBean.id,V2TIMConversation.V2TIM_GROUP, mImUserBean.user_nicename,"");
                                                    }else if (code==1000){
                                                        UnAddConditionGroupDialog mListDialogFragment = new UnAddConditionGroupDialog();
                                                        mListDialogFragment.setJsonArray(JSON.parseArray(Arrays.toString(info)));
                                                        mListDialogFragment.show(getSupportFragmentManager(), "fff");
                                                    }else {
                                                        showToast(msg);
                                                    }

                                                }
                                            });
                                        }
                                    }
                                });

                        mItemBinding.tvName.setText(bean.getGroup_name());
                        // An empty or null avatar URL falls back to the bundled R.mipmap.group
                        // image.
                        if (!TextUtils.isEmpty(bean.getGroup_avatar())) {
                            ImgLoader.display(mContext, bean.getGroup_avatar(), mItemBinding.tvA);
                        }else{
                            ImgLoader.display(mContext, R.mipmap.group, mItemBinding.tvA);
                        }
                        // The count is shown in parentheses, so 25 displays as (25). The line
                        // after it prefixes the condition name with the label for join conditions.
                        mItemBinding.tvNum.setText("("+bean.getNums()+")");
                        mItemBinding.tvTj.setText("入群条件:"+bean.getCondition_name());
                    }
                };
            }
            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.GroupGetGroupList(touid,callback);
            }

            @Override
            public List<FansGroupBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and separates them with a comma
                // and a space. When each element is a JSON object string, the result is JSON array
                // text that fastjson can parse into a FansGroupBean list.
                return JSON.parseArray(Arrays.toString(info),FansGroupBean.class);
            }

            // Refresh and load-more results need no extra handling here, so these four callbacks
            // are left empty.
            @Override
            public void onRefreshSuccess(List<FansGroupBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FansGroupBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called after setDataHelper and the layout settings, so the helper and options are
        // already in place when data is first requested.
        binding.content.initData();
    }
}
