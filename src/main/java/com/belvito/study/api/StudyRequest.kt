/*
 * Calls StudyApiService so that callers supply only parameters or request bodies, while each
 * endpoint path comes from ApiUrlKeyConstants. The list requests put their map through replacePath
 * on the path constant. The exam detail request sends its map as query parameters. The exam data,
 * answer and submit calls post a body the caller has already built. The shared
 * studyRequestCoroutine instance is the entry point, and since no method catches anything, service
 * failures reach the caller.
 */
package com.belvito.study.api

import com.belvito.common.bean.BaseBean
import com.belvito.common.bean.ListResponseBean
import com.belvito.common.constants.ApiUrlKeyConstants
import com.belvito.common.ext.replacePath
import com.belvito.study.bean.AnalogRecordBean
import com.belvito.study.bean.CertificateBean
import com.belvito.study.bean.ExamDetailBean
import com.belvito.study.bean.StudyExamListBean
import com.belvito.study.bean.StudyHomeBean
import com.belvito.study.bean.StudyListBean
import kotlin.LazyThreadSafetyMode
import okhttp3.RequestBody

/**
 * 学习 视频相关 请求相关
 *
 */
val studyRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Created on first access under synchronized lazy initialization, so every caller shares this
    // one instance.
    StudyRequest()
}

/**
 * The class holds no state, and each method just chooses the endpoint for one service call.
 */
class StudyRequest {

    /**
     * 获取首页学习数据
     */
    suspend fun getHomeStudyData(): BaseBean<StudyHomeBean> =
        studyApiService.getHomeStudyData(ApiUrlKeyConstants.apiStudyHome)

    /**
     * 获取首页考试列表
     */
    suspend fun getHomeExamList(): BaseBean<List<StudyExamListBean>> =
        studyApiService.getHomeExamList(ApiUrlKeyConstants.apiExamList)

    /**
     * 获取证书列表
     */
    suspend fun getCertificateList(params: Map<String, Any>): BaseBean<ListResponseBean<ArrayList<CertificateBean>>> =
        studyApiService.getCertificateList(
            ApiUrlKeyConstants.apiCertificateList.replacePath(params)
        )

    /**
     * 获取考试列表
     */
    suspend fun getStudyList(params: Map<String, Any>): BaseBean<ListResponseBean<ArrayList<StudyListBean>>> =
        studyApiService.getStudyList(
            ApiUrlKeyConstants.apiStudyList.replacePath(params)
        )

    /**
     * 获取模拟列表
     */
    suspend fun getAnalogRecordList(params: Map<String, Any>): BaseBean<ListResponseBean<ArrayList<AnalogRecordBean>>> =
        studyApiService.getAnalogRecordList(
            ApiUrlKeyConstants.apiAnalogRecordList.replacePath(params)
        )

    /**
     * 获取考试详情
     */

    suspend fun getExamDetail(
        params: MutableMap<String, Any>,
    ): BaseBean<ExamDetailBean> {
        // Here the path is a fixed constant and the whole map goes out as query parameters.
        return studyApiService.getExamDetail(
            ApiUrlKeyConstants.apiExamDetail,
            params
        )
    }

    /**
     * 获取考试数据
     */
    suspend fun getExamData(body: RequestBody): BaseBean<ExamDetailBean> {
        // The caller must encode the body; this method only supplies the endpoint path.
        return studyApiService.getExamData(ApiUrlKeyConstants.apiExam, body = body)
    }

    /**
     * 答题
     */
    suspend fun answer(body: RequestBody): BaseBean<Any?> {
        return studyApiService.answer(ApiUrlKeyConstants.apiAnswer, body = body)
    }

    /**
     * 提交试卷
     */
    suspend fun commitTestPaper(body: RequestBody): BaseBean<Any?> {
        // The result is returned unchanged, so the caller must check the BaseBean itself.
        return studyApiService.commitTestPaper(ApiUrlKeyConstants.apiCommitTestPaper, body = body)
    }
}
