/*
 * Contract for items shown in a list: each supplies its text through getString and an icon through
 * getIcon, whose default checks that context is not null and then returns null.
 */
package com.midatix.zappbase.domain.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public interface Listable {

    default Drawable getIcon(Context context) {
        return DefaultImpls.getIcon(this, context);
    }

    String getString(Context context);

    // Default implementation of getIcon for implementing classes
    final class DefaultImpls {
        public static Drawable getIcon(Listable listable, Context context){
            Intrinsics.checkNotNullParameter(context, "context");
            return null;
        }
    }

}
