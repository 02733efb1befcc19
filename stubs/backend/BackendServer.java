/*
 * Stand-in for the app's backend (the server behind net/Api.java), which cannot be had here: a
 * small HTTP server on 127.0.0.1 serving Api's seven POST endpoints from the JSON files beside
 * this one, with the filtering and scoring the real server does. Each reply is a DataResponse
 * object, {"data": ...}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** How far below a school's latest minimum score a candidate may still 冲刺, and the width of the 稳妥 band above it. */
    private static final int BAND = 20;

    private final HttpServer server;
    private final JsonArray schools, majors, majorSchools, scores, articles;

    /** Starts the server on a free port of 127.0.0.1 with the data files in dataDir. */
    public BackendServer(File dataDir) throws IOException {
        schools = read(dataDir, "schools.json");
        majors = read(dataDir, "majors.json");
        majorSchools = read(dataDir, "major_schools.json");
        scores = read(dataDir, "admission_scores.json");
        articles = read(dataDir, "articles.json");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/images/", this::handle);
        server.start();
    }

    /** The address to set as the app's api.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static JsonArray read(File dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonElement data;
        switch (exchange.getRequestURI().getPath()) {
            case "/images/getXxList":
                data = schools;
                break;
            case "/images/getGkZyList":
                data = majors;
                break;
            case "/images/queryMajorInfo":
                data = majorSchools;
                break;
            case "/images/queryAdmissionScore":
                data = scores;
                break;
            case "/images/getGkArticleList":
                data = articlesOfType(query.get("type"));
                break;
            case "/images/universityRecommender":
                data = recommend(Integer.parseInt(query.get("score")), body.getAsJsonObject());
                break;
            case "/images/admissionPredictor":
                data = predict(Integer.parseInt(query.get("score")), body.getAsJsonObject());
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        JsonObject response = new JsonObject();
        response.add("data", data);
        byte[] bytes = response.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonArray articlesOfType(String type) {
        JsonArray result = new JsonArray();
        for (JsonElement article : articles) {
            if (text(article.getAsJsonObject(), "type").equals(type)) {
                result.add(article);
            }
        }
        return result;
    }

    /**
     * The score rows of the candidate's province and 文/理, narrowed by batch, school kind and tag
     * where the request sets them, sorted into 冲刺 (latest minimum score up to BAND above the
     * candidate's), 稳妥 (up to BAND below) and 保底 (further below). Schools further above are
     * left out. The data is the result as a JSON string.
     */
    private JsonElement recommend(int score, JsonObject request) {
        JsonArray chongci = new JsonArray(), wentuo = new JsonArray(), baodi = new JsonArray();
        for (JsonElement element : scores) {
            JsonObject row = element.getAsJsonObject();
            if (!text(row, "suoZaiDi").equals(text(request, "suoZaiDi")) || !text(row, "keMu").equals(text(request, "keMu"))
                    || (request.has("piCi") && !text(row, "piCi").equals(text(request, "piCi")))
                    || (request.has("banXueXingZhi") && !text(row, "banXueXingZhi").equals(text(request, "banXueXingZhi")))
                    || (request.has("biaoQian") && !text(row, "biaoQian").contains(text(request, "biaoQian")))) {
                continue;
            }
            int margin = score - latestScore(row);
            if (margin >= BAND) {
                baodi.add(row);
            } else if (margin >= 0) {
                wentuo.add(row);
            } else if (margin >= -BAND) {
                chongci.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.add("冲刺Schools", chongci);
        result.add("稳妥Schools", wentuo);
        result.add("保底Schools", baodi);
        return new Gson().toJsonTree(result.toString());
    }

    /**
     * The chance that the candidate gets into the requested school from their province (chengShi)
     * and 文/理: a logistic curve over the distance between the score and the school's mean minimum
     * score of the years on record. The data is an AdmissionScoreInfo JSON string whose second
     * recommendation is the advice.
     */
    private JsonElement predict(int score, JsonObject request) {
        JsonObject result = new JsonObject();
        for (JsonElement element : scores) {
            JsonObject row = element.getAsJsonObject();
            if (!text(row, "xueXiaoMing").equals(text(request, "xueXiaoMing")) || !text(row, "suoZaiDi").equals(text(request, "chengShi"))
                    || !text(row, "keMu").equals(text(request, "keMu"))) {
                continue;
            }
            List<String> years = new ArrayList<>();
            double sum = 0;
            for (String year : Arrays.asList("2022", "2021", "2020")) {
                if (row.has("score" + year)) {
                    sum += row.get("score" + year).getAsInt();
                    years.add(year + "年" + row.get("score" + year).getAsInt() + "分");
                }
            }
            double probability = 1 / (1 + Math.exp(-(score - sum / years.size()) / 10));
            String advice = probability >= 0.8 ? "录取把握较大，可作为保底志愿填报"
                    : probability >= 0.5 ? "有一定录取把握，可作为稳妥志愿填报"
                    : probability >= 0.2 ? "录取有一定风险，可作为冲刺志愿填报" : "录取希望较小，建议选择其他院校";
            result.addProperty("probability", Math.round(probability * 100) + "%");
            result.add("recommendations", new Gson().toJsonTree(Arrays.asList("近年最低分：" + String.join("，", years), advice)));
            return new Gson().toJsonTree(result.toString());
        }
        return JsonNull.INSTANCE;
    }

    private static int latestScore(JsonObject row) {
        for (String year : Arrays.asList("2022", "2021", "2020")) {
            if (row.has("score" + year)) {
                return row.get("score" + year).getAsInt();
            }
        }
        return Integer.MAX_VALUE;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
