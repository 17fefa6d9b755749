/*
 * Three duration ranges usable as filter options, each with a title string resource and an id from
 * "1" to "3". Display text is resolved through a Context and the icon comes from
 * Filter.FilterIcons. Every constant passes null as its category provider, so getCategoryProvider
 * returns null for each.
 */
package app.content.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galsato.contono.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public enum DurationType implements Filter {
    DURATION_1(R.string.duration_1, "1", null),
    DURATION_2(R.string.duration_2, "2", null),
    DURATION_3(R.string.duration_3, "3", null);

    public final Function1<Filter, FilterCategory> categoryProvider;
    public final String id;
    public final int titleRes;

    DurationType(int titleRes, String id, Function1<? super Filter, ? extends FilterCategory> categoryProvider) {
        this.titleRes = titleRes;
        this.id = id;
        // The cast narrows the wildcard type; for these constants the stored value is null.
        this.categoryProvider = (Function1<Filter, FilterCategory>) categoryProvider;
    }

    @Override
    public Function1<Filter, FilterCategory> getCategoryProvider() {
        return this.categoryProvider;
    }

    @Override
    public Drawable getIcon(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return Filter.FilterIcons.loadIcon(this, context);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getString(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The resource is resolved against the context's configuration, so the text follows the
        // current locale.
        String string = context.getString(this.titleRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(title)");
        return string;
    }
}
