/*
 * Stand-in for Fresco's SimpleDraweeView. Fresco is served but cannot run under Robolectric here
 * (its SoLoader / native memory parts fail), so this is an ImageView
 * whose setImageURI(Uri) hands the loading to Picasso 2.5.2.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class SimpleDraweeView extends ImageView {

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the image at uri (http, file, content or resource) into this view. */
    @Override
    public void setImageURI(Uri uri) {
        Picasso.with(getContext()).load(uri).into(this);
    }
}
