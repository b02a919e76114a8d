package com.nortevik.viadistributions.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nortevik.viadistributions.Fragment.SyncFragment;
import com.nortevik.viadistributions.Fragment.TransactionsFragment;

import java.util.ArrayList;
import java.util.List;

public class PageFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Must hold at least two titles before the adapter is constructed. The tabTitles initializer
     * reads indexes 0 and 1 and throws IndexOutOfBoundsException if there are fewer.
     */
    public static List<String> list=new ArrayList<String>();
    final int PAGE_COUNT = 2;
    private String tabTitles[] = new String[]{list.get(0),list.get(1)};

    public PageFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 return a fragment, and getCount keeps the pager within that
        // range.
        switch (position) {
            case 0: // Fragment # 0 - This will show SyncFragment
                return SyncFragment.newInstance(0, "Page # 1");
            case 1: // Fragment # 1 - This will show TransactionsFragment
                return TransactionsFragment.newInstance(1, "Page # 2");
        }
            return null;
        }
        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
    }
}
