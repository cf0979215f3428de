// Local stand-in for the image generator (DashScope-shaped task API, not rebuilt): part of StandInServer; solid-colour PNGs of the requested size, colour from the prompt and style (word art: transparent ground when asked).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.StandInServer.blank;
import static server.StandInServer.obj;
import static server.StandInServer.str;

/**
 * Image tasks under /dashscope/api/v1 (protocol §5): a submit answers with a task id; the task is
 * PENDING on the first poll, RUNNING on the second and then SUCCEEDED (or FAILED when the input
 * was invalid). Its pictures are served at /files/&lt;task id&gt;-&lt;i&gt;.png.
 */
final class ImageTasks {
    private static final int MAX_SIDE = 1024;
    private static final Map<String, List<String>> MODELS = Map.of(
            "/api/v1/services/aigc/text2image/image-synthesis", List.of("wanx-v1", "wanx-poster-generation-v1"),
            "/api/v1/services/aigc/image-generation/generation", List.of("wanx-style-repaint-v1"),
            "/api/v1/services/aigc/background-generation/generation", List.of("wanx-background-generation-v2"),
            "/api/v1/services/aigc/wordart/texture", List.of("wordart-texture"),
            "/api/v1/services/aigc/image2image/out-painting", List.of("image-out-painting"));
    private static final Pattern SIZE = Pattern.compile("(\\d+)\\*(\\d+)");
    private static final Pattern RATIO = Pattern.compile("(\\d+):(\\d+)");

    private final StandInServer server;
    private final Map<String, Task> tasks = new HashMap<>();
    private final Map<String, Picture> pictures = new HashMap<>();
    private boolean failNext;

    private static final class Task {
        final String id;
        final String model;
        int polls;
        String failCode;
        String failMessage;
        int width = MAX_SIDE;
        int height = MAX_SIDE;
        int n = 1;
        /** What the colour comes from (prompt, title, text). */
        String text = "";
        /** Mean colour of the input image, mixed into the output colour; null without one. */
        Integer tint;
        /** Poster's second step only: the factor its first step's size is enlarged by. */
        int upscale = 1;
        /** Word art only: a transparent background. */
        boolean alpha;
        /** Poster only: the auxiliary_parameters of the answer. */
        String aux;
        final List<String> files = new ArrayList<>();

        Task(String id, String model) {
            this.id = id;
            this.model = model;
        }
    }

    /** A solid colour; with alpha only a centre block of it, on a transparent ground. */
    private record Picture(int width, int height, int rgb, boolean alpha) {
    }

    /** An input the service refuses: the task fails with code and message. */
    private static final class Invalid extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Invalid(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static Invalid invalid(String message) {
        return new Invalid("InvalidParameter", message);
    }

    ImageTasks(StandInServer server) {
        this.server = server;
    }

    void handle(HttpExchange ex, String path) throws IOException {
        String service = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        // This stub reads neither the Authorization header nor X-DashScope-Async. DashScope
        // refuses a call without an API key, and it serves these task endpoints only when
        // X-DashScope-Async is enable.
        if (ex.getRequestMethod().equals("POST") && MODELS.containsKey(service)) {
            JsonObject body;
            try {
                body = StandInServer.readJson(ex);
            } catch (RuntimeException e) {
                server.sendJson(ex, 400, error("InvalidParameter", "The request body is not valid JSON."));
                return;
            }
            String model = str(body, "model");
            if (!MODELS.get(service).contains(model)) {
                server.sendJson(ex, 400, error("InvalidParameter", "Model " + model + " is not served at " + service + "."));
                return;
            }
            Map<String, Object> output = new LinkedHashMap<>();
            output.put("task_id", submit(model, body));
            output.put("task_status", "PENDING");
            server.sendJson(ex, 200, answer(output));
        } else if (ex.getRequestMethod().equals("GET") && path.startsWith("/api/v1/tasks/")) {
            server.sendJson(ex, 200, answer(poll(path.substring("/api/v1/tasks/".length()))));
        } else {
            server.sendJson(ex, 404, error("NotFound", "No such API: " + ex.getRequestMethod() + " " + path));
        }
    }

    private Map<String, Object> answer(Map<String, Object> output) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("request_id", server.token(16));
        answer.put("output", output);
        return answer;
    }

    private Map<String, Object> error(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("request_id", server.token(16));
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** The next task fails, as when the service is overloaded. */
    synchronized void failNext() {
        failNext = true;
    }

    /** Makes the task and its pictures; returns its id. */
    private synchronized String submit(String model, JsonObject body) {
        Task task = new Task(server.token(16), model);
        JsonObject input = obj(body, "input") == null ? new JsonObject() : obj(body, "input");
        JsonObject parameters = obj(body, "parameters") == null ? new JsonObject() : obj(body, "parameters");
        try {
            if (failNext) {
                failNext = false;
                throw new Invalid("Throttling", "Requests rate limit exceeded, please try again later.");
            }
            plan(task, input, parameters);
            long scale = Math.max(task.width, task.height);
            if (scale > MAX_SIDE) {
                task.width = (int) Math.max(1, Math.round(task.width * (double) MAX_SIDE / scale));
                task.height = (int) Math.max(1, Math.round(task.height * (double) MAX_SIDE / scale));
            }
            task.width *= task.upscale;
            task.height *= task.upscale;
            for (int i = 0; i < task.n; i++) {
                int rgb = colour(i == 0 ? task.text : task.text + "#" + i);
                if (task.tint != null) rgb = mix(rgb, task.tint);
                String file = task.id + "-" + i;
                pictures.put(file, new Picture(task.width, task.height, rgb, task.alpha));
                task.files.add(file);
            }
            StandInServer.log("image task " + task.id + " (" + model + "): " + task.n + " x " + task.width + "*" + task.height);
        } catch (Invalid e) {
            task.failCode = e.code;
            task.failMessage = e.getMessage();
            StandInServer.log("image task " + task.id + " (" + model + ") will fail: " + e.getMessage());
        }
        tasks.put(task.id, task);
        return task.id;
    }

    /** Reads the model's input into the task's size, count, colour text and tint. */
    private void plan(Task task, JsonObject input, JsonObject parameters) {
        switch (task.model) {
            case "wanx-v1": {
                task.text = required(input, "prompt") + " " + str(parameters, "style");
                task.n = count(parameters, "n");
                int[] size = size(str(parameters, "size"));
                task.width = size[0];
                task.height = size[1];
                if (str(input, "ref_img") != null) task.tint = source(str(input, "ref_img"), "ref_img").tint;
                break;
            }
            case "wanx-poster-generation-v1": {
                String mode = str(input, "generate_mode") == null ? "generate" : str(input, "generate_mode");
                if (mode.equals("generate")) {
                    task.text = required(input, "title") + " " + str(input, "lora_name");
                    task.n = count(input, "generate_num");
                    String ratios = str(input, "wh_ratios") == null ? "竖版" : str(input, "wh_ratios");
                    if (!ratios.equals("横版") && !ratios.equals("竖版")) throw invalid("wh_ratios must be 横版 or 竖版.");
                    int[] size = ratio(ratios.equals("横版") ? "16:9" : "9:16");
                    task.width = size[0];
                    task.height = size[1];
                    task.aux = "aux-" + task.id;
                } else if (mode.equals("hrf") || mode.equals("sr")) {
                    String aux = required(input, "auxiliary_parameters");
                    Task first = aux.startsWith("aux-") ? tasks.get(aux.substring(4)) : null;
                    if (first == null || first.failCode != null) throw invalid("auxiliary_parameters is not valid.");
                    task.text = first.text;
                    task.n = first.n;
                    // the second step renders the first one's poster at twice its size
                    task.upscale = 2;
                    task.width = first.width;
                    task.height = first.height;
                    task.aux = "";
                } else {
                    throw invalid("generate_mode must be generate, hrf or sr.");
                }
                break;
            }
            case "wanx-style-repaint-v1": {
                Source source = source(required(input, "image_url"), "image_url");
                String style = str(input, "style_index");
                if (style != null && !style.matches("-?\\d+")) throw invalid("style_index must be an integer.");
                task.text = "style " + style;
                task.width = source.width;
                task.height = source.height;
                task.tint = source.tint;
                break;
            }
            case "wanx-background-generation-v2": {
                Source source = source(required(input, "base_image_url"), "base_image_url");
                String prompt = str(input, "ref_prompt");
                task.text = blank(prompt) ? "background " + str(parameters, "scene_type") : prompt;
                task.n = count(parameters, "n");
                task.width = source.width;
                task.height = source.height;
                task.tint = source.tint;
                break;
            }
            case "wordart-texture": {
                JsonObject text = obj(input, "text");
                task.text = required(text, "text_content") + " " + str(input, "texture_style");
                task.alpha = "true".equals(str(parameters, "alpha_channel"));
                task.n = count(parameters, "n");
                int[] size = ratio(str(text, "output_image_ratio") == null ? "1:1" : str(text, "output_image_ratio"));
                task.width = size[0];
                task.height = size[1];
                break;
            }
            case "image-out-painting": {
                String url = required(input, "image_url");
                Source source = source(url, "image_url");
                task.text = url;
                task.tint = source.tint;
                long w = source.width;
                long h = source.height;
                Double angle = number(parameters, "angle");
                if (angle != null && Math.round(angle) % 180 != 0) {
                    long t = w;
                    w = h;
                    h = t;
                }
                if (str(parameters, "output_ratio") != null) {
                    int[] r = ratio(str(parameters, "output_ratio"));
                    if (w * r[1] < h * r[0]) w = h * r[0] / r[1]; else h = w * r[1] / r[0];
                } else if (number(parameters, "x_scale") != null || number(parameters, "y_scale") != null) {
                    w = Math.round(w * scale(parameters, "x_scale"));
                    h = Math.round(h * scale(parameters, "y_scale"));
                } else {
                    w += offset(parameters, "left_offset") + offset(parameters, "right_offset");
                    h += offset(parameters, "top_offset") + offset(parameters, "bottom_offset");
                }
                task.width = (int) Math.min(w, 100_000);
                task.height = (int) Math.min(h, 100_000);
                break;
            }
            default:
                throw invalid("Unknown model " + task.model + ".");
        }
    }

    private static String required(JsonObject o, String name) {
        String value = str(o, name);
        if (blank(value)) throw invalid("Field required: input." + name);
        return value;
    }

    private static Double number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return null;
        try {
            return e.getAsDouble();
        } catch (RuntimeException notNumber) {
            throw invalid(name + " must be a number.");
        }
    }

    private static int count(JsonObject o, String name) {
        Double n = number(o, name);
        if (n == null) return 1;
        if (n != Math.rint(n) || n < 1 || n > 4) throw invalid(name + " must be an integer from 1 to 4.");
        return n.intValue();
    }

    private static double scale(JsonObject o, String name) {
        Double x = number(o, name);
        if (x != null && (x < 1 || x > 3)) throw invalid(name + " must be from 1 to 3.");
        return x == null ? 1 : x;
    }

    private static long offset(JsonObject o, String name) {
        Double x = number(o, name);
        if (x != null && (x < 0 || x > 10_000)) throw invalid(name + " must be from 0 to 10000.");
        return x == null ? 0 : Math.round(x);
    }

    /** "W*H" (null: 1024*1024). */
    private static int[] size(String text) {
        if (text == null) return new int[]{MAX_SIDE, MAX_SIDE};
        Matcher m = SIZE.matcher(text.trim());
        if (!m.matches() || Integer.parseInt(m.group(1)) == 0 || Integer.parseInt(m.group(2)) == 0) {
            throw invalid("size must be like 1024*1024.");
        }
        return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
    }

    /** "W:H" as a size of that ratio with a long side of 1024. */
    private static int[] ratio(String text) {
        Matcher m = RATIO.matcher(text.trim());
        int w = m.matches() ? Integer.parseInt(m.group(1)) : 0;
        int h = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        if (w == 0 || h == 0) throw invalid("ratio must be like 16:9, not " + text + ".");
        return w >= h ? new int[]{MAX_SIDE, Math.max(1, MAX_SIDE * h / w)} : new int[]{Math.max(1, MAX_SIDE * w / h), MAX_SIDE};
    }

    private record Source(int width, int height, Integer tint) {
    }

    /**
     * The input image at url: size and mean colour of the stored upload it names, or 1024*1024 and
     * no tint for an image elsewhere (not fetched).
     */
    private Source source(String url, String field) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            throw new Invalid("InvalidURL", field + " must be an http(s) URL.");
        }
        String key = server.storedKey(url);
        // This stub never downloads an image that is not a stored upload, so such a URL cannot
        // fail here. DashScope downloads every input URL and fails the task when it cannot.
        if (key == null) return new Source(MAX_SIDE, MAX_SIDE, null);
        byte[] data = server.object(key);
        if (data == null) throw new Invalid("InvalidURL", "Download of " + field + " failed: no object " + key + ".");
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) throw new Invalid("InvalidFile", "The image of " + field + " can't be decoded.");
        long r = 0, g = 0, b = 0, count = 0;
        int stepX = Math.max(1, image.getWidth() / 32), stepY = Math.max(1, image.getHeight() / 32);
        for (int y = 0; y < image.getHeight(); y += stepY) {
            for (int x = 0; x < image.getWidth(); x += stepX) {
                int rgb = image.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
                count++;
            }
        }
        return new Source(image.getWidth(), image.getHeight(), (int) (r / count << 16 | g / count << 8 | b / count));
    }

    /** A colour from text: the first three bytes of its MD5. */
    static int colour(String text) {
        byte[] md5 = StandInServer.digest("MD5", text.getBytes(StandardCharsets.UTF_8));
        return (md5[0] & 0xff) << 16 | (md5[1] & 0xff) << 8 | (md5[2] & 0xff);
    }

    private static int mix(int a, int b) {
        return (((a >> 16 & 0xff) + (b >> 16 & 0xff)) / 2) << 16 | (((a >> 8 & 0xff) + (b >> 8 & 0xff)) / 2) << 8
                | ((a & 0xff) + (b & 0xff)) / 2;
    }

    private synchronized Map<String, Object> poll(String id) {
        Task task = tasks.get(id);
        Map<String, Object> output = new LinkedHashMap<>();
        output.put("task_id", id);
        // This stub answers an unknown id with FAILED. DashScope reports task_status UNKNOWN for a
        // task it does not have or no longer keeps.
        if (task == null) {
            output.put("task_status", "FAILED");
            output.put("code", "InvalidParameter");
            output.put("message", "Task " + id + " does not exist.");
            return output;
        }
        task.polls++;
        if (task.polls <= 2) {
            output.put("task_status", task.polls == 1 ? "PENDING" : "RUNNING");
        } else if (task.failCode != null) {
            output.put("task_status", "FAILED");
            output.put("code", task.failCode);
            output.put("message", task.failMessage);
        } else {
            output.put("task_status", "SUCCEEDED");
            List<Map<String, String>> results = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (String file : task.files) {
                String url = server.baseUrl() + "/files/" + file + ".png";
                urls.add(url);
                results.add(Map.of("url", url));
            }
            output.put("results", results);
            if (task.aux != null) {
                output.put("render_urls", urls);
                output.put("auxiliary_parameters", task.aux);
            }
            if (task.model.equals("image-out-painting")) output.put("output_image_url", urls.get(0));
        }
        return output;
    }

    /** GET /files/&lt;id&gt;.png */
    void file(HttpExchange ex, String name) throws IOException {
        Picture picture;
        synchronized (this) {
            // In this stub, pictures stay in memory as long as the server runs. The result URLs
            // DashScope gives expire after a time.
            picture = name.endsWith(".png") ? pictures.get(name.substring(0, name.length() - 4)) : null;
        }
        if (picture == null || !ex.getRequestMethod().equals("GET")) {
            StandInServer.send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage image = new BufferedImage(picture.width, picture.height, BufferedImage.TYPE_INT_ARGB);
        if (picture.alpha) {
            for (int y = picture.height / 4; y < picture.height * 3 / 4; y++) {
                for (int x = picture.width / 4; x < picture.width * 3 / 4; x++) image.setRGB(x, y, 0xff000000 | picture.rgb);
            }
        } else {
            Arrays.fill(((DataBufferInt) image.getRaster().getDataBuffer()).getData(), 0xff000000 | picture.rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        StandInServer.send(ex, 200, "image/png", png.toByteArray());
    }
}
