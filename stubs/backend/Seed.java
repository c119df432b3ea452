package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend replacement (see BackendServer): the seed data, read from seed.json on the
 * class path (the build copies stubs/backend/seed.json there).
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
    /** The translation tool's word list: English (lower case) to Chinese. */
    Map<String, String> words = new LinkedHashMap<>();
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
        String courseware;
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
        InputStream resource = Seed.class.getResourceAsStream("/backend/seed.json");
        if (resource == null) {
            throw new IOException("backend/seed.json is not on the class path");
        }
        return read(resource);
    }

    private static Seed read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Seed.class);
        }
    }
}
