package com.cyradex.aiassistant.launch;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.cyradex.aiassistant.R;
import java.io.IOException;
import stubserver.LoopbackServer;

/**
 * What the launcher does as the user: the stand-ins it starts before the app, and on screens that wait for input,
 * the one step a new user takes there. A screen without a step ends the walk on that activity.
 */
final class UserSteps {
  private UserSteps() {}

  /** Runs before the app's first activity starts. */
  static void beforeStart(Application app) throws IOException {
    LoopbackServer.start(); // the chat web service and the app-config host
  }

  /** Acts on the screen shown (the activity and its top fragment, if any); false if there is nothing to do. */
  static boolean act(Activity activity, Fragment fragment) {
    String screen = fragment != null ? fragment.getClass().getSimpleName() : activity.getClass().getSimpleName();
    switch (screen) {
      case "HomeFragment":
        return click(fragment.requireView(), R.id.proceedBtn);
      default:
        return false;
    }
  }

  private static boolean click(View root, int id) {
    return root.findViewById(id).performClick();
  }
}
