/*
 * Each tab tap builds a new fragment, marks only that tab as selected and puts the fragment into
 * the container in place of the old one. On first creation Home is shown. The shared onClick
 * reaches onClickCallback, which picks the fragment by view id.
 */
package flc.ast.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.yt.chang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.DiscoverFragment;
import flc.ast.fragment.FindFragment;
import flc.ast.fragment.HomeFragment;

/**
 * Launcher screen: a fragment container above a row of three tabs, Home, Find and Discover.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mDataBinding.homeText.setOnClickListener(this);
        mDataBinding.findText.setOnClickListener(this);
        mDataBinding.discoverText.setOnClickListener(this);
        // After recreation the fragment manager restores the old fragment, so Home is added only
        // when the container is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            showPage(mDataBinding.homeText, new HomeFragment());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHome:
                // A fresh instance is built on each tap, so the page's earlier state is not kept.
                showPage(v, new HomeFragment());
                break;
            case R.id.tvFind:
                showPage(v, new FindFragment());
                break;
            case R.id.tvDiscover:
                showPage(v, new DiscoverFragment());
                break;
        }
    }

    private void showPage(View tab, Fragment fragment) {
        // Tabs are compared by identity, so exactly one of the three is selected.
        mDataBinding.homeText.setSelected(tab == mDataBinding.homeText);
        mDataBinding.findText.setSelected(tab == mDataBinding.findText);
        mDataBinding.discoverText.setSelected(tab == mDataBinding.discoverText);
        // replace drops whatever fragment was there, and commit applies the change later on the
        // main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }
}
