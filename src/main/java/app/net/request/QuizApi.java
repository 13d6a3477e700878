/*
 * Declares the quiz backend's HTTP endpoints for Retrofit: user registration and session, answer
 * reporting, gold rewards, withdrawal configuration and records, and binding of payout accounts.
 * Each method takes a Kotlin Continuation and returns Object, which is how a Kotlin suspend
 * function appears from Java, so a coroutine caller gets the decoded Qz2ApiRes wrapper as its
 * result. Request objects marked @Body are serialized by whatever converter the Retrofit instance
 * is built with, and methods without @Body carry no payload. Every path starts with a slash, so
 * Retrofit resolves it from the host root of the base URL and drops any path the base URL carries.
 */
package app.net.request;

import com.obrato.quiz2.net.Bonus100Bean;
import com.obrato.quiz2.net.DialogTipsBean;
import com.obrato.quiz2.net.Qz2ApiRes;
import com.obrato.quiz2.net.Qz2BindAliIdentityParam;
import com.obrato.quiz2.net.Qz2BindAliPayParam;
import com.obrato.quiz2.net.Qz2BindWechatParam;
import com.obrato.quiz2.net.Qz2CheckWithDrawBean;
import com.obrato.quiz2.net.Qz2CheckWithDrawParam;
import com.obrato.quiz2.net.Qz2Config;
import com.obrato.quiz2.net.Qz2FullUserBean;
import com.obrato.quiz2.net.Qz2GameModeParam;
import com.obrato.quiz2.net.Qz2GetInspireTaskBean;
import com.obrato.quiz2.net.Qz2GetInspireTaskParam;
import com.obrato.quiz2.net.Qz2GetWithDrawConfigBean;
import com.obrato.quiz2.net.Qz2GetWithDrawConfigParam;
import com.obrato.quiz2.net.Qz2LevelLotteryBean;
import com.obrato.quiz2.net.Qz2ReceiveGiftBean;
import com.obrato.quiz2.net.Qz2ReceiveGiftParam;
import com.obrato.quiz2.net.Qz2ReportAnswerBean;
import com.obrato.quiz2.net.Qz2ReportAnswerParam;
import com.obrato.quiz2.net.Qz2UnlockParam;
import com.obrato.quiz2.net.Qz2UserBean;
import com.obrato.quiz2.net.Qz2WelfareInfoBean;
import com.obrato.quiz2.net.Qz2WelfareInfoParam;
import com.obrato.quiz2.net.Qz2WithDrawBean;
import com.obrato.quiz2.net.Qz2WithDrawNumInfoBean;
import com.obrato.quiz2.net.Qz2WithDrawNumInfoParam;
import com.obrato.quiz2.net.Qz2WithDrawParam;
import com.obrato.quiz2.net.Qz2WithdrawMsgBean;
import com.obrato.quiz2.net.Qz2WithdrawRecordBean;
import com.obrato.quiz2.net.Qz2WithdrawRecordParam;
import com.obrato.quiz2.ui.qz.choice.db.QuestionData;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface QuizApi {
  /**
   * Sends no body; the reply wraps a Qz2UserBean, while the later profile and binding calls return
   * the fuller Qz2FullUserBean.
   */
  @POST("/netearnings-online/eoUser/register") //易答用户注册
  @NotNull
  Object register(@NotNull Continuation<? super Qz2ApiRes<Qz2UserBean>> continuation);

  @POST("/netearnings-online/eoUser/userInfo") //易答用户获取个人信息
  @NotNull
  Object getUserInfo(@NotNull Continuation<? super Qz2ApiRes<Qz2FullUserBean>> continuation);

  /**
   * The reply has the same Qz2FullUserBean shape as getUserInfo, so it can be decoded and handled
   * like a profile fetch.
   */
  @POST("/netearnings-online/eoUser/signOut") //易答用户签退
  @NotNull
  Object signOut(@NotNull Continuation<? super Qz2ApiRes<Qz2FullUserBean>> continuation);

  /**
   * Shares both its param and its reply type with reportAnswerV2; the two differ only in the path
   * they post to.
   */
  @POST("/netearnings-online/anGold/reportAnswer") //上报答题
  @NotNull
  Object reportAnswer(@Body @NotNull Qz2ReportAnswerParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2ReportAnswerBean>> continuation);

  /**
   * The Boolean is boxed, so a reply whose data field is missing can decode to null rather than
   * false, and callers must allow for that.
   */
  @POST("/netearnings-online/eoUser/rewardLimit") //获取易答用户红包限制
  @NotNull
  Object getRewardLimit(@NotNull Continuation<? super Qz2ApiRes<Boolean>> continuation);

  /**
   * One of three bonus100 paths: this GET fetches the bonus, listBonus100Msgs lists its messages
   * and withdrawBonus100 withdraws it.
   */
  @GET("/netearnings-online/eoUser/bonus100/get") //直接获取一百块
  @NotNull
  Object getBonus100(@NotNull Continuation<? super Qz2ApiRes<Bonus100Bean>> continuation);

  @GET("/netearnings-online/eoUserWithdrawMsg/list/gold") //金币弹框提示列表
  @NotNull
  Object fetchGoldDialogTips(
      @NotNull Continuation<? super Qz2ApiRes<List<DialogTipsBean>>> continuation);

  @GET("/netearnings-online/eoUserWithdrawMsg/list") //提币消息列表
  @NotNull
  Object listWithdrawMsgs(
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2WithdrawMsgBean>>> continuation);

  @GET("/netearnings-online/eoUserWithdrawMsg/list/bonus100") //一百金币提币消息接口
  @NotNull
  Object listBonus100Msgs(
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2WithdrawMsgBean>>> continuation);

  @POST("/netearnings-online/eoBizConfig/getConfig") //获取配置
  @NotNull
  Object getConfig(@NotNull Continuation<? super Qz2ApiRes<Qz2Config>> continuation);

  /**
   * Takes no body, while getWithDrawConfigV2 posts a Qz2GetWithDrawConfigParam to a separate path
   * but decodes into the same Qz2GetWithDrawConfigBean.
   */
  @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfig") //请求提币配置信息
  @NotNull
  Object getWithDrawConfig(
      @NotNull Continuation<? super Qz2ApiRes<Qz2GetWithDrawConfigBean>> continuation);

  @POST("/netearnings-online/eoUserWithdrawRecord/getRecords") //提现记录
  @NotNull
  Object getWithdrawRecords(@Body @NotNull Qz2WithdrawRecordParam param,
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2WithdrawRecordBean>>> continuation);

  @POST("/netearnings-online/eoUser/bindWechat") //绑定微信
  @NotNull
  Object bindWechat(@Body @NotNull Qz2BindWechatParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2FullUserBean>> continuation);

  @POST("/netearnings-online/eoUser/bindAliPay") //绑定支付宝
  @NotNull
  Object bindAliPay(@Body @NotNull Qz2BindAliPayParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2FullUserBean>> continuation);

  @POST("/netearnings-online/eoUser/bindAliIdentity") //绑定支付宝身份
  @NotNull
  Object bindAliIdentity(@Body @NotNull Qz2BindAliIdentityParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2FullUserBean>> continuation);

  /**
   * The reply is typed Qz2ApiRes<Object>, so the data field stays untyped; its runtime class
   * depends on the converter, and callers must inspect or cast it.
   */
  @POST("/netearnings-online/eoUserWithdrawRecord/unlock") //解锁提币
  @NotNull
  Object unlockWithdraw(@Body @NotNull Qz2UnlockParam param,
      @NotNull Continuation<? super Qz2ApiRes<Object>> continuation);

  /**
   * checkWithDraw declares a separate validation path, but nothing in this interface forces it to
   * be called before this one.
   */
  @POST("/netearnings-online/eoUserWithdrawRecord/withDraw") //提币
  @NotNull
  Object withdraw(@Body @NotNull Qz2WithDrawParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2WithDrawBean>> continuation);

  @POST("/netearnings-online/eoUserWithdrawRecord/withDrawNumInfo") //提币人数信息
  @NotNull
  Object getWithDrawNumInfo(@Body @NotNull Qz2WithDrawNumInfoParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2WithDrawNumInfoBean>> continuation);

  @POST("/netearnings-online/eoUserGoldRecord/bonus100/withDraw")
  @NotNull
  Object withdrawBonus100(
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2ReceiveGiftBean>>> continuation);

  @POST("/netearnings-online/anGold/reportAnswerV2") // 上报答题v2
  @NotNull
  Object reportAnswerV2(@Body @NotNull Qz2ReportAnswerParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2ReportAnswerBean>> continuation);

  /**
   * Posts to the same path as receiveGoldGift with the same param, but decodes the data as one
   * Qz2ReceiveGiftBean; the chosen method must match the JSON shape the server returns, or
   * decoding fails.
   */
  @POST("/netearnings-online/eoUserGoldRecord/receiveGift") // 领取金币接口
  @NotNull
  Object receiveGiftSingle(@Body @NotNull Qz2ReceiveGiftParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2ReceiveGiftBean>> continuation);

  /**
   * An empty list in the reply means the server returned no tasks.
   */
  @POST("/netearnings-online/eoUser/getInspireTask") // 获取激励任务
  @NotNull
  Object getInspireTasks(@Body @NotNull Qz2GetInspireTaskParam param,
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2GetInspireTaskBean>>> continuation);

  /**
   * Same path and param as receiveGiftSingle, but the data is decoded as a list of
   * Qz2ReceiveGiftBean.
   */
  @POST("/netearnings-online/eoUserGoldRecord/receiveGift")
  @NotNull
  Object receiveGoldGift(@Body @NotNull Qz2ReceiveGiftParam param,
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2ReceiveGiftBean>>> continuation);

  @GET("/netearnings-online/eoUser/getAliAuthUrl") //获取支付宝授权链接
  @NotNull
  Object getAliAuthUrl(@NotNull Continuation<? super Qz2ApiRes<Object>> continuation);

  /**
   * Reports with Qz2GameModeParam rather than Qz2ReportAnswerParam, and the reply data is left
   * untyped.
   */
  @POST("/netearnings-online/anGold/reportPkAnswer") //上报PK答题
  @NotNull
  Object reportPkAnswer(@Body @NotNull Qz2GameModeParam param,
      @NotNull Continuation<? super Qz2ApiRes<Object>> continuation);

  /**
   * Reuses QuestionData from the choice db package directly as the element type of the reply list.
   */
  @GET("/netearnings-online/anQuestionData/list")
  @NotNull
  Object listQuestions(@NotNull Continuation<? super Qz2ApiRes<List<QuestionData>>> continuation);

  /**
   * The capital L in Level is sent exactly as written, and withdrawLevelGift uses the same
   * segment.
   */
  @POST("/netearnings-online/eoUserGoldRecord/Level/lottery")
  @NotNull
  Object drawLevelLottery(
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2LevelLotteryBean>>> continuation);

  @POST("/netearnings-online/eoUser/welfareInfo")
  @NotNull
  Object getWelfareInfo(@Body @NotNull Qz2WelfareInfoParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2WelfareInfoBean>> continuation);

  @POST("/netearnings-online/eoUserWithdrawRecord/checkWithDraw") //提币校验
  @NotNull
  Object checkWithDraw(@Body @NotNull Qz2CheckWithDrawParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2CheckWithDrawBean>> continuation);

  @POST("/netearnings-online/eoUserGoldRecord/Level/withDraw")
  @NotNull
  Object withdrawLevelGift(
      @NotNull Continuation<? super Qz2ApiRes<List<Qz2ReceiveGiftBean>>> continuation);

  @POST("/netearnings-online/eoUserWithdrawRecord/getWithDrawConfigV2") //请求提币配置信息
  @NotNull
  Object getWithDrawConfigV2(@Body @NotNull Qz2GetWithDrawConfigParam param,
      @NotNull Continuation<? super Qz2ApiRes<Qz2GetWithDrawConfigBean>> continuation);

  /**
   * Separate from signOut: a different path, and a boxed Boolean reply instead of a user profile.
   */
  @POST("/netearnings-online/eoUser/logOut")
  @NotNull
  Object logOut(@NotNull Continuation<? super Qz2ApiRes<Boolean>> continuation);
}
