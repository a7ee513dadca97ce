/*
 * Turns raw touches on a RecyclerView into item click and long-click callbacks. The constructor
 * wraps a GestureDetector. Its listener reports single tap-ups as handled and sends long presses
 * to the OnItemClickListener. onInterceptTouchEvent feeds events to that detector, and when the
 * detector reports a tap it finds the child under the touch, gets its adapter position and calls
 * onItemClick. Both paths find the item the same way, by the child view under the event
 * coordinates.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Helplines;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HelplineTouchListener implements RecyclerView.OnItemTouchListener
{
    GestureDetector gestureDetector2;
    private OnItemClickListener gestureDetector;

    public HelplineTouchListener(Context context, final RecyclerView recyclerView, final OnItemClickListener clickListener) {
        this.gestureDetector = clickListener;
        this.gestureDetector2 = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Returning true makes gestureDetector2.onTouchEvent report true on the
                // finger-lift event of a tap, which onInterceptTouchEvent uses as its click
                // signal.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child != null && HelplineTouchListener.this.gestureDetector != null) {
                    // getChildAdapterPosition can give RecyclerView.NO_POSITION (-1) for a child
                    // that is not bound to an adapter item, so listeners may get -1.
                    HelplineTouchListener.this.gestureDetector.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, final MotionEvent e) {
        final View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Because && stops early, the detector only sees events that land on a child while a
        // listener is set, so long presses are only detected from those events. Returning true
        // claims the touch stream from the RecyclerView.
        if (child != null && this.gestureDetector != null && this.gestureDetector2.onTouchEvent(e)) {
            this.gestureDetector.onItemClick(child, rv.getChildAdapterPosition(child));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(final RecyclerView rv, final MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
    }

    /**
     * Callback contract; both methods get the touched item view and its adapter position.
     */
    public interface OnItemClickListener
    {
        void onItemClick(final View view, final int position);

        void onItemLongClick(final View view, final int position);
    }
}
