/*
 * Drives the categories tab. The first test opens a subcategory from the list and checks that the
 * training detail screen hosts a search whose category filter is fixed. The second checks that a
 * category row rebound to a category without subcategories leaves no subcategory list behind.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.category.CategoryAdapter;
import app.databinding2.CategoryBinding;
import app.databinding2.SearchLayoutBinding;
import app.navigation.MainTab;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.search.SearchFragment;
import com.galsato.contono.app.ui.train.detail.TrainingDetailActivity;
import com.galsato.contono.domain.model.CategoryModel;
import com.midatix.zappbase.app.ui.recyclerview.adapter.BaseAdapter;
import org.junit.Test;

public class CategoriesTest extends AppTest {
    @Test
    public void aSubcategoryOpensItsContentsWithTheCategoryLocked() throws Exception {
        login();
        MainActivity main = openMain(MainTab.CATEGORIES);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null);
        // The expected string joins each category with its subcategories, row by row; "Body and
        // mind", with Yoga then Pilates, is row 1.
        SearchTest.assertRows("FitnessHIITStrength,Body and mindYogaPilates,", list);
        RecyclerView subcategories = list.getChildAt(1).findViewById(R.id.recyclerview_subcategories);
        ((ViewGroup) SearchTest.laidOut(subcategories).getChildAt(0)).getChildAt(0).performClick();  // Yoga
        Intent next = nextActivity(main);
        assertEquals(TrainingDetailActivity.class.getName(), next.getComponent().getClassName());
        TrainingDetailActivity detail = open(next);
        SearchFragment[] f = new SearchFragment[1];
        // Waits for both the fragment and its view, because binding the search layout needs the
        // view.
        await(() -> (f[0] = (SearchFragment) detail.getSupportFragmentManager().findFragmentById(R.id.lContainer)) != null && f[0].getView() != null);
        SearchLayoutBinding b = DataBindingUtil.bind(f[0].requireView());
        await(() -> SearchTest.shown(b).equals("103"));
        await(() -> SearchTest.texts(b.filtersList).startsWith("Filters2,Body and mind,Yoga,"));
        // Child 1 of the filter list is the category filter. Tapping it must neither open a popup
        // nor change the results.
        SearchTest.laidOut(b.filtersList).getChildAt(1).performClick();  // locked: neither a popup nor cleared
        await(() -> true);
        assertNull(popup(detail));
        assertEquals("103", SearchTest.shown(b));
        // The first 28 characters are exactly "Filters2,Body and mind,Yoga," (9 + 14 + 5
        // characters), so the chips after them are not compared.
        assertEquals("Filters2,Body and mind,Yoga,", SearchTest.texts(b.filtersList).substring(0, 28));
    }

    @Test
    public void aRecycledRowDropsTheOldSubcategories() throws Exception {
        login();
        MainActivity main = openMain(MainTab.CATEGORIES);
        RecyclerView list = main.findViewById(R.id.recyclerview);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CategoryAdapter adapter = (CategoryAdapter) list.getAdapter();
        // The replacement category has null subcategories, so a holder first bound to a category
        // with subcategories must lose that adapter.
        BaseAdapter.BaseViewHolder holder = recycled(adapter, list, new CategoryModel("3", "Dance", null));
        assertNull(((CategoryBinding) holder.binding).subcategories.getAdapter());
    }
}
