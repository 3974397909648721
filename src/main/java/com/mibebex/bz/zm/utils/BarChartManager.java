package com.mibebex.bz.zm.utils;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

/**
 * Fills a bar chart: one data set per series, named and coloured in the order given, the bars of
 * all series grouped per x value.
 */
public class BarChartManager {

    private final BarChart mBarChart;

    public BarChartManager(BarChart barChart) {
        this.mBarChart = barChart;
    }

    public void setDescription(String description) {
        mBarChart.setDescription(description);
    }

    /**
     * The lists run in parallel: series i has values yValues.get(i), name names.get(i) and colour
     * colours.get(i). Each series has one value per entry of xValues.
     */
    public void showBarChart(List<Float> xValues, List<List<Float>> yValues, List<String> names, List<Integer> colours) {
        mBarChart.setData(xValues, yValues, names, colours);
    }
}
