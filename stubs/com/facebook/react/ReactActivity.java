// Stand-in for React Native's ReactActivity: React's runtime and the app's JavaScript can't run on
// the JVM, so this only opens a screen titled with the component that it would render.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

  protected String getMainComponentName() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getMainComponentName());
  }
}
