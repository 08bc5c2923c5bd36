/*
 * A text view drawn as a red oval with white centred text, used as a count badge that starts
 * hidden.
 */
package com.valbedor.helpthepeople.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round red badge with a count; hidden at 0.
 */
public class RoundMessageView extends TextView {

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.RED);
        setBackground(round);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setVisibility(INVISIBLE);
    }

    public void setMessageNumber(int number) {
        // Counts above 99 show as "99+"; for example, 150 shows "99+".
        setText(number > 99 ? "99+" : String.valueOf(number));
        // Zero or less hides it; INVISIBLE keeps its space in the layout.
        setVisibility(number > 0 ? VISIBLE : INVISIBLE);
    }
}
