/*
 * Checks SpacingDecoration(10, -1) with layouts other than the vertical list. A RecyclerView gets
 * a layout manager and an adapter of plain 20 by 20 views, is measured and laid out at 1000 by
 * 1000, and each item's decoration insets are read back.
 */
package app.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's vertical list is covered through ScheduleFragment; these are the other two modes. */
@RunWith(RobolectricTestRunner.class)
public class SpacingDecorationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Rect[] offsets(RecyclerView.LayoutManager manager, int count) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.addItemDecoration(new SpacingDecoration(10, -1));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(context);
                item.setLayoutParams(new RecyclerView.LayoutParams(20, 20));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Measuring and laying out makes the manager attach the item views, so findViewByPosition
        // finds them and their insets are computed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        Rect[] result = new Rect[count];
        for (int i = 0; i < count; i++) {
            View item = manager.findViewByPosition(i);
            // Each Rect holds left, top, right and bottom, in that order.
            result[i] = new Rect(manager.getLeftDecorationWidth(item), manager.getTopDecorationHeight(item),
                    manager.getRightDecorationWidth(item), manager.getBottomDecorationHeight(item));
        }
        return result;
    }

    @Test
    public void aHorizontalListSpacesTheEndOfTheLastItemOnly() {
        Rect[] row = offsets(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), 3);
        // Every item gets 10 on the left, top and bottom; only the last one, item 2, also gets 10
        // on its right.
        assertEquals(new Rect(10, 10, 0, 10), row[0]);
        assertEquals(new Rect(10, 10, 10, 10), row[2]);
    }

    @Test
    public void aGridSpacesTheLastColumnsEndAndTheLastRowsBottom() {
        // Seven items in three columns fill rows 0-2, 3-5 and 6. Item 5 ends a row and gets a
        // right inset, item 6 sits in the last row and gets a bottom inset, and item 0 gets
        // neither.
        Rect[] grid = offsets(new GridLayoutManager(context, 3), 7);
        assertEquals(new Rect(10, 10, 0, 0), grid[0]);
        assertEquals(new Rect(10, 10, 10, 0), grid[5]);
        assertEquals(new Rect(10, 10, 0, 10), grid[6]);
    }
}
