/*
 * Main screen that keeps four tab fragments in fl_content and switches between them with a
 * RadioGroup. tabIds and fragments are parallel arrays: the radio id at index i selects the
 * fragment at the same index. A fragment is added the first time its tab is chosen and only hidden
 * or shown after that, so tabs keep their state. On start the cart tab is checked if the "isShop"
 * extra is true, otherwise home. If the "itemId" extra is non-empty, DetailWebActivity is opened
 * on top for that item.
 */
package com.valbedor.helpthepeople.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.base.maxb.base.BaseActivity;
import com.valbedor.helpthepeople.R;
import com.valbedor.helpthepeople.activity.web.DetailWebActivity;
import com.valbedor.helpthepeople.fragment.CartFragment;
import com.valbedor.helpthepeople.fragment.ClassifyFragment;
import com.valbedor.helpthepeople.fragment.HomeFragment;
import com.valbedor.helpthepeople.fragment.MineFragment;

/**
 * The main screen: the tabs home, classify, cart and mine. An "itemId" extra opens that product;
 * "isShop" starts on the cart.
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private final int[] tabIds = {R.id.rb_home, R.id.rb_classify, R.id.rb_cart, R.id.rb_mine};
    /**
     * Created once per activity instance, and the same objects are reused on every switch.
     */
    private final Fragment[] fragments = {new HomeFragment(), new ClassifyFragment(), new CartFragment(), new MineFragment()};
    /**
     * Null until the first tab is checked.
     */
    private Fragment current;

    @Override
    public void initViews() {
        setStatusBar(Color.parseColor("#41ae3c"));
        setContentView(R.layout.activity_main);
    }

    @Override
    public void initData() {
        RadioGroup rgTab = (RadioGroup) findView(R.id.rg_tab);
        // The listener is set before check, so the first check goes through onCheckedChanged and
        // adds the starting fragment.
        rgTab.setOnCheckedChangeListener(this);
        rgTab.check(getIntent().getBooleanExtra("isShop", false) ? R.id.rb_cart : R.id.rb_home);
        String itemId = getIntent().getStringExtra("itemId");
        if (!TextUtils.isEmpty(itemId)) {
            Intent intent = new Intent(this, DetailWebActivity.class);
            intent.putExtra("itemId", itemId);
            startActivity(intent);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < tabIds.length; i++) {
            // Reselecting the tab already shown, or an id not in tabIds, commits nothing.
            if (tabIds[i] == checkedId && fragments[i] != current) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (current != null) {
                    transaction.hide(current);
                }
                current = fragments[i];
                // Shows a fragment added on an earlier switch; a new one is added, which keeps its
                // state across later switches.
                if (current.isAdded()) {
                    transaction.show(current);
                } else {
                    transaction.add(R.id.fl_content, current);
                }
                transaction.commit();
            }
        }
    }
}
