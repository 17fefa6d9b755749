/*
 * Contract for a selectable filter option: it can be listed, has an id, and exposes a function
 * that maps the option to its FilterCategory. The enum implementations pass null for that
 * function.
 */
package app.content.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.midatix.zappbase.domain.model.Idable;
import com.midatix.zappbase.domain.model.Listable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface Filter extends Listable, Idable {

    Function1<Filter, FilterCategory> getCategoryProvider();

    // Default icon lookup shared by the filter enums.
    public final class FilterIcons {
        /**
         * Static, so each enum constant can forward getIcon here. It checks only the context, not
         * the filter, before delegating to Listable's default.
         */
        public static Drawable loadIcon(Filter filter, Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return Listable.DefaultImpls.getIcon(filter, context);
        }
    }
}
