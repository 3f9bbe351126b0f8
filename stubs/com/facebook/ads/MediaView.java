// Stand-in for Meta Audience Network 6.x (no registry serves a usable version): the view of a native ad's icon or
// main media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MediaView extends RelativeLayout {
    /**
     * An empty layout, while the library's view renders the ad's image or video.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
