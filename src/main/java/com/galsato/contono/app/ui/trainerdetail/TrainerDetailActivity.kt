/*
 * Shows one trainer passed in the launch intent. The trainer goes into the view model's LiveData,
 * which both the bound layout and the follow label follow, while the classes load separately into
 * the list. Follow changes go through TrainerFollowHandler, which the layout calls with the
 * trainer's id and current state.
 */
package com.galsato.contono.app.ui.trainerdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.AbstractTrainerDetailBinding
import app.presentation.ui.trainerdetail.TrainerDetailViewModel
import app.ui.base.CastActivity
import app.ui.detail.DetailTrainingAdapter
import com.galsato.contono.R
import com.galsato.contono.domain.model.ContentModel
import com.galsato.contono.domain.model.PersonalTrainerModel
import com.midatix.zappbase.app.ui.listener.BaseClickHandler
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Profile of the PersonalTrainerModel passed under TRAINER_EXTRA, its classes and follow / unfollow. */
class TrainerDetailActivity : CastActivity() {

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TrainerDetailViewModel>() }
    private lateinit var binding: AbstractTrainerDetailBinding
    /**
     * Created empty along with the activity and filled by update once the classes load; a tap
     * opens that content's detail.
     */
    private val adapter = DetailTrainingAdapter(arrayListOf(), object : BaseClickHandler<ContentModel> {
        override fun onItemClick(item: ContentModel) {
            startActivity(navigator.getContentDetailIntent(item))
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required: a launch without the extra, which only getCallingIntent sets, stops here with
        // a NullPointerException.
        val trainer = intent.getParcelableExtra<PersonalTrainerModel>(TRAINER_EXTRA)!!
        viewModel.trainer.value = trainer
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_trainer_detail, null, false)
        // Needed for the LiveData bound below to update the layout when the trainer changes.
        binding.lifecycleOwner = this
        binding.setTrainer(viewModel.trainer)
        binding.setListener(TrainerFollowHandler())
        binding.classesList.layoutManager = LinearLayoutManager(this)
        binding.classesList.adapter = adapter
        setContentView(binding.root)
        viewModel.trainer.observe(this) {
            // A following of null counts as not following, so the button offers to follow.
            binding.setFollowText(getString(if (it.following == true) R.string.unfollow else R.string.follow))
        }
        // one star view per rating point
        trainer.rating?.let { for (i in 1..it) View.inflate(this, R.layout.item_star, binding.starsLayout) }
        // Shown until the classes arrive; onReceived hides it after filling the list.
        showLoading()
        viewModel.loadClasses(trainer.id).observe(this, object : ResultObserver<List<ContentModel>>() {
            override fun onReceived(value: List<ContentModel>) {
                adapter.update(value)
                hideLoading()
            }
        })
    }

    inner class TrainerFollowHandler {
        fun toggleFollow(id: String, followed: Boolean?) {
            showLoading()
            // Observed with the activity as owner, so the result is dropped once the activity is
            // destroyed.
            viewModel.toggleFollow(id, followed).observe(this@TrainerDetailActivity, getEmptyEventObserver())
        }

        fun onBackClick() = onBackPressed()
    }

    companion object {
        private const val TRAINER_EXTRA = "TRAINER_EXTRA"

        fun getCallingIntent(context: Context, trainer: PersonalTrainerModel): Intent =
            Intent(context, TrainerDetailActivity::class.java).putExtra(TRAINER_EXTRA, trainer)
    }
}
