package com.cyradex.aiassistant.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app under Robolectric as a new user would: the Application from the manifest, the MAIN/LAUNCHER
 * activity, then every activity it starts and every fragment screen (or dialog) the app shows. Each screen is printed
 * with its visible texts and saved as a PNG in target/screens/; where a screen waits for the user, {@link UserSteps}
 * acts for them. Not a test (no *Test name): `mvn -Plaunch test` runs its main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  public static void main(String[] args) {
    Result r = new JUnitCore().run(Request.method(AppLauncher.class, "launch"));
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1); // ends leftover threads too
  }

  private final long settleMs = Long.getLong("launcher.settleMs", 3000); // simulated time per step
  private final int maxScreens = Integer.getInteger("launcher.maxScreens", 30);
  private final File outDir = new File(System.getProperty("launcher.out", "target/screens"));
  private int screens;

  @Test
  public void launch() throws Exception {
    ShadowChoreographer.setPaused(true); // frames only as the clock moves: an endless animation (the splash logo) ends no idle()
    Application app = RuntimeEnvironment.getApplication();
    ShadowApplication shadowApp = shadowOf(app);
    System.out.println("Application: " + app.getClass().getName());
    UserSteps.beforeStart(app);
    outDir.mkdirs();
    String start = System.getProperty("launcher.start"); // another first activity, e.g. one the app opens by intent
    Intent intent = start == null ? launcherIntent(app) : new Intent().setClassName(app, start);
    ActivityController<? extends Activity> previous = null;
    Set<String> acted = new HashSet<>();
    while (intent != null && screens < maxScreens) {
      if (intent.getComponent() == null) { // implicit intent: resolve it as the system would, or stop there
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        if (ri == null || !ri.activityInfo.packageName.equals(app.getPackageName())) {
          System.out.println("Left the app: " + intent);
          break;
        }
        intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
      }
      Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
      if (previous != null) { // the screen we came from goes to the back, or away if it finished
        previous.pause().stop();
        if (previous.get().isFinishing()) previous.destroy();
      }
      Activity a = c.get();
      String last = null;
      while (screens < maxScreens) {
        settle(shadowApp);
        String now = describe(a);
        if (!now.equals(last)) {
          print(a, now);
          last = now;
        }
        if (shadowApp.peekNextStartedActivity() != null || a.isFinishing() || !acted.add(now)) break;
        if (!UserSteps.act(a, topFragment(a))) break; // nothing to do here: the app waits for the user
      }
      intent = shadowApp.getNextStartedActivity();
      previous = c;
    }
  }

  /** The MAIN/LAUNCHER activity of the manifest (Robolectric's getLaunchIntentForPackage returns null). */
  private static Intent launcherIntent(Application app) {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
    ActivityInfo ai = found.get(0).activityInfo;
    return main.setClassName(ai.packageName, ai.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  }

  /** Main looper idled in 100 ms steps of simulated time, with a little real time for background threads. */
  private void settle(ShadowApplication shadowApp) throws InterruptedException {
    for (long t = 0; t < settleMs && shadowApp.peekNextStartedActivity() == null; t += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The innermost shown fragment: the navigation host's current one, or a dialog shown over it. */
  static Fragment topFragment(Activity a) {
    if (!(a instanceof FragmentActivity)) return null;
    Fragment top = null;
    FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
    while (fm != null) {
      Fragment next = null;
      for (Fragment f : fm.getFragments()) {
        if (!f.isAdded() || f.isHidden()) continue;
        if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
          next = f;
          break;
        }
        if (f.getView() != null && f.getView().isShown() && f.isResumed()) next = f; // a pager's current page only
      }
      if (next == null) break;
      top = next;
      fm = next.getChildFragmentManager();
    }
    return top;
  }

  private static String describe(Activity a) {
    Fragment f = topFragment(a);
    return a.getClass().getName() + (f == null ? "" : " / " + f.getClass().getName() + page(f));
  }

  /** "@position" of a ViewPager's page (its adapter tags it "android:switcher:id:position"), so like pages differ. */
  private static String page(Fragment f) {
    String tag = f.getTag();
    return tag != null && tag.startsWith("android:switcher:") ? "@" + tag.substring(tag.lastIndexOf(':') + 1) : "";
  }

  private void print(Activity a, String name) throws Exception {
    screens++;
    View root = a.getWindow().getDecorView();
    Fragment f = topFragment(a);
    Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
    View shown = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : root;
    String simple = name.substring(name.lastIndexOf('.') + 1);
    File png = new File(outDir, String.format("%02d-%s.png", screens, simple));
    screenshot(shown, png); // drawing first also ends scrolls that finish while drawing (a pager's page change)
    List<String> texts = new ArrayList<>();
    collectTexts(root, texts);
    if (shown != root) collectTexts(shown, texts);
    root = shown;
    System.out.println("Screen " + screens + ": " + name + (a.isFinishing() ? " (finishing)" : ""));
    for (String t : texts) System.out.println("  text: " + t);
    System.out.println("  png:  " + png.getPath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
  }

  private static void collectTexts(View v, List<String> out) {
    if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return; // hidden, or off screen (a pager's other pages)
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.add(t.toString());
    } else {
      AccessibilityNodeProvider p = v.getAccessibilityNodeProvider(); // Compose and other virtual views
      if (p != null) collectVirtual(p, p.createAccessibilityNodeInfo(View.NO_ID), out, 0);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
    }
  }

  private static void collectVirtual(AccessibilityNodeProvider p, AccessibilityNodeInfo n, List<String> out, int depth) {
    if (n == null || depth > 50) return;
    if (n.getText() != null) out.add(n.getText().toString());
    else if (n.getContentDescription() != null) out.add(n.getContentDescription().toString());
    for (int i = 0; i < n.getChildCount(); i++) {
      collectVirtual(p, p.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(n.getChildId(i))), out, depth + 1);
    }
  }

  private static void screenshot(View root, File png) throws Exception {
    if (root.getWidth() == 0 || root.getHeight() == 0) return;
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp)); // real pixels with @GraphicsMode(NATIVE)
    try (FileOutputStream o = new FileOutputStream(png)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
    }
  }
}
