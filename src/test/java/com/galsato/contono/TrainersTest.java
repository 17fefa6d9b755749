/*
 * Tests the trainers list and the trainer detail screens. openTrainers logs in and opens the list
 * through the app's navigator, then waits until it holds three trainers. row scrolls to a position
 * and binds that row once the layout manager has created it. The follow test reads the trainer
 * back through the app's own interactor to see what the server now keeps. The last test inflates
 * layouts with no data to check that they bind without a trainer.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.cast.AppNavigator;
import app.databinding2.AbstractTrainerDetailBinding;
import app.databinding2.PersonalTrainerItemBinding;
import app.databinding2.TrainerDetailBinding;
import app.domain.usecase.TrainersInteractor;
import app.trainer.TrainerAdapter;
import com.galsato.contono.app.ui.trainerdetail.TrainerDetailActivity;
import com.galsato.contono.app.ui.trainers.TrainersActivity;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;

public class TrainersTest extends AppTest {

    private TrainersActivity openTrainers() throws Exception {
        login();
        TrainersActivity trainers = open(KoinJavaComponent.get(AppNavigator.class).getTrainersIntent());
        // Data arrives asynchronously, so the item count is polled until all three trainers are
        // in.
        await(() -> trainers.getAdapter().getItemCount() == 3);
        return trainers;
    }

    private static PersonalTrainerItemBinding row(TrainersActivity trainers, int position) {
        RecyclerView list = trainers.binding.recyclerview;
        // The layout manager has no view for the position until the scroll is laid out, so the
        // test waits before binding.
        list.scrollToPosition(position);
        await(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return DataBindingUtil.bind(list.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void listsTrainersInTwoColumnsSearchesAndOpensDetail() throws Exception {
        TrainersActivity trainers = openTrainers();
        // The list is a grid with two columns.
        assertEquals(2, ((GridLayoutManager) trainers.binding.recyclerview.getLayoutManager()).getSpanCount());
        PersonalTrainerItemBinding first = row(trainers, 0);
        assertEquals("Laura Gomez", first.descriptionText.getText().toString());
        // The row holds one view per specialty of the first trainer.
        assertEquals(5, first.specialtiesLayout.getChildCount());

        trainers.binding.searchInput.setText("sara");
        // The search runs on the keyboard's search action and narrows the list to the one trainer
        // matching "sara".
        trainers.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> trainers.getAdapter().getItemCount() == 1);
        PersonalTrainerItemBinding sara = row(trainers, 0);
        assertEquals("Sara Ruiz", sara.descriptionText.getText().toString());

        sara.getRoot().performClick();
        Intent detail = nextActivity(trainers);
        assertEquals(TrainerDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void listPagesOnAsItScrolls() throws Exception {
        server.copy("1", 30, true);  // 33 trainers: a second page of 30
        login();
        TrainersActivity trainers = open(KoinJavaComponent.get(AppNavigator.class).getTrainersIntent());
        // The first page stops at 30 trainers.
        await(() -> trainers.getAdapter().getItemCount() == 30);
        // Bringing up row 29, the last one, reaches the end of the list and loads the other three.
        row(trainers, 29);  // the end of the list asks for the next page
        await(() -> trainers.getAdapter().getItemCount() == 33);
    }

    @Test
    public void detailShowsTrainerAndClassesAndFollowsAsServerKeeps() throws Exception {
        TrainersActivity trainers = openTrainers();
        row(trainers, 0).getRoot().performClick();
        TrainerDetailActivity detail = open(nextActivity(trainers));
        // The detail's binding root is the grandparent of llAbout.
        View root = (View) detail.findViewById(R.id.llAbout).getParent().getParent();
        TrainerDetailBinding binding = DataBindingUtil.bind(root);
        RecyclerView classes = binding.classesList;
        await(() -> classes.getAdapter().getItemCount() == 3);
        assertEquals("Laura Gomez", binding.nameView.getText().toString());
        // mboundView fields are views that have no id, read here by their generated names.
        assertEquals("Sweat now, smile later", binding.mboundView4.getText().toString());
        assertEquals("HIIT and strength coach.", binding.mboundView6.getText().toString());
        assertEquals("Professional number: CV-1021", binding.mboundView7.getText().toString());
        assertEquals(5, binding.starsLayout.getChildCount());
        TextView follow = detail.findViewById(R.id.tvFollow);
        // The button starts as follow because the trainer is not yet followed.
        assertEquals(detail.getString(R.string.follow), follow.getText().toString());

        follow.performClick();
        await(() -> detail.getString(R.string.unfollow).equals(follow.getText().toString()));
        // Each tap changes both the label and the following flag the server keeps, which is read
        // back through the interactor.
        assertEquals(Boolean.TRUE, serverTrainer("1").getFollowing());

        follow.performClick();
        await(() -> detail.getString(R.string.follow).equals(follow.getText().toString()));
        assertEquals(Boolean.FALSE, serverTrainer("1").getFollowing());
    }

    @Test
    public void rowsBindWithoutATrainerAndARecycledRowDropsTheOldStars() throws Exception {
        TrainersActivity trainers = openTrainers();
        LayoutInflater inflater = LayoutInflater.from(trainers);
        // A row inflated and bound with no trainer must bind without throwing, and so must a
        // detail layout given an empty LiveData.
        PersonalTrainerItemBinding empty = DataBindingUtil.inflate(inflater, R.layout.item_trainer, null, false);
        empty.executePendingBindings();
        AbstractTrainerDetailBinding emptyDetail = DataBindingUtil.inflate(inflater, R.layout.activity_trainer_detail, null, false);
        emptyDetail.setTrainer(new MutableLiveData<>());
        emptyDetail.executePendingBindings();

        TrainerAdapter adapter = trainers.getAdapter();
        PersonalTrainerModel rated = adapter.getData().get(0);
        // The holder comes back bound to a trainer whose specialties are null, after showing the
        // rated first trainer. Its specialties layout must then be empty, with no views left over
        // from the earlier binding.
        BaseAdapter.BaseViewHolder holder = recycled(adapter, trainers.binding.recyclerview,
                new PersonalTrainerModel("9", "New trainer", null, null, null, null, null, rated.getDefaultImage(), null));
        assertEquals(0, ((PersonalTrainerItemBinding) holder.binding).specialtiesLayout.getChildCount());
    }

    /** The trainer as GET /personalTrainers now gives it, through the app's interactor. */
    private static PersonalTrainerModel serverTrainer(String id) {
        // Only page 1 is read, so the method gives null when the id is not on that page.
        for (PersonalTrainerModel t : KoinJavaComponent.get(TrainersInteractor.class).getTrainers(1).blockingGet().getItems())
            if (t.getId().equals(id)) return t;
        return null;
    }
}
