/*
 * Stand-in for App Inventor's FirebaseDB, over the database stand-in: one process-wide store, from
 * a database's URL to its buckets, tags and values, loaded from a JSON file (the start loads
 * stubs/firebase.json). GetValue answers with GotValue(tag, value) on the main thread; a URL that
 * names no database in the store answers with FirebaseError(message).
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDB implements Component {
  private static JSONObject databases = new JSONObject();
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String url = "";
  private String bucket = "";

  public FirebaseDB(ComponentContainer container) {
    form = container.$form();
  }

  /** Replaces the whole store with the file's: {url: {bucket: {tag: value}}}. */
  public static void load(File file) throws IOException, JSONException {
    databases = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
  }

  @Override
  public Form $form() {
    return form;
  }

  public void FirebaseURL(String url) {
    this.url = url;
  }

  public void ProjectBucket(String bucket) {
    this.bucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) {
    JSONObject bucket = bucket();
    if (bucket != null) {
      Object value = bucket.opt(tag);
      handler.post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value == null ? valueIfTagNotThere : value));
    }
  }

  public void StoreValue(String tag, Object value) throws JSONException {
    JSONObject bucket = bucket();
    if (bucket != null) {
      bucket.put(tag, value);
    }
  }

  /** The bucket, made when new; null, with FirebaseError fired, when the URL names no database. */
  private JSONObject bucket() {
    JSONObject database = databases.optJSONObject(url);
    if (database == null) {
      handler.post(() -> EventDispatcher.dispatchEvent(this, "FirebaseError", "No database at " + url));
      return null;
    }
    if (database.optJSONObject(bucket) == null) {
      try {
        database.put(bucket, new JSONObject());
      } catch (JSONException e) {
        throw new IllegalStateException(e);
      }
    }
    return database.optJSONObject(bucket);
  }
}
