/*
 * Caches four server lists (schools, admission scores, majors and major categories), filters them
 * in memory and publishes each result on a MutableResult field that screens observe. Each list
 * method first checks whether its cache is empty. If it is, the method sends one request, stores a
 * non-null response and filters it with the same arguments; otherwise it filters the cache
 * directly. universityRecommender and admissionPredictor send the exam inputs to the server and
 * parse a JSON string from the response. Favourites live in one ShoucangInfo that is loaded lazily
 * from SPUtil and written back as JSON after each change.
 */
package com.obvetro.zhangzhonggaokao.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.kunminx.architecture.domain.message.MutableResult;
import com.obvetro.zhangzhonggaokao.entity.AdmissionScoreInfo;
import com.obvetro.zhangzhonggaokao.entity.ChengjiResultInfo;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.entity.KaoshengBiduInfo;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;
import com.obvetro.zhangzhonggaokao.entity.ShoucangInfo;
import com.obvetro.zhangzhonggaokao.net.ApiUtil;
import com.obvetro.zhangzhonggaokao.net.DataResponse;
import com.obvetro.zhangzhonggaokao.utils.CommonUtil;
import com.obvetro.zhangzhonggaokao.utils.SPUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppViewModel extends ViewModel {
    /**
     * Only getXxList reads this flag. It is true from sending the school request until that
     * request's callback runs, and it drops any getXxList call made in between.
     */
    private boolean isGettingList = false;
    /**
     * Caches hold the full unfiltered server data and stay empty until a response arrives. Nothing
     * in this class clears them. The MutableResult fields next to them carry what observers
     * receive, either a filtered copy or the cache list itself.
     */
    public List<GkXxInfo> allGkXxInfoList = new ArrayList<>();
    public MutableResult<List<GkXxInfo>> gkXxInfoList = new MutableResult();
    public List<AdmissionScoreInfo> allAdmissionScoreList = new ArrayList<>();
    public MutableResult<List<AdmissionScoreInfo>> admissionScoreList = new MutableResult();

    public List<MajorInfo> allMajorList = new ArrayList<>();
    public MutableResult<List<MajorInfo>> majorList = new MutableResult();
    /**
     * Filled from the same allMajorList cache as majorList, so screens can observe the two major
     * queries apart.
     */
    public MutableResult<List<MajorInfo>> majorXuexiaoList = new MutableResult();


    public List<GkZyInfo> allGkZyInfoList = new ArrayList<>();
    public MutableResult<List<GkZyInfo>> gkBenkeZyInfoList = new MutableResult();
    public MutableResult<List<GkZyInfo>> gkZhuankeZyInfoList = new MutableResult();

    public int chengjiTotalXuexiaoSize = 0;
    /**
     * Holds the last parsed recommendation. Read it only after chengjiResultFinish has fired,
     * because the network callback replaces this reference.
     */
    public ChengjiResultInfo chengjiResultInfo = new ChengjiResultInfo();
    public MutableResult<Boolean> chengjiResultFinish = new MutableResult();
    /**
     * universityRecommender reads chengjiShenfen, chengjiWenli, chengjiBenke, chengjiGongban and
     * chengjiYuanxiaoTese, so these must be set before that call.
     */
    public String chengjiShenfen, chengjiWenli, chengjiBenke, chengjiGongban, chengjiYuanxiaoTese, chengjiFenshu,
            chengjiDiqu, chengjiZhaoshengLiebie, chengjiZhuanyeLiebie;

    /**
     * Receives a parsed prediction only on success. Failures post nothing here.
     */
    public MutableResult<AdmissionScoreInfo> luqulvResult = new MutableResult<>();

    public MutableResult<List<KaoshengBiduInfo>> kaoshengBiduList = new MutableResult<>();

    /**
     * Null until initShoucangInfo runs. Every favourites method calls that first, so it never
     * works on a null reference.
     */
    public ShoucangInfo shoucangInfo;

    /**
     * Posts schools to gkXxInfoList. Empty or null arguments skip their filter, and the value 不限
     * for province, batch or tag does too. The checks run with substring matching, one after
     * another, each narrowing the previous result.
     */
    public void getXxList(final String schoolName, final String province, final String batch, final String tag) {
        try {
            // A call made while the first request is pending is dropped. After the response, only
            // the first caller's arguments are applied.
            if (isGettingList) {
                return;// 如果正在请求接口，则return
            }
            // The first load fills the cache and then filters it with this call's arguments. A
            // null or failed response leaves the cache empty, so the next call requests again,
            // and an empty list from the server does the same.
            if (allGkXxInfoList.isEmpty()) {// 如果列表为空，则请求接口获取
                // Set before enqueue so that a second call made before the callback sees the
                // request as already running.
                isGettingList = true;
                GkXxInfo gkXxInfo = new GkXxInfo();
                ApiUtil.getInstance().getApi().getXxList(CommonUtil.createToken(), gkXxInfo).enqueue(new Callback<DataResponse<List<GkXxInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<GkXxInfo>>> call, Response<DataResponse<List<GkXxInfo>>> response) {
                        isGettingList = false;
                        // Only a non-empty list fills the cache. An empty list posts an empty
                        // result and leaves the cache empty for the next call.
                        if (response != null && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                            allGkXxInfoList = response.body().getData();
                            // Calls this method again with the captured arguments. The cache is
                            // now non-empty and the flag is clear, so the call goes to the
                            // filtering branch instead of sending another request.
                            getXxList(schoolName, province, batch, tag);
                        } else {
                            gkXxInfoList.postValue(new ArrayList<GkXxInfo>());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<GkXxInfo>>> call, Throwable t) {
                        isGettingList = false;
                        gkXxInfoList.postValue(new ArrayList<GkXxInfo>());
                    }
                });
            } else {
                // TextUtils.isEmpty treats null and "" alike, so getXxList(null, "", null, null)
                // posts the whole cache.
                if (!TextUtils.isEmpty(schoolName) || !TextUtils.isEmpty(province)
                        || !TextUtils.isEmpty(batch) || !TextUtils.isEmpty(tag)) {//如果传了参数，则筛选结果返回
                    List<GkXxInfo> filteredList = null;
                    try {
                        // Entries with a null school name or province are left out by those
                        // filters.
                        filteredList = allGkXxInfoList;
                        // Substring match: a schoolName of 大学 keeps every school whose name
                        // contains that text.
                        if (!TextUtils.isEmpty(schoolName)) {
                            filteredList = filteredList.stream()
                                    .filter(it -> it.getSchoolName() != null && it.getSchoolName().contains(schoolName))
                                    .collect(Collectors.toList());
                        }
                        // 不限 skips this filter, so a province of 不限 behaves like an empty one.
                        if (!TextUtils.isEmpty(province) && !"不限".equals(province)) {
                            filteredList = filteredList.stream().filter(it -> it.getProvince() != null && it.getProvince().contains(province)).collect(Collectors.toList());
                        }
                        if (!TextUtils.isEmpty(batch) && !"不限".equals(batch)) {
                            filteredList = filteredList.stream().filter(it -> it.getUndergraduateOrCollege() != null && it.getUndergraduateOrCollege().contains(batch)).collect(Collectors.toList());
                        }
                        if (!TextUtils.isEmpty(tag) && !"不限".equals(tag)) {
                            // A school passes when the tag appears in any of these fields.
                            // getIs211 and getIs985 are turned into text with "" + value, so their
                            // values are matched by text containment as well.
                            filteredList = filteredList.stream().filter(it -> (it.getIsDoubleFirstClass() != null && it.getIsDoubleFirstClass().contains(tag))
                                    || ("" + it.getIs211()).contains(tag) || ("" + it.getIs985()).contains(tag)
                                    || (it.getNationalProvincialKey() != null && it.getNationalProvincialKey().contains(tag))
                                    || (it.getType() != null && it.getType().contains(tag)
                                    || (it.getWorldClass() != null && it.getWorldClass().contains(tag)))
                            ).collect(Collectors.toList());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // filteredList starts as the cache itself, so if a stream step throws, the
                    // list narrowed up to that point is posted, which may be the whole cache.
                    gkXxInfoList.postValue(filteredList);
                } else {
                    // Posts the cache list itself, not a copy.
                    gkXxInfoList.postValue(allGkXxInfoList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts admission scores to admissionScoreList. Unlike getXxList this uses exact equals on
     * school name and location and keeps no in-flight flag. Two calls made before the first
     * response each send a request.
     */
    public void queryAdmissionScore(final String xuexiaoming, final String suoZaiDi, final String subject) {
        try {
            // A successful response fills the cache even when its data list is empty. An empty
            // list leaves the cache empty, so the next call requests again.
            if (allAdmissionScoreList.isEmpty()) {// 如果列表为空，则请求接口获取
                AdmissionScoreInfo info = new AdmissionScoreInfo();
                ApiUtil.getInstance().getApi().queryAdmissionScore(CommonUtil.createToken(), info).enqueue(new Callback<DataResponse<List<AdmissionScoreInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<AdmissionScoreInfo>>> call, Response<DataResponse<List<AdmissionScoreInfo>>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            allAdmissionScoreList = response.body().getData();
                            // The three branches cover both filters, school only, and location
                            // only. For example, xuexiaoming set and suoZaiDi empty takes the
                            // second branch and keeps only rows whose school name equals it.
                            if (!TextUtils.isEmpty(xuexiaoming) && !TextUtils.isEmpty(suoZaiDi)) {//如果传了两个参数，则筛选结果返回
                                List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                                filteredList = filteredList.stream().filter(it -> (it.getXueXiaoMing() != null && it.getXueXiaoMing().equals(xuexiaoming)
                                        && it.getSuoZaiDi() != null && it.getSuoZaiDi().equals(suoZaiDi)))
                                        .collect(Collectors.toList());
                                admissionScoreList.postValue(filteredList);
                            } else if (!TextUtils.isEmpty(xuexiaoming)) {//如果传了一个参数
                                List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                                filteredList = filteredList.stream().filter(it -> (it.getXueXiaoMing() != null && it.getXueXiaoMing().equals(xuexiaoming)))
                                        .collect(Collectors.toList());
                                admissionScoreList.postValue(filteredList);
                            } else if (!TextUtils.isEmpty(suoZaiDi)) {
                                List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                                filteredList = filteredList.stream().filter(it -> (it.getSuoZaiDi() != null && it.getSuoZaiDi().equals(suoZaiDi)))
                                        .collect(Collectors.toList());
                                admissionScoreList.postValue(filteredList);
                            } else {
                                // No filter given, so the cache list itself is posted.
                                admissionScoreList.postValue(allAdmissionScoreList);
                            }
                        } else {
                            // A null body or null data leaves the cache empty and posts an empty
                            // list, so observers always get a value.
                            admissionScoreList.postValue(new ArrayList<AdmissionScoreInfo>());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<AdmissionScoreInfo>>> call, Throwable t) {
                        // A network failure also posts an empty list and leaves the cache empty
                        // for a retry.
                        admissionScoreList.postValue(new ArrayList<AdmissionScoreInfo>());
                    }
                });
            } else {
                // Same branch logic as in the callback, applied to the cached list.
                if (!TextUtils.isEmpty(xuexiaoming) && !TextUtils.isEmpty(suoZaiDi)) {//如果传了两个参数，则筛选结果返回
                    List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                    filteredList = filteredList.stream().filter(it -> it.getXueXiaoMing() != null && it.getXueXiaoMing().equals(xuexiaoming)
                                    && it.getSuoZaiDi() != null && it.getSuoZaiDi().equals(suoZaiDi))
                            .collect(Collectors.toList());
                    admissionScoreList.postValue(filteredList);
                } else if (!TextUtils.isEmpty(xuexiaoming)) {//如果传了一个参数
                    List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                    filteredList = filteredList.stream().filter(it -> it.getXueXiaoMing() != null && it.getXueXiaoMing().equals(xuexiaoming))
                            .collect(Collectors.toList());
                    admissionScoreList.postValue(filteredList);
                } else if (!TextUtils.isEmpty(suoZaiDi)) {
                    List<AdmissionScoreInfo> filteredList = allAdmissionScoreList;
                    filteredList = filteredList.stream().filter(it -> it.getSuoZaiDi() != null && it.getSuoZaiDi().equals(suoZaiDi))
                            .collect(Collectors.toList());
                    admissionScoreList.postValue(filteredList);
                } else {
                    admissionScoreList.postValue(allAdmissionScoreList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts majors to majorList. Each non-empty argument adds an exact-match filter on school
     * name, province or major name, applied in that order. It shares allMajorList with
     * queryMajorXuexiaoList, so whichever call runs first fills the cache for both.
     */
    public void queryMajorList(final String xuexiaoming, final String suoZaiDi, final String zhuanyeMingcheng) {
        try {
            // No in-flight flag here. Overlapping first calls each fetch and each replace
            // allMajorList with their own response.
            if (allMajorList.isEmpty()) {// 如果列表为空，则请求接口获取
                MajorInfo info = new MajorInfo();
                ApiUtil.getInstance().getApi().queryMajorInfo(CommonUtil.createToken(), info).enqueue(new Callback<DataResponse<List<MajorInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<MajorInfo>>> call, Response<DataResponse<List<MajorInfo>>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            allMajorList = response.body().getData();
                            // Empty or null arguments skip their filter. If all three are empty,
                            // the whole cache is posted.
                            if (!TextUtils.isEmpty(xuexiaoming) || !TextUtils.isEmpty(suoZaiDi)
                                    || !TextUtils.isEmpty(zhuanyeMingcheng)) {//如果传了参数，则筛选结果返回
                                List<MajorInfo> filteredList = allMajorList;
                                if (!TextUtils.isEmpty(xuexiaoming)) {
                                    // Filters from allMajorList, which is the same list as
                                    // filteredList at this point, so the result matches the cached
                                    // branch.
                                    filteredList = allMajorList.stream().filter(it -> it.getYuanXiaoMingCheng() != null
                                                    && it.getYuanXiaoMingCheng().equals(xuexiaoming))
                                            .collect(Collectors.toList());
                                }
                                if (!TextUtils.isEmpty(suoZaiDi)) {
                                    filteredList = filteredList.stream().filter(it -> it.getShengFen() != null && it.getShengFen().equals(suoZaiDi))
                                            .collect(Collectors.toList());
                                }
                                if (!TextUtils.isEmpty(zhuanyeMingcheng)) {
                                    filteredList = filteredList.stream().filter(it -> it.getZhuanYeMingCheng() != null && it.getZhuanYeMingCheng().equals(zhuanyeMingcheng))
                                            .collect(Collectors.toList());
                                }
                                majorList.postValue(filteredList);
                            } else {
                                majorList.postValue(allMajorList);
                            }
                        } else {
                            majorList.postValue(new ArrayList<MajorInfo>());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<MajorInfo>>> call, Throwable t) {
                        // Failure posts an empty list and leaves the cache empty, so the next call
                        // fetches again.
                        majorList.postValue(new ArrayList<MajorInfo>());
                    }
                });
            } else {
                // Filters are applied one after another. With xuexiaoming and zhuanyeMingcheng
                // set, rows must match both, and the empty suoZaiDi is skipped.
                if (!TextUtils.isEmpty(xuexiaoming) || !TextUtils.isEmpty(suoZaiDi)
                        || !TextUtils.isEmpty(zhuanyeMingcheng)) {//如果传了参数，则筛选结果返回
                    List<MajorInfo> filteredList = allMajorList;
                    if (!TextUtils.isEmpty(xuexiaoming)) {
                        filteredList = filteredList.stream().filter(it -> it.getYuanXiaoMingCheng() != null && it.getYuanXiaoMingCheng().equals(xuexiaoming))
                                .collect(Collectors.toList());
                    }
                    if (!TextUtils.isEmpty(suoZaiDi)) {
                        filteredList = filteredList.stream().filter(it -> it.getShengFen() != null && it.getShengFen().equals(suoZaiDi))
                                .collect(Collectors.toList());
                    }
                    if (!TextUtils.isEmpty(zhuanyeMingcheng)) {
                        filteredList = filteredList.stream().filter(it -> it.getZhuanYeMingCheng() != null && it.getZhuanYeMingCheng().equals(zhuanyeMingcheng))
                                .collect(Collectors.toList());
                    }
                    majorList.postValue(filteredList);
                } else {
                    majorList.postValue(allMajorList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same fetch, cache and exact-match filters as queryMajorList, but every result goes to
     * majorXuexiaoList. A screen observing this field is not triggered by queryMajorList calls.
     */
    public void queryMajorXuexiaoList(final String xuexiaoming, final String suoZaiDi, final String zhuanyeMingcheng) {
        try {
            // Shares the allMajorList cache with queryMajorList. A cache already filled there is
            // filtered here without another request.
            if (allMajorList.isEmpty()) {// 如果列表为空，则请求接口获取
                MajorInfo info = new MajorInfo();
                ApiUtil.getInstance().getApi().queryMajorInfo(CommonUtil.createToken(), info).enqueue(new Callback<DataResponse<List<MajorInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<MajorInfo>>> call, Response<DataResponse<List<MajorInfo>>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            allMajorList = response.body().getData();
                            if (!TextUtils.isEmpty(xuexiaoming) || !TextUtils.isEmpty(suoZaiDi)
                                    || !TextUtils.isEmpty(zhuanyeMingcheng)) {//如果传了参数，则筛选结果返回
                                List<MajorInfo> filteredList = allMajorList;
                                if (!TextUtils.isEmpty(xuexiaoming)) {
                                    filteredList = filteredList.stream().filter(it -> it.getYuanXiaoMingCheng() != null && it.getYuanXiaoMingCheng().equals(xuexiaoming))
                                            .collect(Collectors.toList());
                                }
                                if (!TextUtils.isEmpty(suoZaiDi)) {
                                    filteredList = filteredList.stream().filter(it -> it.getShengFen() != null && it.getShengFen().equals(suoZaiDi))
                                            .collect(Collectors.toList());
                                }
                                if (!TextUtils.isEmpty(zhuanyeMingcheng)) {
                                    filteredList = filteredList.stream().filter(it -> it.getZhuanYeMingCheng() != null && it.getZhuanYeMingCheng().equals(zhuanyeMingcheng))
                                            .collect(Collectors.toList());
                                }
                                majorXuexiaoList.postValue(filteredList);
                            } else {
                                majorXuexiaoList.postValue(allMajorList);
                            }
                        } else {
                            majorXuexiaoList.postValue(new ArrayList<MajorInfo>());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<MajorInfo>>> call, Throwable t) {
                        majorXuexiaoList.postValue(new ArrayList<MajorInfo>());
                    }
                });
            } else {
                if (!TextUtils.isEmpty(xuexiaoming) || !TextUtils.isEmpty(suoZaiDi)
                        || !TextUtils.isEmpty(zhuanyeMingcheng)) {//如果传了参数，则筛选结果返回
                    List<MajorInfo> filteredList = allMajorList;
                    if (!TextUtils.isEmpty(xuexiaoming)) {
                        filteredList = filteredList.stream().filter(it -> it.getYuanXiaoMingCheng() != null && it.getYuanXiaoMingCheng().equals(xuexiaoming))
                                .collect(Collectors.toList());
                    }
                    if (!TextUtils.isEmpty(suoZaiDi)) {
                        filteredList = filteredList.stream().filter(it -> it.getShengFen() != null && it.getShengFen().equals(suoZaiDi))
                                .collect(Collectors.toList());
                    }
                    if (!TextUtils.isEmpty(zhuanyeMingcheng)) {
                        filteredList = filteredList.stream().filter(it -> it.getZhuanYeMingCheng() != null && it.getZhuanYeMingCheng().equals(zhuanyeMingcheng))
                                .collect(Collectors.toList());
                    }
                    majorXuexiaoList.postValue(filteredList);
                } else {
                    majorXuexiaoList.postValue(allMajorList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the major categories once and splits them by type into two results. Every path posts
     * both fields, on success, on null data and on failure, so observers of either list always
     * receive a value.
     */
    public void getGkZyList() {
        try {
            // A non-null but empty response still leaves the cache empty, so the next call sends
            // the request again.
            if (allGkZyInfoList.isEmpty()) {// 如果列表为空，则请求接口获取
                GkZyInfo info = new GkZyInfo();
                ApiUtil.getInstance().getApi().getGkZyList(CommonUtil.createToken(), info).enqueue(new Callback<DataResponse<List<GkZyInfo>>>() {
                    @Override
                    public void onResponse(Call<DataResponse<List<GkZyInfo>>> call, Response<DataResponse<List<GkZyInfo>>> response) {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            allGkZyInfoList = response.body().getData();
                            List<GkZyInfo> filteredList = allGkZyInfoList;
                            // Exact match on type. Entries whose type is null, or anything other
                            // than 本科 or 专科, appear in neither list.
                            filteredList = filteredList.stream().filter(it -> (it.getType() != null && it.getType().equals("本科")))
                                    .collect(Collectors.toList());
                            gkBenkeZyInfoList.postValue(filteredList);
                            filteredList = allGkZyInfoList.stream().filter(it -> (it.getType() != null && it.getType().equals("专科")))
                                    .collect(Collectors.toList());
                            gkZhuankeZyInfoList.postValue(filteredList);
                        } else {
                            gkBenkeZyInfoList.postValue(new ArrayList<GkZyInfo>());
                            gkZhuankeZyInfoList.postValue(new ArrayList<GkZyInfo>());
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResponse<List<GkZyInfo>>> call, Throwable t) {
                        gkBenkeZyInfoList.postValue(new ArrayList<GkZyInfo>());
                        gkZhuankeZyInfoList.postValue(new ArrayList<GkZyInfo>());
                    }
                });
            } else {
                // The cached path runs the same two splits, so results match the first load.
                List<GkZyInfo> filteredList = allGkZyInfoList.stream().filter(it -> (it.getType() != null && it.getType().equals("本科")))
                        .collect(Collectors.toList());
                gkBenkeZyInfoList.postValue(filteredList);
                filteredList = allGkZyInfoList.stream().filter(it -> (it.getType() != null && it.getType().equals("专科")))
                        .collect(Collectors.toList());
                gkZhuankeZyInfoList.postValue(filteredList);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Groups a flat list into one node per second-level name, each holding copies of its entries
     * as children. The groups keep first-seen order. For example, (A,x),(B,y),(A,z) gives A[x,z],
     * B[y]. The input list must not be null, and the originals are not changed.
     */
    public List<GkZyInfo> processGkZyLevelTree(List<GkZyInfo> list) {
        List<GkZyInfo> infos = new ArrayList<>();
        // HashMap accepts a null key, so entries with a null second-level name still collect into
        // one group.
        Map<String, GkZyInfo> map = new HashMap<>();// 按二级专业名存放分组节点
        for (GkZyInfo info : list) {
            // A first sighting of a name creates the group node and appends it to infos. Later
            // entries with that name find the node through the map, so each name appears once in
            // the result.
            GkZyInfo gkZyInfo = map.get(info.getSecondLevelName());
            if (gkZyInfo == null) {
                gkZyInfo = new GkZyInfo();
                map.put(info.getSecondLevelName(), gkZyInfo);
                gkZyInfo.setSecondLevelName(info.getSecondLevelName());
                infos.add(gkZyInfo);
            }
            // Each child is a new object with six fields copied from the source entry. Fields not
            // copied here stay at the new object's defaults.
            GkZyInfo gkZyInfo1 = new GkZyInfo();
            gkZyInfo1.setThirdLevelName(info.getThirdLevelName());
            gkZyInfo1.setSecondLevelName(info.getSecondLevelName());
            gkZyInfo1.setDescription(info.getDescription());
            gkZyInfo1.setDegreeAwarded(info.getDegreeAwarded());
            gkZyInfo1.setRelatedMajors(info.getRelatedMajors());
            gkZyInfo1.setType(info.getType());
            gkZyInfo.getChildren().add(gkZyInfo1);
        }
        return infos;
    }

    /*
     *
     * 大学推荐
     * */
    public void universityRecommender(String token) {
        // The four chengji fields called with equals must not be null, because equals runs outside
        // any try and would throw to the caller. chengjiShenfen alone is passed as is, and any 不限
        // value is sent as null, which leaves that condition unset.
        AdmissionScoreInfo info = new AdmissionScoreInfo();
        info.setSuoZaiDi(chengjiShenfen);// 考生所在地
        // Any value other than 文科, including 理科, is sent as 理.
        info.setKeMu(chengjiWenli.equals("文科") ? "文" : "理");// 文理科
        info.setPiCi(chengjiBenke.equals("不限") ? null : chengjiBenke);// 录取批次
        info.setBanXueXingZhi(chengjiGongban.equals("不限") ? null : chengjiGongban);// 办学性质
        info.setBiaoQian(chengjiYuanxiaoTese.equals("不限") ? null : chengjiYuanxiaoTese);// 院校特色标签
        // The token parameter travels next to the value from CommonUtil.createToken(), as its own
        // argument of the API call.
        ApiUtil.getInstance().getApi().universityRecommender(CommonUtil.createToken(), token, info).enqueue(new Callback<DataResponse<String>>() {
            @Override
            public void onResponse(Call<DataResponse<String>> call, Response<DataResponse<String>> response) {
                try {
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        Gson gson = new Gson();
                        // The data field is itself a JSON string and is parsed a second time here.
                        // If parsing throws, the catch posts an empty result as a failure does.
                        chengjiResultInfo = gson.fromJson(response.body().getData(), ChengjiResultInfo.class);
                    } else {
                        // With no usable data, the previous result is replaced by an empty object
                        // rather than kept.
                        chengjiResultInfo = new ChengjiResultInfo();
                    }
                    //当结果请求回来的时候，才将chengjiResultFinish置为true，使结果页面跳转可用
                    chengjiResultFinish.postValue(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    chengjiResultInfo = new ChengjiResultInfo();
                    chengjiResultFinish.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<DataResponse<String>> call, Throwable t) {
                chengjiResultInfo = new ChengjiResultInfo();
                chengjiResultFinish.postValue(true);
            }
        });
    }


    /*
     *
     * 录取率预测
     * */
    public void admissionPredictor(String chengji, String chengShi, String wenli, String xueXiaoMing) {
        // chengji must be numeric text, such as "560". Integer.valueOf throws
        // NumberFormatException otherwise, and there is no catch around it. wenli must not be
        // null.
        AdmissionScoreInfo info = new AdmissionScoreInfo();
        info.setChengShi(chengShi);// 考生所在市
        info.setKeMu(wenli.equals("文科") ? "文" : "理");// 文理科
        // The same score string is also passed as its own argument of the request below.
        info.setScore(Integer.valueOf(chengji));// 分数
        info.setXueXiaoMing(xueXiaoMing);// 学校名
        ApiUtil.getInstance().getApi().admissionPredictor(CommonUtil.createToken(), chengji, info).enqueue(new Callback<DataResponse<String>>() {
            @Override
            public void onResponse(Call<DataResponse<String>> call, Response<DataResponse<String>> response) {
                // Nothing is posted when the body or data is null or parsing fails. Observers of
                // luqulvResult only ever see successful predictions.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    try {
                        Gson gson = new Gson();
                        AdmissionScoreInfo info = gson.fromJson(response.body().getData(), AdmissionScoreInfo.class);
                        luqulvResult.postValue(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse<String>> call, Throwable t) {
                // A failure is only logged. luqulvResult keeps its previous value and gets no
                // update.
                Log.i("TAG", "test fail");
            }
        });
    }

    /**
     * Loads favourites from SPUtil only on the first call. Later calls return the in-memory
     * object, so every change must go through this instance to be saved by the setters below.
     */
    public ShoucangInfo initShoucangInfo() {
        if (shoucangInfo == null) {
            // An empty or missing stored string creates a new ShoucangInfo. Otherwise the JSON
            // stored under shoucangInfo by the methods below is parsed.
            String json = SPUtil.get("shoucangInfo");
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                shoucangInfo = gson.fromJson(json, ShoucangInfo.class);
            } else {
                shoucangInfo = new ShoucangInfo();
            }
        }
        return shoucangInfo;
    }

    /**
     * findFirst().get() throws NoSuchElementException when no name matches. The catch turns that
     * into false, so the result is true only when a saved school has exactly this name.
     */
    public boolean checkShoucangXuexiao(String schoolName) {
        try {
            initShoucangInfo();
            // A saved entry with a null school name throws here too, and the method returns false
            // even if a later entry matches.
            GkXxInfo gkXxInfo = shoucangInfo.getXuexiaoList().stream()
                    .filter(it -> it.getSchoolName().equals(schoolName))
                    .findFirst().get();
            return gkXxInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same lookup as checkShoucangXuexiao, matching exactly on third-level major name. It returns
     * false when nothing matches or the lookup throws.
     */
    public boolean checkShoucangZhuanye(String zhuanyeMingcheng) {
        try {
            initShoucangInfo();
            GkZyInfo gkZyInfo = shoucangInfo.getZyList().stream()
                    .filter(it -> it.getThirdLevelName().equals(zhuanyeMingcheng))
                    .findFirst().get();
            return gkZyInfo != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Appends without a duplicate check. Adding the same school twice stores two entries, so
     * callers can check with checkShoucangXuexiao first.
     */
    public void shoucangXuexiao(GkXxInfo info) {
        try {
            initShoucangInfo();
            shoucangInfo.getXuexiaoList().add(info);
            // Writes the whole favourites object, schools and majors, under the one key that
            // initShoucangInfo reads.
            SPUtil.set("shoucangInfo", new Gson().toJson(shoucangInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first saved school with this exact name. When none matches, get() throws and the
     * catch skips the save below, leaving storage as it was.
     */
    public void delShoucangXuexiao(String schoolName) {
        try {
            initShoucangInfo();
            GkXxInfo info =shoucangInfo.getXuexiaoList().stream()
                    .filter(it -> it.getSchoolName().equals(schoolName))
                    .findFirst().get();
            if (info != null) {
                // List.remove(Object) drops one element, so a name saved twice needs two calls to
                // go away fully.
                shoucangInfo.getXuexiaoList().remove(info);
            }
            SPUtil.set("shoucangInfo", new Gson().toJson(shoucangInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends without a duplicate check and then saves the whole favourites object.
     */
    public void shoucangZhuanye(GkZyInfo info) {
        try {
            initShoucangInfo();
            shoucangInfo.getZyList().add(info);
            SPUtil.set("shoucangInfo", new Gson().toJson(shoucangInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors delShoucangXuexiao for majors, matching exactly on third-level name. When nothing
     * matches, the save is skipped through the catch.
     */
    public void delShoucangZhuanye(String zhuanyeMingcheng) {
        try {
            initShoucangInfo();
            GkZyInfo info =shoucangInfo.getZyList().stream()
                    .filter(it -> it.getThirdLevelName().equals(zhuanyeMingcheng))
                    .findFirst().get();
            if (info != null) {
                shoucangInfo.getZyList().remove(info);
            }
            SPUtil.set("shoucangInfo", new Gson().toJson(shoucangInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests articles for a school and posts them to kaoshengBiduList. This path has no cache
     * and no filtering, and each call sends a new request.
     */
    public void getGkArticleList(String schoolName) {
        GkXxInfo info = new GkXxInfo();
        // schoolName goes as its own argument, alongside an empty GkXxInfo as the request body.
        ApiUtil.getInstance().getApi().getGkArticleList(CommonUtil.createToken(), schoolName, info).enqueue(new Callback<DataResponse<List<KaoshengBiduInfo>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<KaoshengBiduInfo>>> call, Response<DataResponse<List<KaoshengBiduInfo>>> response) {
                // Only non-null data is posted. A null body and a failure both leave
                // kaoshengBiduList unchanged, so observers see no update.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    kaoshengBiduList.postValue(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<DataResponse<List<KaoshengBiduInfo>>> call, Throwable t) {

            }
        });
    }


}
