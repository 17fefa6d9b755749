/*
 * Immutable page of content results: the overall total, the page number, the page size, the page
 * count and the items on this page. Only items is null-checked. The four counts are stored as
 * given with no range or consistency check, so a page beyond maxPages, or a size that differs from
 * items.size(), is accepted. Equality and hashing cover all five fields.
 */
package app.content.model;

import com.galsato.contono.domain.model.ContentModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentResponse {
    public final int total;
    public final int page;
    public final int size;
    public final int maxPages;
    public final List<ContentModel> items;

    public ContentResponse(int total, int page, int size, int maxPages, List<ContentModel> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.total = total;
        this.page = page;
        this.size = size;
        this.maxPages = maxPages;
        this.items = items;
    }

    public final List<ContentModel> getItems() {
        return this.items;
    }

    public final int getMaxPages() {
        return this.maxPages;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentResponse) {
                ContentResponse contentResponse = (ContentResponse) obj;
                // The int counts are compared first. items then uses List.equals, which requires
                // the same elements in the same order.
                if (this.total == contentResponse.total && this.page == contentResponse.page && this.size == contentResponse.size && this.maxPages == contentResponse.maxPages && Intrinsics.areEqual(this.items, contentResponse.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the counts with multiplier 31, then adds the list hash. For total=2, page=1,
        // size=0, maxPages=0 this gives ((2·31+1)·31·31)·31 = 1876833. An empty list hashes to 1,
        // so the result is 1876834.
        int countsPart = ((((((this.total * 31) + this.page) * 31) + this.size) * 31) + this.maxPages) * 31;
        List<ContentModel> list = this.items;
        return countsPart + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is ContentResponseModel, not the class name.
        sb.append("ContentResponseModel(total=");
        sb.append(this.total);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", maxPages=");
        sb.append(this.maxPages);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(")");
        return sb.toString();
    }
}
