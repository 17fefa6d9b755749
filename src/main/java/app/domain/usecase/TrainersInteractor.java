/*
 * Trainer use cases over TrainersApi: paged listing and search, following or unfollowing by id,
 * and listing one trainer's content. Every method checks its String arguments for null and returns
 * the API's Single or Completable unchanged.
 */
package app.domain.usecase;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.TrainerResponse;
import app.data.remote.TrainersApi;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class TrainersInteractor {
    public final TrainersApi trainersRepository;

    public TrainersInteractor(TrainersApi trainersRepository) {
        Intrinsics.checkNotNullParameter(trainersRepository, "trainersRepository");
        this.trainersRepository = trainersRepository;
    }

    /**
     * The page is passed through unchecked, so zero or negative values reach the repository.
     */
    public final Single<TrainerResponse> getTrainers(int page) {
        return trainersRepository.getTrainers(page);
    }

    /**
     * The filter text and page go through as given, so an empty filter is sent like any other.
     */
    public final Single<TrainerResponse> searchTrainers(String filter, int page) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        return trainersRepository.searchTrainers(filter, page);
    }

    /**
     * Follow and unfollow take the id as a String.
     */
    public final Completable followTrainer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return trainersRepository.followTrainer(id);
    }

    public final Completable unfollowTrainer(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return trainersRepository.unfollowTrainer(id);
    }

    /**
     * The trainer id has a different parameter name here than in follow and unfollow, but it is
     * passed on the same way.
     */
    public final Single<List<ContentModel>> getTrainerContents(String idTrainer) {
        Intrinsics.checkNotNullParameter(idTrainer, "idTrainer");
        return trainersRepository.getTrainerContents(idTrainer);
    }
}
