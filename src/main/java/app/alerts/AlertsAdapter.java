/*
 * Shows alert rows in a RecyclerView and turns a tap on a row into a call of the listener passed
 * to the constructor. onCreateViewHolder inflates the item_alert layout through data binding, and
 * onBindViewHolder hands the alert at that position to the holder, which fills the date, hour,
 * alert and click handler variables. The alerts list is public and mutable, and the adapter makes
 * no notify call itself, so whoever changes the list must tell the adapter.
 */
package app.alerts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsato.contono.R;
import app.content.model.AlertModel;
import app.databinding2.AlertItemBinding;
import app.format.DateFormatKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.AlertViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder; it starts empty, so no rows appear until items
     * are added.
     */
    public ArrayList<AlertModel> alerts = new ArrayList<>();
    public Function1<? super AlertModel, Unit> listener;

    public AlertsAdapter(Function1<? super AlertModel, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final ArrayList<AlertModel> getAlerts() {
        return this.alerts;
    }

    @Override
    public int getItemCount() {
        return this.alerts.size();
    }

    @Override
    public void onBindViewHolder(AlertViewHolder alertViewHolder, int position) {
        Intrinsics.checkNotNullParameter(alertViewHolder, "holder");
        AlertModel alertModel = this.alerts.get(position);
        Intrinsics.checkNotNullExpressionValue(alertModel, "alerts[position]");
        alertViewHolder.bind(alertModel);
    }

    @Override
    public AlertViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_alert, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new AlertViewHolder((AlertItemBinding) inflate);
    }

    /**
     * Inner rather than static so each handler reaches the enclosing adapter's listener; the bound
     * layout calls onAlertSelected with that row's alert.
     */
    public final class AlertClickHandler {
        public AlertClickHandler() {
        }

        public final void onAlertSelected(AlertModel alertModel) {
            Intrinsics.checkNotNullParameter(alertModel, "alert");
            AlertsAdapter.this.listener.invoke(alertModel);
        }
    }

    public final class AlertViewHolder extends RecyclerView.ViewHolder {
        public final AlertItemBinding binding;

        public AlertViewHolder(AlertItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(AlertModel alertModel) {
            Intrinsics.checkNotNullParameter(alertModel, "alert");
            // Date and hour text both come from the alert's single created calendar, formatted by
            // DateFormatKt.
            this.binding.setDate(DateFormatKt.formatDate(alertModel.getCreated()));
            this.binding.setHour(DateFormatKt.formatTime(alertModel.getCreated()));
            this.binding.setAlert(alertModel);
            this.binding.setHandler(new AlertClickHandler());
            // Pushes the bound values into the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous alert.
            this.binding.executePendingBindings();
        }
    }
}
