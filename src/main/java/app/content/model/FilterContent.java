/*
 * Mutable state for one filter list: the available options, the currently selected option, which
 * may be null, and whether the list can be closed. filters is fixed at construction, while the
 * selection and the closable flag change through setters. equals and hashCode read all three
 * fields, so the hash changes whenever setSelectedFilter or setClosable is called.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterContent {
    public boolean closable;

    public final List<Filter> filters;

    public Filter selectedFilter;

    public FilterContent(List<? extends Filter> filterList, Filter selectedFilter, boolean closable) {
        Intrinsics.checkParameterIsNotNull(filterList, "filterList");
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getFilters. Only filterList is null-checked.
        this.filters = (List<Filter>) filterList;
        this.selectedFilter = selectedFilter;
        this.closable = closable;
    }

    public final boolean isClosable() {
        return this.closable;
    }

    public final List<Filter> getFilters() {
        return this.filters;
    }

    public final Filter getSelectedFilter() {
        return this.selectedFilter;
    }

    public final void setClosable(boolean closable) {
        this.closable = closable;
    }

    public final void setSelectedFilter(Filter filter) {
        this.selectedFilter = filter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterContent) {
                FilterContent filterContent = (FilterContent) obj;
                // selectedFilter is compared with Intrinsics.areEqual, which treats two nulls as
                // equal.
                if (Intrinsics.areEqual(this.filters, filterContent.filters) && Intrinsics.areEqual(this.selectedFilter, filterContent.selectedFilter) && this.closable == filterContent.closable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Filter> list = this.filters;
        int selectedHash = 0;
        // A null selection counts as 0 in the hash.
        int filtersPart = (list != null ? list.hashCode() : 0) * 31;
        Filter filter = this.selectedFilter;
        if (filter != null) {
            selectedHash = filter.hashCode();
        }
        int selectedPart = (filtersPart + selectedHash) * 31;
        boolean closable = this.closable;
        // closableHash ends as 1 when closable is true and 0 when false. Example: an empty filter
        // list (hash 1) with no selection gives (1·31+0)·31 = 961, plus 1 when closable, so 962.
        int closableHash = 1;
        if (!closable) {
            closableHash = closable ? 1 : 0;
        }
        return selectedPart + closableHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilterContentModel(filterList=");
        sb.append(this.filters);
        sb.append(", selectedFilter=");
        sb.append(this.selectedFilter);
        sb.append(", closable=");
        sb.append(this.closable);
        sb.append(")");
        return sb.toString();
    }
}
