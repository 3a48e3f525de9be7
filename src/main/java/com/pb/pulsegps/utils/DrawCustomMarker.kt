/*
 * A View that draws the geo_fence_circle vector drawable, turned into a bitmap by AppUtils,
 * centred within the view's bounds.
 */
package com.pb.pulsegps.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.pb.pulsegps.R

class DrawCustomMarker(context: Context) : View(context) {

    override fun draw(canvas: Canvas) {
        // Calling super first draws the background, so the bitmap is painted on top of it.
        super.draw(canvas)
        val width: Int = width
        val height: Int = height

        val paint = Paint()
        paint.color = resources.getColor(R.color.trans)
        paint.strokeWidth = 1f
        paint.isAntiAlias = true

        val bitmap = AppUtils.getBitmapFromVectorDrawable(
            this.context,
            R.drawable.geo_fence_circle
        )

        // Each offset is (view size − bitmap size) / 2 with integer division; a 100 px wide view
        // and a 41 px bitmap give 29. A bitmap larger than the view gets a negative offset and is
        // clipped on both sides.
        canvas.drawBitmap(
            bitmap, ((width - bitmap.width) / 2).toFloat(),
            ((height - bitmap.height) / 2).toFloat(), null
        )
    }
}
