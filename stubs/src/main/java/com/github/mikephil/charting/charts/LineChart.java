// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here): a small working
// replacement of the parts the weight-detail screen uses; a line chart drawn on the Canvas: left
// (and right) axis labels with horizontal grid lines, x labels with vertical grid lines, each data
// set as a line with circles and value texts. animateX reveals the lines from left to right.
// Touch, drag and zoom are kept as settings only.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Touch, drag, scale and pinch-zoom settings are only stored here and change nothing; in
 * MPAndroidChart they control how the chart answers touch gestures.
 */
public class LineChart extends View {
    private static final int Y_LABELS = 6;
    private static final int MAX_X_LABELS = 6;

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float density;
    private LineData data;
    private boolean touchEnabled = true, drawGridBackground, dragEnabled = true, scaleEnabled = true, pinchZoom;
    private float phaseX = 1f;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }

    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the bounds after the data changed; call invalidate() to redraw. */
    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
    }

    public void animateX(int durationMillis) {
        // This uses ValueAnimator's default accelerate-decelerate timing, while the library's
        // animateX(int) reveals the lines at a linear rate.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(40) : dp(12));
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? dp(40) : dp(12));
        float top = getPaddingTop() + dp(16);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(24) : dp(12));
        if (right <= left || bottom <= top) return;

        // 10 % space above and below the data, as the library's default axis spacing.
        float yMin = data.getYMin(), yMax = data.getYMax();
        float space = yMax > yMin ? (yMax - yMin) * 0.1f : Math.max(1f, Math.abs(yMax) * 0.1f);
        yMin -= space;
        yMax += space;
        float xMin = data.getXMin(), xMax = data.getXMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        paint.setTextSize(dp(10));
        for (int i = 0; i < Y_LABELS; i++) {
            float value = yMin + (yMax - yMin) * i / (Y_LABELS - 1);
            float y = toY(value, yMin, yMax, top, bottom);
            drawGridLine(canvas, axisLeft, left, y, right, y);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(4), y + dp(3), paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getFormattedLabel(value), right + dp(4), y + dp(3), paint);
            }
        }

        int first = (int) Math.ceil(xMin), last = (int) Math.floor(xMax);
        int step = Math.max(1, (int) Math.ceil((last - first + 1) / (float) MAX_X_LABELS));
        for (int i = first; i <= last; i += step) {
            float x = toX(i, xMin, xMax, left, right);
            drawGridLine(canvas, xAxis, x, top, x, bottom);
            if (xAxis.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                paint.setTextAlign(Paint.Align.CENTER);
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + dp(14) : top - dp(4);
                canvas.drawText(xAxis.getFormattedLabel(i), x, y, paint);
            }
        }

        canvas.save();
        canvas.clipRect(left - dp(8), 0, left + (right - left) * phaseX + dp(8), getHeight());
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawDataSet(canvas, data.getDataSetByIndex(s), xMin, xMax, yMin, yMax, left, top, right, bottom);
        }
        canvas.restore();
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(Color.rgb(220, 220, 220));
        paint.setPathEffect(axis.getGridDashPathEffect());
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float xMin, float xMax, float yMin, float yMax,
                             float left, float top, float right, float bottom) {
        int count = set.getEntryCount();
        if (count == 0) return;
        path.reset();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), xMin, xMax, left, right), y = toY(e.getY(), yMin, yMax, top, bottom);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(path);
            fill.lineTo(toX(set.getEntryForIndex(count - 1).getX(), xMin, xMax, left, right), bottom);
            fill.lineTo(toX(set.getEntryForIndex(0).getX(), xMin, xMax, left, right), bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(set.getValueTextSize()));
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toX(e.getX(), xMin, xMax, left, right), y = toY(e.getY(), yMin, yMax, top, bottom);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHole()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
            }
            paint.setColor(set.getColor());
            // Value texts here always show one decimal; the library formats them through the data
            // set's value formatter.
            canvas.drawText(String.format("%.1f", e.getY()), x, y - dp(set.getCircleRadius()) - dp(3), paint);
        }
    }

    private static float toX(float value, float min, float max, float left, float right) {
        return left + (value - min) / (max - min) * (right - left);
    }

    private static float toY(float value, float min, float max, float top, float bottom) {
        return bottom - (value - min) / (max - min) * (bottom - top);
    }
}
