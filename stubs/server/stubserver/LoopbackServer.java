// Stand-in for the hosts the app calls (the chat web service's session and conversation endpoints, the app-config
// file host, the legacy-premium service): one HTTP server on 127.0.0.1 that computes each answer from the request. start() points the app at it.
package stubserver;

import com.cyradex.aiassistant.util.HostOverrideInterceptor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class LoopbackServer {
  public static final String CONFIG_PATH = "/sample-owner/sample-repo/master/configv2.json";
  public static final String SESSION_COOKIE = "next-auth.session-token";
  /** The prompts and chat page of the config file this host serves. */
  public static final String[] PROMPTS = {"How far away is the moon?", "Write a haiku about rain.", "What is a prime number?"};
  public static final String CHAT_PAGE_URL = "https://chat.openai.com/";

  protected final HttpServer server;
  public final AtomicInteger sessionCalls = new AtomicInteger();
  public final AtomicInteger askCalls = new AtomicInteger();
  public final AtomicInteger configCalls = new AtomicInteger();
  /** Config fetches still to refuse (503). */
  public final AtomicInteger configFailures = new AtomicInteger();
  /** When set, every conversation call is refused as unauthorized. */
  public volatile boolean rejectTokens;
  private final Set<String> tokens = ConcurrentHashMap.newKeySet();
  /** The device ids the legacy-premium service has registered. */
  public final Set<String> legacyPremiumDevices = ConcurrentHashMap.newKeySet();
  private final AtomicInteger issued = new AtomicInteger();

  public LoopbackServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "loopback-server");
      t.setDaemon(true);
      return t;
    }));
    server.createContext("/api/auth/session", this::session);
    server.createContext("/backend-api/conversation", this::conversation);
    server.createContext(CONFIG_PATH, this::config);
    server.createContext("/insertUser", this::insertUser);
  }

  /** Starts a server and points the app's HTTP client at it. */
  public static LoopbackServer start() throws IOException {
    LoopbackServer s = new LoopbackServer();
    s.server.start();
    System.setProperty(HostOverrideInterceptor.SETTING, s.url());
    return s;
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  /** Makes every token issued so far invalid, as when they expire on the service. */
  public void revokeTokens() {
    tokens.clear();
  }

  /** The answer to a question: computed from its words, streamed one word more per part. */
  public static String answer(String question) {
    String[] words = question.trim().split("\\s+");
    StringBuilder reversed = new StringBuilder();
    for (int i = words.length - 1; i >= 0; i--) reversed.append(' ').append(words[i]);
    return "Your question has " + words.length + " words. Backwards it reads:" + reversed;
  }

  /** A token for a request that carries the session cookie; an empty session otherwise. */
  private void session(HttpExchange ex) throws IOException {
    sessionCalls.incrementAndGet();
    JsonObject body = new JsonObject();
    String cookies = ex.getRequestHeaders().getFirst("Cookie");
    for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
      if (cookie.startsWith(SESSION_COOKIE + "=") && cookie.length() > SESSION_COOKIE.length() + 1) {
        String token = "token-" + cookie.substring(SESSION_COOKIE.length() + 1) + "-" + issued.incrementAndGet();
        tokens.add(token);
        body.addProperty("accessToken", token);
        body.addProperty("expires", Instant.now().plus(30, ChronoUnit.DAYS).toString());
      }
    }
    send(ex, 200, body.toString());
  }

  /** An event stream of "data: {json}" parts of the answer, then "data: [DONE]". */
  private void conversation(HttpExchange ex) throws IOException {
    askCalls.incrementAndGet();
    String auth = ex.getRequestHeaders().getFirst("Authorization");
    if (rejectTokens || auth == null || !tokens.contains(auth.replaceFirst("^Bearer ", ""))) {
      send(ex, 401, "{\"detail\":\"invalid token\"}");
      return;
    }
    JsonObject request = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    String question = request.getAsJsonArray("messages").get(0).getAsJsonObject()
        .getAsJsonObject("content").getAsJsonArray("parts").get(0).getAsString();
    String conversationId = request.has("conversation_id") ? request.get("conversation_id").getAsString() : UUID.randomUUID().toString();
    String messageId = UUID.randomUUID().toString();
    ex.getResponseHeaders().set("Content-Type", "text/event-stream");
    ex.sendResponseHeaders(200, 0);
    try (OutputStream out = ex.getResponseBody()) {
      String text = "";
      for (String word : answer(question).split(" ")) {
        text = text.isEmpty() ? word : text + " " + word;
        JsonObject content = new JsonObject();
        content.addProperty("content_type", "text");
        JsonArray parts = new JsonArray();
        parts.add(text);
        content.add("parts", parts);
        JsonObject message = new JsonObject();
        message.addProperty("id", messageId);
        message.addProperty("role", "assistant");
        message.add("content", content);
        JsonObject part = new JsonObject();
        part.add("message", message);
        part.addProperty("conversation_id", conversationId);
        out.write(("data: " + part + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        Thread.sleep(20);
      }
      out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The app-config file, in the shape of the app's Config. */
  private void config(HttpExchange ex) throws IOException {
    configCalls.incrementAndGet();
    if (configFailures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
      send(ex, 503, "{}");
      return;
    }
    JsonObject config = new JsonObject();
    JsonArray urls = new JsonArray();
    urls.add(CHAT_PAGE_URL + "backend-api/models");
    config.add("authenticatedUrls", urls);
    config.addProperty("chatPageUrl", CHAT_PAGE_URL);
    config.addProperty("textModel", "text-davinci-002-render-sha");
    JsonArray prompts = new JsonArray();
    for (String p : PROMPTS) prompts.add(p);
    config.add("prompts", prompts);
    send(ex, 200, config.toString());
  }

  /** Registers the form's deviceId once: a blank id is refused (400), one already registered too (409). */
  private void insertUser(HttpExchange ex) throws IOException {
    String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    String deviceId = "";
    for (String field : form.split("&")) {
      if (field.startsWith("deviceId=")) deviceId = URLDecoder.decode(field.substring(9), StandardCharsets.UTF_8).trim();
    }
    if (deviceId.isEmpty()) send(ex, 400, "{\"error\":\"deviceId missing\"}");
    else if (!legacyPremiumDevices.add(deviceId)) send(ex, 409, "{\"error\":\"device already registered\"}");
    else send(ex, 200, "{}");
  }

  protected static void send(HttpExchange ex, int code, String json) throws IOException {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json");
    ex.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }
}
