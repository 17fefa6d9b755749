package com.midatix.zappbase.domain.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import g.x.d.u;

public interface Listable {

    Drawable getIcon(Context context);

    String getString(Context context);

    // Default implementation of getIcon for implementing classes
    final class DefaultImpls {
        public static Drawable getIcon(Listable listable, Context context){
            u.e(context, "context");
            return null;
        }
    }

}
