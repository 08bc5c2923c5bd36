package com.valbedor.helpthepeople;

import static com.valbedor.helpthepeople.Support.until;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.valbedor.helpthepeople.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Support.server();
    }

    @Test
    public void homeShowsBannerTabsAndSections() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView shop = activity.findViewById(R.id.rcy_shop);
        until(() -> shop.getAdapter().getItemCount() == 1 + 2 + 6);
        RecyclerView tabs = activity.findViewById(R.id.rcy_tab);
        until(() -> tabs.getAdapter().getItemCount() == 4);
    }
}
