/*
 * Declares the HTTP endpoints of the remote service as a Retrofit interface, and
 * ApiService.create(Api.class) turns it into a working client. Every method is a POST that sends
 * the token as a query parameter and an entity object as the JSON request body, encoded by the
 * Gson converter that ApiService installs. Responses are decoded into DataResponse, which wraps
 * either a list of entities or a single String. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it.
 */
package com.obvetro.zhangzhonggaokao.net;

import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.entity.KaoshengBiduInfo;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path the base URL carries. Two methods also pass score as a query parameter next to
 * the body.
 */
public interface Api {
    //查询大学信息
    @POST("/images/getXxList")
    Call<DataResponse<List<GkXxInfo>>> getXxList(@Query("token")String token,
                                                 @Body GkXxInfo gkXxInfo);
    //查询大学详情
    @POST("/images/getGkZyList")
    Call<DataResponse<List<GkZyInfo>>> getGkZyList(@Query("token")String token,
                                                  @Body GkZyInfo gkZyInfo);

    //查询考生必读
    @POST("/images/getGkArticleList")
    Call<DataResponse<List<KaoshengBiduInfo>>> getGkArticleList(@Query("token")String token,
                                                           @Query("type")String type,
                                                           @Body GkXxInfo gkXxInfo);


    //查询专业信息
    @POST("/images/queryMajorInfo")
    Call<DataResponse<List<MajorInfo>>> queryMajorInfo(@Query("token")String token,
                                                     @Body MajorInfo majorInfo);
    //上传心愿
    @POST("/images/universityRecommender")
    Call<DataResponse<String>> universityRecommender(@Query("token")String token,
                                                     @Query("score")String score,
                                                     @Body AdmissionScoreInfo admissionScoreInfo);
    //院校录取最低分查询
    @POST("/images/queryAdmissionScore")
    Call<DataResponse<List<AdmissionScoreInfo>>> queryAdmissionScore(@Query("token")String token,
                                                      @Body AdmissionScoreInfo admissionScoreInfo);
    //录取预测
    @POST("/images/admissionPredictor")
    Call<DataResponse<String>> admissionPredictor(@Query("token")String token,
                                                     @Query("score")String score,
                                                     @Body AdmissionScoreInfo admissionScoreInfo);

}
