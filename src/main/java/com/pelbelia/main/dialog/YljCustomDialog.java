/*
 * Bottom filter dialog for a search. The user picks a status chip, types a keyword (order or batch
 * number) and picks a date range. OK hands status, the trimmed keyword and the start and end dates
 * to the registered listener, then closes. Views are looked up in initView, which runs from
 * setWindowAttributes. The status stays -1 until a chip is tapped, and the dates stay null until
 * the range picker finishes. With no listener set, OK neither reports nor closes.
 */
package com.pelbelia.main.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.common.base.dialog.AbsDialogFragment;
import com.belvito.common.view.CookStyleItemDecoration;
import com.belvito.common.view.wheelView.DateSelectDialog;
import com.pelbelia.main.R;
import com.pelbelia.main.adapter.YljStatusAdapter;
import com.pelbelia.main.bean.YljStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YljCustomDialog extends AbsDialogFragment implements View.OnClickListener, TextWatcher, DateSelectDialog.OnDateSelectState {
    private OnCustomChooseClickListener listener;
    private EditText inputSearch;
    private View btn_clear;
    /**
     * -1 means no status was chosen; it is passed to the listener unchanged.
     */
    private int status = -1;
    private TextView  tv_start_time, tv_end_time;
    /**
     * Set only by finished(), so both stay null until a range is picked.
     */
    private String startTime,endTime;
    private RecyclerView recyclerView;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ylj_custom;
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
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        initView();

    }

    /**
     * Binds views and wiring; the status adapter is created fresh on each call.
     */
    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_start_time = (TextView)findViewById(R.id.tv_start_time);
        tv_end_time = (TextView)findViewById(R.id.tv_end_time);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds the spacing decoration only once, so running initView again on the same
        // RecyclerView does not double the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CookStyleItemDecoration(12, 12, 12));
        }
        YljStatusAdapter statusAdapter = new YljStatusAdapter(getContext());
        // A tap stores the bean's status and then re-marks selection by text match: items whose
        // text equals the tapped text become selected, and all others are cleared.
        statusAdapter.setOnItemClickListener((bean, position) -> {
            status = bean.getStatus();
            List<YljStatus> list = statusAdapter.getList();
            // 将其它的选中效果置为false
            for (int i = 0; i < list.size(); i++) {
                YljStatus item = list.get(i);
                item.setSelect(bean.getText().equals(item.getText()));
                // The whole list is refreshed on every loop pass, so the last pass shows the final
                // state.
                statusAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(statusAdapter);

        findViewById(R.id.memberContent).setBackgroundResource(R.drawable.shape_f6f7fa_100);
        inputSearch = (EditText) findViewById(R.id.ed_seach);
        inputSearch.addTextChangedListener(this);
        btn_clear = findViewById(R.id.btn_clear);
        btn_clear.setOnClickListener(this);

        inputSearch.setHint("输入订单号或养老金批次号");
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The checks are separate ifs; a view id matches at most one of them.
        if (id == R.id.iv_close) {
            dismiss();

        }

        if (id == R.id.btn_clear) {
            inputSearch.setText("");

        }

        if (id == R.id.tv_ok) {
            // Reports and closes only when a listener exists; without one the dialog stays open.
            if (this.listener != null) {
                this.listener.onCustomChooseClick(status,inputSearch.getText().toString().trim(),startTime,endTime );
                dismiss();
            }

        }

        // Both date views open the same range picker (setSingle(false)), with years limited to
        // 2011 through the current year. Its result arrives in finished(), which sets both dates
        // at once.
        if (id == R.id.tv_end_time || id == R.id.tv_start_time) {
            DateSelectDialog.builder(getContext())
                    .setMinDate(2011).setMaxDate(Integer.parseInt(getNowDate()))
                    .setSingle(false)
                    .setOnListener(this)
                    .build().show();

        }




    }
    /**
     * The current year as a four-digit string in the default locale and time zone; the picker
     * parses it into its upper year bound.
     */
    private synchronized String getNowDate() {
        return new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }


    public void setOnCustomChooseClickListener(OnCustomChooseClickListener listener) {
        this.listener = listener;
    }

    public interface OnCustomChooseClickListener {
        void onCustomChooseClick(int status, String key,String startDate,String endDate);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while the field has text.
        if (TextUtils.isEmpty(s)) {
            btn_clear.setVisibility(View.GONE);
        } else {
            btn_clear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finished(String startTime, String endTime) {
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
