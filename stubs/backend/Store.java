package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the backend replacement (see BackendServer): its state in memory and the answer to
 * each call, computed from the request and that state. One lock (this object) guards it all.
 */
class Store {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String DEFAULT_APP = "english";

    private final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "http://127.0.0.1:8080/";

    private String paySwitch;
    private String advertisingSwitch;
    private int appVersionCode;
    private String appVersionName;
    private String updateSwitch;

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> verifyCodes = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, String> installs = new LinkedHashMap<>();
    private final List<Bank> banks = new ArrayList<>();
    private final Map<Integer, Question> questions = new LinkedHashMap<>();
    private final List<Scene> scenes = new ArrayList<>();
    private final Map<Integer, Material> materials = new LinkedHashMap<>();
    private final List<Seed.Article> articles = new ArrayList<>();
    private int nextUserId = 1;
    private int nextHistoryId = 1;
    private int nextOrderId = 1;

    static class User {
        int id;
        String appCode;
        String phone;
        String password;
        String userName;
        String wxOpenId;
        LocalDate vipUntil;
        final Set<Integer> favorites = new LinkedHashSet<>();
        final Set<Integer> errors = new LinkedHashSet<>();
        final Set<Integer> done = new LinkedHashSet<>();
        final List<Exam> exams = new ArrayList<>();
        final List<History> history = new ArrayList<>();
        final List<String> orders = new ArrayList<>();
    }

    static class Exam {
        int score;
        LocalDateTime time;
    }

    static class History {
        int id;
        int materialId;
        String playTime;
        LocalDateTime time;
    }

    static class Bank {
        Seed.Bank seed;
        final List<Question> questions = new ArrayList<>();
    }

    static class Question {
        int id;
        int order;
        Bank bank;
        Seed.Question seed;
    }

    static class Scene {
        int id;
        Seed.Scene seed;
        final List<Material> materials = new ArrayList<>();
    }

    static class Material {
        int id;
        Scene scene;
        Seed.Material seed;
        int plays;
    }

    /** A refused request: answered with this code and message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Store(Seed seed) {
        this.seed = seed;
        paySwitch = seed.switches.get("paySwitch");
        advertisingSwitch = seed.switches.get("advertisingSwitch");
        appVersionCode = seed.appUpdate.appVersionCode;
        appVersionName = seed.appUpdate.appVersionName;
        updateSwitch = seed.appUpdate.updateSwitch;
        int questionId = 1;
        for (Seed.Bank b : seed.banks) {
            Bank bank = new Bank();
            bank.seed = b;
            for (Seed.Question q : b.questions) {
                Question question = new Question();
                question.id = questionId++;
                question.order = bank.questions.size() + 1;
                question.bank = bank;
                question.seed = q;
                bank.questions.add(question);
                questions.put(question.id, question);
            }
            banks.add(bank);
        }
        int sceneId = 1;
        for (Seed.Scene s : seed.scenes) {
            Scene scene = new Scene();
            scene.id = sceneId++;
            scene.seed = s;
            for (Seed.Material m : s.materials) {
                Material material = new Material();
                material.id = scene.id * 100 + scene.materials.size() + 1;
                material.scene = scene;
                material.seed = m;
                scene.materials.add(material);
                materials.put(material.id, material);
            }
            scenes.add(scene);
        }
        articles.addAll(seed.articles);
        for (Seed.SeedUser s : seed.users) {
            User user = register(s.appCode, s.phone, s.password);
            user.userName = s.userName;
            LocalDateTime time = LocalDateTime.now().minusDays(s.examScores.size() + 1);
            for (Integer score : s.examScores) {
                Exam exam = new Exam();
                exam.score = score;
                exam.time = time;
                time = time.plusDays(1);
                user.exams.add(exam);
            }
        }
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    synchronized JsonObject handle(String method, Map<String, String> p) {
        try {
            switch (method) {
                // start
                case "getPayStatusInfo": return payStatus();
                case "getUserInformationInfo": return userInformation(p);
                case "getAppUpdateInfo": return appUpdate();
                case "putApplicationInfo": return putApplication(p);
                // content
                case "getOfficeArticleList": return articleList(p);
                case "getOfficeHomeList": return sceneList(p);
                case "getOfficeList": return materialList(p);
                case "getConfigDataInfo": return configData(p);
                case "getAddPlayRecordInfo": return addPlayRecord(p);
                case "getPutHistoryInfo": return putHistory(p);
                case "getHistoryListInfo": return historyList(p);
                case "getDeleteHistoryInfo": return deleteHistory(p);
                // question bank
                case "getHomeQuestionUserListInfo": return bankList(p);
                case "getQuestionHomeTopInfo": return homeTop(p);
                case "getSubjectListInfo": return subjectList(p);
                case "getAddSubjectRecordInfo": return addSubjectRecord(p);
                case "getPracticeListInfo": return practiceList(p);
                case "getSimulateExamListInfo": return simulateExam(p);
                case "getAddCollectRecordInfo": return addCollect(p);
                case "getDelCollectRecordInfo": return delCollect(p);
                case "getCollectListInfo": return collectList(p);
                case "getAddErrorRecordInfo": return addError(p);
                case "getDelErrorRecordInfo": return delError(p);
                case "getErrorListInfo": return errorList(p);
                case "getAddExamScoreRecordInfo": return addExamScore(p);
                case "getRankListInfo": return rankList(appCode(p));
                // account
                case "getRegisterVerifyInfo": return verifyCode(p);
                case "getRegisterInfo": return registerCall(p);
                case "getLoginInfo": return login(p);
                case "getWxLoginInfo": return wxLogin(p);
                case "getChangePasswordInfo": return changePassword(p);
                case "getLoginOffMemberInfo": return cancelAccount(p);
                case "getQuestionInfo": return feedbackCall(p);
                case "getContactInfo": return contact();
                case "getPayMealsInfo": return plans();
                case "getVipJurisdictionInfo": return benefits();
                case "getPayForWxInfo": return payWx(p);
                case "getPayForAliInfo": return payAli(p);
                // translation tool
                case "getTranslateInfo": return translate(p);
                default: return fail("404", "未知请求：" + method);
            }
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    private JsonObject payStatus() {
        JsonObject d = new JsonObject();
        d.addProperty("paySwitch", paySwitch);
        d.addProperty("advertisingSwitch", advertisingSwitch);
        d.addProperty("appAdvertisingId", seed.switches.get("appAdvertisingId"));
        d.addProperty("appAdvertisingOpeningScreenId", seed.switches.get("appAdvertisingOpeningScreenId"));
        return ok("查询成功", d);
    }

    /** An empty token gets a guest profile; an unknown one "205". */
    private JsonObject userInformation(Map<String, String> p) {
        User user = optionalUser(p);
        if (user == null) {
            JsonObject d = new JsonObject();
            d.addProperty("phonenumber", "");
            d.addProperty("userName", "游客");
            d.addProperty("memberFlag", 0);
            d.addProperty("memberType", "0");
            d.addProperty("vipExpirationTime", "");
            return ok("游客", d);
        }
        return ok("查询成功", userJson(user));
    }

    private JsonObject appUpdate() {
        JsonObject d = new JsonObject();
        d.addProperty("appVersionCode", appVersionCode);
        d.addProperty("appVersionName", appVersionName);
        d.addProperty("appDescription", seed.appUpdate.appDescription);
        d.addProperty("appDownloadUrl", url("files/app/english_b-" + appVersionName + ".apk"));
        d.addProperty("updateSwitch", updateSwitch);
        return ok("查询成功", d);
    }

    private JsonObject putApplication(Map<String, String> p) {
        String device = param(p, "deviceUniqueCode");
        if (device.isEmpty()) {
            throw new Fail("400", "缺少设备标识");
        }
        String appCode = appCode(p);
        String key = appCode + "|" + device;
        boolean known = installs.containsKey(key);
        installs.put(key, device);
        return list(known ? "已更新安装信息" : "安装信息已记录", new JsonArray());
    }

    private JsonObject articleList(Map<String, String> p) {
        String scene = param(p, "scenesAbbreviation");
        JsonArray list = new JsonArray();
        for (int i = 0; i < articles.size(); i++) {
            Seed.Article a = articles.get(i);
            if (scene.isEmpty() || scene.equals(a.scenesAbbreviation)) {
                int id = i + 1;
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("title", a.title);
                o.addProperty("articleTitle", a.title);
                o.addProperty("articleDescription", a.description);
                o.addProperty("articlePreview", url("files/article/" + id + ".html"));
                o.addProperty("materialCover", url("files/cover/article-" + id + ".png"));
                o.addProperty("scenesAbbreviation", a.scenesAbbreviation);
                o.addProperty("addTime", a.addTime);
                list.add(o);
            }
        }
        return list("查询成功", list);
    }

    /** The HTML page of an article, or null; served as /files/article/ID.html. */
    synchronized String articlePage(String id) {
        int index;
        try {
            index = Integer.parseInt(id) - 1;
        } catch (NumberFormatException e) {
            return null;
        }
        if (index < 0 || index >= articles.size()) {
            return null;
        }
        Seed.Article a = articles.get(index);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(a.title)).append("</title></head><body><h2>").append(escape(a.title))
                .append("</h2><p><small>").append(escape(a.addTime)).append("</small></p>");
        for (String line : a.body) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** The course scenes of the app code, in seed order (the home and tier pages read by position). */
    private JsonObject sceneList(Map<String, String> p) {
        String appCode = appCode(p);
        JsonArray list = new JsonArray();
        for (Scene scene : scenes) {
            if (scene.seed.appCode.equals(appCode)) {
                list.add(sceneJson(scene));
            }
        }
        return list("查询成功", list);
    }

    private JsonObject materialList(Map<String, String> p) {
        Scene scene = findScene(appCode(p), param(p, "scenesAbbreviation"));
        if (scene == null) {
            throw new Fail("400", "课程不存在");
        }
        JsonArray list = new JsonArray();
        for (Material m : scene.materials) {
            list.add(materialJson(m));
        }
        return list("查询成功", list);
    }

    private JsonObject configData(Map<String, String> p) {
        String key = param(p, "configKey");
        String value = seed.config.get(key);
        if (value == null) {
            throw new Fail("400", "配置项不存在：" + key);
        }
        JsonObject d = new JsonObject();
        d.addProperty("configValue", value.startsWith("files/") ? url(value) : value);
        return ok("查询成功", d);
    }

    private JsonObject addPlayRecord(Map<String, String> p) {
        Material m = material(p);
        m.plays++;
        return okString("记录成功", String.valueOf(m.plays));
    }

    /** Watch history: one entry per material, moved to now when watched again. */
    private JsonObject putHistory(Map<String, String> p) {
        User user = requireUser(p);
        Material m = material(p);
        History entry = null;
        for (History h : user.history) {
            if (h.materialId == m.id) {
                entry = h;
            }
        }
        if (entry == null) {
            entry = new History();
            entry.id = nextHistoryId++;
            entry.materialId = m.id;
            user.history.add(entry);
        }
        String playTime = param(p, "playTime");
        entry.playTime = playTime.isEmpty() ? "0" : playTime;
        entry.time = LocalDateTime.now();
        return okString("保存成功", String.valueOf(entry.id));
    }

    /** The user's history grouped by day, newest first: timePeriod and materialDateList per day. */
    private JsonObject historyList(Map<String, String> p) {
        User user = requireUser(p);
        List<History> sorted = new ArrayList<>(user.history);
        Collections.sort(sorted, new Comparator<History>() {
            @Override
            public int compare(History a, History b) {
                int byTime = b.time.compareTo(a.time);
                return byTime != 0 ? byTime : Integer.compare(b.id, a.id);
            }
        });
        JsonArray days = new JsonArray();
        JsonObject day = null;
        String current = null;
        for (History h : sorted) {
            String period = h.time.format(DAY);
            if (!period.equals(current)) {
                current = period;
                day = new JsonObject();
                day.addProperty("timePeriod", period);
                day.add("materialDateList", new JsonArray());
                days.add(day);
            }
            Material m = materials.get(h.materialId);
            JsonObject o = new JsonObject();
            o.addProperty("materialHistoryId", String.valueOf(h.id));
            o.addProperty("materialId", String.valueOf(m.id));
            o.addProperty("materialName", m.seed.name);
            o.addProperty("materialCover", url("files/cover/material-" + m.id + ".png"));
            o.addProperty("materialContent", url("files/video/" + m.id + ".mp4"));
            o.addProperty("timePeriod", period);
            o.addProperty("playTime", h.playTime);
            o.addProperty("totalPlayTime", duration(m));
            o.addProperty("localState", 0);
            day.getAsJsonArray("materialDateList").add(o);
        }
        return list("查询成功", days);
    }

    /** Deletes the entries named in materialHistoryId (comma-separated). */
    private JsonObject deleteHistory(Map<String, String> p) {
        User user = requireUser(p);
        String ids = param(p, "materialHistoryId");
        if (ids.isEmpty()) {
            throw new Fail("400", "请选择要删除的记录");
        }
        Set<Integer> wanted = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(toInt(id.trim(), "materialHistoryId"));
        }
        int removed = 0;
        for (Iterator<History> it = user.history.iterator(); it.hasNext(); ) {
            if (wanted.contains(it.next().id)) {
                it.remove();
                removed++;
            }
        }
        if (removed == 0) {
            throw new Fail("400", "记录不存在");
        }
        return okString("删除成功", String.valueOf(removed));
    }

    /**
     * Translates content with the seed's word list: language "1" into Chinese, otherwise into
     * English. The longest known phrase is taken first; what the list does not know is kept.
     */
    private JsonObject translate(Map<String, String> p) {
        String text = param(p, "content");
        boolean toChinese = "1".equals(param(p, "language"));
        Map<String, String> words = new HashMap<>();
        int longest = 0;
        for (Map.Entry<String, String> e : seed.words.entrySet()) {
            String from = toChinese ? e.getKey() : e.getValue();
            words.put(from, toChinese ? e.getValue() : e.getKey());
            longest = Math.max(longest, from.length());
        }
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int found = 0;
            for (int end = Math.min(text.length(), i + longest); end > i && found == 0; end--) {
                // an English phrase must end where its word ends
                if (words.containsKey(lower.substring(i, end))
                        && (!toChinese || end == text.length() || !Character.isLetter(text.charAt(end)))) {
                    found = end;
                }
            }
            if (found > 0) {
                if (!toChinese && out.length() > 0 && Character.isLetter(out.charAt(out.length() - 1))) {
                    out.append(' ');
                }
                out.append(words.get(lower.substring(i, found)));
                i = found;
                continue;
            }
            int end = i + 1;
            while (toChinese && Character.isLetter(text.charAt(i)) && end < text.length() && Character.isLetter(text.charAt(end))) {
                end++;
            }
            if (!(toChinese && Character.isWhitespace(text.charAt(i)))) {
                out.append(text, i, end);
            }
            i = end;
        }
        return okString("翻译成功", out.toString());
    }

    private JsonObject bankList(Map<String, String> p) {
        User user = optionalUser(p);
        String appCode = appCode(p);
        JsonArray list = new JsonArray();
        for (Bank bank : banks) {
            if (bank.seed.appCodes.contains(appCode)) {
                JsonObject o = new JsonObject();
                o.addProperty("repoId", bank.seed.repoId);
                o.addProperty("repoName", bank.seed.repoName);
                o.addProperty("repoCode", bank.seed.repoCode);
                o.addProperty("repoAmount", bank.questions.size());
                o.addProperty("doneAmount", doneIn(user, bank));
                list.add(o);
            }
        }
        return list("查询成功", list);
    }

    private JsonObject homeTop(Map<String, String> p) {
        User user = optionalUser(p);
        JsonObject d = new JsonObject();
        d.addProperty("favoriteCount", user == null ? 0 : user.favorites.size());
        d.addProperty("wrongCount", user == null ? 0 : user.errors.size());
        d.addProperty("examCount", user == null ? 0 : user.exams.size());
        d.addProperty("examRank", user == null ? 0 : rankOf(user));
        return ok("查询成功", d);
    }

    private JsonObject subjectList(Map<String, String> p) {
        User user = optionalUser(p);
        Bank bank = bank(param(p, "repoId"));
        int pageSize = intParam(p, "pageSize", 20);
        int pageNum = intParam(p, "pageNum", 1);
        if (pageSize < 1 || pageNum < 1) {
            throw new Fail("400", "分页参数无效");
        }
        JsonArray page = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int i = from; i < bank.questions.size() && i < from + pageSize; i++) {
            page.add(questionJson(bank.questions.get(i), user));
        }
        return list("查询成功", page);
    }

    private JsonObject addSubjectRecord(Map<String, String> p) {
        User user = requireUser(p);
        Question q = question(p);
        user.done.add(q.id);
        return ok("记录成功", new JsonObject());
    }

    /** orderNum questions from the chosen banks (repoIds, comma-separated), taken in turn from each. */
    private JsonObject practiceList(Map<String, String> p) {
        User user = optionalUser(p);
        String ids = param(p, "repoIds");
        if (ids.isEmpty()) {
            throw new Fail("400", "请选择题库");
        }
        List<Bank> chosen = new ArrayList<>();
        for (String id : ids.split(",")) {
            Bank bank = bank(id.trim());
            if (!chosen.contains(bank)) {
                chosen.add(bank);
            }
        }
        int count = intParam(p, "orderNum", 10);
        if (count < 1) {
            throw new Fail("400", "题目数量无效");
        }
        JsonArray list = new JsonArray();
        for (int round = 0; list.size() < count; round++) {
            boolean any = false;
            for (Bank bank : chosen) {
                if (round < bank.questions.size() && list.size() < count) {
                    list.add(questionJson(bank.questions.get(round), user));
                    any = true;
                }
            }
            if (!any) {
                break;
            }
        }
        return list("查询成功", list);
    }

    /** The mock-exam paper: one section per examPaper entry, each the first count questions of its bank. */
    private JsonObject simulateExam(Map<String, String> p) {
        User user = optionalUser(p);
        String appCode = appCode(p);
        JsonArray sections = new JsonArray();
        for (Seed.PaperPart part : seed.examPaper) {
            Bank bank = bank(part.repoId);
            if (!bank.seed.appCodes.contains(appCode)) {
                continue;
            }
            JsonObject section = new JsonObject();
            section.addProperty("repoId", bank.seed.repoId);
            section.addProperty("repoName", bank.seed.repoName);
            section.addProperty("repoCode", bank.seed.repoCode);
            JsonArray infos = new JsonArray();
            for (int i = 0; i < part.count && i < bank.questions.size(); i++) {
                infos.add(questionJson(bank.questions.get(i), user));
            }
            section.addProperty("repoAmount", infos.size());
            section.add("questionInfoList", infos);
            sections.add(section);
        }
        return list("查询成功", sections);
    }

    private JsonObject addCollect(Map<String, String> p) {
        User user = requireUser(p);
        Question q = question(p);
        boolean added = user.favorites.add(q.id);
        return counts(added ? "收藏成功" : "已在收藏中", user);
    }

    private JsonObject delCollect(Map<String, String> p) {
        User user = requireUser(p);
        Question q = question(p);
        boolean removed = user.favorites.remove(q.id);
        return counts(removed ? "取消收藏成功" : "该题未收藏", user);
    }

    private JsonObject collectList(Map<String, String> p) {
        User user = requireUser(p);
        return list("查询成功", questionList(user.favorites, user));
    }

    private JsonObject addError(Map<String, String> p) {
        User user = requireUser(p);
        Question q = question(p);
        boolean added = user.errors.add(q.id);
        return counts(added ? "已加入错题本" : "已在错题本中", user);
    }

    private JsonObject delError(Map<String, String> p) {
        User user = requireUser(p);
        Question q = question(p);
        boolean removed = user.errors.remove(q.id);
        return counts(removed ? "已移出错题本" : "该题不在错题本中", user);
    }

    private JsonObject errorList(Map<String, String> p) {
        User user = requireUser(p);
        return list("查询成功", questionList(user.errors, user));
    }

    private JsonObject addExamScore(Map<String, String> p) {
        User user = requireUser(p);
        String text = param(p, "score");
        int score = toInt(text, "score");
        if (score < 0 || score > 100) {
            throw new Fail("400", "成绩无效：" + text);
        }
        Exam exam = new Exam();
        exam.score = score;
        exam.time = LocalDateTime.now();
        user.exams.add(exam);
        return counts("成绩已保存", user);
    }

    /** The app code's users with an exam score, best first. */
    private JsonObject rankList(String appCode) {
        JsonArray list = new JsonArray();
        int rank = 1;
        for (Object[] entry : ranking(appCode)) {
            User user = (User) entry[0];
            JsonObject o = new JsonObject();
            o.addProperty("rank", String.valueOf(rank++));
            o.addProperty("userName", displayName(user));
            o.addProperty("score", String.valueOf(entry[1]));
            list.add(o);
        }
        return list("查询成功", list);
    }

    private JsonObject verifyCode(Map<String, String> p) {
        String phone = param(p, "phone");
        checkPhone(phone);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        verifyCodes.put(phone, code);
        System.out.println("verify code for " + phone + ": " + code);
        return okString("验证码已发送", null);
    }

    private JsonObject registerCall(Map<String, String> p) {
        String appCode = appCode(p);
        String phone = param(p, "phonenumber");
        String password = param(p, "password");
        String again = param(p, "repassword");
        checkPhone(phone);
        checkPassword(password);
        if (!again.isEmpty() && !again.equals(password)) {
            throw new Fail("400", "两次输入的密码不一致");
        }
        if (findUser(appCode, phone) != null) {
            throw new Fail("400", "该手机号已注册");
        }
        User user = register(appCode, phone, password);
        return loginAnswer("注册成功", user);
    }

    private JsonObject login(Map<String, String> p) {
        String appCode = appCode(p);
        String phone = param(p, "phonenumber");
        String password = param(p, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            throw new Fail("400", "请输入手机号和密码");
        }
        User user = findUser(appCode, phone);
        if (user == null) {
            throw new Fail("400", "该手机号未注册");
        }
        if (!user.password.equals(password)) {
            throw new Fail("400", "密码错误");
        }
        return loginAnswer("登录成功", user);
    }

    /** WeChat login: the authorization code names the WeChat account; a new one is registered. */
    private JsonObject wxLogin(Map<String, String> p) {
        String code = param(p, "code");
        if (code.isEmpty()) {
            throw new Fail("400", "缺少微信授权码");
        }
        String appCode = appCode(p);
        // With WeChat, the openid comes from exchanging the one-use authorization code at WeChat's
        // server. Here it is a SHA-256 hash of the code itself, so sending the same code again,
        // for the same app code, reaches the same account for as long as it exists.
        String openId = "wx-" + hex(digest("SHA-256", code)).substring(0, 24);
        User user = null;
        for (User u : users) {
            if (openId.equals(u.wxOpenId) && u.appCode.equals(appCode)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.appCode = appCode;
            user.phone = "";
            user.password = "";
            user.wxOpenId = openId;
            user.userName = "微信用户" + openId.substring(3, 7);
            users.add(user);
        }
        return loginAnswer("登录成功", user);
    }

    private JsonObject changePassword(Map<String, String> p) {
        String phone = param(p, "phone");
        String password = param(p, "password");
        String again = param(p, "rePassword");
        String code = param(p, "code");
        if (phone.isEmpty() || password.isEmpty() || code.isEmpty()) {
            throw new Fail("400", "必填项不能为空");
        }
        if (!code.equals(verifyCodes.get(phone))) {
            throw new Fail("400", "验证码错误");
        }
        if (!again.isEmpty() && !again.equals(password)) {
            throw new Fail("400", "两次输入的密码不一致");
        }
        checkPassword(password);
        List<User> matched = new ArrayList<>();
        for (User u : users) {
            if (phone.equals(u.phone)) {
                matched.add(u);
            }
        }
        if (matched.isEmpty()) {
            throw new Fail("400", "该手机号未注册");
        }
        verifyCodes.remove(phone);
        for (User u : matched) {
            u.password = password;
            dropTokens(u);
        }
        return ok("修改密码成功", new JsonObject());
    }

    private JsonObject cancelAccount(Map<String, String> p) {
        User user = requireUser(p);
        users.remove(user);
        dropTokens(user);
        return ok("账号已注销", new JsonObject());
    }

    private JsonObject feedbackCall(Map<String, String> p) {
        optionalUser(p);
        String content = param(p, "content");
        if (content.isEmpty()) {
            throw new Fail("400", "反馈内容不能为空");
        }
        feedback.add(content);
        return ok("提交成功，感谢您的反馈", new JsonObject());
    }

    private JsonObject contact() {
        JsonObject d = new JsonObject();
        d.addProperty("wxQr", url(seed.contactQr));
        return ok("查询成功", d);
    }

    private JsonObject plans() {
        JsonArray list = new JsonArray();
        for (Seed.Plan plan : seed.plans) {
            JsonObject o = new JsonObject();
            o.addProperty("planId", plan.planId);
            o.addProperty("planName", plan.planName);
            o.addProperty("actualPrice", plan.actualPrice);
            o.addProperty("proposedPrice", plan.proposedPrice);
            o.addProperty("planDescription", plan.planDescription);
            list.add(o);
        }
        return list("查询成功", list);
    }

    private JsonObject benefits() {
        JsonArray list = new JsonArray();
        for (String content : seed.benefits) {
            JsonObject o = new JsonObject();
            o.addProperty("content", content);
            list.add(o);
        }
        return list("查询成功", list);
    }

    /** A WeChat order for the plan: created, signed and left unpaid. */
    private JsonObject payWx(Map<String, String> p) {
        User user = requireUser(p);
        Seed.Plan plan = plan(p);
        String orderNo = newOrder(user, "wx", plan);
        String appid = seed.wxPay.get("appid");
        String partnerid = seed.wxPay.get("partnerid");
        // A real WeChat prepayid is issued by WeChat's unified-order call. Here it is made locally
        // from the order number, so WeChat holds no such order.
        String prepayid = "wx" + orderNo;
        String noncestr = hex(digest("MD5", orderNo + random.nextLong()));
        String timestamp = String.valueOf(java.time.Instant.now().getEpochSecond());
        String signed = "appid=" + appid + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid=" + partnerid
                + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=" + seed.wxPay.get("key");
        JsonObject d = new JsonObject();
        d.addProperty("appid", appid);
        d.addProperty("partnerid", partnerid);
        d.addProperty("prepayid", prepayid);
        d.addProperty("noncestr", noncestr);
        d.addProperty("timestamp", timestamp);
        d.addProperty("sign", hex(digest("MD5", signed)).toUpperCase(Locale.ROOT));
        return ok("下单成功", d);
    }

    /** An Alipay order for the plan: the signed order string, left unpaid. */
    private JsonObject payAli(Map<String, String> p) {
        User user = requireUser(p);
        Seed.Plan plan = plan(p);
        String orderNo = newOrder(user, "ali", plan);
        String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + plan.actualPrice
                + "\",\"subject\":\"" + plan.planName + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("app_id", seed.aliPay.get("appId"));
        fields.put("biz_content", biz);
        fields.put("charset", "utf-8");
        fields.put("method", "alipay.trade.app.pay");
        fields.put("sign_type", "RSA2");
        fields.put("timestamp", LocalDateTime.now().format(TIME));
        fields.put("version", "1.0");
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
        }
        // sign_type says RSA2, which for Alipay is an RSA signature over SHA-256 made with the
        // merchant's private key. This sign is only the Base64 SHA-256 digest of the joined fields
        // and uses no key at all.
        fields.put("sign", Base64.getEncoder().encodeToString(digest("SHA-256", content.toString())));
        StringBuilder payBody = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            payBody.append(payBody.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(encode(field.getValue()));
        }
        JsonObject d = new JsonObject();
        d.addProperty("payBody", payBody.toString());
        return ok("下单成功", d);
    }

    synchronized String createUser(String appCode, String phone, String password) {
        if (appCode == null || appCode.isEmpty()) {
            appCode = DEFAULT_APP;
        }
        try {
            checkPhone(phone);
            checkPassword(password);
        } catch (Fail f) {
            throw new IllegalArgumentException(f.getMessage());
        }
        User user = findUser(appCode, phone);
        if (user == null) {
            user = register(appCode, phone, password);
        } else if (!user.password.equals(password)) {
            throw new IllegalArgumentException(phone + " is registered with another password");
        }
        return newToken(user);
    }

    synchronized void makeVip(String token) {
        userForTest(token).vipUntil = LocalDate.now().plusDays(365);
    }

    synchronized void setAppVersion(int versionCode, String versionName, String updateSwitch) {
        this.appVersionCode = versionCode;
        this.appVersionName = versionName;
        this.updateSwitch = updateSwitch;
    }

    synchronized void setPaySwitch(String paySwitch) {
        this.paySwitch = paySwitch;
    }

    synchronized void setAdvertisingSwitch(String advertisingSwitch) {
        this.advertisingSwitch = advertisingSwitch;
    }

    synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    synchronized String verifyCode(String phone) {
        return verifyCodes.get(phone);
    }

    synchronized List<String> installs() {
        return new ArrayList<>(installs.values());
    }

    synchronized int errorCount(String token) {
        return userForTest(token).errors.size();
    }

    synchronized int favoriteCount(String token) {
        return userForTest(token).favorites.size();
    }

    synchronized List<Integer> examScores(String token) {
        List<Integer> scores = new ArrayList<>();
        for (Exam exam : userForTest(token).exams) {
            scores.add(exam.score);
        }
        return scores;
    }

    synchronized int historyCount(String token) {
        return userForTest(token).history.size();
    }

    synchronized int orderCount(String token) {
        return userForTest(token).orders.size();
    }

    private User userForTest(String token) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw new IllegalArgumentException("unknown token: " + token);
        }
        return user;
    }

    private User register(String appCode, String phone, String password) {
        User user = new User();
        user.id = nextUserId++;
        user.appCode = appCode;
        user.phone = phone;
        user.password = password;
        user.userName = "用户" + phone.substring(phone.length() - 4);
        users.add(user);
        return user;
    }

    private User findUser(String appCode, String phone) {
        for (User u : users) {
            if (u.appCode.equals(appCode) && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private String newToken(User user) {
        String token = hex(digest("SHA-256", user.id + ":" + random.nextLong() + ":" + random.nextLong())).substring(0, 32);
        tokens.put(token, user);
        return token;
    }

    private void dropTokens(User user) {
        for (Iterator<User> it = tokens.values().iterator(); it.hasNext(); ) {
            if (it.next() == user) {
                it.remove();
            }
        }
    }

    private String token(Map<String, String> p) {
        return param(p, "app_sso_token");
    }

    /** The token's user; "205" when the token is missing or unknown. */
    private User requireUser(Map<String, String> p) {
        String token = token(p);
        if (token.isEmpty()) {
            throw new Fail("205", "请先登录");
        }
        User user = tokens.get(token);
        if (user == null) {
            throw new Fail("205", "登录已失效，请重新登录");
        }
        return user;
    }

    /** null without a token; "205" for an unknown one. */
    private User optionalUser(Map<String, String> p) {
        return token(p).isEmpty() ? null : requireUser(p);
    }

    private JsonObject userJson(User user) {
        boolean vip = user.vipUntil != null && !user.vipUntil.isBefore(LocalDate.now());
        JsonObject d = new JsonObject();
        d.addProperty("phonenumber", user.phone);
        d.addProperty("userName", user.userName);
        d.addProperty("memberFlag", vip ? 1 : 0);
        d.addProperty("memberType", vip ? "1" : "0");
        d.addProperty("vipExpirationTime", user.vipUntil == null ? "" : user.vipUntil.format(DAY));
        return d;
    }

    /** Login and registration answers: the profile plus a new token in data.token. */
    private JsonObject loginAnswer(String msg, User user) {
        JsonObject d = userJson(user);
        d.addProperty("token", newToken(user));
        return ok(msg, d);
    }

    private static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("400", "请输入正确的手机号");
        }
    }

    private static void checkPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 20) {
            throw new Fail("400", "密码长度应为6-20位");
        }
    }

    private String displayName(User user) {
        if (user.userName != null && !user.userName.isEmpty()) {
            return user.userName;
        }
        return user.phone.length() == 11 ? user.phone.substring(0, 3) + "****" + user.phone.substring(7) : "用户";
    }

    /** [user, best score, its time] of the app code's users, best first; on a tie the earlier best first. */
    private List<Object[]> ranking(String appCode) {
        List<Object[]> entries = new ArrayList<>();
        for (User user : users) {
            if (!user.appCode.equals(appCode)) {
                continue;
            }
            Exam best = null;
            for (Exam exam : user.exams) {
                if (best == null || exam.score > best.score) {
                    best = exam;
                }
            }
            if (best != null) {
                entries.add(new Object[]{user, best.score, best.time});
            }
        }
        Collections.sort(entries, new Comparator<Object[]>() {
            @Override
            public int compare(Object[] a, Object[] b) {
                int byScore = Integer.compare((Integer) b[1], (Integer) a[1]);
                return byScore != 0 ? byScore : ((LocalDateTime) a[2]).compareTo((LocalDateTime) b[2]);
            }
        });
        return entries;
    }

    /** 1-based place in the overall ranking of the user's app code, 0 without an exam. */
    private int rankOf(User user) {
        List<Object[]> entries = ranking(user.appCode);
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i)[0] == user) {
                return i + 1;
            }
        }
        return 0;
    }

    private JsonObject counts(String msg, User user) {
        JsonObject d = new JsonObject();
        d.addProperty("favoriteCount", user.favorites.size());
        d.addProperty("wrongCount", user.errors.size());
        d.addProperty("examCount", user.exams.size());
        d.addProperty("examRank", rankOf(user));
        return ok(msg, d);
    }

    private Bank bank(String repoId) {
        for (Bank bank : banks) {
            if (bank.seed.repoId.equals(repoId)) {
                return bank;
            }
        }
        throw new Fail("400", "题库不存在：" + repoId);
    }

    private Question question(Map<String, String> p) {
        Question q = questions.get(toInt(param(p, "questionId"), "questionId"));
        if (q == null) {
            throw new Fail("400", "题目不存在：" + param(p, "questionId"));
        }
        return q;
    }

    private int doneIn(User user, Bank bank) {
        if (user == null) {
            return 0;
        }
        int done = 0;
        for (Question q : bank.questions) {
            if (user.done.contains(q.id)) {
                done++;
            }
        }
        return done;
    }

    private JsonArray questionList(Set<Integer> ids, User user) {
        JsonArray list = new JsonArray();
        for (Integer id : ids) {
            list.add(questionJson(questions.get(id), user));
        }
        return list;
    }

    /** A question with its options (A, B, ...): isRight, content and the analysis on each. */
    private JsonObject questionJson(Question q, User user) {
        Seed.Bank b = q.bank.seed;
        JsonObject o = new JsonObject();
        o.addProperty("questionId", q.id);
        o.addProperty("questionOrder", q.order);
        o.addProperty("questionTitle", q.seed.title);
        String subject = q.seed.subject != null ? q.seed.subject : b.subject;
        o.addProperty("questionSubject", subject == null ? "" : subject);
        o.addProperty("questionType", q.seed.options.size() > 1 ? "选择" : ("English_b06".equals(b.repoCode) ? "作文" : "翻译"));
        o.addProperty("questionScore", b.score);
        o.addProperty("questionLocationState", 0);
        o.addProperty("isFavorite", user != null && user.favorites.contains(q.id) ? 1 : 0);
        o.addProperty("repoId", b.repoId);
        o.addProperty("repoName", b.repoName);
        o.addProperty("repoCode", b.repoCode);
        JsonArray answers = new JsonArray();
        for (int i = 0; i < q.seed.options.size(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("answerTitle", String.valueOf((char) ('A' + i)));
            a.addProperty("answerContent", q.seed.options.get(i));
            a.addProperty("isRight", i == q.seed.right ? 1 : 0);
            a.addProperty("answerAnalysis", q.seed.analysis);
            answers.add(a);
        }
        o.add("answerList", answers);
        return o;
    }

    private Scene findScene(String appCode, String abbreviation) {
        Scene other = null;
        for (Scene scene : scenes) {
            if (scene.seed.scenesAbbreviation.equals(abbreviation)) {
                if (scene.seed.appCode.equals(appCode)) {
                    return scene;
                }
                other = scene;
            }
        }
        return other;
    }

    private Material material(Map<String, String> p) {
        Material m = materials.get(toInt(param(p, "materialId"), "materialId"));
        if (m == null) {
            throw new Fail("400", "视频不存在：" + param(p, "materialId"));
        }
        return m;
    }

    private JsonObject sceneJson(Scene scene) {
        String abbr = scene.seed.scenesAbbreviation;
        int plays = 0;
        for (Material m : scene.materials) {
            plays += m.plays;
        }
        JsonObject o = new JsonObject();
        o.addProperty("scenesId", scene.id);
        o.addProperty("scenesName", scene.seed.scenesName);
        o.addProperty("scenesAbbreviation", abbr);
        o.addProperty("appCode", scene.seed.appCode);
        o.addProperty("scenesLearns", scene.seed.learns + plays);
        o.addProperty("scenesIcon", url("files/cover/scene-" + abbr + ".png"));
        o.addProperty("materialCover", url("files/cover/scene-" + abbr + ".png"));
        o.addProperty("coursewareCover", url("files/courseware/" + abbr + "-cover.png"));
        o.addProperty("scenesCourseware", url("files/courseware/" + (scene.seed.courseware == null ? abbr + ".pdf" : scene.seed.courseware)));
        return o;
    }

    private JsonObject materialJson(Material m) {
        JsonObject o = sceneJson(m.scene);
        o.addProperty("materialId", m.id);
        o.addProperty("materialName", m.seed.name);
        o.addProperty("materialCover", url("files/cover/material-" + m.id + ".png"));
        o.addProperty("materialContent", url("files/video/" + m.id + ".mp4"));
        o.addProperty("materialType", "video");
        o.addProperty("materialDescription", m.scene.seed.scenesName + " · " + m.seed.name);
        o.addProperty("materialLearns", String.valueOf(m.seed.learns + m.plays));
        o.addProperty("materialClickVolume", String.valueOf(m.plays));
        o.addProperty("videoTime", duration(m));
        return o;
    }

    private static String duration(Material m) {
        return String.format(Locale.ROOT, "%02d:00", 8 + m.id % 7);
    }

    private Seed.Plan plan(Map<String, String> p) {
        int planId = toInt(param(p, "planId"), "planId");
        for (Seed.Plan plan : seed.plans) {
            if (plan.planId == planId) {
                return plan;
            }
        }
        throw new Fail("400", "套餐不存在：" + planId);
    }

    private String newOrder(User user, String channel, Seed.Plan plan) {
        String orderNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format(Locale.ROOT, "%06d", nextOrderId++);
        user.orders.add(channel + ":" + plan.planId + ":" + orderNo + ":unpaid");
        return orderNo;
    }

    private String url(String path) {
        return baseUrl + path;
    }

    private String appCode(Map<String, String> p) {
        String appCode = param(p, "appCode");
        return appCode.isEmpty() ? DEFAULT_APP : appCode;
    }

    /** The value of the key, trimmed; "" if it is missing. */
    private static String param(Map<String, String> p, String key) {
        String value = p.get(key);
        return value == null ? "" : value.trim();
    }

    private static int intParam(Map<String, String> p, String key, int fallback) {
        String value = param(p, key);
        return value.isEmpty() ? fallback : toInt(value, key);
    }

    private static int toInt(String value, String name) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail("400", "参数无效：" + name + "=" + value);
        }
    }

    private static byte[] digest(String algorithm, String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format(Locale.ROOT, "%02x", b));
        }
        return s.toString();
    }

    private static String encode(String text) {
        try {
            return java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static JsonObject ok(String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    static JsonObject okString(String msg, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", msg);
        o.addProperty("data", data);
        return o;
    }

    /** A list answer: the same list in data and rows. */
    static JsonObject list(String msg, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", msg);
        o.add("data", items);
        o.add("rows", items);
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}
