package com.welvenex.growup.app;

import androidx.multidex.MultiDexApplication;

import com.welvenex.growup.app.network.NetworkManager;
import app.core.AppLifecycleCallbacks;
import app.core.AppSession;
import app.di.AppModules;

import f.a.a.z.d_2;
import f.g.b.a.j_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

/**
 * <pre>
 * desc   : App
 * </pre>
 */
public final class App extends MultiDexApplication {

    public static App instance;

    public App() {
    }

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

        return j_2.F(new Function1<KoinApplication, Unit>() {
            @Override
            public Unit invoke(@NotNull KoinApplication $this$startKoin) {
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                Level level = Level.DEBUG;
                Intrinsics.checkNotNullParameter(level, "level");
                Intrinsics.checkNotNullParameter(level, "level");
                App app = App.this;
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$androidContext");
                Intrinsics.checkNotNullParameter(app, "androidContext");
                Logger logger = $this$startKoin.a.b_3;
                Level infoLevel = Level.INFO;
                if (logger.isAt(infoLevel)) {
                    $this$startKoin.a.b_3.c("[init] declare Android Context");
                }

                Koin koin = $this$startKoin.a;
                k.b.a.b.a.a contextDefinition = new k.b.a.b.a.a(App.this);
                int count = 0;
                Koin.d(koin, d_2.i1(d_2.r1(false, false, contextDefinition, 3)), false, 2);
                List<Module> modules = AppModules.modules;
                Intrinsics.checkNotNullParameter(modules, "modules");
                if ($this$startKoin.a.b_3.isAt(infoLevel)) {
                    double duration = d_2.o1(new k.b.c.c_2($this$startKoin, modules));
                    Iterable scopeDefinitions = $this$startKoin.a.a.a_4.values();
                    Intrinsics.checkNotNullExpressionValue(scopeDefinitions, "_scopeDefinitions.values");
                    ArrayList sizes = new ArrayList<>(d_2.S(scopeDefinitions, 10));
                    for (k.b.c.n.c_2 scopeDefinition : (Iterable<k.b.c.n.c_2>) scopeDefinitions) {
                        sizes.add(Integer.valueOf(scopeDefinition.c.size()));
                    }
                    Intrinsics.checkNotNullParameter(sizes, "$this$sum");
                    for (Number number : (ArrayList<Number>) sizes) {
                        count += number.intValue();
                    }
                    $this$startKoin.a.b_3.c("loaded " + count + " definitions - " + duration + " ms");
                } else {
                    Koin.d($this$startKoin.a, modules, false, 2);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        instance = this;
        j_2.y(this);
        NetworkManager.INSTANCE.register(this);
        AppSession.INSTANCE.loadPersistedState(this);
        initKoin();
        this.registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
    }
}
