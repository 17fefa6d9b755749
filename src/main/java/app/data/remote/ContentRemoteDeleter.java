package app.data.remote;

import io.reactivex.Completable;

public interface ContentRemoteDeleter {
   /**
    * Success completes with no value; a failure arrives only as an error.
    */
   Completable deleteContent(String id);
}
