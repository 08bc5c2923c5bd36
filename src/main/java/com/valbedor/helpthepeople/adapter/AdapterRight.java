/*
 * Fills an outer RecyclerView with one row per ClassBean, and each row holds its own nested
 * three-column grid of that category's child entries through a ClassAdapter. setSelection jumps
 * the outer list to a category: the index is mapped through mTitleIntList to an adapter position,
 * then moveToPosition scrolls so that row sits near the top. A target below the visible range
 * takes two steps, with a scroll listener finishing the move after the first scroll lands, and the
 * flag mShouldScroll carries that pending step between them.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterRight extends RecyclerView.Adapter {
    private static final String TAG = AdapterRight.class.getSimpleName();
    private Context mContext;
    private RecyclerView mRecyclerView;
    private ClassAdapter classAdapter;
    private GridLayoutManager gridLayoutManager;
    private List<ClassBean> mDataList = new ArrayList<>();
    /**
     * Maps each index given to setSelection to the outer adapter position to scroll to;
     * setSelection checks the index only against the size of mDataList.
     */
    private List<Integer> mTitleIntList = new ArrayList<>();

    public AdapterRight(Context mContext, List<ClassBean> mList, ArrayList<Integer> mTitleList, RecyclerView mRecyclerView) {
        this.mContext = mContext;
        mDataList = mList;
        mTitleIntList = mTitleList;
        this.mRecyclerView = mRecyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_right, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (null == mDataList || mDataList.size() <= 0) {
            Log.i(TAG, "getView: null == mDataList");
        } else {
            // A fresh child adapter and a three-column GridLayoutManager are built on every bind,
            // so a recycled row always shows the grid for its new category; the fields
            // classAdapter and gridLayoutManager keep only the most recently bound ones.
            classAdapter = new ClassAdapter(mContext, mDataList.get(position).getCList(), mDataList.get(position).getItemCatName(),mDataList.get(position).getItemCatId());
            viewHolder.rcyDetail.setItemAnimator(new DefaultItemAnimator());
            viewHolder.rcyDetail.setAdapter(classAdapter);
            gridLayoutManager = new GridLayoutManager(mContext, 3);
            viewHolder.rcyDetail.setLayoutManager(gridLayoutManager);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Set when a first scroll only brings the target onto the screen, telling the listener to run
     * moveToPosition once more.
     */
    private boolean mShouldScroll;
    public void setSelection(int position) {
        if (position < mDataList.size()) {
            moveToPosition(position);
        }
    }

    //滚动到指定位置
    private void moveToPosition(int position) {
        // The casts require the outer list's layout manager to be a LinearLayoutManager or a
        // subclass such as GridLayoutManager.
        int firstItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();

        int movePosition = mTitleIntList.get(position);

        // Cleared before each attempt so the listener's re-run cannot loop; the new listener
        // replaces any earlier one and remembers the index to retry.
        mShouldScroll = false;
        mRecyclerView.setOnScrollListener(new RecyclerViewListener(position));
        if (movePosition <= firstItem) {
            mRecyclerView.scrollToPosition(movePosition);
        } else if (movePosition <= lastItem) {
            // getChildAt counts from the first visible row, hence the subtraction: with firstItem
            // 2 and movePosition 4 the third child is measured, and if its top is 300 px, scrollBy
            // moves 250 px and leaves the row 50 px below the top edge.
            int top = mRecyclerView.getChildAt(movePosition - firstItem).getTop()-50;
            mRecyclerView.scrollBy(0, top);
        } else {
            // scrollToPosition only brings a row below the screen into view at the bottom edge, so
            // the flag asks for a second, measured scroll.
            mRecyclerView.scrollToPosition(movePosition);
            mShouldScroll = true;
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {

        private int n = 0;

        RecyclerViewListener(int position) {
            n = position;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The first scroll callback after a jump past the last visible row re-runs
            // moveToPosition, which now finds the target on screen and takes the scrollBy branch.
            if (mShouldScroll) {
                mShouldScroll = false;
                moveToPosition(n);
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rcyDetail;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            rcyDetail = itemView.findViewById(R.id.rcy_detail);
        }
    }
}
