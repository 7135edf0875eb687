/*
 * Shows no view of its own: creating its view starts GuanyuActivity and returns null.
 */
package com.example.lc_shonghuo_qishou2.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.lc_shonghuo_qishou2.ui.GuanyuActivity;

public class YeFragment extends Fragment {
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs on every view creation, so each time the view is recreated another GuanyuActivity
        // is launched.
        getActivity().startActivity(
                new Intent(getActivity(), GuanyuActivity.class));
        return null;
    }
}
