/*
 * Holds the navigation bar layout for the main fragment, which finds its views through rootView,
 * sets clickListener and fills the bar from page updates. The bar starts hidden and appears only
 * when an update marks it visible.
 */
package com.melrelor.wbcooperation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melrelor.wbcooperation.utils.WBCLogger;

public class WBCNavibarFragment extends Fragment {

    /**
     * Receives a button's action string when a navigation button is tapped.
     */
    public interface WBCNavibarClickedInterface {
        void onNaviClicked(String action);
    }
    public WBCNavibarClickedInterface clickListener;

    public WBCLogger logger = new WBCLogger("WBCNavibarFragment");

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        Activity mActivty = this.getActivity();

        View view = inflater.inflate(R.layout.fragment_navibar, container, false);
        rootView = view;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so rootView is already set here.
        ConstraintLayout naviBar = rootView.findViewById(R.id.naviBar);
        naviBar.setVisibility(View.GONE);
    }
}
