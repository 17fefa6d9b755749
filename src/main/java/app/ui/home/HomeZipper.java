/*
 * Pairs the home data with the keep-training list so that Single.zip can deliver both to
 * HomeViewModel as one value.
 */
package app.ui.home;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.HomeContent;

import kotlin.Pair;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class HomeZipper
        implements BiFunction<HomeContent, List<ContentModel>, Pair<HomeContent, List<ContentModel>>> {
    public static final HomeZipper INSTANCE = new HomeZipper();

    /**
     * Builds a new Pair from the arguments in the same order: first the home data, second the
     * list.
     */
    @Override
    public final Pair<HomeContent, List<ContentModel>> apply(HomeContent home, List<ContentModel> keepTraining) {
        return new Pair<>(home, keepTraining);
    }
}
