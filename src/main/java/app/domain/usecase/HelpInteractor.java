package app.domain.usecase;

import app.data.remote.ContentRemoteDeleter;

import g.x.d.u;

import io.reactivex.Completable;

public final class HelpInteractor {
    public final ContentRemoteDeleter helpRepository;

    public HelpInteractor(ContentRemoteDeleter helpRepository) {
        u.e(helpRepository, "helpRepository");
        this.helpRepository = helpRepository;
    }

    /**
     * The comment text goes to the repository exactly as given, with no trimming and no
     * empty-string check.
     */
    public final Completable sendComment(String comment) {
        u.e(comment, "comment");
        return helpRepository.deleteContent(comment);
    }
}
