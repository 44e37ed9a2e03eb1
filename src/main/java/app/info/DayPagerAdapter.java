/*
 * Hands a FragmentPagerAdapter a fixed list of fragments: the page count is the list size, and
 * each position returns the fragment at that index.
 */
package app.info;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DayPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Both arguments must be non-null, and the list is kept by reference, so later edits to it
     * change the pages.
     */
    public DayPagerAdapter(FragmentManager fm, ArrayList<Fragment> arrayList) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(arrayList, "fragments");
        this.fragments = arrayList;
    }
}
