/*
 * Stand-in for the services that the app reaches over HTTP (an SMS gateway, a mail service and a
 * distance service): one small server on 127.0.0.1, at the port that the setting services.port
 * names (8765 when unset, as in stubs/firebase.json).
 *   /sms?to=N&text=T       records the message, as a phone would receive it; 200
 *   POST /mail  to, text   records the message; 200
 *   /distance?from=lat,lng&to=lat,lng   {"km":…,"min":…}, great-circle, at 25 km/h
 * Missing or bad input: 400.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Services {
  /** Each message received, as {to, text}. */
  public static final List<String[]> sms = new CopyOnWriteArrayList<>();
  public static final List<String[]> mail = new CopyOnWriteArrayList<>();
  private static HttpServer server;

  private Services() {
  }

  public static synchronized void start() throws IOException {
    if (server == null) {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("services.port", 8765)), 0);
      server.createContext("/", Services::answer);
      server.start();
    }
  }

  private static void answer(HttpExchange exchange) throws IOException {
    Map<String, String> input = form(exchange.getRequestURI().getRawQuery());
    input.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
    String to = input.get("to");
    String text = input.get("text");
    String answer = null;
    switch (exchange.getRequestURI().getPath()) {
      case "/sms":
      case "/mail":
        if (to != null && !to.isEmpty() && text != null) {
          (exchange.getRequestURI().getPath().equals("/sms") ? sms : mail).add(new String[] {to, text});
          answer = "sent";
        }
        break;
      case "/distance":
        answer = distance(input.get("from"), to);
        break;
      default:
    }
    byte[] body = (answer == null ? "bad request" : answer).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(answer == null ? 400 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /** Great-circle kilometres between two "lat,lng" points, and minutes at 25 km/h; null if either is bad. */
  static String distance(String from, String to) {
    try {
      String[] a = from.split(",");
      String[] b = to.split(",");
      double lat1 = Math.toRadians(Double.parseDouble(a[0]));
      double lat2 = Math.toRadians(Double.parseDouble(b[0]));
      double dLng = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
      double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
      double km = 2 * 6371 * Math.asin(Math.sqrt(h));
      return String.format(Locale.ROOT, "{\"km\":%.1f,\"min\":%d}", km, Math.round(km / 25 * 60));
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static Map<String, String> form(String encoded) {
    Map<String, String> fields = new HashMap<>();
    if (encoded != null && !encoded.isEmpty()) {
      for (String pair : encoded.split("&")) {
        int eq = pair.indexOf('=');
        if (eq > 0) {
          fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return fields;
  }
}
