/*
 * Shows and hides a view by animating its layout height, then reports completion through an
 * optional AnimationCallback. Both expand overloads make the view visible and grow it from zero;
 * collapse shrinks it from its current height and sets GONE once the animation ends. slideAnimator
 * drives every frame by writing the animated value into the view's layout params.
 */
package com.pb.pulsegps.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View

object HideShowViewUtil {

    interface AnimationCallback {
        fun ended()
    }

    /**
     * The measure result is not used here; the height argument alone sets the final size in
     * pixels.
     */
    fun expand(view: View, callback: AnimationCallback?, height: Int) {
        view.visibility = View.VISIBLE
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val animation = slideAnimator(view, 0, height)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // ValueAnimator also calls onAnimationEnd after a cancel, so the callback fires in
            // that case too.
            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.VISIBLE
                callback?.ended()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animation.start()
    }

    fun expand(view: View, callback: AnimationCallback?) {
        view.visibility = View.VISIBLE
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Measuring with UNSPECIFIED specs lets the view report its content's natural height, free
        // of parent limits; content needing 240 px animates from 0 to 240.
        var targtetHeight: Int = view.measuredHeight

        val animation = slideAnimator(view, 0, targtetHeight)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.VISIBLE
                callback?.ended()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animation.start()
    }

    fun collapse(view: View, callback: AnimationCallback?) {
        // Starts from the laid-out height, so a view that has not been laid out yet animates from
        // 0 to 0.
        val animation = slideAnimator(view, view.height, 0)
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                view.visibility = View.GONE
                callback?.ended()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animation.start()
    }


    // Animates the view's layout height from start to end.
    private fun slideAnimator(v: View, start: Int, end: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)

        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val layoutParams = v.layoutParams
            // Reassigning layoutParams requests a new layout on every frame, and the last value
            // stays afterwards as a fixed pixel height.
            layoutParams.height = value
            v.layoutParams = layoutParams
        }
        return animator
    }
}
