/*
 * A confirm dialog whose title and button names come from chained setters and whose content and
 * listener come with the constructor. All of them reach the views only in onCreate, which runs at
 * the first show, so the setters must be called before then. A click on either button calls the
 * listener, with confirm true for submit and false otherwise.
 */
package com.valbedor.helpthepeople.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valbedor.helpthepeople.R;

/**
 * A confirm dialog: title, content and two buttons; the listener hears which was pressed.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private String positiveName;
    private String negativeName;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setPositiveButton(String name) {
        positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        negativeName = name;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // Touches outside don't close it, but the back key still cancels it without calling the
        // listener.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView submit = findViewById(R.id.tv_submit);
        TextView cancel = findViewById(R.id.tv_cancel);
        submit.setText(positiveName);
        cancel.setText(negativeName);
        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The dialog isn't dismissed here; the listener receives it so it can close it.
        listener.onClick(this, view.getId() == R.id.tv_submit);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
