/*
 * Shows a list of ProgramSlot entries as RecyclerView rows, one row per slot in list order.
 * onCreateViewHolder inflates the row layout into a ShowHolder. onBindViewHolder fills in the
 * title, description and time range, and picks the icon by whether the slot is ongoing. It also
 * links a tap on the row to the ShowListener given in the constructor.
 */
package app.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.ProgramSlot;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import priveria.radioone.R;

public final class ShowAdapter extends RecyclerView.Adapter {
    /**
     * Every row's tap handler calls this without a null check, so it must be set before any row is
     * tapped.
     */
    public ShowListener listener;
    /**
     * Kept by reference; getItemCount reads its size on each call.
     */
    public List<ProgramSlot> items;

    public static interface ShowListener {
        void onShowClick(ProgramSlot programSlot);
    }

    public final class ShowHolder extends RecyclerView.ViewHolder {

        public ShowHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public ShowAdapter(ShowListener showListener, List<ProgramSlot> programSlots) {
        super();
        this.listener = showListener;
        this.items = programSlots;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ShowHolder.
        ShowHolder program = (ShowHolder) holder;
        Intrinsics.checkNotNullParameter(program, "holder");
        final ProgramSlot programSlot = items.get(position);
        Intrinsics.checkNotNullParameter(programSlot, "item");
        View findViewById;
        findViewById = program.itemView.findViewById(R.id.nameLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.nameLabel)");
        TextView nameLabel = (TextView) findViewById;
        findViewById = program.itemView.findViewById(R.id.descriptionLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.descriptionLabel)");
        TextView descriptionLabel = (TextView) findViewById;
        findViewById = program.itemView.findViewById(R.id.timeLabel);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.timeLabel)");
        TextView timeLabel = (TextView) findViewById;
        findViewById = program.itemView.findViewById(R.id.imageView5);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imageView5)");
        ImageView icon = (ImageView) findViewById;
        findViewById = program.itemView.findViewById(R.id.mainView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.mainView)");
        ConstraintLayout mainView = (ConstraintLayout) findViewById;

        nameLabel.setText(programSlot.title);
        descriptionLabel.setText(programSlot.getDescription());
        // The time label is set only when both ends are present. If they print as 20:00 and 22:00,
        // the label reads "20:00 - 22:00".
        if (programSlot.getStartTime() != null && programSlot.getEndTime() != null) {
            timeLabel.setText(programSlot.getStartTime() + " - " + programSlot.getEndTime());
        }
        // An ongoing slot gets the selected icon and every other slot the unselected one; both are
        // set on each bind.
        icon.setImageResource(programSlot.isOngoing() ? R.drawable.selected_icon : R.drawable.unselected_icon);
        // The handler is replaced on each bind and holds the slot for this position, so a reused
        // row reports the slot it now shows.
        mainView.setOnClickListener(view -> ShowAdapter.this.listener.onShowClick(programSlot));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_program, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new ShowHolder(itemView);
    }
}
