/*
 * Abstract holder for the help screen's bound views and its actions handler; setting the handler
 * is left to the concrete binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galsato.contono.app.ui.help.HelpActivity;

public abstract class HelpBinding extends ViewDataBinding {
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final TextView contactUs;
    @NonNull
    public final TextView questions;
    @Bindable
    public HelpActivity.Actions handler;

    /**
     * Receives six views in layout order. Only the description field, the contact-us text and the
     * questions text are stored as fields.
     */
    public HelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          EditText description,
                          TextView contactUsTitle,
                          TextView contactUs,
                          TextView questionDescription,
                          TextView questionTitle,
                          TextView questions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = description;
        this.contactUs = contactUs;
        this.questions = questions;
    }

    /**
     * Implementations store the handler; clicks read it later.
     */
    public abstract void setHandler(@Nullable HelpActivity.Actions handler);
}
