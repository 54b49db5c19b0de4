/*
 * Declares the app's HTTP calls as a Retrofit interface, where each method is one server action
 * picked by the mod and act values in its path, and Retrofit builds the request from the
 * annotations. Relative paths resolve against the base URL of the Retrofit instance that creates
 * the implementation, while the school search gives an absolute URL and so bypasses it. Form
 * fields travel in the POST body, and @Query values are appended after the fixed query in the
 * path. Each method returns an RxJava Observable, so that instance needs an RxJava call adapter.
 */
package app.api;

import com.brarovia.newyunketang.model.entity.AboutSchoolEntity;
import com.brarovia.newyunketang.model.entity.BannerEntity;
import com.brarovia.newyunketang.model.entity.BaseEntity;
import com.brarovia.newyunketang.model.entity.BindWechatEntity;
import com.brarovia.newyunketang.model.entity.ChangeCouponCodeEntity;
import com.brarovia.newyunketang.model.entity.ClassCategoryEntity2;
import com.brarovia.newyunketang.model.entity.ClassLessonsEntity;
import com.brarovia.newyunketang.model.entity.CollectEntity;
import com.brarovia.newyunketang.model.entity.CouponEntity;
import com.brarovia.newyunketang.model.entity.DistributeEntity;
import com.brarovia.newyunketang.model.entity.ExamEntity;
import com.brarovia.newyunketang.model.entity.HomeRecommendEntity;
import com.brarovia.newyunketang.model.entity.LessonCatalogEntity;
import com.brarovia.newyunketang.model.entity.LessonCategoryEntity;
import com.brarovia.newyunketang.model.entity.LessonCommentEntity;
import com.brarovia.newyunketang.model.entity.LessonDetailIntroEntity;
import com.brarovia.newyunketang.model.entity.LessonInfoEntity;
import com.brarovia.newyunketang.model.entity.LiveAuthEntity;
import com.brarovia.newyunketang.model.entity.LiveIntroEntity;
import com.brarovia.newyunketang.model.entity.LivePullUrlEntity;
import com.brarovia.newyunketang.model.entity.LiveVideosEntity;
import com.brarovia.newyunketang.model.entity.LivesEntity;
import com.brarovia.newyunketang.model.entity.LocalVideoAuthEntity;
import com.brarovia.newyunketang.model.entity.MessageEntity;
import com.brarovia.newyunketang.model.entity.MyLessonsEntity;
import com.brarovia.newyunketang.model.entity.OrderEntity;
import com.brarovia.newyunketang.model.entity.OrderStatusEntity;
import com.brarovia.newyunketang.model.entity.QAEntity;
import com.brarovia.newyunketang.model.entity.RecommendLiveEntity;
import com.brarovia.newyunketang.model.entity.RecordLessonChapterEntity;
import com.brarovia.newyunketang.model.entity.RecordLessonEntity;
import com.brarovia.newyunketang.model.entity.RecordLessonVideoEntity;
import com.brarovia.newyunketang.model.entity.RegisterEntity;
import com.brarovia.newyunketang.model.entity.ReplayUrlEntity;
import com.brarovia.newyunketang.model.entity.SchoolAuthEntity;
import com.brarovia.newyunketang.model.entity.SchoolEntity;
import com.brarovia.newyunketang.model.entity.SearchLessonEntity;
import com.brarovia.newyunketang.model.entity.SearchSchoolLikeNameEntity;
import com.brarovia.newyunketang.model.entity.SendLessonCommentEntity;
import com.brarovia.newyunketang.model.entity.ShareUrlEntity;
import com.brarovia.newyunketang.model.entity.SimpleEntity;
import com.brarovia.newyunketang.model.entity.UploadHeadEntity;
import com.brarovia.newyunketang.model.entity.UserEntity;
import com.brarovia.newyunketang.model.entity.VIPEntity;
import com.brarovia.newyunketang.model.entity.VIPExplainEntity;
import com.brarovia.newyunketang.model.entity.WatermarkEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Posts agency_name to the Teacher module through the relative path, so it goes to the
     * configured base host, not the absolute host used by searchSchools.
     */
    @Deprecated
    @POST("index.php?app=api&mod=Teacher&act=getAgency")
    @FormUrlEncoded
    Observable<SchoolEntity> getAgency(@Field("agency_name") String agencyName);

    /**
     * 根据机构名称（编辑框输入的内容）来模糊查询相关的机构
     */
    @POST("http://schools.example/index.php?app=api&mod=Teacher&act=searchAgency")
    @FormUrlEncoded
    Observable<SearchSchoolLikeNameEntity> searchSchools(@Field("agency_name") String agencyName);

    @POST("index.php?app=api&mod=Login&act=login")
    @FormUrlEncoded
    Observable<UserEntity> login(@Field("uname") String phone, @Field("upwd") String pwd, @Field("teacherId") long schoolId, @Field("mac") String mac, @Field("modelNum") String modelNum, @Field("version") String version, @Query("user") String user);

    /**
     * POST with no body parameters, so Retrofit sends an empty request body and the action is
     * chosen only by the path's query.
     */
    @POST("index.php?app=api&mod=User&act=getTikuInfo")
    Observable<ExamEntity> getExamInfo();

    @POST("index.php?app=api&mod=Video&act=videoInfo")
    @FormUrlEncoded
    Observable<LessonInfoEntity> getVideoInfo(@Field("vid") int vid);

    /**
     * 根据班级分类ID，拿到班级分类对应的课程信息
     */
    @POST("index.php?app=api&mod=Video&act=GetCourseListByClassIdByNew")
    @FormUrlEncoded
    Observable<ClassCategoryEntity2> getClassCategories(@Field("classId") int classId);

    /**
     * videoName goes out as the title field; a null title is dropped from the form, while page and
     * count, being primitives, always appear.
     */
    @POST("index.php?app=api&mod=Video&act=GetCourseOfClass")
    @FormUrlEncoded
    Observable<ClassLessonsEntity> getClassCourses(@Field("page") int page, @Field("count") int count, @Field("title") String videoName);

    /**
     * 根据课程ID拿到课程目录章节
     */
    @POST("index.php?app=api&mod=Video&act=getVideoGroup")
    @FormUrlEncoded
    Observable<LessonCategoryEntity> getVideoGroup(@Field("cateId") int courseId, @Field("teacherId") long teacherId);

    /**
     * 根据课程id 拿到课程的目录二级列表
     */
    @POST("index.php?app=api&mod=Video&act=getCourseVideo")
    @FormUrlEncoded
    Observable<LessonCatalogEntity> getCourseVideos(@Field("course_id") int course_id, @Field("mac") String mac);

    /**
     * The live id goes out as lid here and in getLiveCatalog and getLiveIntro, while
     * getLivePullUrl names its id field courseId, so callers must use each endpoint's own field.
     */
    @POST("index.php?app=api&mod=Live&act=CheckLiveHaveAuth")
    @FormUrlEncoded
    Observable<LiveAuthEntity> checkLiveAuth(@Field("lid") int id);

    /**
     * videoId is posted as courseId and actType as type, so the server field names do not follow
     * the Java parameter names.
     */
    @POST("index.php?app=api&mod=Video&act=GetShareUrl")
    @FormUrlEncoded
    Observable<ShareUrlEntity> getShareUrl(@Field("type") String actType, @Field("courseId") int videoId);

    @POST("index.php?app=api&mod=Live&act=GetPullUrl")
    @FormUrlEncoded
    Observable<LivePullUrlEntity> getLivePullUrl(@Field("courseId") int id, @Field("mac") String mac, @Field("wc") int wc);

    /**
     * GET request, so both tokens go in the URL after act=checkMyVip in declaration order, secret
     * first, the reverse of getUser.
     */
    @GET("index.php?app=api&mod=User&act=checkMyVip")
    Observable<VIPEntity> checkVip(@Query("oauth_token_secret") String oauth_token_secret, @Query("oauth_token") String oauth_token);

    /**
     * 推荐直播列表
     */
    @POST("index.php?app=api&mod=Live&act=recommendLive")
    Observable<RecommendLiveEntity> getRecommendLive();

    @POST("index.php?app=api&mod=Live&act=GetLiveListByStatus")
    @FormUrlEncoded
    Observable<LivesEntity> getLiveList(@Field("page") int pageIndex, @Field("count") int pageSize, @Field("status") int status);
    @POST("index.php?app=api&mod=Live&act=Catalog")
    @FormUrlEncoded
    Observable<LiveVideosEntity> getLiveCatalog(@Field("lid") int liveId);

    @POST("index.php?app=api&mod=Teacher&act=AboutAgency")
    @FormUrlEncoded
    Observable<AboutSchoolEntity> getAboutAgency(@Field("agency_id") long agencyId);

    @POST("index.php?app=api&mod=User&act=getTeacherwatermark")
    @FormUrlEncoded
    Observable<WatermarkEntity> getTeacherWatermark(@Field("tech_id") long techId, @Field("stu_id") long stuId);

    /**
     * Page size goes out as limit here, not the count used by the other paged lists, and msgSystem
     * is dropped from the form when null.
     */
    @POST("index.php?app=api&mod=Message&act=GetMyMsg")
    @FormUrlEncoded
    Observable<MessageEntity> getMessages(@Field("page") int pageIndex, @Field("limit") int pageSize, @Field("msgSystem") String msgSystem);

    @POST("index.php?app=api&mod=User&act=changeSex")
    @FormUrlEncoded
    Observable<BaseEntity> changeSex(@Field("sex") int sex);

    @POST("index.php?app=api&mod=User&act=bingPhone")
    @FormUrlEncoded
    Observable<BaseEntity> bindPhone(@Field("phone") String phone, @Field("code") String authCode);
    @Multipart
    @POST("index.php?app=api&mod=Version&act=feedback")
    Observable<BaseEntity> uploadFeedback(@Part("contact") String phone, @Part("content") String description, @Query("oauth_token") String oauth_token, @Query("oauth_token_secret") String oauth_token_secret, @Query("mac") String mac, @Query("modelNum") String modelName, @Part() List<MultipartBody.Part> images);

    /**
     * Each list element is added as its own part, so the caller sets the form name and filename
     * inside each MultipartBody.Part; tokens travel in the query string as in uploadFeedback.
     */
    @Multipart
    @POST("index.php?app=api&mod=User&act=upload_face")
    Observable<UploadHeadEntity> uploadFace(@Query("oauth_token") String oauth_token, @Query("oauth_token_secret") String oauth_token_secret, @Part List<MultipartBody.Part> files);

    @GET("index.php?app=api&mod=Teacher&act=getBanner")
    Observable<BannerEntity> getBanner(@Query("oauth_token_secret") String oauth_token_secret, @Query("oauth_token") String oauth_token);

    /**
     * The path fixes only app and mod, so act supplies the action: act "GetMyCourse" gives
     * index.php?app=api&mod=Video&act=GetMyCourse. With no body parameters the POST carries an
     * empty body.
     */
    @POST("index.php?app=api&mod=Video")
    Observable<MyLessonsEntity> getVideoList(@Query("act") String act);

    /**
     * Each map entry becomes a form field; Retrofit throws if a key or value is null, and an empty
     * map sends an empty form.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=NewGetAllVideo")
    Observable<RecordLessonEntity> getAllVideos(@FieldMap Map<String, String> map);
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=NewGetAllVideo")
    Observable<RecordLessonEntity> getVideosPage(@Field("page") int page);

    /**
     * The map's fields are written first, then page and count; a map that also holds page or count
     * produces duplicate fields, not an override.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetSearch")
    Observable<SearchLessonEntity> searchVideos(@FieldMap Map<String, String> map, @Field("page") int page, @Field("count") int count);
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetVideoChapter")
    Observable<RecordLessonChapterEntity> getVideoChapter(@Field("courseId") int id);

    /**
     * 根据章节ID、课程ID去查询相关的课程列表
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetAllFileByChapterId")
    Observable<RecordLessonVideoEntity> getChapterVideos(@Field("courseId") int id, @Field("chapterId") int chapterId);

    /**
     * actType is sent as a text type field, while getComments and addComment send type as an int.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetIntroOfVideo")
    Observable<LessonDetailIntroEntity> getVideoIntro(@Field("videoId") int videoId, @Field("type") String actType);

    @GET("index.php?app=api&mod=User&act=GetVipExplain")
    Observable<VIPExplainEntity> getVipExplain();

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Live&act=GetIntro")
    Observable<LiveIntroEntity> getLiveIntro(@Field("lid") int liveId);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=User&act=GetCollectList")
    Observable<CollectEntity> getCollectList(@Field("type") int type, @Field("page") int pageIndex, @Field("count") int pageSize);

    /**
     * collect is posted as type and scType as sctype alongside source_id; the ints are passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=collect")
    Observable<SimpleEntity> collectVideo(@Field("type") int collect, @Field("sctype") int scType, @Field("source_id") int id);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=User&act=getCouponList")
    Observable<CouponEntity> getCouponList(@Field("page") int page, @Field("count") int count, @Field("type") int couponStatus);

    /**
     * A null code drops discount_code and leaves the form body with no fields.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=User&act=changeCoupon")
    Observable<ChangeCouponCodeEntity> changeCoupon(@Field("discount_code") String couponCode);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetMyCourse")
    Observable<MyLessonsEntity> getMyCourses(@Field("type") String actType, @Field("page") int pageIndex, @Field("count") int pageSize);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Live&act=GetPlayUrl")
    Observable<ReplayUrlEntity> getReplayUrl(@Field("replayId") String replayId);

    /**
     * oid is a String here but an int in cancelMyOrder, which calls a different action and sends
     * no mac.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Order&act=CancelOrder")
    Observable<BaseEntity> cancelOrder(@Field("oid") String oid, @Field("mac") String mac);

    @GET("index.php?app=api&mod=Video&act=RoofPlacement")
    Observable<HomeRecommendEntity> getRoofPlacement();

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Question&act=getQA")
    Observable<QAEntity> getQA(@Field("video_key") String videoKey);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Comment&act=GetComment")
    Observable<LessonCommentEntity> getComments(@Field("courseId") int courseId, @Field("type") int actType, @Field("page") int pageIndex, @Field("count") int pageSize);

    /**
     * Returns the same CollectEntity model as getCollectList, so one response type parses both
     * lists.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetRecentLog")
    Observable<CollectEntity> getRecentLog(@Field("type") String actType, @Field("page") int pageIndex, @Field("count") int pageSize);

    /**
     * Sends only old and new passwords, with no repeat field, unlike savePassword, which posts pwd
     * and repwd.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=User&act=ChangePass")
    Observable<BaseEntity> changePassword(@Field("oldpass") String oldPassword, @Field("newpass") String password);

    /**
     * As with getVideoList, loginAct supplies the action in the query string; the agency id goes
     * out as teacherId, the field name login uses.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Login")
    Observable<BaseEntity> phoneLogin(@Query("act") String loginAct, @Field("phone") String phone, @Field("mac") String mac, @Field("teacherId") long agencyId);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Comment&act=addComment")
    Observable<SendLessonCommentEntity> addComment(@Field("courseId") int courseId, @Field("type") int actType, @Field("content") String content, @Field("score") int score);

    /**
     * pwd and repwd are posted as given; nothing here compares them, and the agency id is again
     * named teacherId.
     */
    @FormUrlEncoded
    @POST("index.php?app=api&mod=Login&act=savePwd")
    Observable<BaseEntity> savePassword(@Field("phone") String phone, @Field("pwd") String pwd, @Field("repwd") String repwd, @Field("code") String authCode, @Field("teacherId") long agencyId);

    @FormUrlEncoded
    @POST("index.php?app=api&mod=Video&act=GetVideoInfo")
    Observable<LocalVideoAuthEntity> getLocalVideoAuth(@Field("vid") String videoId, @Field("mac") String mac, @Field("rand_enc") String randomCode);

    /**
     * endTime is a boxed Long, so a null timestamp is left out while fid, totalTime and type are
     * always sent: (12, 300L, null, 1) posts fid=12, totalTime=300 and type=1 only.
     */
    @POST("index.php?app=api&mod=User&act=ReportMyLearn")
    @FormUrlEncoded
    Observable<BaseEntity> reportLearnTime(@Field("fid") int fileId, @Field("totalTime") long duration, @Field("endTime") Long timestamp, @Field("type") int type);

    @POST("index.php?app=api&mod=Order&act=MyOrderList")
    @FormUrlEncoded
    Observable<OrderStatusEntity> getOrdersByStatus(@Field("status") int status, @Field("page") int pageIndex, @Field("count") int pageSize);

    @Deprecated
    @POST("index.php?app=api&mod=Order&act=OrderList")
    @FormUrlEncoded
    Observable<OrderEntity> getOrderList(@Field("page") int pageIndex);

    @POST("index.php?app=api&mod=User&act=changeName")
    @FormUrlEncoded
    Observable<BaseEntity> changeName(@Field("uname") String userName);

    @POST("index.php?app=api&mod=User&act=changeAge")
    @FormUrlEncoded
    Observable<BaseEntity> changeAge(@Field("age") int age);

    @POST("index.php?app=api&mod=Order&act=BuyFreeCourse")
    @FormUrlEncoded
    Observable<SimpleEntity> buyFreeCourse(@Field("videoId") int videoId, @Field("type") String actType, @Field("mac") String mac);

    /**
     * 微信登录
     */
    @POST("index.php?app=api&mod=Login&act=GetWxLoginOpenIdByCode")
    @FormUrlEncoded
    Observable<UserEntity> loginByWxCode(@Field("openid") String openId, @Field("agencyId") long agencyId, @Field("mac") String mac, @Field("modelNum") String modelNum, @Field("version") String version);

    /**
     * Sends the same device fields as loginByWxCode plus the account credentials and returns a
     * UserEntity; here the school id is named agencyId, not teacherId.
     */
    @POST("index.php?app=api&mod=Login&act=BindOldAccount")
    @FormUrlEncoded
    Observable<UserEntity> bindOldAccount(@Field("uname") String userName, @Field("upwd") String password, @Field("openid") String openId, @Field("agencyId") long schoolId, @Field("mac") String mac, @Field("modelNum") String modelNum, @Field("version") String version);

    /**
     * The school id is a String sent as agency, unlike the long ids of the login calls; a null
     * openid is left out of the form.
     */
    @POST("index.php?app=api&mod=Login&act=app_regist")
    @FormUrlEncoded
    Observable<RegisterEntity> register(@Field("phone") String phone, @Field("password") String password, @Field("agency") String schoolId, @Field("code") String authCode, @Field("openid") String openId, @Field("mac") String mac);

    /**
     * GET with the agency id as a String query value; a null id is omitted from the URL.
     */
    @GET("index.php?app=api&mod=Teacher&act=NewGetAgencyAuth")
    Observable<SchoolAuthEntity> getSchoolAuth(@Query("agency_id") String schoolId);

    @GET("index.php?app=api&mod=User&act=show")
    Observable<UserEntity> getUser(@Query("oauth_token") String oauth_token, @Query("oauth_token_secret") String oauth_token_secret);

    @POST("index.php?app=api&mod=User&act=BindWx")
    @FormUrlEncoded
    Observable<BindWechatEntity> bindWechat(@Field("openid") String openId);

    /**
     * uid and agencyId are boxed Longs, so either may be null and is then left out of the form.
     */
    @POST("index.php?app=api&mod=JHM&act=activate")
    @FormUrlEncoded
    Observable<BaseEntity> activateCode(@Field("jhm") String activeCode, @Field("uid") Long uid, @Field("agencyId") Long agencyId);
    
    @POST("index.php?app=api&mod=Teacher&act=GetDistributInfo")
    @FormUrlEncoded
    Observable<DistributeEntity> getDistributeInfo(@Field("agency_id") long schoolId);

    @POST("index.php?app=api&mod=Order&act=CancelMyOrder")
    @FormUrlEncoded
    Observable<BaseEntity> cancelMyOrder(@Field("oid") int orderId);
}
