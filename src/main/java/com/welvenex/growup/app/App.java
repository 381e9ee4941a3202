/*
 * Application entry point that, in onCreate, publishes itself through the static instance field,
 * registers with NetworkManager, loads persisted AppSession state, starts Koin, hooks activity
 * lifecycle callbacks and creates the WeChat API handle kept in ToastUtils. getInstance works only
 * after onCreate has assigned instance.
 */
package com.welvenex.growup.app;

import app.common.ToastUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import androidx.multidex.MultiDexApplication;

import com.welvenex.growup.app.network.NetworkManager;
import app.core.AppLifecycleCallbacks;
import app.core.AppSession;
import app.di.AppModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;

/**
 * <pre>
 * desc   : App
 * </pre>
 */
public final class App extends MultiDexApplication {

    public static App instance;

    public App() {
    }

    /**
     * Throws Kotlin's uninitialized-property exception, rather than returning null, when called
     * before onCreate.
     */
    public static final App getInstance() {
        App app = instance;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }

        return app;
    }

    @NotNull
    public final KoinApplication initKoin() {

        // Starts Koin in the global context with this Application as Android context and loads
        // every module listed in AppModules.modules.
        return GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(@NotNull KoinApplication $this$startKoin) {
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                KoinExtKt.androidContext($this$startKoin, App.this);
                $this$startKoin.modules(AppModules.modules);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        // Assigned before the other steps, so code they run can already reach getInstance.
        instance = this;
        NetworkManager.INSTANCE.register(this);
        AppSession.INSTANCE.loadPersistedState(this);
        initKoin();
        this.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        // The same id string creates the API object and then registers it, so the field must be
        // set before registerApp is called.
        ToastUtils.wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        ToastUtils.wxApi.registerApp("WECHAT_APP_ID");
    }
}
