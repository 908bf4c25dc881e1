/*
 * Searches groups by the keyword passed as "key" and shows each hit as a GroupItemView row with a
 * join button. main sends the search once, parses info[0] as a JSON array and appends one row per
 * group, storing the group's JSON on the row and the row as its button's tag. Tapping join on a
 * row not yet joined records it in currentView and calls joinGroup. joinGroup asks for
 * confirmation, asks the server to add the current user to that group, and marks the row joined on
 * success.
 */
package com.pelbelia.im.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.belvito.common.CommonAppConfig;
import com.belvito.common.base.activity.AbsActivity;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.httpold.HttpClient;
import com.belvito.common.network.httpold.JsonBean;
import com.belvito.common.util.DialogUitl;
import com.pelbelia.im.R;
import com.pelbelia.im.views.GroupItemView;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends AbsActivity {
    /**
     * Each row built from the search result is appended here in display order.
     */
    private List<GroupItemView> itemViews = new ArrayList<>();
    private String key;
    private String uid;
    /**
     * The row whose join button was tapped last; joinGroup reads it only once the dialog is
     * confirmed.
     */
    private GroupItemView currentView;

    public static void forward(Context context,String key){
        Intent intent=new Intent(context,GroupListActivity.class);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void main() {
        key=getIntent().getStringExtra("key");
        uid= CommonAppConfig.getInstance().getUid();
        // Sends the current user's uid and the keyword as given, with no trimming or empty check.
        HttpClient.getInstance().post("HxSearch.S","search")
                .params("uid",uid)
                .params("keyword",key)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if(code==0){
                            // A code 0 with empty info adds no rows, and a non-zero code is
                            // ignored without a message; only transport errors show a toast.
                            if(info.length>0){
                                LinearLayout linearLayout=findViewById(R.id.content);
                                // Only the first info entry is read. It is expected to be a JSON
                                // array of group objects with group_name, group_jg_gid and isexist
                                // fields.
                                JSONArray jsonArray=JSON.parseArray(info[0]);
                                for(int i=0;i<jsonArray.size();i++){
                                    JSONObject jsonObject=jsonArray.getJSONObject(i);
                                    GroupItemView groupItemView=new GroupItemView(GroupListActivity.this);
                                    groupItemView.getNameView().setText(jsonObject.getString("group_name"));
                                    groupItemView.getIdView().setText(jsonObject.getString("group_jg_gid"));
                                    // isexist equal to 1 marks the user as a member already; any
                                    // other value leaves the row joinable.
                                    groupItemView.setJoined(jsonObject.getInteger("isexist")==1);
                                    linearLayout.addView(groupItemView);
                                    groupItemView.setObj(jsonObject);
                                    // The tag lets the click listener recover its row from the
                                    // clicked view, together with the JSON stored on that row.
                                    groupItemView.getJoin().setTag(groupItemView);
                                    itemViews.add(groupItemView);
                                    groupItemView.getJoin().setOnClickListener(v->{
                                        GroupItemView clickedItem= (GroupItemView) v.getTag();
                                        // Remembered so the confirmed join can mark this row;
                                        // joinGroup keeps its own copy, so a later tap on another
                                        // row does not move the mark.
                                        currentView =clickedItem;
                                        JSONObject clickedJson=clickedItem.getObj();
                                        if(!clickedItem.isJoined()){
                                            joinGroup(clickedJson.getString("group_jg_gid"));
                                        }else{
                                            // Already a member: no dialog and no request, only a
                                            // notice.
                                            showToast("您已经是群成员。");
                                        }

                                    });
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(Response<JsonBean> response) {
                        super.onError(response);
                        showToast("出错了!");
                    }
                });

    }


    public void joinGroup(String jgGid) {
        // jgGid is fixed when the button is tapped, so the request goes to the group chosen then,
        // whatever happens while the dialog is open.
        DialogUitl.showSimpleDialog(GroupListActivity.this, "您确定要加入该群吗?", new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                final String uid = CommonAppConfig.getInstance().getUid();
                final GroupItemView joiningView = currentView;
                // The current uid is both the requester and the only member added, so this request
                // joins the user to the group themselves.
                HttpClient.getInstance().post("HxAddGroupMembers.A", "add")
                        .params("uid", uid)
                        .params("gid", jgGid)
                        .params("memberUids", uid)
                        .execute(new HttpCallback() {

                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    showToast("添加成功!");
                                    // Marks only the row whose join was confirmed. The list is not
                                    // fetched again.
                                    joiningView.setJoined(true);
                                } else {
                                    showToast("操作失败:" + msg);
                                }

                            }
                            @Override
                            public void onError(Response<JsonBean> response) {
                                super.onError(response);
                                // Transport failures leave the row's joined state unchanged after
                                // the base handler runs.
                                showToast("操作失败");
                            }
                        });
            }


        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_list;
    }
}
