/*
 * Bottom-anchored dialog that confirms a seller's agreement to a return by sending the id held in
 * wid, plus a receiver name, phone and address, to MallHttpUtil.SellerAgreeReturn. The caller sets
 * wid, the listener and, if it has one, an AddressBean before the window is set up, because
 * setWindowAttributes copies the bean into the fields and wires every click there. Two image
 * toggles switch the type field between 0 and 1. The type decides where sub() reads the name from
 * and whether it checks the inputs before sending. A reply with code 0 notifies the listener and
 * closes the dialog, and every reply's message is shown as a toast.
 */
package com.pelbelia.mall.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belvito.common.MallHttpUtil;
import com.belvito.common.base.dialog.AbsBindDialogFragment;
import com.belvito.common.databinding.DialogTyshBinding;
import com.belvito.common.network.httpold.HttpCallback;
import com.belvito.common.util.GlobalToastUtils;
import com.pelbelia.mall.R;
import com.pelbelia.mall.bean.RefunDtBean;

public class AgreeShDialog extends AbsBindDialogFragment<DialogTyshBinding> {
    /**
     * Selected option: 0 sends the prefilled fields without checks, 1 takes the name from editName
     * and requires all three values before sending.
     */
    private int type = 0;
    private OnSelectListener onSelectListener;
    private RefunDtBean.AddressBean addressBean;
    private String wid;

    public void setAddressBean(RefunDtBean.AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tysh;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.ivGb.setOnClickListener((v) -> this.dismiss());
        binding.type0.setOnClickListener((v) ->{
            // A tap on the option that is already selected returns early, so the images and the
            // type stay as they are.
            if(type ==0) return;
            type  = 0;
            binding.type0.setImageResource(R.drawable.ic_select);
            binding.type1.setImageResource(R.drawable.ic_unselect);
        });
        binding.type1.setOnClickListener((v) ->{
            if(type ==1) return;
            type =1;
            binding.type1.setImageResource(R.drawable.ic_select);
            binding.type0.setImageResource(R.drawable.ic_unselect);
        });
        // Fields are prefilled only when a bean was set before this method ran; without one they
        // keep whatever the layout gives them.
        if(addressBean!=null){
            binding.name.setText(addressBean.getReceiver());
            binding.phone.setText(addressBean.getReceiver_phone());
            binding.add.setText(addressBean.getAdd());
        }
        binding.sub.setOnClickListener((v) ->{
            sub();
        });
    }

    public void sub(){
        if(type ==0){
            // Type 0 sends the current name, phone and address text as is, even when a field is
            // empty.
            MallHttpUtil.SellerAgreeReturn(wid,binding.name.getText().toString(),binding.phone.getText().toString(),binding.add.getText().toString(),new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The message is shown for any code, but only code 0 calls the listener and
                    // dismisses, so a failed request leaves the dialog open for another try.
                    if(code ==0){
                        onSelectListener.onselect();
                        dismiss();
                    }
                    GlobalToastUtils.INSTANCE.showToast(msg);
                }
            });
        }else{
            // Type 1 reads the name from editName, while phone and address come from the same
            // fields that type 0 uses.
            String name= binding.editName.getText().toString();
            String phone = binding.phone.getText().toString();
            String add = binding.add.getText().toString();
            // Checks run in the order name, phone, address and stop at the first empty value, so
            // only one missing field is reported per tap.
            if(TextUtils.isEmpty(name)){
                GlobalToastUtils.INSTANCE.showToast("请输入地址名字");
                return;
            }
            if(TextUtils.isEmpty(phone)){
                GlobalToastUtils.INSTANCE.showToast("请输入地址号码");
                return;
            }
            if(TextUtils.isEmpty(add)){
                GlobalToastUtils.INSTANCE.showToast("请输入地址地址");
                return;
            }
            MallHttpUtil.SellerAgreeReturn(wid,name,phone,add,new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if(code ==0){
                        onSelectListener.onselect();
                        dismiss();
                    }
                    GlobalToastUtils.INSTANCE.showToast(msg);
                }
            });
        }
    }
    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectListener {
        void onselect();
    }
}
