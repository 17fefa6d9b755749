/*
 * Contract for hosts exposing a Toolbar, overflow setup and a blocking loading indicator.
 */
package com.midatix.zappbase.app.ui.context;

import androidx.appcompat.widget.Toolbar;

public interface ZappBaseToolbarListener extends ZappBaseListener
{
    Toolbar getToolbar();

    void setToolbarOverflow();

    void showLoadingBlocking();
}
