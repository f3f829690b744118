package com.cyradex.aiassistant.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.RadioGroup;
import android.webkit.CookieManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.cyradex.aiassistant.R;
import languagebase.BaseFirstOpenActivity;
import onboardingbase.BaseOnboardingActivity;
import org.robolectric.Shadows;
import questionbase.BaseQuestionActivity;
import template.BaseTemplateActivity;
import com.cyradex.aiassistant.model.UIMessage;
import com.cyradex.aiassistant.ui.chat.ChatAdapter;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import stubserver.LoopbackServer;

/**
 * What the launcher does as the user: the stand-ins it starts before the app, and on screens that wait for input,
 * the one step a new user takes there. A screen without a step ends the walk on that activity.
 */
public final class UserSteps {
  private UserSteps() {}

  /** Runs before the app's first activity starts. */
  static void beforeStart(Application app) throws IOException {
    LoopbackServer.start(); // the chat web service and the app-config host
    // The user has a session with the chat web service (the cookie its sign-in page sets), which the chat asks with.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "launcher-device"); // as any device has
    CookieManager.getInstance().setCookie("https://chat.openai.com/", LoopbackServer.SESSION_COOKIE + "=launcher-user");
  }

  /** Acts on the screen shown (the activity and its top fragment, if any); false if there is nothing to do. */
  static boolean act(Activity activity, Fragment fragment) {
    String screen = fragment != null ? fragment.getClass().getSimpleName() : activity.getClass().getSimpleName();
    switch (screen) {
      case "HomeFragment":
        return click(fragment.requireView(), R.id.proceedBtn);
      case "VslNativeSplashFullScrActivity": // the full-screen native: skip, once it is offered
      case "VslNativeFullScrReuseActivity":
        return click(activity.getWindow().getDecorView(), R.id.layout_ad_fullscreen_skip);
      case "VslBillingActivity": // the paywall: close it
        return clickText(activity.getWindow().getDecorView(), "✕ Close");
      case "ChatFragment":
        askAndWait(fragment.requireView(), "What can you do for me");
        return click(fragment.requireView(), R.id.moreButton);
      default:
        if (activity instanceof BaseTemplateActivity || activity instanceof BaseFirstOpenActivity) { // a language screen:
          View root = activity.getWindow().getDecorView(); // keep the first language shown (templates 1-3 may go on at once)
          ((RadioGroup) root.findViewById(R.id.rgLanguages)).getChildAt(0).performClick();
          return Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null || click(root, R.id.btnLanguageDone);
        }
        if (activity instanceof BaseQuestionActivity) { // a question: the first answer
          View root = activity.getWindow().getDecorView();
          ((RadioGroup) root.findViewById(R.id.rgAnswers)).getChildAt(0).performClick();
          return click(root, R.id.btnQuestionContinue);
        }
        if (activity instanceof BaseOnboardingActivity && fragment != null) { // an onboarding page: on
          View next = fragment.requireView().findViewById(R.id.btnOnboardingNext);
          return next != null ? next.performClick() : click(fragment.requireView(), R.id.layout_ad_fullscreen_skip);
        }
        return false;
    }
  }

  /** Clicks the Compose element showing [text] (through the accessibility nodes, as a screen reader would). */
  public static boolean clickText(View v, String text) {
    AccessibilityNodeProvider p = v.getAccessibilityNodeProvider();
    if (p != null && clickNode(p, View.NO_ID, text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static boolean clickNode(AccessibilityNodeProvider p, int id, String text) {
    AccessibilityNodeInfo n = p.createAccessibilityNodeInfo(id);
    if (n == null) return false;
    if (n.getText() != null && text.equals(n.getText().toString())) return p.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null);
    for (int i = 0; i < n.getChildCount(); i++) {
      if (clickNode(p, AccessibilityNodeInfo.getVirtualDescendantId(n.getChildId(i)), text)) return true;
    }
    return false;
  }

  /** Sends the question, waits (at most 10 s) until the whole answer is in, and prints the conversation. */
  private static void askAndWait(View chat, String question) {
    ((TextView) chat.findViewById(R.id.etUserInput)).setText(question);
    click(chat, R.id.sendButton);
    ChatAdapter rows = (ChatAdapter) ((RecyclerView) chat.findViewById(R.id.chatRv)).getAdapter();
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; LockSupport.parkNanos(10_000_000)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (rows.getItemCount() > 1 && chat.findViewById(R.id.sendButton).isEnabled()) break;
    }
    for (UIMessage row : rows.getCurrentList()) System.out.println("  chat: " + row.getMessageText());
  }

  private static boolean click(View root, int id) {
    View v = root.findViewById(id);
    return v.isShown() && v.performClick();
  }
}
