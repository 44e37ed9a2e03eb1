package app.info;

import androidx.fragment.app.Fragment;

import c.l.d.g0;

import h.k.b.g_2;

import java.util.ArrayList;

public final class DayPagerAdapter extends g0 {
    public ArrayList<Fragment> fragments;

    @Override
    public int a() {
        // The page count is the current size of the list given at construction, so later changes
        // to that list change it.
        return this.fragments.size();
    }

    public DayPagerAdapter(c.l.d.b0 fm, ArrayList<Fragment> arrayList) {
        super(fm);
        g_2.b(fm, "fm");
        g_2.b(arrayList, "fragments");
        this.fragments = arrayList;
    }
}
