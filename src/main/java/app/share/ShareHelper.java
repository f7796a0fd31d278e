/*
 * Shares text, a link and optionally an image from an Activity to a chosen platform. A Builder
 * collects the strings, build(activity) creates the helper, and setTargetAndStart stores the
 * target and picks the string to share: a cached result if set, resultText when downloadUrl is
 * set, otherwise link. That string goes to shareCallback, which by default calls shareToTarget; it
 * opens Facebook's share dialog or an explicit send intent to WhatsApp or Snapchat, and does
 * nothing for any other target. release() clears the activity and callback so a later start
 * reaches no platform, and recycles the held bitmap.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.starvoice.R;

import okhttp3.Call;

import app.util.AppHelper;

import java.util.List;

import callback.ResultCallback;

public class ShareHelper {
  private String subject;
  private String text;
  private String link;
  private String downloadUrl;
  private String resultText;
  private String imagePath;
  private Bitmap image;

  private ShareTarget target;
  private Activity activity;
  /**
   * When non-empty, resolveResult hands it on directly and skips both the download and the link
   * branch.
   */
  private String cachedResult;
  /**
   * By default the resolved string is passed to shareToTarget as its link. release() sets this to
   * null, after which nothing is handed on.
   */
  private ResultCallback<String> shareCallback = s -> shareToTarget(s);
  private SVProgressHUD progressHud;
  private CallbackManager callbackManager;
  private ShareDialog facebookShareDialog;

  private Call pendingTask;
  private io.reactivex.disposables.Disposable pendingSubscription = null;

  /**
   * Hands on resultText, not link; it is still null here if neither the builder nor setResultText
   * set it. The HUD shown by resolveResult stays up only while this callback runs, because both
   * happen in the same call.
   */
  private void finish() {
    if (null != shareCallback) {
      shareCallback.onResult(resultText);
    }
    if (null != progressHud) {
      progressHud.dismissImmediately();
    }
  }

  private void resolveResult() {
    // Example: a cachedResult of "A" wins even when downloadUrl and link are both set; an empty
    // string counts as absent.
    if (!TextUtils.isEmpty(cachedResult)) {
      if (null != shareCallback) {
        shareCallback.onResult(cachedResult);
      }
      return;
    }
    // Without a cached result, a non-empty downloadUrl shows the HUD and finish() runs at once;
    // without one, the link itself is shared.
    if (!TextUtils.isEmpty(downloadUrl)) {
      if (null == progressHud) {
        // Created once and reused across starts until release() drops it.
        progressHud = new SVProgressHUD(activity);
      }
      progressHud.showWithStatus(AppHelper.getStringById(R.string.loading));
      finish();
    } else if (null != shareCallback) {
      shareCallback.onResult(link);
    }
  }

  private void initFacebook() {
    // Both objects are created once per helper and reused, so the dialog stays bound to the
    // activity present at the first Facebook share.
    if (null == callbackManager) {
      this.callbackManager = CallbackManager.Factory.create();
    }
    if (null == facebookShareDialog) {
      this.facebookShareDialog = new ShareDialog(activity);
    }
  }

  /**
   * The parameter shadows the link field, so each branch uses the resolved string, which may be
   * resultText or cachedResult rather than the field.
   */
  private void shareToTarget(String link) {
    // Returns after release() has cleared the activity, or if setTargetAndStart has not supplied a
    // target.
    if (target == null || activity == null) {
      return;
    }
    // There is no default case, so targets other than FACEBOOK, WHATSAPP and SNAPCHAT end here
    // with no effect.
    switch (target) {
      case FACEBOOK:
        initFacebook();
        // Without a bitmap, a link post carries text as its hashtag. With one, a photo post
        // carries text and link joined by a newline: text "Hi" and link "L" give "Hi\nL".
        if (null == image) {
          // If canShow is false for this content type, nothing is shown and no fallback is tried.
          if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(link))
                .setShareHashtag(new ShareHashtag.Builder()
                    .setHashtag(text)
                    .build())
                .build();
            if (null != facebookShareDialog) {
              facebookShareDialog.show(shareLinkContent);
            }
          }
        } else {
          if (ShareDialog.canShow(SharePhotoContent.class)) {
            SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
                .addPhoto(new SharePhoto.Builder()
                    .setBitmap(image)
                    .build())
                .setShareHashtag(new ShareHashtag.Builder()
                    .setHashtag(text + "\n" + link)
                    .build())
                .build();
            if (null != facebookShareDialog) {
              facebookShareDialog.show(sharePhotoContent);
            }
          }
        }
        break;
      case WHATSAPP:
        Intent whatsAppIntent = new Intent();
        whatsAppIntent.setAction(Intent.ACTION_SEND);
        whatsAppIntent.setType("text/plain");
        // Setting the package before the query limits the results to that app's send activities.
        whatsAppIntent.setPackage("com.whatsapp");
        PackageManager packageManager1 = activity.getPackageManager();
        List<ResolveInfo> list1 = packageManager1.queryIntentActivities(whatsAppIntent,
            PackageManager.MATCH_DEFAULT_ONLY);
        // An empty list means no activity matched, and the method returns without any feedback.
        if (!list1.isEmpty()) {
          for (ResolveInfo resolveInfo : list1) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo.packageName != null
                && activityInfo.packageName.equals("com.whatsapp")
            ) {
              try {
                whatsAppIntent.setPackage(activityInfo.packageName);
                whatsAppIntent.setClassName(activityInfo.packageName,
                    activityInfo.name);
                // With the builder's default text "" and link "L" this is "\nL"; a null link
                // becomes the word null in the text.
                whatsAppIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
                if (!TextUtils.isEmpty(imagePath)) {
                  whatsAppIntent.setType("image/*");
                  // imagePath is parsed as given, so it must already be a Uri string; the
                  // read-grant flag below applies to it.
                  whatsAppIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
                }
                whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(whatsAppIntent);
              } catch (Exception e) {
              }
              // Only the first activity from the expected package is used.
              break;
            }
          }
        }
        break;
      case SNAPCHAT:
        // Same steps as the WhatsApp branch, aimed at the Snapchat package.
        Intent snapchatIntent = new Intent();
        snapchatIntent.setAction(Intent.ACTION_SEND);
        snapchatIntent.setType("text/plain");
        snapchatIntent.setPackage("com.snapchat.android");
        PackageManager packageManager2 = activity.getPackageManager();
        List<ResolveInfo> list2 = packageManager2.queryIntentActivities(snapchatIntent,
            PackageManager.MATCH_DEFAULT_ONLY);
        if (!list2.isEmpty()) {
          for (ResolveInfo resolveInfo : list2) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo.packageName != null
                && activityInfo.packageName.equals("com.snapchat.android")) {
              try {
                snapchatIntent.setPackage(activityInfo.packageName);
                snapchatIntent.setClassName(activityInfo.packageName,
                    activityInfo.name);
                snapchatIntent.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
                if (!TextUtils.isEmpty(imagePath)) {
                  snapchatIntent.setType("image/*");
                  snapchatIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
                }
                snapchatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(snapchatIntent);
              } catch (Exception e) {
              }
              break;
            }
          }
        }
        break;
    }
  }

  /**
   * Copies every builder field, so later builder changes don't reach this helper; target stays
   * null until setTargetAndStart.
   */
  private ShareHelper(Activity activity, ShareHelper.Builder builder) {
    this.activity = activity;
    this.subject = Builder.getSubject(builder);
    this.text = Builder.getText(builder);
    this.link = Builder.getLink(builder);
    this.downloadUrl = Builder.getDownloadUrl(builder);
    this.resultText = Builder.getResultText(builder);
    this.imagePath = Builder.getImagePath(builder);
    this.image = Builder.getImage(builder);
  }

  public String getLink() {
    return link;
  }

  /**
   * The helper can't be reused afterwards, since nothing sets activity or the callback again.
   */
  public void release() {
    shareCallback = null;
    activity = null;
    progressHud = null;
    if (null != this.image && !this.image.isRecycled()) {
      this.image.recycle();
    }
    this.image = null;
    // Each pending job is cancelled only if still active, and its reference is cleared only in
    // that case.
    if (null != pendingSubscription && !pendingSubscription.isDisposed()) {
      pendingSubscription.dispose();
      pendingSubscription = null;
    }
    if (null != pendingTask && !pendingTask.isCanceled()) {
      pendingTask.cancel();
      pendingTask = null;
    }
  }

  public void setImage(Bitmap bitmap) {
    // The helper owns its bitmap: the old one is recycled here, even if it is the same object
    // passed in, and the current one in release(). Callers must not use a bitmap after replacing
    // it or releasing the helper.
    if (null != this.image && !this.image.isRecycled()) {
      this.image.recycle();
      this.image = null;
    }
    this.image = bitmap;
  }

  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }

  public void setLink(String link) {
    this.link = link;
  }

  /** The text finish() hands on as the shared link. */
  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  /**
   * 设置结果转发到那个平台以及开始执行
   */
  public void setTargetAndStart(ShareTarget target) {
    // The target must be stored first, because the callback chain reads it at once when
    // shareToTarget runs inside resolveResult.
    this.target = target;
    resolveResult();
  }

  /**
   * text defaults to "" and the other strings to null. There are no setters for image or
   * imagePath, so both are null at build time and are supplied later through the helper's setImage
   * and setImagePath.
   */
  public static class Builder {
    private String subject;
    private String text = "";
    private String link;
    private String downloadUrl;
    private String resultText;
    private String imagePath;
    private Bitmap image;

    static Bitmap getImage(Builder builder) {
      return builder.image;
    }

    static String getText(Builder builder) {
      return builder.text;
    }

    static String getResultText(Builder builder) {
      return builder.resultText;
    }

    static String getImagePath(Builder builder) {
      return builder.imagePath;
    }

    static String getLink(Builder builder) {
      return builder.link;
    }

    static String getDownloadUrl(Builder builder) {
      return builder.downloadUrl;
    }

    static String getSubject(Builder builder) {
      return builder.subject;
    }

    /**
     * Each call makes a new helper from the builder's current values, so one builder can produce
     * several helpers.
     */
    public ShareHelper build(Activity activity) {
      return new ShareHelper(activity, this);
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public Builder setResultText(String resultText) {
      this.resultText = resultText;
      return this;
    }

    public Builder setLink(String link) {
      this.link = link;
      return this;
    }

    public Builder setDownloadUrl(String downloadUrl) {
      this.downloadUrl = downloadUrl;
      return this;
    }

    public Builder setSubject(String subject) {
      this.subject = subject;
      return this;
    }
  }
}
