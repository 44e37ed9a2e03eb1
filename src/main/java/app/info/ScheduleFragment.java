/*
 * Shows a week of programs, with a label per weekday and a list of the shows on the chosen day. On
 * resume it picks the day held in `today`, and tapping a day's layout does the same for that day.
 * Each choice calls highlightDay and then showShows. highlightDay resets all seven labels to a
 * regular font and translucent colour, then marks one. showShows builds a fresh ShowAdapter over
 * Schedule.listing.forDay for that day. A tapped show comes back through onShowClick and is passed
 * on to the listener given to setListener, if one has been set.
 */
package app.info;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.ProgramSlot;
import app.schedule.Schedule;
import app.widgets.SpacingDecoration;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.List;

import priveria.radioone.R;

public final class ScheduleFragment extends Fragment implements
        ShowAdapter.ShowListener {
    /**
     * Stays null until setListener is called; until then onShowClick drops every tap.
     */
    public ShowSelectionListener listener;
    /**
     * Read once when the fragment is created, so onResume keeps showing this day even if the fragment
     * outlives it.
     */
    public int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

    /**
     * Gets the slot the user tapped, passed on from onShowClick.
     */
    public static interface ShowSelectionListener {
        void onShowSelected(ProgramSlot programSlot);
    }

    @Override
    public void onResume() {
        // Maps a Calendar.DAY_OF_WEEK value to the matching DayOfWeek. For example,
        // Calendar.WEDNESDAY bolds the Wednesday label and lists Wednesday's shows. Any other
        // value falls to default and leaves the screen unchanged. requireView works here because
        // onResume comes after onViewCreated.
        switch (today) {
            case Calendar.MONDAY:
                highlightDay(DayOfWeek.MONDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.MONDAY));
                break;
            case Calendar.TUESDAY:
                highlightDay(DayOfWeek.TUESDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.TUESDAY));
                break;
            case Calendar.WEDNESDAY:
                highlightDay(DayOfWeek.WEDNESDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.WEDNESDAY));
                break;
            case Calendar.THURSDAY:
                highlightDay(DayOfWeek.THURSDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.THURSDAY));
                break;
            case Calendar.FRIDAY:
                highlightDay(DayOfWeek.FRIDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.FRIDAY));
                break;
            case Calendar.SATURDAY:
                highlightDay(DayOfWeek.SATURDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.SATURDAY));
                break;
            case Calendar.SUNDAY:
                highlightDay(DayOfWeek.SUNDAY);
                showShows(Schedule.listing.forDay(DayOfWeek.SUNDAY));
                break;
            default:
                break;
        }
        super.onResume();
    }

    /**
     * Sets a new vertical, non-reversed LinearLayoutManager, the bottom-up layout animation and a
     * new adapter on each call. The previous day's adapter is therefore replaced, not updated.
     */
    public final void showShows(List<ProgramSlot> shows) {
        View findViewById;
        // The animation is loaded on each call from the fragment's context; the not-null check
        // fails fast if loading returns nothing.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);
        Intrinsics.checkNotNullExpressionValue(controller, "loadLayoutAnimation(context, resId)");
        findViewById = requireView().findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        findViewById = requireView().findViewById(R.id.recyclerView);
        ((RecyclerView) findViewById).setLayoutAnimation(controller);
        // The fragment passes itself as the ShowListener, so a tap on a row comes back to
        // onShowClick.
        RecyclerView.Adapter adapter = new ShowAdapter(this,
                shows);
        findViewById = requireView().findViewById(R.id.recyclerView);
        ((RecyclerView) findViewById).setAdapter(adapter);
    }

    /**
     * All seven labels are reset to the regular font and translucent colour before one is marked.
     * Without the reset, a day chosen earlier would stay bold and white next to the new one.
     */
    public final void highlightDay(DayOfWeek day) {
        View findViewById;
        // Colours and fonts are looked up from the fragment's context on each call, so the
        // fragment must be attached.
        int selected = ContextCompat.getColor(getContext(), android.R.color.white);
        Typeface semiBold = ResourcesCompat.getFont(getContext(), R.font.avenirnext_semibold);
        Typeface regular = ResourcesCompat.getFont(getContext(), R.font.avenirnext_regular);
        int _70FFFFFF = ContextCompat.getColor(getContext(), R.color.cl_70ffffff);
        findViewById = requireView().findViewById(R.id.mondayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.tuesdayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.wednesdayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.thursdayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.fridayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.saturdayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.sundayLabel);
        ((TextView) findViewById).setTypeface(regular);
        findViewById = requireView().findViewById(R.id.mondayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.tuesdayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.wednesdayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.thursdayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.fridayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.saturdayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);
        findViewById = requireView().findViewById(R.id.sundayLabel);
        ((TextView) findViewById).setTextColor(_70FFFFFF);

        // Only the chosen day's label gets the semibold font and white colour. The Sunday branch
        // and default return rather than break, which ends the same way because nothing follows
        // the switch.
        switch (day) {
            case MONDAY:
                findViewById = requireView().findViewById(R.id.mondayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.mondayLabel)).setTextColor(selected);
                break;
            case TUESDAY:
                findViewById = requireView().findViewById(R.id.tuesdayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.tuesdayLabel)).setTextColor(selected);
                break;
            case WEDNESDAY:
                findViewById = requireView().findViewById(R.id.wednesdayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.wednesdayLabel)).setTextColor(selected);
                break;
            case THURSDAY:
                findViewById = requireView().findViewById(R.id.thursdayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.thursdayLabel)).setTextColor(selected);
                break;
            case FRIDAY:
                findViewById = requireView().findViewById(R.id.fridayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.fridayLabel)).setTextColor(selected);
                break;
            case SATURDAY:
                findViewById = requireView().findViewById(R.id.saturdayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.saturdayLabel)).setTextColor(selected);
                break;
            case SUNDAY:
                findViewById = requireView().findViewById(R.id.sundayLabel);
                ((TextView) findViewById).setTypeface(semiBold);
                ((TextView) requireView().findViewById(R.id.sundayLabel)).setTextColor(selected);
                return;
            default:
                return;
        }
    }

    /**
     * The spacing decoration is added once here and not in showShows. RecyclerView stacks every
     * decoration it is given, so adding one on each day change would widen the gaps each time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View findViewById;
        findViewById = requireView().findViewById(R.id.recyclerView);
        RecyclerView rv = (RecyclerView) findViewById;
        // Converts 32 dp to pixels with the system display density. For example, a density of 2.0
        // gives 64 pixels between rows.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int spacerHeight = (int) (32 * density);
        rv.addItemDecoration(new SpacingDecoration(spacerHeight, 1));
        // Each day's tap runs the same highlight-and-list pair as onResume. It does not change
        // `today`, so the next resume shows that day again.
        findViewById = requireView().findViewById(R.id.mondayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.MONDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.MONDAY));
        });
        findViewById = requireView().findViewById(R.id.tuesdayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.TUESDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.TUESDAY));
        });
        findViewById = requireView().findViewById(R.id.wednesdayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.WEDNESDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.WEDNESDAY));
        });
        findViewById = requireView().findViewById(R.id.thursdayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.THURSDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.THURSDAY));
        });
        findViewById = requireView().findViewById(R.id.fridayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.FRIDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.FRIDAY));
        });
        findViewById = requireView().findViewById(R.id.saturdayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.SATURDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.SATURDAY));
        });
        findViewById = requireView().findViewById(R.id.sundayLayout);
        ((ConstraintLayout) findViewById).setOnClickListener(view1 -> {
            highlightDay(DayOfWeek.SUNDAY);
            showShows(Schedule.listing.forDay(DayOfWeek.SUNDAY));
        });
    }

    /**
     * The layout is inflated without attaching it to the container; the fragment manager adds it
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view= layoutInflater.inflate(R.layout.fragment_program, viewGroup, false);
        return view;
    }

    /**
     * Replaces any earlier listener; a null argument is rejected by the check.
     */
    public final void setListener(ShowSelectionListener showSelectionListener) {
        Intrinsics.checkNotNullParameter(showSelectionListener, "listener");
        this.listener = showSelectionListener;
    }

    /**
     * The slot must be non-null. It is forwarded only when a listener is set, so taps before
     * setListener are ignored.
     */
    @Override
    public void onShowClick(ProgramSlot programSlot) {
        Intrinsics.checkNotNullParameter(programSlot, "show");
        ShowSelectionListener showSelectionListener = this.listener;
        if (showSelectionListener != null) {
            showSelectionListener.onShowSelected(programSlot);
        }
    }
}
