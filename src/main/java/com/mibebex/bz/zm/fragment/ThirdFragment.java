/*
 * Collects a man's and a woman's name and birth date and time, then asks a remote service for a
 * marriage match on the two date and hour pairs. The answer fills a result block of seven text
 * views. Both birth time views share one picker method, whose callback writes the chosen time into
 * the view passed in. The check button reads those texts back, validates them, slices out dates
 * and hours and calls getInfo. getInfo's callback maps the parsed result field by field onto the
 * man and woman rows. A second button opens an input dialog that leads to an error dialog.
 */
package com.mibebex.bz.zm.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.HunYinBean;
import com.mibebex.bz.zm.utils.DateUtils;
import com.mibebex.bz.zm.utils.ToastUtils;
import com.mibebex.bz.zm.view.RxDialogError;
import com.mibebex.bz.zm.view.RxDialogInfo;

import java.util.Date;

public class ThirdFragment extends BaseFragment {


    /**
     * Replaced each time a time picker opens; only the latest instance is held.
     */
    private TimePickerView mTimePickerView;
    private TextView mTvTitleLeft;
    private TextView mTv_check;
    private EditText mEt_name;
    private TextView mTvTitleDesc;
    private TextView mTv_brithtime;
    private TextView mTv_brithtime2;
    private TextView mTv_check2;
    private EditText mEt_name2;
    /**
     * Container of the result rows; it is shown only after a parsed answer filled them.
     */
    private LinearLayout mLl_view;
    private TextView mTv_type;
    /**
     * Man rows 1 to 3 take the man's lunar date, lunar time and marriage text from the answer; the
     * woman rows below take the matching woman fields.
     */
    private TextView mTv_man1;
    private TextView mTv_man2;
    private TextView mTv_man3;
    private TextView mTv_woman1;
    private TextView mTv_woman2;
    private TextView mTv_woman3;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mEt_name = (EditText) findView(R.id.et_name);
        mEt_name2 = (EditText) findView(R.id.et_name2);


        mTv_brithtime = (TextView) findView(R.id.tv_brithtime);
        mTv_brithtime2 = (TextView) findView(R.id.tv_brithtime2);


        mTv_check = (TextView) findView(R.id.tv_check);
        mTv_check2 = (TextView) findView(R.id.tv_check2);

        mTv_type = (TextView) findView(R.id.tv_type);
        mTv_man1 = (TextView) findView(R.id.tv_man1);
        mTv_man2 = (TextView) findView(R.id.tv_man2);
        mTv_man3 = (TextView) findView(R.id.tv_man3);

        mTv_woman1 = (TextView) findView(R.id.tv_woman1);
        mTv_woman2 = (TextView) findView(R.id.tv_woman2);
        mTv_woman3 = (TextView) findView(R.id.tv_woman3);

        mLl_view = (LinearLayout) findView(R.id.ll_view);


        // The names are typed directly, so only the two time views and the two check views route
        // clicks to onClick.
        mTv_brithtime.setOnClickListener(this);
        mTv_brithtime2.setOnClickListener(this);
        mTv_check.setOnClickListener(this);
        mTv_check2.setOnClickListener(this);

    }

    /**
     * Nothing to prepare, since this screen has no option lists.
     */
    @Override
    protected void initData() {


    }

    @Override
    protected void setViewData() {
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("查婚姻");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_brithtime:
                // Both time views use the same picker; the view passed in decides which person's
                // time a selection updates.
                showTimePickerView(mTv_brithtime);
                break;

            case R.id.tv_brithtime2:
                showTimePickerView(mTv_brithtime2);

                break;

            case R.id.tv_check:
                String name = mEt_name.getText().toString();
                String name2 = mEt_name2.getText().toString();
                String birthday = mTv_brithtime.getText().toString();
                String birthday2 = mTv_brithtime2.getText().toString();


                // The checks go man name, man time, woman name, woman time and stop at the first
                // failure with a single toast; a time view still showing its prompt 出生时间 counts as
                // unset.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(mActivity, "请输入男方姓名");
                } else if (birthday.equals("出生时间") || TextUtils.isEmpty(birthday)) {
                    ToastUtils.showMyToast(mActivity, "请选择男方出生时间");
                } else if (TextUtils.isEmpty(name2)) {
                    ToastUtils.showMyToast(mActivity, "请输入女方姓名");
                } else if (birthday2.equals("出生时间") || TextUtils.isEmpty(birthday2)) {
                    ToastUtils.showMyToast(mActivity, "请选择女方出生时间");
                } else {
                    // Each time text has the yyyy-MM-dd HH:mm form the picker writes, so for
                    // 1992-11-03 08:45 the date is 1992-11-03 and the hour is 08; minutes are
                    // dropped.
                    String date = birthday.substring(0, 10);
                    String hour = birthday.substring(11, 13);
                    String date2 = birthday2.substring(0, 10);
                    String hour2 = birthday2.substring(11, 13);
                    getInfo(date, hour, date2, hour2);


                }
                break;
            case R.id.tv_check2:
                // A new dialog on each click. An empty entry keeps it open with a toast; a
                // non-empty entry closes it and opens an error dialog whose button only closes
                // that one.
                RxDialogInfo dialogInfo = new RxDialogInfo(mActivity);
                dialogInfo.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = dialogInfo.getName();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showMyToast(mActivity, "请输入号码");
                        } else {
                            dialogInfo.cancel();
                            RxDialogError error = new RxDialogError(mActivity);
                            error.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    error.cancel();
                                }
                            });
                            error.show();
                        }
                    }
                });
                dialogInfo.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogInfo.cancel();
                    }
                });
                dialogInfo.show();
                break;
        }
    }


    /**
     * Sends the man's pair as menDate and menHour and the woman's pair as womanDate and womanHour,
     * alongside the key; the callback receives the body as a string.
     */
    private void getInfo(String date, String hour, String date2, String hour2) {
        OkGo.<String>get("http://apicloud.mob.com/appstore/marriage/day")
                .params("key", "YOUR_MOB_APP_KEY")
                .params("menDate", date)
                .params("menHour", hour)
                .params("womanDate", date2)
                .params("womanHour", hour2)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The base class's mDialog is cancelled before parsing, so it closes for a
                        // good answer and a failed parse alike.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        try {
                            HunYinBean hunYinBean = gson.fromJson(response.body(), HunYinBean.class);
                            HunYinBean.ResultBean result = hunYinBean.result;
                            // These field names must match HunYinBean exactly, including
                            // wonmanLuarTime and wonmanMarriage, so renaming them means changing
                            // both places.
                            mTv_type.setText(result.marriageType);
                            mTv_man1.setText(result.menLunar);
                            mTv_man2.setText(result.menLunarTime);
                            mTv_man3.setText(result.menMarriage);

                            mTv_woman1.setText(result.womanLunar);
                            mTv_woman2.setText(result.wonmanLuarTime);
                            mTv_woman3.setText(result.wonmanMarriage);
                            // The result block is made visible only after result was read. A null
                            // result throws at the first field access, and the catch hides the
                            // block, rows of an earlier answer too, and shows the toast.
                            mLl_view.setVisibility(View.VISIBLE);

                        } catch (RuntimeException e) {
                            mLl_view.setVisibility(View.GONE);
                            ToastUtils.showMyToast(mActivity, "暂未查到数据");
                        }
                    }
                });
    }

    /**
     * Five columns from year to minute, shown as a dialog that outside touches do not close;
     * onClick slices the written text by position, so the pattern must stay as is.
     */
    private void showTimePickerView(final TextView textView) {
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // For 1992-11-03 08:45 this writes exactly that text, whose offsets 0 to 10 and 11
                // to 13 onClick depends on.
                textView.setText(DateUtils.getDateToString2(date, "yyyy-MM-dd HH:mm"));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSubmitColor(mActivity.getResources().getColor(R.color.title_bg))
                .setCancelColor(mActivity.getResources().getColor(R.color.gray))
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        mTimePickerView.show();
    }
}
