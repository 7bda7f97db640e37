/*
 * Shows a two-page guide in a pager, with one button whose text and action depend on the current
 * page. On the first page the button moves to the second page; on the second page it opens the
 * system Wi-Fi settings and closes the guide. Back on the second page returns to the first page,
 * and only closes the guide from the first page.
 */
package com.quasalor.wr1.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.quasalor.wr1.R;
import com.quasalor.wr1.adapter.GuidePagerAdapter;
import com.quasalor.wr1.databinding.ActivityGuideBinding;
import com.quasalor.wr1.fragment.GuideFragment;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ActivityGuideBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleName.setText(R.string.guide_title);
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        List<GuideFragment> fragmentList = new ArrayList<>();
        fragmentList.add(GuideFragment.newInstance(R.layout.fragment_guide1));
        fragmentList.add(GuideFragment.newInstance(R.layout.fragment_guide2));

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getSupportFragmentManager(), fragmentList);

        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so any page other than the first gets the settings
                // label.
                if(position == 0){
                    binding.guideNext.setText(getString(R.string.next));
                }else{
                    binding.guideNext.setText(getString(R.string.to_system_setting));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onNoFastClick(View v) {
        if(v == binding.titleBar.titleLeft){
            onBackPressed();
        }else if(v == binding.guideNext){
            // Uses the same page index as onPageSelected, so the button's action matches its
            // label.
            if(binding.viewPager.getCurrentItem() == 0){
                binding.viewPager.setCurrentItem(1, true);
            }else{
                gotoSystemSetting();
                // The guide closes even when the settings screen could not be opened.
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(binding.viewPager.getCurrentItem() == 1) {
            binding.viewPager.setCurrentItem(0, true);
        }else {
            super.onBackPressed();
        }
    }

    private void gotoSystemSetting(){
        try{
            // If no app handles the Wi-Fi settings action, the exception is caught and nothing is
            // shown.
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        }catch (ActivityNotFoundException e){

        }
    }

    public static void startGuideActivity(Context context){
        context.startActivity(new Intent(context, GuideActivity.class));
    }
}
