/*
 * Shows one movie resource, held in the static sResBean, as a web page inside a BrowserView, and
 * lets the user add it to or remove it from favorites through FavoriteManager. initView marks the
 * collect icon from the stored favorite state. initData attaches the two client classes and loads
 * the resource URL, and those clients then run a loading dialog, a single retry and the screen
 * title while the page loads. sResBean must be set before the activity starts, as TodayHotActivity
 * does on an item click.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import com.yt.chang.R;

import flc.ast.BaseAc;
import flc.ast.bean.MovieBean;
import flc.ast.databinding.ActivityMovieDetailBinding;
import flc.ast.view.BrowserView;

import favorite.FavoriteManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;

public class MovieDetailActivity extends BaseAc<ActivityMovieDetailBinding> {

    /**
     * Set by the caller before this screen starts; initView, the collect toggle and initData all
     * read the favorite state and the URL from it.
     */
    public static StkResBeanExtraData<MovieBean> sResBean;

    public class MovieBrowserViewClient extends BrowserView.BrowserViewClient{
        /**
         * Starts false for each client instance, and initData creates only one, so the screen
         * retries a failed load at most once.
         */
        private boolean mReloaded;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start, including the reload after an error, opens the loading dialog that
            // onPageFinished closes.
            showDialog(getString(R.string.loading_text));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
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

    public class MovieBrowserChromeClient extends BrowserView.BrowserChromeClient{
        public MovieBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A page that reports no title leaves the current screen title unchanged.
            if (title == null) return;
            setTitle(title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_detail;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.collectImage.setOnClickListener(this);
        mDataBinding.browserView.setBackgroundColor(Color.parseColor("#F8F9FD"));
        mDataBinding.browserView.setLifecycleOwner(this);
        // The icon's selected state shows whether the resource is already a favorite when the
        // screen opens.
        mDataBinding.collectImage.setSelected(FavoriteManager.getInstance().isCollect(sResBean));
    }

    @Override
    public void onHandleStatusBar() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too close together are dropped; ivBack goes back, and every other id is
        // passed to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            switch (v.getId()) {
                case R.id.ivBack:
                    onBackPressed();
                    break;
                default:
                    super.onClick(v);
                    break;
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCollect:
                // Toggles the favorite: the store is checked first, then the icon's selected state
                // is set to match the new stored state.
                if (FavoriteManager.getInstance().isCollect(sResBean)) {
                    FavoriteManager.getInstance().del(sResBean);
                    mDataBinding.collectImage.setSelected(false);
                } else {
                    FavoriteManager.getInstance().add(sResBean);
                    mDataBinding.collectImage.setSelected(true);
                }
                break;
        }
    }

    @Override
    public void initData() {
        mDataBinding.browserView.setBrowserViewClient(new MovieBrowserViewClient());
        mDataBinding.browserView.setBrowserChromeClient(new MovieBrowserChromeClient(mDataBinding.browserView));
        // The clients are set before loadUrl so that the first page load already reports to them.
        mDataBinding.browserView.loadUrl(sResBean.getUrl());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The browser view is destroyed after the base teardown, so the web page is released along
        // with the screen.
        mDataBinding.browserView.destroy();
    }
}
