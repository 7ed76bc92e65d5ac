/*
 * Stand-in for the app's own backend, which isn't here: a small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson, all data in memory. It serves just the endpoints the app calls
 * (com.example.nuannuan.http.ApiService), each doing the real work; the app's classes don't use it.
 * Replies are the app's envelope {code, msg, data}: code 200 on success, otherwise msg says why.
 * Start it with a port as argument (default 18080, the port of the app's base_url).
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    private static final double STRIDE_METRES = 0.7;
    private static final DateTimeFormatter PERIOD_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private final Gson gson = new Gson();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int nextId = 1;

    static class User {
        String id, phone, password, nickname, avatar;
        Map<String, String> period;
        final List<Map<String, Object>> bmis = new ArrayList<>();
        final Map<LocalDate, Integer> steps = new HashMap<>();
        final Map<LocalDate, Set<String>> likedBy = new HashMap<>();
    }

    /** A refused request: its message goes back as msg. */
    static class Refused extends Exception {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("backend stand-in listening on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer();
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Object data;
            synchronized (this) {
                data = route(exchange.getRequestURI().getPath(), params, exchange.getRequestHeaders().getFirst("token"));
            }
            reply.put("code", 200);
            reply.put("msg", "success");
            reply.put("data", data);
        } catch (Refused e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private Object route(String path, Map<String, String> p, String token) throws Refused {
        if (path.equals("/user/login")) {
            return login(p.get("phone"), p.get("password"));
        }
        if (path.equals("/weather")) {
            return weather(number(p.get("longitude")), number(p.get("latitude")));
        }
        User user = tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
        if (user == null) {
            throw new Refused(401, "未登录，请先登录");
        }
        switch (path) {
            case "/user/info":
                return map("nickname", user.nickname, "phone", user.phone, "avatar", user.avatar);
            case "/user/update":
                if (p.get("nickname") != null) {
                    user.nickname = p.get("nickname");
                }
                if (p.get("avatar") != null) {
                    user.avatar = p.get("avatar");
                }
                return null;
            case "/user/delete":
                users.remove(user.id);
                tokens.values().removeIf(user.id::equals);
                users.values().forEach(u -> u.likedBy.values().forEach(likers -> likers.remove(user.id)));
                return null;
            case "/period/info":
                return user.period;
            case "/period/save":
                return savePeriod(user, p);
            case "/period/days":
                return map("selectedMonthList", periodDays(user.period, p.get("month")));
            case "/sport/insert": // an optional "date" (yyyy-MM-dd), which the app never sends, lets tests store an earlier day
                user.steps.put(p.get("date") == null ? LocalDate.now() : LocalDate.parse(p.get("date")), (int) number(p.get("steps")));
                return null;
            case "/sport/records":
                return sportRecords(user, p.get("type"));
            case "/sport/ranking":
                return ranking(user);
            case "/sport/like":
            case "/sport/unlike":
                User liked = users.get(p.get("userId"));
                if (liked == null) {
                    throw new Refused(400, "用户不存在");
                }
                Set<String> likers = liked.likedBy.computeIfAbsent(LocalDate.now(), d -> new HashSet<>());
                if (path.equals("/sport/like")) {
                    likers.add(user.id);
                } else {
                    likers.remove(user.id);
                }
                return null;
            case "/bmi/calculate":
                return calculateBmi(user, p.get("height"), p.get("weight"));
            case "/bmi/latest":
                return user.bmis.isEmpty() ? null : user.bmis.get(user.bmis.size() - 1);
            case "/bmi/list":
                return bmiList(user, p.get("type"));
            default:
                throw new Refused(404, "接口不存在：" + path);
        }
    }

    private Object login(String phone, String password) throws Refused {
        if (phone == null || phone.isEmpty() || password == null || password.isEmpty()) {
            throw new Refused(400, "手机号和密码不能为空");
        }
        User user = users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = String.valueOf(nextId++);
            user.phone = phone;
            user.password = password;
            user.nickname = phone;
            users.put(user.id, user);
        } else if (!user.password.equals(password)) {
            throw new Refused(400, "密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return map("token", token);
    }

    /**
     * No weather provider can be reached: the reply is made up from the coordinates, so that
     * another place gives another answer.
     */
    private Object weather(double longitude, double latitude) {
        String[] texts = {"晴", "多云", "阴", "小雨"};
        String[] winds = {"东风", "南风", "西风", "北风"};
        int seed = (int) Math.abs(Math.round(longitude * 7 + latitude * 13));
        int temp = (int) Math.round(30 - Math.abs(latitude) * 0.5);
        String location = String.format(Locale.ROOT, "%s%.2f°，%s%.2f°", longitude < 0 ? "西经" : "东经", Math.abs(longitude),
                latitude < 0 ? "南纬" : "北纬", Math.abs(latitude));
        List<Object> details = new ArrayList<>();
        details.add(map("type", "ct", "detail", temp >= 25 ? "天气炎热，适宜穿短袖" : temp >= 15 ? "适宜穿长袖或薄外套" : "天气较冷，注意保暖"));
        details.add(map("type", "fs", "detail", temp >= 25 ? "紫外线较强，注意防晒" : "紫外线弱，无需特别防晒"));
        details.add(map("type", "yd", "detail", seed % texts.length == 3 ? "有降雨，建议室内运动" : "天气不错，适宜户外运动"));
        List<Object> indexes = new ArrayList<>();
        indexes.add(map("details", details));
        return map("weather", map("location", location, "realtime", map("temp", temp, "text", texts[seed % texts.length],
                        "rh", "湿度" + (40 + seed % 50) + "%", "wind_dir", winds[seed % winds.length], "wind_class", (1 + seed % 4) + "级")),
                "icon", "", "indexOfLife", map("indexes", indexes));
    }

    private Object savePeriod(User user, Map<String, String> p) throws Refused {
        String id = p.get("id");
        if (id != null && !id.isEmpty() && (user.period == null || !id.equals(user.period.get("id")))) {
            throw new Refused(400, "经期记录不存在");
        }
        if (id == null || id.isEmpty()) {
            id = String.valueOf(nextId++);
        }
        user.period = map("id", id, "latestDate", p.get("latestDate"), "durationDays", p.get("durationDays"),
                "menstrualCycle", p.get("menstrualCycle"));
        return null;
    }

    /**
     * Periods start on the last date and every cycle before and after it, each lasting the
     * duration; answers the days of the month "yyyy-MM" that they cover.
     */
    private static List<String> periodDays(Map<String, String> period, String month) throws Refused {
        List<String> days = new ArrayList<>();
        if (period == null || period.get("latestDate") == null || period.get("latestDate").isEmpty()) {
            return days;
        }
        YearMonth yearMonth;
        LocalDate latest;
        try {
            yearMonth = YearMonth.parse(month);
            latest = LocalDate.parse(period.get("latestDate"), PERIOD_DATE);
        } catch (RuntimeException e) {
            throw new Refused(400, "日期格式错误");
        }
        int duration = leadingNumber(period.get("durationDays"));
        int cycle = leadingNumber(period.get("menstrualCycle"));
        if (duration <= 0 || cycle <= 0) {
            return days;
        }
        LocalDate first = yearMonth.atDay(1);
        LocalDate last = yearMonth.atEndOfMonth();
        long k = Math.floorDiv(ChronoUnit.DAYS.between(latest, first) - duration + 1, cycle);
        Set<Integer> marked = new TreeSet<>();
        for (LocalDate start = latest.plusDays(k * cycle); !start.isAfter(last); start = start.plusDays(cycle)) {
            for (int i = 0; i < duration; i++) {
                LocalDate day = start.plusDays(i);
                if (!day.isBefore(first) && !day.isAfter(last)) {
                    marked.add(day.getDayOfMonth());
                }
            }
        }
        marked.forEach(day -> days.add(String.valueOf(day)));
        return days;
    }

    private static int leadingNumber(String text) {
        String digits = text == null ? "" : text.replaceAll("^(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Object sportRecords(User user, String type) throws Refused {
        int days = days(type, new String[]{"day", "week", "month"}, new int[]{1, 7, 30});
        LocalDate today = LocalDate.now();
        LocalDate from = today.minusDays(days - 1);
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (LocalDate day = from; !day.isAfter(today); day = day.plusDays(1)) {
            int step = user.steps.getOrDefault(day, 0);
            total += step;
            list.add(map("date", day.format(DateTimeFormatter.ofPattern("MM-dd")), "step", step));
        }
        double distance = round(total * STRIDE_METRES / 1000, 2);
        return map("date", days == 1 ? today.toString() : from + " ~ " + today, "totalStep", total,
                "totalDistance", distance, "avgStep", String.valueOf(total / days),
                "avgDistance", String.format(Locale.ROOT, "%.2f", distance / days), "list", list);
    }

    private Object ranking(User me) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> list = new ArrayList<>();
        for (User user : users.values()) {
            Set<String> likers = user.likedBy.getOrDefault(today, new HashSet<>());
            list.add(map("userId", user.id, "nickname", user.nickname, "step", user.steps.getOrDefault(today, 0),
                    "likeCount", likers.size(), "liked", likers.contains(me.id)));
        }
        list.sort((a, b) -> (Integer) b.get("step") - (Integer) a.get("step"));
        return map("list", list);
    }

    private Object calculateBmi(User user, String height, String weight) throws Refused {
        double cm = positive(height);
        double kg = positive(weight);
        double bmi = round(kg / Math.pow(cm / 100, 2), 1);
        Map<String, Object> record = map("height", height.trim(), "weight", weight.trim(), "bmiValue", bmi,
                "createTime", LocalDate.now().toString());
        user.bmis.add(record);
        return record;
    }

    private Object bmiList(User user, String type) throws Refused {
        int days = days(type, new String[]{"week", "month", "season", "year"}, new int[]{7, 30, 90, 365});
        LocalDate from = LocalDate.now().minusDays(days - 1);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> record : user.bmis) {
            if (!LocalDate.parse((String) record.get("createTime")).isBefore(from)) {
                list.add(record);
            }
        }
        return list;
    }

    private static int days(String type, String[] types, int[] days) throws Refused {
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(type)) {
                return days[i];
            }
        }
        throw new Refused(400, "不支持的类型：" + type);
    }

    private static double positive(String text) throws Refused {
        try {
            double value = Double.parseDouble(text.trim());
            if (value > 0 && !Double.isInfinite(value)) {
                return value;
            }
        } catch (RuntimeException ignored) {
            // refused below
        }
        throw new Refused(400, "身高和体重须为正数");
    }

    private static double number(String text) throws Refused {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            throw new Refused(400, "参数错误：" + text);
        }
    }

    private static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... pairs) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (V) pairs[i + 1]);
        }
        return map;
    }
}
