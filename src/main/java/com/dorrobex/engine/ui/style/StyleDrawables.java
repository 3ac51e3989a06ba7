/*
 * Returns a drawn checkbox drawable for type 1 and null for any other type. The checkbox follows
 * state_checked in the view's drawable state and redraws only when that flag changes. It draws a
 * square outline inset by 10% and adds a two-segment tick when checked. All sizes scale with the
 * smaller side of the bounds.
 */
package com.dorrobex.engine.ui.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.StateSet;

import com.dorrobex.engine.ui.style.drawable.StyleDrawable;

public class StyleDrawables {

    public static StyleDrawable create(int type) {
        return type == 1 ? new CheckBoxDrawable() : null;
    }

    /**
     * 复选框: 方框, 选中时加勾
     */
    private static class CheckBoxDrawable extends StyleDrawable {

        private static final int[] CHECKED = {android.R.attr.state_checked};
        private boolean checked;

        @Override
        public boolean isStateful() {
            return true;
        }

        @Override
        protected boolean onStateChange(int[] state) {
            // stateSetMatches is true when the state contains state_checked; returning false when
            // the flag is unchanged tells the caller no redraw is needed.
            boolean now = StateSet.stateSetMatches(CHECKED, state);
            if (now == checked) {
                return false;
            }
            checked = now;
            invalidateSelf();
            return true;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The box is left-aligned and centred only vertically, e.g. bounds 60 wide and 100
            // tall give s=60, y=top+20, a stroke of 5, and a square from 6 to 54 past x and y.
            float s = Math.min(b.width(), b.height());
            float x = b.left, y = b.top + (b.height() - s) / 2;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(s / 12);
            canvas.drawRect(x + s * .1f, y + s * .1f, x + s * .9f, y + s * .9f, paint);
            if (checked) {
                // The tick runs from (25%,50%) to (45%,70%) and then to (75%,30%) of s; drawLines
                // takes separate point pairs, so the middle point appears twice.
                canvas.drawLines(new float[]{x + s * .25f, y + s * .5f, x + s * .45f, y + s * .7f,
                        x + s * .45f, y + s * .7f, x + s * .75f, y + s * .3f}, paint);
            }
        }
    }
}
