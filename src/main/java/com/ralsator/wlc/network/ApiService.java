/*
 * Declares the HTTP contract that Retrofit turns into a client for the app's backend, covering
 * accounts, jobs, resumes, performance records, loans, chat, agency and sign-in. Each method binds
 * one relative path to how its arguments travel: as form fields, query parameters, multipart
 * parts, a raw or serialized body, or a whole URL. Every fixed path already carries __ajax=json
 * and param_deviceType=mobileApp, so callers put only per-call keys in their maps. Calls return
 * RxJava Observables, so a request goes out only when something subscribes. The response is then
 * converted into the declared model type.
 */
package com.ralsator.wlc.network;

import com.ralsator.citypicker.model.ProvinceModel;
import com.ralsator.wlc.been.AgentInfo;
import com.ralsator.wlc.been.BankInfo;
import com.ralsator.wlc.been.BannerInfo;
import com.ralsator.wlc.been.BorrowConfireListInfo;
import com.ralsator.wlc.been.BorrowHistoryInfo;
import com.ralsator.wlc.been.BorrowLimitsListInfo;
import com.ralsator.wlc.been.BorrowListInfo;
import com.ralsator.wlc.been.ChatContentListInfo;
import com.ralsator.wlc.been.ChatListInfo;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.been.CityInfo;
import com.ralsator.wlc.been.CommentListInfo;
import com.ralsator.wlc.been.CompanyDetailInfo;
import com.ralsator.wlc.been.CompanyListInfo;
import com.ralsator.wlc.been.DeductionInfo;
import com.ralsator.wlc.been.EnterJobListInfo;
import com.ralsator.wlc.been.EntryPlatformInfo;
import com.ralsator.wlc.been.FansListInfo;
import com.ralsator.wlc.been.FollowCompanyListInfo;
import com.ralsator.wlc.been.GoodsInfo;
import com.ralsator.wlc.been.GroupInfo;
import com.ralsator.wlc.been.IdentifyInfo;
import com.ralsator.wlc.been.InviteCodeInfo;
import com.ralsator.wlc.been.LoginInfo;
import com.ralsator.wlc.been.LowerListInfo;
import com.ralsator.wlc.been.MemberUserInfoInfo;
import com.ralsator.wlc.been.MonthInfo;
import com.ralsator.wlc.been.NewsBannerListInfo;
import com.ralsator.wlc.been.NewsListInfo;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.been.PayRollInfo;
import com.ralsator.wlc.been.RecordBaseInfo;
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.been.ResumeListInfo;
import com.ralsator.wlc.been.ResumeOffLineInfo;
import com.ralsator.wlc.been.RewardListInfo;
import com.ralsator.wlc.been.SchoolListInfo;
import com.ralsator.wlc.been.ScreenJobInfo;
import com.ralsator.wlc.been.ShareImgInfo;
import com.ralsator.wlc.been.SignListInfo;
import com.ralsator.wlc.been.StatisticsInfo;
import com.ralsator.wlc.been.SubsidyInfo;
import com.ralsator.wlc.been.UserBankInfo;
import com.ralsator.wlc.been.WeChatLoginInfo;
import com.ralsator.wlc.been.WorkFunctionInfo;
import com.ralsator.wlc.been.WorkTypeInfo;
import com.ralsator.wlc.utils.CustomerReadCountInfo;
import com.ralsator.wlc.wxapi.WXEntryActivity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps any
 * path segments the base URL already has.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("user/api/user/wxRegister?__ajax=json&param_deviceType=mobileApp")// 微信注册
    Observable<WeChatLoginInfo> wxRegister(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the same WeChatLoginInfo model as wxRegister and both GET logins, so one parser handles
     * the result of every login route.
     */
    @FormUrlEncoded
    @POST("user/api/user/wxLogin?__ajax=json&param_deviceType=mobileApp")// 微信登录
    Observable<WeChatLoginInfo> loginWeChat(@FieldMap HashMap<String, Object> params);

    /**
     * These GET logins append every map entry to the URL query after the fixed parameters. A key
     * equal to a fixed one, such as param_deviceType, is added a second time rather than replacing
     * it. The __login=true flag appears on only these three user paths.
     */
    @GET("user/api/user/mobileLogin?__login=true&__ajax=json&param_deviceType=mobileApp")// 验证码登录
    Observable<WeChatLoginInfo> loginCode(@QueryMap HashMap<String,Object> params);

    @GET("user/api/user/userLogin?__login=true&__ajax=json&param_deviceType=mobileApp")// 密码登录
    Observable<WeChatLoginInfo> loginPwd(@QueryMap HashMap<String,Object> params);

    @GET("user/api/user/mobileValidCode?__login=true&__ajax=json&param_deviceType=mobileApp")// 验证码登录 获取验证码
    Observable<Object> getLoginCode(@QueryMap HashMap<String,Object> params);

    /**
     * Methods typed Observable<String> need a converter on the Retrofit instance that can produce
     * a String from the response body. Those typed Observable<Object> leave the result's shape to
     * that converter.
     */
    @FormUrlEncoded
    @POST("user/api/user/register?__ajax=json&param_deviceType=mobileApp")// 注册
    Observable<String> register(@FieldMap HashMap<String,Object> params);

    /**
     * This method, getRegisterCode and getForgetCode take identical form maps and return
     * LoginInfo. Only the path decides which kind of code the server sends.
     */
    @FormUrlEncoded
    @POST("user/api/user/getValidCode?__ajax=json&param_deviceType=mobileApp")// 发送验证码
    Observable<LoginInfo> getValidCode(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/getRegValidCode?__ajax=json&param_deviceType=mobileApp")// 发送验证码   注册
    Observable<LoginInfo> getRegisterCode(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/getFpValidCode?__ajax=json&param_deviceType=mobileApp")// 发送验证码   忘记密码
    Observable<LoginInfo> getForgetCode(@FieldMap HashMap<String,Object> params);

    /**
     * The session id travels as the __sid request header, apart from the form fields. Retrofit
     * skips a header whose value is null, so a null sid sends the request without that header.
     */
    @FormUrlEncoded
    @POST("user/api/user/savePwdByValidCode?__ajax=json&param_deviceType=mobileApp")// 忘记密码 通过验证码重置密码
    Observable<String> forgetPwd(@Header("__sid") String sid, @FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/isEmptyPassWord?__ajax=json&param_deviceType=mobileApp")// 是否设置过登录密码
    Observable<Object> getIsSetPwd(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/getUserMobileValidcode?__ajax=json&param_deviceType=mobileApp")// 修改或设置登录密码 获取验证码
    Observable<Object> getSettingPwdCode(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/setPassWord?__ajax=json&param_deviceType=mobileApp")//  设置登录密码
    Observable<String> settingLoginPwd(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/updateUserMoble?__ajax=json&param_deviceType=mobileApp")// 更换手机号
    Observable<String> updateUserMoble(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/user/editUserInfo?__ajax=json&param_deviceType=mobileApp")// 修改用户昵称
    Observable<String> updateUserNick(@FieldMap HashMap<String,Object> params);

    @Multipart
    @POST("user/api/user/editAvatar?__ajax=json&param_deviceType=mobileApp")// 修改用户头像
    Observable<String> updateUserImg(@QueryMap HashMap<String,Object> params,@Part MultipartBody.Part user);

    /**
     * Unlike the other account calls, this path sits under wlc/ rather than user/api/, so it
     * resolves to a different location under the base URL.
     */
    @GET("wlc/logout?__ajax=json&param_deviceType=mobileApp")// 退出登录
    Observable<String> logout(@QueryMap  HashMap<String, Object> params);

    @GET("job/api/jobInfo/listData?__ajax=json&param_deviceType=mobileApp")// 获取任务列表
    Observable<CitiJobInfo> jobList(@QueryMap  HashMap<String, Object> params);

    /**
     * Parses into the nested CitiJobInfo.CitiJobList type, so one job's detail has the same model
     * as an element of the jobList result.
     */
    @GET("job/api/jobInfo/form?__ajax=json&param_deviceType=mobileApp")// 获取任务详情
    Observable<CitiJobInfo.CitiJobList> jobDetail(@QueryMap  HashMap<String, Object> params);

    /**
     * Combines three carriers. params goes to the query, each parts entry becomes a form-data part
     * named by its map key, and file is added as a prebuilt part.
     */
    @Multipart
    @POST("job/api/jobInfo/partJob?__ajax=json&param_deviceType=mobileApp")// 发布任务
    Observable<Object> issueJob(@QueryMap HashMap<String,Object> params, @PartMap HashMap<String, RequestBody> parts, @Part MultipartBody.Part file);

    @GET("job/api/jobInfo/JobAreaStatisticalList?__ajax=json&param_deviceType=mobileApp")// 获取城市列表
    Observable<List<CityInfo>> cityList(@QueryMap  HashMap<String, Object> params);

    /**
     * Takes no arguments, so only the fixed query parameters are sent. The result uses the
     * ProvinceModel type from the citypicker module rather than a model from the been package.
     */
    @GET("region/getRegionInfoApi/listData?__ajax=json&param_deviceType=mobileApp")// 获取省市区地址
    Observable<List<ProvinceModel>> getCityAddr();

    /**
     * This call and deleteJob change server state through GET, with every argument carried in the
     * query string.
     */
    @GET("job/api/jobInfo/saveApply?__ajax=json&param_deviceType=mobileApp")// 企业报名
    Observable<String> jobEnrollSave(@QueryMap  HashMap<String, Object> params);

    @GET("job/api/jobInfo/jobApplyList?__ajax=json&param_deviceType=mobileApp")// 我的入职
    Observable<EnterJobListInfo> getEnterJobList(@QueryMap  HashMap<String, Object> params);

    @GET("job/api/jobInfo/deletepartJob?__ajax=json&param_deviceType=mobileApp")// 删除报名
    Observable<Object> deleteJob(@QueryMap  HashMap<String, Object> params);

    @GET("job/api/comment/list?__ajax=json&param_deviceType=mobileApp")// 获取评论列表
    Observable<CommentListInfo> getCommentList(@QueryMap HashMap<String, Object> params);

    /**
     * params goes to the query and params2 is sent unchanged as the request body. The static
     * content-type header declares that body as JSON, so params2 should already hold serialized
     * JSON text.
     */
    @POST("job/api/comment/saveJobComment?__ajax=json&param_deviceType=mobileApp")// 提交评论
    @Headers("content-type:application/json")
    Observable<Object>  sendComment(@QueryMap HashMap<String, Object> params, @Body RequestBody params2);

    @GET("members/api/userDetail/listData?__ajax=json&param_deviceType=mobileApp")// 获取我的奖励明细
    Observable<RewardListInfo>  rewardDetailList(@QueryMap HashMap<String, Object> params);

    /**
     * Reaches the same dictionary path as getBankList, but by GET. Any dictType here must come
     * from params, whereas getBankList fixes dictType=withdrawal_bank_type in its URL.
     */
    @GET("common/api/dictData/listData?__ajax=json&param_deviceType=mobileApp")// 获取任务名称字典
    Observable<List<ScreenJobInfo>>  rewardList(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @POST("commpany/tevaluate/save?__ajax=json&param_deviceType=mobileApp")// 公司点赞
    Observable<Object> fabulousCompany(@FieldMap HashMap<String, Object> params);

    /**
     * Posts form fields, while findMyTeamOne sends a GET query to a different userDetail path.
     * Both parse into LowerListInfo, so one list adapter can show either result.
     */
    @FormUrlEncoded
    @POST("members/api/userDetail/dlFindMyTeam?__ajax=json&param_deviceType=mobileApp")// 直属下级查询
    Observable<LowerListInfo>  getAgentTeam(@FieldMap HashMap<String, Object> params);

    @GET("members/api/userDetail/findMyTeam?__ajax=json&param_deviceType=mobileApp")// 团队下级查询
    Observable<LowerListInfo>  findMyTeamOne(@QueryMap HashMap<String, Object> params);

    @GET("members/api/article/listData?__ajax=json&param_deviceType=mobileApp")// 请求学院列表
    Observable<SchoolListInfo> schoolList(@QueryMap HashMap<String,Object> params);

    @GET
    Observable<ResponseBody> downLoadFile(@Url String url);

    /**
     * The caller builds the complete URL, query included. The reply is parsed into types nested in
     * WXEntryActivity, not into the been package models used elsewhere.
     */
    @GET
    Observable<WXEntryActivity.WeChatAccess> getWeChatAccess(@Url String url);

    @GET
    Observable<WXEntryActivity.WeChatInfo> getWeChatInfo(@Url String url);

    @GET("members/api/resumeinfo/getResumeinfo?__ajax=json&param_deviceType=mobileApp")// 查询简历
    Observable<ResumeInfo> memberResumeQuery(@QueryMap HashMap<String,Object> params);

    /**
     * memberResumeSave is overloaded. This form version posts fields to saveResumeinfo, and the
     * multipart version below sends a file part to upload. Java chooses by argument types, so
     * passing only a HashMap selects this one.
     */
    @FormUrlEncoded
    @POST("members/api/resumeinfo/saveResumeinfo?__ajax=json&param_deviceType=mobileApp")// 保存简历
    Observable<String> memberResumeSave(@FieldMap HashMap<String,Object> params);

    /**
     * params is the file part and params2 becomes query parameters. This is the reverse of the
     * argument order in updateUserImg and upMemberResumeOffLine, where the map comes first.
     */
    @Multipart
    @POST("members/api/resumeinfo/upload?__ajax=json&param_deviceType=mobileApp")// 上传简历
    Observable<String> memberResumeSave(@Part MultipartBody.Part params,@QueryMap HashMap<String,Object> params2);

    @FormUrlEncoded
    @POST("members/api/resumeinfo/deleteAcc?__ajax=json&param_deviceType=mobileApp")// 删除附件
    Observable<Object> deleteResume(@FieldMap HashMap<String,Object> params);

    @GET("members/api/resumeinfo/userAccessoryList?__ajax=json&param_deviceType=mobileApp")//查找离线简历
    Observable<ResumeOffLineInfo> getMemberResumeOffLine(@QueryMap HashMap<String,Object> params);

    @Multipart
    @POST("members/api/resumeinfo/userAccessory?__ajax=json&param_deviceType=mobileApp")// 上传离线简历
    Observable<Object> upMemberResumeOffLine(@QueryMap HashMap<String,Object> params,@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("members/api/resumeinfo/updateStatus?__ajax=json&param_deviceType=mobileApp")// 入职人员去向
    Observable<String> memberResumeGone(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/userDetail/getUserDetailCount?__ajax=json&param_deviceType=mobileApp")// 查询个人中心数据
    Observable<MemberUserInfoInfo> getMemberUserInfo(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/userBankInfo/getUserBankInfo?__ajax=json&param_deviceType=mobileApp")// 查询银行信息
    Observable<UserBankInfo> getUserBankInfo(@FieldMap HashMap<String,Object> params);

    /**
     * Returns ChatListInfo, the same model as getChatList, though it calls messageBoard rather
     * than chatInfo. Likewise, getCustomerBoardList and getChatContentList share
     * ChatContentListInfo.
     */
    @FormUrlEncoded
    @POST("system/api/messageBoard/listDtaGroupByUserAndJobinfo?__ajax=json&param_deviceType=mobileApp")// 查询历史消息列表
    Observable<ChatListInfo> getCustomerHistoryList(@FieldMap HashMap<String,Object> params);

    @GET("system/api/messageBoard/listData?__ajax=json&param_deviceType=mobileApp")// 返回会话列表
    Observable<ChatContentListInfo> getCustomerBoardList(@QueryMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("system/api/messageBoard/save?__ajax=json&param_deviceType=mobileApp")// 发送信息
    Observable<Object> sendCustomerBoardMessage(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("system/api/messageBoard/getUserUnRead?__ajax=json&param_deviceType=mobileApp")// 返回未读数量
    Observable<CustomerReadCountInfo> getCustomerReadCount(@FieldMap HashMap<String,Object> params);

    /**
     * The save reply is parsed into RecordBaseInfo, the same model recordNormalBaseQuery returns,
     * so a save and a later query can feed the same screen state.
     */
    @FormUrlEncoded
    @POST("basic/api/basic/save?__ajax=json&param_deviceType=mobileApp")// 录入基本信息提交
    Observable<RecordBaseInfo> recordNormalBaseSave(@FieldMap HashMap<String,Object> params);

    @GET("basic/api/basic/getByType?__ajax=json&param_deviceType=mobileApp")//  录入基本信息提交后查询
    Observable<RecordBaseInfo> recordNormalBaseQuery(@QueryMap HashMap<String,Object> params);

    @GET("basic/api/basic/findByType?__ajax=json&param_deviceType=mobileApp")//  绩效查询基本信息
    Observable<NormalDetailInfo> recordNormalBaseDetail(@QueryMap HashMap<String,Object> params);

    @GET("basic/api/basic/getMonthStatisticalVO?__ajax=json&param_deviceType=mobileApp")//  绩效月度统计
    Observable<StatisticsInfo> recordNormalBaseCount(@QueryMap HashMap<String,Object> params);

    @GET("basic/api/basic/getMonth?__ajax=json&param_deviceType=mobileApp")//  月份查询
    Observable<List<MonthInfo>> recordNormalBaseCountMonth(@QueryMap HashMap<String,Object> params);

    /**
     * Returns one NormalDetailInfo.NormalDetailListInfo, the nested element type of the model that
     * recordNormalBaseDetail returns.
     */
    @FormUrlEncoded
    @POST("basic/api/basic/getWork?__ajax=json&param_deviceType=mobileApp")//  项目
    Observable<NormalDetailInfo.NormalDetailListInfo> getWork(@FieldMap HashMap<String,Object> params);

    @POST("basic/api/basic/saveWork?__ajax=json&param_deviceType=mobileApp")//  保存录入采购数、录入采购金额
    Observable<List<GoodsInfo>> recordNormalBaseSaveWork(@QueryMap HashMap<String,Object> params, @Body List<GoodsInfo> list);

    @GET("basic/api/basic/getSubsidiesByUser?__ajax=json&param_deviceType=mobileApp")//  查询补贴绩效
    Observable<SubsidyInfo> recordSubsidyQuery(@QueryMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("basic/api/basic/saveBySubsidies?__ajax=json&param_deviceType=mobileApp")//  录入补贴信息
    Observable<String> recordSubsidySave(@FieldMap HashMap<String,Object> params);

    @GET("basic/api/basic/getDeductionsByUser?__ajax=json&param_deviceType=mobileApp")//  查询扣款绩效
    Observable<DeductionInfo> recordDeductionQuery(@QueryMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("basic/api/basic/saveByDeductions?__ajax=json&param_deviceType=mobileApp")//  录入扣款信息
    Observable<String> recordDeductionSave(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/resumeinfo/listData?__ajax=json&param_deviceType=mobileApp")// 查询人员
    Observable<ResumeListInfo> personnelList(@FieldMap  HashMap<String, Object> params);

    /**
     * Neither this lookup nor getWorkType takes arguments, so only the fixed query parameters are
     * sent. Each returns a plain list rather than a paged wrapper.
     */
    @GET("sys/api/Functions/listData?__ajax=json&param_deviceType=mobileApp")// 查询工作机能
    Observable<List<WorkFunctionInfo>> getWorkFunction();

    @GET("system/api/Industry/listData?__ajax=json&param_deviceType=mobileApp")// 查询工作类型
    Observable<List<WorkTypeInfo>> getWorkType();

    @FormUrlEncoded
    @POST("members/api/inviteCode/saveInviteCode?__ajax=json&param_deviceType=mobileApp")// 提交邀请码接口
    Observable<String> saveInviteCode(@FieldMap HashMap<String,Object> params);

    @GET("members/api/inviteCode/getInviteCode?__ajax=json&param_deviceType=mobileApp")// 查询邀请码接口
    Observable<InviteCodeInfo> getInviteCode(@QueryMap HashMap<String,Object> params);

    @GET("members/api/userDetail/getMyTeam?__ajax=json&param_deviceType=mobileApp")// 我的团队人数接口
    Observable<GroupInfo> getMyTeam(@QueryMap HashMap<String,Object> params);

    @GET("commpany/follow/listData?__ajax=json&param_deviceType=mobileApp")// 查询公司关注
    Observable<FollowCompanyListInfo> getFollowCompanyList(@QueryMap HashMap<String,Object> params);

    @GET("commpany/follow/getFollowCompanyUserList?__ajax=json&param_deviceType=mobileApp")// 查询公司粉丝
    Observable<FansListInfo> getFansList(@QueryMap HashMap<String,Object> params);

    @GET("agency/api/inPlatform/listData?__ajax=json&param_deviceType=mobileApp")// 查询入驻平台列表
    Observable<CompanyListInfo> getCompanyList(@QueryMap HashMap<String,Object> params);

    @GET("agency/api/inPlatform/getInCompanyInfo?__ajax=json&param_deviceType=mobileApp")// 查询入驻平台
    Observable<CompanyDetailInfo> getCompanyInfo(@QueryMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("commpany/follow/save?__ajax=json&param_deviceType=mobileApp")// 关注公司
    Observable<Object> followCompany(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/resumeinfo/deleteShooling?__ajax=json&param_deviceType=mobileApp")// 删除学校经验
    Observable<String> deleteResumeSchool(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/resumeinfo/deleteWork?__ajax=json&param_deviceType=mobileApp")// 删除工作经验
    Observable<String> deleteResumeExperience(@FieldMap HashMap<String,Object> params);

    @GET("system/api/slide/listData?__ajax=json&param_deviceType=mobileApp")// 查询首页banner
    Observable<List<BannerInfo>> getBannerList();

    @GET("system/api/shareImage/listData?__ajax=json&param_deviceType=mobileApp")// 查询分享海报
    Observable<List<ShareImgInfo>> getShareImg(@QueryMap HashMap<String,Object> params);

    /**
     * The only method whose map holds String values, so callers must convert numbers or other
     * values to text before putting them in.
     */
    @GET("system/api/slide/findPageList?__ajax=json&param_deviceType=mobileApp")// 查询首页信息轮播图
    Observable<NewsBannerListInfo> getNewsBannerList(@QueryMap HashMap<String,String> params);

    @GET("system/api/msgPushWLC/listData?__ajax=json&param_deviceType=mobileApp")// 获取信息列表
    Observable<NewsListInfo> getNewsList(@QueryMap HashMap<String,Object> params);

    @GET("system/api/msgPushWLC/setRead?__ajax=json&param_deviceType=mobileApp")// 设置已读
    Observable<String> setNewsRead(@QueryMap HashMap<String,Object> params);

    @GET("members/api/credit/getFirstOne?__ajax=json&param_deviceType=mobileApp")// 查询最新的借款申请记录
    Observable<BorrowHistoryInfo> getBorrowHistoryInfo(@QueryMap HashMap<String,Object> params);

    /**
     * dictType=withdrawal_bank_type is fixed in the URL, and params is posted as form fields.
     * rewardList reaches this same path by GET, with the dictionary type left to its caller.
     */
    @FormUrlEncoded
    @POST("common/api/dictData/listData?dictType=withdrawal_bank_type&__ajax=json&param_deviceType=mobileApp")// 查询银行
    Observable<List<BankInfo>> getBankList(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/credit/saveCredit?__ajax=json&param_deviceType=mobileApp")// 保存借款申请
    Observable<String> borrowSave(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/userDetail/saveDetail?__ajax=json&param_deviceType=mobileApp")// 提现
    Observable<String> cashSave(@FieldMap HashMap<String,Object> params);

    /**
     * borrowList and borrowConfirmList send identical GET requests to credit/listData. They differ
     * only in the model the same JSON is parsed into: BorrowListInfo here, BorrowConfireListInfo
     * there.
     */
    @GET("members/api/credit/listData?__ajax=json&param_deviceType=mobileApp")// 查询借款申请列表
    Observable<BorrowListInfo> borrowList(@QueryMap HashMap<String,Object> params);

    /**
     * Returns BorrowLimitsListInfo, not the BorrowConfireListInfo that borrowConfirmList returns,
     * and posts its fields as a form rather than a query.
     */
    @FormUrlEncoded
    @POST("members/api/credit/jzUserListPage?__ajax=json&param_deviceType=mobileApp")// 查询借款确认列表
    Observable<BorrowLimitsListInfo> getBorrowConfirmList(@FieldMap HashMap<String,Object> params);

    @GET("members/api/credit/listData?__ajax=json&param_deviceType=mobileApp")// 查询借款申请列表
    Observable<BorrowConfireListInfo> borrowConfirmList(@QueryMap HashMap<String,Object> params);

    /**
     * This call and setBorrowConfirmFail change a loan's state through GET, with the record
     * selection carried only in the query map.
     */
    @GET("members/api/credit/setStateTrue?__ajax=json&param_deviceType=mobileApp")//  确认放款
    Observable<Object> setBorrowConfirmSucc(@QueryMap HashMap<String,Object> params);

    @GET("members/api/credit/setStateFalse?__ajax=json&param_deviceType=mobileApp")// 取消放款
    Observable<Object> setBorrowConfirmFail(@QueryMap HashMap<String,Object> params);

    /**
     * getChatList, getChatContentList and removeChat all post form fields to
     * websocket/api/chatInfo paths. Only removeChat leaves its reply untyped.
     */
    @FormUrlEncoded
    @POST("websocket/api/chatInfo/listData?__ajax=json&param_deviceType=mobileApp")// 查询聊天
    Observable<ChatListInfo> getChatList(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("websocket/api/chatInfo/listDataByToUserBy2?__ajax=json&param_deviceType=mobileApp")// 查询聊天
    Observable<ChatContentListInfo> getChatContentList(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("websocket/api/chatInfo/removeChat?__ajax=json&param_deviceType=mobileApp")// 删除
    Observable<Object> removeChat(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("agency/api/agency/save?__ajax=json&param_deviceType=mobileApp")// 代理申请
    Observable<Object> saveAgent(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("agency/api/agency/getByUserCode?__ajax=json&param_deviceType=mobileApp")// 查询代理信息
    Observable<AgentInfo> getAgent(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("members/api/salaryDetail/getSalaryDetailByUserCode?__ajax=json&param_deviceType=mobileApp")// 查询工资条列表
    Observable<List<PayRollInfo>> getPayRoll(@FieldMap HashMap<String,Object> params);

    /**
     * Posts to inPlatform/getByUserCode, whereas getCompanyInfo reads inPlatform/getInCompanyInfo
     * by GET. The two parse into different models.
     */
    @FormUrlEncoded
    @POST("agency/api/inPlatform/getByUserCode?__ajax=json&param_deviceType=mobileApp")// 查询入驻平台
    Observable<EntryPlatformInfo> getEntryPlatform(@FieldMap HashMap<String,Object> params);

    /**
     * Each element of the part list is added as its own part, in list order. With an empty list
     * the body has no parts, and OkHttp's MultipartBody builder rejects that, so the call fails
     * before sending.
     */
    @Multipart
    @POST("agency/api/inPlatform/save?__ajax=json&param_deviceType=mobileApp")// 入驻平台申请
    Observable<Object> saveEntryPlatform(@QueryMap HashMap<String,Object> params2,@Part List<MultipartBody.Part> user);

    @GET("user/api/user/getUserAuth?__ajax=json&param_deviceType=mobileApp")// 查询身份证
    Observable<IdentifyInfo> getIdentify(@QueryMap HashMap<String,Object> params);

    /**
     * Same layout as saveEntryPlatform: params to the query and every file part from the list. The
     * reply is a String here, not an Object.
     */
    @Multipart
    @POST("user/api/user/saveUserAuth?__ajax=json&param_deviceType=mobileApp")// 保存身份证
    Observable<String> saveIdentify(@QueryMap HashMap<String,Object> params,@Part List<MultipartBody.Part> file);

    /**
     * Sign-in is saved by posting form fields, and signInList reads records back from the same
     * userSignIn path prefix into SignListInfo.
     */
    @FormUrlEncoded
    @POST("user/api/userSignIn/saveUserSignIn?__ajax=json&param_deviceType=mobileApp")// 签到
    Observable<String> saveUserSignIn(@FieldMap HashMap<String,Object> params);

    @FormUrlEncoded
    @POST("user/api/userSignIn/userSignInList?__ajax=json&param_deviceType=mobileApp")// 查询签到
    Observable<SignListInfo> signInList(@FieldMap HashMap<String,Object> params);
}
