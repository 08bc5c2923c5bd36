/*
 * Wraps a Dialog behind calls that must come in order. builder creates the dialog and finds its
 * views, and only then can setContent and showDialog run, since both use what builder set. The
 * listener may be set at any time before the click, because the click reads it then.
 */
package com.valbedor.helpthepeople.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valbedor.helpthepeople.R;

/**
 * Offers a newer version: what it brings, and a button that starts the update.
 */
public class UpdateDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvContent;
    private OnButtonClickListener listener;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public UpdateDialog builder() {
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_update);
        tvContent = dialog.findViewById(R.id.tv_content);
        dialog.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, so the dialog closes even when no listener is set.
                dialog.dismiss();
                if (listener != null) {
                    listener.onButtonClick();
                }
            }
        });
        return this;
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void showDialog() {
        dialog.show();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }
}
