/*
 * Shows a news-detail page from the "url" intent extra in a WebView, under a title bar that shows
 * a fixed label and the "name" extra. initView configures single-column layout and JavaScript and
 * starts the load. initData attaches a download listener and a chrome client that watches page
 * titles. setViewData fills the title bar, attaches the WebViewClient and captures the WebView's
 * LinearLayout parent. After each page finishes, four page elements are hidden by injected
 * JavaScript; a URL filter limits navigation; and three load error codes or a "404" title replace
 * the parent's content with the error view.
 */
package com.mibebex.bz.zm.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibebex.bz.zm.R;
import com.mibebex.bz.zm.base.BaseActivity;

public class MyWebActivity3 extends BaseActivity {

    private LinearLayout mWebviewParent;
    private TextView mTv_name;
    private String url;
    private LinearLayout loading;
    WebSettings mWebSettings;
    WebView mWebview;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private String mName;
    private View mErrorView;
    private TextView mTv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview3);

        // Both extras are read before initView, which starts loading url, and before setViewData,
        // which shows mName.
        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");

        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {
        // Inflated once with no parent, so showErrorPage can add this same view to the parent
        // later.
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mTv_name = (TextView) findViewById(R.id.tv_name);
        mTv_title = (TextView) findViewById(R.id.tv_title);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        // WebView加载web资源
        //设置样式
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Single-column layout is set on the line above; unlike the wide-viewport setup, no zoom
        // is turned on here.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDisplayZoomControls(false); ///不显示缩放控件

        // The load starts before the clients are attached; initData and setViewData set them later
        // in this same onCreate call.
        mWebview.loadUrl(url);

        mRlNoInfo = (RelativeLayout) findViewById(R.id.rl_no_info);
        mTvNoInfo = (TextView) findViewById(R.id.tv_no_info);
    }

    @Override
    protected void initData() {
        //点击文件下载
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL goes to an external app through an ACTION_VIEW intent rather
                // than being loaded in the WebView.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        // WebView拦截内容
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Matches any title containing "404", not only error pages; a null title keeps the page.
                if (title != null && title.contains("404")) {
                    showErrorPage();
                }
            }
        });
    }


    @Override
    protected void setViewData() {
        // Fixed label in one view; the page name from the intent extra goes in the other.
        mTv_name.setText("资讯详情");
        mTv_title.setText(mName);
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The overlay comes up for every page start, including link and Back navigation.
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The overlay is hidden first, then the four hide scripts run, once for each
                // finished page.
                loading.setVisibility(View.GONE);
                //隐藏页面中不需要的元素
                hideBottomBar();
                hideNavBar();
                hideFirstPanelBody();
                hideServiceButton();
            }

            //方法用于接管html中所有网页上的点击事件：
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                // Starts as true, which keeps the WebView from loading the URL; it turns false
                // only for an allowed http or https address.
                boolean isReturn = true;
                // The exact home address and any URL without the site's name are blocked outright,
                // so links to other sites do nothing.
                if (surl.equals("https://www.deshpro.com/") || !surl.contains("deshpro")) {
                    return true;
                }
                // Allowed web URLs load in place. Other allowed schemes go to an external app, a
                // failed start is ignored, and the method returns true.
                if (surl.startsWith("http:") || surl.startsWith("https:")) {
                    isReturn = false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(surl));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
                return isReturn;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load; this path does not call showErrorPage.
                handler.cancel();//证书无效时不加载
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The default implementation forwards main-frame errors to the four-argument
                // overload below, which decides on the error page.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only these three codes replace the page with the error view.
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                    showErrorPage();
                }
            }
        });
        // The cast to LinearLayout follows the activity_webview3 layout; showErrorPage and
        // onDestroy both need this field set.
        mWebviewParent = (LinearLayout) mWebview.getParent();
    }

    /**
     * Every hide method redefines the JavaScript function hideOther and calls it at once, so each
     * call runs the definition loaded just before it.
     */
    private void hideBottomBar() {
        //使用JS代码隐藏底部栏
        String strJS = "javascript:function hideOther() {document.getElementsByClassName('bottom')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(strJS);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void hideNavBar() {
        //使用JS代码隐藏导航栏
        String strJS = "javascript:function hideOther() {document.getElementsByClassName('nav')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(strJS);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    /**
     * Only the first element with the panel-body class is hidden; any later ones stay visible.
     */
    private void hideFirstPanelBody() {
        //使用JS代码隐藏第一个panel-body
        String strJS = "javascript:function hideOther() {document.getElementsByClassName('panel-body')[0].style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(strJS);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void hideServiceButton() {
        //使用JS代码隐藏客服按钮
        String strJS = "javascript:function hideOther() {document.getElementById('udesk_btn').style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(strJS);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void showErrorPage() {
        // Clears the parent, the WebView included, and places the reused error view at index 0,
        // filling the parent. Calling this again removes that view and adds it back.
        mWebviewParent.removeAllViews();

        RelativeLayout rl = (RelativeLayout) mErrorView.findViewById(R.id.rl_no_info);
        TextView tv = (TextView) mErrorView.findViewById(R.id.tv_no_info);
        rl.setVisibility(View.VISIBLE);
        tv.setText("获取数据失败，请检查网络后重试哦~");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebviewParent.addView(mErrorView, 0, layoutParams);

    }

    @Override
    protected void onDestroy() {
        if (mWebview != null) {
            // Blanks the content and clears history before detaching and destroying the WebView.
            // After the field is set to null, the hide methods do nothing.
            mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebview.clearHistory();
            mWebviewParent.removeView(mWebview);
            mWebview.destroy();
            mWebview = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回上一个界面,如果没有才退出
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebview.canGoBack()) {
            // LOAD_NO_CACHE stays in effect for all later loads once Back has gone back a page.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不缓存
            mWebview.goBack();
            return true;
        }
        // Without page history, Back falls through to the default key handling.
        return super.onKeyDown(keyCode, event);
    }

}
