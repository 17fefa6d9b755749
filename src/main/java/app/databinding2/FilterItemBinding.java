/*
 * Binds one filter chip, a single text view whose text, colour, background and end icon depend on
 * whether the filter content has a selected value. Setters store a variable, set its dirty bit and
 * request a rebind. executeBindings then takes and clears the bits and updates only the view
 * properties those bits affect. A tap on the chip goes through one click callback built in the
 * constructor and passes the category and filter to a FilterCallback.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galsato.contono.R;
import app.databinding.generated.callback.ClickCallback;
import app.content.model.FilterCategory;
import app.content.model.FilterContent;
import app.search.FilterCallback;
import com.midatix.zappbase.BR;
import com.midatix.zappbase.domain.model.Listable;

public class FilterItemBinding extends FilterItemBindingBase implements ClickCallback.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener callback;
    /**
     * Pending-change bits; every read and write of this field happens while holding this object's
     * lock.
     */
    public long dirtyFlags;

    // Dirty flag bits: 1 filter, 2 item, 4 listener, 8 invalidate all; higher bits select the branches taken.
    public void executeBindings() {
        long flags;
        int filterSelectedTextColor0;
        Drawable itemFilterBackground0;
        Drawable itemFilterDrawableIconId0;
        String itemFilterTextFilterTitle0;
        String itemFilterText0;
        boolean hasSelectedFilter;
        Listable listable;
        // Snapshot and clear in one locked step, so bits set by a setter after this point survive
        // for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FilterContent filter = this.filter;
        String str = null;
        FilterCategory item = this.item;
        // Mask 11 is filter, item or invalidate-all, since any of them can change the shown text:
        // it comes from the selected value when there is one and from the category otherwise.
        if ((flags & 11) != 0) {
            if (filter != null) {
                listable = filter.getSelectedFilter();
            } else {
                listable = null;
            }
            hasSelectedFilter = listable != null;
            // Later blocks read 32, 4096 and 8192; for example, setFilter with a selected value
            // adds 32, which runs the closable check, and 8192, which picks the selected value's
            // text.
            if ((flags & 9) != 0) {
                if (hasSelectedFilter) {
                    flags |= 32 | 512 | 2048;
                } else {
                    flags |= 16 | 256 | 1024;
                }
            }
            if ((flags & 11) != 0) {
                if (hasSelectedFilter) {
                    flags |= 8192;
                } else {
                    flags |= 4096;
                }
            }
            // Colour and background depend only on the filter, so an item-only change (bit 2)
            // neither computes nor reapplies them.
            if ((flags & 9) != 0) {
                if (hasSelectedFilter) {
                    filterSelectedTextColor0 = getColorFromResource(this.statusView, R.color.colortext_selected_filter);
                } else {
                    filterSelectedTextColor0 = getColorFromResource(this.statusView, com.midatix.zappbase.R.color.color00);
                }
                if (hasSelectedFilter) {
                    itemFilterBackground0 = AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.shape_radius16_color1);
                } else {
                    itemFilterBackground0 = AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.shape_radius24_color0);
                }
            } else {
                itemFilterBackground0 = null;
                filterSelectedTextColor0 = 0;
            }
        } else {
            filterSelectedTextColor0 = 0;
            hasSelectedFilter = false;
            itemFilterBackground0 = null;
            listable = null;
        }
        // Only reached with a selection: a closable filter gets the close icon, otherwise the icon
        // stays null and the chip shows no end icon.
        if ((flags & 32) != 0) {
            boolean filterClosable;
            if (filter != null) {
                filterClosable = filter.isClosable();
            } else {
                filterClosable = false;
            }
            if ((flags & 32) != 0) {
                if (filterClosable) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
            if (filterClosable) {
                itemFilterDrawableIconId0 = AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.icn_close_filter);
            } else {
                itemFilterDrawableIconId0 = null;
            }
        } else {
            itemFilterDrawableIconId0 = null;
        }
        if ((flags & 4096) != 0) {
            int filterTitle0;
            if (item != null) {
                filterTitle0 = item.getTitle();
            } else {
                filterTitle0 = 0;
            }
            itemFilterTextFilterTitle0 = getRoot().getContext().getString(filterTitle0);
        } else {
            itemFilterTextFilterTitle0 = null;
        }
        if ((flags & 8192) != 0 && listable != null) {
            itemFilterText0 = listable.getString(getRoot().getContext());
        } else {
            itemFilterText0 = null;
        }
        // Without a selection the end icon is always the down arrow, replacing the null left by
        // the closable block.
        if ((flags & 9) != 0) {
            if (!hasSelectedFilter) {
                itemFilterDrawableIconId0 = AppCompatResources.getDrawable(this.statusView.getContext(), R.drawable.icn_down_filter);
            }
        } else {
            itemFilterDrawableIconId0 = null;
        }
        if ((flags & 11) != 0) {
            if (hasSelectedFilter) {
                str = itemFilterText0;
            } else {
                str = itemFilterTextFilterTitle0;
            }
        }
        // Example: with no selection the chip gets the down arrow, color00, the radius-24
        // background and the category title; with a closable selection it gets the close icon, the
        // selected-text colour, the radius-16 background and the selected value's label.
        if ((flags & 9) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.statusView, itemFilterDrawableIconId0);
            this.statusView.setTextColor(filterSelectedTextColor0);
            ViewBindingAdapter.setBackground(this.statusView, itemFilterBackground0);
        }
        // The click callback never changes, so it is attached only on a full invalidation, which
        // the constructor triggers.
        if ((flags & 8) != 0) {
            this.statusView.setOnClickListener(this.callback);
        }
        if ((flags & 11) != 0) {
            TextViewBindingAdapter.setText(this.statusView, str);
        }
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Starting at -1 is narrowed to 8 by invalidateAll; bit 8 alone satisfies masks 9 and 11,
        // so the first pass binds every property and attaches the click listener.
        this.dirtyFlags = -1;
        this.statusView.setTag(null);
        setRootTag(root);
        this.callback = new ClickCallback(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The BR ids do not match the setter names: BR.item sets the filter content and BR.filterType
     * sets the category; unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setFilter((FilterContent) variable);
        } else if (BR.filterType == variableId) {
            setItem((FilterCategory) variable);
        } else if (BR.handler != variableId) {
            return false;
        } else {
            setListener((FilterCallback) variable);
        }
        return true;
    }

    public void setFilter(FilterContent filter) {
        this.filter = filter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItem(FilterCategory item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.filterType);
        super.requestRebind();
    }

    /**
     * No executeBindings branch tests bit 4; the listener is read only when a click arrives, so a
     * new listener takes effect on the next tap.
     */
    public void setListener(FilterCallback listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The source id is ignored because only one callback exists; nothing happens without a
     * listener, and the category and filter are passed on even when null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean listenerItemNotNull = false;
        FilterCallback listener = this.listener;
        FilterCategory item = this.item;
        FilterContent filter = this.filter;
        if (listener != null) {
            listenerItemNotNull = true;
        }
        if (listenerItemNotNull) {
            listener.onFilterSelected(item, filter);
        }
    }

    static {
        // No included layouts and no extra id-mapped views, so the text view at index 0 is the
        // only mapped view.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
