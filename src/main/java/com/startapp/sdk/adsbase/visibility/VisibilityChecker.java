/*
 * Tells whether a shown view has at least minVisibility percent of its area visible.
 */
package com.startapp.sdk.adsbase.visibility;

import android.graphics.Rect;
import android.view.View;

final class VisibilityChecker {
    static boolean isVisible(View view, int minVisibility) {
        Rect rect = new Rect();
        long area = view == null ? 0 : (long) view.getWidth() * view.getHeight();
        // Cross-multiplied by 100, so 30x10 visible of 40x10 passes at 75.
        return area > 0 && view.isShown() && view.getGlobalVisibleRect(rect)
                && rect.width() * rect.height() * 100L >= area * minVisibility;
    }
}
