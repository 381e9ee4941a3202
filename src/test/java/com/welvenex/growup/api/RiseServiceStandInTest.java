/*
 * Exercises RiseService against BackendStandIn, an HTTP backend started in-process for each test.
 * setUp builds an OkHttp client whose interceptor adds fixed JSON, channel and version headers
 * plus the current token field. It then builds a Retrofit client with lenient Gson. Tests reassign
 * token between calls to act as different sessions. call finds a service method by name and runs
 * it inside runBlocking, and property reads a result's getter reflectively.
 */
package com.welvenex.growup.api;

import com.google.gson.GsonBuilder;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.PagesData;
import com.welvenex.growup.data.PayStatus;
import com.welvenex.growup.data.ReadResult;
import com.welvenex.growup.data.WeChatPayInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Drives the app's RiseService through Retrofit and Gson, as RetrofitFactory builds it, against the backend
 * stand-in (stubs/backend). The calls go through reflection, written when RiseService did not compile yet.
 */
public class RiseServiceStandInTest {

    /**
     * Sent both as the channel header and as the channel argument of the calls that take one.
     */
    private static final String CHANNEL = "600049";

    private BackendStandIn standIn;
    private Class<?> api;
    private Object service;
    /**
     * The interceptor reads this on every request, so assigning it between calls switches the
     * session. When it is null, no authorization header is sent.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        api = RiseService.class;
        // A new backend for each test, so users, tokens and orders never carry over between tests.
        standIn = new BackendStandIn().start();
        // the headers app.di.TokenInterceptor adds
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder()
                    .header("Content-Type", "application/json").header("Accept", "application/json")
                    .header("channel", CHANNEL).header("version", "1.2.1");
            // The header is added only when a token is set. The first test expects code 40106 both
            // for a wrong token and for none at all.
            if (token != null) {
                request.addHeader("authorization", token);
            }
            return chain.proceed(request.build());
        }).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(standIn.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create())).build();
        service = retrofit.create(api);
    }

    @After
    public void tearDown() throws Exception {
        // standIn stays null if start() threw in setUp, so there may be nothing to close.
        if (standIn != null) {
            standIn.close();
        }
    }

    @Test
    public void smsLoginHandsOutATokenThatIsAcceptedUntilReplaced() throws Exception {
        String phone = "13800000001";
        assertEquals(200, call("postSendSms", "86", phone).getCode());
        // A wrong SMS code yields code 60000 inside a successful HTTP response.
        // BackendStandIn.smsCode then supplies the code that was actually sent.
        assertEquals(60000, call("postRegister", "86", phone, "wrong", CHANNEL).getCode());
        BaseResponse<?> login = call("postRegister", "86", phone, standIn.smsCode("86", phone), CHANNEL);
        assertEquals(200, login.getCode());
        token = (String) property(login.getData(), "getToken");
        assertNotNull(token);

        assertEquals(200, call("getChildInfo").getCode());
        // A new account has no child yet: code 200 with null data.
        assertNull(call("getChildInfo").getData());
        Map<String, String> child = new HashMap<>();
        child.put("nickName", "Mia");
        child.put("sex", "1");
        child.put("birthday", "2020-05-01");
        assertEquals(200, call("postAddChildInfo", child, CHANNEL).getCode());
        assertEquals("Mia", property(call("getChildInfo").getData(), "getNickName"));

        String first = token;
        token = "not-a-token";
        assertEquals(40106, call("getChildInfo").getCode());
        token = null;
        assertEquals(40106, call("getChildInfo").getCode());

        token = first;
        // Setting a password here is what lets the password login at the end of this test succeed.
        assertEquals(200, call("getSetPassword", "secret1", CHANNEL).getCode());
        BaseResponse<?> renewed = call("postUpdateToken");
        assertEquals(200, renewed.getCode());
        String second = (String) property(renewed.getData(), "getToken");
        // postUpdateToken issues a new token and invalidates the old one. The first token now gets
        // 40106, and only the second is accepted.
        assertNotEquals(first, second);
        assertEquals(40106, call("getChildInfo").getCode());
        token = second;
        assertEquals(200, call("getChildInfo").getCode());

        token = null;
        // Password login without a token: a wrong password gives 60000, an unknown phone gives
        // 40000, and the right pair gives 200.
        assertEquals(60000, call("postLoginPassword", "86", phone, "wrong1", CHANNEL).getCode());
        assertEquals(40000, call("postLoginPassword", "86", "13900000000", "secret1", CHANNEL).getCode());
        assertEquals(200, call("postLoginPassword", "86", phone, "secret1", CHANNEL).getCode());
    }

    @Test
    public void unknownWechatUserBindsAPhoneThenSignsInWithWechat() throws Exception {
        BaseResponse<?> first = call("postWechatLogin", "wechat-user-1", CHANNEL);
        // An unknown WeChat user gets 40106 and a register key instead of a token. Binding a phone
        // with that key and an SMS code links the account, after which the same WeChat login
        // returns 200.
        assertEquals(40106, first.getCode());
        String key = (String) property(first.getData(), "getRegisterUserKey");
        call("postSendSms", "86", "13800000002");
        BaseResponse<?> bound = call("postWechatLoginBindPhone", "86", "13800000002",
                standIn.smsCode("86", "13800000002"), key, CHANNEL);
        assertEquals(200, bound.getCode());
        assertEquals(200, call("postWechatLogin", "wechat-user-1", CHANNEL).getCode());
    }

    @Test
    public void anOrderIsCreatedThenCancelledAndAnotherPaid() throws Exception {
        login("13800000003");
        // Creates an unpaid order. While it is unpaid, getCurriculumSave for course 1002 is
        // refused with 60000.
        BaseResponse<?> pay = call("postCurriculumWeChatPay", "1", "1002", "1101");
        assertEquals(200, pay.getCode());
        String orderId = ((WeChatPayInfo) pay.getData()).getOrderId();
        assertEquals(200, call("getOrderInfo", orderId).getCode());
        assertEquals(1, ((PagesData<?>) call("getOrderList", "1", "10", "1030").getData()).getRecords().size());
        assertEquals(60000, call("getCurriculumSave", "1002", 1, "1101").getCode());

        // delOrder cancels the order. A cancelled order can then be neither paid nor cancelled
        // again; both calls give 60000.
        assertEquals(200, call("delOrder", orderId).getCode());
        assertEquals(60000, call("postOrderUpdateWeChatPay", orderId).getCode());
        assertEquals(60000, call("delOrder", orderId).getCode());

        String second = ((WeChatPayInfo) call("postCurriculumWeChatPay", "1", "1002", "1101").getData()).getOrderId();
        assertNotEquals(orderId, second);
        assertTrue(((List<?>) call("getPayUserInfo").getData()).isEmpty());
        // markPaid marks the second order as paid on the backend. Only after this does the course
        // open and getPayUserInfo report a paying user.
        standIn.markPaid(second);
        assertEquals(200, call("getCurriculumSave", "1002", 1, "1101").getCode());
        List<?> payStatus = (List<?>) call("getPayUserInfo").getData();
        assertTrue(((PayStatus) payStatus.get(0)).isPayUser());
        // The list now holds both orders, the cancelled one and the paid one.
        assertEquals(2, ((PagesData<?>) call("getOrderList", "1", "10", "1030").getData()).getRecords().size());
    }

    @Test
    public void lessonProgressMakesTheStudyReport() throws Exception {
        login("13800000004");
        assertEquals(200, call("getCurriculumSave", "1001", 1, "1101").getCode());
        call("postSaveCurriculumLesson", "100101", "5", "300", "1101", "", "1001", "120", "", "3", "1101");
        call("postFinishCurriculumLesson", "100101", "5", "300", "1101", "1001", "", "3", "", "1101");
        ReadResult result = (ReadResult) call("getReadResult").getData();
        assertEquals(Integer.valueOf(10), result.getTotalWatchTimeLength());
        assertEquals(Integer.valueOf(1), result.getWatchCurriculumFinishNum());
    }

    /**
     * Signs a fresh phone number in by SMS and keeps the returned token for the calls that follow.
     */
    private void login(String phone) throws Exception {
        call("postSendSms", "86", phone);
        token = (String) property(call("postRegister", "86", phone, standIn.smsCode("86", phone), CHANNEL).getData(), "getToken");
    }

    /** Calls a suspend method of RiseService by name, blocking until it answers. */
    private BaseResponse<?> call(String name, Object... args) throws Exception {
        // Matches by name only. If several methods share the name, the last one found wins. An
        // unknown name leaves method null, and the call then throws.
        Method method = null;
        for (Method m : api.getMethods()) {
            if (m.getName().equals(name)) {
                method = m;
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        Method target = method;
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // A Kotlin suspend function compiles to a method with one extra Continuation parameter
            // at the end, so the argument array grows by one slot for runBlocking's continuation.
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = continuation;
            try {
                // If the method suspends, it returns COROUTINE_SUSPENDED and runBlocking waits
                // until the continuation resumes with the response. Otherwise the returned value
                // is the response itself.
                return target.invoke(service, all);
            } catch (InvocationTargetException e) {
                // The method's own exception is unwrapped, so the test sees the real cause rather
                // than the reflection wrapper.
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // The cast assumes the named method returns a BaseResponse.
        return (BaseResponse<?>) result;
    }

    /** A getter of a data class that may not compile yet. */
    private static Object property(Object data, String getter) throws Exception {
        // getMethod finds only public methods, including inherited ones, so the getter must be
        // public.
        return data.getClass().getMethod(getter).invoke(data);
    }
}
