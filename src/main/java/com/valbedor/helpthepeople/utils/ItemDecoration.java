/*
 * Draws group headers over a RecyclerView, with groups defined by the caller's
 * OnDecorationCallback. getItemOffsets leaves a header-high gap above each row whose group id
 * differs from the row before, and onDrawOver paints a header into each such gap. The topmost
 * visible row always gets a header pinned at the top, which the next group's first row pushes up.
 * Each time the pinned text changes, onGroupFirstStr(String) hears it. Positions at or past the
 * data list's size get no header.
 */
package com.valbedor.helpthepeople.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Group headers for a list: each group's header is drawn over its first row, and the header of the
 * group on top sticks to the top until the next group's header pushes it up.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final List<?> mDatas;
    private final OnDecorationCallback mCallback;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeaderHeight;
    private final int mTextLeft;
    /**
     * Pinned text last reported; it starts null, so the first draw always reports.
     */
    private String mTopStr;

    public ItemDecoration(Context context, List<?> datas, OnDecorationCallback callback) {
        mDatas = datas;
        mCallback = callback;
        mHeaderHeight = DeviceUtils.dp2px(context, 30);
        mTextLeft = DeviceUtils.dp2px(context, 10);
        mBgPaint.setColor(Color.parseColor("#f2f2f2"));
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(DeviceUtils.dp2px(context, 14));
    }

    private boolean isFirstInGroup(int position) {
        // Row 0 always starts a group; any other row starts one when its id differs from the
        // previous row's by equals.
        return position == 0 || !mCallback.onGroupId(position - 1).equals(mCallback.onGroupId(position));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < mDatas.size() && isFirstInGroup(position)) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= mDatas.size()) {
                continue;
            }
            String text = mCallback.onGroupFirstStr(position);
            if (i == 0) {
                int bottom = mHeaderHeight;
                // When the next row starts a new group and this row's bottom has risen above the
                // header height, the header's bottom follows it. For example, with a 90 px header
                // and the row ending at 60, the header spans -30 to 60 and slides off.
                if (position + 1 < mDatas.size() && isFirstInGroup(position + 1) && child.getBottom() < mHeaderHeight) {
                    bottom = child.getBottom();
                }
                drawHeader(c, left, right, bottom, text);
                // Reports only on a change, not on every frame.
                if (!text.equals(mTopStr)) {
                    mTopStr = text;
                    mCallback.onGroupFirstStr(text);
                }
            } else if (isFirstInGroup(position)) {
                // The header's bottom meets the row's top, filling the gap getItemOffsets left.
                drawHeader(c, left, right, child.getTop(), text);
            }
        }
    }

    private void drawHeader(Canvas c, int left, int right, int bottom, String text) {
        c.drawRect(left, bottom - mHeaderHeight, right, bottom, mBgPaint);
        // The baseline sits half the leftover height above the bottom; a 90 px header with 42 px
        // text gives bottom - 24.
        c.drawText(text, left + mTextLeft, bottom - (mHeaderHeight - mTextPaint.getTextSize()) / 2, mTextPaint);
    }

    public interface OnDecorationCallback {
        /**
         * Rows of one group share its id.
         */
        String onGroupId(int position);

        /**
         * The header text of the row's group.
         */
        String onGroupFirstStr(int position);

        /**
         * The header on top has changed to this text.
         */
        void onGroupFirstStr(String title);
    }
}
