/*
 * A custom on/off switch that draws a rounded track with a circular thumb and animates between the
 * two states. The constructor reads colors, the starting state and the border width from XML
 * attributes, then runs the 0-to-1 animator once. onLayout stores the bounds, raises padding to a
 * minimum and derives the corner radius, and onDraw combines those with animationFraction to place
 * the thumb and blend the fill color. A touch-down flips checkedState, notifies the listener and
 * replays the animation unless delayChecked is set, in which case setChecked drives those steps
 * instead.
 */
package com.spring.sunflower.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.yansedd.xh.R

import app.common.util.display.ScreenUtils

import kotlin.math.min

class ToggleView(
    context: Context,
    attributeSet: AttributeSet?
) :
    View(context, attributeSet, 0) {

    /**
     * Because this is a fun interface, a lambda can be passed to setOnToggleClickListener.
     */
    fun interface ToggleClickListener {
        fun onToggled(isChecked: Boolean)
    }

    // the listener as the screens write it: onToggle (settings, about) or onToggleClick (private chat)
    abstract class OnToggleClickListener : ToggleClickListener {
        /**
         * onToggled forwards to onToggle, which by default forwards to onToggleClick, so a
         * subclass overrides whichever name it uses; if it overrides neither, the final empty body
         * makes the callback do nothing.
         */
        override fun onToggled(isChecked: Boolean) = onToggle(isChecked)
        open fun onToggle(on: Boolean) = onToggleClick(on)
        open fun onToggleClick(on: Boolean) {}
    }

    private var toggleClickListener: ToggleClickListener? = null

    /**
     * Bounds from the last onLayout, in the parent's coordinates; onDraw builds rectangles from
     * them and shifts the canvas by -viewLeft/-top so those rectangles land inside this view.
     */
    private var top = 0
    private var viewLeft = 0
    private var viewRight = 0
    private var viewBottom = 0

    /**
     * Set in onLayout; it is both the track's corner radius and the thumb's radius.
     */
    private var cornerRadius = 0
    /**
     * Latest animator value, 0 to 1, used by onDraw as both the thumb's travel fraction and the
     * color blend fraction.
     */
    private var animationFraction = 0f

    private var leftPadding = 0
    private var topPadding = 0
    private var rightPadding = 0
    private var bottomPadding = 0

    /**
     * When true, touches no longer flip the state; setChecked then also notifies the listener and
     * animates.
     */
    private var delayChecked = false

    private var currentBorderColor = 0
    private var trackBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * onDraw overwrites this on every frame from checkedState, so a value set from outside does
     * not last until the next draw.
     */
    var toggleBackgroundColor: Int = 0
    var borderColor: Int = 0
    var checkedColor: Int = 0
    var unCheckedColor: Int = 0
    var toggleColor: Int = 0
    private var checkedState: Boolean = false
    var borderWidth = 0

    /**
     * Pixel sizes converted from dp in init: a 5dp padding floor and a 50x30dp default size.
     */
    private var minPadding = 0
    private var defaultWidth = 0
    private var defaultHeight = 0

    private lateinit var animator: ValueAnimator

    init {
        trackBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Attribute indices within R.styleable.ToggleView
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ToggleView,
            0,
            0
        ).run {
            toggleBackgroundColor = getColor(4, Color.WHITE)
            borderColor = getColor(0, -3487030)
            checkedColor = getColor(3, -10096969)
            unCheckedColor = getColor(6, Color.WHITE)
            toggleColor = getColor(5, Color.WHITE)
            checkedState = getBoolean(2, false)
            // The result is in pixels and the fallback 3 is taken as pixels too; the fraction is
            // truncated by toInt.
            borderWidth = getDimension(1, 3f).toInt()

            recycle()
        }

        minPadding = ScreenUtils.dp2px(context, 5f)
        defaultWidth = ScreenUtils.dp2px(context, 50f)
        defaultHeight = ScreenUtils.dp2px(context, 30f)

        // Running this once at construction leaves animationFraction at 1, which puts the thumb at
        // the resting end for the current state.
        animator = ValueAnimator.ofFloat(0f, 1f)

        animateToggle()

    }

    /**
     * AT_MOST caps the default at the available size and EXACTLY takes the spec as given; e.g.
     * wrap_content in a 40dp-wide slot gives min(50dp, 40dp) = 40dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = defaultWidth
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        when (widthMode) {
            MeasureSpec.AT_MOST -> width = min(width, widthSpecSize)
            MeasureSpec.EXACTLY -> width = widthSpecSize
            MeasureSpec.UNSPECIFIED -> width = defaultWidth
        }

        var height = defaultHeight
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        when (heightMode) {
            MeasureSpec.AT_MOST -> height = min(height, heightSpecSize)
            MeasureSpec.EXACTLY -> height = heightSpecSize
            // With UNSPECIFIED, height stays at defaultHeight.
            MeasureSpec.UNSPECIFIED -> min(height, heightSpecSize)
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Sets a 300 ms ease-in-out run, copies each animated value into animationFraction and
     * redraws, then starts the animator from 0.
     */
    private fun animateToggle() {
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            animationFraction = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
        if (animationFraction >= 1 && animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Colors are picked from checkedState every frame: when on, both the border and the
        // background use checkedColor.
        currentBorderColor = if (checkedState) checkedColor else borderColor
        toggleBackgroundColor = if (checkedState) checkedColor else unCheckedColor
        thumbPaint.color = toggleColor

        val bigDrawRect = RectF(
            (viewLeft + leftPadding).toFloat(),
            (top + topPadding).toFloat(),
            (viewRight - rightPadding).toFloat(),
            (viewBottom - bottomPadding).toFloat()
        )

        // Inset by half the border width because a stroke is centred on its path; this keeps the
        // whole border inside bigDrawRect.
        val smallDrawRect = RectF(
            (viewLeft + leftPadding + borderWidth / 2).toFloat(),
            (top + topPadding + borderWidth / 2).toFloat(),
            (viewRight - rightPadding - borderWidth / 2).toFloat(),
            (viewBottom - bottomPadding - borderWidth / 2).toFloat()
        )

        canvas.translate(-viewLeft.toFloat(), -top.toFloat())

        canvas.run {
            drawRoundRect(
                bigDrawRect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                fillPaint
            )
            trackBorderPaint.color = currentBorderColor
            trackBorderPaint.style = Paint.Style.STROKE
            trackBorderPaint.strokeWidth = borderWidth.toFloat()
            drawRoundRect(
                smallDrawRect,
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                trackBorderPaint
            )

            thumbStrokePaint.color = currentBorderColor
            thumbStrokePaint.style = Paint.Style.STROKE
            thumbStrokePaint.strokeWidth = borderWidth.toFloat()
            fillPaint.color = borderColor

            // Distance the thumb centre travels. E.g. a width of 150px with 15px padding on each
            // side and a cornerRadius of 45 gives 150 - 15 - 15 - 90 = 30px.
            val totalWidth = this@ToggleView.width - rightPadding - leftPadding - cornerRadius * 2
            // Vertical centre of the padded area, in the same parent coordinates as the
            // rectangles.
            val y: Int = (top + viewBottom + topPadding - bottomPadding) / 2
            val startX = viewLeft + leftPadding + cornerRadius
            val endX = viewRight - rightPadding - cornerRadius

            val argbEvaluator = ArgbEvaluator()
            // When checked, the fill fades from unCheckedColor to checkedColor while the thumb
            // moves right from startX; at a fraction of 0.5 with the numbers above, it sits 15px
            // right of startX.
            if (checkedState) {
                fillPaint.color = argbEvaluator.evaluate(
                    animationFraction,
                    unCheckedColor,
                    checkedColor
                ) as Int

                drawRoundRect(
                    bigDrawRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    fillPaint
                )
                drawRoundRect(
                    smallDrawRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    trackBorderPaint
                )
                drawCircle(
                    startX + animationFraction * totalWidth.toFloat(),
                    y.toFloat(),
                    cornerRadius.toFloat(),
                    thumbPaint
                )
                // The ring's radius is reduced by half the border width so the stroke stays inside
                // the thumb's edge.
                drawCircle(
                    startX + animationFraction * totalWidth.toFloat(),
                    y.toFloat(),
                    (cornerRadius - borderWidth / 2).toFloat(),
                    thumbStrokePaint
                )
            } else {
                // The mirror case: the fill fades toward unCheckedColor and the thumb moves left
                // from endX, ending at startX when the fraction reaches 1.
                fillPaint.color = argbEvaluator.evaluate(
                    animationFraction,
                    checkedColor,
                    unCheckedColor
                ) as Int
                drawRoundRect(
                    bigDrawRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    fillPaint
                )
                drawRoundRect(
                    smallDrawRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    trackBorderPaint
                )
                drawCircle(
                    endX - animationFraction * totalWidth.toFloat(),
                    y.toFloat(),
                    cornerRadius.toFloat(),
                    thumbPaint
                )
                drawCircle(
                    endX - animationFraction * totalWidth.toFloat(),
                    y.toFloat(),
                    (cornerRadius - borderWidth / 2).toFloat(),
                    thumbStrokePaint
                )
            }
            // Undoes the earlier translation so the canvas offset does not carry past this draw.
            canvas.translate(viewLeft.toFloat(), top.toFloat())
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        leftPadding = paddingLeft
        topPadding = paddingTop
        rightPadding = paddingRight
        bottomPadding = paddingBottom

        // Padding at or below the floor is raised to it. E.g. a padding of 0 with a 15px floor
        // gives 15px, so the track never touches the view's edge.
        if (leftPadding <= minPadding) leftPadding = minPadding
        if (topPadding <= minPadding) topPadding = minPadding
        if (rightPadding <= minPadding) rightPadding = minPadding
        if (bottomPadding < minPadding) bottomPadding = minPadding

        // Half of the smaller inner side, so in a wide view the thumb's diameter equals the
        // track's inner height.
        cornerRadius = min(
            width - leftPadding - rightPadding,
            height - topPadding - bottomPadding
        ) / 2

        viewLeft = left
        this.top = top
        viewRight = right
        viewBottom = bottom
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN flips the state. requestLayout re-runs onLayout, and the listener gets
        // the new state before the animation replays from 0.
        if (event!!.action == MotionEvent.ACTION_DOWN && !delayChecked) {
            checkedState = !checkedState
            requestLayout()
            toggleClickListener?.onToggled(checkedState)
            animateToggle()
        }
        invalidate()
        // Passing the event to super keeps the standard View touch and click handling.
        return super.onTouchEvent(event)
    }

    /**
     * Always stores the state and redraws. Only with delayChecked does it also notify and animate;
     * otherwise animationFraction stays at its last value, so the thumb jumps to the other end
     * with no callback.
     */
    fun setChecked(checked: Boolean) {
        checkedState = checked
        invalidate()
        if (delayChecked) {
            requestLayout()
            toggleClickListener?.onToggled(checked)
            animateToggle()
            invalidate()
        }
    }

    fun setDelayChecked(delayChecked: Boolean) {
        this.delayChecked = delayChecked
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setOnToggleClickListener(listener: ToggleClickListener) {
        toggleClickListener = listener
    }

}
