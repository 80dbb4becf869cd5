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

import ij.c
import kj.a_2
import kj.i
import kj.o_2
import kj.p_2
import kj.y

import okhttp3.j0

/**
 * Endpoints for the step counter backend. Most calls are POST via o_2 with the body from the a_2
 * parameter and return BaseResponse; suspend functions run in coroutines, while functions
 * returning c are the call-object forms used outside coroutines.
 */
interface StepApiService {

    //fcm token
    @o_2("/api/user/fcmToken")
    suspend fun reportFcmToken(@a_2 body: FCMReq):BaseResponse<FCMTokenResp>



    /**
     * 服务器配置
     */
    @o_2("/api/content/getConfig")
    suspend fun getAppConfig(): BaseResponse<AppConfResp>


    /**
     * 每日一句名言
     */
    @o_2("/api/content/quoteOfDay")
    suspend fun getQuoteOfDay():BaseResponse<QuoteOfDayResp>

    /**
     * 获取上传Google CLoud OSS 授权
     */
    @o_2("/api/file/token")
    suspend fun getGcsToken(@a_2 req: GcsTokenReq):BaseResponse<GcsResp>


    /**
     * 图片资源列表
     */
    @o_2("/api/content/imageResourceList")
    suspend fun getImageResources(@a_2 req: ImgReq):BaseResponse<ImgResourcesResp>



    /**
     * 上传内容
     */
    @p_2
    suspend fun uploadContent(
        @y url: String, @i("Authorization") asign: String, @a_2 req: j0
    ): c<Void>

    /**
     * 提交Achieve
     */
    @o_2("/api/achieve/report")
    suspend fun reportAchieve(@a_2 achieve: ReportAchieveReq): BaseResponse<Void>


    /**
     * Fetches the achievements stored on the server; takes no body.
     */
    @o_2("/api/achieve/getAchieve")
    suspend fun getAchieve(): BaseResponse<AchieveResp>



    /**
     * 用户初始化及登录
     */
    @o_2("/api/initApp")
    suspend fun initApp(@a_2 req: InitReq):BaseResponse<AuthResp>



    /**
     * 用户初始化及登录
     */
    @o_2("/api/initApp")
    fun initAppCall(@a_2 req: InitReq):c<BaseResponse<AuthResp>>

    /**
     * 第三方登录
     */
    @o_2("/accountApi/thirdLogin")
    suspend fun thirdLogin(@a_2 req: ThirdLoginReq): BaseResponse<AuthResp>

    /**
     * 退出登录
     */
    @o_2("/api/user/logout")
    suspend fun logout(): BaseResponse<Void>

    /**
     * 更新af信息
     */
    @o_2("/api/user/updateAfInfo")
    suspend fun updateAfInfo(@a_2 req: UpdateAfInfoReq): BaseResponse<Void>

    /**
     * 推送策略
     */
    @o_2("/api/user/getClientPushStrategy")
    suspend fun getClientPushStrategy(): BaseResponse<PushPloyResp>

    /**
     * 获取运动爱好
     */
    @o_2("/api/sys/getSportGuideList")
    suspend fun getSportGuideList(@a_2 req: MotionGuideReq): BaseResponse<MotionGuideListResp>

    /**
     * 用户权限
     */
    @o_2("/api/pay/getUserPower")
    suspend fun getUserPower(): BaseResponse<UserPowerResp>

    /**
     * 视频提交反馈
     */
    @o_2("/videoApi/video/feedback")
    suspend fun submitVideoFeedback(@a_2 feedback: VideoFeedbackReq): BaseResponse<VideoFeedbackResp>

    /**
     * 查询付费商品
     */
    @o_2("/api/pay/queryPayGoods")
    suspend fun queryPayGoods(): BaseResponse<QueryPayGoodsResp>

    /**
     * 提交反馈
     */
    @o_2("/interface/userFeedback")
    suspend fun submitUserFeedback(@a_2 feedback: FeedbackReq):BaseResponse<FeedbackResp>

    /**
     * 计划课程分类列表
     */
    @o_2("/api/health/planCategoryList")
    suspend fun getPlanCategoryList(): BaseResponse<PlanCategoryResp>

    /**
     * 计划课程列表
     */
    @o_2("/api/health/sportPlanList")
    suspend fun getSportPlanList(@a_2 planListReq: PlanListReq): BaseResponse<PlanListResp>

    /**
     * 计划课程详情
     */
    @o_2("/api/health/sportPlanDetail")
    suspend fun getSportPlanDetail(@a_2 userPlanReq: PlanDetailReq): BaseResponse<PlanDetailResp>

    /**
     * 训练计划列表
     */
    @o_2("/api/health/sportCourseList")
    suspend fun getSportCourseList(@a_2 trainCourseReq: TrainCourseReq): BaseResponse<TrainCourseResp>

    /**
     * 预览训练详情
     */
    @o_2("/api/health/actionList")
    suspend fun getActionList(@a_2 trainDetailReq: TrainDetailReq): BaseResponse<TrainDetailResp>

    /**
     * 健身计划列表
     */
    @o_2("/api/health/getFitnessPlanList")
    suspend fun getFitnessPlanList(@a_2 fitnessPlanReq: FitnessPlanReq): BaseResponse<FitnessPlanListResp>

    /**
     * 健身音乐列表
     */
    @o_2("/api/health/getFitnessSoundList")
    suspend fun getFitnessSoundList(@a_2 fitnessSoundReq: FitnessSoundReq): BaseResponse<FitnessSoundResp>

    /**
     * 获取健康小知识信息
     */
    @o_2("/api/ask/getAsk")
    suspend fun getHealthFaq(@a_2 req: HealthFaqReq): BaseResponse<HealthFaqResp>

    /**
     * 根据healthFaqId,批量获取文章列表信息
     */
    @o_2("/api/ask/articlesList")
    suspend fun getArticlesList(@a_2 req: HealthFaqIdsReq):BaseResponse<ArticlesResponse>

    /**
     * 获取小知识列表
     */
    @o_2("/api/ask/askIdList")
    suspend fun getAskIdList():BaseResponse<HealthFaqIdsResp>

    /**
     * 获取最新健康小知识信息
     */
    @o_2("/api/ask/latestAsk")
    suspend fun getLatestHealthFaq(): BaseResponse<HealthFaqResp>

    /**
     * 食谱列表
     */
    @o_2("/api/sys/recipeList")
    suspend fun getRecipeList(@a_2 req: RecipeReq):BaseResponse<RecipeResp>

    /**
     * 视频列表
     */
    @o_2("/videoApi/video/feedList")
    suspend fun getVideoFeedList(@a_2 req: VideoListReq):BaseResponse<VideoListResp>

    /**
     * 视频点赞
     */
    @o_2("/videoApi/video/doLike")
    suspend fun likeVideo(@a_2 req: VideoLikeReq):BaseResponse<Void>

    /**
     * 最新版本检查
     */
    @o_2("/interface/getNewVersion")
    suspend fun getNewVersion():BaseResponse<CheckVersionResp>

    /**
     * 文章详情
     */
    @o_2("/interface/articleDetail")
    suspend fun getArticleDetail(@a_2 req: ArticlesDetailReq):BaseResponse<ArticlesDetailResponse>



    /**
     * 健康百科
     */
    @o_2("/api/ask/articlesListByPage")
    suspend fun getHealthArticlesPage(@a_2 req: HealthArticlesReq):BaseResponse<ArticlesResponse>


    /**
     * 文章详情
     */
    @o_2("/api/ask/articlesDetail")
    suspend fun getHealthArticleDetail(@a_2 req: ArticlesDetailReq):BaseResponse<HealthFaqDetailArticleResponse>

    //文章列表
    @o_2("/interface/articleList")
    fun getArticleListCall(@a_2 req: ArticlesReq): c<BaseResponse<ArticlesResponse>>


        //文章列表
    @o_2("/interface/articleList")
        suspend fun getArticleListSuspend(@a_2 req: ArticlesReq): BaseResponse<ArticlesResponse>


        //AI识别
    @o_2("/api/aiAnalyst/foodAnalysis")
    suspend fun analyzeFood(@a_2 req: PribeNiaReq):BaseResponse<PribeNiaResp>

    /**
     * 点赞列表
     */
    @o_2("/videoApi/video/likeList")
    suspend fun getVideoLikeList(@a_2 req:VideoLikeListReq):BaseResponse<VideoLikeListResp>


    /**
     * 关注列表
     */
    @o_2("/videoApi/media/followList")
    suspend fun getVideoMediaFollowList(@a_2 req:VideoMediaFollowListReq):BaseResponse<VideoMediaFollowListResp>

    /**
     *  关注用户
     */
    @o_2("/videoApi/media/follow")
    suspend fun followVideoMedia(@a_2 req:VideoFollowReq):BaseResponse<Void>

    /**
     * 取消关注用户
     */
    @o_2("/videoApi/media/unFollow")
    suspend fun unfollowVideoMedia(@a_2 req:VideoFollowReq):BaseResponse<Void>

    /**
     * 用户或作者信息
     */
    @o_2("/videoApi/media/mediaHome")
    suspend fun getVideoMediaHome(@a_2 req:VideoMediaHomeReq):BaseResponse<VideoMediaHomeResp>

    /**
     * 图片资源列表
     */
    @o_2("/api/content/imageResourceList")
    suspend fun getImageResourceList(@a_2 req: ImageResourceListReq):BaseResponse<ImageResourceResp>

    /**
     * Takes a request body; the list type comes back in VideoMediaBlackListResp.
     */
    @o_2("/videoApi/media/blackList")
    suspend fun getVideoMediaBlackList(@a_2 req:VideoMediaBlackListReq):BaseResponse<VideoMediaBlackListResp>

    /**
     * Sends a report on a video media item; the reply carries no data.
     */
    @o_2("/videoApi/media/report")
    suspend fun reportVideoMedia(@a_2 req:VideoReportReq):BaseResponse<Void>
}
