/*
 * Contract for a filter category: an id, a key, a sort order, a title resource, and a loader that
 * produces its options from an OptionsInteractor.
 */
package app.content.model;

import app.domain.usecase.OptionsInteractor;

import com.midatix.zappbase.domain.model.Idable;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface FilterCategory extends Idable {
    Function1<OptionsInteractor, Single<List<Filter>>> getItemsLoader();

    String getKey();

    int getOrder();

    int getTitle();
}
