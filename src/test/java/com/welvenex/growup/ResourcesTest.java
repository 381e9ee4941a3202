/*
 * Checks that hard-coded numeric resource ids resolve to the intended strings, colors, styles, ids
 * and mipmaps. Texts and formatted strings are compared by value. Type and entry names are checked
 * where a value alone would not show which resource an id names.
 */
package com.welvenex.growup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numeric resource ids the code uses resolve, through res/values/public.xml, to the resources meant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class ResourcesTest {

    /**
     * Taken once per test instance from the Robolectric application; every lookup below goes
     * through it.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void stringLiteralsGiveTheirTexts() {
        assertEquals("网络连接失败，请检查网络后重试", res.getString(2131755324)); // LoginNetworkErrorObserver
        assertEquals("《用户协议》", res.getString(2131755327)); // PayAgreementClickListener
        // getString applies the format arguments, so this string resource must contain one
        // placeholder that "12.5" fills.
        assertEquals("¥12.5", res.getString(2131755070, "12.5")); // common_price in the binding classes
        // The two integers, 3 and 10, fill the string's two placeholders in order.
        assertEquals("已学3/10节", res.getString(2131755064, 3, 10)); // ItemMyCurriculumBindingImpl
        // The literal is compared with the generated R constant rather than with a text, so the
        // check holds whatever that string says.
        assertEquals(res.getString(R.string.all_age), res.getString(2131755204));
    }

    @Test
    public void colorLiteralsAreColors() {
        assertEquals("color", res.getResourceTypeName(2131099708));
        assertEquals("color_privacy_highlight", res.getResourceEntryName(2131099708));
        // 0xFF333333 is a negative int literal in Java, matching the signed ARGB int that getColor
        // returns.
        assertEquals(0xFF333333, res.getColor(2131099713, null));
    }

    @Test
    public void styleLiteralsAreTheDialogStyles() {
        assertEquals("BeautifulDialog", res.getResourceEntryName(2131820777));
        assertEquals("BottomDialogAnimation", res.getResourceEntryName(2131820771));
        assertEquals("style", res.getResourceTypeName(2131820771));
    }

    @Test
    public void idLiteralsKeepTheOriginalNames() {
        assertEquals("tv_cancel", res.getResourceEntryName(2131296871));
        assertEquals("tv_title", res.getResourceEntryName(2131296971));
        assertEquals("banner", res.getResourceEntryName(2131296343));
        // An id from a library's R class is resolved the same way as the app's own ids.
        assertEquals("view_tree_lifecycle_owner", res.getResourceEntryName(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner));
        assertEquals("id", res.getResourceTypeName(2131296690));
    }

    @Test
    public void mipmapLiteralsAreImages() {
        assertEquals("mipmap", res.getResourceTypeName(2131624039));
        assertEquals("wechat_consult_studies", res.getResourceEntryName(2131624039));
        assertEquals(true, res.getDrawable(2131624038, null) != null);
    }
}
