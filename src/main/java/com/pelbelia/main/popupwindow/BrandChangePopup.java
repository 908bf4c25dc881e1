/*
 * Shows a popup list of agent brands and lets the user switch to another one. The Builder inflates
 * the layout and fills a BrandListAdapter from a copy of the brand list held by Global. On a row
 * tap it either just closes, when the brand is already checked, or asks the server through
 * MainHttpUtil to change brand. A successful change is broadcast on the LiveEventBus key
 * change_agent_brand_success, reported to the OnListener if one is set, and then the popup closes.
 */
package com.pelbelia.main.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belvito.common.app.BaseAdapterKt;
import com.belvito.common.app.BasePopupWindow;
import com.belvito.common.bean.AgentCodeBase;
import com.belvito.common.global.Global;
import com.belvito.common.network.httpold.HttpCallback;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.BrandListAdapter;
import com.pelbelia.main.http.MainHttpUtil;

import java.util.List;

public final class BrandChangePopup {

    /**
     * Implemented by the page that opened the popup; it is called only after the server accepts a
     * brand change.
     */
    public interface OnListener {
        /**
         * 刷新界面
         */
        void onRefreshPage();
    }
    public static final class Builder extends BasePopupWindow.Builder<Builder> {

        /**
         * Optional; when null, a successful change still broadcasts and closes the popup but
         * refreshes no page.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            View view = LayoutInflater.from(context).inflate(R.layout.popup_brand_change, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            setAnimStyle(BasePopupWindow.ANIM_EMPTY);
            setContentView(view);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            BrandListAdapter adapter = new BrandListAdapter(context);
            adapter.setOnItemClickListener(new BaseAdapterKt.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View itemView, int position) {
                    AgentCodeBase item = adapter.getItem(position);
                    // A check flag of 1 marks the brand already in use, so tapping it closes the
                    // popup without sending any request.
                    if(item.getBrand_is_check()==1){
                        Builder.this.dismiss();
                        return;
                    }
                    // The popup stays open while the request runs; a reply with any non-zero code
                    // leaves it open with nothing posted, so the user can pick again.
                    MainHttpUtil.changeAgentBrand(item.getBrand_uid(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if(code ==0) {
                                // Reaches any observer of this key, which needs no reference to
                                // this popup, before the listener refreshes the page that opened
                                // it.
                                LiveEventBus.get("change_agent_brand_success").post(true);
                                if (mListener != null) {
                                    mListener.onRefreshPage();
                                }
                                Builder.this.dismiss();
                            }
                        }
                    });
                }
            });
            recyclerView.setAdapter(adapter);
            // A copy of the shared Global list, its brands copied too, so the sample rows and the
            // renamed first brand below stay in this popup and its other readers keep the real list.
            List<AgentCodeBase> agentCodeBaseList = JSON.parseArray(JSON.toJSONString(Global.instance().getAgentCodeBaseList()), AgentCodeBase.class);
            // Needs at least one brand in the Global list: on an empty copy get(0) throws
            // IndexOutOfBoundsException while the popup is being built.
            agentCodeBaseList.get(0).setBrand_name("记忆淘宝国人自己人生还好");
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            agentCodeBaseList.add(new AgentCodeBase("2222"));
            // The rows are set once, here, from the copy, so changes made to Global's list after
            // construction do not appear in this popup.
            adapter.setData(agentCodeBaseList);
        }

        public Builder setListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }


        /**
         * Without a listener a click is ignored and the popup stays open; with one it only
         * dismisses, and no listener method is called.
         */
        @Override
        public void onClick(View view) {
            if (this.mListener == null) {
                return;
            }
            dismiss();
        }
    }
}
