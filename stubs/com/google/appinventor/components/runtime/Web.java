/*
 * Stand-in for App Inventor's Web: a GET or a POST of text to Url, made off the main thread; the
 * answer fires GotText(url, responseCode, responseType, responseContent) on it. A request that gets
 * no answer reports responseCode 0 and the error as its content.
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Web implements Component {
  private final Form form;
  private String url = "";
  private int timeout;

  public Web(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public Form $form() {
    return form;
  }

  public void Url(String url) {
    this.url = url;
  }

  /** Milliseconds to wait for an answer; 0 waits as long as it takes. */
  public void Timeout(int milliseconds) {
    timeout = milliseconds;
  }

  public String UriEncode(String text) {
    return URLEncoder.encode(text, StandardCharsets.UTF_8);
  }

  public void Get() {
    request(url, null);
  }

  /** Posts the text as a form body (name=value pairs joined by &amp;). */
  public void PostText(String text) {
    request(url, text);
  }

  private void request(String url, String body) {
    new Thread(() -> {
      Object[] answer;
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        if (body != null) {
          connection.setDoOutput(true);
          connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
          try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
          }
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        answer = new Object[] {url, code, String.valueOf(connection.getContentType()), in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8)};
      } catch (IOException e) {
        answer = new Object[] {url, 0, "", e.toString()};
      }
      Object[] gotText = answer;
      form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, "GotText", gotText));
    }).start();
  }
}
