// Stand-in for the ads SDK's banner view: an empty view, as there is no ad service here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows no ad: the stand-in has none to serve. */
    public void loadAd(AdRequest request) {
    }
}
