/*
 * Shows a ViewPager backed by a CustomPagerAdapter built over list_files. onCreate clears
 * list_files just before handing it to the adapter, and nothing in this class adds entries, so the
 * adapter receives an empty list.
 */
package com.zenmeza.nyclean.activity;

import app.cache.DialogToastActivity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.OM7753.GOLD;
import com.zenmeza.nyclean.adapter.CustomPagerAdapter;
import com.zenmeza.nyclean.model.DataFiles;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageActivity extends DialogToastActivity {

    List<DataFiles> list_files=new ArrayList<DataFiles>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GOLD.activity_full_screen_image);
        ViewPager viewPager = (ViewPager) findViewById(GOLD.viewpager);
        list_files.clear();
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this,list_files);
        viewPager.setAdapter(customPagerAdapter);
    }
}
