/*
 * Immutable page of ContentEntity results mapped from JSON, carrying four int paging numbers
 * beside the items list. Only items is checked for null, since the four numbers are primitives.
 * Equality and hash combine the paging numbers with the list, so two pages holding the same items
 * but with different page numbers are unequal.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentResponseEntity {

    @SerializedName("total")
    public final int total;

    @SerializedName("page")
    public final int page;

    @SerializedName("size")
    public final int size;

    @SerializedName("maxPages")
    public final int maxPages;

    @SerializedName("items")
    public final List<ContentEntity> items;

    public ContentResponseEntity(int total, int page, int size, int maxPages, List<ContentEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.total = total;
        this.page = page;
        this.size = size;
        this.maxPages = maxPages;
        this.items = items;
    }

    public List<ContentEntity> getItems() {
        return items;
    }

    public int getMaxPages() {
        return maxPages;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ContentResponseEntity && total == ((ContentResponseEntity) obj).total
                    && page == ((ContentResponseEntity) obj).page && size == ((ContentResponseEntity) obj).size
                    && maxPages == ((ContentResponseEntity) obj).maxPages && Intrinsics.areEqual(items, ((ContentResponseEntity) obj).items);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Worked example: total 10, page 1 and size 20 give (10 * 31 + 1) * 31 + 20 = 9661. With
        // maxPages 1 the next line gives (9661 * 31 + 1) * 31 = 9284252, and an empty items list
        // then adds its hash of 1, for 9284253.
        int result = (total * 31 + page) * 31 + size;
        result = (result * 31 + maxPages) * 31;
        List<ContentEntity> itemList = items;
        return result + (itemList != null ? itemList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContentResponseEntity(total=" + total + ", page=" + page + ", size=" + size
                + ", maxPages=" + maxPages + ", items=" + items + ")";
    }
}
