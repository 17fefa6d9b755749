/*
 * trainer holds the PersonalTrainerModel the screen shows. loadClasses and toggleFollow run their
 * interactor calls on the io scheduler and expose the outcome as LiveData. toggleFollow also
 * updates the held trainer when the call completes.
 */
package app.presentation.ui.trainerdetail

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.TrainersInteractor
import com.galsato.contono.domain.model.PersonalTrainerModel
import com.midatix.zappbase.app.ext.rx.ResultExtKt
import com.midatix.zappbase.app.ext.rx.toLiveData
import com.midatix.zappbase.app.ui.context.ZappBaseViewModel

class TrainerDetailViewModel(private val trainersInteractor: TrainersInteractor) : ZappBaseViewModel() {
    val trainer = MutableLiveData<PersonalTrainerModel>()

    /** The trainer's classes: GET /content, page 1, size 10. */
    fun loadClasses(id: String) =
        ResultExtKt.toResult(trainersInteractor.getTrainerContents(id), schedulerProvider.io()).toLiveData()

    /** Follows or unfollows; once the server accepts, the trainer takes the new state. */
    fun toggleFollow(id: String, followed: Boolean?) =
        ResultExtKt.toResult(
            (if (followed == true) trainersInteractor.unfollowTrainer(id) else trainersInteractor.followTrainer(id))
                .doOnComplete { trainer.value?.let { it.following = followed != true; trainer.postValue(it) } },
            schedulerProvider.io()
        ).toLiveData()
}
