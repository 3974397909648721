/*
 * Shows a form for a name, a sex chosen from two options and a birth date and time, then asks a
 * remote service for a horoscope text for that date and hour and shows it below the form. Clicking
 * the sex field or the time field opens a picker, and the picker's callback writes the chosen
 * value back into that same field. The check button later reads only that displayed text. The
 * check button validates the three fields, cuts the date and hour out of the time text and calls
 * getInfo, whose callback parses the JSON answer into the content view. A second button opens an
 * input dialog that leads to an error dialog.
 */
package com.mibebex.bz.zm.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseFragment;
import com.mibebex.bz.zm.bean.BaZiBean;
import com.mibebex.bz.zm.utils.DateUtils;
import com.mibebex.bz.zm.utils.ToastUtils;
import com.mibebex.bz.zm.view.RxDialogError;
import com.mibebex.bz.zm.view.RxDialogInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * The fragment itself handles clicks for the four tappable views: initView registers this as their
 * listener, and onClick dispatches on the view id.
 */
public class SecondFragment extends BaseFragment {

    /**
     * Options for the sex picker, filled once in initData; opening the picker before initData ran
     * would show an empty list.
     */
    private ArrayList<String> sexItems = new ArrayList<>();
    /**
     * Kept in a field because the custom layout's buttons in showPickerView call returnData and
     * dismiss on it after build returned; each time the picker opens, this field is replaced.
     */
    private OptionsPickerView mPickerView;
    private TimePickerView mTimePickerView;
    private TextView mTvTitleLeft;
    private TextView mTv_sex;
    private TextView mTv_check;
    private EditText mEt_name;
    private TextView mTvTitleDesc;
    private TextView mTv_brithtime;
    private TextView mTv_check2;
    private TextView mTv_content;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

        mEt_name = (EditText) findView(R.id.et_name);

        mTv_sex = (TextView) findView(R.id.tv_sex);
        mTv_brithtime = (TextView) findView(R.id.tv_brithtime);
        mTv_check = (TextView) findView(R.id.tv_check);
        mTv_check2 = (TextView) findView(R.id.tv_check2);

        mTv_content = (TextView) findView(R.id.tv_content);

        // The name input is not registered here. Of these four views, sex and time open pickers,
        // and the two check views start the query and the dialog flow.
        mTv_sex.setOnClickListener(this);
        mTv_brithtime.setOnClickListener(this);
        mTv_check.setOnClickListener(this);
        mTv_check2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The order matters because onOptionsSelect maps option index 0 to the first entry and
        // index 1 to the second.
        sexItems.add("男");
        sexItems.add("女");
    }

    @Override
    protected void setViewData() {
        // Uses views looked up in initView, so initView must have run before this.
        mTvTitleLeft.setVisibility(View.INVISIBLE);
        mTvTitleDesc.setText("查八字");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sex:
                showPickerView(sexItems, mTv_sex, true);
                break;
            case R.id.tv_brithtime:
                showTimePickerView(mTv_brithtime);
                break;
            case R.id.tv_check:
                String name = mEt_name.getText().toString();
                String sex = mTv_sex.getText().toString();
                String birthday = mTv_brithtime.getText().toString();
                // The checks run in order and stop at the first failure with one toast; a field
                // still showing its prompt text, 性别 or 出生时间, counts as unset just like an empty
                // one.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(mActivity, "请输入姓名");
                } else if (sex.equals("性别") || TextUtils.isEmpty(sex)) {
                    ToastUtils.showMyToast(mActivity, "请选择性别");
                } else if (birthday.equals("出生时间") || TextUtils.isEmpty(birthday)) {
                    ToastUtils.showMyToast(mActivity, "请选择出生时间");
                } else {
                    // Relies on the picker having written yyyy-MM-dd HH:mm: for 1990-05-20 14:30,
                    // characters 0 to 9 give 1990-05-20 and characters 11 to 12 give 14, so only
                    // the hour is sent, never the minute.
                    String date = birthday.substring(0, 10);
                    String hour = birthday.substring(11, 13);
                    getInfo(date, hour);
                }
                break;
            case R.id.tv_check2:
                // A fresh dialog on each click; the anonymous listeners capture this instance, so
                // each click's sure and cancel handling acts on its own dialog.
                RxDialogInfo dialogInfo = new RxDialogInfo(mActivity);
                dialogInfo.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = dialogInfo.getName();
                        // The entered text is only checked for emptiness. A non-empty value closes
                        // this dialog and opens the error dialog, whose button only closes it.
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
     * Sends key, date and hour as query parameters, and the StringCallback receives the response
     * body as a string; tag(this) marks the request with this fragment for OkGo's tag-based
     * handling.
     */
    private void getInfo(String date, String hour) {
        OkGo.<String>get("http://apicloud.mob.com/appstore/horoscope/day")
                .params("key", "YOUR_MOB_APP_KEY")
                .params("date", date)
                .params("hour", hour)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // mDialog comes from BaseFragment; it is cancelled before parsing, so it
                        // closes whether or not the parse below succeeds.
                        mDialog.cancel();
                        Gson gson = new Gson();
                        // A malformed body makes Gson throw a RuntimeException, and a null result
                        // throws on the field access. Both land in the catch, which only shows a
                        // toast and leaves the previous content text untouched.
                        try {
                            BaZiBean baZiBean = gson.fromJson(response.body(), BaZiBean.class);
                            String horoscope = baZiBean.result.horoscope;

                            mTv_content.setText(horoscope);
                        } catch (RuntimeException e) {
                            ToastUtils.showMyToast(mActivity, "暂未查到数据");
                        }
                    }
                });


    }

    private void showTimePickerView(final TextView textView) {
        // Opens a picker as a dialog. The boolean array turns on year, month, day, hour and minute
        // and leaves out seconds, and touching outside does not close it.
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // onClick slices this pattern by fixed positions, so changing it breaks the
                // substring offsets there.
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

    /**
     * Builds a single-column options picker over listItem with a custom layout whose finish and
     * cancel views replace the library buttons; isDialog decides whether it shows as a dialog.
     */
    private void showPickerView(final ArrayList<String> listItem, final TextView textView, boolean isDialog) {
        mPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                // option1 is the index of the selected row in listItem; the other two columns stay
                // unused because setPicker gets one list.
                String info = listItem.get(option1);
                textView.setText(info);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData is what fires onOptionsSelect above. Dismissing
                                // alone, as the cancel view does, leaves the text view unchanged.
                                mPickerView.returnData();
                                mPickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.job_line))
                .isDialog(isDialog)
                .build();
        // The rows must be set before show, or the wheel opens empty.
        mPickerView.setPicker(listItem);
        mPickerView.show();
    }
}
