package devlight.io.library.ntb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the NavigationTabBar view library, which no registry serves. The app only declares
 * a field of this type, so it is an empty view.
 */
public class NavigationTabBar extends View {

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
