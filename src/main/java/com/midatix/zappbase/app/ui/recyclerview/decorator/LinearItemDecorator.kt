/*
 * Draws a 1dp separator line under RecyclerView items laid out by a LinearLayoutManager, skipping
 * the first headersCount adapter positions. getItemOffsets reserves the space: horizontal insets
 * and a bottom gap as tall as the stroke width. onDraw then paints the line along each visible
 * child's bottom edge. Both methods read the same lazily built paint, so the gap and the line
 * thickness stay matched.
 */
package com.midatix.zappbase.app.ui.recyclerview.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midatix.zappbase.R

/**
 * RecyclerView separator decorator
 */
class LinearItemDecorator(
    context: Context,
    val padding: Float = 0f,
    val headersCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * Stroke width is 1dp converted to pixels, for example 3px on a display with density 3. The
     * bottom offset truncates this value to an int.
     */
    val paint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_linear_item_decorator)
            strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                context.resources.displayMetrics
            )
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        // A nonzero padding sets both side insets. Otherwise the parent's own left and right
        // padding are reused: padding 0 with parent padding 16px and 8px gives insets of 16 and 8.
        val paddingStartEnd = if (padding != 0f) {
            padding to padding
        } else {
            parent.paddingLeft.toFloat() to parent.paddingRight.toFloat()
        }

        // Header positions below headersCount get no offset. A position of -1, meaning no adapter
        // position, also falls here whenever headersCount is zero or more.
        if (itemPosition >= headersCount && itemPosition < state.itemCount) {
            outRect.set(
                paddingStartEnd.first.toInt(),
                0,
                paddingStartEnd.second.toInt(),
                paint.strokeWidth.toInt()
            )
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This cast throws ClassCastException if the RecyclerView uses any other layout manager.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        // size leaves out the last attached child, so with 5 children i runs from 0 to 3.
        val size = parent.childCount - 1
        for (i in 0 until size) {
            // Child i is taken to be adapter position firstItemPosition + i. With first visible 2
            // and headersCount 3, only child 0 is skipped.
            if (i + firstItemPosition >= headersCount) {
                val view = parent.getChildAt(i)
                if ((view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition < state.itemCount)
                    c.drawLine(
                        view.left.toFloat(), view.bottom.toFloat(),
                        view.right.toFloat(), view.bottom.toFloat(),
                        paint
                    )
            }
        }
    }
}
