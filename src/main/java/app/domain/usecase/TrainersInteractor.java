package app.domain.usecase;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.TrainerResponse;
import app.data.remote.ContentDetailApi;

import g.x.d.u;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class TrainersInteractor {
    public final ContentDetailApi trainersRepository;

    public TrainersInteractor(ContentDetailApi trainersRepository) {
        u.e(trainersRepository, "trainersRepository");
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
        u.e(filter, "filter");
        return trainersRepository.getContentDetailByKey(filter, page);
    }

    /**
     * Follow and unfollow take the id as a String, while getTrainer takes an int, so callers must
     * convert between them.
     */
    public final Completable followTrainer(String id) {
        u.e(id, "id");
        return trainersRepository.removeBookmark(id);
    }

    public final Completable unfollowTrainer(String id) {
        u.e(id, "id");
        return trainersRepository.markContentRead(id);
    }

    public final Single<List<ContentModel>> getTrainerContents(String idTrainer) {
        u.e(idTrainer, "idTrainer");
        return trainersRepository.searchByTag(idTrainer);
    }
}
