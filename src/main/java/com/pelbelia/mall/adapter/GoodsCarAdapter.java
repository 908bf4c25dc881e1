/*
 * Shows a shopping cart as one flat list, mList, in which shop title rows are followed by their
 * goods rows, and every row has a checkbox. Checkbox taps keep each shop's check state in step
 * with its goods, report the checked state to an ActionListener, and then ask the hosting
 * CarGoodsActivity to reload using the selection built by getCarId. Plus and minus buttons change
 * a row's count on screen and send it to the server through CommonHttpUtil.CarAdd. Binding with
 * the "payload" marker redraws only the checkbox, while a full bind rebuilds the whole row. Title
 * rows store their own adapter position when bound, and goods-row taps use it to refresh the title
 * row.
 */
package com.pelbelia.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.RefreshAdapter1;
import com.belvito.common.bean.GoodsRecordBean;
import com.belvito.common.ext.CustomViewExtKt;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.network.live.CommonHttpUtil;
import com.belvito.common.notice.time.NumberUtils;
import com.belvito.common.util.CenterImageUtilsKt;
import com.belvito.common.util.DoubleClickHelper;
import com.belvito.common.util.GlobalToastUtils;
import com.belvito.common.util.ImageUtil;
import com.belvito.common.util.ListUtils;
import com.belvito.common.util.RouteUtil;
import com.pelbelia.mall.R;
import com.pelbelia.mall.activity.CarGoodsActivity;
import com.pelbelia.mall.activity.GoodsDetailActivity;
import com.pelbelia.mall.activity.NewShopHomeActivity;
import com.pelbelia.mall.bean.CaridBean;
import com.pelbelia.mall.bean.GoodsCarItemBean;
import com.pelbelia.mall.bean.GoodsCarTitleBean;
import com.pelbelia.mall.help.BearCardHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Title rows and goods rows both extend GoodsRecordBean, so a single list holds both kinds. Taps
 * cast mContext to CarGoodsActivity, so the adapter must be created with that activity.
 */
public class GoodsCarAdapter extends RefreshAdapter1<GoodsRecordBean> {
    /**
     * Both icons are loaded once in the constructor and shared by every row and by the
     * onCheckedAll callback.
     */
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;
    /**
     * Only flipped by toggleEdit and reset to false by refreshData. Nothing in this adapter's
     * binding reads it.
     */
    private boolean mEdit;
    private ActionListener mActionListener;
    /**
     * Checkbox tap handler shared by every row. The view tag holds the adapter position set in
     * Vh.setData. Title rows are matched to their goods by object identity through getParent.
     */
    private final View.OnClickListener mOnClickListener = v -> {
        int position = (int) v.getTag();
        GoodsRecordBean bean = mList.get(position);
        bean.toggle();
        // A shop row pushes its new state down to all of its goods. Many rows change at once, so
        // the whole list is redrawn.
        if (bean instanceof GoodsCarTitleBean) {
            for (GoodsRecordBean b : mList) {
                if (b instanceof GoodsCarItemBean) {

                    GoodsCarTitleBean parent = ((GoodsCarItemBean) b).getParent();
                    if (parent == bean) {
                        b.setChecked(((GoodsCarTitleBean) bean).isChecked());
                    }
                }
            }
            notifyDataSetChanged();
        } else {

            //判断当前商家下面是否全选了
            notifyItemChanged(position, "payload");

            // A goods row changes only the shop's state. For example, if two of three goods are
            // checked and the third is then checked, isItemAllChecked turns the shop on. The
            // shop's position comes from the last TitleVh bind.
            GoodsCarTitleBean goodsCarTitleBean = ((GoodsCarItemBean) bean).getParent();
            boolean Allchecked = goodsCarTitleBean.isItemAllChecked();
            if (Allchecked) {

                goodsCarTitleBean.setChecked(true);
                notifyItemChanged(goodsCarTitleBean.getPosition(), "payload");

            } else {

                goodsCarTitleBean.setChecked(false);
                notifyItemChanged(goodsCarTitleBean.getPosition(), "payload");

            }


        }
        if (mActionListener != null) {
            // The count includes shop rows as well as goods rows. It equals mList.size() only when
            // every row is checked, so the select-all icon needs every shop checked too.
            int checkedCount = getCheckedCount();
            mActionListener.onCheckedItem(checkedCount > 0);
            mActionListener.onCheckedAll(checkedCount == mList.size() ? mCheckedDrawable : mUnCheckedDrawable);
        }

        // fastjson writes an empty selection as "[]", so this branch runs only when at least one
        // shop has a checked item. Otherwise the refresh view reloads on its own.
        if (!TextUtils.isEmpty(getCarId())&&!getCarId().equals("[]")){


            ((CarGoodsActivity) mContext).initData();

        }else{
            ((CarGoodsActivity) mContext).mRefreshView.initDatas();
        }

    };
    /**
     * Opens goods detail from the name or the lin_e area. The tag is the position set in
     * ItemVh.setData. The type string is turned into an int by NumberUtils.string2Int.
     */
    private final View.OnClickListener mOnClickListener1 = v -> {
        int position = (int) v.getTag();
        GoodsRecordBean bean = mList.get(position);
        if (bean instanceof GoodsCarItemBean) {
            GoodsCarItemBean item = (GoodsCarItemBean) bean;
            // The detail page opens only on API 23 or newer. On older devices the tap does
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                GoodsDetailActivity.forward(mContext, item.getGoodsid(), NumberUtils.string2Int(item.getType()));
            }
        }
    };

    public GoodsCarAdapter(Context context) {
        super(context);
        mCheckedDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_select);
        mUnCheckedDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_unselect);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Builds a comma-joined list of the ids of checked goods rows. Shop rows are skipped. For
     * example, checked ids 12 and 15 produce "12,15," and then the trailing comma is cut to give
     * "12,15". Returns null when nothing is checked or when an exception occurs.
     */
    public String getCheckedId() {
        try {
            StringBuilder ids = null;

            for (GoodsRecordBean bean : mList) {
                if (bean instanceof GoodsCarItemBean) {
                    if (bean.isChecked()) {
                        String id = ((GoodsCarItemBean) bean).getId();
                        if (ids == null) {
                            ids = new StringBuilder();
                        }
                        ids.append(id).append(",");
                    }
                }
            }
            if (ids != null) {
                String idsStr = ids.toString();
                if (idsStr.length() > 0) {
                    return idsStr.substring(0, idsStr.length() - 1);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds one CaridBean per shop row from its getItemList. When several goods in a shop are
     * checked, the later one overwrites goodsid, so each shop gives at most one id. Returns null
     * when the list has no shop rows or when an exception occurs.
     */
    public String getCarId() {
        try {
            List<CaridBean> goodsCarBeans = new ArrayList<>();
            List<CaridBean> goodsCarBeans1 = new ArrayList<>();
            for (GoodsRecordBean bean : mList) {
                if (bean instanceof GoodsCarTitleBean) {
                    GoodsCarTitleBean itemBeans =
                            ((GoodsCarTitleBean) bean);
                    List<GoodsCarItemBean> itemBeans1 = itemBeans.getItemList();
                    CaridBean itemBeanParm = new CaridBean();
                    for (int i = 0; i < itemBeans1.size(); i++) {
                        GoodsCarItemBean goodsCarItemBean = itemBeans1.get(i);
                        if (goodsCarItemBean.isChecked()) {
                            itemBeanParm.setGoodsid(itemBeans1.get(i).getId());
                        }
                    }
                    goodsCarBeans.add(itemBeanParm);
                }

            }


            // Shops with no checked goods keep an empty goodsid and are dropped here. The JSON
            // array then holds only the shops that have a selection.
            if (!ListUtils.listIsEmpty(goodsCarBeans)) {
                for (int i = 0; i < goodsCarBeans.size(); i++) {
                    if (!TextUtils.isEmpty(goodsCarBeans.get(i).getGoodsid())) {
                        goodsCarBeans1.add(goodsCarBeans.get(i));
                    }
                }

                if (!ListUtils.listIsEmpty(goodsCarBeans)) {
                    return JSON.toJSONString(goodsCarBeans1);


                }
            }

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Counts checked rows of both kinds. It is compared with mList.size() to decide whether
     * everything is selected.
     */
    private int getCheckedCount() {
        int count = 0;
        for (GoodsRecordBean bean : mList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public boolean isEdit() {
        return mEdit;
    }

    /**
     * Flips edit mode and reports the new value. No rows are rebound here.
     */
    public void toggleEdit() {
        mEdit = !mEdit;

        if (mActionListener != null) {
            mActionListener.onEditChanged(mEdit);
        }
    }

    /**
     * Checks every row unless all rows are already checked, and in that case clears them all. For
     * example, with 5 rows and 3 checked, count != size, so all 5 become checked.
     */
    public void toggleCheckedAll() {
        int count = getCheckedCount();
        boolean checked = count != mList.size();
        for (GoodsRecordBean bean : mList) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
        if (mActionListener != null) {
            mActionListener.onCheckedItem(checked);
            mActionListener.onCheckedAll(checked ? mCheckedDrawable : mUnCheckedDrawable);
        }
    }

    @Override
    public void refreshData(List<GoodsRecordBean> list) {
        mEdit = false;
        super.refreshData(list);
        if (mActionListener != null) {
            int checkedCount = getCheckedCount();
            mActionListener.onCheckedItem(checkedCount > 0);
            mActionListener.onCheckedAll(checkedCount == mList.size() ? mCheckedDrawable : mUnCheckedDrawable);
            mActionListener.onCheckedItem(false);
            mActionListener.onEditChanged(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        GoodsRecordBean bean = mList.get(position);
        if (bean instanceof GoodsCarTitleBean) {
            return -1;
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new TitleVh(mInflater.inflate(R.layout.item_goods_record_title1, parent, false));
        }
        return new ItemVh(mInflater.inflate(R.layout.item_goods_car_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        ((Vh) holder).setData(mList.get(position), position, payload);
    }

    /**
     * Host callbacks. onCheckedAll receives the icon to show rather than a boolean.
     */
    public interface ActionListener {
        void onEditChanged(boolean edit);

        void onCheckedAll(Drawable checked);

        void onCheckedItem(boolean hasChecked);
    }

    /**
     * Base holder for both row kinds. It owns the checkbox and the shared tap handler.
     */
    class Vh extends RecyclerView.ViewHolder {

        ImageView mImgCheck;

        public Vh(View view) {
            super(view);
            mImgCheck = view.findViewById(R.id.img_check);
            mImgCheck.setOnClickListener(mOnClickListener);
        }

        /**
         * Runs for every bind, including payload binds. The position tag is set here, so checkbox
         * taps always read the current position.
         */
        void setData(GoodsRecordBean bean, int position, Object payload) {

            mImgCheck.setTag(position);
            mImgCheck.setImageDrawable(bean.isChecked() ? mCheckedDrawable : mUnCheckedDrawable);
        }
    }

    class ItemVh extends Vh {
        RoundedImageView mThumb;//图片
        RoundedImageView thumbActive;//活动图片
        TextView mName;
        TextView count;
        View rl_bg;
        AppCompatImageView btn_reduce, btn_add;
        AppCompatTextView tv_unit1, tv_price1;
        TextView tv_sper;
        View lin_e;

        AppCompatImageView tv_love_price_tag;

        AppCompatTextView tv_love_reduce, tv_original_price, tv_desc;
        HorizontalScrollView layout_active;

        LinearLayoutCompat layout_tag, layout_active_container;

        AppCompatImageView img_ind;


        /**
         * The name and lin_e views open the detail page. Their position tags are written later, in
         * setData.
         */
        public ItemVh(View view) {
            super(view);
            mThumb = view.findViewById(R.id.thumb);
            thumbActive = view.findViewById(R.id.thumb_active);
            mName = view.findViewById(R.id.name);
            count = view.findViewById(R.id.count);
            rl_bg = view.findViewById(R.id.rl_bg);
            btn_reduce = view.findViewById(R.id.btn_reduce);
            btn_add = view.findViewById(R.id.btn_add);
            tv_unit1 = view.findViewById(R.id.tv_unit1);
            tv_price1 = view.findViewById(R.id.tv_price1);
            tv_sper = view.findViewById(R.id.tv_sper);
            lin_e = view.findViewById(R.id.lin_e);
            tv_love_price_tag = view.findViewById(R.id.tv_love_price_tag);
            tv_love_reduce = view.findViewById(R.id.tv_love_reduce);
            tv_original_price = view.findViewById(R.id.tv_original_price);

            tv_desc = view.findViewById(R.id.tv_desc);
            layout_tag = view.findViewById(R.id.layout_tag);
            layout_active_container = view.findViewById(R.id.layout_active_container);

            img_ind = view.findViewById(R.id.img_ind);
            layout_active = view.findViewById(R.id.layout_active);
            lin_e.setOnClickListener(mOnClickListener1);
            mName.setOnClickListener(mOnClickListener1);

        }

        @Override
        void setData(GoodsRecordBean bean, int position, Object payload) {
            super.setData(bean, position, payload);
            // A payload bind skips everything below, so a checkbox-only refresh leaves the image,
            // price and listeners as they were.
            if (payload == null) {
                try {
                    GoodsCarItemBean item = (GoodsCarItemBean) bean;
                    // Items flagged by isIsenditem get a different background from the plain white
                    // used for other rows.
                    if (item.isIsenditem()) {
                        rl_bg.setBackgroundResource(R.drawable.bg_card_basebtt);
                    } else {
                        rl_bg.setBackgroundResource(R.color.white);
                    }
                    mName.setTag(position);

                    CenterImageUtilsKt.setDrawableText(mContext, item.label_row, mName, item.getGoods_name());

                    // The overlay image is shown only when list_pic_img is non-empty. Otherwise it
                    // is hidden so a recycled row does not keep an old overlay.
                    if (!TextUtils.isEmpty(item.list_pic_img)) {

                        ImgLoader.display(mContext, item.list_pic_img, thumbActive);
                        thumbActive.setVisibility(View.VISIBLE);
                    } else {
                        thumbActive.setVisibility(View.GONE);
                    }
                    ImageUtil.display(mContext, item.getThumb(), mThumb);
                    lin_e.setTag(position);
                    if (!TextUtils.isEmpty(item.getNums())) {
                        count.setText(item.getNums());
                    } else {
                        count.setText("");
                    }

                    // Listeners are replaced on every full bind, so each one captures the current
                    // item. The count is changed on screen before the request is sent, and the
                    // server reply then decides whether the page reloads or the error is shown and
                    // the list refreshed. A tap is ignored if the count text is empty or not a
                    // number.
                    btn_add.setOnClickListener(v -> {

                        int nums;
                        try {
                            nums = Integer.parseInt(count.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        nums = nums + 1;
                        count.setText(nums + "");
                        int finalNums2 = nums;
                        CommonHttpUtil.CarAdd(new HttpCallback() {
                            @Override
                            public void onSuccess(final int code, final String msg, final String[] info) {
                                if (code == 0) {
                                    ((CarGoodsActivity) mContext).initData();
                                } else {
                                    GlobalToastUtils.INSTANCE.showToast(msg);
                                    ((CarGoodsActivity) mContext).mRefreshView.initData();
                                }
                            }
                        }, item.getGoodsid(), item.getSpec_id(), "", finalNums2 + "", "edit");


                    });


                    btn_reduce.setOnClickListener(v -> {

                        int nums;
                        try {
                            nums = Integer.parseInt(count.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // A quantity of 1 is not reduced. A toast is shown and no request is sent.
                        // For example, a count of 3 sends "2" with the "edit" action.
                        if (nums == 1) {
                            GlobalToastUtils.INSTANCE.showToast("宝贝数量不能再少了");
                            return;
                        } else {
                            nums = nums - 1;
                            count.setText(nums + "");
                            int finalNums1 = nums;
                            CommonHttpUtil.CarAdd(new HttpCallback() {
                                @Override
                                public void onSuccess(final int code, final String msg, final String[] info) {
                                    if (code == 0) {
                                        ((CarGoodsActivity) mContext).initData();
                                    } else {
                                        GlobalToastUtils.INSTANCE.showToast(msg);
                                        ((CarGoodsActivity) mContext).mRefreshView.initData();
                                    }
                                }
                            }, item.getGoodsid(), item.getSpec_id(), "", finalNums1 + "", "edit");

                        }

                    });


                    if (!TextUtils.isEmpty(item.getSpec_name())) {
                        tv_sper.setText(item.getSpec_name());
                    } else {
                        tv_sper.setText("");
                    }

                    // When vip is positive, the discount price is shown in red if it is above
                    // zero, and otherwise the normal price is shown in dark text. For example,
                    // with discounts_price "8.5" and price "10", the row shows 8.5 in red plus a
                    // struck original price.
                    if (NumberUtils.string2Int(item.vip) > 0) {
                        //是会员
                        tv_price1.setText(CustomViewExtKt.renderBalanceText(NumberUtils.string2Float(item.discounts_price) > 0 ? item.discounts_price : item.price, 12));
                        tv_price1.setTextColor(NumberUtils.string2Float(item.discounts_price) > 0 ? Color.parseColor("#FF2A1D") : Color.parseColor("#232221"));
                        tv_unit1.setTextColor(NumberUtils.string2Float(item.discounts_price) > 0 ? Color.parseColor("#FF2A1D") : Color.parseColor("#232221"));
                        // The original price appears only when there is a positive discount price
                        // and the normal price is non-empty.
                        tv_original_price.setVisibility(NumberUtils.string2Float(item.discounts_price) <= 0.f || TextUtils.isEmpty(item.price) ? View.GONE : View.VISIBLE);
                        tv_love_reduce.setVisibility(View.GONE);
                        img_ind.setVisibility(View.GONE);
                        tv_love_price_tag.setVisibility(NumberUtils.string2Float(item.discounts_price) <= 0 ? View.GONE : View.VISIBLE);
                    } else {

                        // Non-members see the plain price with a ¥ or ￥ sign removed. For example,
                        // "¥9.90" becomes "9.90". The discount description and its indicator are
                        // shown only when discounts_desc is non-empty.
                        String price1 = "";
                        if (!TextUtils.isEmpty(item.price)) {
                            price1 = item.price;
                            if (item.price.contains("¥")) {
                                price1 = item.price.replace("¥", "");
                            }
                            if (item.price.contains("￥")) {
                                price1 = item.price.replace("￥", "");
                            }
                        } else {
                            price1 = "";
                        }
                        tv_price1.setText(CustomViewExtKt.renderBalanceText(price1, 12));
                        tv_price1.setTextColor(Color.parseColor("#232221"));
                        tv_unit1.setTextColor(Color.parseColor("#232221"));
                        tv_original_price.setVisibility(View.GONE);
                        tv_love_reduce.setVisibility(TextUtils.isEmpty(item.discounts_desc) ? View.GONE : View.VISIBLE);
                        img_ind.setVisibility(TextUtils.isEmpty(item.discounts_desc) ? View.GONE : View.VISIBLE);
                        tv_love_price_tag.setVisibility(View.GONE);
                    }

                    // The text is set for every row. Whether it is visible was decided by the
                    // branches above.
                    if (!TextUtils.isEmpty(item.price)) {
                        tv_original_price.setText("¥" + item.price);
                    } else {
                        tv_original_price.setText("");
                    }

                    tv_love_reduce.setText(item.discounts_desc);
                    tv_desc.setVisibility(item.event_arr != null && !TextUtils.isEmpty(item.event_arr.title) ? View.VISIBLE : View.GONE);
                    tv_desc.setText(item.event_arr != null ? item.event_arr.title : "");
                    // When event_arr exists but its color is not a parsable color string, the
                    // default color is used instead.
                    try {
                        tv_desc.setTextColor(Color.parseColor(item.event_arr != null ? item.event_arr.color : "#FC5B01"));
                    } catch (Exception e) {
                        tv_desc.setTextColor(Color.parseColor("#FC5B01"));
                    }
                    // The tag row and the activity scroller are shown only when event_label has
                    // entries.
                    layout_active.setVisibility(item.event_label != null && !item.event_label.isEmpty() ? View.VISIBLE : View.GONE);
                    layout_tag.setVisibility(item.event_label != null && !item.event_label.isEmpty() ? View.VISIBLE : View.GONE);

                    try {

                        // Fills layout_active_container with the event labels. It runs inside the
                        // same try as the gradient below, so a failure here also skips the tv_desc
                        // background.
                        BearCardHelper.INSTANCE.reFreshData(item.event_label, layout_active_container);

                        if (item.event_arr != null) {
                            int[] listColor = new int[3];

                            // Inserting 33 after the '#' adds a 0x33 alpha, about 20% opacity. For
                            // example, "#FF6600" becomes "#33FF6600". The first two stops are the
                            // same, so the tint stays solid for half the width and then fades to
                            // transparent on the right.
                            listColor[0] = Color.parseColor(item.event_arr.background_color != null ? item.event_arr.background_color.replace("#", "#33") : "#00000000");
                            listColor[1] = Color.parseColor(item.event_arr.background_color != null ? item.event_arr.background_color.replace("#", "#33") : "#00000000");
                            listColor[2] = Color.parseColor("#00000000");
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, listColor);
                            float radius = 2;
                            gradientDrawable.setCornerRadius(radius);
                            tv_desc.setBackground(gradientDrawable);
                        }
                    } catch (Exception e) {
                    }

                    // Taps within 500 ms of the last one are ignored. A package id other than
                    // empty or "0" takes priority over the goods id when choosing which page to
                    // open.
                    layout_tag.setOnClickListener(v -> {


                        if (DoubleClickHelper.INSTANCE.isOnDoubleClick(500)) {
                            return;
                        }

                        if (!TextUtils.isEmpty(item.package_id) && !TextUtils.equals("0", item.package_id)) {
                            RouteUtil.jumpPackageDetailPage(item.package_id);
                        } else if (!TextUtils.isEmpty(item.goodsid) && !TextUtils.equals("0", item.goodsid)) {
                            RouteUtil.forwardGoodsDetail(item.goodsid, 0);
                        }


                    });


                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Shop header row. It shows the shop name and opens the shop home page when tapped.
     */
    class TitleVh extends Vh {
        TextView mDate;
        View linshop;

        public TitleVh(View view) {
            super(view);
            mDate = view.findViewById(R.id.date);
            linshop = view.findViewById(R.id.lin_shop);


        }

        @Override
        void setData(GoodsRecordBean bean, int position, Object payload) {

            super.setData(bean, position, payload);
            if (payload == null) {
                try {
                    GoodsCarTitleBean item = (GoodsCarTitleBean) bean;
                    // Stores the bound position in the bean. The checkbox handler reads it back to
                    // refresh this header after a goods row is toggled.
                    item.setPosition(position);
                    mDate.setText(item.getShop_name());
                    linshop.setOnClickListener(v -> {
                        NewShopHomeActivity.forward(mContext, item.getShop_uid());
                    });
                } catch (Exception e) {
                }
            }
        }
    }
}
