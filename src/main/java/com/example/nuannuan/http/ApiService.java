/*
 * Retrofit description of the backend endpoints. Each method returns an unstarted Call whose body
 * is wrapped in ResultEntity. Paths are resolved against the base URL set in HttpManager. Form
 * posts send their fields as form data, and no method takes the token because HttpManager adds it
 * as a header to every request.
 */
package com.example.nuannuan.http;

import com.example.nuannuan.model.home.HomeMenstrualBean;
import com.example.nuannuan.model.home.MenstrualBean;
import com.example.nuannuan.model.home.WeatherBean;
import com.example.nuannuan.model.login.LoginBean;
import com.example.nuannuan.model.mine.BmiListBean;
import com.example.nuannuan.model.mine.SportListBean;
import com.example.nuannuan.model.mine.StepRankingBean;
import com.example.nuannuan.model.mine.UserInfoBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    @FormUrlEncoded
    @POST("user/login")
    Call<ResultEntity<LoginBean>> login(@Field("phone") String phone, @Field("password") String password);

    @GET("user/info")
    Call<ResultEntity<UserInfoBean>> getUserInfo();

    @FormUrlEncoded
    @POST("user/update")
    Call<ResultEntity<Object>> changeUserinfo(@Field("nickname") String nickname, @Field("avatar") String avatar);

    @POST("user/delete")
    Call<ResultEntity<Object>> deleteUser();

    /**
     * month goes into the query string unchanged; HomePresenter hands the same string back to the
     * view with the result.
     */
    @GET("period/days")
    Call<ResultEntity<HomeMenstrualBean>> getTheMenstruationDate(@Query("month") String month);

    @GET("period/info")
    Call<ResultEntity<MenstrualBean>> getMyPeriodInfo();

    /**
     * All four values are sent as strings, including the day counts; a null value is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("period/save")
    Call<ResultEntity<Object>> setMyPeriodInfo(@Field("id") String id, @Field("latestDate") String latestDate,
                                               @Field("durationDays") String durationDays,
                                               @Field("menstrualCycle") String menstrualCycle);

    /**
     * The doubles become query values through their plain string form.
     */
    @GET("weather")
    Call<ResultEntity<WeatherBean>> getWeatherData(@Query("longitude") double longitude, @Query("latitude") double latitude);

    @FormUrlEncoded
    @POST("sport/insert")
    Call<ResultEntity<Object>> insertSportRecords(@Field("steps") int steps);

    /**
     * type picks the period; MySportPresenter lists day, week or month.
     */
    @GET("sport/records")
    Call<ResultEntity<SportListBean>> mySportRecords(@Query("type") String type);

    @GET("sport/ranking")
    Call<ResultEntity<StepRankingBean>> getStepRanking();

    @FormUrlEncoded
    @POST("sport/like")
    Call<ResultEntity<Object>> likeLeaderboard(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("sport/unlike")
    Call<ResultEntity<Object>> unLikeLeaderboard(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("bmi/calculate")
    Call<ResultEntity<BmiListBean>> calculateBmi(@Field("height") String height, @Field("weight") String weight);

    @GET("bmi/latest")
    Call<ResultEntity<BmiListBean>> selectMyBmi();

    /**
     * The only list endpoint. Gson builds the List from a JSON array, guided by the generic return
     * type.
     */
    @GET("bmi/list")
    Call<ResultEntity<List<BmiListBean>>> selectBmiByType(@Query("type") String type);
}
