/*
 * Feeds a ListView of category names from a list of ClassBean, one row per entry showing its item
 * category name. One row index, mSelection, is drawn highlighted with white text on a shaped
 * background, and the other rows get black text on white. setSelection moves that index, redraws
 * the rows and scrolls the list to it.
 */
package com.valbedor.helpthepeople.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.model.bean.ClassBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterLeft extends BaseAdapter {
    private static final String TAG = AdapterLeft.class.getSimpleName();
    private Context mContext;
    private List<ClassBean> mDataList = new ArrayList<>();
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * call to setSelection.
     */
    private int mSelection=0;


    public AdapterLeft(Context mContext,List<ClassBean> mList) {
        this.mContext = mContext;
        // The caller's list is stored as is, not copied; a null list is allowed and gives zero
        // rows through getCount.
        this.mDataList=mList;
    }

    @Override
    public int getCount() {

        return null != mDataList ? mDataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return null != mDataList ? mDataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row view is inflated, with its text view cached in a ViewHolder tag, only when the
        // ListView passes none to recycle; otherwise the cached holder is reused.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_class_left, null);
            holder.textContent=view.findViewById(R.id.text_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Colors are set on both branches because a recycled row may still carry the highlight of
        // the row it showed before.
        if(null != holder.textContent && mSelection == i) {
            holder.textContent.setTextColor(Color.WHITE);
            holder.textContent.setBackgroundResource(R.drawable.shape_class_left);

        } else {
            holder.textContent.setTextColor(Color.BLACK);
            holder.textContent.setBackgroundResource(R.color.white);
        }

        if (null == holder.textContent || null == mDataList || mDataList.size() <= 0) {
            Log.i(TAG, "getView: null == mDataList");
        } else {
            holder.textContent.setText(mDataList.get(i).getItemCatName());
        }
        return view;
    }

    public int getSelection() {
        return mSelection;
    }

    /**
     * Redraws every visible row so the old highlight is cleared and the new one applied, then
     * smooth-scrolls the given ListView to the new index; passing 3 highlights the fourth row.
     */
    public void setSelection(ListView listView,int selection) {
        mSelection=selection;
        notifyDataSetChanged();
        listView.smoothScrollToPosition(mSelection);
    }

    class ViewHolder {

        TextView textHead;

        TextView textContent;

    }
}
