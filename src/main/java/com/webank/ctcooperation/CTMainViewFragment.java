/*
 * Hosts a hybrid web page inside a fragment. onCreateView borrows a WebView from a shared recycle
 * pool and builds the data, reflection and hybrid managers from the fragment arguments or the
 * activity's intent extras. It then sizes the status bar and bottom spacers and loads the page, in
 * the develop environment after a link picker. Page calls reach native code through the hybrid
 * manager's delegates, and partner calls are forwarded with the stored params through the message
 * tunnel. Navigation bar models from the page are applied on the UI thread to a child
 * CTNavibarFragment, whose button taps go back to the page as responses, and onDestroyView returns
 * the WebView to the pool's idle set.
 */
package com.webank.ctcooperation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.webank.ctcooperation.cache.CTDataCenter;
import com.webank.ctcooperation.hybrid.CTHybridJSCallPartnerDelegate;
import com.webank.ctcooperation.hybrid.CTHybridManager;
import com.webank.ctcooperation.hybrid.CTHybridResponse;
import com.webank.ctcooperation.hybrid.CTHybridViewHandler;
import com.webank.ctcooperation.hybrid.CTWebViewDelegate;
import com.webank.ctcooperation.hybrid.view.CTHybridNaviBarView;
import com.webank.ctcooperation.utils.CTEventBus;
import com.webank.ctcooperation.utils.CTLogger;
import com.webank.ctcooperation.utils.CTSecurity;
import com.webank.ctcooperation.utils.CTUtils;
import com.webank.ctcooperation.webview.CTRecycleWebView;
import com.webank.ctcooperation.webview.CTWebViewRecyclePool;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.webank.ctcooperation.hybrid.view.CTHybridView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;
import com.webank.ctcooperation.hybrid.view.CTHybridButtonView;

public class CTMainViewFragment extends Fragment {

    /**
     * Request code given to startActivityForResult when the image chooser is launched from the
     * activity, so a result carrying this code belongs to that chooser.
     */
    public static final int REQUEST_PHOTO_AND_CALLBACK = 2;

    public Activity mActivity;

    public View mMainView;

    public WebView mWebView;

    public CTDataManager mDataManager;

    public CTHybridManager mHybridManager;

    public CTReflectManager mReflectManager;

    public CTLogger mLogger = new CTLogger("WBCNavibarFragment");

    /**
     * The bundle becomes the fragment arguments; onCreateView turns it into the data manager and
     * uses the activity's intent extras instead when no arguments were set.
     */
    public static CTMainViewFragment newInstance(Bundle bundle) {
        CTMainViewFragment mainViewFragment = new CTMainViewFragment();
        mainViewFragment.setArguments(bundle);
        return  mainViewFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        mMainView = inflater.inflate(R.layout.fragment_ct_mainview, container, false);

        // Process-wide singletons are created on first use, bound to whichever activity first
        // shows this fragment.
        if (CTSecurity.instance == null) {
            CTSecurity.instance = new CTSecurity(mActivity);
        }

        if (CTDataCenter.instance == null) {
            // The null check is repeated inside the lock so two threads that both saw null still
            // create a single data center; it keeps the activity only through a weak reference.
            synchronized (CTDataCenter.lock) {
                if (CTDataCenter.instance == null) {
                    CTDataCenter.instance = new CTDataCenter(new WeakReference<>(mActivity));
                }
            }
        }

        //WebView obtained from pool
        CTWebViewRecyclePool pool = CTWebViewRecyclePool.instance;
        CTRecycleWebView webView;
        // An idle pooled WebView is reused when one exists: the first one in the idle set moves to
        // the active set and its cache, disk files included because of true, is cleared so the new
        // page does not see the previous session's resources. Otherwise a new one is created for
        // this activity and marked active.
        if (!pool.idleViews.isEmpty()) {
            webView = (CTRecycleWebView) pool.idleViews.toArray()[0];
            pool.idleViews.remove(webView);
            pool.activeViews.add(webView);
            webView.clearCache(true);
        } else {
            webView = new CTRecycleWebView(mActivity);
            pool.activeViews.add(webView);
        }
        mWebView = webView;
        ((ViewGroup)mMainView.findViewById(R.id.ct_web_container)).addView(mWebView);

        // Arguments win over intent extras, and an empty bundle is used when neither exists, so
        // setupDataManager never receives null.
        Bundle arguments = getArguments();
        if (null == arguments) {
            Intent intent = mActivity.getIntent();
            arguments = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        }
        // Must run first: the reflection manager wraps mDataManager in a weak reference and
        // setupHybridManager reads its env, so calling them earlier would hand them a null
        // manager.
        setupDataManager(arguments);

        mReflectManager = new CTReflectManager(new WeakReference<>(mActivity),
                new WeakReference<>(mDataManager));

        // Runs after mReflectManager is assigned because it stores that object as the hybrid
        // manager's native delegate.
        setupHybridManager();

        ((FrameLayout)mMainView.findViewById(R.id.ct_status_bar_bg))
                .setMinimumHeight(CTUtils.getStatusBarHeight(mActivity));

        // On API 23 and later the bottom spacer is resized on every insets pass to the larger of
        // the navigation bar height and the bottom inset, but an inset above 200 counts as 0. With
        // a navigation bar of 0 an inset of 48 gives 48, while an inset of 800 gives 0. The insets
        // are returned unconsumed; older versions set the navigation bar height once.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mActivity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    ((FrameLayout)mMainView.findViewById(R.id.ct_bottom))
                            .setMinimumHeight(Math.max(CTUtils.getNavigationBarHeight(mActivity),
                                    (insets.getSystemWindowInsetBottom()>200)?0:insets.getSystemWindowInsetBottom()));

                    return insets;
                }
            });
        } else {
            ((FrameLayout)mMainView.findViewById(R.id.ct_bottom))
                    .setMinimumHeight(CTUtils.getNavigationBarHeight(mActivity));
        }

        // The selector loads the page itself, after a choice is made or at once when no links are
        // configured, so only one of the two branches loads.
        if (mDataManager.env == CTCOOP.CTCOOPEnv.CTCOOPEnvDevelop) {
            showDebugLinkSelector();
        } else {
            loadWebUrl();
        }
        return mMainView;
    }

    @Override
    public void onDestroyView() {
        //recycle WebView
        CTWebViewRecyclePool pool = CTWebViewRecyclePool.instance;
        // The view leaves the active set and joins the idle set before its page is replaced, so
        // the next fragment can take it. stopLoading halts the current page first.
        if (mWebView instanceof CTRecycleWebView) {
            CTRecycleWebView webView = (CTRecycleWebView) mWebView;
            if (pool.activeViews.contains(webView)) {
                pool.activeViews.remove(webView);
            }
            pool.idleViews.add(webView);
            webView.stopLoading();
            // blank page that asks the SDK to close when it is shown again
            webView.loadData("<html>\n     <head>\n     <title>WBCOOPSDKEMPTYPAGE</title>\n     </head> \n     <body><div></div></body>\n     <script> \n     window.addEventListener('pageshow', function(event) {\n        window.WBCHybridSession.postMessage(JSON.stringify({handlerName:\"closeSDK\",params:{}}),\"\") \n     });\n     </script> \n     </html>",
                    "text/html", "UTF-8");
        }

        // Clearing the listener keeps the decor view from calling back into this fragment's
        // detached layout. Emptying the container then leaves the pooled WebView without a parent,
        // which it needs before another fragment can add it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mActivity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }

        ((ViewGroup)mMainView.findViewById(R.id.ct_web_container)).removeAllViews();
        super.onDestroyView();
    }

    /**
     * Every key except env is copied into params as a string, and a non-string value is read as
     * null. env is parsed by enum name, and the default is Mock when the key is absent. For
     * example {env: CTCOOPEnvDevelop, appId: A} gives the Develop env and params {appId: A}; an
     * unknown env name makes valueOf throw IllegalArgumentException.
     */
    private void setupDataManager(Bundle arguments) {
        HashMap<String, String> params = new HashMap<>();
        CTCOOP.CTCOOPEnv env = CTCOOP.CTCOOPEnv.CTCOOPEnvMock;
        for (String key: arguments.keySet()) {
            if (key.equals("env")) {
                env = CTCOOP.CTCOOPEnv.valueOf(arguments.getString(key));
            } else {
                params.put(key, arguments.getString(key));
            }
        }
        mDataManager = new CTDataManager(env, params);
    }

    /**
     * Delegates are stored as weak references, so the fields of this fragment are what keep them
     * reachable. Navigation bar models are routed by their class to navibarUpdateHandler. WebView
     * debugging is a process-wide static switch, turned on for every env except Release.
     */
    private void setupHybridManager() {
        //H5 event init
        mHybridManager = new CTHybridManager(mWebView);

        //Bind js call back
        mHybridManager.viewHandlers.put(CTHybridNaviBarView.class, navibarUpdateHandler);
        mHybridManager.nativeDelegate = new WeakReference<>(mReflectManager);
        mHybridManager.partnerDelegate = new WeakReference<>(mPartnerDelegate);
        mHybridManager.webViewDelegate = new WeakReference<>(mWebviewDelegate);
        WebView.setWebContentsDebuggingEnabled(mDataManager.env != CTCOOP.CTCOOPEnv.CTCOOPEnvRelease);

        final WeakReference<Activity> activity = new WeakReference<>(mActivity);

        // The string passed to the callback is ignored. The chooser is started from the activity,
        // not the fragment, so the picked image arrives in the activity's result handling under
        // REQUEST_PHOTO_AND_CALLBACK.
        mHybridManager.fileChooserCallback = new ValueCallback<String>(){
            @Override
            public void onReceiveValue(String s) {
                openImageChooser();
            }

            private void openImageChooser() {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

                activity.get().startActivityForResult(
                    Intent.createChooser(intent, "Image Chooser"),
                    REQUEST_PHOTO_AND_CALLBACK
                );
            }
        };
    }

    /**
     * Each list entry maps one environment display name to a config map whose link key holds the
     * URL. The dialog cannot be cancelled, so a choice is needed before anything loads. Choosing
     * an entry stores its link as customUrl, lets buildUrl recompute url, and then loads it. For
     * example [{SIT: {link: ...}}] shows a single item, SIT.
     */
    private void showDebugLinkSelector() {
        //Tool Function of development environment
        List<Map<String, Map<String, String>>> environmentLinks = mDataManager.environmentLinks;
        if (null != environmentLinks && !environmentLinks.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Choose Debug Environment");

            CharSequence[] environmentNames = new CharSequence[environmentLinks.size()];
            for (int index =0;index<environmentLinks.size();index++) {
                // Only the first key of each entry is used, so an entry with several keys shows
                // whichever key its map iterates first.
                String environmentName = (String) environmentLinks.get(index).keySet().toArray()[0];
                environmentNames[index] = environmentName;
            }
            final WeakReference<CTMainViewFragment> fragment = new WeakReference<>(this);
            builder.setItems(environmentNames, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int index) {
                    CharSequence environmentName = environmentNames[index];
                    Map<String, String> environmentConf = environmentLinks.get(index).get(environmentName);
                    CTDataManager dataManager = fragment.get().mDataManager;
                    dataManager.customUrl = environmentConf.get("link");
                    dataManager.buildUrl();
                    fragment.get().loadWebUrl();
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            loadWebUrl();
        }
    }

    /**
     * The app name is appended to the user agent only when missing, so a pooled WebView that
     * already carries it, or a second load, does not add it twice. For example a user agent ending
     * in Mobile with appName X becomes one ending in Mobile X.
     */
    private void loadWebUrl() {
        String url = mDataManager.url;
        String appName = mDataManager.appName;
        WebSettings settings = mHybridManager.webView.getSettings();
        // append the app name to the user agent only once
        if (!settings.getUserAgentString().contains(appName)) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + appName);
        }
        mHybridManager.webView.loadUrl(url);
    }

    //WBCOOP lifecycle
    //subscribe msg
    @Override
    public void onStart() {
        // Subscription lasts from onStart to onStop, so events reach this fragment only while it
        // is started; the bus holds it weakly.
        super.onStart();
        CTEventBus.getInstance().subscribers.add(new WeakReference<>(this)); // 绑定订阅者
    }

    @Override
    public void onStop() {
        super.onStop();
        CTEventBus.getInstance().unregister(this); // 解绑订阅者
    }



    /**
     * May be called off the UI thread, so each view change is posted to it. LoadingHide and
     * WebDidLoad both hide the loading overlay and LoadingShow shows it. DangerEnvironment tells
     * the partner, with code 0 and no reply callback, that the SDK quit, then finishes the
     * activity, and any exception there is swallowed. Any other event type is ignored.
     */
    public void onMessageEvent(CTEventBus.WBCEventType type) {
        final WeakReference<Activity> activity = new WeakReference(mActivity);
        switch (type) {
            case WBCEventTypeLoadingHide:
                final ConstraintLayout layoutLoadingAct = (ConstraintLayout) mMainView.findViewById(R.id.ct_loading);
                activity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutLoadingAct.setVisibility(View.GONE);
                    }
                });
                break;

            case WBCEventTypeLoadingShow:
                final ConstraintLayout layoutAct1 = (ConstraintLayout) mMainView.findViewById(R.id.ct_loading);
                activity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutAct1.setVisibility(View.VISIBLE);
                    }
                });
                break;

            case WBCEventTypeWebDidLoad:
                final ConstraintLayout layoutAct2 = (ConstraintLayout) mMainView.findViewById(R.id.ct_loading);
                activity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layoutAct2.setVisibility(View.GONE);
                    }
                });
                break;

            case WBCEventTypeDangerEnvironment:
                activity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject messageJSON = new JSONObject();
                            messageJSON.put("code", "0");
                            messageJSON.put("message", "Environment not safe, sdk did quit");

                            messageToPartner(messageJSON, null);

                            activity.get().finish();

                        } catch (Exception e) {

                        }
                    }
                });
                break;
        }
    }

    /**
     * Page calls aimed at the partner are forwarded together with the page's reply callback.
     */
    public CTHybridJSCallPartnerDelegate mPartnerDelegate = new CTHybridJSCallPartnerDelegate() {
        @Override
        public void didReceivedJSCallPartnerMethod(JSONObject args, ValueCallback<CTHybridResponse> callback) {
            messageToPartner(args, callback);
        }
    };

    /**
     * Every data manager param is merged into args in place, replacing equal keys: args {action:
     * pay} with params {appId: A} is sent as {action: pay, appId: A}. If a put throws, merging
     * stops but the message is still sent. When no tunnel is set the message is dropped and the
     * callback is never called.
     */
    private void messageToPartner(JSONObject args, ValueCallback<CTHybridResponse> callback) {
        try {
            for (String key: mDataManager.params.keySet()) {
                args.put(key, mDataManager.params.get(key));
            }

        } catch (Exception e) {
        }
        String message = args.toString();
        CTCOOP.CTCOOPMessageCallback msgCallback = new CTCOOP.CTCOOPMessageCallback() {
            @Override
            public void onResult(String data) {
                // The partner's reply (a JSON object string) goes back to the page.
                try {
                    if (callback != null) callback.onReceiveValue(CTHybridResponse.success(new JSONObject(data)));
                } catch (Exception e) {
                    // A reply that is not a JSON object still answers the page, as a failure; with
                    // a null callback the reply is discarded either way.
                    if (callback != null) callback.onReceiveValue(CTHybridResponse.failWithMessage("partner's message data wrong"));
                }
            }
        };

        CTCOOP.CTCOOPMessageTunnelInterface messageTunnel = CTCOOPEventHub.messageTunnel;
        if (null != messageTunnel) {
            messageTunnel.sendMessage(message, msgCallback);
        }
    }

    /**
     * The handler holds this fragment strongly and uses its child fragment manager and activity
     * when a model arrives.
     */
    public CTHybridViewHandler navibarUpdateHandler = new NavibarUpdateHandler(this);

    /**
     * A web view message is sent to the partner with code 0 rather than the received code, and the
     * activity is then finished; any exception is swallowed and the activity then stays open.
     */
    public CTWebViewDelegate mWebviewDelegate = new CTWebViewDelegate() {
        @Override
        public void onMessage(String code, String message) {
            try {
                JSONObject messageJSON = new JSONObject();
                messageJSON.put("code", "0");
                messageJSON.put("message", message);

                messageToPartner(messageJSON, null);

                mActivity.finish();

            } catch (Exception e) {

            }
        }
    };

    /**
     * Receives the hybrid view models. isAssignableFrom also accepts subclasses of
     * CTHybridNaviBarView. For those it finds the child navigation bar fragment under ct_navi_bar
     * and posts the model to the UI thread, since view calls must run there.
     */
    public static class NavibarUpdateHandler implements CTHybridViewHandler {

        public final CTMainViewFragment outer;

        public NavibarUpdateHandler(CTMainViewFragment outer) {
            this.outer = outer;
        }

        @Override
        public void handleView(CTHybridView view) {
            if (CTHybridNaviBarView.class.isAssignableFrom(view.getClass())) {
                CTNavibarFragment naviBar = (CTNavibarFragment) outer.getChildFragmentManager()
                        .findFragmentById(R.id.ct_navi_bar);
                CTHybridNaviBarView naviBarModel = (CTHybridNaviBarView) view;
                WeakReference fragment = new WeakReference(outer);
                outer.mActivity.runOnUiThread(new NavibarModelApplier(naviBar, naviBarModel, fragment));
            }
        }
    }

    /**
     * Copies one navigation bar model onto the child fragment's views on the UI thread. Colors go
     * through Color.parseColor, which accepts forms such as #RRGGBB and throws
     * IllegalArgumentException otherwise. Font sizes are parsed as floats and applied in sp, so 17
     * gives 17sp.
     */
    public static class NavibarModelApplier implements Runnable {

        public final CTNavibarFragment naviBar;
        public final CTHybridNaviBarView naviBarModel;
        public final WeakReference reference;

        public NavibarModelApplier(CTNavibarFragment naviBar, CTHybridNaviBarView naviBarModel, WeakReference reference) {
            this.naviBar = naviBar;
            this.naviBarModel = naviBarModel;
            this.reference = reference;
        }

        @Override
        public void run() {

            //Update view
            ConstraintLayout layoutNaviBar = (ConstraintLayout) naviBar.rootView.findViewById(R.id.ct_navi_bar);
            layoutNaviBar.setBackgroundColor(Color.parseColor(naviBarModel.backgroundColor));
            layoutNaviBar.setVisibility(naviBarModel.display ? View.VISIBLE : View.GONE);

            TextView naviTitle = (TextView)naviBar.rootView.findViewById(R.id.ct_navi_title);
            naviTitle.setText(naviBarModel.title.text);
            naviTitle.setTextColor(Color.parseColor(naviBarModel.title.colorHex));
            naviTitle.setTextSize(Float.parseFloat(naviBarModel.title.fontSize));
            naviTitle.setVisibility(naviBarModel.title.display ? View.VISIBLE : View.GONE);

            // The two arrays are parallel: position i of the models drives position i of the
            // layouts, with leftButton driving the back button, so both must be reordered
            // together.
            CTHybridButtonView[] buttonModels = new CTHybridButtonView[]{naviBarModel.leftButton, naviBarModel.moreButton,
                    naviBarModel.funcButton, naviBarModel.rightButton
            };
            ConstraintLayout[] buttonObjs = new ConstraintLayout[]{
                    (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_back_btn),
                    (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_more_btn),
                    (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_func_btn),
                    (ConstraintLayout)naviBar.rootView.findViewById(R.id.ct_navi_right_btn)
            };

            int index =0;
            for (CTHybridButtonView buttonModel: buttonModels) {
                ConstraintLayout buttonObj = buttonObjs[index++];
                buttonObj.setVisibility(buttonModel.display ? View.VISIBLE : View.GONE);
                // Child views are found by the tags TextViewTag and ImageViewTag. When both label
                // and image are displayed the label wins and the image is hidden.
                if (buttonModel.display) {
                    //update label or image;
                    TextView buttonTextView = (TextView) buttonObj.findViewWithTag("TextViewTag");
                    buttonTextView.setVisibility(buttonModel.label.display ? View.VISIBLE : View.GONE);
                    ImageView buttonImageView = (ImageView) buttonObj.findViewWithTag("ImageViewTag");
                    buttonImageView.setVisibility(buttonModel.image.display ? View.VISIBLE : View.GONE);

                    if (buttonModel.label.display) {
                        buttonImageView.setVisibility(View.GONE);
                        buttonTextView.setText(buttonModel.label.text);
                        buttonTextView.setTextColor(Color.parseColor(buttonModel.label.colorHex));
                        buttonTextView.setTextSize(Float.parseFloat(buttonModel.label.fontSize));
                    } else if (buttonModel.image.display) {
                        buttonImageView.setVisibility(View.VISIBLE);
                        Bitmap image = CTUtils.base64ToBitmap(buttonModel.image.image64);
                        buttonImageView.setImageBitmap(image);
                    }

                    // Each update replaces the button's listener, so a tap always carries the
                    // handler name from the latest model.
                    String clickHandler = buttonModel.clickHandler;
                    buttonObj.setOnClickListener(new CTNavibarFragment.ButtonClickListener(naviBar, clickHandler));

                }
            }

            // The responder is replaced on every update. It keeps this applier so a tap can reach
            // the fragment through the applier's weak reference.
            naviBar.clickedInterface = new NavibarClickResponder(this);
        }

    }

    /**
     * A tap is answered by building a response with code 1, whose handler name is set to the
     * button's clickHandler. It is sent through the hybrid manager's session to its WebView, and
     * the manager is reached through the fragment reference held by the applier.
     */
    public static class NavibarClickResponder implements CTNavibarFragment.WBCNavibarClickedInterface {

        public final NavibarModelApplier applier;

        public NavibarClickResponder(NavibarModelApplier applier) {
            this.applier = applier;
        }

        @Override
        public void onNavibarClicked(String clickHandler) {
            CTHybridManager manager = ((CTMainViewFragment) applier.reference.get()).mHybridManager;

            CTHybridResponse response = new CTHybridResponse("1", null, null);
            response.handlerName = clickHandler;

            manager.session.sendResponse(manager.webView, response);
        }

    }
}
