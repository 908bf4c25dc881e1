/*
 * Shows a confirmation dialog before a text or image message is forwarded to one or more contacts.
 * Callers set the recipient list, the text or image URL and the confirm listener before the dialog
 * is shown. setWindowAttributes then sizes the window, binds the recipients to a horizontal avatar
 * list and picks a single- or multi-recipient layout. Confirm calls the listener and then
 * dismisses; cancel only dismisses.
 */
package com.pelbelia.im.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.ImgLoader;
import com.belvito.common.adapter.BaseRecycleViewAdapter;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.bean.LatelyForwardBean;
import com.belvito.common.databinding.DialogSendfindBinding;
import com.belvito.common.databinding.ItemSecletfindUserBinding;
import com.belvito.common.util.DpUtil;
import com.pelbelia.im.R;

import java.util.List;

public class ForwardMessageDialog extends AbsBindDialogFragment<DialogSendfindBinding> {

    /**
     * Read only in setWindowAttributes, so it must be set before the dialog is shown; the adapter
     * holds this same list reference.
     */
    private List<LatelyForwardBean> list;

    /**
     * Called on confirm with no null check, so it must be set before the user can press confirm.
     */
    private SOnClickListener onClickListener;

    private String content;//文字内容

    private String imgUrl;//图片内容

    public SOnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(SOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setMessageContent(String content) {
        this.content = content;
    }

    public void setImageContent(String url) {
        this.imgUrl = url;
    }

    /**
     * 赋值数据
     */
    public void setJsonArray(List<LatelyForwardBean> list) {
        this.list = list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sendfind;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed at 300dp converted to pixels, and the height follows the content.
        params.width = DpUtil.dp2px(300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Inside onBindViewHolder, binding is the item binding, so its ivA is each row's avatar
        // and not the dialog's preview image. A row with no img shows the group placeholder.
        BaseRecycleViewAdapter adapter = new BaseRecycleViewAdapter<LatelyForwardBean, ItemSecletfindUserBinding>(mContext, list, R.layout.item_secletfind_user) {
            @Override
            public void onBindViewHolder(ItemSecletfindUserBinding binding, LatelyForwardBean bean, int position) {
                if (TextUtils.isEmpty(bean.img)) {
                    ImgLoader.display(mContext, R.mipmap.group, binding.ivA);
                } else {
                    ImgLoader.display(mContext, bean.img, binding.ivA);
                }
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // A null or empty list skips this block, so the title and both recipient views keep their
        // layout defaults.
        if (list != null && list.size() > 0) {
            // With exactly one recipient, their name and avatar show in linS1 and the list is
            // hidden. With two or more, only the horizontal list shows.
            if (list.size() == 1) {//只选择了一个人
                binding.linS1.setVisibility(View.VISIBLE);
                LatelyForwardBean bean = list.get(0);
                binding.tvName.setText(bean.name);
                if (TextUtils.isEmpty(bean.img)) {
                    ImgLoader.display(mContext, R.mipmap.group, binding.ivAa);
                } else {
                    ImgLoader.display(mContext, bean.img, binding.ivAa);
                }
                binding.recyclerView.setVisibility(View.GONE);
                binding.title.setText("发送给:");
            } else {//选择了多个人
                binding.title.setText("分别发送给:");
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.linS1.setVisibility(View.GONE);
            }
        }
        // Text wins over the image. If both are set, only the text shows and the preview image
        // stays hidden.
        if (!TextUtils.isEmpty(content)) {
            binding.ivA.setVisibility(View.GONE);
            binding.content.setText(content);
            binding.content.setVisibility(View.VISIBLE);
        } else {
            // This ivA belongs to the dialog binding and serves as the image preview.
            ImgLoader.display(mContext, imgUrl, binding.ivA);
            binding.ivA.setVisibility(View.VISIBLE);
            binding.content.setVisibility(View.GONE);
        }
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it can still reach dialog state.
                onClickListener.onClick(view);
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public interface SOnClickListener {
        void onClick(View view);
    }
}
