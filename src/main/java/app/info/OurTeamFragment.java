/*
 * Displays a static team screen: the fragment only inflates its layout and adds no behavior of its
 * own.
 */
package app.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import priveria.radioone.R;

public final class OurTeamFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        View v = inflater.inflate(R.layout.fragment_our_team, container, false);
        return v;
    }
}
