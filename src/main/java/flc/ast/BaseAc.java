/*
 * Base class for the screens. onCreate takes the layout id from the subclass's int onCreate(),
 * binds it as the content view, then calls initView and then initData. View clicks and adapter
 * item and child clicks are all forwarded to overridable callbacks, which do nothing by default.
 * It also owns one loading dialog: showDialog reuses it and dismissDialog hides it after a delay.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private AlertDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // This subclass hook is called before any layout is set as content.
        onHandleStatusBar();
        // The binding must exist before initView, because subclasses read their views from
        // mDataBinding there.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    public void onHandleStatusBar() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item callback, so a subclass can tell them apart only by the view
        // passed in.
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // The dialog is built once and reused; later calls only swap its message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new AlertDialog.Builder(this).setMessage(msg).setCancelable(false).create();
        }
        mLoadingDialog.setMessage(msg);
        // show() is skipped when the dialog is already up, so repeated calls just update the text.
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    public void dismissDialog(long delay) {
        // Posted on the decor view, so the dismiss runs on the UI thread delay milliseconds later.
        // The null check covers a call made before any showDialog.
        getWindow().getDecorView().postDelayed(() -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
        }, delay);
    }

    protected void getStartEvent1(ViewGroup v) {
        EventStatProxy.getInstance().statEvent1(this, v);
    }
}
