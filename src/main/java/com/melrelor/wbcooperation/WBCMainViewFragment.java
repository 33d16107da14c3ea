/*
 * Hosts the SDK's web page in a WebView and connects it to the host app. onCreateView builds three
 * managers in order: a data manager from the fragment arguments or the activity's intent extras, a
 * reflect manager that wraps it, and a hybrid manager wired to the WebView. It then loads the
 * service URL, or in the develop environment first asks for a debug link. Bus events toggle the
 * loading overlay or close the activity, and navigation bar updates from the page are drawn into
 * the child navigation bar fragment. Messages for the partner go through messageToPartner to the
 * tunnel stored on WBCOOPEventHub.
 */
package com.melrelor.wbcooperation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melrelor.wbcooperation.hybrid.WBCHybridJSCallPartnerDelegate;
import com.melrelor.wbcooperation.hybrid.WBCHybridManager;
import com.melrelor.wbcooperation.hybrid.WBCHybridResponse;
import com.melrelor.wbcooperation.hybrid.WBCHybridViewHandler;
import com.melrelor.wbcooperation.hybrid.WBCWebViewDelegate;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridButtonView;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridNaviBarView;
import com.melrelor.wbcooperation.hybrid.view.WBCHybridView;
import com.melrelor.wbcooperation.utils.WBCEventBus;
import com.melrelor.wbcooperation.utils.WBCLogger;
import com.webank.ctcooperation.utils.CTSecurity;
import com.melrelor.wbcooperation.utils.WBCUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WBCMainViewFragment extends Fragment {

    /**
     * UI and Param manager
     */
    public WBCDataManager mDataManager;
    /**
     * Created in setupHybridManager, which gives it the navigation bar handler and the three
     * delegates. loadWebUrl and navigation button clicks use it again later.
     */
    public WBCHybridManager mHybridManager;

    /**
     * Reference for Native Action
     */
    public WBCReflectManager mReflectManager;

    /**
     * Main View and Activity reference
     */
    public Activity mActivity;
    /**
     * Root of the inflated layout; every later view lookup (WebView, loading overlay, bottom
     * spacer) goes through it, so it must be set before setupHybridManager runs.
     */
    public View mMainView;
    /**
     * Stores args as the fragment arguments, which onCreateView prefers over the host activity's
     * intent extras.
     */
    public static WBCMainViewFragment newInstance(Bundle args) {

        WBCMainViewFragment fragment = new WBCMainViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logger
     */
    public WBCLogger mLogger = new WBCLogger("WBCNavibarFragment");
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // get Activty
        mActivity = getActivity();

        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.fragment_wbcmainview, container, false);
        mMainView = mainView;

        // Protection setup
        if (CTSecurity.instance == null) { CTSecurity.instance = new CTSecurity(mActivity); }

        /**
         * DataManager
         * ReflectManager
         * HybridManager
         */
        Bundle bundle = this.getArguments();
        // Settings come from the fragment arguments, else the intent extras, else an empty bundle,
        // which leaves the environment at its default in setupDataManager.
        if (bundle == null) {
            // no fragment arguments: fall back to the activity's intent
            Intent intent = mActivity.getIntent();
            if (intent.getExtras() != null) {
                bundle = intent.getExtras();
            }
            else {
                // no data at all, start with an empty bundle
                bundle = new Bundle();
            }
        }
        // Order matters here. The reflect manager needs mDataManager, and setupHybridManager needs
        // both mReflectManager (its native delegate) and mDataManager.env, so these three steps
        // can't be reordered.
        setupDataManager(bundle);

        mReflectManager = new WBCReflectManager(
                new WeakReference<Activity>(mActivity),
                new WeakReference<WBCDataManager>(mDataManager));
        setupHybridManager();


        // StatusBar Panding
        FrameLayout statusbarBg = mainView.findViewById(R.id.statusBarBg);
        // The status bar spacer gets at least the status bar height so the page starts below the
        // status bar.
        int statusHeight = WBCUtils.getStatusBarHeight(mActivity);
        statusbarBg.setMinimumHeight(statusHeight);

        // Navigationbar Panding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = mActivity.getWindow();
            View decorView = window.getDecorView();
            // The bottom spacer is resized each time window insets are applied, taking the larger
            // of the navigation bar height and the reported bottom inset.
            decorView.setOnApplyWindowInsetsListener(
                    new View.OnApplyWindowInsetsListener() {
                        @Override
                        public WindowInsets onApplyWindowInsets(
                                View v, WindowInsets insets) {
                            FrameLayout bottom = mMainView.findViewById(R.id.bottom);

                            int navigationHeight = WBCUtils.getNavigationBarHeight(mActivity);

                            // A bottom inset above 200 counts as 0, so only small insets can raise
                            // the spacer: with a navigation bar height of 96, an inset of 120
                            // gives 120, while an inset of 900 gives 96.
                            int bottomInset = insets.getSystemWindowInsetBottom() > 200 ? 0 : insets.getSystemWindowInsetBottom();
                            bottom.setMinimumHeight(Math.max(navigationHeight, bottomInset));

                            return insets;
                        }
                    }
            );
        }
        else {
            // Before API 23 no insets listener is installed, and the spacer is sized once from the
            // navigation bar height.
            FrameLayout bottom = mMainView.findViewById(R.id.bottom);

            int navigationHeight = WBCUtils.getNavigationBarHeight(mActivity);
            bottom.setMinimumHeight(navigationHeight);
        }

        // Develop lets a tester pick a debug link before loading; every other environment loads
        // the service URL at once.
        if (mDataManager.env == WBCOOP.WBCOOPEnv.WBCOOPEnvDevelop) {
            // Load Url
            showDebugLinkSelector();
        }
        else {
            // Load Url
            loadWebUrl();
        }

        return mainView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bus holds only a weak reference, so its list alone doesn't keep this fragment alive;
        // registration lasts from onStart until onStop.
        WBCEventBus.getInstance().listeners.add(new WeakReference<Object>(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        WBCEventBus.getInstance().unregister(this);
    }


    @Override
    public void onDestroyView() {
        // The WebView is stopped, cleared and destroyed here and can't be reused afterwards. The
        // insets listener is removed because it refers to this fragment and reads mMainView.
        WebView webView = mMainView.findViewById(R.id.webView);
        if (webView != null) {
            webView.stopLoading();
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mActivity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        }
        super.onDestroyView();
    }

    /**
     * setupDataManager
     * constructing Datamanager with bundle
     */
    private void setupDataManager(Bundle bundle) {

        // Mock is the default when there is no env key. An env value must exactly match a
        // WBCOOPEnv constant name, or valueOf throws. Every other key is copied as a string: {env:
        // WBCOOPEnvRelease, token: abc} gives Release with params {token: abc}.
        WBCOOP.WBCOOPEnv env = WBCOOP.WBCOOPEnv.WBCOOPEnvMock;
        HashMap<String, String> params = new HashMap<>();

        for (String key : bundle.keySet()) {
            if (key.equals("env")) {
                env = WBCOOP.WBCOOPEnv.valueOf(
                        (String)bundle.getString("env")
                );
            }
            else {
                // Bundle.getString returns null for a value that isn't a String, so such keys are
                // kept with a null value.
                params.put(key, bundle.getString(key));
            }
        }

        mDataManager = new WBCDataManager(env, params);
    }

    /**
     * setupHybridManager
     * constructing HybridManager
     */
    private void setupHybridManager() {
        WebView webView = mMainView.findViewById(R.id.webView);

        // Only WBCHybridNaviBarView updates are routed to navibarUpdateHandler. The delegates are
        // held weakly, so the fragment's own fields are what keep them alive.
        mHybridManager = new WBCHybridManager(webView);
        mHybridManager.viewHandlers.put(WBCHybridNaviBarView.class, navibarUpdateHandler);
        mHybridManager.nativeDelegate = new WeakReference<>(mReflectManager);
        mHybridManager.partnerDelegate = new WeakReference<WBCHybridJSCallPartnerDelegate>(mPartnerDelegate);
        mHybridManager.webViewDelegate = new WeakReference<WBCWebViewDelegate>(mWebviewDelegate);
        mHybridManager.setWebContentsDebuggingEnabled(mDataManager.env);

        WeakReference<Activity> activityRef = new WeakReference<Activity>(mActivity);
        // Called by the hybrid manager when the page asks for a file; the string value is ignored
        // and an image picker is opened.
        mHybridManager.fileChooserCallback = new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // open photo selector
                openImageChooser();
            }

            private void openImageChooser() {
                // action choose photo
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                // Started from the activity, so the picked image arrives in the activity's
                // onActivityResult under REQUEST_PHOTO_AND_CALLBACK, not in this fragment.
                activityRef.get().startActivityForResult(Intent.createChooser(intent, "Image Chooser"), REQUEST_PHOTO_AND_CALLBACK);
            }
        };
    }

    private void showDebugLinkSelector() {
        // Each entry is a map whose first key is the label shown and whose value holds a link
        // entry. With a null or empty list, the stored service URL is loaded unchanged.
        List<Map<String, Map<String, String>>> environments = mDataManager.environments;
        if (environments == null || environments.isEmpty()) {
            loadWebUrl();
            return;
        }

        AlertDialog.Builder builder =
                new AlertDialog.Builder(mActivity);
        builder.setTitle("Choose Debug Environment");

        CharSequence[] items = new CharSequence[environments.size()];
        for (int i = 0; i < environments.size(); i += 1) {
            // Only the first key of each map is used. For example, [{SIT: {link: a}}, {UAT: {link:
            // b}}] gives the choices SIT and UAT, and picking index 1 looks up UAT in the second
            // map.
            items[i] = (String)environments.get(i).keySet().toArray()[0];
        }

        final WeakReference<WBCMainViewFragment> fragmentRef = new WeakReference<>(this);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, Map<String, String>> dict = environments.get(which);
                Map<String, String> debugEnv = dict.get(items[which]);

                WBCDataManager mDataManager = fragmentRef.get().mDataManager;
                // The chosen link becomes customUrl, and buildServiceUrl runs before loadWebUrl,
                // which reads serviceUrl.
                mDataManager.customUrl = debugEnv.get("link");
                mDataManager.buildServiceUrl();

                fragmentRef.get().loadWebUrl();
            }
        };
        builder.setItems(items, listener);

        // The dialog can't be dismissed, because nothing is loaded until an item is picked.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * loadwebUrl
     * loading webview
     */
    private void loadWebUrl() {

        // Reads serviceUrl and sdkName at call time, so it must run after any change made by the
        // debug link picker.
        String url = mDataManager.serviceUrl;
        String name = mDataManager.sdkName;
        mHybridManager.loadWebUrlAndIdentifySDKName(url, name);
    }

    /**
     * Handles events posted on WBCEventBus
     */
    public void onMessageEvent(WBCEventBus.WBCEventType event) {

        // Events may arrive off the main thread, so every view change is posted with
        // runOnUiThread. LoadingShow shows the overlay, and both LoadingHide and WebDidLoad hide
        // it.
        WeakReference<Activity> activityRef = new WeakReference<>(mActivity);
        switch (event) {
            case WBCEventTypeLoadingShow:
                // Show loading
                final ConstraintLayout layout1 = mMainView.findViewById(R.id.loading);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layout1.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case WBCEventTypeLoadingHide:
                // Hide loading
                final ConstraintLayout layout2 = mMainView.findViewById(R.id.loading);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layout2.setVisibility(View.GONE);
                    }
                });
                break;
            case WBCEventTypeWebDidLoad: {
                // Hide loading
                final ConstraintLayout layout3 = mMainView.findViewById(R.id.loading);
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        layout3.setVisibility(View.GONE);
                    }
                });

                break;
            }
            // The partner is told the environment is unsafe (code 0 plus all params), then the
            // activity is closed; an exception while building the message skips the finish.
            case WBCEventTypeDangerEnvironment: {
                activityRef.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject messageJson = new JSONObject();
                            messageJson.put("code", "0");
                            messageJson.put("message", "Environment not safe, sdk did quit");

                            messageToPartner(messageJson, null);
                            // close the activity
                            activityRef.get().finish();
                        }
                        catch (Exception e) { }
                    }
                });
                break;
            }
        }
    }

    /**
     * Applies a navigation bar description from the page to the child fragment at R.id.naviBar on
     * the UI thread: first bar colour and visibility, then the title, then the four buttons.
     */
    public WBCHybridViewHandler navibarUpdateHandler = new WBCHybridViewHandler() {
        @Override
        public void handleView(WBCHybridView view) {

            // only navigation bar updates are handled here
            if (WBCHybridNaviBarView.class.isAssignableFrom(view.getClass()) ) {


                final WBCNavibarFragment fragment =
                        (WBCNavibarFragment)getChildFragmentManager().findFragmentById(R.id.naviBar);
                final WBCHybridNaviBarView naviBarView = (WBCHybridNaviBarView)view;

                final WeakReference<WBCMainViewFragment> reference =
                        new WeakReference<WBCMainViewFragment>(WBCMainViewFragment.this);

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout naviBar = fragment.rootView.findViewById(R.id.naviBar);
                        // colorHex values go through Color.parseColor and fontSize through
                        // Float.parseFloat, so they must be colour strings like #1A2B3C and
                        // decimal strings like 17.
                        naviBar.setBackgroundColor(Color.parseColor(naviBarView.backgroundColor));
                        naviBar.setVisibility(naviBarView.display ? View.VISIBLE : View.GONE);

                        // title
                        TextView title = fragment.rootView.findViewById(R.id.naviTitle);
                        title.setText(naviBarView.title.text);
                        title.setTextColor(Color.parseColor(naviBarView.title.colorHex));
                        title.setTextSize(Float.parseFloat(naviBarView.title.fontSize));
                        title.setVisibility(naviBarView.title.display ? View.VISIBLE : View.GONE);

                        // buttons
                        WBCHybridButtonView[] btnViews = { naviBarView.leftButton,
                                naviBarView.moreButton,
                                naviBarView.funcButton,
                                naviBarView.rightButton
                        };
                        // Buttons and layouts are paired by index: left with back, then more, func
                        // and right. A hidden button leaves its layout gone and gets no new click
                        // listener.
                        ConstraintLayout[] btnLayouts = { fragment.rootView.findViewById(R.id.naviBackBtn),
                                fragment.rootView.findViewById(R.id.naviMoreBtn),
                                fragment.rootView.findViewById(R.id.naviFuncBtn),
                                fragment.rootView.findViewById(R.id.naviRightBtn)
                        };
                        for (int i = 0; i < btnViews.length; i += 1) {
                            final WBCHybridButtonView btnView = btnViews[i];
                            ConstraintLayout btnLayout = btnLayouts[i];
                            btnLayout.setVisibility(btnView.display ? View.VISIBLE : View.GONE);
                            if (!btnView.display) { continue; }

                            // button view
                            TextView btnTitle = (TextView)btnLayout.findViewWithTag("TextViewTag");
                            // Each button layout must contain children tagged TextViewTag and
                            // ImageViewTag.
                            btnTitle.setVisibility(btnView.label.display ? View.VISIBLE : View.GONE);

                            ImageView btnImage = (ImageView)btnLayout.findViewWithTag("ImageViewTag");
                            btnImage.setVisibility(btnView.image.display ? View.VISIBLE : View.GONE);

                            // A shown label wins over an image. When label.display is true, the
                            // image is hidden even if image.display is true, and image64 is
                            // decoded only when the label is off.
                            if (btnView.label.display) {
                                // text
                                btnImage.setVisibility(View.GONE);

                                btnTitle.setText(btnView.label.text);
                                btnTitle.setTextColor(Color.parseColor(btnView.label.colorHex));
                                btnTitle.setTextSize(Float.parseFloat(btnView.label.fontSize));
                            }
                            else {
                                if (btnView.image.display) {
                                    // image
                                    btnImage.setVisibility(View.VISIBLE);
                                    btnImage.setImageBitmap(WBCUtils.decodeBase64Bitmap(btnView.image.image64));
                                }
                            }

                            final String clickHandler = btnView.clickHandler;
                            btnLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    fragment.logger.logDebug();

                                    // clickListener is read at click time, so the listener
                                    // assigned right after this loop is the one called. It passes
                                    // this button's clickHandler string to nativeClickNaviAction.
                                    fragment.clickListener.onNaviClicked(clickHandler);
                                }
                            });
                        }

                        // listenner
                        fragment.clickListener = new WBCNavibarFragment.WBCNavibarClickedInterface() {
                            @Override
                            public void onNaviClicked(String action) {
                                reference.get().mHybridManager.nativeClickNaviAction(action);
                            }
                        };
                    }
                });
            }
        }
    };

    /**
     * Forwards messages the page sends for the partner to messageToPartner, passing the page's
     * callback along.
     */
    public WBCHybridJSCallPartnerDelegate mPartnerDelegate = new WBCHybridJSCallPartnerDelegate() {

        @Override
        public void handlePartnerMessage(JSONObject data, ValueCallback<WBCHybridResponse> callback) {
            messageToPartner(data, callback);
        }
    };

    /**
     * A WebView error is reported to the partner as code 0 with the given message, and then the
     * hosting activity is closed.
     */
    public WBCWebViewDelegate mWebviewDelegate = new WBCWebViewDelegate() {
        @Override
        public void onError(String code, String message) {
            try {
                JSONObject messageJson = new JSONObject();
                messageJson.put("code", "0");
                messageJson.put("message", message);

                messageToPartner(messageJson, null);

                // close mainView
                mActivity.finish();
            }
            catch (Exception e) {        }
        }
    };

    /**
     * Every data manager param is copied into json before sending and overwrites a key of the same
     * name; for example, a param named message replaces the message text.
     */
    private void messageToPartner(JSONObject json, ValueCallback<WBCHybridResponse> resultCallback) {

        // add paramter
        try {
            for ( String _key : mDataManager.params.keySet() ) {
                json.put(_key, mDataManager.params.get(_key));
            }
        }
        catch (Exception err) { }

        String message = json.toString();
        WBCOOP.WBCOOPMessageCallback callback = new WBCOOP.WBCOOPMessageCallback() {
            @Override
            public void onResult(String data) {
                // The partner's reply must be a JSON object string. A reply that parses reaches
                // resultCallback as success data, one that doesn't becomes a failure response, and
                // with a null resultCallback the reply is dropped.
                try {
                    JSONObject json = new JSONObject(data);
                    if (resultCallback != null)
                        resultCallback.onReceiveValue(WBCHybridResponse.successWithData(json));
                }
                catch (Exception error) {
                    if (resultCallback != null)
                        resultCallback.onReceiveValue(WBCHybridResponse.failureWithMessage("partner's message data wrong"));
                }
            }
        };

        // With no tunnel registered through RegisterSDKMessageHandler, the message is dropped and
        // the callback never runs.
        if (WBCOOPEventHub.messageTunnel != null)
            WBCOOPEventHub.messageTunnel.onRecivedMessage(message, callback);
    }

    /**
     * Request code of the image chooser
     */
    public static final int REQUEST_PHOTO_AND_CALLBACK = 2;
}
