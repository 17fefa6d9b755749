/*
 * Sends a help comment through CommentRepository and returns its Completable as is.
 */
package app.domain.usecase;

import app.data.remote.CommentRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class HelpInteractor {
    public final CommentRepository helpRepository;

    public HelpInteractor(CommentRepository helpRepository) {
        Intrinsics.checkNotNullParameter(helpRepository, "helpRepository");
        this.helpRepository = helpRepository;
    }

    /**
     * Only null is rejected, by throwing before any Completable is built; an empty comment is
     * still sent.
     */
    public final Completable sendComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        return helpRepository.sendComment(comment);
    }
}
