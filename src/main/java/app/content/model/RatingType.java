/*
 * Five rating levels usable as filter options, each with a title string resource and an id from
 * "1" to "5". Display text is resolved through a Context and the icon comes from
 * Filter.FilterIcons. Every constant passes null as its category provider, so getCategoryProvider
 * returns null for all five.
 */
package app.content.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galsato.contono.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public enum RatingType implements Filter {
    RATE_1(R.string.rating_1, "1", null),
    RATE_2(R.string.rating_2, "2", null),
    RATE_3(R.string.rating_3, "3", null),
    RATE_4(R.string.rating_4, "4", null),
    RATE_5(R.string.rating_5, "5", null);

    public final Function1<Filter, FilterCategory> categoryProvider;
    public final String id;
    public final int titleRes;

    RatingType(int titleRes, String id, Function1<? super Filter, ? extends FilterCategory> categoryProvider) {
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
