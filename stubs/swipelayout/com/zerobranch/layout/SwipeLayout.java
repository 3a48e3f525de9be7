// Replacement of the SwipeLayout library (com.zerobranch.layout.SwipeLayout) for this build: own
// code written from the callers (SharedUserListAdapter, ZonesListAdapter and their item
// layouts).
package com.zerobranch.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose top view can be dragged sideways to uncover the action views beneath it.
 *
 * <p>Without the library's own attributes the children are read by position: the last child is
 * the dragged view, drawn on top; a child placed with android:layout_gravity="end" (or "right") is
 * the right view, uncovered by swiping left, and one placed with "start" (or "left") is the left
 * view, uncovered by swiping right. A drag that ends past half the side view's width opens the
 * row; a shorter one springs back.
 */
public class SwipeLayout extends FrameLayout {

  /**
   * The direction of the swipe that opened the row: LEFT uncovers the right view.
   */
  public static final int LEFT = 1;

  public static final int RIGHT = 1 << 1;

  private final int touchSlop;

  private SwipeActionsListener actionsListener;

  private float downX;

  private float downY;

  private float startTranslation;

  private boolean dragging;

  /**
   * 0 when closed, otherwise LEFT or RIGHT.
   */
  private int openDirection;

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public void setOnActionsListener(SwipeActionsListener actionsListener) {
    this.actionsListener = actionsListener;
  }

  /**
   * Moves the dragged view back over the action views; the listener hears onClose when the row
   * was open.
   */
  public void close() {
    View draggedView = getDraggedView();
    if (draggedView != null) {
      // Jumps back at once, whereas the library slides the view back with an animation.
      draggedView.setTranslationX(0f);
    }
    settle(0);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startDrag(event);
        return false;
      case MotionEvent.ACTION_MOVE:
        startDragIfHorizontal(event);
        return dragging;
      default:
        dragging = false;
        return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    View draggedView = getDraggedView();
    if (draggedView == null) {
      return super.onTouchEvent(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startDrag(event);
        return true;
      case MotionEvent.ACTION_MOVE:
        startDragIfHorizontal(event);
        if (dragging) {
          float translation = startTranslation + event.getX() - downX;
          translation = Math.max(-sideWidth(Gravity.RIGHT), translation);
          translation = Math.min(sideWidth(Gravity.LEFT), translation);
          draggedView.setTranslationX(translation);
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          float translation = draggedView.getTranslationX();
          int rightWidth = sideWidth(Gravity.RIGHT);
          int leftWidth = sideWidth(Gravity.LEFT);
          if (translation < 0 && rightWidth > 0 && -translation > rightWidth / 2f) {
            // Snaps into place at once on release; the library animates the row open or shut.
            draggedView.setTranslationX(-rightWidth);
            settle(LEFT);
          } else if (translation > 0 && leftWidth > 0 && translation > leftWidth / 2f) {
            draggedView.setTranslationX(leftWidth);
            settle(RIGHT);
          } else {
            draggedView.setTranslationX(0f);
            settle(0);
          }
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  private void startDrag(MotionEvent event) {
    downX = event.getX();
    downY = event.getY();
    View draggedView = getDraggedView();
    startTranslation = draggedView == null ? 0f : draggedView.getTranslationX();
    dragging = false;
  }

  /**
   * Takes the gesture over once the finger has moved further sideways than up or down.
   */
  private void startDragIfHorizontal(MotionEvent event) {
    if (!dragging && isHorizontalDrag(event)) {
      dragging = true;
      if (getParent() != null) {
        getParent().requestDisallowInterceptTouchEvent(true);
      }
    }
  }

  private boolean isHorizontalDrag(MotionEvent event) {
    float dx = Math.abs(event.getX() - downX);
    float dy = Math.abs(event.getY() - downY);
    return dx > touchSlop && dx > dy;
  }

  /**
   * Records the new state and tells the listener when it changed.
   */
  private void settle(int direction) {
    if (direction == openDirection) {
      return;
    }
    openDirection = direction;
    if (actionsListener == null) {
      return;
    }
    if (direction == 0) {
      actionsListener.onClose();
    } else {
      actionsListener.onOpen(direction, false);
    }
  }

  private View getDraggedView() {
    int count = getChildCount();
    return count < 2 ? null : getChildAt(count - 1);
  }

  /**
   * The width of the side view on the given absolute side (Gravity.LEFT or Gravity.RIGHT), or 0
   * when there is none.
   */
  private int sideWidth(int side) {
    int count = getChildCount();
    for (int i = 0; i < count - 1; i++) {
      View child = getChildAt(i);
      int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
          getLayoutDirection());
      if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
        return child.getWidth();
      }
    }
    return 0;
  }

  /**
   * Hears the row open and close.
   */
  public interface SwipeActionsListener {
    /**
     * direction is LEFT or RIGHT; isContinuous is true when the whole row was swiped away, which
     * this layout does not do.
     */
    void onOpen(int direction, boolean isContinuous);

    void onClose();
  }
}
