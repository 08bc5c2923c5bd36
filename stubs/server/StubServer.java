/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server over the JDK's
 * HttpServer and Gson. Its data is data.json beside it; every answer is {result, msg, data}
 * computed from that data and the request's parameters (result 0 is success). It serves the
 * images under img/ and the update file; the web pages under html/ are the real server's and are
 * not rebuilt. Run it with: mvn -q compile exec:java -Dexec.mainClass=server.StubServer
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

public class StubServer {
    private static StubServer running;
    private HttpServer http;
    private final JsonObject data;
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> settlements = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1000;

    private StubServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Starts the server on the loopback port, or returns the one already running.
     */
    public static synchronized StubServer start(int port) throws IOException {
        if (running == null) {
            StubServer server = new StubServer();
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.http.createContext("/", server::handle);
            server.http.setExecutor(Executors.newCachedThreadPool());
            server.http.start();
            running = server;
        }
        return running;
    }

    /**
     * Stops the running server, as when the backend is down; start brings up a fresh one.
     */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        URI base = URI.create(System.getProperty("helpthepeople.server", "http://127.0.0.1:8080/"));
        start(base.getPort());
        System.out.println("stub server at " + base);
    }

    /**
     * The settlement applications received so far, with their images' bytes.
     */
    public synchronized List<JsonObject> settlements() {
        return new ArrayList<>(settlements);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                InputStream image = StubServer.class.getResourceAsStream(path.substring(1));
                send(exchange, image == null ? 404 : 200, "image/png", image == null ? new byte[0] : image.readAllBytes());
                return;
            }
            if (path.startsWith("/download/")) {
                JsonObject version = find(data.getAsJsonArray("versions"), "file", path.substring("/download/".length()));
                send(exchange, version == null ? 404 : 200, "application/vnd.android.package-archive",
                        new byte[version == null ? 0 : version.get("fileSize").getAsInt()]);
                return;
            }
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, params, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/json;charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, Map<String, String> p, String base) {
        switch (path) {
            case "/item/classAll":
                return ok("获取成功", data.get("categories"));
            case "/home/data": {
                JsonArray sections = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("sections")) {
                    JsonObject section = e.getAsJsonObject().deepCopy();
                    JsonArray items = new JsonArray();
                    for (JsonElement id : section.remove("itemIds").getAsJsonArray()) {
                        items.add(find(data.getAsJsonArray("items"), "itemId", id.getAsString()));
                    }
                    section.add("itemList", items);
                    sections.add(section);
                }
                JsonObject home = new JsonObject();
                home.add("adList", data.get("ads"));
                home.add("recommendList", sections);
                return ok("获取成功", home);
            }
            case "/home/tab":
                return ok("获取成功", data.get("tabs"));
            case "/home/bg": {
                JsonObject bg = new JsonObject();
                bg.add("url", data.get("news"));
                return ok("获取成功", bg);
            }
            case "/version/update": {
                JsonObject version = find(data.getAsJsonArray("versions"), "platformType", p.get("platformType"));
                if (version == null) {
                    return fail("暂无版本信息");
                }
                JsonObject update = version.deepCopy();
                update.addProperty("download", base + "download/" + version.get("file").getAsString());
                return ok("获取成功", update);
            }
            case "/search/key": {
                JsonArray keys = new JsonArray();
                for (JsonElement key : data.getAsJsonArray("keywords")) {
                    JsonObject k = new JsonObject();
                    k.add("content", key);
                    keys.add(k);
                }
                return ok("获取成功", keys);
            }
            case "/search/list": {
                String str = p.getOrDefault("str", "");
                JsonObject found = new JsonObject();
                found.add("itemList", select(data.getAsJsonArray("items"), "itemTitle", str, false));
                found.add("shopList", select(data.getAsJsonArray("shops"), "shopName", str, false));
                boolean any = found.getAsJsonArray("itemList").size() + found.getAsJsonArray("shopList").size() > 0;
                return ok(any ? "获取列表成功" : "暂无搜索结果", found);
            }
            case "/user/login": {
                JsonObject user = find(data.getAsJsonArray("users"), "phone", p.get("phone"));
                if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                    return fail("手机号或密码错误");
                }
                JsonObject answer = user.deepCopy();
                answer.remove("password");
                return ok("登录成功", answer);
            }
            case "/user/code": {
                if (blank(p, "phone")) {
                    return fail("请输入手机号");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(p.get("phone"), code);
                // Stands in for the text message that can't be sent here.
                System.out.println("stub server: code for " + p.get("phone") + " is " + code);
                return ok("验证码已发送", null);
            }
            case "/user/register": {
                if (blank(p, "phone", "code", "password")) {
                    return fail("请填写完整的注册信息");
                }
                if (find(data.getAsJsonArray("users"), "phone", p.get("phone")) != null) {
                    return fail("该手机号已注册");
                }
                if (!p.get("code").equals(codes.get(p.get("phone")))) {
                    return fail("验证码错误");
                }
                codes.remove(p.get("phone"));
                JsonObject user = new JsonObject();
                user.addProperty("userId", String.valueOf(nextId++));
                user.addProperty("userName", p.get("phone"));
                user.addProperty("phone", p.get("phone"));
                user.addProperty("password", p.get("password"));
                user.addProperty("headImg", "head.png");
                data.getAsJsonArray("users").add(user);
                return ok("注册成功", null);
            }
            case "/order/number": {
                JsonObject counts = new JsonObject();
                for (String status : new String[]{"waitPay", "waitSend", "waitReceive", "waitComment", "waitRefund"}) {
                    counts.addProperty(status, 0);
                }
                for (JsonElement e : data.getAsJsonArray("orders")) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("userId").getAsString().equals(p.get("userId"))) {
                        String status = order.get("status").getAsString();
                        counts.addProperty(status, counts.get(status).getAsInt() + 1);
                    }
                }
                return ok("获取成功", counts);
            }
            case "/address/list": {
                JsonArray mine = select(data.getAsJsonArray("addresses"), "userId", p.get("userId"), true);
                int size = Integer.parseInt(p.get("pageSize"));
                int from = Integer.parseInt(p.get("pageNum")) * size;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(from + size, mine.size()); i++) {
                    page.add(mine.get(i));
                }
                return ok("获取成功", page);
            }
            case "/address/add":
            case "/address/edit": {
                if (blank(p, "userId", "name", "phone", "provinces", "address_details")) {
                    return fail("请填写完整的地址信息");
                }
                JsonObject address;
                if (path.equals("/address/add")) {
                    address = new JsonObject();
                    address.addProperty("address_id", String.valueOf(nextId++));
                    address.addProperty("userId", p.get("userId"));
                    address.addProperty("status", select(data.getAsJsonArray("addresses"), "userId", p.get("userId"), true).size() == 0);
                    data.getAsJsonArray("addresses").add(address);
                } else {
                    address = find(data.getAsJsonArray("addresses"), "address_id", p.get("addressId"));
                    if (address == null) {
                        return fail("地址不存在");
                    }
                }
                for (String field : new String[]{"name", "phone", "provinces", "address_details"}) {
                    address.addProperty(field, p.get(field));
                }
                return ok(path.equals("/address/add") ? "添加成功" : "修改成功", null);
            }
            case "/address/delete": {
                JsonObject address = find(data.getAsJsonArray("addresses"), "address_id", p.get("addressId"));
                if (address == null) {
                    return fail("地址不存在");
                }
                data.getAsJsonArray("addresses").remove(address);
                return ok("删除成功", null);
            }
            case "/address/default": {
                if (find(data.getAsJsonArray("addresses"), "address_id", p.get("addressId")) == null) {
                    return fail("地址不存在");
                }
                for (JsonElement e : select(data.getAsJsonArray("addresses"), "userId", p.get("userId"), true)) {
                    e.getAsJsonObject().addProperty("status", e.getAsJsonObject().get("address_id").getAsString().equals(p.get("addressId")));
                }
                return ok("设置成功", null);
            }
            case "/shop/settled": {
                if (blank(p, "userId", "corporateName", "contact", "contactNumber", "industry", "image")) {
                    return fail("请填写完整的入驻信息");
                }
                JsonObject application = new JsonObject();
                for (Map.Entry<String, String> field : p.entrySet()) {
                    application.addProperty(field.getKey(), field.getValue());
                }
                application.addProperty("imageBytes", Base64.getDecoder().decode(p.get("image")).length);
                settlements.add(application);
                return ok("提交成功，请等待审核", null);
            }
            default:
                return null;
        }
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 0);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static boolean blank(Map<String, String> params, String... names) {
        for (String name : names) {
            if (params.get(name) == null || params.get(name).trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The elements whose field equals the value (exact) or contains it.
     */
    private static JsonArray select(JsonArray array, String field, String value, boolean exact) {
        JsonArray found = new JsonArray();
        for (JsonElement e : array) {
            String actual = e.getAsJsonObject().get(field).getAsString();
            if (value != null && (exact ? actual.equals(value) : actual.contains(value))) {
                found.add(e);
            }
        }
        return found;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
