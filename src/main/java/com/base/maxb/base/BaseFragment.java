package com.base.maxb.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of every fragment: the view from initView(inflater, state) is bound with ButterKnife, then
 * initData() fills it.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initView(inflater, savedInstanceState);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    public abstract View initView(LayoutInflater inflater, Bundle savedInstanceState);

    public abstract void initData();

    /**
     * The progress indicator belongs to the hosting activity.
     */
    public void dismissProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }
}
