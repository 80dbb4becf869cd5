/*
 * Stands in for the app's API server (production base https://api.pedometer.example), which can't
 * be had here. A small HTTP server on this machine that answers every endpoint of
 * app.network.StepApiService and of the weather service: it keeps what the app sends (devices and
 * sign-ins, FCM tokens, feedback, likes, follows, reports, achievements, uploads) and answers from
 * what it holds; the content lists come from stubs/apiserver/content.json, read at start, and each of
 * their pictures (the .png files under {server}/files/) is one plain placeholder, as is each of their
 * Lottie animations (the .json files there, the workout's moves and the motion guides).
 * Start: `apiserver.ApiServerKt [port] [content.json]`, then point the app at it with
 * -Dstepcounter.api.url=http://127.0.0.1:PORT
 */
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.LocalDate
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import javax.imageio.ImageIO

/** A refused request: answered with [code] (the app's own codes: -5 token, -1 other) and [msg]. */
class ApiError(val code: Int, msg: String) : Exception(msg)

/** One request as a route sees it: the signed-in user (null on sign-in) and the JSON body. */
class Call(val user: Long?, val body: JsonObject, val base: JsonObject) {
    fun int(key: String, default: Int = 0): Int = body.get(key)?.takeUnless { it.isJsonNull }?.asInt ?: default
    fun long(key: String): Long = body.get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
    fun str(key: String): String? = body.get(key)?.takeUnless { it.isJsonNull }?.asString
    fun strings(key: String): List<String> = body.getAsJsonArray(key)?.map { it.asString } ?: emptyList()
    fun userId(): Long = user ?: throw ApiError(-5, "token required")
}

class ApiServer(private val content: JsonObject, port: Int = 0) {

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = Gson()
    private val nextUserId = AtomicLong(1000)

    // What the app has sent, kept for as long as the server runs.
    private val users = HashMap<Long, JsonObject>()
    private val deviceUsers = HashMap<String, Long>()
    private val accountUsers = HashMap<String, Long>()
    private val tokens = HashMap<String, Long>()
    private val received = HashMap<String, MutableList<JsonObject>>()
    private val likes = HashMap<Long, LinkedHashSet<String>>()
    private val follows = HashMap<Long, LinkedHashMap<String, Long>>()
    private val blocked = HashMap<Long, LinkedHashSet<String>>()
    private val achieves = HashMap<Long, JsonObject>()
    private val activeDays = HashMap<Long, TreeSet<LocalDate>>()
    private val dailyLevels = HashMap<Long, HashMap<LocalDate, Int>>()
    private val uploadTokens = HashMap<String, Long>()
    private val uploads = HashMap<String, ByteArray>()
    private val placeholder: ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 4) for (y in 0 until 3) image.setRGB(x, y, 0xCFD8DC)
        ImageIO.write(image, "png", out)
    }.toByteArray()
    private val placeholderAnimation: ByteArray = ("""{"v":"5.7.4","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"move","ddd":0,"assets":[],""" +
        """"layers":[{"ddd":0,"ind":1,"ty":1,"nm":"move placeholder","sr":1,"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},""" +
        """"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[50,50,0]},"s":{"a":0,"k":[100,100,100]}},"ao":0,"sw":100,"sh":100,""" +
        """"sc":"#4DB6AC","ip":0,"op":30,"st":0,"bm":0}]}""").toByteArray()

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    private val routes: Map<String, (Call) -> JsonElement?> = mapOf(
        "/api/initApp" to ::initApp,
        "/accountApi/thirdLogin" to ::thirdLogin,
        "/api/user/logout" to ::deleteAccount,
        "/api/user/saveWeight" to { c -> user(c.userId()).addProperty("weight_target", c.body.get("weight_target")?.asFloat ?: 0f); null },
        "/api/user/fcmToken" to { c -> keep("fcmToken", c); obj("user_id" to c.userId().toString()) },
        "/api/user/updateAfInfo" to { c -> keep("afInfo", c); null },
        "/api/user/getClientPushStrategy" to { obj("list" to list("push_strategy")) },
        "/api/content/getConfig" to { obj("app_conf" to content.get("app_conf")) },
        "/api/content/quoteOfDay" to { quoteOfDay() },
        "/api/content/imageResourceList" to { c -> obj("img_list" to list("images").filterBy("type", c.int("type", 1))) },
        "/api/file/token" to ::fileToken,
        "/api/achieve/report" to ::reportAchieve,
        "/api/achieve/getAchieve" to ::getAchieve,
        "/api/sys/getSportGuideList" to { c -> obj("list" to list("sport_guides").filterBy("type", c.int("type"))) },
        "/api/pay/getUserPower" to { c -> obj("user_power" to user(c.userId()).get("user_power")) },
        "/api/pay/queryPayGoods" to { obj("list" to list("pay_goods")) },
        "/interface/userFeedback" to { c -> keep("userFeedback", c); obj("content" to "success") },
        "/videoApi/video/feedback" to { c -> keep("videoFeedback", c); obj("result" to "success") },
        "/api/health/planCategoryList" to { obj("list" to list("plan_categories")) },
        "/api/health/sportPlanList" to { c ->
            val plans = list("plans").filterBy("category_id", c.long("category_id").toInt())
                .map { it.only("id", "img_url", "title", "sub_title", "people_count", "category_id", "pay_status", "upload_time") }
            obj("list" to plans.page(c.int("page", 1), c.int("size", 10)))
        },
        "/api/health/sportPlanDetail" to { c -> obj("plan_info" to find("plans", "id", c.long("plan_id"))) },
        "/api/health/sportCourseList" to { c ->
            val courses = list("courses").filterBy("type", c.int("type")).map { it.without("actions", "plan_list") }
            obj("list" to courses.page(c.int("page_no", 1), c.int("page_size", 10)))
        },
        "/api/health/actionList" to { c ->
            val course = find("courses", "id", c.long("course_id"))
            obj("list" to course.get("actions"), "plan_list" to course.get("plan_list"), "sport_course" to course.without("actions", "plan_list"))
        },
        "/api/health/getFitnessPlanList" to { c -> obj("list" to list("fitness_plans").filterBy("type", c.int("type"))) },
        "/api/health/getFitnessSoundList" to { content.get("fitness_sounds") },
        "/api/ask/getAsk" to ::getAsk,
        "/api/ask/latestAsk" to { obj("ask_info" to list("asks").lastOrNull()) },
        "/api/ask/askIdList" to { obj("list" to list("asks").map { it.only("id", "issue_num") }) },
        "/api/ask/articlesList" to { c ->
            val ids = c.body.getAsJsonArray("filter_list")?.map { it.asInt }?.toSet() ?: emptySet()
            obj("list" to list("health_articles").filter { it.get("id").asInt in ids }.map { it.without("content") })
        },
        "/api/ask/articlesListByPage" to { c -> obj("list" to list("health_articles").map { it.without("content") }.page(c.int("page_no", 1), 10)) },
        "/api/ask/articlesDetail" to { c -> obj("article" to find("health_articles", "id", c.long("id"))) },
        "/interface/articleList" to { c ->
            val types = c.body.getAsJsonArray("type_list")?.map { it.asInt }?.toSet() ?: emptySet()
            obj("list" to list("articles").filter { it.get("type").asInt in types }.map { it.without("content") })
        },
        "/interface/articleDetail" to { c -> obj("article" to find("articles", "id", c.long("id")).only("id", "type", "content", "update_time")) },
        "/interface/getNewVersion" to { c -> newVersion(c) },
        "/api/sys/recipeList" to { c ->
            val page = c.int("page_no", 1).coerceAtLeast(1)
            val recipes = list("recipes")
            obj("list" to recipes.page(page, 10), "next_page_no" to if (recipes.size > page * 10) page + 1 else page)
        },
        "/api/aiAnalyst/foodAnalysis" to ::foodAnalysis,
        "/videoApi/video/feedList" to ::videoFeed,
        "/videoApi/video/doLike" to { c ->
            val liked = likes.getOrPut(c.userId()) { LinkedHashSet() }
            val id = c.str("video_id") ?: throw ApiError(-1, "video_id required")
            if (c.int("cancel") == 1) liked.remove(id) else liked.add(id)
            null
        },
        "/videoApi/video/likeList" to { c ->
            val liked = likes[c.userId()] ?: emptySet<String>()
            val page = c.int("page_no", 1).coerceAtLeast(1)
            val videos = list("videos").filter { it.get("video_id").asString in liked }.map { video(c.userId(), it) }
            obj("list" to videos.page(page, 10), "next_page_no" to if (videos.size > page * 10) page + 1 else page)
        },
        "/videoApi/media/follow" to { c -> follows.getOrPut(c.userId()) { LinkedHashMap() }[mediaId(c)] = System.currentTimeMillis(); null },
        "/videoApi/media/unFollow" to { c -> follows[c.userId()]?.remove(mediaId(c)); null },
        "/videoApi/media/followList" to { c -> mediaPage(c, follows[c.userId()]?.keys ?: emptySet()) },
        "/videoApi/media/blackList" to { c -> mediaPage(c, blocked[c.userId()] ?: emptySet()) },
        "/videoApi/media/report" to { c -> keep("mediaReport", c); blocked.getOrPut(c.userId()) { LinkedHashSet() }.add(mediaId(c)); null },
        "/videoApi/media/mediaHome" to { c ->
            val id = mediaId(c)
            val videos = list("videos").filter { it.get("media_id").asString == id }
            val from = c.str("token")?.toIntOrNull() ?: 0
            val part = videos.drop(from).take(10)
            obj("token" to if (from + part.size < videos.size) (from + part.size).toString() else null,
                "list" to part.map { video(c.userId(), it) }, "media_info" to media(c.userId(), id))
        },
        "/newsApi/weather/current" to { c -> val w = weather(c); obj("current" to w.get("current"), "timezone" to w.get("timezone")) },
        "/newsApi/weather/detail" to { c -> obj("detail" to weather(c)) },
        "/newsApi/weather/location" to { c -> obj("city" to nearestCity(c).get("city")) },
    )

    fun start(): ApiServer {
        http.createContext("/") { ex -> ex.use { handle(it) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /**
     * The pay server's record of [userId]'s plan, as a verified purchase leaves it (only a run's own
     * call sets one): VIP on [itemId] until [expireSeconds], or no plan once that time is past.
     */
    fun setVip(userId: Long, itemId: String, expireSeconds: Long) = synchronized(this) {
        val left = (expireSeconds - System.currentTimeMillis() / 1000).coerceAtLeast(0)
        user(userId).add("user_power", obj("subscription_status" to if (left > 0) 1 else 0, "is_vip" to if (left > 0) 1 else 0,
            "vip_expire_time" to expireSeconds, "vip_left_second" to left, "life_time_flag" to 0, "item_id" to itemId))
    }

    /** Everything of one kind that the app has posted, in order (for a run to inspect). */
    fun received(kind: String): List<JsonObject> = synchronized(this) { received[kind]?.toList() ?: emptyList() }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (ex.requestMethod == "PUT" && path.startsWith("/upload/")) return upload(ex, path.removePrefix("/upload/"))
        if (ex.requestMethod == "GET" && path.startsWith("/upload/")) {
            val bytes = synchronized(this) { uploads[path.removePrefix("/upload/")] }
            return if (bytes == null) send(ex, 404, ByteArray(0)) else send(ex, 200, bytes)
        }
        // The content's pictures ({server}/files/*.png): none is held here, so each is a plain placeholder.
        if (ex.requestMethod == "GET" && path.startsWith("/files/") && path.endsWith(".png")) return send(ex, 200, placeholder)
        // Their Lottie animations ({server}/files/*.json): likewise one plain placeholder animation.
        if (ex.requestMethod == "GET" && path.startsWith("/files/") && path.endsWith(".json")) return send(ex, 200, placeholderAnimation)
        if (ex.requestMethod == "POST" && path == "/analytics/events") return events(ex)
        val route = routes[path] ?: return send(ex, 404, ByteArray(0))
        val reply = JsonObject()
        try {
            val base = checkSign(ex)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val token = ex.requestHeaders.getFirst("token")
            val data = synchronized(this) {
                val user = token?.let { tokens[it] }
                if (user == null && path != "/api/initApp") throw ApiError(-5, "token invalid")
                route(Call(user, body, base))
            }
            reply.addProperty("code", 0)
            reply.addProperty("message", "ok")
            reply.add("data", data ?: JsonNull.INSTANCE)
        } catch (e: ApiError) {
            reply.addProperty("code", e.code)
            reply.addProperty("message", e.message)
        } catch (e: RuntimeException) {
            return send(ex, 400, (e.message ?: "bad request").toByteArray())
        }
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // Content links name this server as {server}.
        send(ex, 200, gson.toJson(reply).replace("{server}", url).toByteArray(Charsets.UTF_8))
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray) {
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    /** The app signs base, nonce and timestamp with its key (see HeaderInterceptor); others are refused. */
    private fun checkSign(ex: HttpExchange): JsonObject {
        val h = ex.requestHeaders
        val base = h.getFirst("base") ?: throw ApiError(-1, "base header required")
        val text = "base=$base&nonce=${h.getFirst("nonce")}&timestamp=${h.getFirst("timestamp")}&key=$SIGN_KEY"
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
        if (sign != h.getFirst("sign")) throw ApiError(-1, "bad sign")
        return JsonParser.parseString(base).asJsonObject
    }

    // ---- users ----

    private fun initApp(c: Call): JsonElement {
        val device = c.base.get("device_id")?.asString ?: throw ApiError(-1, "device_id required")
        // Type 0 signs in the device's guest (a new one once the guest has become an account);
        // a sign-in type renews the session of the account whose token comes with the request.
        if (c.int("type") != 0) return auth(c.user ?: throw ApiError(-5, "sign-in expired"))
        val id = deviceUsers[device]?.takeUnless { it in accountUsers.values }
            ?: newUser(0).also { deviceUsers[device] = it }
        return auth(id)
    }

    private fun thirdLogin(c: Call): JsonElement {
        val account = "${c.int("user_type")}:${c.str("account_id") ?: throw ApiError(-1, "account_id required")}"
        if (c.str("access_token").isNullOrEmpty()) throw ApiError(-1, "access_token required")
        val id = accountUsers.getOrPut(account) { c.userId() }
        val user = user(id)
        user.addProperty("account_type", c.int("user_type"))
        return auth(id)
    }

    /** Forgets the user: sessions, account link, device and what the user sent. */
    private fun deleteAccount(c: Call): JsonElement? {
        val id = c.userId()
        tokens.values.removeIf { it == id }
        accountUsers.values.removeIf { it == id }
        deviceUsers.values.removeIf { it == id }
        listOf(users, likes, follows, blocked, achieves, activeDays, dailyLevels).forEach { it.remove(id) }
        received.values.forEach { list -> list.removeIf { it.get("user_id")?.asLong == id } }
        return null
    }

    private fun newUser(type: Int): Long {
        val id = nextUserId.incrementAndGet()
        val now = System.currentTimeMillis() / 1000
        users[id] = obj(
            "user_id" to id, "account_type" to 0, "user_type" to type, "reg_time" to now, "last_time" to now, "is_new_user" to 1,
            "user_power" to obj("subscription_status" to 0, "is_vip" to 0, "vip_expire_time" to 0, "vip_left_second" to 0, "life_time_flag" to 0, "item_id" to "")
        )
        return id
    }

    private fun user(id: Long): JsonObject = users[id] ?: throw ApiError(-5, "no such user")

    private fun auth(id: Long): JsonElement {
        val token = UUID.randomUUID().toString()
        tokens[token] = id
        val user = user(id)
        val reply = obj("user" to user.without("user_power"), "token" to token, "user_power" to user.get("user_power"))
        user.addProperty("is_new_user", 0)
        user.addProperty("last_time", System.currentTimeMillis() / 1000)
        return reply
    }

    private fun keep(kind: String, c: Call) {
        val entry = c.body.deepCopy()
        entry.addProperty("user_id", c.userId())
        received.getOrPut(kind) { ArrayList() }.add(entry)
    }

    /**
     * One upload of the app's analytics engine (NetworkUtils.postCompressed): {"B8B8XMBzl": batch,
     * "events": [...]}, gzipped; its events are kept as "events", and {"code":0} accepts them.
     */
    private fun events(ex: HttpExchange) {
        val body = if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(ex.requestBody) else ex.requestBody
        val upload = JsonParser.parseString(body.readBytes().toString(Charsets.UTF_8)).asJsonObject
        synchronized(this) { received.getOrPut("events") { ArrayList() }.addAll(upload.getAsJsonArray("events").map { it.asJsonObject }) }
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        send(ex, 200, gson.toJson(obj("code" to 0)).toByteArray(Charsets.UTF_8))
    }

    // ---- achievements: the last report, plus the days on which the user was active ----

    private fun reportAchieve(c: Call): JsonElement? {
        val id = c.userId()
        val today = LocalDate.now()
        val report = c.body.deepCopy()
        achieves[id] = report
        activeDays.getOrPut(id) { TreeSet() }.add(today)
        val levels = dailyLevels.getOrPut(id) { HashMap() }
        levels[today] = maxOf(levels[today] ?: 0, c.int("daily_step_level"))
        keep("achieveReport", c)
        return null
    }

    private fun getAchieve(c: Call): JsonElement {
        val id = c.userId()
        val report = achieves[id] ?: JsonObject()
        val days = activeDays[id] ?: TreeSet()
        val today = LocalDate.now()
        var streak = 0
        var day = if (today in days) today else today.minusDays(1)
        while (day in days) { streak++; day = day.minusDays(1) }
        val levels = dailyLevels[id] ?: HashMap()
        val light = (1..(levels.values.maxOrNull() ?: 0)).map { level -> obj("level" to level, "count" to levels.values.count { it >= level }) }
        return obj("achieve" to obj(
            "level" to (report.get("level")?.asInt ?: 0),
            "level_rate" to (report.get("level_rate")?.asInt ?: 0),
            "daily_step_level" to (levels[today] ?: 0),
            "daily_step_rate" to if (today in days) (report.get("daily_step_rate")?.asInt ?: 0) else 0,
            "daily_step_light" to JsonArray().also { a -> light.forEach { a.add(it) } },
            "sign_level" to streak / 7,
            "sign_days" to streak,
            "active_days" to days.size,
            "today_active" to if (today in days) 1 else 0,
            "other_achieve" to (report.get("other_achieve") ?: JsonArray())
        ))
    }

    // ---- uploads (the cloud storage of photos) and food analysis ----

    private fun fileToken(c: Call): JsonElement {
        val user = c.userId()
        val token = UUID.randomUUID().toString()
        uploadTokens[token] = user
        val files = c.body.getAsJsonArray("list")?.map { it.asJsonObject } ?: emptyList()
        return obj(
            "bucket" to "uploads", "expire" to System.currentTimeMillis() / 1000 + 3600, "domain" to "$url/upload", "token" to token,
            "list" to files.map { f ->
                val path = "$user/${f.get("file_key").asString}/${f.get("name")?.asString ?: "file"}"
                obj("file_key" to f.get("file_key").asString, "exist" to if (path in uploads) 1 else 0, "path" to path)
            }
        )
    }

    private fun upload(ex: HttpExchange, path: String) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val bytes = ex.requestBody.readBytes()
        val ok = synchronized(this) {
            val user = uploadTokens[token]
            if (user != null && path.startsWith("$user/")) uploads[path] = bytes
            user != null
        }
        send(ex, if (ok) 200 else 403, ByteArray(0))
    }

    /**
     * Food recognition is an outside service that can't be had: this stand-in finds the foods of the
     * food table whose names appear as text in the uploaded photo (a JPEG comment, say), and sums
     * their nutrients.
     */
    private fun foodAnalysis(c: Call): JsonElement {
        val img = c.str("img") ?: throw ApiError(-1, "img required")
        val photo = uploads[img.substringAfter("/upload/", "")] ?: throw ApiError(-1, "image not uploaded")
        val name = photo.toString(Charsets.ISO_8859_1).lowercase()
        val foods = list("foods").filter { name.contains(it.get("food_name").asString.lowercase()) }
        fun sum(key: String) = foods.sumOf { it.get(key).asDouble }
        val protein = sum("food_protein"); val fat = sum("food_fat"); val carbs = sum("food_carbohydrate")
        val total = (protein + fat + carbs).takeIf { it > 0 } ?: 1.0
        fun ratio(v: Double) = Math.round(v * 1000 / total) / 10.0
        val items = foods.map { f ->
            val all = (f.get("food_protein").asDouble + f.get("food_fat").asDouble + f.get("food_carbohydrate").asDouble).takeIf { it > 0 } ?: 1.0
            f.only("food_name", "food_protein", "food_fat", "food_carbohydrate").also {
                it.addProperty("food_protein_ratio", Math.round(f.get("food_protein").asDouble * 1000 / all) / 10.0)
                it.addProperty("food_fat_ratio", Math.round(f.get("food_fat").asDouble * 1000 / all) / 10.0)
                it.addProperty("food_carbohydrate_ratio", Math.round(f.get("food_carbohydrate").asDouble * 1000 / all) / 10.0)
            }
        }
        keep("foodAnalysis", c)
        return obj("result" to obj(
            "food_list" to items, "food_calories" to sum("food_calories"),
            "food_protein" to protein, "food_protein_ratio" to ratio(protein),
            "food_fat" to fat, "food_fat_ratio" to ratio(fat),
            "food_carbohydrate" to carbs, "food_carbohydrate_ratio" to ratio(carbs)
        ))
    }

    // ---- content ----

    private fun quoteOfDay(): JsonElement {
        val quotes = list("quotes")
        if (quotes.isEmpty()) return obj("info" to null)
        val today = LocalDate.now()
        return obj("info" to obj("content" to quotes[today.dayOfYear % quotes.size].get("content"), "day" to today.toString()))
    }

    private fun getAsk(c: Call): JsonElement {
        val ask = list("asks").firstOrNull { it.get("id").asInt == c.int("id") }
        val reply = ask?.deepCopy()
        // next_flag 0 leaves out the links to the questions before and after; article_flag 1 adds
        // the text of the question's article.
        if (reply != null && c.int("next_flag", 1) == 0) {
            reply.add("next_id", JsonNull.INSTANCE)
            reply.add("pre_id", JsonNull.INSTANCE)
        }
        if (reply != null && c.int("article_flag") == 1) {
            reply.add("article_content", list("health_articles").firstOrNull { it.get("id") == ask.get("article_id") }?.get("content"))
        }
        return obj("ask_info" to reply)
    }

    private fun newVersion(c: Call): JsonElement {
        val latest = content.getAsJsonObject("version")
        val current = c.base.get("inner_version")?.asInt ?: 0
        val newer = latest.get("inner_version").asInt > current
        return obj("need_update" to if (newer) 1 else 0, "version" to if (newer) latest else null)
    }

    private fun videoFeed(c: Call): JsonElement {
        val user = c.userId()
        val category = c.body.get("category")?.takeUnless { it.isJsonNull }?.asInt
        val seen = c.strings("filter_list").toSet()
        val hidden = blocked[user] ?: emptySet<String>()
        val videos = list("videos").filter {
            (category == null || it.get("category").asInt == category) &&
                it.get("video_id").asString !in seen && it.get("media_id").asString !in hidden
        }
        val from = c.str("token")?.toIntOrNull() ?: 0
        val part = videos.drop(from).take(10)
        return obj("token" to if (from + part.size < videos.size) (from + part.size).toString() else null,
            "list" to part.map { video(user, it) })
    }

    private fun video(user: Long, v: JsonObject): JsonObject {
        val out = v.deepCopy()
        val liked = likes[user]?.contains(v.get("video_id").asString) == true
        val othersLikes = likes.entries.count { it.key != user && it.value.contains(v.get("video_id").asString) }
        out.addProperty("like_flag", if (liked) 1 else 0)
        out.addProperty("like_count", v.get("like_count").asInt + othersLikes + if (liked) 1 else 0)
        out.addProperty("follow_flag", if (follows[user]?.containsKey(v.get("media_id").asString) == true) 1 else 0)
        return out
    }

    private fun mediaId(c: Call): String = c.str("media_id") ?: throw ApiError(-1, "media_id required")

    private fun media(user: Long, id: String): JsonObject {
        val m = find("media", "media_id", id).deepCopy()
        val followedAt = follows[user]?.get(id)
        m.addProperty("follow_flag", if (followedAt != null) 1 else 0)
        m.addProperty("follow_time", followedAt ?: 0L)
        m.addProperty("black_flag", if (blocked[user]?.contains(id) == true) 1 else 0)
        return m
    }

    private fun mediaPage(c: Call, ids: Collection<String>): JsonElement {
        val page = c.int("page_no", 1).coerceAtLeast(1)
        val all = ids.reversed().map { media(c.userId(), it) }
        return obj("list" to all.page(page, 10), "next_page_no" to if (all.size > page * 10) page + 1 else page)
    }

    // ---- weather: the readings of the city nearest to the asked place ----

    private fun nearestCity(c: Call): JsonObject {
        val lat = c.body.get("lat")?.asDouble ?: throw ApiError(-1, "lat required")
        val lon = c.body.get("lon")?.asDouble ?: throw ApiError(-1, "lon required")
        return list("weather").minByOrNull {
            val city = it.getAsJsonObject("city")
            Math.pow(city.get("lat").asDouble - lat, 2.0) + Math.pow(city.get("lon").asDouble - lon, 2.0)
        } ?: throw ApiError(-1, "no weather data")
    }

    /** The city's readings in °F, stamped for now: the current hour onwards, then one a day from the city's tomorrow. */
    private fun weather(c: Call): JsonObject {
        val w = nearestCity(c).without("city")
        val now = System.currentTimeMillis() / 1000
        val hour = now - now % 3600
        val day = now - (now + w.get("timezone").asLong).mod(86400L)
        fun stamp(r: JsonElement, dt: Long) = r.asJsonObject.apply {
            addProperty("dt", dt)
            // content.json keeps the readings in °C; the service reports °F, which the app converts for °C users.
            getAsJsonObject("main").run { listOf("temp", "temp_min", "temp_max").forEach { addProperty(it, Math.round((get(it).asDouble * 9 / 5 + 32) * 10) / 10.0) } }
            add("sys", obj("sunrise" to day + 6 * 3600, "sunset" to day + 18 * 3600))
        }
        stamp(w.get("current"), now)
        w.getAsJsonArray("today_list").forEachIndexed { i, r -> stamp(r, hour + i * 3600L) }
        w.getAsJsonArray("next_list").forEachIndexed { i, r -> stamp(r, day + (i + 1) * 86400L + 12 * 3600) }
        return w
    }

    // ---- helpers ----

    private fun list(key: String): List<JsonObject> = content.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    private fun find(key: String, field: String, value: Any): JsonObject =
        content.getAsJsonArray(key)?.map { it.asJsonObject }?.firstOrNull { it.get(field)?.asString == value.toString() }
            ?: throw ApiError(-1, "$key $value not found")

    /** 0 (or a missing filter) keeps every item. */
    private fun List<JsonObject>.filterBy(field: String, value: Int): List<JsonObject> =
        if (value == 0) this else filter { it.get(field)?.asInt == value }

    private fun List<JsonObject>.page(page: Int, size: Int): List<JsonObject> =
        drop((page.coerceAtLeast(1) - 1) * size.coerceAtLeast(1)).take(size.coerceAtLeast(1))

    private fun JsonObject.only(vararg keys: String) = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it) } } }

    private fun JsonObject.without(vararg keys: String) = deepCopy().also { o -> keys.forEach { o.remove(it) } }

    private fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
        for ((k, v) in pairs) o.add(k, when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is List<*> -> JsonArray().also { a -> v.forEach { a.add(it as JsonElement) } }
            else -> gson.toJsonTree(v)
        })
    }

    companion object {
        /** The key the app signs its requests with (HeaderInterceptor). */
        const val SIGN_KEY = "YOUR_SIGN_KEY"

        fun load(file: File, port: Int = 0): ApiServer = ApiServer(JsonParser.parseString(file.readText()).asJsonObject, port)
    }
}

fun main(args: Array<String>) {
    val file = File(args.getOrNull(1) ?: "stubs/apiserver/content.json")
    val server = ApiServer.load(file, args.getOrNull(0)?.toInt() ?: 8080).start()
    println("API server at ${server.url}")
}
