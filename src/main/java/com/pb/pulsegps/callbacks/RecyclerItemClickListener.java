/*
 * Watches a RecyclerView's touch stream through a GestureDetector whose only job is to recognise a
 * single tap. onInterceptTouchEvent feeds each event to the detector and, on a tap, finds the row
 * under the event's point. It then calls OnItemClickListener with that row and its adapter
 * position. onTouchEvent and onRequestDisallowInterceptTouchEvent do nothing, because the
 * intercept method never claims the gesture.
 */
package com.pb.pulsegps.callbacks;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView row with the row's view and adapter position. Scrolls
 * and flings are not taps, so they reach the list as usual.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // Only this callback returns true, so the detector signals a tap and not a scroll
                // or fling it also recognises.
                return true;
            }
        });
    }

    /**
     * The tap is looked up on the row under the finger. A tap between rows, or on a row that has
     * no adapter position yet, reports nothing. The event is never consumed, so the row's own
     * click listeners still run.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent e) {
        // Every event goes to the detector, so it sees the whole gesture from its down event.
        boolean isTap = gestureDetector.onTouchEvent(e);
        // The row is found from the same event's coordinates, which for a tap are where the finger
        // lifted.
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        if (isTap && childView != null && listener != null) {
            int position = view.getChildAdapterPosition(childView);
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(childView, position);
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
