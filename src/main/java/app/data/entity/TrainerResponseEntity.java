/*
 * Immutable page of PersonalTrainerEntity results mapped from JSON, with four int paging numbers
 * beside the items list. Its fields and hash arithmetic match ContentResponseEntity except for the
 * element type. Only items goes through Intrinsics.checkNotNullParameter.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrainerResponseEntity {

    @SerializedName("total")
    public final int total;

    @SerializedName("page")
    public final int page;

    @SerializedName("size")
    public final int size;

    @SerializedName("maxPages")
    public final int maxPages;

    @SerializedName("items")
    public final List<PersonalTrainerEntity> items;

    /**
     * items is stored as given without copying, so a later change to that list shows through
     * getItems, equals and hashCode.
     */
    public TrainerResponseEntity(int total, int page, int size, int maxPages, List<PersonalTrainerEntity> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.total = total;
        this.page = page;
        this.size = size;
        this.maxPages = maxPages;
        this.items = items;
    }

    public List<PersonalTrainerEntity> getItems() {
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
            return obj instanceof TrainerResponseEntity && total == ((TrainerResponseEntity) obj).total
                    && page == ((TrainerResponseEntity) obj).page && size == ((TrainerResponseEntity) obj).size
                    && maxPages == ((TrainerResponseEntity) obj).maxPages && Intrinsics.areEqual(items, ((TrainerResponseEntity) obj).items);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        // Worked example: total 3, page 0 and size 10 give (3 * 31 + 0) * 31 + 10 = 2893. With
        // maxPages 1 the next line gives (2893 * 31 + 1) * 31 = 2780204, and the items list hash
        // is added last.
        int result = (total * 31 + page) * 31 + size;
        result = (result * 31 + maxPages) * 31;
        List<PersonalTrainerEntity> itemList = items;
        return result + (itemList != null ? itemList.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TrainerResponseEntity(total=" + total + ", page=" + page + ", size=" + size
                + ", maxPages=" + maxPages + ", items=" + items + ")";
    }
}
