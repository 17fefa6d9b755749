/*
 * Tests the content detail screen against the server's data: a video's labels, tags, difficulty
 * squares and related rows, and a content without difficulty. It also covers a serie's chapters
 * and labels once a chapter is partly seen, a recycled related row, and the rating dialog round
 * trip. The static helpers open detail for a content id, reach the activity's private binding by
 * reflection, read stored views and count filled squares; CastTest reuses detail's binding helper.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import app.content.model.ViewsModel;
import app.databinding2.ItemDetailTrainingBinding;
import app.databinding2.ActivityContentDetailBinding;
import app.databinding2.ActivityContentDetailBindingImpl;
import app.domain.usecase.ContentInteractor;
import app.domain.usecase.ViewsInteractor;
import app.ui.detail.DetailTrainingAdapter;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.dialog.CustomDialog;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A tall screen, so the list under the header gets room for its rows. */
@Config(qualifiers = "h800dp")
public class DetailTest extends AppTest {
    /** Opens the detail of the content as the server gives it to the logged-in user. */
    static ContentDetailActivity detail(String id) throws Exception {
        // Blocks on the interactor so the screen opens with the content model the logged-in user
        // gets; the caller must have logged in first.
        ContentModel content = KoinJavaComponent.get(ContentInteractor.class).loadContent(id).blockingGet();
        return open(ContentDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), content));
    }

    static ActivityContentDetailBindingImpl binding(ContentDetailActivity detail) {
        try {
            // Reads the private field named binding by reflection; if the field cannot be read,
            // every test using this helper fails with an AssertionError.
            java.lang.reflect.Field field = ContentDetailActivity.class.getDeclaredField("binding");
            field.setAccessible(true);
            return (ActivityContentDetailBindingImpl) field.get(detail);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static ViewsModel views(String id) {
        return KoinJavaComponent.get(ViewsInteractor.class).getViews(id).blockingGet();
    }

    static int filledSquares(ViewGroup squares) {
        int filled = 0;
        for (int i = 0; i < squares.getChildCount(); i++) {
            // Every square must have a ColorDrawable background or the cast fails. A square counts
            // as filled when its color equals color0.
            int color = ((ColorDrawable) squares.getChildAt(i).getBackground()).getColor();
            if (color == squares.getContext().getColor(R.color.color0)) filled++;
        }
        return filled;
    }

    @Test
    public void videoShowsRelatedStarsDifficultyAndStartLabel() throws Exception {
        login();
        ContentDetailActivity detail = detail("101");
        ActivityContentDetailBinding binding = binding(detail);
        await(() -> binding.relatedList.getAdapter().getItemCount() == 2);
        assertEquals("HIIT express", binding.titleText.getText().toString());
        assertEquals(detail.getString(R.string.start_training), binding.descriptionText.getText().toString());
        assertEquals(4, binding.tagsLayout.getChildCount());
        assertEquals(5, binding.headerTags.getChildCount());
        // Content 101 has five squares, three of them filled.
        assertEquals(3, filledSquares(binding.headerTags));
        assertTrue(binding.relatedList.isShown());

        await(() -> binding.relatedList.getChildAt(0) != null);
        binding.relatedList.getChildAt(0).performClick();
        assertEquals("102", nextActivity(detail).<ContentModel>getParcelableExtra("CONTENT_EXTRA").getId());
    }

    @Test
    public void contentWithoutDifficultyStaysOpen() throws Exception {
        // The difficulty is removed on the server before login, so detail receives content without
        // it; the screen must stay open and draw no squares.
        server.unset("101", "difficulty", false);
        login();
        ContentDetailActivity detail = detail("101");
        assertFalse(detail.isFinishing());
        assertEquals(0, binding(detail).headerTags.getChildCount());
    }

    @Test
    public void serieListsChaptersWithoutTrailerAndKeepTrainingLabel() throws Exception {
        login();
        KoinJavaComponent.get(ViewsInteractor.class)
                .updateViews("2011", new ViewsModel(600, 120, false, new Boolean[0], null)).blockingAwait();
        ContentDetailActivity detail = detail("201");
        ActivityContentDetailBinding binding = binding(detail);
        await(() -> binding.relatedList.getAdapter().getItemCount() == 3);
        assertEquals(detail.getString(R.string.keep_training), binding.descriptionText.getText().toString());
        assertEquals(detail.getString(R.string.training), binding.subtitleText.getText().toString());
        assertEquals(2, filledSquares(binding.headerTags));
    }

    @Test
    public void aRecycledRowDropsTheOldStars() throws Exception {
        login();
        ActivityContentDetailBinding binding = binding(detail("101"));
        await(() -> binding.relatedList.getAdapter().getItemCount() == 2);
        DetailTrainingAdapter adapter = (DetailTrainingAdapter) binding.relatedList.getAdapter();
        ContentModel c = adapter.getData().get(0);
        // Copies the first related content with the argument after type set to null. Rebinding a
        // holder that showed the original must leave its tags empty.
        BaseAdapter.BaseViewHolder holder = recycled(adapter, binding.relatedList, new ContentModel(c.id, c.name, c.description, c.category, c.subcategory, c.cover,
                c.thumbnail, c.personalTrainer, c.type, null, c.difficulty, c.resource, c.lastSecondSeen, c.isFinished, c.duration, c.children));
        assertEquals(0, ((ItemDetailTrainingBinding) holder.binding).tags.getChildCount());
    }

    @Test
    public void rateSendsTheChosenStars() throws Exception {
        login();
        ContentDetailActivity detail = detail("101");
        ActivityContentDetailBinding binding = binding(detail);
        binding.ratingText.performClick();
        CustomDialog[] dialog = new CustomDialog[1];
        await(() -> (dialog[0] = popup(detail)) != null && dialog[0].getView() != null);
        ViewGroup stars = (ViewGroup) dialog[0].getCustomView();
        // Child 4 is the fifth star, so the stored rating must become 5.
        stars.getChildAt(4).performClick();
        clickText(dialog[0].requireView(), detail.getString(R.string.accept));
        await(() -> views("101").getRating() != null);
        assertEquals(Integer.valueOf(5), views("101").getRating());

        // the next dialog opens with the new rating
        binding.ratingText.performClick();
        // Compares against the first dialog, so the check reads the dialog this click opened, and
        // verifies its binding starts at the new rating.
        await(() -> popup(detail) != null && popup(detail) != dialog[0] && popup(detail).getView() != null);
        assertEquals(Integer.valueOf(5), ((app.databinding2.StarsLayoutBinding)
                androidx.databinding.DataBindingUtil.bind(popup(detail).getCustomView())).getRatingValue().getValue());
    }
}
