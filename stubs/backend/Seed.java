package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement (see BackendServer): the seed data, read from seed.json. The
 * file is looked up as the system property "backend.seed", then on the class path
 * (backend/seed.json), then as stubs/backend/seed.json under the working directory or above
 * the compiled classes.
 */
class Seed {
    Map<String, String> switches = new LinkedHashMap<>();
    AppUpdate appUpdate = new AppUpdate();
    Map<String, String> config = new LinkedHashMap<>();
    String contactQr;
    Map<String, String> wxPay = new LinkedHashMap<>();
    Map<String, String> aliPay = new LinkedHashMap<>();
    List<Plan> plans = new ArrayList<>();
    List<String> benefits = new ArrayList<>();
    List<SeedUser> users = new ArrayList<>();
    List<Article> articles = new ArrayList<>();
    List<Scene> scenes = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    List<PaperPart> examPaper = new ArrayList<>();

    static class AppUpdate {
        int appVersionCode;
        String appVersionName;
        String appDescription;
        String updateSwitch;
    }

    static class Plan {
        int planId;
        String planName;
        String actualPrice;
        String proposedPrice;
        String planDescription;
        int days;
    }

    static class SeedUser {
        String appCode;
        String phone;
        String password;
        String userName;
        List<Integer> examScores = new ArrayList<>();
    }

    static class Article {
        String scenesAbbreviation;
        String title;
        String description;
        String addTime;
        List<String> body = new ArrayList<>();
    }

    static class Scene {
        String appCode;
        String scenesName;
        String scenesAbbreviation;
        int learns;
        List<Material> materials = new ArrayList<>();
    }

    static class Material {
        String name;
        int learns;
    }

    static class Bank {
        String repoId;
        String repoName;
        String repoCode;
        int score;
        List<String> appCodes = new ArrayList<>();
        String subject;
        List<Question> questions = new ArrayList<>();
    }

    static class Question {
        String title;
        String subject;
        List<String> options = new ArrayList<>();
        int right;
        String analysis;
    }

    static class PaperPart {
        String repoId;
        int count;
    }

    static Seed load() throws IOException {
        String property = System.getProperty("backend.seed");
        if (property != null && new File(property).isFile()) {
            return read(new java.io.FileInputStream(property));
        }
        InputStream resource = Seed.class.getResourceAsStream("/backend/seed.json");
        if (resource != null) {
            return read(resource);
        }
        List<File> candidates = new ArrayList<>();
        candidates.add(new File("stubs/backend/seed.json"));
        try {
            URL location = Seed.class.getProtectionDomain().getCodeSource().getLocation();
            File dir = new File(location.toURI());
            for (int i = 0; i < 4 && dir != null; i++) {
                candidates.add(new File(dir, "stubs/backend/seed.json"));
                dir = dir.getParentFile();
            }
        } catch (Exception ignored) {
            // no code source: only the working directory is tried
        }
        for (File file : candidates) {
            if (file.isFile()) {
                return read(new java.io.FileInputStream(file));
            }
        }
        throw new IOException("seed.json not found (tried " + candidates + ")");
    }

    private static Seed read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        }
    }
}
