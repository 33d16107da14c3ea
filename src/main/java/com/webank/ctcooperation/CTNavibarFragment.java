/*
 * Holds the navigation bar layout in rootView and keeps the bar hidden until a model is applied.
 * Each button tap is passed, with that button's handler name, to the responder in
 * clickedInterface.
 */
package com.webank.ctcooperation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.webank.ctcooperation.utils.CTLogger;

public class CTNavibarFragment extends Fragment {

    public View rootView;
    public CTLogger logger = new CTLogger("WBCNavibarFragment");

    public interface WBCNavibarClickedInterface {
        void onNavibarClicked(String clickHandler);
    }

    /**
     * Set by CTMainViewFragment.NavibarModelApplier on each bar update; button clicks call it.
     */
    public WBCNavibarClickedInterface clickedInterface;

    /**
     * rootView is already set here because onCreateView runs earlier in the lifecycle. The bar
     * stays hidden until a model with display set to true is applied.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConstraintLayout layoutAct = (ConstraintLayout) rootView.findViewById(R.id.ct_navi_bar);
        layoutAct.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getActivity();
        rootView = inflater.inflate(R.layout.fragment_ct_navibar, container,false);
        return rootView;
    }

    /**
     * One listener is made per button by each model update. On a tap it logs and then calls the
     * responder held in clickedInterface at that moment, so the most recently installed responder
     * handles it.
     */
    public static class ButtonClickListener implements View.OnClickListener {

        public final CTNavibarFragment fragment;
        public final String clickHandler;

        public ButtonClickListener(CTNavibarFragment fragment, String clickHandler) {
            this.fragment = fragment;
            this.clickHandler = clickHandler;
        }

        @Override
        public void onClick(View v) {
            fragment.logger.log();
            fragment.clickedInterface.onNavibarClicked(clickHandler);
        }
    }
}
