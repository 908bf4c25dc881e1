/**
 * Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, not served here): draws
 * each data set as a line (straight or smooth, optionally filled and with dots) over the full
 * x range, with the left y axis (five labels) and the x axis (a label at each whole x value) as
 * set on the axes. Without data it shows the no-data text. It takes no touch gestures: dragging,
 * scaling, pinch zoom and highlighting are not offered, so those switches change nothing.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lays out and paints everything itself in onDraw; the right axis object is kept so calls on it
 * work, but its settings are never read and it is never drawn.
 */
public class LineChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private LineData mData;
    /**
     * This default differs from MPAndroidChart's "No chart data available.".
     */
    private String mNoDataText = "暂无数据";
    private float mExtraBottomOffset;
    private boolean mDrawBorders;
    private float mPhaseY = 1f;

    private final Paint mNoDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mNoDataPaint.setColor(0xFFF7BD33);
        mNoDataPaint.setTextAlign(Paint.Align.CENTER);
        mNoDataPaint.setTextSize(dp(12));
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setNoDataTextColor(int color) {
        mNoDataPaint.setColor(color);
        invalidate();
    }

    /** No touch gestures here. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setPinchZoom(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** No touch gestures here. */
    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** Draws a frame around the plot area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    /** Extra room below the x axis labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Grows the lines up from the bottom over this many milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Entry> all = new ArrayList<>();
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                all.addAll(set.getEntries());
            }
        }
        if (all.isEmpty()) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mNoDataPaint);
            return;
        }

        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (Entry e : all) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        // Only a set minimum is honoured. There is no axis maximum, and no 10% space is added
        // above or below the values as the library does by default.
        if (mAxisLeft.getAxisMinimum() != null) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }

        // Room for the axis labels around the plot.
        float margin = dp(8);
        float leftRoom = margin;
        // There are always five evenly spaced labels from yMin to yMax. The library picks rounded
        // steps, with six labels by default.
        String[] yLabels = new String[5];
        for (int i = 0; i < 5; i++) {
            yLabels[i] = formatValue(yMin + (yMax - yMin) * i / 4);
        }
        if (mAxisLeft.isEnabled()) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            for (String label : yLabels) {
                leftRoom = Math.max(leftRoom, mTextPaint.measureText(label) + margin * 1.5f);
            }
        }
        List<String> xLabels = new ArrayList<>();
        List<Float> xValues = new ArrayList<>();
        float xLabelRoom = 0;
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            double angle = Math.toRadians(Math.abs(mXAxis.getLabelRotationAngle()));
            float textHeight = mTextPaint.getFontSpacing();
            for (int x = (int) Math.ceil(xMin); x <= xMax; x++) {
                String label = mXAxis.getValueFormatter() != null
                        ? mXAxis.getValueFormatter().getFormattedValue(x) : String.valueOf(x);
                xLabels.add(label);
                xValues.add((float) x);
                float width = mTextPaint.measureText(label);
                xLabelRoom = Math.max(xLabelRoom, (float) (width * Math.sin(angle) + textHeight * Math.cos(angle)));
            }
        }
        RectF plot = new RectF(leftRoom, margin, getWidth() - margin,
                getHeight() - margin - xLabelRoom - dp(mExtraBottomOffset) - (xLabels.isEmpty() ? 0 : margin / 2));
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        drawYAxis(canvas, plot, yLabels);
        drawXAxis(canvas, plot, xLabels, xValues, xMin, xMax);
        if (mDrawBorders) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(dp(1));
            mLinePaint.setColor(0xFF000000);
            canvas.drawRect(plot, mLinePaint);
        }
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, plot, set, xMin, xMax, yMin, yMax);
        }
    }

    private void drawYAxis(Canvas canvas, RectF plot, String[] labels) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mLinePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < 5; i++) {
            float y = plot.bottom - plot.height() * i / 4;
            canvas.drawText(labels[i], plot.left - dp(4), y + mTextPaint.getTextSize() / 3, mTextPaint);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                // Grid lines use a fixed translucent black one pixel wide. The library uses the
                // axis grid colour and width, which default to gray and 1 dp.
                mLinePaint.setColor(0x33000000);
                mLinePaint.setStrokeWidth(1);
                canvas.drawLine(plot.left, y, plot.right, y, mLinePaint);
            }
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, mLinePaint);
        }
    }

    /**
     * Always draws below the plot, since the axis position is never read. MPAndroidChart's XAxis
     * defaults to TOP and honours the position that is set.
     */
    private void drawXAxis(Canvas canvas, RectF plot, List<String> labels, List<Float> values, float xMin, float xMax) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, mLinePaint);
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        float angle = mXAxis.getLabelRotationAngle();
        mTextPaint.setTextAlign(angle == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
        // Labels that would overlap are thinned out evenly.
        float widest = 0;
        for (String label : labels) {
            widest = Math.max(widest, mTextPaint.measureText(label));
        }
        float slot = angle == 0 ? widest + dp(4) : mTextPaint.getFontSpacing();
        int step = Math.max(1, (int) Math.ceil(labels.size() * slot / plot.width()));
        float top = plot.bottom + dp(4) + mTextPaint.getTextSize();
        for (int i = 0; i < labels.size(); i += step) {
            float x = plot.left + (values.get(i) - xMin) / (xMax - xMin) * plot.width();
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(0x33000000);
                mLinePaint.setStrokeWidth(1);
                canvas.drawLine(x, plot.top, x, plot.bottom, mLinePaint);
            }
            String label = labels.get(i);
            if (angle == 0) {
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mTextPaint.measureText(label) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(label, x, top, mTextPaint);
            } else {
                // Turned labels end at their point, so they only need room on their own side.
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(x, mTextPaint.measureText(label) * (float) Math.cos(Math.toRadians(angle)));
                }
                canvas.save();
                canvas.rotate(-angle, x, top);
                canvas.drawText(label, x, top, mTextPaint);
                canvas.restore();
            }
        }
    }

    private void drawDataSet(Canvas canvas, RectF plot, LineDataSet set, float xMin, float xMax, float yMin, float yMax) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        List<PointF> points = new ArrayList<>();
        for (Entry e : entries) {
            float value = yMin + (e.getY() - yMin) * mPhaseY;
            points.add(new PointF(plot.left + (e.getX() - xMin) / (xMax - xMin) * plot.width(),
                    plot.bottom - (value - yMin) / (yMax - yMin) * plot.height()));
        }
        Path line = new Path();
        line.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            PointF prev = points.get(i - 1);
            PointF cur = points.get(i);
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prev.x + (cur.x - prev.x) / 2;
                line.cubicTo(midX, prev.y, midX, cur.y, cur.x, cur.y);
            } else {
                line.lineTo(cur.x, cur.y);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(points.get(points.size() - 1).x, plot.bottom);
            fill.lineTo(points.get(0).x, plot.bottom);
            fill.close();
            // The fill is painted at the fill colour's own opacity. The library applies a fill
            // alpha, which is 85 by default.
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(set.getFillColor());
            canvas.drawPath(fill, mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, mLinePaint);
        if (set.isDrawCirclesEnabled()) {
            mLinePaint.setStyle(Paint.Style.FILL);
            for (PointF p : points) {
                // Dots are solid, in the line colour, with a fixed 3 dp radius. The library's
                // default is 8 dp with a hole.
                canvas.drawCircle(p.x, p.y, dp(3), mLinePaint);
            }
        }
        if (mData.isDrawValuesEnabled()) {
            mTextPaint.setTextSize(dp(9));
            mTextPaint.setColor(set.getColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < points.size(); i++) {
                canvas.drawText(formatValue(entries.get(i).getY()), points.get(i).x, points.get(i).y - dp(5), mTextPaint);
            }
        }
    }

    private static String formatValue(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
