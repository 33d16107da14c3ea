package com.selvifen.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.selvifen.storage.AppPreference;
import com.selvifen.utils.TraceUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class NotificationCreator {

  public static final String COLOURBLACK = "#000000";
  public static final String COLOURWHITE = "#FFFFFF";
  public static final String GREYCOLOUR = "#808080";
  private final Context mContext;
  private final String pt_small_icon_clr = "#ed2324";
  private String pt_meta_clr;
  private Bitmap pt_small_icon = null;
  private int smallIcon = 0;
  private NotificationManager mNotificationManager;
  private static int lastCustomSystemTime = 0;

  public NotificationCreator(Context mContext) {
    this.mContext = mContext;
  }

  /**
   * Only payloads with a "transid" key are shown; others are dropped without a log. This path
   * always passes null extras, so the "isclevertab" flag is never set from here. A null
   * messageJson throws and is logged by the catch below.
   */
  public void render(JSONObject messageJson) {

    try {
      if (messageJson.has("transid")) {
        showNotification(messageJson, null);
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This Method handles creating notification
   *
   * @param messageJson message json object to be processed
   * @param extras      extras bundle sent along with push message
   */
  private void showNotification(JSONObject messageJson, Bundle extras) {

    try {

      mNotificationManager =
          (NotificationManager) mContext.getApplicationContext()
                                        .getSystemService(Context.NOTIFICATION_SERVICE);
      NotificationCompat.Builder mBuilder;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // Creating a channel whose id already exists does not change its importance, lights or
        // vibration, only the name. Edits to createChannel take effect only on a fresh install or
        // a new channel id.
        NotificationChannel notificationChannel = createChannel();
        mNotificationManager.createNotificationChannel(notificationChannel);
        mBuilder = new NotificationCompat.Builder(mContext, notificationChannel.getId());
        mBuilder.setChannelId(notificationChannel.getId());
      }
      else {
        mBuilder = new NotificationCompat.Builder(mContext);
      }
      // set the notification priority to the max
      mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

      String pt_id = messageJson.optString("pt_id");
      // check if push template is set or not
      if (pt_id.length() > 0) {
        // Android 12 and above always use the default view
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

          createDefaultNotificationView(mBuilder, messageJson, extras);
        }
        else {
          // Only the "basic" template is handled. Any other pt_id below Android 12 posts nothing.
          createCustomNotificationView(mBuilder, messageJson, extras);
        }
      }
      else {
        createDefaultNotificationView(mBuilder, messageJson, extras);
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  private NotificationChannel createChannel() {

    NotificationChannel notificationChannel =
        new NotificationChannel("Notification", "First Notification", NotificationManager.IMPORTANCE_HIGH);
    // This overrides the name passed to the constructor. The id "Notification" is what identifies
    // the channel.
    notificationChannel.setName("Notification Channel");
    notificationChannel.enableLights(true);
    notificationChannel.setLightColor(Color.RED);
    notificationChannel.setShowBadge(true);
    notificationChannel.enableVibration(true);
    notificationChannel.setVibrationPattern(
        new long[] { 100, 200, 300, 400, 500, 400, 300, 200, 400 });
    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    return notificationChannel;
  }

  /**
   * This method displays the badge count in notification
   *
   * @param mBuilder    NotificationCompat.Builder
   * @param messageJson Json Object
   */
  private void updateBadgeCount(NotificationCompat.Builder mBuilder, JSONObject messageJson) {
    try {
      if (messageJson.has("badge")) {
        String badge = messageJson.optString("badge").trim();
        if (!badge.isEmpty()) {
          // A non-numeric badge throws NumberFormatException, which is caught here. Nothing is
          // stored and the notification still proceeds. The stored value is written before it is
          // applied to the builder.
          int badgeCount = Integer.parseInt(badge);
          AppPreference.Companion.getInstance(mContext).addIntegerToStore("badgeCount", badgeCount);
          mBuilder.setNumber(badgeCount);
        }
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This Method returns custom time stamp which is unique
   *
   * @return current day and time formatted as ddHHmmss, raised above the last value returned
   */
  private int getCustomSystemTime() {
    String systemDate = "";
    Date now = new Date();
    SimpleDateFormat sdfDate = new SimpleDateFormat("ddHHmmss", Locale.ENGLISH);
    systemDate = sdfDate.format(now);
    int time = Integer.parseInt(systemDate);
    synchronized (NotificationCreator.class) {
      if (time <= lastCustomSystemTime) {
        time = lastCustomSystemTime + 1;
      }
      lastCustomSystemTime = time;
    }
    return time;
  }

  /**
   * This method returns pending intent required for opening deep linking
   *
   * @param messageJson Json Object
   * @param extras      bundle
   * @return PendingIntent
   */
  private PendingIntent createContentIntent(JSONObject messageJson, Bundle extras) {
    Intent intent = new Intent(mContext, DeepLinking.class);
    // If DeepLinking is already on top, it receives the intent through onNewIntent instead of a
    // new instance.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    if (extras != null) {
      intent.putExtras(extras);
      intent.putExtra("isclevertab", true);
    }
    intent.putExtra("data", messageJson.toString());

    // The request code comes from the same clock as the notification id. With FLAG_UPDATE_CURRENT,
    // an existing PendingIntent with the same code and intent has its extras replaced. Android 12
    // and later reject a PendingIntent with no mutability flag, so FLAG_IMMUTABLE is required.
    return PendingIntent.getActivity(mContext, getCustomSystemTime(), intent,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
  }

  /**
   * fetch a bitmap from url asynchronous and sets it as a big picture notification
   *
   * @param stringUrl url from where the bitmap has to be downloaded
   */
  private void fetchBitmapFromURLAsync(
      final String stringUrl, final String message,
      final NotificationCompat.Builder mBuilder) {
    try {
      // The network read runs off the main thread because Android forbids network I/O there. Only
      // the finished Notification is built and posted on the main looper. If the download throws
      // or the stream does not decode to a bitmap, no notification is posted at all.
      new Thread(() -> {
        try {
          URL url = new URL(stringUrl);
          final Bitmap bitmap;
          try (InputStream inputStream = (InputStream) FirebasePerfUrlConnection.getContent(url)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
          }
          if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
              try {
                NotificationCompat.BigPictureStyle bigPictureStyle =
                    new NotificationCompat.BigPictureStyle();

                bigPictureStyle.bigPicture(bitmap);

                bigPictureStyle.setSummaryText(message);
                // This replaces the BigTextStyle set in createDefaultNotificationView, so an image
                // notification shows the message only as the picture's summary.
                mBuilder.setStyle(bigPictureStyle);
                Notification notification = mBuilder.build();
                notification.flags = Notification.FLAG_AUTO_CANCEL;
                mNotificationManager.notify(getCustomSystemTime(), notification);
              } catch (Exception e) {
                TraceUtils.logException(e);
              }
            });
          }
        } catch (Exception e) {
          TraceUtils.logException(e);
        }
      }).start();
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This method creates Default notification view
   *
   * @param mBuilder    NotificationCompat.Builder
   * @param messageJson Json Object
   * @param extras      bundle
   */
  private void createDefaultNotificationView(
      NotificationCompat.Builder mBuilder,
      JSONObject messageJson, Bundle extras) {
    try {
      mBuilder.setColor(ContextCompat.getColor(mContext, R.color.black));
      mBuilder.setSmallIcon(com.ixranix.bimatri.R.drawable.ic_stat_bima);
      mBuilder.setShowWhen(true);
      mBuilder.setContentText(messageJson.optString("message"));
      mBuilder.setContentTitle(messageJson.optString("title"));
      mBuilder.setAutoCancel(true);
      mBuilder.setWhen(System.currentTimeMillis());
      mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
      mBuilder.setUsesChronometer(false);
      mBuilder.setContentIntent(createContentIntent(messageJson, extras));
      NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
      bigText.bigText(messageJson.optString("message"));
      mBuilder.setStyle(bigText);
      updateBadgeCount(mBuilder, messageJson);
      String imageUrl = null;
      // optString returns "" for missing keys. imageUrl stays null unless type is "image", so
      // every other type posts text immediately.
      if (messageJson.optString("type").equalsIgnoreCase("image")) {
        imageUrl = messageJson.optString("imagepath");
      }
      if (imageUrl != null) {
        // download the notification image asynchronously
        fetchBitmapFromURLAsync(imageUrl, messageJson.optString("message"), mBuilder);
      }
      else {
        // if there's no image, just display the text notification
        mNotificationManager.notify(getCustomSystemTime(), mBuilder.build());
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This method creates Custom notification view
   *
   * @param mBuilder    NotificationCompat.Builder
   * @param messageJson Json Object
   * @param extras      bundle
   */
  private void createCustomNotificationView(
      NotificationCompat.Builder mBuilder,
      JSONObject messageJson, Bundle extras) {
    try {
      String pt_id = messageJson.optString("pt_id");
      // check if the push template is basic
      if (pt_id.equalsIgnoreCase("basic")) {
        createBasicPushTemplate(mBuilder, messageJson, extras);
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This method creates Basic push template
   *
   * @param mBuilder    NotificationCompat.Builder
   * @param messageJson JsonObject
   * @param extras      bundle
   */
  private void createBasicPushTemplate(
      NotificationCompat.Builder mBuilder,
      JSONObject messageJson, Bundle extras) {
    try {
      smallIcon = com.ixranix.bimatri.R.drawable.ic_stat_bima;

      try {
        // Only NullPointerException is caught here, which covers a missing drawable. If the icon
        // is not built, the view falls back to the drawable id in setCustomContentViewSmallIcon.
        pt_small_icon = setBitMapColour(mContext, com.ixranix.bimatri.R.drawable.ic_stat_bima, pt_small_icon_clr);
      } catch (NullPointerException e) {
        TraceUtils.logException(e);
      }
      // This must be assigned before setCustomContentViewBasicKeys runs below, because that method
      // reads the field to colour the app name and timestamp. The field is instance state, so a
      // value from an earlier message carries over if this one omits the key: optString then gives
      // "" and the colouring is skipped.
      pt_meta_clr = messageJson.optString("pt_meta_clr");

      RemoteViews remoteViewsExpanded =
          new RemoteViews(mContext.getPackageName(), com.ixranix.bimatri.R.layout.custompush_expanded);
      setCustomContentViewBasicKeys(remoteViewsExpanded, mContext);

      RemoteViews remoteViewsCollapsed =
          new RemoteViews(mContext.getPackageName(), com.ixranix.bimatri.R.layout.custompush_collapsed);
      setCustomContentViewBasicKeys(remoteViewsCollapsed, mContext);

      setCustomContentViewTitle(remoteViewsExpanded, messageJson.optString("title"));
      setCustomContentViewTitle(remoteViewsCollapsed, messageJson.optString("title"));

      setCustomContentViewMessage(remoteViewsExpanded, messageJson.optString("message"));
      setCustomContentViewMessage(remoteViewsCollapsed, messageJson.optString("message"));

      setCustomContentViewExpandedBackgroundColour(remoteViewsExpanded,
          messageJson.optString("pt_bg"));
      setCustomContentViewCollapsedBackgroundColour(remoteViewsCollapsed,
          messageJson.optString("pt_bg"));

      setCustomContentViewTitleColour(remoteViewsExpanded,
          messageJson.optString("pt_title_clr"));
      setCustomContentViewTitleColour(remoteViewsCollapsed,
          messageJson.optString("pt_title_clr"));

      setCustomContentViewMessageColour(remoteViewsExpanded,
          messageJson.optString("pt_msg_clr"));
      setCustomContentViewMessageColour(remoteViewsCollapsed,
          messageJson.optString("pt_msg_clr"));

      setCustomContentViewSmallIcon(remoteViewsExpanded);
      setCustomContentViewSmallIcon(remoteViewsCollapsed);

      // set pending intent so that when notification is tapped, we open the respective Activity
      mBuilder.setContentIntent(createContentIntent(messageJson, extras));
      // A pattern of a single zero delay means no vibration before Android 8. From Android 8 on,
      // the channel's vibration settings apply instead.
      mBuilder.setVibrate(new long[] { 0L });
      mBuilder.setShowWhen(true);
      // Unlike the default view, this shows a running elapsed-time counter from setWhen.
      mBuilder.setUsesChronometer(true);
      mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
      mBuilder.setWhen(System.currentTimeMillis());
      mBuilder.setAutoCancel(true);

      updateBadgeCount(mBuilder, messageJson);
      if (setCustomContentViewBigImage(mBuilder, remoteViewsExpanded, remoteViewsCollapsed,
          messageJson.optString("imagepath"), messageJson.optString("title"))) {
        return;
      }

      mBuilder.setSmallIcon(smallIcon);
      mBuilder.setColor(ContextCompat.getColor(mContext, R.color.black));
      mBuilder.setCustomContentView(remoteViewsCollapsed);
      mBuilder.setCustomBigContentView(remoteViewsExpanded);
      mBuilder.setContentTitle(messageJson.optString("title"));

      mNotificationManager.notify(getCustomSystemTime(), mBuilder.build());
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This method sets the app name, time stamp in custom notification view
   *
   * @param remoteView RemoteViews
   * @param context    Context
   */
  private void setCustomContentViewBasicKeys(RemoteViews remoteView, Context context) {
    try {
      remoteView.setTextViewText(com.ixranix.bimatri.R.id.app_name,
          mContext.getString(renvaro.sdk.lib.R.string.app_name));
      remoteView.setTextViewText(com.ixranix.bimatri.R.id.timestamp, getTimeStamp(context));
      remoteView.setViewVisibility(com.ixranix.bimatri.R.id.subtitle, View.GONE);
      remoteView.setViewVisibility(com.ixranix.bimatri.R.id.sep_subtitle, View.GONE);
      // An empty or missing colour leaves the layout's own text colours. An unparsable one falls
      // back to grey.
      if (pt_meta_clr != null && !pt_meta_clr.isEmpty()) {
        remoteView.setTextColor(com.ixranix.bimatri.R.id.app_name, getColour(pt_meta_clr, GREYCOLOUR));
        remoteView.setTextColor(com.ixranix.bimatri.R.id.timestamp, getColour(pt_meta_clr, GREYCOLOUR));
        remoteView.setTextColor(com.ixranix.bimatri.R.id.subtitle, getColour(pt_meta_clr, GREYCOLOUR));
      }
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * This method converts colour string into colour,
   * falling back to the default colour if it cannot be parsed.
   *
   * @param hexcode hex colour code
   * @param colour  default colour code
   */
  private int getColour(String hexcode, String colour) {
    try {
      // parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name. Anything else, such as
      // "ed2324" without '#', throws, and the fallback is used.
      return Color.parseColor(hexcode);
    } catch (Exception e) {
      return Color.parseColor(colour);
    }
  }

  /**
   * This method returns date and time in which the notification is displayed
   *
   * @param context Context
   * @return String
   */
  private String getTimeStamp(Context context) {
    // The time is captured once when the view is built and follows the device's 12/24-hour
    // setting. It is not refreshed afterwards.
    return DateUtils.formatDateTime(context, System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME);
  }

  /**
   * This method sets the notification message into custom notification view
   *
   * @param remoteView RemoteViews
   * @param message    message to be displayed
   */
  private void setCustomContentViewMessage(RemoteViews remoteView, String message) {
    if (message != null && !message.isEmpty()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The message is parsed as HTML, so a literal '<' or '&' in the payload must be escaped.
        // Below Android 7 only the single-argument form exists.
        remoteView.setTextViewText(com.ixranix.bimatri.R.id.msg, Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        remoteView.setTextViewText(com.ixranix.bimatri.R.id.msg_single_line,
            Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
      }
      else {
        remoteView.setTextViewText(com.ixranix.bimatri.R.id.msg, Html.fromHtml(message));
        remoteView.setTextViewText(com.ixranix.bimatri.R.id.msg_single_line, Html.fromHtml(message));
      }
    }
  }

  /**
   * This method sets the notification title into custom notification view
   *
   * @param remoteView RemoteViews
   * @param title      notification title
   */
  private void setCustomContentViewTitle(RemoteViews remoteView, String title) {
    if (title != null && !title.isEmpty()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        remoteView.setTextViewText(androidx.media.R.id.title, Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
      }
      else {
        remoteView.setTextViewText(androidx.media.R.id.title, Html.fromHtml(title));
      }
    }
  }

  /**
   * This method sets the notification background in expanded view
   *
   * @param remoteView RemoteViews
   * @param pt_bg      Background colour string
   */
  private void setCustomContentViewExpandedBackgroundColour(RemoteViews remoteView,
      String pt_bg) {
    if (pt_bg != null && !pt_bg.isEmpty()) {
      remoteView.setInt(com.ixranix.bimatri.R.id.content_view_big, "setBackgroundColor",
          getColour(pt_bg, COLOURWHITE));
    }
  }

  /**
   * This method sets the notification background in collapsed view
   *
   * @param remoteView RemoteViews
   * @param pt_bg      Background colour string
   */
  private void setCustomContentViewCollapsedBackgroundColour(RemoteViews remoteView,
      String pt_bg) {
    if (pt_bg != null && !pt_bg.isEmpty()) {
      remoteView.setInt(com.ixranix.bimatri.R.id.content_view_small, "setBackgroundColor",
          getColour(pt_bg, COLOURWHITE));
    }
  }

  /**
   * This method sets the notification message colour
   *
   * @param remoteView RemoteViews
   * @param pt_msg_clr Message colour
   */
  private void setCustomContentViewMessageColour(RemoteViews remoteView, String pt_msg_clr) {
    if (pt_msg_clr != null && !pt_msg_clr.isEmpty()) {
      remoteView.setTextColor(com.ixranix.bimatri.R.id.msg, getColour(pt_msg_clr, COLOURBLACK));
      remoteView.setTextColor(com.ixranix.bimatri.R.id.msg_single_line, getColour(pt_msg_clr, COLOURBLACK));
    }
  }

  /**
   * This method sets the notification title colour
   *
   * @param remoteView   RemoteViews
   * @param pt_title_clr Title colour
   */
  private void setCustomContentViewTitleColour(RemoteViews remoteView, String pt_title_clr) {
    if (pt_title_clr != null && !pt_title_clr.isEmpty()) {
      remoteView.setTextColor(androidx.media.R.id.title, getColour(pt_title_clr, COLOURBLACK));
    }
  }

  /**
   * This method sets the notification small icon
   *
   * @param remoteView RemoteViews
   */
  private void setCustomContentViewSmallIcon(RemoteViews remoteView) {
    if (pt_small_icon != null) {
      loadImageBitmapIntoRemoteView(com.ixranix.bimatri.R.id.small_icon, pt_small_icon, remoteView);
    }
    else {
      loadImageRidIntoRemoteView(com.ixranix.bimatri.R.id.small_icon, smallIcon, remoteView);
    }
  }

  /**
   * This method loads a bitmap into an image view of the remote view
   *
   * @param viewID     Image View Id to load bitmap into
   * @param bitmap     Bitmap object
   * @param remoteView RemoteViews
   */
  private void loadImageBitmapIntoRemoteView(int viewID, Bitmap bitmap, RemoteViews remoteView) {
    remoteView.setImageViewBitmap(viewID, bitmap);
  }

  /**
   * This method loads a drawable resource into an image view of the remote view
   *
   * @param viewID     Image View Id to load the drawable into
   * @param drawable   Drawable resource id
   * @param remoteView RemoteViews
   */
  private void loadImageRidIntoRemoteView(int viewID, int drawable, RemoteViews remoteView) {
    remoteView.setImageViewResource(viewID, drawable);
  }

  /**
   * Sets the big image if an image url is present
   *
   * @param mBuilder            NotificationCompat.Builder
   * @param remoteViewsExpanded RemoteView which holds expanded view
   * @param remoteViewsCollapsed RemoteView which holds collapsed view
   * @param pt_big_img_url      image url, may be empty
   * @param pt_meta             notification title
   * @return true if the image is being loaded and the notification will be posted later
   */
  private boolean setCustomContentViewBigImage(
      NotificationCompat.Builder mBuilder, RemoteViews remoteViewsExpanded,
      RemoteViews remoteViewsCollapsed,
      String pt_big_img_url, String pt_meta) {

    if (pt_big_img_url != null && !pt_big_img_url.isEmpty()) {
      loadImageURLIntoRemoteView(mBuilder, com.ixranix.bimatri.R.id.big_image, pt_big_img_url, remoteViewsExpanded,
          remoteViewsCollapsed, pt_meta);
      // With an image, the expanded view shows the one-line message beside the picture. Without
      // one, the full message is shown and the image view is hidden.
      remoteViewsExpanded.setViewVisibility(com.ixranix.bimatri.R.id.msg_single_line, View.VISIBLE);
      remoteViewsExpanded.setViewVisibility(com.ixranix.bimatri.R.id.msg, View.GONE);
      return true;
    }
    else {
      remoteViewsExpanded.setViewVisibility(com.ixranix.bimatri.R.id.big_image, View.GONE);
      remoteViewsExpanded.setViewVisibility(com.ixranix.bimatri.R.id.msg_single_line, View.GONE);
      remoteViewsExpanded.setViewVisibility(com.ixranix.bimatri.R.id.msg, View.VISIBLE);
    }
    return false;
  }

  /**
   * This method download image from URL and adds it as a notification in background thread
   *
   * @param mBuilder            NotificationCompat.Builder
   * @param viewID              Image View Id to load bitmap into
   * @param pt_big_img_url      image url
   * @param remoteViewsExpanded RemoteView which holds expanded view
   * @param remoteViewsCollapsed RemoteView which holds collapsed view
   * @param pt_meta             notification title
   */
  private void loadImageURLIntoRemoteView(final NotificationCompat.Builder mBuilder, final int viewID,
      final String pt_big_img_url,
      final RemoteViews remoteViewsExpanded, final RemoteViews remoteViewsCollapsed,
      final String pt_meta) {
    try {
      new Thread(() -> {
        try {
          URL url = new URL(pt_big_img_url);
          final Bitmap bitmap;
          try (InputStream inputStream = (InputStream) FirebasePerfUrlConnection.getContent(url)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
          }
          if (bitmap != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
              try {
                remoteViewsExpanded.setImageViewBitmap(viewID, bitmap);
                mBuilder.setSmallIcon(smallIcon);
                mBuilder.setColor(ContextCompat.getColor(mContext, R.color.black));
                mBuilder.setCustomContentView(remoteViewsCollapsed);
                mBuilder.setCustomBigContentView(remoteViewsExpanded);
                mBuilder.setContentTitle(pt_meta);
                mNotificationManager.notify(getCustomSystemTime(), mBuilder.build());
              } catch (Exception e) {
                TraceUtils.logException(e);
              }
            });
          }
        } catch (Exception e) {
          TraceUtils.logException(e);
        }
      }).start();
    } catch (Exception e) {
      TraceUtils.logException(e);
    }
  }

  /**
   * loads bitmap from drawable file and tints it with the black colour resource
   *
   * @param icon           drawable file to load bitmap from
   * @param colorToAdd     colour code; the icon is only converted when it is present
   * @return converted bitmap
   * @throws NullPointerException exception that could occur in drawableToBitmap
   */
  private Bitmap setBitMapColour(Context context, int icon,
      String colorToAdd) throws NullPointerException {
    Bitmap conIcon = null;
    // Callers pass the constant pt_small_icon_clr, so this branch always runs. The tint uses the
    // colour resource, not colorToAdd.
    if (colorToAdd != null && !colorToAdd.isEmpty()) {
      Drawable drawable;
      drawable = ContextCompat.getDrawable(context, icon);
      Objects.requireNonNull(drawable);

      drawable.mutate();
      Bitmap b = drawableToBitmap(drawable);
      // A bitmap taken from a BitmapDrawable may be immutable, and a Canvas needs a mutable
      // bitmap. Copying with isMutable=true allows the filter to be drawn back onto it.
      conIcon = b.copy(b.getConfig(), true);

      Canvas canvas = new Canvas(conIcon);
      Paint paint = new Paint();
      // LightingColorFilter multiplies each RGB channel by the colour resource (c * m / 255) and
      // then adds the second argument. The add value 1 raises only blue, by one step. Alpha is
      // untouched, so the icon shape is kept.
      LightingColorFilter lightingColorFilter =
          new LightingColorFilter(ContextCompat.getColor(context, R.color.black), 1);
      paint.setColorFilter(lightingColorFilter);
      // The bitmap is drawn onto itself through the filtered paint, which tints it in place.
      canvas.drawBitmap(conIcon, 0, 0, paint);
    }
    return conIcon;
  }

  /**
   * converts drawable item to bitmap form
   *
   * @param icon The drawable to be converted to bitmap.
   * @return converted drawable
   * @throws NullPointerException exception that could occur
   *                              when icon is null.
   */
  private Bitmap drawableToBitmap(Drawable icon) throws NullPointerException {
    Bitmap bitmap;
    if (icon instanceof BitmapDrawable) {
      return ((BitmapDrawable) icon).getBitmap();
    }

    // Drawables without an intrinsic size report -1, and createBitmap throws
    // IllegalArgumentException for that. That exception is not a NullPointerException, so it ends
    // createBasicPushTemplate through its outer catch.
    bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(),
        Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    icon.draw(canvas);
    return bitmap;
  }
}
