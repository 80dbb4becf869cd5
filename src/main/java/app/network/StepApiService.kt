/*
 * Retrofit turns this interface into HTTP calls: each annotation gives the verb and a path
 * starting with "/", which Retrofit resolves against the host of the base URL, dropping any path
 * the base URL has, and the @Body object becomes the request body. Suspend methods returning
 * BaseResponse yield the decoded body directly, while Call-returning methods must be executed or
 * enqueued by the caller. /api/initApp and /interface/articleList are each declared in both forms,
 * and /api/content/imageResourceList is mapped twice with different request and response types.
 * uploadContent alone takes a full URL through @Url plus an Authorization header and sends a raw
 * RequestBody with PUT.
 */
package app.network

import com.draratia.network.entity.BaseResponse
import com.draratia.network.entity.req.PribeNiaReq
import com.draratia.network.entity.req.ArticlesDetailReq
import com.draratia.network.entity.req.ArticlesReq
import com.draratia.network.entity.req.FCMReq
import com.draratia.network.entity.req.FeedbackReq
import com.draratia.network.entity.req.FitnessPlanReq
import com.draratia.network.entity.req.FitnessSoundReq
import com.draratia.network.entity.req.GcsTokenReq
import com.draratia.network.entity.req.HealthArticlesReq
import com.draratia.network.entity.req.HealthFaqIdsReq
import com.draratia.network.entity.req.HealthFaqReq
import com.draratia.network.entity.req.ImageResourceListReq
import com.draratia.network.entity.req.ImgReq
import com.draratia.network.entity.req.InitReq
import com.draratia.network.entity.req.MotionGuideReq
import com.draratia.network.entity.req.PlanDetailReq
import com.draratia.network.entity.req.PlanListReq
import com.draratia.network.entity.req.RecipeReq
import com.draratia.network.entity.req.ReportAchieveReq
import com.draratia.network.entity.req.ThirdLoginReq
import com.draratia.network.entity.req.TrainCourseReq
import com.draratia.network.entity.req.TrainDetailReq
import com.draratia.network.entity.req.UpdateAfInfoReq
import com.draratia.network.entity.req.UserWeightReq
import com.draratia.network.entity.req.VideoFeedbackReq
import com.draratia.network.entity.req.VideoFollowReq
import com.draratia.network.entity.req.VideoLikeListReq
import com.draratia.network.entity.req.VideoLikeReq
import com.draratia.network.entity.req.VideoListReq
import com.draratia.network.entity.req.VideoMediaBlackListReq
import com.draratia.network.entity.req.VideoMediaFollowListReq
import com.draratia.network.entity.req.VideoMediaHomeReq
import com.draratia.network.entity.req.VideoReportReq
import com.draratia.network.entity.resp.AchieveResp
import com.draratia.network.entity.resp.PribeNiaResp
import com.draratia.network.entity.resp.AppConfResp
import com.draratia.network.entity.resp.ArticlesDetailResponse
import com.draratia.network.entity.resp.ArticlesResponse
import com.draratia.network.entity.resp.AuthResp
import com.draratia.network.entity.resp.CheckVersionResp
import com.draratia.network.entity.resp.FCMTokenResp
import com.draratia.network.entity.resp.FeedbackResp
import com.draratia.network.entity.resp.FitnessPlanListResp
import com.draratia.network.entity.resp.FitnessSoundResp
import com.draratia.network.entity.resp.GcsResp
import com.draratia.network.entity.resp.HealthFaqDetailArticleResponse
import com.draratia.network.entity.resp.HealthFaqIdsResp
import com.draratia.network.entity.resp.HealthFaqResp
import com.draratia.network.entity.resp.ImageResourceResp
import com.draratia.network.entity.resp.ImgResourcesResp
import com.draratia.network.entity.resp.MotionGuideListResp
import com.draratia.network.entity.resp.PlanCategoryResp
import com.draratia.network.entity.resp.PlanDetailResp
import com.draratia.network.entity.resp.PlanListResp
import com.draratia.network.entity.resp.PushPloyResp
import com.draratia.network.entity.resp.QueryPayGoodsResp
import com.draratia.network.entity.resp.QuoteOfDayResp
import com.draratia.network.entity.resp.RecipeResp
import com.draratia.network.entity.resp.TrainCourseResp
import com.draratia.network.entity.resp.TrainDetailResp
import com.draratia.network.entity.resp.UserPowerResp
import com.draratia.network.entity.resp.VideoFeedbackResp
import com.draratia.network.entity.resp.VideoLikeListResp
import com.draratia.network.entity.resp.VideoListResp
import com.draratia.network.entity.resp.VideoMediaBlackListResp
import com.draratia.network.entity.resp.VideoMediaFollowListResp
import com.draratia.network.entity.resp.VideoMediaHomeResp

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Endpoints for the step counter backend. Most calls are POST with the body from the @Body
 * parameter and return BaseResponse; suspend functions run in coroutines, while functions
 * returning Call are the call-object forms used outside coroutines.
 */
interface StepApiService {

    //fcm token
    @POST("/api/user/fcmToken")
    suspend fun reportFcmToken(@Body body: FCMReq):BaseResponse<FCMTokenResp>



    /**
     * 服务器配置
     */
    @POST("/api/content/getConfig")
    suspend fun getAppConfig(): BaseResponse<AppConfResp>


    /**
     * 每日一句名言
     */
    @POST("/api/content/quoteOfDay")
    suspend fun getQuoteOfDay():BaseResponse<QuoteOfDayResp>

    /**
     * 获取上传Google CLoud OSS 授权
     */
    @POST("/api/file/token")
    suspend fun getGcsToken(@Body req: GcsTokenReq):BaseResponse<GcsResp>


    /**
     * 图片资源列表
     */
    @POST("/api/content/imageResourceList")
    suspend fun getImageResources(@Body req: ImgReq):BaseResponse<ImgResourcesResp>



    /**
     * 上传内容
     */
    @PUT
    suspend fun uploadContent(
        @Url url: String, @Header("Authorization") asign: String, @Body req: RequestBody
    ): Call<Void>

    /**
     * 提交Achieve
     */
    @POST("/api/achieve/report")
    suspend fun reportAchieve(@Body achieve: ReportAchieveReq): BaseResponse<Void>


    /**
     * Takes no parameters, so the POST goes out with no body; the reply's data is decoded as
     * AchieveResp. It pairs with reportAchieve above, which posts a ReportAchieveReq and gets back
     * only the envelope.
     */
    @POST("/api/achieve/getAchieve")
    suspend fun getAchieve(): BaseResponse<AchieveResp>



    /**
     * 用户初始化及登录
     */
    @POST("/api/initApp")
    suspend fun initApp(@Body req: InitReq):BaseResponse<AuthResp>



    /**
     * 用户初始化及登录
     */
    @POST("/api/initApp")
    fun initAppCall(@Body req: InitReq):Call<BaseResponse<AuthResp>>

    /**
     * 第三方登录
     */
    @POST("/accountApi/thirdLogin")
    suspend fun thirdLogin(@Body req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * 退出登录
     */
    @POST("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    /**
     * 更新af信息
     */
    @POST("/api/user/updateAfInfo")
    suspend fun updateAfInfo(@Body req: UpdateAfInfoReq): BaseResponse<Void>

    /**
     * Saves the user's weight target.
     */
    @POST("/api/user/saveWeight")
    suspend fun saveUserWeight(@Body req: UserWeightReq): BaseResponse<Void>

    /**
     * 推送策略
     */
    @POST("/api/user/getClientPushStrategy")
    suspend fun getClientPushStrategy(): BaseResponse<PushPloyResp>

    /**
     * 获取运动爱好
     */
    @POST("/api/sys/getSportGuideList")
    suspend fun getSportGuideList(@Body req: MotionGuideReq): BaseResponse<MotionGuideListResp>

    /**
     * 用户权限
     */
    @POST("/api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    /**
     * 视频提交反馈
     */
    @POST("/videoApi/video/feedback")
    suspend fun submitVideoFeedback(@Body feedback: VideoFeedbackReq): BaseResponse<VideoFeedbackResp>

    /**
     * 查询付费商品
     */
    @POST("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    /**
     * 提交反馈
     */
    @POST("/interface/userFeedback")
    suspend fun submitUserFeedback(@Body feedback: FeedbackReq):BaseResponse<FeedbackResp>

    /**
     * 计划课程分类列表
     */
    @POST("/api/health/planCategoryList")
    suspend fun getPlanCategoryList(): BaseResponse<PlanCategoryResp>

    /**
     * 计划课程列表
     */
    @POST("/api/health/sportPlanList")
    suspend fun getSportPlanList(@Body planListReq: PlanListReq): BaseResponse<PlanListResp>

    /**
     * 计划课程详情
     */
    @POST("/api/health/sportPlanDetail")
    suspend fun getSportPlanDetail(@Body userPlanReq: PlanDetailReq): BaseResponse<PlanDetailResp>

    /**
     * 训练计划列表
     */
    @POST("/api/health/sportCourseList")
    suspend fun getSportCourseList(@Body trainCourseReq: TrainCourseReq): BaseResponse<TrainCourseResp>

    /**
     * 预览训练详情
     */
    @POST("/api/health/actionList")
    suspend fun getActionList(@Body trainDetailReq: TrainDetailReq): BaseResponse<TrainDetailResp>

    /**
     * 健身计划列表
     */
    @POST("/api/health/getFitnessPlanList")
    suspend fun getFitnessPlanList(@Body fitnessPlanReq: FitnessPlanReq): BaseResponse<FitnessPlanListResp>

    /**
     * 健身音乐列表
     */
    @POST("/api/health/getFitnessSoundList")
    suspend fun getFitnessSoundList(@Body fitnessSoundReq: FitnessSoundReq): BaseResponse<FitnessSoundResp>

    /**
     * 获取健康小知识信息
     */
    @POST("/api/ask/getAsk")
    suspend fun getHealthFaq(@Body req: HealthFaqReq): BaseResponse<HealthFaqResp>

    /**
     * 根据healthFaqId,批量获取文章列表信息
     */
    @POST("/api/ask/articlesList")
    suspend fun getArticlesList(@Body req: HealthFaqIdsReq):BaseResponse<ArticlesResponse>

    /**
     * 获取小知识列表
     */
    @POST("/api/ask/askIdList")
    suspend fun getAskIdList():BaseResponse<HealthFaqIdsResp>

    /**
     * 获取最新健康小知识信息
     */
    @POST("/api/ask/latestAsk")
    suspend fun getLatestHealthFaq(): BaseResponse<HealthFaqResp>

    /**
     * 食谱列表
     */
    @POST("/api/sys/recipeList")
    suspend fun getRecipeList(@Body req: RecipeReq):BaseResponse<RecipeResp>

    /**
     * 视频列表
     */
    @POST("/videoApi/video/feedList")
    suspend fun getVideoFeedList(@Body req: VideoListReq):BaseResponse<VideoListResp>

    /**
     * 视频点赞
     */
    @POST("/videoApi/video/doLike")
    suspend fun likeVideo(@Body req: VideoLikeReq):BaseResponse<Void>

    /**
     * 最新版本检查
     */
    @POST("/interface/getNewVersion")
    suspend fun getNewVersion():BaseResponse<CheckVersionResp>

    /**
     * 文章详情
     */
    @POST("/interface/articleDetail")
    suspend fun getArticleDetail(@Body req: ArticlesDetailReq):BaseResponse<ArticlesDetailResponse>



    /**
     * 健康百科
     */
    @POST("/api/ask/articlesListByPage")
    suspend fun getHealthArticlesPage(@Body req: HealthArticlesReq):BaseResponse<ArticlesResponse>


    /**
     * 文章详情
     */
    @POST("/api/ask/articlesDetail")
    suspend fun getHealthArticleDetail(@Body req: ArticlesDetailReq):BaseResponse<HealthFaqDetailArticleResponse>

    //文章列表
    @POST("/interface/articleList")
    fun getArticleListCall(@Body req: ArticlesReq): Call<BaseResponse<ArticlesResponse>>


        //文章列表
    @POST("/interface/articleList")
        suspend fun getArticleListSuspend(@Body req: ArticlesReq): BaseResponse<ArticlesResponse>


        //AI识别
    @POST("/api/aiAnalyst/foodAnalysis")
    suspend fun analyzeFood(@Body req: PribeNiaReq):BaseResponse<PribeNiaResp>

    /**
     * 点赞列表
     */
    @POST("/videoApi/video/likeList")
    suspend fun getVideoLikeList(@Body req:VideoLikeListReq):BaseResponse<VideoLikeListResp>


    /**
     * 关注列表
     */
    @POST("/videoApi/media/followList")
    suspend fun getVideoMediaFollowList(@Body req:VideoMediaFollowListReq):BaseResponse<VideoMediaFollowListResp>

    /**
     *  关注用户
     */
    @POST("/videoApi/media/follow")
    suspend fun followVideoMedia(@Body req:VideoFollowReq):BaseResponse<Void>

    /**
     * 取消关注用户
     */
    @POST("/videoApi/media/unFollow")
    suspend fun unfollowVideoMedia(@Body req:VideoFollowReq):BaseResponse<Void>

    /**
     * 用户或作者信息
     */
    @POST("/videoApi/media/mediaHome")
    suspend fun getVideoMediaHome(@Body req:VideoMediaHomeReq):BaseResponse<VideoMediaHomeResp>

    /**
     * 图片资源列表
     */
    @POST("/api/content/imageResourceList")
    suspend fun getImageResourceList(@Body req: ImageResourceListReq):BaseResponse<ImageResourceResp>

    /**
     * Posts a VideoMediaBlackListReq to the blackList path under /videoApi/media, the same prefix
     * as the follow, unfollow and mediaHome calls, and decodes the reply's data as
     * VideoMediaBlackListResp.
     */
    @POST("/videoApi/media/blackList")
    suspend fun getVideoMediaBlackList(@Body req:VideoMediaBlackListReq):BaseResponse<VideoMediaBlackListResp>

    /**
     * Sends a VideoReportReq; because the type argument is Void, whose only value is null, callers
     * can use only the BaseResponse envelope and never a data payload.
     */
    @POST("/videoApi/media/report")
    suspend fun reportVideoMedia(@Body req:VideoReportReq):BaseResponse<Void>
}
