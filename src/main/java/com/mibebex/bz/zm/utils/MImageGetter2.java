/*
 * Lets Html.fromHtml show remote images in a TextView. getDrawable has to return a drawable at
 * once, so it returns an empty level list, and the Glide callback later fills it, sizes it and
 * makes the text view lay out again.
 */
package com.mibebex.bz.zm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Html image getter: each img starts as an empty drawable, Glide loads the source, and the text
 * view is refreshed once the picture is in.
 */
public class MImageGetter2 implements Html.ImageGetter {

    private final TextView container;
    private final Context context;

    public MImageGetter2(TextView text, Context context) {
        this.container = text;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // This drawable goes into the text straight away; with no level added and no bounds set,
        // it takes no space until the bitmap arrives.
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The order matters: add the bitmap as level 1, size the bounds to the bitmap, and
                // only then switch to that level so the bitmap is drawn.
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                // Setting the same text again makes the TextView measure and draw with the
                // drawable's new bounds.
                container.setText(container.getText());
            }
        });
        return drawable;
    }
}
