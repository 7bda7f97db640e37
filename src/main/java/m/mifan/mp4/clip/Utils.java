package m.mifan.mp4.clip;

import android.util.TypedValue;
import android.view.View;

/**
 * Size helpers for the trim widgets.
 */
public class Utils {

    /**
     * dp to whole pixels at the view's screen density, e.g. 10 dp at density 2.0 gives 20.
     */
    public static int dp(View view, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.getResources().getDisplayMetrics());
    }
}
