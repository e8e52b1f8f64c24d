/*
 * Draws one square step marker whose look follows its state. Each state paints a background: a
 * ColorDrawable becomes a filled circle, and any other drawable is stretched over the padded area.
 * A filled inner circle scaled by that state's radius factor goes on top. In mode 2, selected and
 * error markers also get a triangle rotated by degree about the centre, which stays hidden while
 * degree is -1. setState redraws at once, but setDegree does not redraw by itself.
 */
package ui.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

internal class StepIndicatorView(context: Context,
    var index: Int,
    private val regularIcon: Drawable?,
    @ColorInt private val regularColor: Int,
    private val regularRadius: Float,
    private val selectedIcon: Drawable?,
    @ColorInt private val selectedColor: Int,
    private val selectedRadius: Float,
    private val errorIcon: Drawable?,
    @ColorInt private val errorColor: Int,
    private val errorRadius: Float,
    private val mode: Int,
    @ColorInt private val selectedCheckColor: Int,
    @ColorInt private val regularCheckColor: Int,
    private val sizeDivisor: Int,
    private val ringRatio: Float
) : View(context) {
    private var state: ViewState = ViewState.REGULAR
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * ringRadius is a fraction of getRadius: radius 40 with ringRadius 0.5 gives an inner circle
     * of radius 20.
     */
    private fun drawRing(canvas: Canvas?,
                         drawable: Drawable?,
                         @ColorInt ringColor: Int,
                         ringRadius: Float) {
        val radius = getRadius()
        val centerX = width/2
        val centerY = height/2
        if(drawable is ColorDrawable) {
            paint.color = drawable.color
            paint.style = Paint.Style.FILL
            canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(), radius.toFloat(), paint)
        } else {
            drawable?.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            drawable?.draw(canvas!!)
        }
        paint.color = ringColor
        paint.style = Paint.Style.FILL
        canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(), radius * ringRadius, paint)
        // mode 2 draws the marker on selected and error steps
        if(mode == 2 && (state == ViewState.SELECTED || state == ViewState.ERROR)) {
            drawCheck(canvas)
        }
    }

    private var degree = -1f
    private val checkPath = Path()
    /**
     * The path is built on the first draw and reused afterwards. It is a triangle with its apex on
     * the centre line, a base 2r wide and r below the apex, where r is getRadius times ringRatio.
     * Radius 40, ringRatio 0.25 and selectedRadius 0.5 put the apex 5 px and the base 15 px below
     * the top padding.
     */
    private fun drawCheck(canvas: Canvas?) {
        if(degree == -1f) return
        if(checkPath.isEmpty) {
            checkPath.fillType = Path.FillType.WINDING
            val radius = getRadius() * ringRatio
            val left = (width/2).toFloat()
            val top = getRadius() * (1f - selectedRadius - ringRatio)/2f + paddingTop
            checkPath.moveTo(left, top)
            checkPath.lineTo(width/2 - radius, radius + top)
            checkPath.lineTo(width/2 + radius, radius + top)
            checkPath.close()
        }
        // Only selected and error states reach here, so error markers use regularCheckColor.
        paint.color = if(state == ViewState.SELECTED) selectedCheckColor else regularCheckColor
        paint.style = Paint.Style.FILL
        // save and restore keep the rotation from carrying over to later drawing on the canvas.
        canvas?.save()
        canvas?.rotate(degree, (width/2).toFloat(), (height/2).toFloat())
        canvas?.drawPath(checkPath, paint)
        canvas?.restore()
    }

    fun setDegree(degree: Float) {
        this.degree = degree
    }

    fun setState(state: ViewState) {
        this.state = state
        invalidate()
    }

    fun reset() {
        setState(ViewState.REGULAR)
        degree = -1f
    }

    fun getCenter(): Point {
        val center = Point()
        center.x = left + (right - left) / 2
        center.y = top + (bottom - top)/2
        return center
    }

    /**
     * Only horizontal padding is subtracted: a 100 by 100 view with 10 px left and right padding
     * gives 40.
     */
    fun getRadius(): Int {
        val smallest = min(width, height)
        val padding = paddingLeft + paddingRight
        return (smallest - padding) / 2
    }

    override fun onDraw(canvas: Canvas?) {
        when(state) {
            ViewState.REGULAR -> drawRing(canvas, regularIcon, regularColor, regularRadius)
            ViewState.SELECTED -> drawRing(canvas, selectedIcon, selectedColor, selectedRadius)
            ViewState.ERROR -> drawRing(canvas, errorIcon, errorColor, errorRadius)
            else -> Unit
        }
    }

    /**
     * Ignores the height spec and makes a square of width over sizeDivisor: 1080 over 5 gives 216
     * by 216. A sizeDivisor of 0 throws ArithmeticException.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)/sizeDivisor
        setMeasuredDimension(size, size)
    }
}
