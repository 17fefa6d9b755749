/*
 * Answers androidx data binding lookups for the eleven layouts of this module. getDataBinder turns
 * an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag names the same layout, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a BR id back into a
 * variable name. Ids this mapper does not know give null or 0, and collectDependencies supplies
 * the one other mapper this module depends on.
 */
package com.midatix.zappbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.zappbase.databinding.ActivityBaseBindingImpl;
import com.midatix.zappbase.databinding.ActivityBaseCustomToolbarBindingImpl;
import com.midatix.zappbase.databinding.ActivityBaseToolbarBindingImpl;
import com.midatix.zappbase.databinding.DialogCustomBindingImpl;
import com.midatix.zappbase.databinding.DialogListableItemBindingImpl;
import com.midatix.zappbase.databinding.FrameProgressbarBindingImpl;
import com.midatix.zappbase.databinding.LayoutEmptyTextBindingImpl;
import com.midatix.zappbase.databinding.OnlyRecyclerBindingImpl;
import com.midatix.zappbase.databinding.OnlyRecyclerWithEmptyTextBindingImpl;
import com.midatix.zappbase.databinding.ProgressbarBindingImpl;
import com.midatix.zappbase.databinding.ProgressbarToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYBASE = 1;

  public static final int LAYOUT_ACTIVITYBASECUSTOMTOOLBAR = 2;

  public static final int LAYOUT_ACTIVITYBASETOOLBAR = 3;

  public static final int LAYOUT_DIALOGCUSTOM = 4;

  public static final int LAYOUT_DIALOGLISTABLEITEM = 5;

  public static final int LAYOUT_FRAMEPROGRESSBAR = 6;

  public static final int LAYOUT_LAYOUTEMPTYTEXT = 7;

  public static final int LAYOUT_ONLYRECYCLER = 8;

  public static final int LAYOUT_ONLYRECYCLERWITHEMPTYTEXT = 9;

  public static final int LAYOUT_PROGRESSBAR = 10;

  public static final int LAYOUT_PROGRESSBARTOOLBAR = 11;

  /**
   * Keyed by R.layout resource id, with the eleven local constants above as values.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_custom_toolbar, LAYOUT_ACTIVITYBASECUSTOMTOOLBAR);
    // The resource name differs from the constant and binding class names here, and the tag
    // checked later follows the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zapp_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listable_item, LAYOUT_DIALOGLISTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_progressbar, LAYOUT_FRAMEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_text, LAYOUT_LAYOUTEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recycler, LAYOUT_ONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recycler_with_empty_text, LAYOUT_ONLYRECYCLERWITHEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_toolbar, LAYOUT_PROGRESSBARTOOLBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned list holds a single mapper, from the androidx base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root view has no tag fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The literal's equals is called, so a tag that is not a String, or a different layout's
          // tag, fails the match rather than throwing a ClassCastException.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // A mismatched tag throws here rather than falling through to another case or to return
          // null.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECUSTOMTOOLBAR: {
          if ("layout/activity_base_custom_toolbar_0".equals(tag)) {
            return new ActivityBaseCustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOOLBAR: {
          if ("layout/activity_zapp_base_toolbar_0".equals(tag)) {
            return new ActivityBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zapp_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          // Each case has the same shape: the tag must be exactly "layout/" plus the resource name
          // plus "_0".
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTABLEITEM: {
          if ("layout/dialog_listable_item_0".equals(tag)) {
            return new DialogListableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEPROGRESSBAR: {
          if ("layout/frame_progressbar_0".equals(tag)) {
            return new FrameProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYTEXT: {
          // layout_empty_text has its own case here, separate from only_recycler_with_empty_text
          // below.
          if ("layout/layout_empty_text_0".equals(tag)) {
            return new LayoutEmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYRECYCLER: {
          if ("layout/only_recycler_0".equals(tag)) {
            return new OnlyRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYRECYCLERWITHEMPTYTEXT: {
          if ("layout/only_recycler_with_empty_text_0".equals(tag)) {
            return new OnlyRecyclerWithEmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_recycler_with_empty_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARTOOLBAR: {
          if ("layout/progressbar_toolbar_0".equals(tag)) {
            return new ProgressbarToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag there throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a known layout whose first view has a tag still reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same answer as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives 0; a found Integer is unboxed to its layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any BR id not registered in InnerBrLookup, for example BR.date.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Only ten of the BR names are registered, keyed by their BR ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.spannableText, "spannableText");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.showGone, "showGone");
      sKeys.put(BR.toolbarModel, "toolbarModel");
      sKeys.put(BR.isEmpty, "isEmpty");
      sKeys.put(BR.icon, "icon");
      sKeys.put(BR.dialogModel, "dialogModel");
      sKeys.put(BR.text, "text");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag literals checked in getDataBinder, or the two directions of
     * lookup would disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_base_custom_toolbar_0", R.layout.activity_base_custom_toolbar);
      sKeys.put("layout/activity_zapp_base_toolbar_0", R.layout.activity_zapp_base_toolbar);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_listable_item_0", R.layout.dialog_listable_item);
      sKeys.put("layout/frame_progressbar_0", R.layout.frame_progressbar);
      sKeys.put("layout/layout_empty_text_0", R.layout.layout_empty_text);
      sKeys.put("layout/only_recycler_0", R.layout.only_recycler);
      sKeys.put("layout/only_recycler_with_empty_text_0", R.layout.only_recycler_with_empty_text);
      sKeys.put("layout/progressbar_0", R.layout.progressbar);
      sKeys.put("layout/progressbar_toolbar_0", R.layout.progressbar_toolbar);
    }
  }
}
