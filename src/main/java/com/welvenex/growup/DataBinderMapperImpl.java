/*
 * Maps Android layout resource ids to their binding classes, so data binding can turn an inflated
 * view tree into a typed ViewDataBinding. A resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 86, and that number picks a switch case.
 * The case checks the root view's tag against one expected string, then either builds the matching
 * *BindingImpl or throws. getLayoutId runs the reverse path, from a tag string back to the
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All four tables are filled once in
 * static initializers and this class only reads them afterwards, so a layout that is added or
 * renamed needs its constant, its lookup put, its switch case and its tag string changed together.
 */
package com.welvenex.growup;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.databinding.ActivityAboutBindingImpl;
import com.welvenex.growup.databinding.ActivityAddChildBindingImpl;
import com.welvenex.growup.databinding.ActivityAssociatedWechatBindingImpl;
import com.welvenex.growup.databinding.ActivityBindPhoneBindingImpl;
import com.welvenex.growup.databinding.ActivityChildInfoBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumCertificateBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumDetailBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumIntroduceBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumLearnBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumLearningReportBindingImpl;
import com.welvenex.growup.databinding.ActivityCurriculumPayBindingImpl;
import com.welvenex.growup.databinding.ActivityFeedbackBindingImpl;
import com.welvenex.growup.databinding.ActivityForgetPasswordBindingImpl;
import com.welvenex.growup.databinding.ActivityJsWebviewBindingImpl;
import com.welvenex.growup.databinding.ActivityLoginBindingImpl;
import com.welvenex.growup.databinding.ActivityLoginFromPasswordBindingImpl;
import com.welvenex.growup.databinding.ActivityMyCurriculumBindingImpl;
import com.welvenex.growup.databinding.ActivityMyOrderInfoBindingImpl;
import com.welvenex.growup.databinding.ActivityPaySuccessBindingImpl;
import com.welvenex.growup.databinding.ActivityPersonInfoBindingImpl;
import com.welvenex.growup.databinding.ActivityPictureBooksBindingImpl;
import com.welvenex.growup.databinding.ActivityPictureBooksDetailBindingImpl;
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBindingImpl;
import com.welvenex.growup.databinding.ActivityRecyclerViewBindingImpl;
import com.welvenex.growup.databinding.ActivitySelectCountryBindingImpl;
import com.welvenex.growup.databinding.ActivitySetPasswordBindingImpl;
import com.welvenex.growup.databinding.ActivitySettingBindingImpl;
import com.welvenex.growup.databinding.ActivityStudiesDetailBindingImpl;
import com.welvenex.growup.databinding.ActivityStudiesPayBindingImpl;
import com.welvenex.growup.databinding.ActivityWebViewBindingImpl;
import com.welvenex.growup.databinding.CurriculumIntroduceHolderCampBindingImpl;
import com.welvenex.growup.databinding.CurriculumIntroduceHolderHeadBindingImpl;
import com.welvenex.growup.databinding.DialogConsultBindingImpl;
import com.welvenex.growup.databinding.DialogCurriculumCertificateBindingImpl;
import com.welvenex.growup.databinding.DialogEditBindingImpl;
import com.welvenex.growup.databinding.DialogHintBindingImpl;
import com.welvenex.growup.databinding.DialogPictureBooksScreenBindingImpl;
import com.welvenex.growup.databinding.DialogPictureBooksScreenItemBindingImpl;
import com.welvenex.growup.databinding.DialogPrivacyAgreementBindingImpl;
import com.welvenex.growup.databinding.DialogShareBindingImpl;
import com.welvenex.growup.databinding.DialogUpdateVersionBindingImpl;
import com.welvenex.growup.databinding.FragmentCurriculumBindingImpl;
import com.welvenex.growup.databinding.FragmentCurriculumHighlightsBindingImpl;
import com.welvenex.growup.databinding.FragmentExpandMenuBindingImpl;
import com.welvenex.growup.databinding.FragmentMyBindingImpl;
import com.welvenex.growup.databinding.FragmentPictureBooksBindingImpl;
import com.welvenex.growup.databinding.FragmentPictureBooksDetailBindingImpl;
import com.welvenex.growup.databinding.FragmentRecyclerViewBindingImpl;
import com.welvenex.growup.databinding.FragmentStudiesHotCityBindingImpl;
import com.welvenex.growup.databinding.FragmentStudiesHotCityItemBindingImpl;
import com.welvenex.growup.databinding.FragmentStudiesMenuBindingImpl;
import com.welvenex.growup.databinding.FragmentStudiesMenuItemBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumDetailLessonBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonFooterBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonLeftBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumLearnLessonRightBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumOutlineBindingImpl;
import com.welvenex.growup.databinding.ItemCurriculumReportRecommendBindingImpl;
import com.welvenex.growup.databinding.ItemDetailImageBindingImpl;
import com.welvenex.growup.databinding.ItemMyCurriculumBindingImpl;
import com.welvenex.growup.databinding.ItemMyOrderCurriculumBindingImpl;
import com.welvenex.growup.databinding.ItemMyOrderStudiesBindingImpl;
import com.welvenex.growup.databinding.ItemOrderInfoBindingImpl;
import com.welvenex.growup.databinding.ItemOrderInfoFooterBindingImpl;
import com.welvenex.growup.databinding.ItemOrderInfoHeaderCurriculumBindingImpl;
import com.welvenex.growup.databinding.ItemOrderInfoHeaderStudiesBindingImpl;
import com.welvenex.growup.databinding.ItemPictureBooksBindingImpl;
import com.welvenex.growup.databinding.ItemPictureBooksLinearBindingImpl;
import com.welvenex.growup.databinding.ItemPictureBooksRecommendBindingImpl;
import com.welvenex.growup.databinding.ItemRecommendCampBindingImpl;
import com.welvenex.growup.databinding.ItemScreenBindingImpl;
import com.welvenex.growup.databinding.ItemStudiesAddCampDateBindingImpl;
import com.welvenex.growup.databinding.ItemStudiesAddCampPeopleBindingImpl;
import com.welvenex.growup.databinding.ItemStudiesBindingImpl;
import com.welvenex.growup.databinding.ItemStudiesCurriculumBindingImpl;
import com.welvenex.growup.databinding.ItemStudiesDateBindingImpl;
import com.welvenex.growup.databinding.ItemTagBindingImpl;
import com.welvenex.growup.databinding.ItemTagTabLabelBindingImpl;
import com.welvenex.growup.databinding.LayoutTitleBarBindingImpl;
import com.welvenex.growup.databinding.LayoutWechatConsultBindingImpl;
import com.welvenex.growup.databinding.PopupWindowScreenBindingImpl;
import com.welvenex.growup.databinding.StudiesDetailHolderHeadBindingImpl;
import com.welvenex.growup.databinding.StudiesDetailHolderRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles the layouts of this package itself and names one other mapper through
 * collectDependencies. When a layout id or tag is not in its tables it answers with null or 0
 * rather than an exception. The exception is getDataBinder, which throws once it recognises the id
 * but the view's tag is missing or wrong. A null or 0 result therefore means "not a layout of this
 * mapper", while an exception means "my layout, but the view does not fit it".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 and not 0 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "layout not handled here". A constant with the value 0 would make
     * its layout unreachable, because the check localizedLayoutId > 0 would reject it before the
     * switch.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    /**
     * Values run consecutively in the alphabetical order of the layout names. The switches only
     * match on equality, so the alphabetical order itself carries no meaning. The numeric values
     * do matter, because getDataBinder splits its cases at 50.
     */
    private static final int LAYOUT_ACTIVITYADDCHILD = 2;

    private static final int LAYOUT_ACTIVITYASSOCIATEDWECHAT = 3;

    private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

    private static final int LAYOUT_ACTIVITYCHILDINFO = 5;

    private static final int LAYOUT_ACTIVITYCURRICULUM = 6;

    private static final int LAYOUT_ACTIVITYCURRICULUMCERTIFICATE = 7;

    private static final int LAYOUT_ACTIVITYCURRICULUMDETAIL = 8;

    private static final int LAYOUT_ACTIVITYCURRICULUMINTRODUCE = 9;

    private static final int LAYOUT_ACTIVITYCURRICULUMLEARN = 10;

    private static final int LAYOUT_ACTIVITYCURRICULUMLEARNINGREPORT = 11;

    private static final int LAYOUT_ACTIVITYCURRICULUMPAY = 12;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

    private static final int LAYOUT_ACTIVITYJSWEBVIEW = 15;

    private static final int LAYOUT_ACTIVITYLOGIN = 16;

    private static final int LAYOUT_ACTIVITYLOGINFROMPASSWORD = 17;

    private static final int LAYOUT_ACTIVITYMYCURRICULUM = 18;

    private static final int LAYOUT_ACTIVITYMYORDERINFO = 19;

    private static final int LAYOUT_ACTIVITYPAYSUCCESS = 20;

    private static final int LAYOUT_ACTIVITYPERSONINFO = 21;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKS = 22;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKSDETAIL = 23;

    private static final int LAYOUT_ACTIVITYPICTUREBOOKSLEARNINGREPORT = 24;

    private static final int LAYOUT_ACTIVITYRECYCLERVIEW = 25;

    private static final int LAYOUT_ACTIVITYSELECTCOUNTRY = 26;

    private static final int LAYOUT_ACTIVITYSETPASSWORD = 27;

    private static final int LAYOUT_ACTIVITYSETTING = 28;

    private static final int LAYOUT_ACTIVITYSTUDIESDETAIL = 29;

    private static final int LAYOUT_ACTIVITYSTUDIESPAY = 30;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

    private static final int LAYOUT_CURRICULUMINTRODUCEHOLDERCAMP = 32;

    private static final int LAYOUT_CURRICULUMINTRODUCEHOLDERHEAD = 33;

    private static final int LAYOUT_DIALOGCONSULT = 34;

    private static final int LAYOUT_DIALOGCURRICULUMCERTIFICATE = 35;

    private static final int LAYOUT_DIALOGEDIT = 36;

    private static final int LAYOUT_DIALOGHINT = 37;

    private static final int LAYOUT_DIALOGPICTUREBOOKSSCREEN = 38;

    private static final int LAYOUT_DIALOGPICTUREBOOKSSCREENITEM = 39;

    private static final int LAYOUT_DIALOGPRIVACYAGREEMENT = 40;

    private static final int LAYOUT_DIALOGSHARE = 41;

    private static final int LAYOUT_DIALOGUPDATEVERSION = 42;

    private static final int LAYOUT_FRAGMENTCURRICULUM = 43;

    private static final int LAYOUT_FRAGMENTCURRICULUMHIGHLIGHTS = 44;

    private static final int LAYOUT_FRAGMENTEXPANDMENU = 45;

    private static final int LAYOUT_FRAGMENTMY = 46;

    private static final int LAYOUT_FRAGMENTPICTUREBOOKS = 47;

    private static final int LAYOUT_FRAGMENTPICTUREBOOKSDETAIL = 48;

    private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 49;

    /**
     * 50 is the highest value the first switch in getDataBinder(View, int) handles; values above
     * it are reached only through the localizedLayoutId > 50 branch that follows that switch.
     */
    private static final int LAYOUT_FRAGMENTSTUDIESHOTCITY = 50;

    /**
     * First value of the second switch. A case whose constant is 50 or less but sits in the second
     * switch is never reached: the first switch finds no match and the > 50 guard fails, so
     * getDataBinder returns null. A constant above 50 whose case sits in the first switch still
     * works.
     */
    private static final int LAYOUT_FRAGMENTSTUDIESHOTCITYITEM = 51;

    private static final int LAYOUT_FRAGMENTSTUDIESMENU = 52;

    private static final int LAYOUT_FRAGMENTSTUDIESMENUITEM = 53;

    private static final int LAYOUT_ITEMCURRICULUM = 54;

    private static final int LAYOUT_ITEMCURRICULUMDETAILLESSON = 55;

    private static final int LAYOUT_ITEMCURRICULUMLEARNLESSON = 56;

    private static final int LAYOUT_ITEMCURRICULUMLEARNLESSONFOOTER = 57;

    private static final int LAYOUT_ITEMCURRICULUMLEARNLESSONLEFT = 58;

    private static final int LAYOUT_ITEMCURRICULUMLEARNLESSONRIGHT = 59;

    private static final int LAYOUT_ITEMCURRICULUMOUTLINE = 60;

    private static final int LAYOUT_ITEMCURRICULUMREPORTRECOMMEND = 61;

    private static final int LAYOUT_ITEMDETAILIMAGE = 62;

    private static final int LAYOUT_ITEMMYCURRICULUM = 63;

    private static final int LAYOUT_ITEMMYORDERCURRICULUM = 64;

    private static final int LAYOUT_ITEMMYORDERSTUDIES = 65;

    private static final int LAYOUT_ITEMORDERINFO = 66;

    private static final int LAYOUT_ITEMORDERINFOFOOTER = 67;

    private static final int LAYOUT_ITEMORDERINFOHEADERCURRICULUM = 68;

    private static final int LAYOUT_ITEMORDERINFOHEADERSTUDIES = 69;

    private static final int LAYOUT_ITEMPICTUREBOOKS = 70;

    private static final int LAYOUT_ITEMPICTUREBOOKSLINEAR = 71;

    private static final int LAYOUT_ITEMPICTUREBOOKSRECOMMEND = 72;

    private static final int LAYOUT_ITEMRECOMMENDCAMP = 73;

    private static final int LAYOUT_ITEMSCREEN = 74;

    private static final int LAYOUT_ITEMSTUDIES = 75;

    private static final int LAYOUT_ITEMSTUDIESADDCAMPDATE = 76;

    private static final int LAYOUT_ITEMSTUDIESADDCAMPPEOPLE = 77;

    private static final int LAYOUT_ITEMSTUDIESCURRICULUM = 78;

    private static final int LAYOUT_ITEMSTUDIESDATE = 79;

    private static final int LAYOUT_ITEMTAG = 80;

    private static final int LAYOUT_ITEMTAGTABLABEL = 81;

    private static final int LAYOUT_LAYOUTTITLEBAR = 82;

    private static final int LAYOUT_LAYOUTWECHATCONSULT = 83;

    private static final int LAYOUT_POPUPWINDOWSCREEN = 84;

    private static final int LAYOUT_STUDIESDETAILHOLDERHEAD = 85;

    /**
     * 86 is the largest local id. It equals the number of layouts and matches the initial capacity
     * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys, which each hold one
     * entry per layout.
     */
    private static final int LAYOUT_STUDIESDETAILHOLDERRECOMMEND = 86;

    /**
     * Maps each R.layout resource id to one of the local constants above. SparseIntArray keeps its
     * keys sorted and finds them by binary search, so a lookup among 86 keys takes about 7
     * comparisons and boxes nothing. The field is public, static and mutable; within this class
     * only the static block below writes to it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

    static {
        // These puts run during class initialization, before any method of the class can read the
        // table. SparseIntArray.put replaces the value for a key it already holds, so each
        // resource id can point to only one local constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_associated_wechat, LAYOUT_ACTIVITYASSOCIATEDWECHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_info, LAYOUT_ACTIVITYCHILDINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum, LAYOUT_ACTIVITYCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_certificate, LAYOUT_ACTIVITYCURRICULUMCERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_detail, LAYOUT_ACTIVITYCURRICULUMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_introduce, LAYOUT_ACTIVITYCURRICULUMINTRODUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_learn, LAYOUT_ACTIVITYCURRICULUMLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_learning_report, LAYOUT_ACTIVITYCURRICULUMLEARNINGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum_pay, LAYOUT_ACTIVITYCURRICULUMPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_js_webview, LAYOUT_ACTIVITYJSWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_from_password, LAYOUT_ACTIVITYLOGINFROMPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_curriculum, LAYOUT_ACTIVITYMYCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_info, LAYOUT_ACTIVITYMYORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_books, LAYOUT_ACTIVITYPICTUREBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_books_detail, LAYOUT_ACTIVITYPICTUREBOOKSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_books_learning_report, LAYOUT_ACTIVITYPICTUREBOOKSLEARNINGREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler_view, LAYOUT_ACTIVITYRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_country, LAYOUT_ACTIVITYSELECTCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studies_detail, LAYOUT_ACTIVITYSTUDIESDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_studies_pay, LAYOUT_ACTIVITYSTUDIESPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        // From here on the keys are layouts whose names do not start with activity_. They are
        // numbered in the same single sequence, so the switches treat all prefixes alike.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_introduce_holder_camp, LAYOUT_CURRICULUMINTRODUCEHOLDERCAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_introduce_holder_head, LAYOUT_CURRICULUMINTRODUCEHOLDERHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_consult, LAYOUT_DIALOGCONSULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_curriculum_certificate, LAYOUT_DIALOGCURRICULUMCERTIFICATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_books_screen, LAYOUT_DIALOGPICTUREBOOKSSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_books_screen_item, LAYOUT_DIALOGPICTUREBOOKSSCREENITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_agreement, LAYOUT_DIALOGPRIVACYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_version, LAYOUT_DIALOGUPDATEVERSION);
        // fragment_curriculum, activity_curriculum and item_curriculum are three separate resource
        // ids with three local constants (43, 6 and 54). They share a base name, but no lookup
        // treats them as related.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curriculum, LAYOUT_FRAGMENTCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curriculum_highlights, LAYOUT_FRAGMENTCURRICULUMHIGHLIGHTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expand_menu, LAYOUT_FRAGMENTEXPANDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_books, LAYOUT_FRAGMENTPICTUREBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_books_detail, LAYOUT_FRAGMENTPICTUREBOOKSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studies_hot_city, LAYOUT_FRAGMENTSTUDIESHOTCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studies_hot_city_item, LAYOUT_FRAGMENTSTUDIESHOTCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studies_menu, LAYOUT_FRAGMENTSTUDIESMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_studies_menu_item, LAYOUT_FRAGMENTSTUDIESMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum, LAYOUT_ITEMCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_detail_lesson, LAYOUT_ITEMCURRICULUMDETAILLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_learn_lesson, LAYOUT_ITEMCURRICULUMLEARNLESSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_learn_lesson_footer, LAYOUT_ITEMCURRICULUMLEARNLESSONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_learn_lesson_left, LAYOUT_ITEMCURRICULUMLEARNLESSONLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_learn_lesson_right, LAYOUT_ITEMCURRICULUMLEARNLESSONRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_outline, LAYOUT_ITEMCURRICULUMOUTLINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_curriculum_report_recommend, LAYOUT_ITEMCURRICULUMREPORTRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_image, LAYOUT_ITEMDETAILIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_curriculum, LAYOUT_ITEMMYCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_curriculum, LAYOUT_ITEMMYORDERCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order_studies, LAYOUT_ITEMMYORDERSTUDIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info, LAYOUT_ITEMORDERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_footer, LAYOUT_ITEMORDERINFOFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_header_curriculum, LAYOUT_ITEMORDERINFOHEADERCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_info_header_studies, LAYOUT_ITEMORDERINFOHEADERSTUDIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_books, LAYOUT_ITEMPICTUREBOOKS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_books_linear, LAYOUT_ITEMPICTUREBOOKSLINEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_books_recommend, LAYOUT_ITEMPICTUREBOOKSRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_camp, LAYOUT_ITEMRECOMMENDCAMP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen, LAYOUT_ITEMSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studies, LAYOUT_ITEMSTUDIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studies_add_camp_date, LAYOUT_ITEMSTUDIESADDCAMPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studies_add_camp_people, LAYOUT_ITEMSTUDIESADDCAMPPEOPLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studies_curriculum, LAYOUT_ITEMSTUDIESCURRICULUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_studies_date, LAYOUT_ITEMSTUDIESDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_tab_label, LAYOUT_ITEMTAGTABLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wechat_consult, LAYOUT_LAYOUTWECHATCONSULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_screen, LAYOUT_POPUPWINDOWSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studies_detail_holder_head, LAYOUT_STUDIESDETAILHOLDERHEAD);
        // Last of the 86 puts, one per constant. A layout that has a switch case but no put here
        // maps to 0, and getDataBinder returns null for it instead of building the binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.studies_detail_holder_recommend, LAYOUT_STUDIESDETAILHOLDERRECOMMEND);
    }

    /**
     * Builds the binding for a layout with a single root view. The resource id is first translated
     * to its local constant; an unknown id gives 0, and the method returns null without looking at
     * the view. For a known id the root must carry a tag. The case for that layout then compares
     * the tag with the one string it accepts and either returns a new binding over component and
     * view, or throws IllegalArgumentException naming the layout and the tag it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId R.layout.dialog_hint gives 37, which the first switch handles. A
        // resource id that was never put, for instance one belonging to another module, gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A positive value means the layout belongs to this table. On the 0 path the view is never
        // touched, so an unknown id returns null even if view is null.
        if(localizedLayoutId > 0) {
            // The tag is read once and shared by every case, so each case only compares strings
            // and never goes back to the view.
            final Object tag = view.getTag();
            // A known layout whose root has no tag fails here with a RuntimeException, before the
            // switch. The per-layout IllegalArgumentException messages below therefore only ever
            // report tags that exist but do not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // First of two switches, covering values 1 to 50. Every case ends by returning or by
            // throwing, so no case falls into the next one. No value from 1 to 50 ever reaches the
            // code after this switch.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // The literal is the receiver of equals, so a tag of some other type, such as
                    // an Integer, compares false and leads to the throw below instead of a
                    // ClassCastException. The whole string must match exactly, including the
                    // layout/ prefix and the _0 ending.
                    if ("layout/activity_about_0".equals(tag)) {
                        // The same component and view are passed to the binding's constructor, and
                        // the new object is returned directly. This class keeps no reference to
                        // it, so each call produces a fresh binding.
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    // Example: asking for activity_about with a root tagged
                    // "layout/activity_login_0" ends here with the message "The tag for
                    // activity_about is invalid. Received: layout/activity_login_0". String
                    // concatenation turns the tag into text through its toString.
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYADDCHILD: {
                    if ("layout/activity_add_child_0".equals(tag)) {
                        return new ActivityAddChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASSOCIATEDWECHAT: {
                    if ("layout/activity_associated_wechat_0".equals(tag)) {
                        return new ActivityAssociatedWechatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_associated_wechat is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBINDPHONE: {
                    if ("layout/activity_bind_phone_0".equals(tag)) {
                        return new ActivityBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHILDINFO: {
                    if ("layout/activity_child_info_0".equals(tag)) {
                        return new ActivityChildInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_child_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRICULUM: {
                    if ("layout/activity_curriculum_0".equals(tag)) {
                        return new ActivityCurriculumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum is invalid. Received: " + tag);
                }
                // activity_curriculum_certificate (7) and dialog_curriculum_certificate (35) are
                // different layouts. Each accepts only its own tag, so a dialog root passed with
                // the activity's id throws.
                case  LAYOUT_ACTIVITYCURRICULUMCERTIFICATE: {
                    if ("layout/activity_curriculum_certificate_0".equals(tag)) {
                        return new ActivityCurriculumCertificateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_certificate is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRICULUMDETAIL: {
                    if ("layout/activity_curriculum_detail_0".equals(tag)) {
                        return new ActivityCurriculumDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRICULUMINTRODUCE: {
                    if ("layout/activity_curriculum_introduce_0".equals(tag)) {
                        return new ActivityCurriculumIntroduceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_introduce is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRICULUMLEARN: {
                    if ("layout/activity_curriculum_learn_0".equals(tag)) {
                        return new ActivityCurriculumLearnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_learn is invalid. Received: " + tag);
                }
                // The two learning-report layouts, activity_curriculum_learning_report (11) and
                // activity_picture_books_learning_report (24), each accept only their own tag
                // string. A view inflated from one cannot be bound as the other.
                case  LAYOUT_ACTIVITYCURRICULUMLEARNINGREPORT: {
                    if ("layout/activity_curriculum_learning_report_0".equals(tag)) {
                        return new ActivityCurriculumLearningReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_learning_report is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCURRICULUMPAY: {
                    if ("layout/activity_curriculum_pay_0".equals(tag)) {
                        return new ActivityCurriculumPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_curriculum_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new ActivityFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                // activity_js_webview (15) and activity_web_view (31) are distinct layouts with
                // differently spelled tags. "layout/activity_js_webview_0" does not satisfy case
                // 31, and "layout/activity_web_view_0" does not satisfy this one.
                case  LAYOUT_ACTIVITYJSWEBVIEW: {
                    if ("layout/activity_js_webview_0".equals(tag)) {
                        return new ActivityJsWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_js_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // "layout/activity_login_from_password_0" begins with the same characters as the
                // activity_login tag, but equals compares whole strings. So case 16 rejects this
                // tag, and this case rejects "layout/activity_login_0".
                case  LAYOUT_ACTIVITYLOGINFROMPASSWORD: {
                    if ("layout/activity_login_from_password_0".equals(tag)) {
                        return new ActivityLoginFromPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_from_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCURRICULUM: {
                    if ("layout/activity_my_curriculum_0".equals(tag)) {
                        return new ActivityMyCurriculumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_curriculum is invalid. Received: " + tag);
                }
                // activity_my_order_info (19) is not the same as item_order_info (66) handled in
                // the second switch. The first is reached here, the second only after the > 50
                // guard.
                case  LAYOUT_ACTIVITYMYORDERINFO: {
                    if ("layout/activity_my_order_info_0".equals(tag)) {
                        return new ActivityMyOrderInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_order_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPAYSUCCESS: {
                    if ("layout/activity_pay_success_0".equals(tag)) {
                        return new ActivityPaySuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERSONINFO: {
                    if ("layout/activity_person_info_0".equals(tag)) {
                        return new ActivityPersonInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKS: {
                    if ("layout/activity_picture_books_0".equals(tag)) {
                        return new ActivityPictureBooksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_books is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKSDETAIL: {
                    if ("layout/activity_picture_books_detail_0".equals(tag)) {
                        return new ActivityPictureBooksDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_books_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPICTUREBOOKSLEARNINGREPORT: {
                    if ("layout/activity_picture_books_learning_report_0".equals(tag)) {
                        return new ActivityPictureBooksLearningReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_picture_books_learning_report is invalid. Received: " + tag);
                }
                // activity_recycler_view (25) and fragment_recycler_view (49) both sit in this
                // first switch. Only the prefix of their tag strings differs, and that difference
                // decides which case accepts a view.
                case  LAYOUT_ACTIVITYRECYCLERVIEW: {
                    if ("layout/activity_recycler_view_0".equals(tag)) {
                        return new ActivityRecyclerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recycler_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTCOUNTRY: {
                    if ("layout/activity_select_country_0".equals(tag)) {
                        return new ActivitySelectCountryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_country is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETPASSWORD: {
                    if ("layout/activity_set_password_0".equals(tag)) {
                        return new ActivitySetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDIESDETAIL: {
                    if ("layout/activity_studies_detail_0".equals(tag)) {
                        return new ActivityStudiesDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_studies_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSTUDIESPAY: {
                    if ("layout/activity_studies_pay_0".equals(tag)) {
                        return new ActivityStudiesPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_studies_pay is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_web_view_0".equals(tag)) {
                        return new ActivityWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                }
                // The two curriculum_introduce_holder layouts (32 and 33) differ only in their
                // final word, camp or head. Their tags differ the same way, and each case builds
                // its own binding class.
                case  LAYOUT_CURRICULUMINTRODUCEHOLDERCAMP: {
                    if ("layout/curriculum_introduce_holder_camp_0".equals(tag)) {
                        return new CurriculumIntroduceHolderCampBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for curriculum_introduce_holder_camp is invalid. Received: " + tag);
                }
                case  LAYOUT_CURRICULUMINTRODUCEHOLDERHEAD: {
                    if ("layout/curriculum_introduce_holder_head_0".equals(tag)) {
                        return new CurriculumIntroduceHolderHeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for curriculum_introduce_holder_head is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCONSULT: {
                    if ("layout/dialog_consult_0".equals(tag)) {
                        return new DialogConsultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_consult is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCURRICULUMCERTIFICATE: {
                    if ("layout/dialog_curriculum_certificate_0".equals(tag)) {
                        return new DialogCurriculumCertificateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_curriculum_certificate is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDIT: {
                    if ("layout/dialog_edit_0".equals(tag)) {
                        return new DialogEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHINT: {
                    if ("layout/dialog_hint_0".equals(tag)) {
                        return new DialogHintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
                }
                // dialog_picture_books_screen (38) and dialog_picture_books_screen_item (39) are
                // separate layouts. The _item tag fails here, because equals does not match on a
                // prefix.
                case  LAYOUT_DIALOGPICTUREBOOKSSCREEN: {
                    if ("layout/dialog_picture_books_screen_0".equals(tag)) {
                        return new DialogPictureBooksScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_picture_books_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPICTUREBOOKSSCREENITEM: {
                    if ("layout/dialog_picture_books_screen_item_0".equals(tag)) {
                        return new DialogPictureBooksScreenItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_picture_books_screen_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPRIVACYAGREEMENT: {
                    if ("layout/dialog_privacy_agreement_0".equals(tag)) {
                        return new DialogPrivacyAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHARE: {
                    if ("layout/dialog_share_0".equals(tag)) {
                        return new DialogShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGUPDATEVERSION: {
                    if ("layout/dialog_update_version_0".equals(tag)) {
                        return new DialogUpdateVersionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
                }
                // fragment_curriculum is case 43. activity_curriculum (case 6) and item_curriculum
                // (case 54, second switch) are unrelated to it in every lookup, despite the shared
                // base name.
                case  LAYOUT_FRAGMENTCURRICULUM: {
                    if ("layout/fragment_curriculum_0".equals(tag)) {
                        return new FragmentCurriculumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_curriculum is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCURRICULUMHIGHLIGHTS: {
                    if ("layout/fragment_curriculum_highlights_0".equals(tag)) {
                        return new FragmentCurriculumHighlightsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_curriculum_highlights is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEXPANDMENU: {
                    if ("layout/fragment_expand_menu_0".equals(tag)) {
                        return new FragmentExpandMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_expand_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new FragmentMyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTUREBOOKS: {
                    if ("layout/fragment_picture_books_0".equals(tag)) {
                        return new FragmentPictureBooksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_books is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPICTUREBOOKSDETAIL: {
                    if ("layout/fragment_picture_books_detail_0".equals(tag)) {
                        return new FragmentPictureBooksDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_picture_books_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECYCLERVIEW: {
                    if ("layout/fragment_recycler_view_0".equals(tag)) {
                        return new FragmentRecyclerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
                }
                // Case 50, the last one this switch handles. Its tag mismatch throws like the
                // others, so nothing from this case reaches the > 50 guard.
                case  LAYOUT_FRAGMENTSTUDIESHOTCITY: {
                    if ("layout/fragment_studies_hot_city_0".equals(tag)) {
                        return new FragmentStudiesHotCityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_studies_hot_city is invalid. Received: " + tag);
                }
            }
            // Reached only by values 51 to 86, since every value from 1 to 50 has already returned
            // or thrown. Among the values the static block puts, this guard lets exactly the
            // second-switch range through.
            if(localizedLayoutId > 50) {
                // Second switch, covering 51 to 86. A value above 50 without a case here would
                // leave the switch and end at return null. Each case again ends in a return or a
                // throw.
                switch(localizedLayoutId) {
                    // Example: R.layout.fragment_studies_hot_city_item maps to 51. That value
                    // skips the first switch, passes the > 50 guard and lands here, where
                    // "layout/fragment_studies_hot_city_item_0" yields
                    // FragmentStudiesHotCityItemBindingImpl.
                    case  LAYOUT_FRAGMENTSTUDIESHOTCITYITEM: {
                        if ("layout/fragment_studies_hot_city_item_0".equals(tag)) {
                            return new FragmentStudiesHotCityItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_studies_hot_city_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSTUDIESMENU: {
                        if ("layout/fragment_studies_menu_0".equals(tag)) {
                            return new FragmentStudiesMenuBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_studies_menu is invalid. Received: " + tag);
                    }
                    case  LAYOUT_FRAGMENTSTUDIESMENUITEM: {
                        if ("layout/fragment_studies_menu_item_0".equals(tag)) {
                            return new FragmentStudiesMenuItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_studies_menu_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUM: {
                        if ("layout/item_curriculum_0".equals(tag)) {
                            return new ItemCurriculumBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMDETAILLESSON: {
                        if ("layout/item_curriculum_detail_lesson_0".equals(tag)) {
                            return new ItemCurriculumDetailLessonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_detail_lesson is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMLEARNLESSON: {
                        if ("layout/item_curriculum_learn_lesson_0".equals(tag)) {
                            return new ItemCurriculumLearnLessonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_learn_lesson is invalid. Received: " + tag);
                    }
                    // The footer, left and right lesson layouts (57, 58, 59) are three separate
                    // cases with three tag strings, next to the plain item_curriculum_learn_lesson
                    // (56). A root tagged for one is rejected by the other three.
                    case  LAYOUT_ITEMCURRICULUMLEARNLESSONFOOTER: {
                        if ("layout/item_curriculum_learn_lesson_footer_0".equals(tag)) {
                            return new ItemCurriculumLearnLessonFooterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_learn_lesson_footer is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMLEARNLESSONLEFT: {
                        if ("layout/item_curriculum_learn_lesson_left_0".equals(tag)) {
                            return new ItemCurriculumLearnLessonLeftBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_learn_lesson_left is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMLEARNLESSONRIGHT: {
                        if ("layout/item_curriculum_learn_lesson_right_0".equals(tag)) {
                            return new ItemCurriculumLearnLessonRightBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_learn_lesson_right is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMOUTLINE: {
                        if ("layout/item_curriculum_outline_0".equals(tag)) {
                            return new ItemCurriculumOutlineBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_outline is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMCURRICULUMREPORTRECOMMEND: {
                        if ("layout/item_curriculum_report_recommend_0".equals(tag)) {
                            return new ItemCurriculumReportRecommendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_curriculum_report_recommend is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMDETAILIMAGE: {
                        if ("layout/item_detail_image_0".equals(tag)) {
                            return new ItemDetailImageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_detail_image is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMMYCURRICULUM: {
                        if ("layout/item_my_curriculum_0".equals(tag)) {
                            return new ItemMyCurriculumBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_my_curriculum is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMMYORDERCURRICULUM: {
                        if ("layout/item_my_order_curriculum_0".equals(tag)) {
                            return new ItemMyOrderCurriculumBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_my_order_curriculum is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMMYORDERSTUDIES: {
                        if ("layout/item_my_order_studies_0".equals(tag)) {
                            return new ItemMyOrderStudiesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_my_order_studies is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMORDERINFO: {
                        if ("layout/item_order_info_0".equals(tag)) {
                            return new ItemOrderInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_info is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMORDERINFOFOOTER: {
                        if ("layout/item_order_info_footer_0".equals(tag)) {
                            return new ItemOrderInfoFooterBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_info_footer is invalid. Received: " + tag);
                    }
                    // The two order-info header layouts, one for curriculum (68) and one for
                    // studies (69), are told apart only by the last word of their tag. A mismatch
                    // throws naming the layout that was requested.
                    case  LAYOUT_ITEMORDERINFOHEADERCURRICULUM: {
                        if ("layout/item_order_info_header_curriculum_0".equals(tag)) {
                            return new ItemOrderInfoHeaderCurriculumBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_info_header_curriculum is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMORDERINFOHEADERSTUDIES: {
                        if ("layout/item_order_info_header_studies_0".equals(tag)) {
                            return new ItemOrderInfoHeaderStudiesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_order_info_header_studies is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMPICTUREBOOKS: {
                        if ("layout/item_picture_books_0".equals(tag)) {
                            return new ItemPictureBooksBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_picture_books is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMPICTUREBOOKSLINEAR: {
                        if ("layout/item_picture_books_linear_0".equals(tag)) {
                            return new ItemPictureBooksLinearBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_picture_books_linear is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMPICTUREBOOKSRECOMMEND: {
                        if ("layout/item_picture_books_recommend_0".equals(tag)) {
                            return new ItemPictureBooksRecommendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_picture_books_recommend is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMRECOMMENDCAMP: {
                        if ("layout/item_recommend_camp_0".equals(tag)) {
                            return new ItemRecommendCampBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_recommend_camp is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSCREEN: {
                        if ("layout/item_screen_0".equals(tag)) {
                            return new ItemScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_screen is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSTUDIES: {
                        if ("layout/item_studies_0".equals(tag)) {
                            return new ItemStudiesBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_studies is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSTUDIESADDCAMPDATE: {
                        if ("layout/item_studies_add_camp_date_0".equals(tag)) {
                            return new ItemStudiesAddCampDateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_studies_add_camp_date is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSTUDIESADDCAMPPEOPLE: {
                        if ("layout/item_studies_add_camp_people_0".equals(tag)) {
                            return new ItemStudiesAddCampPeopleBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_studies_add_camp_people is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSTUDIESCURRICULUM: {
                        if ("layout/item_studies_curriculum_0".equals(tag)) {
                            return new ItemStudiesCurriculumBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_studies_curriculum is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMSTUDIESDATE: {
                        if ("layout/item_studies_date_0".equals(tag)) {
                            return new ItemStudiesDateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_studies_date is invalid. Received: " + tag);
                    }
                    // Example: R.layout.item_tag maps to 80, skips the first switch and passes the
                    // > 50 guard. A root tagged "layout/item_tag_0" then yields
                    // ItemTagBindingImpl, while a tag of "layout/item_tag_tab_label_0" throws
                    // here.
                    case  LAYOUT_ITEMTAG: {
                        if ("layout/item_tag_0".equals(tag)) {
                            return new ItemTagBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
                    }
                    case  LAYOUT_ITEMTAGTABLABEL: {
                        if ("layout/item_tag_tab_label_0".equals(tag)) {
                            return new ItemTagTabLabelBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for item_tag_tab_label is invalid. Received: " + tag);
                    }
                    // The layout is named layout_title_bar, so its tag reads
                    // "layout/layout_title_bar_0": the first "layout/" is the common prefix, the
                    // second is part of the name.
                    case  LAYOUT_LAYOUTTITLEBAR: {
                        if ("layout/layout_title_bar_0".equals(tag)) {
                            return new LayoutTitleBarBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
                    }
                    case  LAYOUT_LAYOUTWECHATCONSULT: {
                        if ("layout/layout_wechat_consult_0".equals(tag)) {
                            return new LayoutWechatConsultBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for layout_wechat_consult is invalid. Received: " + tag);
                    }
                    case  LAYOUT_POPUPWINDOWSCREEN: {
                        if ("layout/popup_window_screen_0".equals(tag)) {
                            return new PopupWindowScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for popup_window_screen is invalid. Received: " + tag);
                    }
                    case  LAYOUT_STUDIESDETAILHOLDERHEAD: {
                        if ("layout/studies_detail_holder_head_0".equals(tag)) {
                            return new StudiesDetailHolderHeadBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for studies_detail_holder_head is invalid. Received: " + tag);
                    }
                    // Case 86, the highest local id. Once it has returned or thrown, no known
                    // layout is left to fall through to the final return.
                    case  LAYOUT_STUDIESDETAILHOLDERRECOMMEND: {
                        if ("layout/studies_detail_holder_recommend_0".equals(tag)) {
                            return new StudiesDetailHolderRecommendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for studies_detail_holder_recommend is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached only when the resource id mapped to 0 or to a value with no case; with the
        // tables as filled here, that means the id is not one of this package's 86 layouts. Null
        // tells the caller that this mapper has no binding for that id.
        return null;
    }

    /**
     * Variant for a layout whose root is an array of views. Every path here ends in null, because
     * the switch below has no cases, but a known layout id still requires the first view to carry
     * a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is only read
        // when the array has at least one element.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view version: 0 means the layout is not in the
        // table, and the views are then not touched at all.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the other elements of the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Example: R.layout.item_tag with an untagged views[0] throws here, while the same
                // call with any tag on views[0] passes and returns null.
                throw new RuntimeException("view must have a tag");
            }
            // No layout has a case in this switch, so control always leaves it and the method ends
            // at return null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag checks in getDataBinder: given a root tag string, returns the R.layout id
     * it names. The result is 0 when the tag is null or is not a key of InnerLayoutIdLookup.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before the map is consulted. No entry has a null key, so a
        // HashMap lookup would have found nothing either.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/dialog_share_0" gives R.layout.dialog_share. "layout/dialog_share"
        // without the _0 ending, or "dialog_share_0" without the prefix, is not a key and gives
        // null here.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test comes before the Integer is unboxed, so an unknown tag yields 0 and not a
        // NullPointerException. 0 is also the "not found" value of the SparseIntArray used by
        // getDataBinder.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup. Ids from 0 to 108 have
     * names; any other id, negative ones included, returns null and throws nothing.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 23 gives "confirmClick", 0 gives "_all" and 109 gives null, since
        // SparseArray.get returns null for a key it does not hold.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Names the mappers this one relies on. The list always has exactly one element: a new
     * instance of the base-adapters DataBinderMapperImpl from the androidx data binding library,
     * created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
        // one; an unqualified name here would refer to this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding-variable ids to their names, read in this class only by
     * convertBrIdToString. Ids are dense from 0 to 108, which gives 109 entries, and every id has
     * exactly one name.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 109 equals the number of puts below, so the table is sized for all of
         * them from the start.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(109);

        static {
            // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
            sKeys.put(0, "_all");
            // The keys are put in increasing order, so each SparseArray.put finds its key larger
            // than all existing ones and appends at the end, without shifting earlier entries.
            sKeys.put(1, "aboutClick");
            sKeys.put(2, "agreeClick");
            sKeys.put(3, "agreementClick");
            sKeys.put(4, "autoPlayClick");
            sKeys.put(5, "backClick");
            sKeys.put(6, "boyClick");
            sKeys.put(7, "buttonClick");
            sKeys.put(8, "camp");
            sKeys.put(9, "campTime");
            sKeys.put(10, "cancelClick");
            sKeys.put(11, "cancelOrderClick");
            sKeys.put(12, "certificateClick");
            sKeys.put(13, "childBirthdayClick");
            sKeys.put(14, "childInfo");
            sKeys.put(15, "childNameClick");
            sKeys.put(16, "circleShareClick");
            sKeys.put(17, "clearCacheClick");
            sKeys.put(18, "clickAddChild");
            sKeys.put(19, "clickMyOrder");
            sKeys.put(20, "clickSetting");
            sKeys.put(21, "clickUser");
            sKeys.put(22, "closeClick");
            sKeys.put(23, "confirmClick");
            sKeys.put(24, "confirmEnable");
            sKeys.put(25, "continueLearnClick");
            sKeys.put(26, "curriculum");
            sKeys.put(27, "curriculumGalleryClick");
            sKeys.put(28, "curriculumPayInfo");
            sKeys.put(29, "data");
            sKeys.put(30, "disagreeClick");
            sKeys.put(31, "dismissClick");
            sKeys.put(32, "downloadClick");
            sKeys.put(33, "feedbackClick");
            sKeys.put(34, "forgetPasswordClick");
            sKeys.put(35, "girlClick");
            sKeys.put(36, "goodsClick");
            sKeys.put(37, "highlightsClick");
            sKeys.put(38, "imageClick");
            sKeys.put(39, "imageUrl");
            sKeys.put(40, "index");
            sKeys.put(41, "info");
            sKeys.put(42, "introductionClick");
            sKeys.put(43, "isBindWechat");
            sKeys.put(44, "isForceUpdate");
            sKeys.put(45, "isLogin");
            sKeys.put(46, "isSetPassword");
            sKeys.put(47, "itemClick");
            sKeys.put(48, "learnClick");
            sKeys.put(49, "lesson");
            sKeys.put(50, "lessonBackground");
            sKeys.put(51, "lessonName");
            sKeys.put(52, "loginPasswordClick");
            sKeys.put(53, "logoutClick");
            sKeys.put(54, "menu");
            sKeys.put(55, "minusClick");
            sKeys.put(56, "order");
            sKeys.put(57, "orderAmt");
            sKeys.put(58, "payClick");
            sKeys.put(59, "pictureBooks");
            sKeys.put(60, "pictureBooksGalleryClick");
            sKeys.put(61, "playClick");
            sKeys.put(62, "plusClick");
            sKeys.put(63, "position");
            sKeys.put(64, "pushSwitchClick");
            sKeys.put(65, "qrImageSrc");
            sKeys.put(66, "rightImage");
            sKeys.put(67, "rightImageClick");
            sKeys.put(68, "rightImageSrc");
            sKeys.put(69, "saveImageClick");
            sKeys.put(70, "screen");
            sKeys.put(71, "screenAge");
            sKeys.put(72, "screenAgeClick");
            sKeys.put(73, "screenAllClick");
            sKeys.put(74, "screenClick");
            sKeys.put(75, "screenPrice");
            sKeys.put(76, "screenPriceClick");
            sKeys.put(77, "screenState");
            sKeys.put(78, "screenStateClick");
            sKeys.put(79, "screenTitle1");
            sKeys.put(80, "screenTitle2");
            sKeys.put(81, "screenTitle3");
            sKeys.put(82, "screenType");
            sKeys.put(83, "screenTypeClick");
            sKeys.put(84, "selectCountry");
            sKeys.put(85, "selectCountryClick");
            sKeys.put(86, "selected");
            sKeys.put(87, "setPasswordClick");
            sKeys.put(88, "showLearnButton");
            sKeys.put(89, "showVideo");
            sKeys.put(90, "skipClick");
            sKeys.put(91, "studies");
            sKeys.put(92, "studiesPayDetail");
            sKeys.put(93, "submitClick");
            sKeys.put(94, "submitOrderClick");
            sKeys.put(95, "tag");
            sKeys.put(96, "titleBarTitle");
            sKeys.put(97, "touristLoginClick");
            sKeys.put(98, "unbindClick");
            sKeys.put(99, "updateClick");
            sKeys.put(100, "userAgreeClick");
            sKeys.put(101, "userPrivacyClick");
            sKeys.put(102, "versionContent");
            sKeys.put(103, "waitPay");
            sKeys.put(104, "watchFinishNum");
            sKeys.put(105, "wechatClick");
            sKeys.put(106, "wechatNickname");
            sKeys.put(107, "wechatShareClick");
            // 108 is the highest id in the table. Ids 109 and up, and all negative ids, are
            // absent, and convertBrIdToString returns null for them.
            sKeys.put(108, "wechatUnbindClick");
        }
    }

    /**
     * Table from root tag strings to R.layout ids, read by getLayoutId. It holds the same 86
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP, and each key is exactly the string that the matching
     * getDataBinder case accepts.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap(86) rounds up to 128 buckets, with a resize threshold of 96 at the default load
         * factor of 0.75. The 86 puts therefore finish without a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

        static {
            // Keys follow the pattern "layout/" + layout name + "_0". The values name the R class
            // by its full package path; it is the same R class referenced unqualified above,
            // because this class sits in that package.
            sKeys.put("layout/activity_about_0", com.welvenex.growup.R.layout.activity_about);
            sKeys.put("layout/activity_add_child_0", com.welvenex.growup.R.layout.activity_add_child);
            sKeys.put("layout/activity_associated_wechat_0", com.welvenex.growup.R.layout.activity_associated_wechat);
            sKeys.put("layout/activity_bind_phone_0", com.welvenex.growup.R.layout.activity_bind_phone);
            sKeys.put("layout/activity_child_info_0", com.welvenex.growup.R.layout.activity_child_info);
            sKeys.put("layout/activity_curriculum_0", com.welvenex.growup.R.layout.activity_curriculum);
            sKeys.put("layout/activity_curriculum_certificate_0", com.welvenex.growup.R.layout.activity_curriculum_certificate);
            sKeys.put("layout/activity_curriculum_detail_0", com.welvenex.growup.R.layout.activity_curriculum_detail);
            sKeys.put("layout/activity_curriculum_introduce_0", com.welvenex.growup.R.layout.activity_curriculum_introduce);
            sKeys.put("layout/activity_curriculum_learn_0", com.welvenex.growup.R.layout.activity_curriculum_learn);
            sKeys.put("layout/activity_curriculum_learning_report_0", com.welvenex.growup.R.layout.activity_curriculum_learning_report);
            sKeys.put("layout/activity_curriculum_pay_0", com.welvenex.growup.R.layout.activity_curriculum_pay);
            sKeys.put("layout/activity_feedback_0", com.welvenex.growup.R.layout.activity_feedback);
            sKeys.put("layout/activity_forget_password_0", com.welvenex.growup.R.layout.activity_forget_password);
            sKeys.put("layout/activity_js_webview_0", com.welvenex.growup.R.layout.activity_js_webview);
            sKeys.put("layout/activity_login_0", com.welvenex.growup.R.layout.activity_login);
            sKeys.put("layout/activity_login_from_password_0", com.welvenex.growup.R.layout.activity_login_from_password);
            sKeys.put("layout/activity_my_curriculum_0", com.welvenex.growup.R.layout.activity_my_curriculum);
            sKeys.put("layout/activity_my_order_info_0", com.welvenex.growup.R.layout.activity_my_order_info);
            sKeys.put("layout/activity_pay_success_0", com.welvenex.growup.R.layout.activity_pay_success);
            sKeys.put("layout/activity_person_info_0", com.welvenex.growup.R.layout.activity_person_info);
            sKeys.put("layout/activity_picture_books_0", com.welvenex.growup.R.layout.activity_picture_books);
            sKeys.put("layout/activity_picture_books_detail_0", com.welvenex.growup.R.layout.activity_picture_books_detail);
            sKeys.put("layout/activity_picture_books_learning_report_0", com.welvenex.growup.R.layout.activity_picture_books_learning_report);
            sKeys.put("layout/activity_recycler_view_0", com.welvenex.growup.R.layout.activity_recycler_view);
            sKeys.put("layout/activity_select_country_0", com.welvenex.growup.R.layout.activity_select_country);
            sKeys.put("layout/activity_set_password_0", com.welvenex.growup.R.layout.activity_set_password);
            sKeys.put("layout/activity_setting_0", com.welvenex.growup.R.layout.activity_setting);
            sKeys.put("layout/activity_studies_detail_0", com.welvenex.growup.R.layout.activity_studies_detail);
            sKeys.put("layout/activity_studies_pay_0", com.welvenex.growup.R.layout.activity_studies_pay);
            sKeys.put("layout/activity_web_view_0", com.welvenex.growup.R.layout.activity_web_view);
            sKeys.put("layout/curriculum_introduce_holder_camp_0", com.welvenex.growup.R.layout.curriculum_introduce_holder_camp);
            sKeys.put("layout/curriculum_introduce_holder_head_0", com.welvenex.growup.R.layout.curriculum_introduce_holder_head);
            sKeys.put("layout/dialog_consult_0", com.welvenex.growup.R.layout.dialog_consult);
            sKeys.put("layout/dialog_curriculum_certificate_0", com.welvenex.growup.R.layout.dialog_curriculum_certificate);
            sKeys.put("layout/dialog_edit_0", com.welvenex.growup.R.layout.dialog_edit);
            sKeys.put("layout/dialog_hint_0", com.welvenex.growup.R.layout.dialog_hint);
            sKeys.put("layout/dialog_picture_books_screen_0", com.welvenex.growup.R.layout.dialog_picture_books_screen);
            sKeys.put("layout/dialog_picture_books_screen_item_0", com.welvenex.growup.R.layout.dialog_picture_books_screen_item);
            sKeys.put("layout/dialog_privacy_agreement_0", com.welvenex.growup.R.layout.dialog_privacy_agreement);
            sKeys.put("layout/dialog_share_0", com.welvenex.growup.R.layout.dialog_share);
            sKeys.put("layout/dialog_update_version_0", com.welvenex.growup.R.layout.dialog_update_version);
            sKeys.put("layout/fragment_curriculum_0", com.welvenex.growup.R.layout.fragment_curriculum);
            sKeys.put("layout/fragment_curriculum_highlights_0", com.welvenex.growup.R.layout.fragment_curriculum_highlights);
            sKeys.put("layout/fragment_expand_menu_0", com.welvenex.growup.R.layout.fragment_expand_menu);
            sKeys.put("layout/fragment_my_0", com.welvenex.growup.R.layout.fragment_my);
            sKeys.put("layout/fragment_picture_books_0", com.welvenex.growup.R.layout.fragment_picture_books);
            sKeys.put("layout/fragment_picture_books_detail_0", com.welvenex.growup.R.layout.fragment_picture_books_detail);
            sKeys.put("layout/fragment_recycler_view_0", com.welvenex.growup.R.layout.fragment_recycler_view);
            sKeys.put("layout/fragment_studies_hot_city_0", com.welvenex.growup.R.layout.fragment_studies_hot_city);
            sKeys.put("layout/fragment_studies_hot_city_item_0", com.welvenex.growup.R.layout.fragment_studies_hot_city_item);
            sKeys.put("layout/fragment_studies_menu_0", com.welvenex.growup.R.layout.fragment_studies_menu);
            sKeys.put("layout/fragment_studies_menu_item_0", com.welvenex.growup.R.layout.fragment_studies_menu_item);
            sKeys.put("layout/item_curriculum_0", com.welvenex.growup.R.layout.item_curriculum);
            sKeys.put("layout/item_curriculum_detail_lesson_0", com.welvenex.growup.R.layout.item_curriculum_detail_lesson);
            sKeys.put("layout/item_curriculum_learn_lesson_0", com.welvenex.growup.R.layout.item_curriculum_learn_lesson);
            sKeys.put("layout/item_curriculum_learn_lesson_footer_0", com.welvenex.growup.R.layout.item_curriculum_learn_lesson_footer);
            sKeys.put("layout/item_curriculum_learn_lesson_left_0", com.welvenex.growup.R.layout.item_curriculum_learn_lesson_left);
            sKeys.put("layout/item_curriculum_learn_lesson_right_0", com.welvenex.growup.R.layout.item_curriculum_learn_lesson_right);
            sKeys.put("layout/item_curriculum_outline_0", com.welvenex.growup.R.layout.item_curriculum_outline);
            sKeys.put("layout/item_curriculum_report_recommend_0", com.welvenex.growup.R.layout.item_curriculum_report_recommend);
            sKeys.put("layout/item_detail_image_0", com.welvenex.growup.R.layout.item_detail_image);
            sKeys.put("layout/item_my_curriculum_0", com.welvenex.growup.R.layout.item_my_curriculum);
            sKeys.put("layout/item_my_order_curriculum_0", com.welvenex.growup.R.layout.item_my_order_curriculum);
            sKeys.put("layout/item_my_order_studies_0", com.welvenex.growup.R.layout.item_my_order_studies);
            sKeys.put("layout/item_order_info_0", com.welvenex.growup.R.layout.item_order_info);
            sKeys.put("layout/item_order_info_footer_0", com.welvenex.growup.R.layout.item_order_info_footer);
            sKeys.put("layout/item_order_info_header_curriculum_0", com.welvenex.growup.R.layout.item_order_info_header_curriculum);
            sKeys.put("layout/item_order_info_header_studies_0", com.welvenex.growup.R.layout.item_order_info_header_studies);
            sKeys.put("layout/item_picture_books_0", com.welvenex.growup.R.layout.item_picture_books);
            sKeys.put("layout/item_picture_books_linear_0", com.welvenex.growup.R.layout.item_picture_books_linear);
            sKeys.put("layout/item_picture_books_recommend_0", com.welvenex.growup.R.layout.item_picture_books_recommend);
            sKeys.put("layout/item_recommend_camp_0", com.welvenex.growup.R.layout.item_recommend_camp);
            sKeys.put("layout/item_screen_0", com.welvenex.growup.R.layout.item_screen);
            sKeys.put("layout/item_studies_0", com.welvenex.growup.R.layout.item_studies);
            sKeys.put("layout/item_studies_add_camp_date_0", com.welvenex.growup.R.layout.item_studies_add_camp_date);
            sKeys.put("layout/item_studies_add_camp_people_0", com.welvenex.growup.R.layout.item_studies_add_camp_people);
            sKeys.put("layout/item_studies_curriculum_0", com.welvenex.growup.R.layout.item_studies_curriculum);
            sKeys.put("layout/item_studies_date_0", com.welvenex.growup.R.layout.item_studies_date);
            sKeys.put("layout/item_tag_0", com.welvenex.growup.R.layout.item_tag);
            sKeys.put("layout/item_tag_tab_label_0", com.welvenex.growup.R.layout.item_tag_tab_label);
            sKeys.put("layout/layout_title_bar_0", com.welvenex.growup.R.layout.layout_title_bar);
            sKeys.put("layout/layout_wechat_consult_0", com.welvenex.growup.R.layout.layout_wechat_consult);
            sKeys.put("layout/popup_window_screen_0", com.welvenex.growup.R.layout.popup_window_screen);
            sKeys.put("layout/studies_detail_holder_head_0", com.welvenex.growup.R.layout.studies_detail_holder_head);
            // Last of 86 entries. A tag that getDataBinder accepts but that is missing here makes
            // getLayoutId return 0 for it, while binding by resource id keeps working.
            sKeys.put("layout/studies_detail_holder_recommend_0", com.welvenex.growup.R.layout.studies_detail_holder_recommend);
        }
    }
}
