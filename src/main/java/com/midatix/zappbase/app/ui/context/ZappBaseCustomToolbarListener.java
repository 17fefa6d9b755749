/*
 * Extends the toolbar contract with title, action button, custom back button, logo and reset
 * controls; callbacks are Kotlin functions invoked by the implementer.
 */
package com.midatix.zappbase.app.ui.context;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ZappBaseCustomToolbarListener extends ZappBaseToolbarListener
{
    void setTitle(CharSequence title);

    void setTitle(int idRes);

    void setSelectedButtonToolbar(boolean selected);

    void setButtonToolbar(int iconButton, Function0<Boolean> callback);

    void setCustomBackButtonToolbar(Drawable drawable, Function0<Unit> callback);

    void hideBackToolbar();

    void showLogoToolbar(boolean show);

    void clearToolbar();
}
