/*
 * Draws one coloured bar per series for each x value, scaled to the largest y, under a strip of
 * series names and the description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarChart, which no registry serves: a plain view that keeps the
 * bar data it is given and draws plain bars, one colour per series, grouped per x value, with the
 * series names as a legend.
 */
public class BarChart extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mDescription = "";
    private List<Float> mXValues = new ArrayList<>();
    private List<List<Float>> mYValues = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private List<Integer> mColours = new ArrayList<>();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(28);
    }

    public void setDescription(String description) {
        mDescription = description;
        invalidate();
    }

    public void setData(List<Float> xValues, List<List<Float>> yValues, List<String> names, List<Integer> colours) {
        mXValues = xValues;
        mYValues = yValues;
        mNames = names;
        mColours = colours;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (List<Float> series : mYValues) {
            for (Float y : series) {
                max = Math.max(max, y);
            }
        }
        float legend = 40;
        float height = getHeight() - legend;
        // With no positive data it draws nothing, unlike the library, which shows a no-data
        // message.
        if (mXValues.isEmpty() || max <= 0 || height <= 0) {
            return;
        }
        float groupWidth = (float) getWidth() / mXValues.size();
        float barWidth = groupWidth * 0.8f / mYValues.size();
        for (int s = 0; s < mYValues.size(); s++) {
            mPaint.setColor(mColours.get(s));
            canvas.drawText(mNames.get(s), 10 + s * 200, 30, mPaint);
            List<Float> series = mYValues.get(s);
            for (int i = 0; i < series.size() && i < mXValues.size(); i++) {
                float left = i * groupWidth + groupWidth * 0.1f + s * barWidth;
                canvas.drawRect(left, legend + height * (1 - series.get(i) / max), left + barWidth, getHeight(), mPaint);
            }
        }
        mPaint.setColor(Color.GRAY);
        canvas.drawText(mDescription, getWidth() - mPaint.measureText(mDescription) - 10, 30, mPaint);
    }
}
