/*
 * Stand-in for the two servers the app calls and that cannot be reached here:
 * - the remote lookup service behind SecondFragment's and ThirdFragment's URLs
 *   (/appstore/horoscope/day: the four pillars of a birth; /appstore/marriage/day: each side's
 *   lunar date, 时辰 and zodiac animal and a match type from the two animals), computed from the
 *   query, any key accepted;
 * - with --backend only, the app's own backend check that FourthFragment asks
 *   (/admin.php/Index/isopen), which this stand-in always answers with "closed".
 * The app reaches it as an HTTP proxy (http.proxyHost / http.proxyPort), so requests come with
 * absolute URIs and are told apart by their path.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ibm.icu.impl.CalendarAstronomer;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.ULocale;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public class ServerStandIn {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String DIGITS = "一二三四五六七八九十";
    private static final LocalDate DAY_ZERO = LocalDate.of(1900, 1, 1); // a 甲戌 day, index 10 of 60
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("uuuu-MM-dd")
            .withResolverStyle(ResolverStyle.STRICT);
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final Gson GSON = new Gson();

    public static HttpServer start(int port, final boolean backend) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                JsonObject answer;
                int status = 200;
                if ("/appstore/horoscope/day".equals(path)) {
                    answer = horoscope(query);
                } else if ("/appstore/marriage/day".equals(path)) {
                    answer = marriage(query);
                } else if (backend && "/admin.php/Index/isopen".equals(path)) {
                    answer = new JsonObject();
                    answer.addProperty("code", 0);
                    answer.addProperty("msg", "closed");
                } else {
                    status = 404;
                    answer = error("404", "not found");
                }
                byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        boolean backend = args.length > 1 && "--backend".equals(args[1]);
        HttpServer server = start(port, backend);
        System.out.println(server.getAddress().getPort());
    }

    private static JsonObject horoscope(Map<String, String> q) {
        LocalDateTime birth = birth(q.get("date"), q.get("hour"));
        if (birth == null) {
            return error("20101", "出生日期或时辰有误");
        }
        JsonObject result = new JsonObject();
        result.addProperty("horoscope", fourPillars(birth));
        JsonObject answer = ok();
        answer.add("result", result);
        return answer;
    }

    private static JsonObject marriage(Map<String, String> q) {
        LocalDateTime men = birth(q.get("menDate"), q.get("menHour"));
        LocalDateTime woman = birth(q.get("womanDate"), q.get("womanHour"));
        if (men == null || woman == null) {
            return error("20101", "出生日期或时辰有误");
        }
        ChineseCalendar menLunar = lunar(men.toLocalDate());
        ChineseCalendar womanLunar = lunar(woman.toLocalDate());
        int menAnimal = (menLunar.get(ChineseCalendar.YEAR) - 1) % 12;
        int womanAnimal = (womanLunar.get(ChineseCalendar.YEAR) - 1) % 12;
        JsonObject result = new JsonObject();
        result.addProperty("marriageType", matchType(menAnimal, womanAnimal));
        result.addProperty("menLunar", lunarText(menLunar));
        result.addProperty("menLunarTime", BRANCHES.charAt(hourBranch(men.getHour())) + "时");
        result.addProperty("menMarriage", "属" + ANIMALS.charAt(menAnimal));
        result.addProperty("womanLunar", lunarText(womanLunar));
        result.addProperty("wonmanLuarTime", BRANCHES.charAt(hourBranch(woman.getHour())) + "时");
        result.addProperty("wonmanMarriage", "属" + ANIMALS.charAt(womanAnimal));
        JsonObject answer = ok();
        answer.add("result", result);
        return answer;
    }

    /** The birth as date plus whole hour, or null when missing, unreadable or in the future. */
    private static LocalDateTime birth(String date, String hour) {
        if (date == null || hour == null || !hour.matches("\\d{1,2}")) {
            return null;
        }
        int h = Integer.parseInt(hour);
        if (h > 23) {
            return null;
        }
        LocalDateTime birth;
        try {
            birth = LocalDate.parse(date, DATE).atTime(h, 0);
        } catch (DateTimeParseException e) {
            return null;
        }
        return birth.isAfter(LocalDateTime.now()) ? null : birth;
    }

    private static String fourPillars(LocalDateTime birth) {
        // A solar month starts at its 节: 立春 when the sun's ecliptic longitude reaches 315°, each
        // later 节 30° on. The app sends the whole hour, so a 节 counts from the start of its hour
        // in China's time: the sun is taken at the last moment of the birth's hour.
        long hourEnd = birth.plusHours(1).atZone(CHINA).toInstant().toEpochMilli() - 1;
        double longitude = Math.toDegrees(new CalendarAstronomer(hourEnd).getSunLongitude());
        int month = (int) Math.floor((longitude + 45) / 30) % 12; // 0 is 寅 (from 立春) ... 11 is 丑
        // The year turns at 立春: the months 子 and 丑 in January and February belong to the year before.
        int year = (birth.getMonthValue() <= 2 && month >= 10) ? birth.getYear() - 1 : birth.getYear();
        int yearStem = Math.floorMod(year - 4, 10);
        int yearBranch = Math.floorMod(year - 4, 12);
        int monthBranch = (month + 2) % 12;
        int monthStem = (yearStem * 2 + 2 + month) % 10;
        int day = (int) Math.floorMod(10 + ChronoUnit.DAYS.between(DAY_ZERO, birth.toLocalDate()), 60L);
        int dayStem = day % 10;
        int hourBranch = hourBranch(birth.getHour());
        // The 子 hour that starts at 23:00 takes its stem from the next day's stem.
        int hourStem = ((dayStem + (birth.getHour() == 23 ? 1 : 0)) * 2 + hourBranch) % 10;
        return "" + STEMS.charAt(yearStem) + BRANCHES.charAt(yearBranch) + "年 "
                + STEMS.charAt(monthStem) + BRANCHES.charAt(monthBranch) + "月 "
                + STEMS.charAt(dayStem) + BRANCHES.charAt(day % 12) + "日 "
                + STEMS.charAt(hourStem) + BRANCHES.charAt(hourBranch) + "时";
    }

    private static int hourBranch(int hour) {
        return ((hour + 1) / 2) % 12;
    }

    private static ChineseCalendar lunar(LocalDate date) {
        ChineseCalendar cal = new ChineseCalendar(
                com.ibm.icu.util.TimeZone.getTimeZone("Asia/Shanghai"), ULocale.CHINA);
        cal.setTimeInMillis(date.atTime(LocalTime.NOON).atZone(CHINA).toInstant().toEpochMilli());
        return cal;
    }

    /** e.g. 庚午年闰五月廿三 */
    private static String lunarText(ChineseCalendar cal) {
        int cycleYear = cal.get(ChineseCalendar.YEAR) - 1;
        int day = cal.get(ChineseCalendar.DAY_OF_MONTH);
        String dayText;
        if (day == 10) {
            dayText = "初十";
        } else if (day == 20) {
            dayText = "二十";
        } else if (day == 30) {
            dayText = "三十";
        } else {
            dayText = DAY_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
        }
        return "" + STEMS.charAt(cycleYear % 10) + BRANCHES.charAt(cycleYear % 12) + "年"
                + (cal.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + LUNAR_MONTHS[cal.get(ChineseCalendar.MONTH)] + "月" + dayText;
    }

    private static String matchType(int a, int b) {
        if ((a + b) % 12 == 1) {
            return "六合：两人生肖六合，性情相投，相处融洽。";
        } else if (a != b && a % 4 == b % 4) {
            return "三合：两人生肖三合，志趣相近，同心协力。";
        } else if (Math.abs(a - b) == 6) {
            return "六冲：两人生肖相冲，性格差异较大，遇事要多沟通。";
        } else if ((a + b) % 12 == 7) {
            return "相害：两人生肖相害，容易生出误会，相处要多些耐心。";
        }
        return "一般：两人生肖无冲无合，感情平稳，用心经营即可。";
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", "200");
        answer.addProperty("msg", "success");
        return answer;
    }

    private static JsonObject error(String code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("retCode", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }
}
