/*
 * Home screen use cases over HomeRepository: one call returns the full home payload and one
 * returns the list of content to keep watching, each unchanged.
 */
package app.domain.usecase;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.HomeContent;
import app.data.remote.HomeRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

import java.util.List;

public final class HomeInteractor {
    public final HomeRepository homeRepository;

    public HomeInteractor(HomeRepository homeRepository) {
        Intrinsics.checkNotNullParameter(homeRepository, "homeRepository");
        this.homeRepository = homeRepository;
    }

    /**
     * Despite the general name, this returns only the repository's keep-watching list, not the
     * payload that getHomeData returns.
     */
    public final Single<List<ContentModel>> getHomeContents() {
        return homeRepository.getKeepWatching();
    }

    public final Single<HomeContent> getHomeData() {
        return homeRepository.getHome();
    }
}
