/*
 * A single shared touch listener that passes every touch event to MainActivity.consumeTouch and
 * returns true, marking each event as handled.
 */
package app.info;

import android.view.MotionEvent;
import android.view.View;

import priveria.radioone.MainActivity;

public final class TouchListener implements View.OnTouchListener {
    public static final TouchListener INSTANCE = new TouchListener();

    private TouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity.consumeTouch(view, motionEvent);
        return true;
    }
}
