/*
 * Serves a list of guide fragments to a ViewPager, one page per entry in list order; the list is
 * held by reference, so its size at each getCount call sets the page count.
 */
package com.quasalor.wr1.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quasalor.wr1.fragment.GuideFragment;

import java.util.List;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    private List<GuideFragment> mGuideFragments;

    public GuidePagerAdapter(FragmentManager fm, List<GuideFragment> guideFragments) {
        super(fm);
        mGuideFragments = guideFragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mGuideFragments.get(position);
    }

    @Override
    public int getCount() {
        return mGuideFragments.size();
    }
}
