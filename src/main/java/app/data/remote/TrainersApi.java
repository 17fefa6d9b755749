/*
 * Pages through trainers, optionally narrowed by a filter string, follows and unfollows one
 * trainer by id, and lists the contents of a given trainer.
 */
package app.data.remote;

import com.galsato.contono.domain.model.ContentModel;

import app.content.model.TrainerResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface TrainersApi {
   /**
    * Looks trainers up by an int page, while the other methods take String ids.
    */
   Single<TrainerResponse> getTrainers(int page);

   /**
    * Gives the same page result as getTrainers, narrowed by the filter string.
    */
   Single<TrainerResponse> searchTrainers(String filter, int page);

   Completable unfollowTrainer(String id);

   Completable followTrainer(String id);

   Single<List<ContentModel>> getTrainerContents(String idTrainer);
}
