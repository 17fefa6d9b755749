/*
 * Sends one comment text and reports only whether it went through.
 */
package app.data.remote;

import io.reactivex.Completable;

public interface CommentRepository {
   /**
    * Success completes with no value; a failure arrives only as an error.
    */
   Completable sendComment(String comment);
}
