/*
 * Sends a comment to the backend as a JSON POST and reports only whether it succeeded. The JSON
 * key and the contact URL come from ApiEndpoints.
 */
package app.content.trainer;

import com.google.gson.JsonObject;

import app.data.remote.CommentRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class CommentRepositoryImpl extends ApiEndpoints implements CommentRepository {
    public final RestRepository restRepository;

    public CommentRepositoryImpl(RestRepository restRepository) {
        Intrinsics.checkNotNullParameter(restRepository, "restRepository");
        this.restRepository = restRepository;
    }

    @Override
    public Completable sendComment(String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(getCommentKey(), comment);
        // ignoreElement drops the response body, so subscribers see only completion or the
        // request's error.
        Completable ignoreElement = this.restRepository.postJson(getContactUrl(), jsonObject).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(ignoreElement, "restRepository.postJson(\u2026, params).ignoreElement()");
        return ignoreElement;
    }
}
