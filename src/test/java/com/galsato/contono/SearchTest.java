/*
 * Tests the search tab of the main screen: typed text, filter chips with popup choices, recent
 * searches, paging of results and back handling. openSearch opens main on SEARCH, finds the
 * fragment placed in the tab's container and stores main, search and binding in shared fields.
 * pick, dialog and type then use those fields, so openSearch must run first in each test. Results
 * are compared as space-joined content ids taken from the adapter's data. Chips and recent
 * searches are compared as comma-ended row texts, read from views laid out on a 4000-pixel square
 * so that every row is bound.
 */
package com.galsato.contono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding2.SearchLayoutBinding;
import app.navigation.MainTab;
import app.ui.detail.DetailTrainingAdapter;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.search.SearchFragment;
import com.galsato.contono.domain.model.ContentModel;
import com.midatix.zappbase.app.ui.dialog.CustomDialog;
import com.midatix.zappbase.databinding.DialogCustomBinding;
import org.junit.Test;

public class SearchTest extends AppTest {
    MainActivity main;
    SearchFragment search;
    SearchLayoutBinding binding;

    /** Main on the SEARCH tab; returns the binding of the SearchFragment shown in the tab's container. */
    SearchLayoutBinding openSearch() {
        main = openMain(MainTab.SEARCH);
        await(() -> {
            ViewGroup box = main.findViewById(R.id.lContainer);
            // The assignment inside the condition keeps the fragment once the container's first
            // child belongs to one.
            return box != null && box.getChildCount() > 0 && (search = FragmentManager.findFragment(box.getChildAt(0))) != null;
        });
        // binding is replaced on every call, so after reopening search the helpers act on the new
        // screen.
        return binding = DataBindingUtil.bind(search.requireView());
    }

    /** The ids of the contents the results list shows, in order. */
    static String shown(SearchLayoutBinding b) {
        StringBuilder s = new StringBuilder();
        // Reads the adapter's data rather than its views, so rows that are not laid out still
        // count; an empty list gives "".
        for (ContentModel c : ((DetailTrainingAdapter) b.emptyList.getAdapter()).getData()) s.append(c.getId()).append(' ');
        return s.toString().trim();
    }

    /** Lays out a list as on a large screen, so every row is bound, and returns it. */
    static <T extends View> T laidOut(T v) {
        // EXACTLY specs force the full 4000 by 4000 size whatever the view asks for, so a
        // RecyclerView creates a row for every item that fits.
        v.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 4000, 4000);
        await(() -> true);
        return v;
    }

    /** The texts of a list's rows, each ended by a comma. */
    static String texts(RecyclerView list) {
        laidOut(list);
        StringBuilder s = new StringBuilder();
        // Only attached child rows are read, giving for example "Filters0,Categories,...".
        for (int i = 0; i < list.getChildCount(); i++) s.append(text(list.getChildAt(i))).append(',');
        return s.toString();
    }

    /** Waits until the list shows these rows (its data arrives from the server stand-in). */
    static void assertRows(String expected, RecyclerView list) {
        try {
            await(() -> expected.equals(texts(list)));
        } catch (AssertionError timedOut) {
            assertEquals(expected, texts(list));
        }
    }

    /** A view's text, or its children's texts joined. */
    static String text(View v) {
        // A TextView, buttons included, ends the recursion with its own text; any other view that
        // is not a group adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Taps the filter chip at this position and picks the row with this text in its popup. */
    void pick(int chip, String row) {
        // Chips exist only once the options have loaded, so the test waits before using the index.
        await(() -> laidOut(binding.filtersList).getChildAt(chip) != null);  // the rows come from GET /options
        binding.filtersList.getChildAt(chip).performClick();
        await(() -> dialog() != null && dialog().getView() != null);
        // The popup's list is reached through a binding of the dialog's view.
        RecyclerView rows = ((DialogCustomBinding) DataBindingUtil.bind(dialog().getView())).rvDialog;
        laidOut(rows);
        // Every row whose text matches is tapped. The click goes to the first view with a
        // listener, found by following first children down from the row, since the row itself may
        // have none.
        for (int i = 0; i < rows.getChildCount(); i++) if (text(rows.getChildAt(i)).equals(row)) {
            View v = rows.getChildAt(i);
            while (!v.hasOnClickListeners()) v = ((ViewGroup) v).getChildAt(0);
            v.performClick();
        }
        // Picking a row closes the popup; waiting for that keeps the next step from acting on a
        // dialog that is still showing.
        await(() -> dialog() == null);
    }

    CustomDialog dialog() {
        return popup(main);
    }


    /** Types the text in the search box and presses the keyboard's search key. */
    void type(String text) {
        binding.searchInput.requestFocus();
        binding.searchInput.setText(text);
        // Setting the text alone is not what the tests wait on; the search key sent here is what
        // submits it.
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void filtersChangeTheQueryAndClearingACategoryDropsItsSubcategory() {
        login();
        openSearch();
        // With no filter set, the list holds the recommended contents in this order.
        await(() -> shown(binding).equals("102 202 201 103"));
        // The first chip counts the active filters; each other chip shows its chosen value, or its
        // name while unset.
        assertRows("Filters0,Categories,Duration,Rating,Difficulty,", binding.filtersList);
        // Choosing a category sets the count to 1 and inserts a Subcategories chip at index 2.
        // That shifts Duration, Rating and Difficulty one place, so Rating becomes chip 4.
        pick(1, "Fitness");
        await(() -> shown(binding).equals("101 102 202"));
        assertRows("Filters1,Fitness,Subcategories,Duration,Rating,Difficulty,", binding.filtersList);
        pick(2, "HIIT");
        await(() -> shown(binding).equals("101 202"));
        // With category, subcategory and rating all set, the count reads 3 and only 202 is left.
        pick(4, "5 stars");
        await(() -> shown(binding).equals("202"));
        assertRows("Filters3,Fitness,HIIT,Duration,5 stars,Difficulty,", binding.filtersList);
        // Tapping the set category chip clears it and the HIIT subcategory with it: the count
        // drops from 3 to 1, the Subcategories chip disappears and the rating moves back to chip
        // 3.
        laidOut(binding.filtersList).getChildAt(1).performClick();  // clears the category
        await(() -> shown(binding).equals("102 202"));
        assertRows("Filters1,Categories,Duration,5 stars,Difficulty,", binding.filtersList);
        // Clearing the rating too brings back the full unfiltered list.
        laidOut(binding.filtersList).getChildAt(3).performClick();
        await(() -> shown(binding).equals("102 202 201 103"));
    }

    @Test
    public void typedTextSearchesRemembersAndOpensAResult() throws Exception {
        login();
        openSearch();
        await(() -> shown(binding).equals("102 202 201 103"));  // recommended, while no filter is set
        type("yoga");
        await(() -> shown(binding).equals("103"));
        type("hiit");
        await(() -> shown(binding).equals("101 202"));
        // Recent searches are listed newest first.
        assertRows("hiit,yoga,", binding.resultsList);
        // Tapping the recent search "yoga" runs it again.
        binding.resultsList.getChildAt(1).performClick();
        await(() -> shown(binding).equals("103"));
        // Tapping a result opens its detail, carrying the content in CONTENT_EXTRA.
        laidOut(binding.emptyList).getChildAt(0).performClick();
        Intent detail = nextActivity(main);
        assertEquals(ContentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", ((ContentModel) detail.getParcelableExtra("CONTENT_EXTRA")).getId());
        // a new screen reads the searches back from storage
        assertRows("hiit,yoga,", openSearch().resultsList);
    }

    @Test
    public void recentSearchesShowTheTenNewestOnceEach() {
        login();
        openSearch();
        StringBuilder newest = new StringBuilder();
        // Runs eleven searches, q0 to q10. newest collects q10 down to q1, the ten expected to
        // remain once q0 is pushed out.
        for (int i = 0; i <= 10; i++) {
            String t = "q" + i;
            type(t);
            await(() -> texts(binding.resultsList).startsWith(t + ","));
            if (i > 0) newest.insert(0, t + ",");
        }
        type("q5");  // already there: not added again
        type("yoga");
        await(() -> texts(binding.resultsList).startsWith("yoga,"));
        // This is "yoga," plus newest up to just before "q1,", that is yoga,q10,...,q2: still ten
        // entries, with q1 now dropped and q5 left where it was.
        String expected = "yoga," + newest.substring(0, newest.lastIndexOf("q1,"));
        assertRows(expected, binding.resultsList);
        // The same order must come back from storage on a fresh screen.
        assertRows(expected, openSearch().resultsList);
    }

    @Test
    public void resultsPageOnAsTheListScrolls() {
        server.copy("101", 12, false);  // 13 videos named "HIIT express": a second page of 10
        login();
        openSearch();
        await(() -> shown(binding).contains("101-12"));  // recommended, the copies among them
        pick(1, "Fitness");  // a first page of 15 Fitness classes, then the text brings another first page
        await(() -> shown(binding).startsWith("101 102 202 101-1 "));
        type("express");
        // After the text is typed, the first page holds ten results.
        await(() -> shown(binding).startsWith("101 101-1 ") && shown(binding).split(" ").length == 10);
        laidOut(binding.emptyList).scrollToPosition(9);  // the end of the list asks for the next page, once
        await(() -> shown(binding).split(" ").length == 13);
        // The count is checked again after one more second of real time; still 13 shows that
        // reaching the end did not fetch and append that page a second time.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(13, shown(binding).split(" ").length);
    }

    @Test
    public void aCategoryWithoutSubcategoriesFilters() {
        // The server is changed before login, so the category picked below has no subcategories.
        server.unset("2", "children", true);
        login();
        openSearch();
        await(() -> shown(binding).equals("102 202 201 103"));
        pick(1, "Body and mind");
        // Picking that category still filters the results, down to 103 and 201.
        await(() -> shown(binding).equals("103 201"));
    }

    @Test
    public void backWhileTypingOnlyLeavesTyping() {
        login();
        openSearch();
        await(() -> shown(binding).equals("102 202 201 103"));
        binding.searchInput.clearFocus();  // the box may hold focus since the screen opened
        binding.searchInput.requestFocus();  // typing mode
        // The first back only ends typing and leaves main open; the second one finishes main.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void leavingTheTabTakesItsSearchAlong() {
        login();
        openSearch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.llBottombar)).getChildAt(MainTab.HOME.ordinal())).getChildAt(0).performClick();
        await(() -> !search.isAdded());
    }

    @Test
    public void anEmptyTextDropsOnlyTheTextFilter() {
        login();
        openSearch();
        await(() -> shown(binding).equals("102 202 201 103"));
        pick(1, "Fitness");
        type("hiit");
        await(() -> shown(binding).equals("101 202"));
        // Empty text removes only the text filter; the category stays, leaving the three Fitness
        // results.
        type("");
        await(() -> shown(binding).equals("101 102 202"));
    }
}
