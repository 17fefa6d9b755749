/*
 * Maps the app's data-binding layout resource ids to the binding classes that wrap an inflated
 * view. A resource id is first translated through layoutIds to a local constant from 1 to 27. The
 * switch then checks the root view's tag string and constructs the matching binding, throwing when
 * the tag is absent or different. getLayoutId runs the reverse path from tag string to resource
 * id, and convertBrIdToString turns numeric binding-variable ids into names through a static
 * table. collectDependencies hands the framework two further mappers, and all tables are filled
 * once in static initializers and only read by the methods here.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsato.contono.R;
import com.midatix.zappbase.DataBinderMapperImpl;

import app.databinding2.ToolbarLayoutBindingImpl;
import app.databinding2.ActivityContentDetailBindingImpl;
import app.databinding2.ForgotPasswordBindingImpl;
import app.databinding2.HelpBindingImpl;
import app.databinding2.LoginBindingImpl;
import app.databinding2.MyAccountBinding;
import app.databinding2.TrainerDetailBinding;
import app.databinding2.TrainersBinding;
import app.databinding2.WelcomeBinding;
import app.databinding2.CountBinding;
import app.databinding2.HomeBindingImpl;
import app.databinding2.MoreFragmentBinding;
import app.databinding2.NextVideoBinding;
import app.databinding2.SearchLayoutBindingImpl;
import app.databinding2.AlertItemBindingImpl;
import app.databinding2.TabItemBindingImpl;
import app.databinding2.CategoryBindingImpl;
import app.databinding2.ItemDetailTrainingBindingImpl;
import app.databinding2.FilterItemBinding;
import app.databinding2.KeepTrainingItemBinding;
import app.databinding2.NewItemBinding;
import app.databinding2.RecommendedItemBinding;
import app.databinding2.TitleBinding;
import app.databinding2.SubcategoryItemBindingImpl;
import app.databinding2.TrainerItemBinding;
import app.databinding2.ImageTitleBinding;
import app.databinding2.StarsLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every table it reads is static, so any number of instances behave the
 * same.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 27 without gaps, and none is 0, because getDataBinder
     * reads 0 from layoutIds as not a layout of this mapper. A new layout needs a new number here,
     * an entry in layoutIds, a case in the switch and a tag string in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_ACTIVITYBASETOOLBAR = 1;

    private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 2;

    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 3;

    private static final int LAYOUT_ACTIVITYHELP = 4;

    private static final int LAYOUT_ACTIVITYLOGIN = 5;

    private static final int LAYOUT_ACTIVITYMYACCOUNT = 6;

    private static final int LAYOUT_ACTIVITYTRAINERDETAIL = 7;

    private static final int LAYOUT_ACTIVITYTRAINERS = 8;

    private static final int LAYOUT_ACTIVITYWELCOME = 9;

    private static final int LAYOUT_FILTERHEADER = 10;

    private static final int LAYOUT_FRAGMENTHOME = 11;

    private static final int LAYOUT_FRAGMENTMORE = 12;

    private static final int LAYOUT_FRAGMENTNEXTVIDEO = 13;

    private static final int LAYOUT_FRAGMENTSEARCH = 14;

    private static final int LAYOUT_ITEMALERT = 15;

    private static final int LAYOUT_ITEMBOTTOMBAR = 16;

    private static final int LAYOUT_ITEMCATEGORY = 17;

    private static final int LAYOUT_ITEMDETAILTRAINING = 18;

    private static final int LAYOUT_ITEMFILTER = 19;

    private static final int LAYOUT_ITEMKEEPTRAINING = 20;

    private static final int LAYOUT_ITEMNEW = 21;

    private static final int LAYOUT_ITEMRECOMMENDED = 22;

    private static final int LAYOUT_ITEMSEARCH = 23;

    private static final int LAYOUT_ITEMSUBCATEGORY = 24;

    private static final int LAYOUT_ITEMTRAINER = 25;

    private static final int LAYOUT_ITEMTRAINING = 26;

    private static final int LAYOUT_LAYOUTSTARS = 27;

    /**
     * Keyed by generated R.layout resource id and valued by the local constants above; the
     * capacity 27 matches the number of puts in the static block. SparseIntArray.get returns 0 for
     * an absent key, which both getDataBinder overloads rely on.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        // Each put pairs one layout resource with its own constant; if two lines shared a
        // constant, both layouts would reach the same switch case and the second layout's tag
        // would be rejected there.
        layoutIds.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
        layoutIds.put(R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
        layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        layoutIds.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        layoutIds.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
        layoutIds.put(R.layout.activity_trainer_detail, LAYOUT_ACTIVITYTRAINERDETAIL);
        layoutIds.put(R.layout.activity_trainers, LAYOUT_ACTIVITYTRAINERS);
        layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        layoutIds.put(R.layout.filter_header, LAYOUT_FILTERHEADER);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        layoutIds.put(R.layout.fragment_next_video, LAYOUT_FRAGMENTNEXTVIDEO);
        layoutIds.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        layoutIds.put(R.layout.item_alert, LAYOUT_ITEMALERT);
        layoutIds.put(R.layout.item_bottombar, LAYOUT_ITEMBOTTOMBAR);
        layoutIds.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        layoutIds.put(R.layout.item_detail_training, LAYOUT_ITEMDETAILTRAINING);
        layoutIds.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
        layoutIds.put(R.layout.item_keep_training, LAYOUT_ITEMKEEPTRAINING);
        layoutIds.put(R.layout.item_new, LAYOUT_ITEMNEW);
        layoutIds.put(R.layout.item_recommended, LAYOUT_ITEMRECOMMENDED);
        layoutIds.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        layoutIds.put(R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
        layoutIds.put(R.layout.item_trainer, LAYOUT_ITEMTRAINER);
        layoutIds.put(R.layout.item_training, LAYOUT_ITEMTRAINING);
        layoutIds.put(R.layout.layout_stars, LAYOUT_LAYOUTSTARS);
    }

    /**
     * Returns a new list on each call holding exactly two mappers, sized to 2 up front.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // Fully qualified because the simple name DataBinderMapperImpl already refers to the
        // imported com.midatix.zappbase class; without the package prefix this line would create a
        // second instance of that class instead of the androidx base adapters mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Resolves to the imported com.midatix.zappbase mapper, per the import at the top of the
        // file.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a layout with a single root view. Returns null when layoutId is not one of the 27
     * resources in layoutIds, so the caller can move on; for a known layout it either returns a
     * new binding or throws, and never returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.item_training maps to 26 and later selects the ImageTitleBinding case,
        // while an id not put into layoutIds maps to 0 and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive values are local constants; 0 is the absent-key default.
        if(localizedLayoutId > 0) {
            // The root view's tag must hold the exact string for this layout, since each case
            // compares it with equals and so needs a case-sensitive, character-for-character
            // match.
            final Object tag = view.getTag();
            // A missing tag is reported before the switch with a plain RuntimeException rather
            // than the IllegalArgumentException used for a wrong tag, so a caller catching only
            // the latter will not catch this case.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names don't always follow the layout name. For example,
            // filter_header builds CountBinding and item_search builds
            // TitleBinding. So the case and tag pairing decides which class a layout
            // gets, and reordering or copying cases by class name would mismatch them.
            switch(localizedLayoutId) {
                // Every case has the same shape: an exact tag match constructs the binding,
                // anything else throws IllegalArgumentException naming the layout and quoting the
                // received tag.
                case LAYOUT_ACTIVITYBASETOOLBAR: {
                    // Calling equals on the literal also works when the tag is some object other
                    // than a String; such a tag simply fails the match and reaches the throw
                    // below.
                    if ("layout/activity_base_toolbar_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(bindingComponent, view);
                    }
                    // Reached when the view was tagged for another layout, for example a view
                    // tagged layout/activity_login_0 passed together with
                    // R.layout.activity_base_toolbar.
                    throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONTENTDETAIL: {
                    if ("layout/activity_content_detail_0".equals(tag)) {
                        return new ActivityContentDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFORGOTPASSWORD: {
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new HelpBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMYACCOUNT: {
                    if ("layout/activity_my_account_0".equals(tag)) {
                        return new MyAccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRAINERDETAIL: {
                    if ("layout/activity_trainer_detail_0".equals(tag)) {
                        return new TrainerDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trainer_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRAINERS: {
                    if ("layout/activity_trainers_0".equals(tag)) {
                        return new TrainersBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trainers is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new WelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case LAYOUT_FILTERHEADER: {
                    if ("layout/filter_header_0".equals(tag)) {
                        return new CountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_header is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMORE: {
                    if ("layout/fragment_more_0".equals(tag)) {
                        return new MoreFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNEXTVIDEO: {
                    if ("layout/fragment_next_video_0".equals(tag)) {
                        return new NextVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_next_video is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSEARCH: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMALERT: {
                    if ("layout/item_alert_0".equals(tag)) {
                        return new AlertItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
                }
                // Every constructor here takes the binding component first and the root view
                // second, so any binding class placed in a case must offer that two-argument
                // constructor.
                case LAYOUT_ITEMBOTTOMBAR: {
                    if ("layout/item_bottombar_0".equals(tag)) {
                        return new TabItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bottombar is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new CategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDETAILTRAINING: {
                    if ("layout/item_detail_training_0".equals(tag)) {
                        return new ItemDetailTrainingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_detail_training is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFILTER: {
                    if ("layout/item_filter_0".equals(tag)) {
                        return new FilterItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMKEEPTRAINING: {
                    if ("layout/item_keep_training_0".equals(tag)) {
                        return new KeepTrainingItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_keep_training is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNEW: {
                    if ("layout/item_new_0".equals(tag)) {
                        return new NewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECOMMENDED: {
                    if ("layout/item_recommended_0".equals(tag)) {
                        return new RecommendedItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommended is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSEARCH: {
                    if ("layout/item_search_0".equals(tag)) {
                        return new TitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSUBCATEGORY: {
                    if ("layout/item_subcategory_0".equals(tag)) {
                        return new SubcategoryItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMTRAINER: {
                    if ("layout/item_trainer_0".equals(tag)) {
                        return new TrainerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_trainer is invalid. Received: " + tag);
                }
                // Trace: layoutId R.layout.item_training gives 26 from layoutIds, the tag must
                // equal layout/item_training_0, and the result is an ImageTitleBinding over that
                // view.
                case LAYOUT_ITEMTRAINING: {
                    if ("layout/item_training_0".equals(tag)) {
                        return new ImageTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_training is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTSTARS: {
                    if ("layout/layout_stars_0".equals(tag)) {
                        return new StarsLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_stars is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no positive entry for layoutId, because every known
        // layout returns or throws inside the switch.
        return null;
    }

    /**
     * Overload for bindings that span several root views; only the first view's tag is inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null without consulting layoutIds, so no tag check happens
        // for it.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; an unknown id skips the tag check.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is read, and the remaining elements are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This overload builds no binding, so every path that does not throw ends here with null,
        // including a known layout whose first view is tagged.
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: the same tag strings map back to R.layout ids. A
     * value returned here, passed to getDataBinder with a view carrying that tag, selects the
     * matching case.
     */
    @Override
    public int getLayoutId(String tag) {
        // 0 is the not-found answer for both a null tag and an unknown tag, matching the
        // absent-key default of layoutIds.
        if (tag == null) {
            return 0;
        }
        // Example: layout/item_new_0 yields R.layout.item_new, while layout/item_new_1 is not a
        // key and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check must come before unboxing; returning tmpVal directly for a missing key
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding variable id to its name; ids outside 0 to 36 give null, as SparseArray.get
     * does for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Ids are listed in alphabetical order of the names, after 0 for _all, with 37 entries in all.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 37 equals the number of puts below, ids 0 through 36.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(37);

        static {
            // Example: convertBrIdToString(20) returns item, and convertBrIdToString(37) returns
            // null.
            sKeys.put(0, "_all");
            sKeys.put(1, "alert");
            sKeys.put(2, "buttonText");
            sKeys.put(3, "category");
            sKeys.put(4, "clickHandler");
            sKeys.put(5, "content");
            sKeys.put(6, "converter");
            sKeys.put(7, "currentHeader");
            sKeys.put(8, "currentHeaderContent");
            sKeys.put(9, "date");
            sKeys.put(10, "dialogModel");
            sKeys.put(11, "email");
            sKeys.put(12, "empty");
            sKeys.put(13, "filterType");
            sKeys.put(14, "followText");
            sKeys.put(15, "handler");
            sKeys.put(16, "home");
            sKeys.put(17, "hour");
            sKeys.put(18, "icon");
            sKeys.put(19, "isEmpty");
            sKeys.put(20, "item");
            sKeys.put(21, "keepTrainingVisibility");
            sKeys.put(22, "listVisibility");
            sKeys.put(23, "password");
            sKeys.put(24, "rating");
            sKeys.put(25, "search");
            sKeys.put(26, "selected");
            sKeys.put(27, "showBack");
            sKeys.put(28, "showGone");
            sKeys.put(29, "showSearch");
            sKeys.put(30, "showVideo");
            sKeys.put(31, "spannableText");
            sKeys.put(32, "text");
            sKeys.put(33, "title");
            sKeys.put(34, "toolbarModel");
            sKeys.put(35, "trainer");
            sKeys.put(36, "user");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares, so changing a tag in one place
     * without the other makes getLayoutId and getDataBinder disagree.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Holds 27 entries, one per local layout constant, filled once at class initialization and
         * read by getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            // Example: layout/activity_base_toolbar_0 maps to R.layout.activity_base_toolbar,
            // which layoutIds turns into 1 and the first switch case turns into a
            // ToolbarLayoutBindingImpl.
            sKeys.put("layout/activity_base_toolbar_0", R.layout.activity_base_toolbar);
            sKeys.put("layout/activity_content_detail_0", R.layout.activity_content_detail);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
            sKeys.put("layout/activity_trainer_detail_0", R.layout.activity_trainer_detail);
            sKeys.put("layout/activity_trainers_0", R.layout.activity_trainers);
            sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            sKeys.put("layout/filter_header_0", R.layout.filter_header);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
            sKeys.put("layout/fragment_next_video_0", R.layout.fragment_next_video);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/item_alert_0", R.layout.item_alert);
            sKeys.put("layout/item_bottombar_0", R.layout.item_bottombar);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_detail_training_0", R.layout.item_detail_training);
            sKeys.put("layout/item_filter_0", R.layout.item_filter);
            sKeys.put("layout/item_keep_training_0", R.layout.item_keep_training);
            sKeys.put("layout/item_new_0", R.layout.item_new);
            sKeys.put("layout/item_recommended_0", R.layout.item_recommended);
            sKeys.put("layout/item_search_0", R.layout.item_search);
            sKeys.put("layout/item_subcategory_0", R.layout.item_subcategory);
            sKeys.put("layout/item_trainer_0", R.layout.item_trainer);
            sKeys.put("layout/item_training_0", R.layout.item_training);
            sKeys.put("layout/layout_stars_0", R.layout.layout_stars);
        }
    }
}
