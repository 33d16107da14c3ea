/*
 * Runs Google and Facebook sign-in and reports the results to a SocialCallbacks, using code 101
 * for Google, 102 for Facebook, 103 for Facebook disconnect and 104 for Google disconnect. The
 * Google path is initGoogle, setActivityResultHandler, then connectGoogle; the launched intent's
 * result goes through handleSignInResult, firebaseAuthWithGoogle and fetchDataFromFirebase. The
 * Facebook path is initFacebook, then connectFacebook, which clicks the button; a successful login
 * triggers a Graph profile request. Both paths finish in updateUI, which passes a JSON profile to
 * onSocialSuccess.
 */
package com.selvifen.controls;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selvifen.callbacks.SocialCallbacks;
import com.selvifen.common.ActivityResultHandler;
import com.selvifen.utils.TraceUtils;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.UserInfo;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public class SocialConnect {

    public final SocialCallbacks callback;
    /**
     * This stays null until initFacebook runs, and until then connectFacebook does nothing.
     */
    public LoginButton facebookButton;

    public GoogleSignInClient mGoogleSignInClient;
    public final FirebaseAuth mAuth = FirebaseAuth.getInstance();
    public final CallbackManager callbackManager = CallbackManager.Factory.create();
    public final Activity mActivity;
    public ActivityResultHandler<Intent, ActivityResult> activityResultHandler = null;

    public void initGoogle() {
        // The requested ID token is what firebaseAuthWithGoogle later exchanges for a Firebase
        // credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mActivity.getResources().getString(com.ixranix.bimatri.R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso);
    }

    public SocialConnect(Activity mActivity, SocialCallbacks callback) {
        this.callback = callback;
        this.mActivity = mActivity;
    }

    public void initFacebook(LoginButton facebookButton, final Fragment fragment) {
        this.facebookButton = facebookButton;
        // The click starts a login that asks for public_profile and email, routed through the same
        // callbackManager that registerCallback attaches to below, so its result reaches that
        // callback.
        facebookButton.setOnClickListener(v -> LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, Arrays.asList("public_profile", "email")));
        facebookButton.setPermissions("public_profile");

        facebookButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A null result ends the flow with no callback at all.
                if (loginResult != null) {
                    TraceUtils.Companion.logE("onSuccess----> ", "onSuccess----> ");
                    getProfileInformation(loginResult.getAccessToken());
                }
            }

            @Override
            public void onCancel() {
                callback.onSocialError(mActivity.getResources().getString(com.ixranix.bimatri.R.string.cancelled), 102);
            }

            @Override
            public void onError(@NonNull FacebookException e) {
                TraceUtils.Companion.logException(e);
                // The exception message can be null, and it is passed through unchanged.
                callback.onSocialError(e.getMessage(), 102);
            }
        });
    }

    public void disConnectGoogle() {
        // Before initGoogle, this does nothing and reports nothing; otherwise it reports 104 right
        // away without waiting for signOut to complete.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
            callback.onDisconnected(104);
        }
    }

    public void disConnectFacebook() {
        if (mAuth != null) {
            LoginManager.getInstance().logOut();
            // This also ends any Firebase session created by the Google path.
            mAuth.signOut();
            callback.onDisconnected(103);
        }
    }

    /**
     * Needs initGoogle and setActivityResultHandler to have run first, because both fields are
     * dereferenced without a check.
     */
    public void connectGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activityResultHandler.launch(signInIntent, result -> {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            handleSignInResult(task);
        });
    }

    public void connectFacebook() {
        if (facebookButton != null) {
            facebookButton.performClick();
        }
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(mActivity, task -> {
                    if (task.isSuccessful()) {
                        fetchDataFromFirebase();
                    } else {
                        callback.onSocialError(mActivity.getResources().getString(com.ixranix.bimatri.R.string.authentication_failed), 101);
                    }
                });
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows an ApiException failure, which is reported with code 101; a null
            // account ends silently.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                firebaseAuthWithGoogle(account);
            }
        } catch (ApiException e) {
            TraceUtils.logException(e);
            TraceUtils.Companion.logException(e);
            callback.onSocialError("" + e, 101);
        }
    }

    private void updateUI(JSONObject account, int type) {
        try {
            TraceUtils.Companion.logE("updateUI----> ", "updateUI----> ");
            if (account != null) {
                // A null account is reported as an error with an empty message and the given type
                // code.
                if (callback != null)
                    callback.onSocialSuccess(type, account);
            } else {
                if (callback != null)
                    callback.onSocialError("", type);
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    private void getProfileInformation(AccessToken accessToken) {
        try {
            TraceUtils.Companion.logE("getProfileInformation----> ", "getProfileInformation----> ");
            // The request runs asynchronously and asks for id, name and email; a null profile
            // object ends without notifying the callback.
            GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
                if (object != null) {
                    updateUI(object, 102);
                }
            });
            //include the parameters
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, name, email");
            request.setParameters(parameters);
            // Sends the request.
            request.executeAsync();
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    private void fetchDataFromFirebase() {
        try {
            FirebaseUser firebaseUser = mAuth.getCurrentUser();
            if (firebaseUser != null) {
                List<? extends UserInfo> profile = firebaseUser.getProviderData();
                // Only the second provider entry is read; with fewer than two entries nothing is
                // reported.
                if (profile.size() >= 2) {
                    UserInfo userInfo = profile.get(1);
                    JSONObject account = new JSONObject();
                    // In org.json, putting a null value removes the key, so a missing name, email,
                    // phone or photo leaves that key out instead of storing null.
                    account.put("name", userInfo.getDisplayName());
                    account.put("id", userInfo.getUid());
                    account.put("email", userInfo.getEmail());
                    account.put("phone", userInfo.getPhoneNumber());
                    account.put("picture", userInfo.getPhotoUrl());
                    TraceUtils.Companion.logE("-=-=-=-=-=", account.toString());
                    updateUI(account, 101);
                }
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    /**
     * connectGoogle launches through this handler, so it must be set before that call.
     */
    public void setActivityResultHandler(@Nullable ActivityResultHandler<Intent, ActivityResult> activityResultHandler) {
        this.activityResultHandler = activityResultHandler;
    }
}
