/*
 * Five difficulty levels usable as filter options, each with a title string resource and an id
 * from "1" to "5". Display text comes from resolving the title resource through a Context. The
 * icon comes from the shared Filter.FilterIcons helper. Every constant passes null as its category
 * provider, so getCategoryProvider returns null for all five.
 */
package app.content.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galsato.contono.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public enum DifficultyType implements Filter {
    DIFFICULTY_1(R.string.difficulty_1, "1", null),
    DIFFICULTY_2(R.string.difficulty_2, "2", null),
    DIFFICULTY_3(R.string.difficulty_3, "3", null),
    DIFFICULTY_4(R.string.difficulty_4, "4", null),
    DIFFICULTY_5(R.string.difficulty_5, "5", null);

    public final Function1<Filter, FilterCategory> categoryProvider;
    public final String id;
    public final int titleRes;

    DifficultyType(int titleRes, String id, Function1<? super Filter, ? extends FilterCategory> categoryProvider) {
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
