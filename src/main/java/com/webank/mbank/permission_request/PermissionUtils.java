/*
 * Requests Android runtime permissions for an Activity, an androidx Fragment or a framework
 * Fragment, and reports the outcome through a caller-supplied PermissionCallback.
 * requestPermission stores the request code, the callback and the permission list in the instance.
 * It then either reports success at once or starts a system permission request or a settings
 * screen. The host must forward its onRequestPermissionsResult and onActivityResult calls to the
 * same instance. Those methods compare the request code with the stored one before acting. Denials
 * can lead to an optional rationale dialog, a settings redirect, or the callback's deny handling,
 * and the dialog titles and deny toast come from Config.
 */
package com.webank.mbank.permission_request;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

/**
 * PermissionUtils工具类
 */

public class PermissionUtils {
    private static final String TAG = "PermissionUtils";


    /**
     * Decision hooks for each stage of a request. The boolean methods let the caller take over a
     * step; when they return false, this class shows its own dialog or treats the denial as a
     * grant.
     */
    public interface PermissionCallback {

        /**
         * 权限全部授权时回调；
         * 权限被拒绝且 {@link #permissionDenyed(String[], int[])} 返回 false 时也会回调此方法
         *
         * @param permissions 申请的全部权限
         */
        void permissionGranted(String[] permissions);


        /**
         * 存在权限被拒绝时回调
         *
         * @param permissions      申请的全部权限
         * @param grantResultTable 下标 【0】元素表示申请的第一个权限是否授权
         * @return true 则按权限被拒绝处理(有 denyTip 时弹出提示)，false 则回调 {@link #permissionGranted(String[])}
         */
        boolean permissionDenyed(String[] permissions, int[] grantResultTable);


        /**
         * 是否由调用方自行提示用户去申请某些权限
         * 返回 false 时弹出默认提示框，标题由{@link Config#tip(String)}来设定
         */
        boolean shouldTipUser(String[] permissions, int[] grantResultTable,
                              PermissionRequest callback);


        /**
         * 用户否决了权限的申请，且不再提示，需要去设置页面进行申请
         *
         * @param mPermissionRequest 转向设置申请或取消
         * @return 是否由调用方自行处理，false 时弹出默认提示框
         */
        boolean shouldToSetting(String[] permissions,
                                int[] grantResultTable,
                                final PermissionRequest mPermissionRequest);

    }


    /**
     * Handed to shouldTipUser and shouldToSetting so a caller that shows its own UI can resume the
     * flow; proceed and cancel route to the same actions as the default dialog's two buttons.
     */
    public interface PermissionRequest {

        /**
         * 同意走下一步
         */
        void proceed();

        /**
         * 拒绝下一步的权限申请
         */
        void cancel();
    }


    /**
     * Stored by the four-argument requestPermission; the shown code never reads it back.
     */
    private String label;
    /**
     * Code of the latest request; result callbacks carrying any other code are ignored, so one
     * instance tracks a single request at a time.
     */
    private int requestCode;
    private PermissionCallback mPermissionCallback;
    /**
     * Permissions of the latest request, kept so onActivityResult can re-check them after the user
     * returns from a settings screen.
     */
    private String[] allPermissions;
    /**
     * Per-permission status table parallel to allPermissions, using
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED values.
     */
    private int[] grantStatus;

    /**
     * Created once per instance; setters on it affect every later dialog and toast shown by this
     * instance.
     */
    private Config mConfig = new Config();

    /**
     * Texts used by the default UI: tip titles the rationale dialog, toSettingTip titles the
     * settings-redirect dialog, and denyTip is shown as a toast after a denial only when it has
     * been set.
     */
    public static class Config {
        private String tip = "您需要申请权限以继续";
        private String denyTip;
        private String toSettingTip = "需要打开设置页面去申请授权";

        /**
         * Null, empty or whitespace-only input leaves the current text unchanged; returning this
         * allows chained calls such as config().tip(a).denyTip(b).
         */
        public Config tip(String tip) {
            if (tip != null && !tip.trim().equals("")) {
                this.tip = tip;
            }
            return this;
        }

        /**
         * denyTip starts as null, so no toast appears on denial until a non-blank text is set
         * here.
         */
        public Config denyTip(String denyTip) {
            if (denyTip != null && !denyTip.trim().equals("")) {
                this.denyTip = denyTip;
            }
            return this;
        }

        public Config toSettingTip(String toSettingTip) {
            if (toSettingTip != null && !toSettingTip.trim().equals("")) {
                this.toSettingTip = toSettingTip;
            }
            return this;
        }

    }

    public Config config() {
        return mConfig;
    }


    /**
     * Same as the four-argument overload, except the label is recorded first.
     */
    public void requestPermission(Object ctx, String label, int requestCode, PermissionCallback mPermissionCallback,
                                  String... permissions) {
        this.label = label;
        requestPermission(ctx, requestCode, mPermissionCallback, permissions);
    }


    public void requestPermission(final Object ctx, final int requestCode,
                                  PermissionCallback mPermissionCallback, String... permissions) {

        Log.d(TAG, "请求权限:" + TextUtils.join(",", permissions));

        // Validation runs before any state is changed, so an invalid call throws and leaves the
        // previous request's fields in place.
        checkParam(ctx, mPermissionCallback, permissions);

        // These fields must be set before checking, because the dialogs and result callbacks
        // reached from here read them.
        this.requestCode = requestCode;
        this.mPermissionCallback = mPermissionCallback;
        this.allPermissions = permissions;

        checkAndRequestPermissions(ctx, mPermissionCallback);

    }

    /**
     * Refreshes grantStatus from the current system state. If every entry is granted, the callback
     * fires synchronously. Otherwise the request path for API 23 and later is taken, and the
     * answer arrives later through onRequestPermissionsResult or onActivityResult.
     */
    private void checkAndRequestPermissions(Object ctx, PermissionCallback mPermissionCallback) {
        grantStatus = checkPermissions(ctx, allPermissions);

        // Below API 23, checkPermissions marks every permission granted, so older devices always
        // end here with permissionGranted.
        if (allGranted(allPermissions, grantStatus)) {
            mPermissionCallback.permissionGranted(allPermissions);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission(ctx, allPermissions, grantStatus);
        }
    }

    /**
     * Checks, in order: a non-null ctx of one of the three supported host types, a non-null
     * callback, and at least one permission. A special permission such as WRITE_SETTINGS is
     * accepted only when it is the sole entry.
     */
    private void checkParam(Object ctx, PermissionCallback callback, String[] permissions) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx cannot be null");
        }
        if (!(ctx instanceof Activity) &&
                !(ctx instanceof Fragment) &&
                !(ctx instanceof android.app.Fragment)) {
            throw new IllegalArgumentException("ctx must be Fragment or Activity");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("you must apply one permission at least");
        }

        // With a single entry the loop is skipped, which is what lets one special permission pass
        // on its own.
        if (permissions.length > 1) {
            for (String it : permissions) {
                if (isSpecialPermission(it)) {
                    throw new IllegalArgumentException("特殊权限只能单独申请(如悬浮窗,修改系统设置等)");
                }
            }
        }
    }

    /**
     * These three permissions are not granted through the runtime dialog; each has its own
     * Settings screen and status check.
     */
    private boolean isSpecialPermission(String permission) {
        return isSystemAlert(permission) || isWriteSettings(permission) || isRequestInstall(permission);
    }

    private boolean isRequestInstall(String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }


    private boolean isWriteSettings(String permission) {
        return Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    private boolean isSystemAlert(String permission) {
        return Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }


    /**
     * Only the status table is inspected; the permissions argument is not read. An empty table
     * yields true, and the first non-granted entry ends the scan.
     */
    private boolean allGranted(final String[] permissions, final int[] grantStatus) {
        // 默认认为全部可用
        boolean allGranted = true;

        for (int i = 0; i < grantStatus.length; i++) {
            if (grantStatus[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     * Public convenience check that does not touch the stored request state or start any request.
     */
    public boolean allGranted(Activity activity, String[] permissions) {
        int[] grantResultTable = checkPermissions(activity, permissions);
        return allGranted(permissions, grantResultTable);
    }

    /**
     * 返回一个表格，用来校验哪些权限已经被申请成功了
     * 下标 【0】元素表示申请的第一个权限是否授权
     */
    public int[] checkPermissions(Object ctx, String[] permissions) {
        // Unlike the private allGranted, an empty or null list is rejected here with an exception.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }
        int[] grantStatus = new int[permissions.length];

        // Below API 23 runtime permissions do not apply, so every entry is reported as granted
        // without any system query.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (int i = 0; i < grantStatus.length; i++) {
                grantStatus[i] = PackageManager.PERMISSION_GRANTED;
            }
            return grantStatus;
        }

        // For a Fragment this resolves to its host Activity, which supplies the package manager
        // and settings checks used below.
        Context context = getContext(ctx);
        int index = 0;
        for (String permission : permissions) {
            // index advances once per element, so grantStatus[i] always describes permissions[i];
            // for example, [CAMERA, WRITE_SETTINGS] yields a status from checkPermission followed
            // by one from Settings.System.canWrite.
            if (isWriteSettings(permission)) {
                //修改系统权限
                grantStatus[index] = checkCanWriteSettings(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isSystemAlert(permission)) {
                //系统悬浮框
                grantStatus[index] = checkCanDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isRequestInstall(permission)) {
                //安装未知来源的应用权限
                grantStatus[index] = checkCanRequestInstall(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                grantStatus[index] = checkPermission(context, permission);
            }
            index++;
        }
        return grantStatus;
    }

    /**
     * Below API 26 this always returns true, so REQUEST_INSTALL_PACKAGES counts as granted on
     * those versions.
     */
    private boolean checkCanRequestInstall(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * Checks the grant for this app's own process and uid.
     */
    private int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * 申请权限
     */
    private void requestPermission(Object ctx, final String[] permissions, int[] grantResultTable) {
        // checkParam guarantees a special permission only ever arrives alone, so the
        // single-element test here is enough to pick the settings-screen path.
        if (isSpecialPermission(permissions)) {
            requestSpecialPermission(ctx, permissions[0]);
        } else {
            checkTipElseRequest(ctx, permissions, grantResultTable);
        }
    }

    /**
     * True only for a one-element array whose entry is one of the three special permissions.
     */
    private boolean isSpecialPermission(String[] permissions) {
        return permissions.length == 1 && isSpecialPermission(permissions[0]);
    }

    /**
     * Shows a rationale step only when the system says the user has denied at least one of these
     * permissions before. Otherwise it goes straight to the system dialog.
     */
    private void checkTipElseRequest(Object ctx, final String[] permissions, int[] grantResultTable) {
        if (shouldShowTip(ctx, permissions)) {
            Log.d(TAG, "need show permission tip");
            // Returning true from shouldTipUser means the caller shows its own UI and must later
            // call proceed or cancel; nothing else happens here until then.
            if (!mPermissionCallback.shouldTipUser(permissions, grantResultTable, new PermissionRequest() {
                @Override
                public void proceed() {
                    Log.i(TAG, "proceed:用户同意去授权");
                    startRequestPermission(ctx, requestCode, permissions);
                }

                @Override
                public void cancel() {
                    Log.i(TAG, "cancel: 用户不同意去授1权");
                    onPermissionDeny(ctx, permissions, grantResultTable);
                }
            })) {
                // Default rationale dialog. Choosing the positive button starts the system
                // request. Choosing the negative button or dismissing the dialog treats the
                // request as denied with the current status table.
                new AlertDialog.Builder(getContext(ctx))
                        .setTitle(config().tip)
                        .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startRequestPermission(ctx, requestCode, permissions);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "cancel: 用户不同意去授权");
                                onPermissionDeny(ctx, permissions, grantResultTable);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Log.i(TAG, "cancel: 用户不同意去授权");
                                onPermissionDeny(ctx, permissions, grantResultTable);
                            }
                        })
                        .create().show();
            }
        } else {
            Log.d(TAG, "don't need show permission tip");
            startRequestPermission(ctx, requestCode, permissions);
        }
    }

    /**
     * 如果{@link PermissionCallback#permissionDenyed(String[], int[])}返回 false，
     * 则当权限不全的时候会回调函数{@link PermissionCallback#permissionGranted(String[])}
     */
    private void onPermissionDeny(Object ctx, String[] permissions, int[] grantResultTable) {
        // Lets the caller downgrade a denial: when permissionDenyed returns false,
        // permissionGranted is called with the full list even though some entries are denied, and
        // no toast is shown.
        if (!mPermissionCallback.permissionDenyed(permissions, grantResultTable)) {
            mPermissionCallback.permissionGranted(permissions);
            return;
        }

        // Reached only when the caller accepted the denial; the toast needs a Context, so for a
        // Fragment this relies on it still having an Activity.
        String denyTip = config().denyTip;
        if (!TextUtils.isEmpty(denyTip)) {
            Toast.makeText(getContext(ctx), denyTip, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the matching settings screen when the special permission is missing and returns false.
     * The answer then comes back through onActivityResult with the stored requestCode. Returns
     * true when the permission is already held, without starting anything.
     */
    public boolean requestSpecialPermission(Object ctx, String permission) {
        Context context = getContext(ctx);
        if (isWriteSettings(permission)) {
            if (!checkCanWriteSettings(context)) {
                // The package URI opens the write-settings page for this app rather than the
                // general list.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));

                startActivityForResult(ctx, intent, requestCode);
                return false;
            }
        } else if (isSystemAlert(permission)) {
            if (!checkCanDrawOverlays(context)) {
                // No package data is set, so the system shows its general overlay-permission
                // screen.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);

                startActivityForResult(ctx, intent, requestCode);
                return false;
            }
        } else if (isRequestInstall(permission)) {
            // Below API 26 no screen is opened and the method falls through to return true,
            // matching checkCanRequestInstall.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!checkCanRequestInstall(context)) {
                    Uri packageURI = Uri.parse("package:" + context.getPackageName());

                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);

                    startActivityForResult(ctx, intent, requestCode);

                    return false;
                }
            }
        } else {
            // Any non-special permission passed to this public method ends here.
            throw new IllegalArgumentException("unsupported special permission.");
        }
        return true;
    }

    /**
     * Launches for a result on whichever host type ctx is, so the result is delivered to that
     * host's onActivityResult.
     */
    private void startActivityForResult(Object ctx, Intent intent, int requestCode) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * Only called after an API 23 check, which the Settings method requires.
     */
    private boolean checkCanDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    private boolean checkCanWriteSettings(Context context) {
        return Settings.System.canWrite(context);
    }


    /**
     * Handles returns from both the special-permission screens and the app details screen. Results
     * carrying another request code are ignored. Normal permissions are re-checked as a whole and
     * reported as granted or denied.
     */
    public void onActivityResult(Object ctx, int requestCode, int resultCode, Intent data) {
        if (this.requestCode != requestCode) {
            return;
        }
        Context context = getContext(ctx);
        // For normal permissions the user came back from the app details screen, so the fresh
        // status table decides the outcome.
        if (!isSpecialPermission(allPermissions)) {
            grantStatus = checkPermissions(ctx, allPermissions);
            if (allGranted(allPermissions, grantStatus)) {
                mPermissionCallback.permissionGranted(allPermissions);
            } else {
                onPermissionDeny(ctx, allPermissions, grantStatus);
            }
        } else {
            // Special permissions are only requested on API 23 and later, so older versions have
            // nothing to re-check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }

            if (allPermissions.length == 0) {
                Log.e(TAG, "permissions.length is illegal");
                return;
            }

            // A special request holds exactly one permission, so only the first entry is examined;
            // grantStatus is refreshed before each branch so the deny path receives the current
            // table.
            String permission = allPermissions[0];
            if (isWriteSettings(permission)) {
                grantStatus = checkPermissions(ctx, allPermissions);
                if (checkCanWriteSettings(context)) {
                    //欲修改系统设置
                    mPermissionCallback.permissionGranted(allPermissions);
                } else {
                    onPermissionDeny(ctx, allPermissions, grantStatus);
                }
                return;
            }
            if (isSystemAlert(permission)) {
                grantStatus = checkPermissions(ctx, allPermissions);
                //系统悬浮框
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkCanDrawOverlays(context)) {
                        mPermissionCallback.permissionGranted(allPermissions);
                    } else {
                        onPermissionDeny(ctx, allPermissions, grantStatus);
                    }
                }
                return;
            }
            if (isRequestInstall(permission)) {
                grantStatus = checkPermissions(ctx, allPermissions);
                if (checkCanRequestInstall(context)) {
                    mPermissionCallback.permissionGranted(allPermissions);
                } else {
                    onPermissionDeny(ctx, allPermissions, grantStatus);
                }
                return;
            }

            // Reached only if allPermissions is a special set whose entry matches none of the
            // three checks; no callback fires in that case.
            Log.w(TAG, "unknown permission request:" + permission);
        }
    }

    /**
     * True as soon as any one permission needs a rationale; empty or null input returns false
     * without querying the host.
     */
    private boolean shouldShowTip(Object ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        boolean shouldShow = false;

        for (int i = 0; i < permissions.length; i++) {
            if (shouldShowRequestPermissionRationale(ctx, permissions[i])) {
                shouldShow = true;
                break;
            }
        }
        return shouldShow;
    }


    /**
     * @return 0 没有权限设置不再提示
     * -1 代表有权限设置不再提示,且没有权限允许再提示
     * -2 部分权限设置不再提示,部分权限允许再提示
     */
    private int isUserHasSayNoTipAgain(boolean[] noTipAgainStatusTable) {
        // Two flags are enough to tell none, all or some; for example, [true, false] sets both
        // flags and yields -2, and an empty table sets neither and yields 0.
        boolean someAllowTipAgain = false;
        boolean someNoTipAgain = false;
        for (int i = 0; i < noTipAgainStatusTable.length; i++) {
            if (!noTipAgainStatusTable[i]) {
                someAllowTipAgain = true;
            } else {
                someNoTipAgain = true;
            }
        }
        if (someAllowTipAgain && someNoTipAgain) {
            //表示部分权限不提示
            return -2;
        } else {
            return someNoTipAgain ? -1 : 0;
        }
    }


    /**
     * Builds a table parallel to permissions in which true means the user chose not to be asked
     * again for that entry.
     */
    private boolean[] noTipAgainStatus(Object ctx, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("permission list is empty");
        }
        boolean[] noTipAgainStatusTable = new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {

            // A permission counts as no-ask-again only if the system would not show a rationale
            // and it was denied; a null results array treats every such entry as denied. For
            // example, CAMERA denied with no rationale gives true, while a granted LOCATION gives
            // false.
            if (!shouldShowRequestPermissionRationale(ctx, permissions[i]) &&
                    (grantResults == null || grantResults[i] == PackageManager.PERMISSION_DENIED)) {
                Log.d(TAG, "this permission is set no tip again:" + permissions[i]);

                noTipAgainStatusTable[i] = true;
            } else {
                noTipAgainStatusTable[i] = false;
            }

        }
        return noTipAgainStatusTable;
    }

    /**
     * Routes to the rationale query of whichever host type ctx is; any other type throws.
     */
    private boolean shouldShowRequestPermissionRationale(Object ctx, String permission) {
        if (ctx instanceof Activity) {
            return ((Activity) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).shouldShowRequestPermissionRationale(permission);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * The system request is issued through the host, so its result returns to that host's
     * onRequestPermissionsResult, which must forward it here.
     */
    private void startRequestPermission(Object ctx, int requestCode, String... permission) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).requestPermissions(permission, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).requestPermissions(permission, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).requestPermissions(permission, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }


    /**
     * Entry point for the system dialog's answer, which the host must forward. It uses the
     * permissions and results passed in, not the stored fields. A full grant goes to
     * permissionGranted. A denial goes either to a settings redirect or to onPermissionDeny.
     */
    public void onRequestPermissionsResult(final Object ctx, int requestCode, final String[] permissions, final int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult:" + TextUtils.join(",", permissions) + ",result="
                + Arrays.toString(grantResults));
        // After this check the requestCode parameter equals the stored one, so the settings
        // redirects below reuse the same code and their return reaches onActivityResult.
        if (requestCode != this.requestCode) {
            return;
        }

        // hasAllGranted returns false for an empty results array, so an empty result is handled as
        // a denial.
        if (hasAllGranted(grantResults)) {
            Log.d(TAG, "all permission granted:" + TextUtils.join(",", permissions));
            mPermissionCallback.permissionGranted(permissions);
        } else {
            // An empty permissions array skips the table, which would throw on empty input, and
            // yields 0, so it leads directly to onPermissionDeny.
            int userHasSayNoTipAgain = permissions.length == 0 ? 0
                    : isUserHasSayNoTipAgain(noTipAgainStatus(ctx, permissions, grantResults));
            Log.d(TAG, "user tell no tip again");

            //存在权限设置了不再提示，需要去设置页面授权
            if (userHasSayNoTipAgain < 0) {
                // Both -1 (every entry is no-ask-again) and -2 (a mix) end up here. For example,
                // CAMERA denied with no rationale alongside a granted LOCATION gives -2, and the
                // user is offered the app details screen.
                if (!mPermissionCallback.shouldToSetting(permissions, grantResults, new PermissionRequest() {
                    @Override
                    public void proceed() {
                        //去授权
                        toAppInfoSetting(ctx, requestCode);
                    }

                    @Override
                    public void cancel() {
                        //用户取消
                        onPermissionDeny(ctx, permissions, grantResults);
                    }
                })) {
                    // Default settings-redirect dialog titled with toSettingTip. Its positive
                    // button opens the app details screen. The negative button and back both
                    // report the denial with the original results.
                    new AlertDialog.Builder(getContext(ctx))
                            .setTitle(config().toSettingTip)
                            .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //去申请授权
                                    toAppInfoSetting(ctx, requestCode);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.i(TAG, "cancel: 用户不同意去授权");
                                    onPermissionDeny(ctx, permissions, grantResults);
                                }
                            })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    Log.i(TAG, "cancel: 用户不同意去授权");
                                    onPermissionDeny(ctx, permissions, grantResults);
                                }
                            })
                            .create().show();
                }

            } else {
                //没有权限设置不再提示，权限有拒绝，直接触发禁止回调
                onPermissionDeny(ctx, permissions, grantResults);
            }
        }
    }

    /**
     * For either Fragment type the Context is the Fragment's current Activity.
     */
    private Context getContext(Object ctx) {
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).getActivity();
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).getActivity();
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }

    }


    /**
     * Opens this app's system details page; the caller's onActivityResult with the same code
     * should be forwarded to onActivityResult here.
     */
    public void toAppInfoSetting(Activity ctx, int requestCode) {
        Uri packageURI = Uri.fromParts("package", ctx.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        ctx.startActivityForResult(intent, requestCode);
    }


    /**
     * Same as the Activity overload but works with any supported host type, so the result returns
     * to that host. Anonymous callbacks in this class hold ctx as Object, so they bind to this
     * overload.
     */
    public void toAppInfoSetting(Object ctx, int requestCode) {
        Context context = getContext(ctx);
        Uri packageURI = Uri.fromParts("package", context.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    public boolean hasAllGranted(int... grantResults) {


        // A null or empty array counts as not granted, unlike the private allGranted, which treats
        // an empty table as granted.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        // 整个申请框内容只要有一个拒绝那么就是不完全同意
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


}
