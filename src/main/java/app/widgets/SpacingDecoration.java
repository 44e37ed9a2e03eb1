/*
 * Adds uniform gaps around RecyclerView items and picks the pattern by layout: horizontal list,
 * vertical list or grid. The mode can be given up front, or passed as -1 to be worked out from the
 * layout manager on the first getItemOffsets call and kept afterwards. Each item gets spacing on
 * its leading sides, and on its trailing side only at the end of the list, row or column, so gaps
 * between neighbors are not doubled.
 */
package app.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public int layoutMode;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm != null) {
            if (this.layoutMode == -1) {
                // The grid check comes first because a grid manager also reports a scroll
                // direction. Any other manager that cannot scroll horizontally counts as vertical
                // (1); the rest count as horizontal (0).
                this.layoutMode = lm instanceof GridLayoutManager ? 2 : (!lm.canScrollHorizontally() ? 1 : 0);
            }

            byte noSpacing = 0;
            switch (this.layoutMode) {
                case 0:
                    outRect.left = this.spacing;
                    outRect.right = position == count - 1 ? this.spacing : noSpacing;
                    outRect.top = this.spacing;
                    outRect.bottom = this.spacing;
                    break;
                case 1:
                    outRect.left = noSpacing;
                    outRect.right = noSpacing;
                    outRect.top = this.spacing;
                    outRect.bottom = position == count - 1 ? this.spacing : noSpacing;
                    break;
                case 2:
                    // When mode 2 is given explicitly with a non-grid manager, the offsets are
                    // left unchanged.
                    if (!(lm instanceof GridLayoutManager)) {
                        return;
                    }

                    int span = ((GridLayoutManager)lm).getSpanCount();
                    // Holds the number of rows. 10 items in 3 spans give ceil(3.33) = 4 rows, so
                    // item 9 lies in the last row (9 / 3 = 3) and gets bottom spacing, while item
                    // 8 ends its row (8 % 3 = 2) and gets right spacing.
                    long cols = (long) Math.ceil((double)count / (double)span);
                    outRect.left = this.spacing;
                    outRect.right = position % span == span - 1 ? this.spacing : noSpacing;
                    outRect.top = this.spacing;
                    outRect.bottom = position / span == (int)cols - 1 ? this.spacing : noSpacing;
            }

        }
    }

    public SpacingDecoration(int spacing, int layoutMode) {
        this.spacing = spacing;
        this.layoutMode = layoutMode;
    }
}
