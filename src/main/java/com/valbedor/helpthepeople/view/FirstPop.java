/*
 * A full-width popup with two buttons. A click on either one dismisses the popup and then tells
 * the CheckAllCallBack which was pressed.
 */
package com.valbedor.helpthepeople.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valbedor.helpthepeople.R;

/**
 * The first-run agreement, shown as a popup: disagree calls commit(1), agree commit(2).
 */
public class FirstPop extends PopupWindow implements View.OnClickListener {
    private final CheckAllCallBack callBack;

    public FirstPop(Context context, CheckAllCallBack callBack) {
        // Inflated with no parent; the popup gives it full width and its own height.
        super(LayoutInflater.from(context).inflate(R.layout.pop_first, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callBack = callBack;
        getContentView().findViewById(R.id.tv_disagree).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_agree).setOnClickListener(this);
    }

    public void show(View parent) {
        // Centred in the window that parent belongs to.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Only the two buttons have this listener, so any id other than agree means disagree.
        callBack.commit(view.getId() == R.id.tv_agree ? 2 : 1);
    }

    public interface CheckAllCallBack {
        /**
         * 1: disagreed, 2: agreed.
         */
        void commit(int type);
    }
}
