package com.galsato.contono.app.ui.cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The Cast framework's expanded controller for the media playing on the receiver.
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
