package com.belvito.study.api

import com.belvito.common.bean.BaseBean
import com.belvito.common.bean.ListResponseBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.study.bean.AnalogRecordBean
import com.belvito.study.bean.CertificateBean
import com.belvito.study.bean.ExamDetailBean
import com.belvito.study.bean.StudyExamListBean
import com.belvito.study.bean.StudyHomeBean
import com.belvito.study.bean.StudyListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 学习考试Api
 */
@JvmSuppressWildcards
interface StudyApiService {

    /**
     * 首页学习数据
     */
    @GET
    suspend fun getHomeStudyData(@Url value: String): BaseBean<StudyHomeBean>

    /**
     * 获取首页考试列表
     */
    @GET
    suspend fun getHomeExamList(@Url value: String): BaseBean<List<StudyExamListBean>>

    /**
     * 获取首页推荐视频列表
     */
    @GET
    suspend fun getRecommendData(
        @Url value: String,
        @Query("PublishTimeUtc") PublishTimeUtc: String = "",
    ): BaseBean<ListResponseBean<ArrayList<GraphicDetailBean>>>

    /**
     * 获取考试列表
     */
    @GET
    suspend fun getStudyList(@Url value: String): BaseBean<ListResponseBean<ArrayList<StudyListBean>>>

    /**
     * 获取证书列表
     */
    @GET
    suspend fun getCertificateList(@Url value: String): BaseBean<ListResponseBean<ArrayList<CertificateBean>>>


    /**
     * 获取模拟列表
     */
    @GET
    suspend fun getAnalogRecordList(@Url value: String): BaseBean<ListResponseBean<ArrayList<AnalogRecordBean>>>

    /**
     * 获取考试详情
     */
    @GET
    suspend fun getExamDetail(
        @Url value: String,
        @QueryMap params: MutableMap<String, Any>,
    ): BaseBean<ExamDetailBean>

    /**
     * 获取考试数据
     */
    @POST
    suspend fun getExamData(@Url value: String, @Body body: RequestBody): BaseBean<ExamDetailBean>

    /**
     * 答题
     */
    @POST
    suspend fun answer(@Url value: String, @Body body: RequestBody): BaseBean<Any?>

    /**
     * 提交试卷
     */
    @POST
    suspend fun commitTestPaper(@Url value: String, @Body body: RequestBody): BaseBean<Any?>
}
