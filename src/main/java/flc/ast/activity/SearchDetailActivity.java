/*
 * Shows a search result resource, held in the static sResBean, as a web page inside a BrowserView,
 * and lets the user toggle it as a favorite through FavoriteStore. initView draws the collect
 * text, initData sets the clients and loads the URL, and the clients handle the loading dialog,
 * one retry and the title. The collect click is handled directly in onClick. After each toggle,
 * and once at start, getCollectState redraws the text from the store.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.yt.chang.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySearchDetailBinding;
import flc.ast.view.BrowserView;

import favorite.FavoriteStore;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class SearchDetailActivity extends BaseAc<ActivitySearchDetailBinding> {

    /**
     * Must be set by the caller before the screen starts; the id, the favorite state and the URL
     * are all read from it.
     */
    public static StkResBean sResBean;

    public class SearchBrowserViewClient extends BrowserView.BrowserViewClient{
        /**
         * Allows one retry for each client instance, and initData creates only one instance.
         */
        private boolean mReloaded;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showDialog(getString(R.string.loading_text));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Closes the dialog shown in onPageStarted, so a reload after an error shows the
            // dialog and closes it again.
            dismissDialog(500L);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load is tried once more; a later error leaves the page as it is.
            if (mReloaded) return;
            mReloaded = true;
            mDataBinding.browserView.reload();
        }
    }

    public class SearchBrowserChromeClient extends BrowserView.BrowserChromeClient{
        public SearchBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title keeps whatever title the screen already has.
            if (title == null) return;
            setTitle(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_detail;
    }

    // Shows the resource id, raised by one while it is collected
    private void getCollectState() {
        // Both the selected state and the text are read from the store on every call, so they
        // follow it after each toggle.
        if (FavoriteStore.getInstance().isCollect(sResBean)) {
            mDataBinding.collectText.setSelected(true);
            mDataBinding.collectText.setText(sResBean.getId() + 1 + "");
        } else {
            mDataBinding.collectText.setSelected(false);
            mDataBinding.collectText.setText(sResBean.getId() + "");
        }
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.browserView.setBackgroundColor(Color.parseColor("#F8F9FD"));
        mDataBinding.browserView.setLifecycleOwner(this);
        mDataBinding.collectText.setOnClickListener(this);
        // Draws the collect text once from the stored state before any click happens.
        getCollectState();
    }

    @Override
    public void onHandleStatusBar() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                case R.id.tvCollect:
                    // Adds or removes according to the current stored state, then redraws the text
                    // from the store instead of flipping it locally.
                    if (FavoriteStore.getInstance().isCollect(sResBean)) {
                        FavoriteStore.getInstance().del(sResBean);
                    } else {
                        FavoriteStore.getInstance().add(sResBean);
                    }
                    getCollectState();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Has no cases, so click callbacks do nothing on this screen.
        switch (v.getId()) {

        }
    }

    @Override
    public void initData() {
        mDataBinding.browserView.setBrowserViewClient(new SearchBrowserViewClient());
        mDataBinding.browserView.setBrowserChromeClient(new SearchBrowserChromeClient(mDataBinding.browserView));
        mDataBinding.browserView.loadUrl(sResBean.getUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.browserView.destroy();
    }
}
