package com.welvenex.growup.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import app.common.ToastUtils;

/**
 * Does the host's part of a device for the app under Robolectric: starts the launcher activity from the manifest,
 * starts each activity the app asks for and finishes those it finishes (a result one sets goes back to the activity
 * that started it), opens links as the system does, plays any media URL, lets the main looper's clock run, and shows
 * the screen (activity, its top dialog or popup, visible texts, views that take a tap or text) and drives it as a
 * user would. It answers the app's permission requests as the system's dialog does, with the user's answer. It also
 * plays WeChat, installed but not here: it keeps the last request the app sent WeChat and gives WeChat's answer to it.
 */
public final class AppHost {
    /** How long every media file plays (lesson videos, picture-book audio). */
    private static final int MEDIA_MILLIS = 10_000;

    /**
     * The head is the shown activity, and the rest are the ones below it in the task.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Set<Activity> startedByApp = new HashSet<>(); // those the app started, which can answer with a result
    private final PrintStream out;
    private String shown = "";
    private int toastsShown;
    private BaseReq toWechat; // the last request the app sent WeChat
    private Activity askingActivity; // the activity whose permission request the system's dialog shows, or null
    private ShadowActivity.PermissionsRequest permissionRequest;

    /**
     * A host for the app just created: its media play, WeChat is installed (isWXAppInstalled), and the app's requests to
     * WeChat are kept for WeChat's answer.
     */
    public AppHost(PrintStream out) {
        this.out = out;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0));
        IWXAPI wechat = ToastUtils.wxApi;
        // Every call except isWXAppInstalled still goes to the original api; sendReq is recorded
        // first and then forwarded.
        ToastUtils.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("isWXAppInstalled")) return true;
                    if (method.getName().equals("sendReq")) {
                        toWechat = (BaseReq) args[0];
                        String kind = toWechat.getClass().getName();
                        // Only the simple name is printed:
                        // "com.tencent.mm.opensdk.modelmsg.SendAuth$Req" prints as "SendAuth$Req".
                        out.println("to WeChat: " + kind.substring(kind.lastIndexOf('.') + 1) + " (answer: wechat ok|cancel|fail)");
                    }
                    return method.invoke(wechat, args);
                });
    }

    /** Starts the app as the launcher does, and lets it run for a second. */
    public void launch() {
        // Only network callbacks registered so far hear this, before any activity exists.
        online();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        waitFor(1000);
    }

    /** Tells the app's network callbacks that the device is online, as a device does when they register. */
    public void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
    }

    /** Starts this activity as the system does when the app (or another app, such as WeChat) asks for it. */
    public void start(Intent intent) {
        online();
        open(intent);
        waitFor(1000);
    }

    /** Opens this link as the system does when a browser or another app opens it (ACTION_VIEW, resolved by the manifest). */
    public void openLink(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // open() needs an explicit component, so the activity the manifest resolves is set on the
        // intent. A link no activity handles throws here instead of being ignored.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (handler == null) throw new IllegalArgumentException("no activity of the app opens " + uri);
        start(intent.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
    }

    /** The last request the app sent WeChat (sign-in, share, pay or mini program), or null. */
    public BaseReq wechatRequest() {
        return toWechat;
    }

    /** WeChat answering the app's last request with this error code; an accepted sign-in carries a new auth code. */
    public void wechatAnswers(int errCode) {
        // A fresh random code per answer, so two sign-ins never share one.
        wechatAnswers(errCode, "wx-" + UUID.randomUUID());
    }

    /**
     * WeChat answering the app's last request with this error code (an accepted sign-in carries this auth code), as the
     * OpenSDK delivers it: it starts the app's wxapi.WXPayEntryActivity (pay) or wxapi.WXEntryActivity (sign-in,
     * share, a mini program that returns to the app) with the response and the checksum the OpenSDK checks.
     */
    public void wechatAnswers(int errCode, String authCode) {
        BaseResp resp;
        if (toWechat instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            // The request's state goes back unchanged, so the app can compare it with what it
            // sent.
            auth.state = ((SendAuth.Req) toWechat).state;
            // Only an accepted sign-in carries a code; cancel or failure leaves it null.
            auth.code = errCode == BaseResp.ErrCode.ERR_OK ? authCode : null;
            resp = auth;
        } else if (toWechat instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else if (toWechat instanceof WXLaunchMiniProgram.Req) {
            resp = new WXLaunchMiniProgram.Resp();
        } else if (toWechat instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.prepayId = ((PayReq) toWechat).prepayId;
            pay.extData = ((PayReq) toWechat).extData;
            resp = pay;
        } else {
            throw new IllegalStateException("the app has sent WeChat no request it answers: " + toWechat);
        }
        resp.errCode = errCode;
        // The transaction is copied so the app can match the answer to its request.
        resp.transaction = toWechat.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // content, sdk and the package go both into the extras and into the checksum below, so
        // they must stay the same values in both places.
        String content = "weixin://sendresp?appid=WECHAT_APP_ID";
        int sdk = 0x27000D00;
        start(new Intent().setClassName(pkg, pkg + (resp instanceof PayResp ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm")));
        waitFor(2000);
    }

    /** Closes every activity still open, as the system does when the app's task is removed. */
    public void closeAll() {
        // Activities are closed from the top down. One already destroyed is only removed, not
        // taken through its lifecycle again.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    public Activity current() {
        // The stack's head is the shown activity; this is null once all are closed.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The shown activity is made again from its saved state, as after a rotation. */
    public void recreate() {
        // Needs a shown activity. The controller stays in the stack, so its new instance becomes
        // current().
        stack.peek().recreate();
        waitFor(1000);
    }

    /**
     * Taps the view with this id name, else the shown view with this text, content description or hint, as a user's
     * finger does: the first clickable view from it up takes the tap (nothing happens if that one is disabled), a row of
     * a list view is clicked as its item, and a view drawn inside another (a calendar's day) as that one's virtual view;
     * else the link (clickable span) with this text, with or without its 《》, in a shown text: that link runs.
     */
    public void tap(String target) {
        View view = await(target);
        // A link is looked for only in the view found. Its span runs directly, and no parent's
        // click happens.
        ClickableSpan link = view != null ? links(view).get(target) : null;
        if (link != null) {
            link.onClick(view);
            waitFor(1000);
            return;
        }
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + target);
        // A label of a virtual view (a calendar's day) is clicked through the host's accessibility
        // provider, not on the host itself.
        int virtual = virtualId(view, target);
        if (virtual != AccessibilityNodeProvider.HOST_VIEW_ID) {
            view.getAccessibilityNodeProvider().performAction(virtual, AccessibilityNodeInfo.ACTION_CLICK, null);
            waitFor(1000);
            return;
        }
        // Climbs to the first clickable ancestor, but stops at a direct child of an AdapterView,
        // which is clicked as that list's item.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (!view.isEnabled()) {
            // A disabled target throws instead of being clicked.
            throw new IllegalStateException(target + " is disabled");
        } else {
            view.performClick();
        }
        waitFor(1000);
    }

    /** Types text into the field with this id name (or text, content description or hint). */
    public void type(String target, String text) {
        View view = await(target);
        // setText gives the field's TextWatchers the whole text as one change.
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no text field: " + target);
        ((EditText) view).setText(text);
        waitFor(300);
    }

    /** Scrolls each shown list of the screen down by its own height (up with up), as a user's swipe over it does. */
    public void scroll(boolean up) {
        List<View> lists = new ArrayList<>();
        // The RecyclerView directly inside a ViewPager2 holds that pager's pages, so scrolling it
        // is left to swipe.
        collect(topWindow(), view -> view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) || view instanceof AbsListView, lists);
        for (View list : lists) {
            // A list 800 px high moves 800 px: down for a positive amount, up for a negative one.
            if (list instanceof AbsListView) ((AbsListView) list).scrollListBy((up ? -1 : 1) * list.getHeight());
            else list.scrollBy(0, (up ? -1 : 1) * list.getHeight());
        }
        waitFor(1000);
    }

    /**
     * Swipes the shown pager (a ViewPager2 or a ViewPager) by most of its width: left turns to the next page (or past the
     * last), right back.
     */
    public void swipe(boolean left) {
        List<View> pagers = new ArrayList<>();
        collect(topWindow(), view -> view instanceof ViewPager2 || view instanceof ViewPager, pagers);
        if (pagers.isEmpty()) throw new IllegalArgumentException("no pager to swipe");
        // Only the first pager on screen is swiped. For a 1080 px pager, left drags by -648 px in
        // four moves of -162.
        float by = (left ? -0.6f : 0.6f) * pagers.get(0).getWidth();
        if (pagers.get(0) instanceof ViewPager) {
            ViewPager pager = (ViewPager) pagers.get(0);
            pager.beginFakeDrag();
            for (int move = 0; move < 4; move++) { // the finger moves over 64 ms: a fling, which turns one page
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                pager.fakeDragBy(by / 4);
            }
            pager.endFakeDrag(); // its settling scroll runs in waitFor's frames
        } else {
            ViewPager2 pager = (ViewPager2) pagers.get(0);
            pager.beginFakeDrag();
            // ViewPager2 takes the whole drag in one move.
            pager.fakeDragBy(by);
            pager.endFakeDrag();
        }
        waitFor(1000);
    }

    /**
     * The user's answer in the system's dialog to the app's last permission request: the permissions are granted (allow)
     * or denied, and the activity that asked gets the answer in its onRequestPermissionsResult, as the system delivers it
     * (a fragment that asked gets it through its activity).
     */
    public void answerPermission(boolean allow) {
        if (permissionRequest == null) throw new IllegalStateException("the app has asked for no permission");
        String[] names = permissionRequest.requestedPermissions;
        // The grant is recorded before the callback runs, so a permission check inside
        // onRequestPermissionsResult already sees the answer.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(names);
        int[] results = new int[names.length];
        // Every requested permission gets the same answer; a mixed answer is not offered.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The answer goes through the activity's result dispatch under the request-permissions id,
        // which ends in onRequestPermissionsResult with the original request code.
        shadowOf(askingActivity).internalCallDispatchActivityResult("@android:requestPermissions:",
                permissionRequest.requestCode, Activity.RESULT_OK, answer);
        // Cleared so a second answer throws until the app asks again.
        permissionRequest = null;
        askingActivity = null;
        waitFor(1000);
    }

    public void back() {
        // A popup is dismissed only when its window is on top. Otherwise a shown dialog gets back,
        // then the activity.
        View top = topWindow();
        PopupWindow popup = popup();
        Dialog dialog = dialogOf(top);
        if (popup != null && popup.getContentView().getRootView() == top) popup.dismiss();
        else if (dialog != null) dialog.onBackPressed();
        else if (current() != null) current().onBackPressed();
        waitFor(1000);
    }

    /** Lets the app run for this long: the main looper's clock and the wall clock advance while background work really happens. */
    public void waitFor(long millis) {
        // Runs in 50 ms steps, so waitFor(1000) is 20 rounds of clock, started activities, frame
        // and real sleep. A length not divisible by 50 rounds up: 120 runs three steps, 150 ms.
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            drawFrame();
            try {
                Thread.sleep(50); // the app also reads the wall clock (the splash's minimum time), so real time passes too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Runs what is due at the final clock time and follows what that started.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** What drawing a frame does to the shown views, which Robolectric doesn't draw: each running scroll moves on (a pager's turn). */
    private void drawFrame() {
        if (current() == null) return;
        List<View> views = new ArrayList<>();
        // topWindow needs a current activity, hence the check above.
        collect(topWindow(), view -> true, views);
        for (View view : views) view.computeScroll();
    }

    /** Prints the screen when it changed, and each new toast. */
    public void print() {
        // Each toast is printed once. If several came since the last print, only the latest one's
        // text shows.
        if (ShadowToast.shownToastCount() > toastsShown) out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toastsShown = ShadowToast.shownToastCount();
        String screen = describe();
        // An unchanged screen prints nothing.
        if (!screen.equals(shown)) out.print(screen);
        shown = screen;
        out.flush();
    }

    /** The current screen: the activity, its top dialog or popup, the visible texts and the views to tap or type into. */
    public String describe() {
        Activity activity = current();
        if (activity == null) return "== no activity (the app has closed)\n";
        View top = topWindow();
        StringBuilder texts = new StringBuilder(), taps = new StringBuilder(), fields = new StringBuilder();
        walk(top, texts, taps, fields);
        // A top window other than the activity's decor is a dialog when a showing dialog owns it,
        // else it is the popup.
        String over = top == activity.getWindow().getDecorView() ? "" : dialogOf(top) != null ? " + dialog" : " + popup";
        return "== " + activity.getClass().getSimpleName() + over + "\n"
                + "   texts: " + texts + "\n   tap:   " + taps + "\n   type:  " + fields + "\n";
    }

    public String visibleText() {
        StringBuilder texts = new StringBuilder();
        // Without an activity the text is empty.
        if (current() != null) walk(topWindow(), texts, new StringBuilder(), new StringBuilder());
        return texts.toString();
    }

    private void walk(View view, StringBuilder texts, StringBuilder taps, StringBuilder fields) {
        // A hidden or off-page view leaves out its whole subtree.
        if (!view.isShown() || offPage(view)) return;
        String id = idName(view);
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            // A field is listed by its id name, else its quoted hint, else "?".
            fields.append(id != null ? id : hint != null ? "\"" + hint + "\"" : "?").append(' ');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('"').append(((TextView) view).getText()).append("\" ");
        }
        // an icon that nothing listens to (a title bar's empty right icon) is no tap target
        if (view.isClickable() && !(view instanceof EditText) && !(view instanceof AdapterView) && (view.hasOnClickListeners() || !(view instanceof ImageView))) {
            // A clickable view with neither id nor content description is not listed here.
            if (id != null) taps.append(id).append(' ');
            else if (view.getContentDescription() != null) taps.append('"').append(view.getContentDescription()).append("\" ");
        } else if (!view.isClickable() && view.getParent() instanceof AdapterView && ((AdapterView<?>) view.getParent()).getOnItemClickListener() != null) {
            if (view instanceof TextView) taps.append('"').append(((TextView) view).getText()).append("\" "); // a list row (a year)
            else if (id != null) taps.append(id).append(' ');
        }
        List<AccessibilityNodeInfo> drawn = virtualViews(view);
        if (!drawn.isEmpty() && view.getGlobalVisibleRect(new Rect())) { // not a pager's page beside the shown one
            for (AccessibilityNodeInfo node : drawn) taps.append('"').append(label(node)).append("\" ");
        }
        Set<ClickableSpan> listed = new HashSet<>(); // each link once, by the text it covers
        for (Map.Entry<String, ClickableSpan> link : links(view).entrySet()) {
            if (listed.add(link.getValue())) taps.append('"').append(link.getKey()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked in index order, so the listing follows the screen's layout
            // order.
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i), texts, taps, fields);
        }
    }

    /** Whether a view with this id name, text, content description or hint shows within 3 s (as the app loads it). */
    public boolean shows(String target) {
        return await(target) != null;
    }

    /** The view with this id name, text, content description or hint, once it shows (a user waits for it up to 3 s). */
    private View await(String target) {
        View view = find(target);
        // Polls every 250 ms, up to 12 times, for at most 3 s after the first look. Returns null
        // if the target never shows.
        for (int waited = 0; view == null && waited < 3000; waited += 250) {
            waitFor(250);
            view = find(target);
        }
        return view;
    }

    private View find(String target) {
        View root = topWindow();
        // getIdentifier gives 0 for an unknown name, so a plain-text target skips the id lookup. A
        // hidden view with the id falls through to the text searches.
        int id = root.getResources().getIdentifier(target, "id", root.getContext().getPackageName());
        View byId = id != 0 ? root.findViewById(id) : null;
        if (byId != null && byId.isShown()) return byId;
        id = root.getResources().getIdentifier(target, "id", "android"); // a framework view's id (a date picker's prev, next)
        byId = id != 0 ? root.findViewById(id) : null;
        if (byId != null && byId.isShown()) return byId;
        // Each kind is searched over the whole screen before the next, so matching text anywhere
        // wins over a content description. Within a kind the first in screen order wins.
        List<Predicate<View>> shows = Arrays.asList(
                view -> view instanceof TextView && target.contentEquals(((TextView) view).getText()),
                view -> view.getContentDescription() != null && target.contentEquals(view.getContentDescription()),
                view -> view instanceof TextView && ((TextView) view).getHint() != null && target.contentEquals(((TextView) view).getHint()),
                view -> virtualId(view, target) != AccessibilityNodeProvider.HOST_VIEW_ID && view.getGlobalVisibleRect(new Rect()),
                view -> links(view).containsKey(target));
        for (Predicate<View> shown : shows) {
            List<View> found = new ArrayList<>();
            collect(root, shown, found);
            if (!found.isEmpty()) return found.get(0);
        }
        return null;
    }

    /** The virtual views a user can tap inside this view (a calendar's days), as its accessibility provider reports them. */
    private static List<AccessibilityNodeInfo> virtualViews(View view) {
        List<AccessibilityNodeInfo> found = new ArrayList<>();
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider == null) return found;
        // HOST_VIEW_ID asks for the host's own node, whose children are the virtual views.
        AccessibilityNodeInfo host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID);
        for (int i = 0; host != null && i < host.getChildCount(); i++) {
            AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(host.getChildId(i)));
            // Only clickable, enabled and labelled nodes count, so a disabled day is neither
            // listed nor found.
            if (node != null && node.isClickable() && node.isEnabled() && label(node) != null) found.add(node);
        }
        return found;
    }

    /** How the screen names this virtual view: its content description, else its text. */
    private static CharSequence label(AccessibilityNodeInfo node) {
        return node.getContentDescription() != null ? node.getContentDescription() : node.getText();
    }

    /** The id of the virtual view inside this view that this label names, else HOST_VIEW_ID. */
    private static int virtualId(View view, String target) {
        for (AccessibilityNodeInfo node : virtualViews(view)) {
            // A node matches by its label, or by its text when its content description differs.
            if (target.contentEquals(label(node)) || node.getText() != null && target.contentEquals(node.getText())) {
                // The source node id also carries the host's id; only the virtual part is given
                // back for the provider.
                return AccessibilityNodeInfo.getVirtualDescendantId(node.getSourceNodeId());
            }
        }
        return AccessibilityNodeProvider.HOST_VIEW_ID;
    }

    /** The shown views under this one that match, in the order of the screen. */
    private static void collect(View view, Predicate<View> match, List<View> found) {
        // Preorder: a parent is found before its children. A hidden or off-page view excludes its
        // subtree.
        if (!view.isShown() || offPage(view)) return;
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), match, found);
        }
    }

    /**
     * The links (clickable spans) in this view's text by the text each covers, also without its 《》 (《用户协议》 is
     * 用户协议 too); none if the view shows no such text.
     */
    private static Map<String, ClickableSpan> links(View view) {
        Map<String, ClickableSpan> links = new LinkedHashMap<>();
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) return links;
        Spanned text = (Spanned) ((TextView) view).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Keyed by the exact text the span covers. Two spans over the same text leave the
            // later one.
            String link = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            links.put(link, span);
            // The bare form is added only when the whole link is wrapped in 《》 and no link already
            // has that text.
            links.putIfAbsent(link.replaceAll("^《(.*)》$", "$1"), span);
        }
        return links;
    }

    /** Whether this view is a page of a ViewPager beside the one it shows (the pager keeps its neighbours laid out). */
    private static boolean offPage(View view) {
        if (!(view.getParent() instanceof ViewPager)) return false;
        View pager = (View) view.getParent();
        // With width 1000 and scrollX 2000, middle is 2500, so only the page from 2000 to 3000
        // shows. A neighbour starting at 3000 or ending at 2000 is off.
        int middle = pager.getScrollX() + pager.getWidth() / 2;
        return view.getLeft() > middle || view.getRight() <= middle;
    }

    private static String idName(View view) {
        // An id with no resource entry throws, and both cases give null, so such a view is listed
        // by its text instead.
        if (view.getId() == View.NO_ID) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The window on top: the current activity's last dialog or popup still shown, else the activity's own. */
    private View topWindow() {
        Activity activity = current();
        // Needs a current activity. Of this activity's windows still shown, the last in the window
        // manager's list becomes the top.
        View top = activity.getWindow().getDecorView();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.isShown() && activityOf(window.getContext()) == activity) top = window;
        }
        return top;
    }

    /**
     * A dialog's or popup's context may wrap the activity in ContextWrappers; unwrapping finds it,
     * else the result is null.
     */
    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    private static Dialog dialogOf(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog still showing whose decor is this very window counts.
            if (dialog.isShowing() && dialog.getWindow().getDecorView() == window) return dialog;
        }
        return null;
    }

    private static PopupWindow popup() {
        // Only the latest popup is seen, so an older one still open is ignored.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Robolectric only records a popup shown; the host adds its window over the activity's, as the system does. */
    private void showPopup() {
        PopupWindow popup = popup();
        // A root that already has a parent was added before, so calling this on every step adds it
        // once.
        if (popup == null || current() == null || popup.getContentView().getRootView().getParent() != null) return;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(popup.getWidth(), popup.getHeight(),
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0, PixelFormat.TRANSLUCENT);
        // The activity's window token attaches the panel to that activity's window.
        params.token = current().getWindow().getDecorView().getWindowToken();
        current().getWindowManager().addView(popup.getContentView().getRootView(), params);
    }

    /** Starts the activities the app asked for and drops those it finished, as the system would. */
    private void follow() {
        showPopup();
        Deque<Intent> started = new ArrayDeque<>(); // Robolectric hands out the most recent first
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.push(intent);
        }
        // push reversed the newest-first order, so activities open in the order the app started
        // them.
        for (Intent intent : started) {
            if (intent.getComponent() == null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                // The shown activity is the one that asked, and the answer goes back to it.
                askingActivity = current(); // the system's dialog shows over it until the user answers
                permissionRequest = shadowOf(askingActivity).getLastRequestedPermission();
                // "android.permission.CAMERA" prints as "CAMERA".
                String names = String.join(", ", permissionRequest.requestedPermissions).replace("android.permission.", "");
                out.println("asks for permission: " + names + " (answer: permission allow|deny)");
                continue;
            }
            // Any other implicit intent leaves the app and is only reported.
            if (intent.getComponent() == null) {
                out.println("leaves the app: " + intent);
                continue;
            }
            // CLEAR_TASK destroys every activity first. Otherwise the one below is paused and
            // stopped as it is covered.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            open(intent);
            // Only activities started this way send a result back. Those from launch, start or
            // openLink do not.
            startedByApp.add(current());
        }
        boolean dropped = false;
        // Finished activities are popped from the top, each one's result going to the activity now
        // below it before that one is checked.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            int resultCode = shadowOf(finished).getResultCode();
            // RESULT_CANCELED is not delivered, so onActivityResult never sees a cancel.
            if (startedByApp.remove(finished) && !stack.isEmpty() && resultCode != Activity.RESULT_CANCELED) { // to its starter
                shadowOf(stack.peek().get()).receiveResult(finished.getIntent(), resultCode, shadowOf(finished).getResultIntent());
            }
            dropped = true;
        }
        // A finishing activity below the top is destroyed in place and hands back no result.
        stack.removeIf(controller -> {
            if (!controller.get().isFinishing()) return false;
            controller.destroy();
            return true;
        });
        // The activity uncovered by a drop was stopped when it was covered, so it is restarted and
        // resumed.
        if (dropped && !stack.isEmpty()) stack.peek().restart().resume();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // Needs an explicit component. The class is loaded by name, so an activity that is not
            // on the classpath throws.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes it through create, start and resume and makes it visible; it becomes
            // current().
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts a missing activity: " + intent, e);
        }
    }
}
