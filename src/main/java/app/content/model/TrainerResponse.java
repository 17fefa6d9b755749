/*
 * Immutable page of trainer results: the overall total, the page number, the page size, the page
 * count and the trainers on this page. Only items is null-checked. The counts are stored with no
 * range or consistency check, so values that disagree with each other or with items.size() are
 * accepted. Equality and hashing cover all five fields.
 */
package app.content.model;

import com.galsato.contono.domain.model.PersonalTrainerModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TrainerResponse {

    public final int total;
    public final int page;
    public final int size;
    public final int maxPages;
    public final List<PersonalTrainerModel> items;

    public TrainerResponse(int total, int page, int size, int maxPages, List<PersonalTrainerModel> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.total = total;
        this.page = page;
        this.size = size;
        this.maxPages = maxPages;
        this.items = items;
    }

    public final List<PersonalTrainerModel> getItems() {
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
            if (obj instanceof TrainerResponse) {
                TrainerResponse trainerResponseModel = (TrainerResponse) obj;
                // The int counts are compared first. items then uses List.equals, which requires
                // the same trainers in the same order.
                if (this.total == trainerResponseModel.total && this.page == trainerResponseModel.page && this.size == trainerResponseModel.size && this.maxPages == trainerResponseModel.maxPages && Intrinsics.areEqual(this.items, trainerResponseModel.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the counts with multiplier 31, then adds the list hash. For total=10, page=2,
        // size=5, maxPages=2 this gives 9299659, and an empty list adds 1, giving 9299660.
        int countsPart = ((((((this.total * 31) + this.page) * 31) + this.size) * 31) + this.maxPages) * 31;
        List<PersonalTrainerModel> list = this.items;
        return countsPart + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed prefix is TrainerResponseModel, not the class name.
        sb.append("TrainerResponseModel(total=");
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
