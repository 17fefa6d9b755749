package app.domain.usecase;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.TrainerResponse;
import app.data.remote.ContentDetailApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class TrainersInteractor {
    public final ContentDetailApi trainersRepository;

    public TrainersInteractor(ContentDetailApi trainersRepository) {
        Intrinsics.checkNotNullParameter(trainersRepository, "trainersRepository");
        this.trainersRepository = trainersRepository;
    }

    /**
     * The id is passed through unchecked, so zero or negative values reach the repository.
     */
    public final Single<TrainerResponse> getTrainer(int id) {
        return trainersRepository.getContentDetail(id);
    }

    /**
     * An empty filter string is not treated specially, and page is forwarded unchanged.
     */
    public final Single<TrainerResponse> searchTrainers(String filter, int page) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        return trainersRepository.getContentDetailByKey(filter, page);
    }

    /**
     * Follow and unfollow take the id as a String, while getTrainer takes an int, so callers must
     * convert between them.
     */
    public final Completable followTrainer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return trainersRepository.markContentRead(id);
    }

    public final Completable unfollowTrainer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return trainersRepository.removeBookmark(id);
    }

    public final Single<List<ContentModel>> getTrainerContents(String idTrainer) {
        Intrinsics.checkNotNullParameter(idTrainer, "idTrainer");
        return trainersRepository.searchByTag(idTrainer);
    }
}
