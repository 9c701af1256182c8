// Stand-in for the Audience Network ad SDK; there is no ad server here, so no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
