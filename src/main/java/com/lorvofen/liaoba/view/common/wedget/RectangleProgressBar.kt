/*
 * Draws a stroked rectangle border, in part or in whole, with the amount set by a progress value
 * measured along the border. onMeasure turns the view size into three cumulative segment ends, a
 * perimeter, and corner coordinates inset by the stroke. onDraw compares progress against those
 * ends to decide how many sides to draw. Stroke colour and width come from XML attributes when
 * present, and the single Paint holds copies of them made during construction.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorvofen.liaoba.R

class RectangleProgressBar : View
{
    // the horizontal and the vertical length
    private var viewWidth = 0.0f
    private var viewHeight = 0.0f

    // the rectangle progress bar's progress
    private var progress = 0.0f

    // Cumulative lengths along the border, less the stroke width, at which the first, second and
    // third sides end. They are set in onMeasure.
    private var segmentEnd1 = 0.0f
    private var segmentEnd2 = 0.0f
    private var segmentEnd3 = 0.0f

    // the total length of pass of border
    private var perimeter = 0.0f

    // the left-top coordinate and bottom-right coordinate
    private var startX = 0.0f
    private var startY = 0.0f
    private var rightX = 0.0f
    private var bottomY = 0.0f

    // the property of the rectangle progress bar
    private var strokeColor = Color.parseColor("#8829fe")
    private var strokeWidth = 10f

    // the paint of the graphic
    private var paint: Paint = Paint()

    // the animator of the rectangle progress bar
    private var animator = ValueAnimator.ofFloat()
    
    // the basic constructor
    constructor(context: Context) : super(context)
    {
        initAttributes(context, null)
    }
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        initAttributes(context, attrs)
    }
    
    
    // the initialization of the attributes
    private fun initAttributes(context: Context?, attrs: AttributeSet?)
    {
        // A view built in code has no attributes, so it keeps the field defaults, including the
        // 10px stroke.
        if(context != null && attrs != null)
        {
            // Attributes missing from the set fall back to the same defaults the fields start
            // with.
            val typedArray: TypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.E2, 0, 0)
            strokeColor = typedArray.getColor(0, Color.parseColor("#8829fe"))
            strokeWidth = typedArray.getDimension(1, 10f)
            // The typed array must be recycled once read. Its values have already been copied into
            // the fields.
            typedArray.recycle()
        }
        
        // Every constructor calls this method, so the paint is configured however the view is
        // built.
        paint.apply{
            isAntiAlias = true
            isDither = true
            // Stroke style draws only outlines. The square cap extends each line end by half the
            // stroke, so adjoining sides meet at the corners.
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.SQUARE
            color = strokeColor
            strokeWidth = this@RectangleProgressBar.strokeWidth
        }
    }


    // draw the rectangle progress bar
    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)

        // Branches run from most to least progress, and each branch draws one more side than the
        // next one down. Past the third end all four sides are drawn, and the last side's end is
        // taken from perimeter minus progress. At zero or below, nothing is drawn.
        if(progress >= segmentEnd3)
        {
            canvas.drawLine(startX, startY, rightX, startY, paint)
            canvas.drawLine(startX, startY, startX, bottomY, paint)
            canvas.drawLine(startX, bottomY, rightX, bottomY, paint)
            canvas.drawLine(rightX, bottomY, rightX, perimeter - progress, paint)
        }
        else if(progress >= segmentEnd2 && progress < segmentEnd3)
        {
            canvas.drawLine(startX, startY, rightX, startY, paint)
            canvas.drawLine(startX, startY, startX, bottomY, paint)
            canvas.drawLine(startX, bottomY, progress - segmentEnd2, bottomY, paint)
        }
        else if(progress >= segmentEnd1 && progress < segmentEnd2)
        {
            canvas.drawLine(startX, startY, rightX, startY, paint)
            canvas.drawLine(startX, startY, startX, progress - segmentEnd1, paint)
        }
        else if(progress > 0 && progress < segmentEnd1)
        {
            canvas.drawLine(rightX, startY, segmentEnd1 - progress, startY, paint)
        }
    }

    // the measurement of view width and height
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)
    {
        // Spec sizes are used as given whatever the measure mode, matching what super.onMeasure
        // records for this view.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // For a 200x100 view with a 10px stroke, the segment ends are 190, 290 and 490, and the
        // perimeter is 590.
        segmentEnd1 = viewWidth - strokeWidth
        segmentEnd2 = viewWidth + viewHeight - strokeWidth
        segmentEnd3 = 2 * viewWidth + viewHeight - strokeWidth
        perimeter = 2 * viewWidth + 2 * viewHeight - strokeWidth

        // Lines are centred on the stroke, so they are inset by half of it to keep the stroke
        // inside the view. In the same example, x runs from 5 to 195 and y from 5 to 95.
        startX = 0.0f + strokeWidth / 2
        rightX = viewWidth - strokeWidth / 2
        startY = 0.0f + strokeWidth / 2
        bottomY = viewHeight - strokeWidth / 2

        // super still sets the measured dimension; the geometry above depends only on the raw spec
        // sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
