/*
 * Shows a feedback form with a category spinner, a description box and a contact box, and closes
 * when the back label is tapped or a valid submission is made. onCreate inflates the layout and
 * then runs initView, initData and setViewData in that order. initView binds the views and
 * registers the activity as their click listener, initData fills the category list, and
 * setViewData sets the title and binds the spinner. That order matters because the spinner adapter
 * wraps the filled list and needs the spinner already found. Submitting only checks that both text
 * fields are non-empty, then shows a toast and finishes.
 */
package com.mibebex.bz.zm.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    private TextView mTvTitleLeft;//返回
    private TextView mTvTitleRight;
    private TextView mTvTitleDesc;//条目名
    private TextView mTv_apply;//提交
    private Spinner mSpinner;//选择下拉框
    private EditText mEtDesc;//反馈描述
    private EditText mEtContact;//联系方式

    //下拉框数据设置
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        initView();
        initData();
        setViewData();
    }

    @Override
    protected void initView() {
        mTvTitleLeft = (TextView) findViewById(R.id.tv_title_left);
        mTvTitleDesc = (TextView) findViewById(R.id.tv_title_desc);
        mSpinner = (Spinner) findViewById(R.id.spinner);
        mEtDesc = (EditText) findViewById(R.id.et_desc);
        mEtContact = (EditText) findViewById(R.id.et_contact);
        mTv_apply = (TextView) findViewById(R.id.tv_apply);

        // Both labels route to onClick below, so the activity itself serves as their listener.
        mTvTitleLeft.setOnClickListener(this);
        mTv_apply.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        list.add("功能异常");
        list.add("数据异常");
        list.add("其他建议");
    }

    @Override
    protected void setViewData() {
        mTvTitleDesc.setText("意见反馈");

        // ArrayAdapter shows each string as one row in the order added, so spinner position 0 is
        // the first category added.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        //设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        mSpinner.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_apply:
                // The description is checked first, so with both fields empty only the description
                // prompt appears. Whitespace-only input passes, since isEmpty does not trim.
                if (TextUtils.isEmpty(mEtDesc.getText().toString())) {
                    Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEtContact.getText().toString())) {
                    Toast.makeText(this, "请输入联系方式", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                    // Closing only on success keeps the typed text on screen after either
                    // validation toast.
                    finish();
                }
                break;
        }
    }
}
