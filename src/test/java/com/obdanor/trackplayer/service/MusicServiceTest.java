/*
 * Drives MusicService under Robolectric, checking the broadcasts it sends and the JavaScript it
 * evaluates in its provider's WebView. Creating the service already sends three setup broadcasts,
 * so later events start at index 3. The WebView's "Chichi" interface is called through reflection,
 * as page script would.
 */
package com.obdanor.trackplayer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.obdanor.trackplayer.service.models.Track;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicServiceTest {

  private final MusicService service = Robolectric.setupService(MusicService.class);
  /**
   * Reads the private provider and webView fields by name.
   */
  private final WebView webView =
      ReflectionHelpers.getField(ReflectionHelpers.getField(service, "provider"), "webView");

  private static List<String> events() {
    List<String> events = new ArrayList<>();
    for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
      // Every broadcast must be limited to the app's package.
      assertEquals("com.galmera", intent.getPackage());
      // Each event becomes "action message"; an intent without a message extra shows as null.
      events.add(intent.getAction() + " " + intent.getStringExtra("message"));
    }
    return events;
  }

  private void callChichi(String name, String... args) throws Exception {
    Object chichi = shadowOf(webView).getJavascriptInterface("Chichi");
    Class<?>[] types = new Class<?>[args.length];
    Arrays.fill(types, String.class);
    // Assumes every parameter is a String, one per argument.
    Method method = chichi.getClass().getMethod(name, types);
    method.setAccessible(true);
    method.invoke(chichi, (Object[]) args);
  }

  @Test
  public void creatingTheServiceEmitsSetupMessages() {
    assertEquals(Arrays.asList(
        "chichi-message init",
        "chichi-message pre-loadUrl",
        "chichi-message post-loadUrl"), events());
  }

  @Test
  public void playIdEvaluatesTheTemplateWithEscapedIdAndTracks() {
    // The quote in the id checks its escaping.
    service.playId("a\"b", Arrays.asList(
        new Track("a\"b", "One", "Ann", 61, "t1"), new Track("c", "Two", "Bo", 5, "t2")));
    assertEquals("chichi-message play a\"b", events().get(3));
    // The evaluated script is exactly a JSON array of the id and the track list as
    // Utils.toJsonArrayString writes it.
    assertEquals("[\"a\\\"b\",[{\"videoId\":\"a\\\"b\",\"title\":\"One\",\"author\":\"Ann\","
        + "\"duration\":61,\"thumbnail\":\"t1\"},{\"videoId\":\"c\",\"title\":\"Two\","
        + "\"author\":\"Bo\",\"duration\":5,\"thumbnail\":\"t2\"}]]",
        shadowOf(webView).getLastEvaluatedJavascript());
  }

  @Test
  public void chichiInterfaceEmitsMessagesAndPlays() throws Exception {
    callChichi("message", "hello");
    callChichi("play", "v", "n", "T", "A", "42", "th", "u");
    // A duration that is not an integer makes play throw, and no broadcast is expected from that
    // call.
    assertThrows(InvocationTargetException.class,
        () -> callChichi("play", "v", "n", "T", "A", "long", "th", "u"));
    // The play event has no message extra, hence "chichi-play null".
    assertEquals(Arrays.asList("chichi-message hello", "chichi-play null"),
        events().subList(3, events().size()));
    Intent play = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(4);
    // The duration extra must arrive as the Integer 42 parsed from the string argument.
    assertEquals(Arrays.asList("v", "n", "T", "A", 42, "th", "u"), Arrays.asList(
        play.getStringExtra("videoId"), play.getStringExtra("nextId"), play.getStringExtra("title"),
        play.getStringExtra("author"), play.getExtras().get("duration"),
        play.getStringExtra("thumbnail"), play.getStringExtra("url")));
  }
}
