/*
 * Shows the page from the "url" intent extra in a WebView, with a loading overlay and an error
 * view inflated separately. initView configures the settings and starts the load. initData
 * attaches a download listener and a chrome client that watches page titles. setViewData attaches
 * the WebViewClient and captures the WebView's parent. After each page finishes, injected
 * JavaScript hides three page elements; a URL filter limits navigation; and three load error codes
 * or a title containing "404" replace everything in the parent with the error view.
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

public class MyWebActivity2 extends BaseActivity {

    private RelativeLayout mWebviewParent;
    private TextView mTv_name;
    private String url;
    private LinearLayout loading;
    WebSettings mWebSettings;
    WebView mWebview;
    private RelativeLayout mRlNoInfo;
    private TextView mTvNoInfo;
    private String mName;
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);

        // Read before initView, because initView loads url right away.
        url = getIntent().getStringExtra("url");
        mName = getIntent().getStringExtra("name");

        initView();
        initData();
        setViewData();
    }


    @Override
    protected void initView() {
        // Inflated once with no parent, so showErrorPage can attach this same view later.
        mErrorView = View.inflate(this, R.layout.view_no_info, null);
        mWebview = (WebView) findViewById(R.id.web);
        loading = (LinearLayout) findViewById(R.id.ll_load);
        mWebSettings = mWebview.getSettings();
        // WebView加载web资源
        //设置样式
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true); //手机自适应
        mWebSettings.setLoadWithOverviewMode(true); //真正手机自适应
        mWebSettings.setSupportZoom(true);  ////支持缩放
        mWebSettings.setBuiltInZoomControls(true); //多点缩放控件
        mWebSettings.setDisplayZoomControls(false); ///不显示缩放控件

        // The load starts before the download listener and the clients are set; initData and
        // setViewData attach them later in this same onCreate call.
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
                // Downloads are not handled inside the WebView: the download URL is sent to
                // whichever app accepts an ACTION_VIEW intent for it.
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
                // A page title containing "404" is the only HTTP-level failure signal used; a page
                // with no title passes null and keeps the page.
                if (title != null && title.contains("404")) {
                    showErrorPage();
                }
            }
        });
    }


    @Override
    protected void setViewData() {
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every page start, including pages reached through links or Back, and
                // onPageFinished hides the overlay again.
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The overlay is hidden before the three hide methods run, and they run again for
                // every finished page.
                loading.setVisibility(View.GONE);
                //隐藏页面中不需要的元素
                hideDownloadBar();
                hideNavBar();
                hideServiceButton();
            }

            //方法用于接管html中所有网页上的点击事件：
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String surl) {
                // Returning true tells the WebView not to load the URL itself; the value turns
                // false only for an allowed http or https address.
                boolean isReturn = true;
                // Blocks the fixed home address and every URL without the site's name in it. For
                // example, a link to another site's https page is ignored, and nothing loads.
                if (surl.equals("https://www.deshpro.com/") || !surl.contains("deshpro")) {
                    return true;
                }
                // An allowed web URL loads in this WebView. An allowed URL with any other scheme
                // goes to an external app; a failure to start that app is swallowed, and the
                // method still returns true.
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
                // Cancelling stops the load, and this callback does not show the error page.
                handler.cancel();//证书无效时不加载
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The framework's default implementation passes main-frame errors on to the
                // four-argument overload below, where the error page is chosen.
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only these three codes bring up the error page; any other code leaves the
                // WebView as it is.
                if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                    showErrorPage();
                }
            }
        });
        // Captured after all setup; showErrorPage and onDestroy both use this field.
        mWebviewParent = (RelativeLayout) mWebview.getParent();
    }

    /**
     * Each hide method defines a JavaScript function named hideOther and then calls it. The
     * definition is loaded just before the call, and the next hide method replaces it with its
     * own.
     */
    private void hideDownloadBar() {
        //使用JS代码隐藏下载条
        String strJS = "javascript:function hideOther() {document.getElementsByClassName('m-wgt-download')[0].style.display='none';}";
        // After onDestroy sets mWebview to null, the hide methods skip their JavaScript.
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

    private void hideServiceButton() {
        //使用JS代码隐藏客服按钮
        String strJS = "javascript:function hideOther() {document.getElementById('udesk_btn').style.display='none';}";
        if (mWebview != null) {
            mWebview.loadUrl(strJS);
            mWebview.loadUrl("javascript:hideOther();");
        }
    }

    private void showErrorPage() {
        // Removes every child of the parent, the WebView included, and puts the error view at
        // index 0, filling the parent. A second call removes the reused error view first and then
        // adds it again.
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
            // The content is blanked and the history cleared before the WebView is detached and
            // destroyed; the field is then set to null.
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
            // After Back has been used once, caching stays off for every later load, because this
            // setting is never restored.
            mWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不缓存
            mWebview.goBack();
            return true;
        }
        // With no page history left, the key goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
