package com.spring.sunflower.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The voice-signature wave: vertical lines that move while a voice plays. The caller sets isStart and
 * runs drawRunnable on executorService; stopRecord() stops it and flattens the lines.
 */
public class LineWaveVoiceView extends View {
    private static final int LINES = 9;

    private final float[] levels = new float[LINES];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public volatile boolean isStart;
    public final ExecutorService executorService = Executors.newSingleThreadExecutor();
    public final Runnable drawRunnable = () -> {
        while (isStart) {
            for (int i = 0; i < LINES; i++) levels[i] = 0.2f + random.nextFloat() * 0.8f;
            postInvalidate();
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                return;
            }
        }
    };

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        stopRecord();
    }

    public synchronized void stopRecord() {
        isStart = false;
        for (int i = 0; i < LINES; i++) levels[i] = 0.2f;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = getWidth() / (float) (LINES + 1);
        float middle = getHeight() / 2f;
        for (int i = 0; i < LINES; i++) {
            float half = middle * levels[i];
            canvas.drawLine(step * (i + 1), middle - half, step * (i + 1), middle + half, paint);
        }
    }
}
