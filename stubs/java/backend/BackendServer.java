package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in: the app's own server can't be had, so this small HTTP server on this machine
 * serves every path the app calls, for real. Users, their login tokens, bookings and feedback are
 * kept in memory; courses and news come from stubs/backend/data.json, images and downloads from
 * stubs/backend/files, and each news item's page is made from its data. Every reply is {"success", "message", "data", "maxPage"}. Paths outside
 * /unauth/ refuse a missing or unknown "token" header.
 *
 * Start it alone: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8086;
    static final int NEWS_PAGE_SIZE = 5;
    private static final String DATA_DIR = System.getProperty("backend.dir", "stubs/backend");

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Map<String, String>> courses;
    private final List<Map<String, String>> news;
    private final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, String>> bookings = Collections.synchronizedList(new ArrayList<>());
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    public BackendServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(DATA_DIR, "data.json").toPath(), StandardCharsets.UTF_8)) {
            Map<String, List<Map<String, String>>> data = gson.fromJson(reader,
                    new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
            courses = data.get("courses");
            news = data.get("news");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new BackendServer(port);
        System.out.println("Backend stand-in serving on http://127.0.0.1:" + port);
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> feedback() {
        return feedback;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File file = new File(DATA_DIR, path.substring(1));
                if (!file.isFile() || path.contains("..")) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            if (path.startsWith("/news/")) {
                for (Map<String, String> item : news) {
                    if (item.get("newsUrl").equals(path)) {
                        String page = "<html><head><meta charset=\"utf-8\"><title>" + item.get("newsTitle") + "</title></head><body>"
                                + "<h2>" + item.get("newsTitle") + "</h2><p>" + item.get("newsDate") + "</p><p>" + item.get("newsText")
                                + "</p><p><a href=\"/files/kecheng.apk\">下载健身约课 App</a></p></body></html>";
                        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                }
            }
            Map<String, String> params = params(exchange);
            String phone = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            Map<String, Object> reply;
            if (!path.contains("/unauth/") && phone == null) {
                reply = fail("请先登录");
            } else {
                reply = route(path, params, phone, "http://" + exchange.getRequestHeaders().getFirst("Host"));
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private Map<String, Object> route(String path, Map<String, String> params, String phone, String base) {
        switch (path) {
            case "/user/unauth/register":
                return register(params);
            case "/user/unauth/login":
                return login(params);
            case "/user/opinion":
                if (blank(params.get("content"))) {
                    return fail("反馈内容不能为空");
                }
                feedback.add(record("telephone", phone, "content", params.get("content")));
                return ok("感谢你的反馈", null);
            case "/bvxnfhgf/unauth/cvzxccxzc":
                return newsPage(params, base);
            case "/bvxnfhgf/unauth/kecheng":
                return ok("", withBase(courses, "tycImg", base));
            case "/bvxnfhgf/fdbdb":
                return ok("", myBookings(phone, base));
            case "/bvxnfhgf/zbvvvzc":
                return book(params, phone);
            default:
                return null;
        }
    }

    private Map<String, Object> register(Map<String, String> params) {
        String phone = params.get("telephone");
        if (blank(phone) || blank(params.get("password")) || blank(params.get("nickname"))) {
            return fail("手机号、密码和昵称不能为空");
        }
        Map<String, String> user = record("telephone", phone, "password", params.get("password"),
                "nickname", params.get("nickname"), "sex", "保密", "userId", String.valueOf(users.size() + 1));
        if (users.putIfAbsent(phone, user) != null) {
            return fail("该手机号已注册");
        }
        return ok("注册成功", null);
    }

    private Map<String, Object> login(Map<String, String> params) {
        Map<String, String> user = users.get(String.valueOf(params.get("telephone")));
        if (user == null) {
            return fail("该手机号尚未注册");
        }
        if (!user.get("password").equals(params.get("password"))) {
            return fail("密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("telephone"));
        Map<String, String> data = new LinkedHashMap<>(user);
        data.remove("password");
        data.put("token", token);
        return ok("登录成功", data);
    }

    private Map<String, Object> newsPage(Map<String, String> params, String base) {
        int maxPage = Math.max(1, (news.size() + NEWS_PAGE_SIZE - 1) / NEWS_PAGE_SIZE);
        int page;
        try {
            page = Integer.parseInt(params.getOrDefault("pageNum", "1"));
        } catch (NumberFormatException e) {
            return fail("页码不正确");
        }
        int from = Math.min(news.size(), Math.max(0, (page - 1) * NEWS_PAGE_SIZE));
        List<Map<String, String>> items = news.subList(from, Math.min(news.size(), from + NEWS_PAGE_SIZE));
        Map<String, Object> reply = ok("", withBase(withBase(items, "newsImg", base), "newsUrl", base));
        reply.put("maxPage", String.valueOf(maxPage));
        return reply;
    }

    private Map<String, Object> book(Map<String, String> params, String phone) {
        Map<String, String> course = null;
        for (Map<String, String> c : courses) {
            if (c.get("tycId").equals(params.get("tycId"))) {
                course = c;
            }
        }
        if (course == null) {
            return fail("课程不存在");
        }
        Map<String, String> booking = record("telephone", phone, "tycId", course.get("tycId"));
        for (String key : new String[]{"tycMySfz", "tycMyName", "tycMySex", "tycMyYmd", "tycMyPhone"}) {
            booking.put(key, params.getOrDefault(key, ""));
        }
        bookings.add(booking);
        return ok("预约成功", null);
    }

    private List<Map<String, String>> myBookings(String phone, String base) {
        List<Map<String, String>> mine = new ArrayList<>();
        synchronized (bookings) {
            for (Map<String, String> booking : bookings) {
                if (!booking.get("telephone").equals(phone)) {
                    continue;
                }
                for (Map<String, String> course : withBase(courses, "tycImg", base)) {
                    if (course.get("tycId").equals(booking.get("tycId"))) {
                        Map<String, String> row = new LinkedHashMap<>(course);
                        row.putAll(booking);
                        row.remove("telephone");
                        mine.add(row);
                    }
                }
            }
        }
        return mine;
    }

    /** Copies of the items with the server's own address before the given field's path. */
    private static List<Map<String, String>> withBase(List<Map<String, String>> items, String field, String base) {
        List<Map<String, String>> copies = new ArrayList<>();
        for (Map<String, String> item : items) {
            Map<String, String> copy = new LinkedHashMap<>(item);
            copy.put(field, base + item.get(field));
            copies.add(copy);
        }
        return copies;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String form : new String[]{query, body}) {
            if (form == null || form.isEmpty()) {
                continue;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> record(String... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("message", message);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", false);
        reply.put("message", message);
        return reply;
    }
}
