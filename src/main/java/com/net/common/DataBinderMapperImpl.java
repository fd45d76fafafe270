/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * request arrives with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a local number
 * from 1 to 104, and getDataBinder sends the local number to one of three switch helpers, each
 * covering a block of up to 50 numbers. The chosen case checks the root view's tag string before
 * it builds the matching BindingImpl. getLayoutId goes the other way, from tag string back to
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names the two binding variable
 * ids. Unknown ids give null or 0, while a known layout whose tag is missing or different throws.
 */
package com.net.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ned.petmaster.R;
import com.net.common.databinding.ActivityAboutUsBindingImpl;
import com.net.common.databinding.ActivityContactBindingImpl;
import com.net.common.databinding.ActivityDeleteAccountBindingImpl;
import com.net.common.databinding.ActivityFeedbackBindingImpl;
import com.net.common.databinding.ActivityGamePlayBindingImpl;
import com.net.common.databinding.ActivityLoginWechatBindingImpl;
import com.net.common.databinding.ActivityMainBindingImpl;
import com.net.common.databinding.ActivityMainPetbetuBindingImpl;
import com.net.common.databinding.ActivityMineBindingImpl;
import com.net.common.databinding.ActivityPetExceptionAddBindingImpl;
import com.net.common.databinding.ActivityPetExceptionBindingImpl;
import com.net.common.databinding.ActivityPetMeasureBindingImpl;
import com.net.common.databinding.ActivityPetMeasureResultBindingImpl;
import com.net.common.databinding.ActivityPetWeightAddBindingImpl;
import com.net.common.databinding.ActivityPetWeightBindingImpl;
import com.net.common.databinding.ActivityPetWeightDetailBindingImpl;
import com.net.common.databinding.ActivityReviewArticleDetailBindingImpl;
import com.net.common.databinding.ActivitySecondSplashAdBindingImpl;
import com.net.common.databinding.ActivitySplashBindingImpl;
import com.net.common.databinding.ActivitySplashGuideBindingImpl;
import com.net.common.databinding.ActivityTixianListBindingImpl;
import com.net.common.databinding.ActivityWebBindingImpl;
import com.net.common.databinding.DevelopToolBindingImpl;
import com.net.common.databinding.DialogAgreementBindingImpl;
import com.net.common.databinding.DialogBirthdateSelectBindingImpl;
import com.net.common.databinding.DialogCheckUsbDebugBindingImpl;
import com.net.common.databinding.DialogDailyChallengeTaskBindingImpl;
import com.net.common.databinding.DialogDailyTaskBindingImpl;
import com.net.common.databinding.DialogDeleteConfimBindingImpl;
import com.net.common.databinding.DialogDeleteTipsBindingImpl;
import com.net.common.databinding.DialogExceptionTypeBindingImpl;
import com.net.common.databinding.DialogExitTipsBindingImpl;
import com.net.common.databinding.DialogGainAdRewardBindingImpl;
import com.net.common.databinding.DialogGameChallengeFailedBindingImpl;
import com.net.common.databinding.DialogGameChallengeGuideBindingImpl;
import com.net.common.databinding.DialogGameChallengeRecordBindingImpl;
import com.net.common.databinding.DialogGameChallengeRetainBindingImpl;
import com.net.common.databinding.DialogGameChallengeRuleBindingImpl;
import com.net.common.databinding.DialogGameChallengeSucceedBindingImpl;
import com.net.common.databinding.DialogGameChallengeTipsBindingImpl;
import com.net.common.databinding.DialogGameChallengeWelfareBindingImpl;
import com.net.common.databinding.DialogGameFailBindingImpl;
import com.net.common.databinding.DialogGameNewChallengeBindingImpl;
import com.net.common.databinding.DialogGameRewardBindingImpl;
import com.net.common.databinding.DialogGiftPackBindingImpl;
import com.net.common.databinding.DialogGxCrossBindingImpl;
import com.net.common.databinding.DialogGxRewardBindingImpl;
import com.net.common.databinding.DialogHasSimBindingImpl;
import com.net.common.databinding.DialogImagePickSelectBindingImpl;
import com.net.common.databinding.DialogImproveBindingImpl;
import com.net.common.databinding.DialogLevelBindingImpl;
import com.net.common.databinding.DialogLevelUpBindingImpl;
import com.net.common.databinding.DialogLoading2BindingImpl;
import com.net.common.databinding.DialogLoadingBindingImpl;
import com.net.common.databinding.DialogLoginTipsBindingImpl;
import com.net.common.databinding.DialogNewVersionBindingImpl;
import com.net.common.databinding.DialogPaymentBindingImpl;
import com.net.common.databinding.DialogPermissionExplainBindingImpl;
import com.net.common.databinding.DialogPermissionTipBindingImpl;
import com.net.common.databinding.DialogPictureSelectPermissionBindingImpl;
import com.net.common.databinding.DialogPrivacyPolicyBindingImpl;
import com.net.common.databinding.DialogPrivacyPolicyRemainBindingImpl;
import com.net.common.databinding.DialogPropBindingImpl;
import com.net.common.databinding.DialogQuiteAppBindingImpl;
import com.net.common.databinding.DialogRateUpBindingImpl;
import com.net.common.databinding.DialogRealNameVerifyBindingImpl;
import com.net.common.databinding.DialogRedCoinsRewardResultBindingImpl;
import com.net.common.databinding.DialogSelectTxWayBindingImpl;
import com.net.common.databinding.DialogShareBindingImpl;
import com.net.common.databinding.DialogTxRedMainBindingImpl;
import com.net.common.databinding.DialogTxRewardBindingImpl;
import com.net.common.databinding.DialogTxSuccessBindingImpl;
import com.net.common.databinding.DialogTxTipsBindingImpl;
import com.net.common.databinding.DialogUserCenterBindingImpl;
import com.net.common.databinding.DialogWebBindingImpl;
import com.net.common.databinding.DialogWithdrawPayBindingImpl;
import com.net.common.databinding.DialogWithdrawRmbBindingImpl;
import com.net.common.databinding.DialogWithdrawTagBindingImpl;
import com.net.common.databinding.FragmentDialogPermissionBindingImpl;
import com.net.common.databinding.FragmentDogMeasureBindingImpl;
import com.net.common.databinding.FragmentDogTrainArticleBindingImpl;
import com.net.common.databinding.FragmentDogTrainingBindingImpl;
import com.net.common.databinding.FragmentMainMineBindingImpl;
import com.net.common.databinding.FragmentTestTagBindingImpl;
import com.net.common.databinding.ItemArticleListBindingImpl;
import com.net.common.databinding.ItemChallengeRecordBindingImpl;
import com.net.common.databinding.ItemDailyChallengeTaskBindingImpl;
import com.net.common.databinding.ItemDailyTaskBindingImpl;
import com.net.common.databinding.ItemDogNameBindingImpl;
import com.net.common.databinding.ItemFeedAdBindingImpl;
import com.net.common.databinding.ItemFeedAdByMineBindingImpl;
import com.net.common.databinding.ItemGiftPackBindingImpl;
import com.net.common.databinding.ItemLevelBindingImpl;
import com.net.common.databinding.ItemPetExceptionBindingImpl;
import com.net.common.databinding.ItemPetWeightBindingImpl;
import com.net.common.databinding.ItemPetWeightDetailBindingImpl;
import com.net.common.databinding.ItemShareBindingImpl;
import com.net.common.databinding.ItemSplashGuideBannerBindingImpl;
import com.net.common.databinding.ItemTabMineFuncInfoBindingImpl;
import com.net.common.databinding.ItemTixianBindingImpl;
import com.net.common.databinding.ItemTixianRedMainBindingImpl;
import com.net.common.databinding.ItemWithdrawRmbBindingImpl;
import com.net.common.databinding.TestBindingImpl;
import com.net.common.databinding.ViewNetErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every method reads only the static tables declared here. Instances
 * therefore behave the same and can be created freely. The tables are filled by static
 * initialisers and are never written afterwards by this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not a layout of this module", so a real layout numbered 0 could
   * never be bound.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Numbers follow the alphabetical order of the layout names: activity_ first, then develop_tool,
   * dialog_, fragment_, item_, test and view_net_error. A new layout placed in that order shifts
   * every later number by one.
   */
  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  /**
   * Each constant is referenced in exactly three places: its put into INTERNAL_LAYOUT_ID_LOOKUP,
   * its case label in one helper, and its own declaration. Changing a number means keeping all
   * three in step.
   */
  private static final int LAYOUT_ACTIVITYGAMEPLAY = 5;

  private static final int LAYOUT_ACTIVITYLOGINWECHAT = 6;

  /**
   * activity_main and activity_main_petbetu get neighbouring numbers 7 and 8 only because their
   * names sort next to each other. The numbers carry no other relation between the two layouts.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAINPETBETU = 8;

  private static final int LAYOUT_ACTIVITYMINE = 9;

  private static final int LAYOUT_ACTIVITYPETEXCEPTION = 10;

  private static final int LAYOUT_ACTIVITYPETEXCEPTIONADD = 11;

  private static final int LAYOUT_ACTIVITYPETMEASURE = 12;

  private static final int LAYOUT_ACTIVITYPETMEASURERESULT = 13;

  private static final int LAYOUT_ACTIVITYPETWEIGHT = 14;

  private static final int LAYOUT_ACTIVITYPETWEIGHTADD = 15;

  private static final int LAYOUT_ACTIVITYPETWEIGHTDETAIL = 16;

  private static final int LAYOUT_ACTIVITYREVIEWARTICLEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSECONDSPLASHAD = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSPLASHGUIDE = 20;

  /**
   * activity_tixian_list (21) and item_tixian (100) are unrelated entries with their own
   * constants, cases and binding classes. Sharing part of a name links nothing here.
   */
  private static final int LAYOUT_ACTIVITYTIXIANLIST = 21;

  private static final int LAYOUT_ACTIVITYWEB = 22;

  /**
   * develop_tool sits between the activity_ and dialog_ groups because numbering is by name, not
   * by kind of screen. For this layout the constant, the lookup entry and the case in
   * bindLayoutsUpTo50 must all agree on 23.
   */
  private static final int LAYOUT_DEVELOPTOOL = 23;

  /**
   * Dialog layouts span 24 to 78, which crosses the boundary at 50. Dialog cases are therefore
   * split between bindLayoutsUpTo50, up to dialog_improve, and bindLayoutsUpTo100, from
   * dialog_level on.
   */
  private static final int LAYOUT_DIALOGAGREEMENT = 24;

  private static final int LAYOUT_DIALOGBIRTHDATESELECT = 25;

  private static final int LAYOUT_DIALOGCHECKUSBDEBUG = 26;

  private static final int LAYOUT_DIALOGDAILYCHALLENGETASK = 27;

  private static final int LAYOUT_DIALOGDAILYTASK = 28;

  private static final int LAYOUT_DIALOGDELETECONFIM = 29;

  private static final int LAYOUT_DIALOGDELETETIPS = 30;

  private static final int LAYOUT_DIALOGEXCEPTIONTYPE = 31;

  private static final int LAYOUT_DIALOGEXITTIPS = 32;

  private static final int LAYOUT_DIALOGGAINADREWARD = 33;

  private static final int LAYOUT_DIALOGGAMECHALLENGEFAILED = 34;

  private static final int LAYOUT_DIALOGGAMECHALLENGEGUIDE = 35;

  private static final int LAYOUT_DIALOGGAMECHALLENGERECORD = 36;

  private static final int LAYOUT_DIALOGGAMECHALLENGERETAIN = 37;

  private static final int LAYOUT_DIALOGGAMECHALLENGERULE = 38;

  private static final int LAYOUT_DIALOGGAMECHALLENGESUCCEED = 39;

  private static final int LAYOUT_DIALOGGAMECHALLENGETIPS = 40;

  private static final int LAYOUT_DIALOGGAMECHALLENGEWELFARE = 41;

  /**
   * dialog_game_fail (42) and dialog_game_challenge_failed (34) are separate layouts with separate
   * tags. They are far apart only because "challenge" sorts before "fail".
   */
  private static final int LAYOUT_DIALOGGAMEFAIL = 42;

  private static final int LAYOUT_DIALOGGAMENEWCHALLENGE = 43;

  private static final int LAYOUT_DIALOGGAMEREWARD = 44;

  private static final int LAYOUT_DIALOGGIFTPACK = 45;

  private static final int LAYOUT_DIALOGGXCROSS = 46;

  private static final int LAYOUT_DIALOGGXREWARD = 47;

  private static final int LAYOUT_DIALOGHASSIM = 48;

  private static final int LAYOUT_DIALOGIMAGEPICKSELECT = 49;

  /**
   * This is the last id handled by bindLayoutsUpTo50, since (50 - 1) / 50 = 0. If a layout were
   * inserted before it, dialog_improve would become 51. Its case would then have to move to
   * bindLayoutsUpTo100, or getDataBinder would call a helper without that case and return null.
   */
  private static final int LAYOUT_DIALOGIMPROVE = 50;

  /**
   * This is the first id of the second block: (51 - 1) / 50 = 1 sends it to bindLayoutsUpTo100,
   * whose switch opens with this case.
   */
  private static final int LAYOUT_DIALOGLEVEL = 51;

  private static final int LAYOUT_DIALOGLEVELUP = 52;

  /**
   * dialog_loading (53) comes before dialog_loading2 (54) because the shorter name sorts first.
   * They are distinct layouts with distinct binding classes and tag strings.
   */
  private static final int LAYOUT_DIALOGLOADING = 53;

  private static final int LAYOUT_DIALOGLOADING2 = 54;

  private static final int LAYOUT_DIALOGLOGINTIPS = 55;

  private static final int LAYOUT_DIALOGNEWVERSION = 56;

  private static final int LAYOUT_DIALOGPAYMENT = 57;

  private static final int LAYOUT_DIALOGPERMISSIONEXPLAIN = 58;

  private static final int LAYOUT_DIALOGPERMISSIONTIP = 59;

  private static final int LAYOUT_DIALOGPICTURESELECTPERMISSION = 60;

  private static final int LAYOUT_DIALOGPRIVACYPOLICY = 61;

  private static final int LAYOUT_DIALOGPRIVACYPOLICYREMAIN = 62;

  private static final int LAYOUT_DIALOGPROP = 63;

  private static final int LAYOUT_DIALOGQUITEAPP = 64;

  private static final int LAYOUT_DIALOGRATEUP = 65;

  private static final int LAYOUT_DIALOGREALNAMEVERIFY = 66;

  private static final int LAYOUT_DIALOGREDCOINSREWARDRESULT = 67;

  private static final int LAYOUT_DIALOGSELECTTXWAY = 68;

  private static final int LAYOUT_DIALOGSHARE = 69;

  private static final int LAYOUT_DIALOGTXREDMAIN = 70;

  private static final int LAYOUT_DIALOGTXREWARD = 71;

  private static final int LAYOUT_DIALOGTXSUCCESS = 72;

  private static final int LAYOUT_DIALOGTXTIPS = 73;

  private static final int LAYOUT_DIALOGUSERCENTER = 74;

  private static final int LAYOUT_DIALOGWEB = 75;

  private static final int LAYOUT_DIALOGWITHDRAWPAY = 76;

  private static final int LAYOUT_DIALOGWITHDRAWRMB = 77;

  private static final int LAYOUT_DIALOGWITHDRAWTAG = 78;

  /**
   * Fragment layouts take 79 to 84 and item layouts 85 to 102, so most of them fall in the second
   * block. The last item layouts, item_tixian_red_main and item_withdraw_rmb, spill into the third
   * block.
   */
  private static final int LAYOUT_FRAGMENTDIALOGPERMISSION = 79;

  private static final int LAYOUT_FRAGMENTDOGMEASURE = 80;

  private static final int LAYOUT_FRAGMENTDOGTRAINARTICLE = 81;

  private static final int LAYOUT_FRAGMENTDOGTRAINING = 82;

  private static final int LAYOUT_FRAGMENTMAINMINE = 83;

  private static final int LAYOUT_FRAGMENTTESTTAG = 84;

  private static final int LAYOUT_ITEMARTICLELIST = 85;

  private static final int LAYOUT_ITEMCHALLENGERECORD = 86;

  private static final int LAYOUT_ITEMDAILYCHALLENGETASK = 87;

  private static final int LAYOUT_ITEMDAILYTASK = 88;

  private static final int LAYOUT_ITEMDOGNAME = 89;

  private static final int LAYOUT_ITEMFEEDAD = 90;

  private static final int LAYOUT_ITEMFEEDADBYMINE = 91;

  private static final int LAYOUT_ITEMGIFTPACK = 92;

  private static final int LAYOUT_ITEMLEVEL = 93;

  private static final int LAYOUT_ITEMPETEXCEPTION = 94;

  private static final int LAYOUT_ITEMPETWEIGHT = 95;

  private static final int LAYOUT_ITEMPETWEIGHTDETAIL = 96;

  private static final int LAYOUT_ITEMSHARE = 97;

  private static final int LAYOUT_ITEMSPLASHGUIDEBANNER = 98;

  private static final int LAYOUT_ITEMTABMINEFUNCINFO = 99;

  /**
   * This is the last id of the second block, since (100 - 1) / 50 = 1. item_tixian is the final
   * case of bindLayoutsUpTo100, while item_tixian_red_main, one number higher, belongs to the
   * third helper.
   */
  private static final int LAYOUT_ITEMTIXIAN = 100;

  /**
   * (101 - 1) / 50 = 2, so this id and the three after it are dispatched to bindLayoutsUpTo104.
   */
  private static final int LAYOUT_ITEMTIXIANREDMAIN = 101;

  private static final int LAYOUT_ITEMWITHDRAWRMB = 102;

  /**
   * The layout named test has a constant, a lookup entry, a case and a tag key like every other
   * layout. It is reachable through both getDataBinder and getLayoutId.
   */
  private static final int LAYOUT_TEST = 103;

  /**
   * This is the highest local id. It matches the initial capacity 104 of INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys, and it is the final case of bindLayoutsUpTo104. A layout
   * sorting after view_net_error would need 105 and a case in that third helper.
   */
  private static final int LAYOUT_VIEWNETERROR = 104;

  /**
   * Keyed by R.layout resource id, valued by local number 1 to 104. Resource ids do not form a
   * compact range, so this sparse map turns them into the small dense numbers the switches use. It
   * is public and mutable, and getDataBinder depends on its contents staying exactly as the static
   * block leaves them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // A layout left out of this block reads back as 0, and getDataBinder then returns null for it
    // even when a matching case exists in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // SparseIntArray keeps its keys sorted and looks them up by binary search. The order of these
    // puts therefore has no effect on lookups; it only mirrors the constant order for readability.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_play, LAYOUT_ACTIVITYGAMEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_wechat, LAYOUT_ACTIVITYLOGINWECHAT);
    // If two puts used the same resource id, the later one would overwrite the earlier value. Each
    // resource id must appear once, because each maps to exactly one local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_petbetu, LAYOUT_ACTIVITYMAINPETBETU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_exception, LAYOUT_ACTIVITYPETEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_exception_add, LAYOUT_ACTIVITYPETEXCEPTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_measure, LAYOUT_ACTIVITYPETMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_measure_result, LAYOUT_ACTIVITYPETMEASURERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_weight, LAYOUT_ACTIVITYPETWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_weight_add, LAYOUT_ACTIVITYPETWEIGHTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet_weight_detail, LAYOUT_ACTIVITYPETWEIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_article_detail, LAYOUT_ACTIVITYREVIEWARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_splash_ad, LAYOUT_ACTIVITYSECONDSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_guide, LAYOUT_ACTIVITYSPLASHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian_list, LAYOUT_ACTIVITYTIXIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // develop_tool is mapped exactly like the prefixed layouts. Nothing in the lookup depends on
    // the activity_, dialog_, fragment_ or item_ prefixes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.develop_tool, LAYOUT_DEVELOPTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthdate_select, LAYOUT_DIALOGBIRTHDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_usb_debug, LAYOUT_DIALOGCHECKUSBDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_challenge_task, LAYOUT_DIALOGDAILYCHALLENGETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_task, LAYOUT_DIALOGDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confim, LAYOUT_DIALOGDELETECONFIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_tips, LAYOUT_DIALOGDELETETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exception_type, LAYOUT_DIALOGEXCEPTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_tips, LAYOUT_DIALOGEXITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gain_ad_reward, LAYOUT_DIALOGGAINADREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_failed, LAYOUT_DIALOGGAMECHALLENGEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_guide, LAYOUT_DIALOGGAMECHALLENGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_record, LAYOUT_DIALOGGAMECHALLENGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_retain, LAYOUT_DIALOGGAMECHALLENGERETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_rule, LAYOUT_DIALOGGAMECHALLENGERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_succeed, LAYOUT_DIALOGGAMECHALLENGESUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_tips, LAYOUT_DIALOGGAMECHALLENGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_challenge_welfare, LAYOUT_DIALOGGAMECHALLENGEWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_fail, LAYOUT_DIALOGGAMEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_new_challenge, LAYOUT_DIALOGGAMENEWCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_reward, LAYOUT_DIALOGGAMEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_pack, LAYOUT_DIALOGGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gx_cross, LAYOUT_DIALOGGXCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gx_reward, LAYOUT_DIALOGGXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_has_sim, LAYOUT_DIALOGHASSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_pick_select, LAYOUT_DIALOGIMAGEPICKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_improve, LAYOUT_DIALOGIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level, LAYOUT_DIALOGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_level_up, LAYOUT_DIALOGLEVELUP);
    // This entry and the next must pair each loading layout with its own constant. Swapping them
    // would route each resource id to the other layout's case, whose tag test would then fail and
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading2, LAYOUT_DIALOGLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_tips, LAYOUT_DIALOGLOGINTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_version, LAYOUT_DIALOGNEWVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_explain, LAYOUT_DIALOGPERMISSIONEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_select_permission, LAYOUT_DIALOGPICTURESELECTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy, LAYOUT_DIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_policy_remain, LAYOUT_DIALOGPRIVACYPOLICYREMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prop, LAYOUT_DIALOGPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quite_app, LAYOUT_DIALOGQUITEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_up, LAYOUT_DIALOGRATEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_verify, LAYOUT_DIALOGREALNAMEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_coins_reward_result, LAYOUT_DIALOGREDCOINSREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tx_way, LAYOUT_DIALOGSELECTTXWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tx_red_main, LAYOUT_DIALOGTXREDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tx_reward, LAYOUT_DIALOGTXREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tx_success, LAYOUT_DIALOGTXSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tx_tips, LAYOUT_DIALOGTXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_center, LAYOUT_DIALOGUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web, LAYOUT_DIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_pay, LAYOUT_DIALOGWITHDRAWPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_rmb, LAYOUT_DIALOGWITHDRAWRMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_tag, LAYOUT_DIALOGWITHDRAWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_permission, LAYOUT_FRAGMENTDIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dog_measure, LAYOUT_FRAGMENTDOGMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dog_train_article, LAYOUT_FRAGMENTDOGTRAINARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dog_training, LAYOUT_FRAGMENTDOGTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_tag, LAYOUT_FRAGMENTTESTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_challenge_record, LAYOUT_ITEMCHALLENGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_challenge_task, LAYOUT_ITEMDAILYCHALLENGETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_task, LAYOUT_ITEMDAILYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dog_name, LAYOUT_ITEMDOGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad_by_mine, LAYOUT_ITEMFEEDADBYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_pack, LAYOUT_ITEMGIFTPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_exception, LAYOUT_ITEMPETEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_weight, LAYOUT_ITEMPETWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pet_weight_detail, LAYOUT_ITEMPETWEIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_splash_guide_banner, LAYOUT_ITEMSPLASHGUIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_mine_func_info, LAYOUT_ITEMTABMINEFUNCINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tixian, LAYOUT_ITEMTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tixian_red_main, LAYOUT_ITEMTIXIANREDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_rmb, LAYOUT_ITEMWITHDRAWRMB);
    // R.layout.test maps to 103, so getDataBinder routes it to the third helper: (103 - 1) / 50 =
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    // This final put brings the map to 104 keys, the capacity given at construction.
    // SparseIntArray grows on its own, so more entries would still work.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_net_error, LAYOUT_VIEWNETERROR);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts the view only when its tag equals
   * that layout's own tag string, and then returns a new BindingImpl built from the
   * bindingComponent and the view. A wrong tag throws IllegalArgumentException naming the layout
   * and the tag received. An id outside 1 to 50 matches no case and returns null.
   */
  public final ViewDataBinding bindLayoutsUpTo50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases appear in the same order as the constants, so a layout's case can be found by its
    // number.
    switch(localizedLayoutId) {
      // Example: getDataBinder with R.layout.activity_about_us gets local id 1 and computes (1 -
      // 1) / 50 = 0, which lands here. A root view tagged layout/activity_about_us_0 then yields
      // an ActivityAboutUsBindingImpl.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal sits on the left of equals, so a null tag reaches the throw below instead of
        // raising a NullPointerException. getDataBinder already rejects null, but a direct caller
        // of this public helper can still pass it.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null keeps a known layout with the wrong tag distinct from
        // an unknown layout, for which the helpers return null. The message includes the received
        // tag, which makes the mismatched view identifiable.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      // Every case has the same three steps: tag test, construction, throw. The bindingComponent
      // argument is passed to the constructor unchanged.
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEPLAY: {
        if ("layout/activity_game_play_0".equals(tag)) {
          return new ActivityGamePlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINWECHAT: {
        if ("layout/activity_login_wechat_0".equals(tag)) {
          return new ActivityLoginWechatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        // equals needs the whole string to match. The tag layout/activity_main_petbetu_0 therefore
        // never satisfies this test, and each of the two main layouts reaches only its own binding
        // class.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPETBETU: {
        if ("layout/activity_main_petbetu_0".equals(tag)) {
          return new ActivityMainPetbetuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_petbetu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          // ActivityMineBindingImpl here and FragmentMainMineBindingImpl in bindLayoutsUpTo100 are
          // separate classes, chosen by separate resource ids and tags.
          return new ActivityMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETEXCEPTION: {
        if ("layout/activity_pet_exception_0".equals(tag)) {
          return new ActivityPetExceptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETEXCEPTIONADD: {
        if ("layout/activity_pet_exception_add_0".equals(tag)) {
          return new ActivityPetExceptionAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_exception_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETMEASURE: {
        if ("layout/activity_pet_measure_0".equals(tag)) {
          return new ActivityPetMeasureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETMEASURERESULT: {
        if ("layout/activity_pet_measure_result_0".equals(tag)) {
          return new ActivityPetMeasureResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_measure_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETWEIGHT: {
        if ("layout/activity_pet_weight_0".equals(tag)) {
          return new ActivityPetWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETWEIGHTADD: {
        if ("layout/activity_pet_weight_add_0".equals(tag)) {
          return new ActivityPetWeightAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_weight_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPETWEIGHTDETAIL: {
        if ("layout/activity_pet_weight_detail_0".equals(tag)) {
          return new ActivityPetWeightDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet_weight_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWARTICLEDETAIL: {
        if ("layout/activity_review_article_detail_0".equals(tag)) {
          return new ActivityReviewArticleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_article_detail is invalid. Received: " + tag);
      }
      // activity_second_splash_ad, activity_splash and activity_splash_guide are three separate
      // cases. The tag for one is never accepted by another, because each compares against its
      // full name.
      case  LAYOUT_ACTIVITYSECONDSPLASHAD: {
        if ("layout/activity_second_splash_ad_0".equals(tag)) {
          return new ActivitySecondSplashAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_splash_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHGUIDE: {
        if ("layout/activity_splash_guide_0".equals(tag)) {
          return new ActivitySplashGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIXIANLIST: {
        if ("layout/activity_tixian_list_0".equals(tag)) {
          return new ActivityTixianListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // develop_tool is local id 23. Its tag layout/develop_tool_0 follows the same
      // layout/<name>_0 form as every other tag checked here.
      case  LAYOUT_DEVELOPTOOL: {
        if ("layout/develop_tool_0".equals(tag)) {
          return new DevelopToolBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for develop_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENT: {
        if ("layout/dialog_agreement_0".equals(tag)) {
          return new DialogAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBIRTHDATESELECT: {
        if ("layout/dialog_birthdate_select_0".equals(tag)) {
          return new DialogBirthdateSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthdate_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKUSBDEBUG: {
        if ("layout/dialog_check_usb_debug_0".equals(tag)) {
          return new DialogCheckUsbDebugBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_usb_debug is invalid. Received: " + tag);
      }
      // dialog_daily_challenge_task and dialog_daily_task are separate layouts. Likewise
      // item_daily_challenge_task and item_daily_task appear later as their own pair of cases.
      case  LAYOUT_DIALOGDAILYCHALLENGETASK: {
        if ("layout/dialog_daily_challenge_task_0".equals(tag)) {
          return new DialogDailyChallengeTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_challenge_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYTASK: {
        if ("layout/dialog_daily_task_0".equals(tag)) {
          return new DialogDailyTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETECONFIM: {
        // The tag literal must match the InnerLayoutIdLookup key and the resource name character
        // for character, including delete_confim exactly as spelled. If they differ, getLayoutId
        // and this test disagree about the same layout.
        if ("layout/dialog_delete_confim_0".equals(tag)) {
          return new DialogDeleteConfimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_confim is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETETIPS: {
        if ("layout/dialog_delete_tips_0".equals(tag)) {
          return new DialogDeleteTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCEPTIONTYPE: {
        if ("layout/dialog_exception_type_0".equals(tag)) {
          return new DialogExceptionTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exception_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITTIPS: {
        if ("layout/dialog_exit_tips_0".equals(tag)) {
          return new DialogExitTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAINADREWARD: {
        if ("layout/dialog_gain_ad_reward_0".equals(tag)) {
          return new DialogGainAdRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gain_ad_reward is invalid. Received: " + tag);
      }
      // The game_challenge dialogs run from 34 to 41 in name order: failed, guide, record, retain,
      // rule, succeed, tips, welfare.
      case  LAYOUT_DIALOGGAMECHALLENGEFAILED: {
        if ("layout/dialog_game_challenge_failed_0".equals(tag)) {
          return new DialogGameChallengeFailedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGEGUIDE: {
        if ("layout/dialog_game_challenge_guide_0".equals(tag)) {
          return new DialogGameChallengeGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGERECORD: {
        if ("layout/dialog_game_challenge_record_0".equals(tag)) {
          return new DialogGameChallengeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGERETAIN: {
        if ("layout/dialog_game_challenge_retain_0".equals(tag)) {
          return new DialogGameChallengeRetainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_retain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGERULE: {
        if ("layout/dialog_game_challenge_rule_0".equals(tag)) {
          return new DialogGameChallengeRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGESUCCEED: {
        if ("layout/dialog_game_challenge_succeed_0".equals(tag)) {
          return new DialogGameChallengeSucceedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGETIPS: {
        if ("layout/dialog_game_challenge_tips_0".equals(tag)) {
          return new DialogGameChallengeTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMECHALLENGEWELFARE: {
        if ("layout/dialog_game_challenge_welfare_0".equals(tag)) {
          return new DialogGameChallengeWelfareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_challenge_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEFAIL: {
        if ("layout/dialog_game_fail_0".equals(tag)) {
          return new DialogGameFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMENEWCHALLENGE: {
        if ("layout/dialog_game_new_challenge_0".equals(tag)) {
          return new DialogGameNewChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_new_challenge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGAMEREWARD: {
        if ("layout/dialog_game_reward_0".equals(tag)) {
          return new DialogGameRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIFTPACK: {
        if ("layout/dialog_gift_pack_0".equals(tag)) {
          return new DialogGiftPackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_pack is invalid. Received: " + tag);
      }
      // dialog_gx_cross and dialog_gx_reward are adjacent cases with their own binding classes.
      // Their tags differ only after the shared prefix, and the full-string equals still separates
      // them.
      case  LAYOUT_DIALOGGXCROSS: {
        if ("layout/dialog_gx_cross_0".equals(tag)) {
          return new DialogGxCrossBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gx_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGXREWARD: {
        if ("layout/dialog_gx_reward_0".equals(tag)) {
          return new DialogGxRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gx_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHASSIM: {
        if ("layout/dialog_has_sim_0".equals(tag)) {
          return new DialogHasSimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_has_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEPICKSELECT: {
        if ("layout/dialog_image_pick_select_0".equals(tag)) {
          return new DialogImagePickSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_pick_select is invalid. Received: " + tag);
      }
      // dialog_improve, local id 50, is the last case in this helper. Everything numbered above it
      // is handled by bindLayoutsUpTo100 or bindLayoutsUpTo104.
      case  LAYOUT_DIALOGIMPROVE: {
        if ("layout/dialog_improve_0".equals(tag)) {
          return new DialogImproveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_improve is invalid. Received: " + tag);
      }
    }
    // Reached only for ids without a case here, such as 51 passed in directly. getDataBinder never
    // sends those here, because it chooses the helper with the same block arithmetic.
    return null;
  }

  /**
   * Same contract as bindLayoutsUpTo50, for local ids 51 to 100. A matching tag builds the
   * binding, a mismatched tag throws, and any other id returns null.
   */
  public final ViewDataBinding bindLayoutsUpTo100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: dialog_level is local id 51. getDataBinder computes (51 - 1) / 50 = 1 and calls
      // this helper, where it is the first case.
      case  LAYOUT_DIALOGLEVEL: {
        if ("layout/dialog_level_0".equals(tag)) {
          return new DialogLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEVELUP: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING2: {
        // The tag layout/dialog_loading2_0 is compared in full, so it never passes the
        // dialog_loading test above, and layout/dialog_loading_0 never passes this one.
        if ("layout/dialog_loading2_0".equals(tag)) {
          return new DialogLoading2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading2 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINTIPS: {
        if ("layout/dialog_login_tips_0".equals(tag)) {
          return new DialogLoginTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWVERSION: {
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new DialogNewVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENT: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new DialogPaymentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONEXPLAIN: {
        if ("layout/dialog_permission_explain_0".equals(tag)) {
          return new DialogPermissionExplainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONTIP: {
        if ("layout/dialog_permission_tip_0".equals(tag)) {
          return new DialogPermissionTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICTURESELECTPERMISSION: {
        if ("layout/dialog_picture_select_permission_0".equals(tag)) {
          return new DialogPictureSelectPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_picture_select_permission is invalid. Received: " + tag);
      }
      // dialog_privacy_policy and dialog_privacy_policy_remain are separate cases. The shorter tag
      // does not match the longer layout's test, because equals compares whole strings, not
      // prefixes.
      case  LAYOUT_DIALOGPRIVACYPOLICY: {
        if ("layout/dialog_privacy_policy_0".equals(tag)) {
          return new DialogPrivacyPolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPOLICYREMAIN: {
        if ("layout/dialog_privacy_policy_remain_0".equals(tag)) {
          return new DialogPrivacyPolicyRemainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_policy_remain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROP: {
        if ("layout/dialog_prop_0".equals(tag)) {
          return new DialogPropBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUITEAPP: {
        if ("layout/dialog_quite_app_0".equals(tag)) {
          return new DialogQuiteAppBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quite_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEUP: {
        if ("layout/dialog_rate_up_0".equals(tag)) {
          return new DialogRateUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_up is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREALNAMEVERIFY: {
        if ("layout/dialog_real_name_verify_0".equals(tag)) {
          return new DialogRealNameVerifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDCOINSREWARDRESULT: {
        if ("layout/dialog_red_coins_reward_result_0".equals(tag)) {
          return new DialogRedCoinsRewardResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_coins_reward_result is invalid. Received: " + tag);
      }
      // dialog_select_tx_way, dialog_tx_red_main, dialog_tx_reward, dialog_tx_success and
      // dialog_tx_tips each have their own case and binding class. The tx names are used here as
      // they stand.
      case  LAYOUT_DIALOGSELECTTXWAY: {
        if ("layout/dialog_select_tx_way_0".equals(tag)) {
          return new DialogSelectTxWayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_tx_way is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTXREDMAIN: {
        if ("layout/dialog_tx_red_main_0".equals(tag)) {
          return new DialogTxRedMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tx_red_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTXREWARD: {
        if ("layout/dialog_tx_reward_0".equals(tag)) {
          return new DialogTxRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tx_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTXSUCCESS: {
        if ("layout/dialog_tx_success_0".equals(tag)) {
          return new DialogTxSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tx_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTXTIPS: {
        if ("layout/dialog_tx_tips_0".equals(tag)) {
          return new DialogTxTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tx_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERCENTER: {
        if ("layout/dialog_user_center_0".equals(tag)) {
          return new DialogUserCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEB: {
        if ("layout/dialog_web_0".equals(tag)) {
          return new DialogWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWPAY: {
        if ("layout/dialog_withdraw_pay_0".equals(tag)) {
          return new DialogWithdrawPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_pay is invalid. Received: " + tag);
      }
      // dialog_withdraw_rmb is local id 77, handled here. The similarly named item_withdraw_rmb is
      // 102, so its case sits in bindLayoutsUpTo104.
      case  LAYOUT_DIALOGWITHDRAWRMB: {
        if ("layout/dialog_withdraw_rmb_0".equals(tag)) {
          return new DialogWithdrawRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_rmb is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWTAG: {
        if ("layout/dialog_withdraw_tag_0".equals(tag)) {
          return new DialogWithdrawTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_tag is invalid. Received: " + tag);
      }
      // A fragment layout is bound through the same path as dialogs and activities. Only the
      // resource id and the root view's tag decide which binding class is built.
      case  LAYOUT_FRAGMENTDIALOGPERMISSION: {
        if ("layout/fragment_dialog_permission_0".equals(tag)) {
          return new FragmentDialogPermissionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOGMEASURE: {
        if ("layout/fragment_dog_measure_0".equals(tag)) {
          return new FragmentDogMeasureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dog_measure is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOGTRAINARTICLE: {
        if ("layout/fragment_dog_train_article_0".equals(tag)) {
          return new FragmentDogTrainArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dog_train_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOGTRAINING: {
        if ("layout/fragment_dog_training_0".equals(tag)) {
          return new FragmentDogTrainingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dog_training is invalid. Received: " + tag);
      }
      // fragment_main_mine is local id 83. Its binding class differs from that of activity_mine,
      // local id 9, even though both names contain mine.
      case  LAYOUT_FRAGMENTMAINMINE: {
        if ("layout/fragment_main_mine_0".equals(tag)) {
          return new FragmentMainMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTTAG: {
        if ("layout/fragment_test_tag_0".equals(tag)) {
          return new FragmentTestTagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLELIST: {
        if ("layout/item_article_list_0".equals(tag)) {
          return new ItemArticleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHALLENGERECORD: {
        if ("layout/item_challenge_record_0".equals(tag)) {
          return new ItemChallengeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_challenge_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYCHALLENGETASK: {
        if ("layout/item_daily_challenge_task_0".equals(tag)) {
          return new ItemDailyChallengeTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_challenge_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAILYTASK: {
        if ("layout/item_daily_task_0".equals(tag)) {
          return new ItemDailyTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOGNAME: {
        if ("layout/item_dog_name_0".equals(tag)) {
          return new ItemDogNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dog_name is invalid. Received: " + tag);
      }
      // item_feed_ad and item_feed_ad_by_mine are separate layouts with separate tags. A view
      // inflated from one always reports its own tag, so it cannot be bound as the other.
      case  LAYOUT_ITEMFEEDAD: {
        if ("layout/item_feed_ad_0".equals(tag)) {
          return new ItemFeedAdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDADBYMINE: {
        if ("layout/item_feed_ad_by_mine_0".equals(tag)) {
          return new ItemFeedAdByMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_ad_by_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTPACK: {
        if ("layout/item_gift_pack_0".equals(tag)) {
          return new ItemGiftPackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVEL: {
        if ("layout/item_level_0".equals(tag)) {
          return new ItemLevelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETEXCEPTION: {
        if ("layout/item_pet_exception_0".equals(tag)) {
          return new ItemPetExceptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETWEIGHT: {
        if ("layout/item_pet_weight_0".equals(tag)) {
          return new ItemPetWeightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_weight is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPETWEIGHTDETAIL: {
        if ("layout/item_pet_weight_detail_0".equals(tag)) {
          return new ItemPetWeightDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pet_weight_detail is invalid. Received: " + tag);
      }
      // Round-trip example: getLayoutId("layout/item_share_0") gives R.layout.item_share.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 97, (97 - 1) / 50 = 1 selects this helper, and this
      // case builds an ItemShareBindingImpl.
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPLASHGUIDEBANNER: {
        if ("layout/item_splash_guide_banner_0".equals(tag)) {
          return new ItemSplashGuideBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_splash_guide_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABMINEFUNCINFO: {
        if ("layout/item_tab_mine_func_info_0".equals(tag)) {
          return new ItemTabMineFuncInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_mine_func_info is invalid. Received: " + tag);
      }
      // item_tixian is local id 100 and the final case of this helper. item_tixian_red_main, at
      // 101, is handled in bindLayoutsUpTo104.
      case  LAYOUT_ITEMTIXIAN: {
        if ("layout/item_tixian_0".equals(tag)) {
          return new ItemTixianBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian is invalid. Received: " + tag);
      }
    }
    // Returns null for any id outside 51 to 100 that reaches this helper.
    return null;
  }

  /**
   * Covers local ids 101 to 104, the remainder after two full blocks of 50. getDataBinder calls it
   * when (id - 1) / 50 equals 2, which holds for every id from 101 to 150. Only four of those are
   * assigned.
   */
  public final ViewDataBinding bindLayoutsUpTo104(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // item_tixian_red_main is the first local id past 100: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMTIXIANREDMAIN: {
        if ("layout/item_tixian_red_main_0".equals(tag)) {
          return new ItemTixianRedMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian_red_main is invalid. Received: " + tag);
      }
      // item_withdraw_rmb (102) is bound here, while dialog_withdraw_rmb (77) is bound in the
      // second helper. The two share no case.
      case  LAYOUT_ITEMWITHDRAWRMB: {
        if ("layout/item_withdraw_rmb_0".equals(tag)) {
          return new ItemWithdrawRmbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_rmb is invalid. Received: " + tag);
      }
      // The test layout's tag is layout/test_0. It is checked with the same full-string equals as
      // every other case.
      case  LAYOUT_TEST: {
        if ("layout/test_0".equals(tag)) {
          return new TestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
      }
      // view_net_error, local id 104, is the last layout of this module. Its tag must be
      // layout/view_net_error_0.
      case  LAYOUT_VIEWNETERROR: {
        if ("layout/view_net_error_0".equals(tag)) {
          return new ViewNetErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_net_error is invalid. Received: " + tag);
      }
    }
    // Reached for any id in the third block that has no case, for example 105 to 150 if they were
    // ever dispatched here.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to a local id, requires the
   * view to carry a tag, and hands off to the helper that owns the id's block of 50. A resource id
   * missing from INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the view's tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why no layout is assigned local id
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this test. For any other resource id the tag check and the
    // helper dispatch are skipped.
    if(localizedLayoutId > 0) {
      // The root view's tag is the string the helper cases compare against, for example
      // layout/activity_web_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws RuntimeException here. That is a
        // different exception type from the IllegalArgumentException the helpers throw for a
        // non-null wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50 per helper method.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local ids 1 and 50 give 0, 51 and 100 give 1, 101 and 104 give 2. Integer
      // division truncates, and subtracting 1 first keeps 50 and 100 at the end of their blocks
      // instead of starting the next one.
      if(methodIndex == 0) {
        return bindLayoutsUpTo50(bindingComponent, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        return bindLayoutsUpTo100(bindingComponent, view, localizedLayoutId, tag);
      }
      // With 104 as the largest local id, (104 - 1) / 50 = 2 is the highest index reached. A local
      // id of 151 or more would give 3, match none of these tests, and fall through to return
      // null.
      if(methodIndex == 2) {
        return bindLayoutsUpTo104(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for resource ids not in this module, and for any methodIndex above 2.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It returns null for a null or empty
   * array, reads the tag of the first view only, and throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before the lookup, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other elements of the array are not read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases. After the tag check, every layout of this module still reaches
      // return null, so this overload builds no binding and its only visible effect is the
      // exception for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and an unlisted tag both
   * return 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for "absent". Example:
   * layout/dialog_web_0 returns R.layout.dialog_web.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled up front so a null tag gives 0 directly, instead of relying on how the map treats a
    // null key.
    if (tag == null) {
      return 0;
    }
    // The map value is an Integer, so an absent key comes back as null. That case must be handled
    // before unboxing, or a NullPointerException would result.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so any string not among the 104 keys returns 0
    // safely.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives _all and 1 gives viewModel. Any other id is
   * absent from the SparseArray, and its get returns null, which is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with six freshly constructed mappers from library packages in
   * a fixed order. This class's own tables list only this module's 104 layouts and two variable
   * ids, so bindings defined in those packages have to come from the mappers returned here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six adds below, so the list never grows while it is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ned.xtheme.DataBinderMapperImpl());
    result.add(new com.xy.xframework.DataBinderMapperImpl());
    // The bindingcollectionadapter2 package and its recyclerview subpackage each contribute their
    // own mapper. Both are added as separate entries.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. As a nested static class it is initialised the first time it
   * is touched, not when DataBinderMapperImpl itself loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // _all at id 0 is kept alongside the single named variable, viewModel at id 1. An id past 1
      // has no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Table behind getLayoutId. It holds the same 104 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by
   * their tag strings instead of resource ids. Every key must equal the literal compared in that
   * layout's switch case, because both describe the same root view tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor 0.75, a HashMap sized from 104 gets 128 buckets and a threshold
     * of 96. It therefore resizes once, on the 97th put, while the static block fills it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(104);

    static {
      // Each key has the form layout/<name>_0 and maps to that layout's resource id. A key listed
      // here but missing from INTERNAL_LAYOUT_ID_LOOKUP would let getLayoutId return an id for
      // which getDataBinder returns null.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_game_play_0", R.layout.activity_game_play);
      sKeys.put("layout/activity_login_wechat_0", R.layout.activity_login_wechat);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_petbetu_0", R.layout.activity_main_petbetu);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_pet_exception_0", R.layout.activity_pet_exception);
      sKeys.put("layout/activity_pet_exception_add_0", R.layout.activity_pet_exception_add);
      sKeys.put("layout/activity_pet_measure_0", R.layout.activity_pet_measure);
      sKeys.put("layout/activity_pet_measure_result_0", R.layout.activity_pet_measure_result);
      sKeys.put("layout/activity_pet_weight_0", R.layout.activity_pet_weight);
      sKeys.put("layout/activity_pet_weight_add_0", R.layout.activity_pet_weight_add);
      sKeys.put("layout/activity_pet_weight_detail_0", R.layout.activity_pet_weight_detail);
      sKeys.put("layout/activity_review_article_detail_0", R.layout.activity_review_article_detail);
      sKeys.put("layout/activity_second_splash_ad_0", R.layout.activity_second_splash_ad);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_guide_0", R.layout.activity_splash_guide);
      sKeys.put("layout/activity_tixian_list_0", R.layout.activity_tixian_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/develop_tool_0", R.layout.develop_tool);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_birthdate_select_0", R.layout.dialog_birthdate_select);
      sKeys.put("layout/dialog_check_usb_debug_0", R.layout.dialog_check_usb_debug);
      sKeys.put("layout/dialog_daily_challenge_task_0", R.layout.dialog_daily_challenge_task);
      sKeys.put("layout/dialog_daily_task_0", R.layout.dialog_daily_task);
      // The key keeps delete_confim exactly as the resource name and the switch literal spell it.
      // A lookup with any other spelling returns 0.
      sKeys.put("layout/dialog_delete_confim_0", R.layout.dialog_delete_confim);
      sKeys.put("layout/dialog_delete_tips_0", R.layout.dialog_delete_tips);
      sKeys.put("layout/dialog_exception_type_0", R.layout.dialog_exception_type);
      sKeys.put("layout/dialog_exit_tips_0", R.layout.dialog_exit_tips);
      sKeys.put("layout/dialog_gain_ad_reward_0", R.layout.dialog_gain_ad_reward);
      sKeys.put("layout/dialog_game_challenge_failed_0", R.layout.dialog_game_challenge_failed);
      sKeys.put("layout/dialog_game_challenge_guide_0", R.layout.dialog_game_challenge_guide);
      sKeys.put("layout/dialog_game_challenge_record_0", R.layout.dialog_game_challenge_record);
      sKeys.put("layout/dialog_game_challenge_retain_0", R.layout.dialog_game_challenge_retain);
      sKeys.put("layout/dialog_game_challenge_rule_0", R.layout.dialog_game_challenge_rule);
      sKeys.put("layout/dialog_game_challenge_succeed_0", R.layout.dialog_game_challenge_succeed);
      sKeys.put("layout/dialog_game_challenge_tips_0", R.layout.dialog_game_challenge_tips);
      sKeys.put("layout/dialog_game_challenge_welfare_0", R.layout.dialog_game_challenge_welfare);
      sKeys.put("layout/dialog_game_fail_0", R.layout.dialog_game_fail);
      sKeys.put("layout/dialog_game_new_challenge_0", R.layout.dialog_game_new_challenge);
      sKeys.put("layout/dialog_game_reward_0", R.layout.dialog_game_reward);
      sKeys.put("layout/dialog_gift_pack_0", R.layout.dialog_gift_pack);
      sKeys.put("layout/dialog_gx_cross_0", R.layout.dialog_gx_cross);
      sKeys.put("layout/dialog_gx_reward_0", R.layout.dialog_gx_reward);
      sKeys.put("layout/dialog_has_sim_0", R.layout.dialog_has_sim);
      sKeys.put("layout/dialog_image_pick_select_0", R.layout.dialog_image_pick_select);
      sKeys.put("layout/dialog_improve_0", R.layout.dialog_improve);
      sKeys.put("layout/dialog_level_0", R.layout.dialog_level);
      sKeys.put("layout/dialog_level_up_0", R.layout.dialog_level_up);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      // dialog_loading2 has its own key here, separate from dialog_loading above. HashMap compares
      // whole strings, so neither key shadows the other.
      sKeys.put("layout/dialog_loading2_0", R.layout.dialog_loading2);
      sKeys.put("layout/dialog_login_tips_0", R.layout.dialog_login_tips);
      sKeys.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_permission_explain_0", R.layout.dialog_permission_explain);
      sKeys.put("layout/dialog_permission_tip_0", R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_picture_select_permission_0", R.layout.dialog_picture_select_permission);
      sKeys.put("layout/dialog_privacy_policy_0", R.layout.dialog_privacy_policy);
      sKeys.put("layout/dialog_privacy_policy_remain_0", R.layout.dialog_privacy_policy_remain);
      sKeys.put("layout/dialog_prop_0", R.layout.dialog_prop);
      sKeys.put("layout/dialog_quite_app_0", R.layout.dialog_quite_app);
      sKeys.put("layout/dialog_rate_up_0", R.layout.dialog_rate_up);
      sKeys.put("layout/dialog_real_name_verify_0", R.layout.dialog_real_name_verify);
      sKeys.put("layout/dialog_red_coins_reward_result_0", R.layout.dialog_red_coins_reward_result);
      sKeys.put("layout/dialog_select_tx_way_0", R.layout.dialog_select_tx_way);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_tx_red_main_0", R.layout.dialog_tx_red_main);
      sKeys.put("layout/dialog_tx_reward_0", R.layout.dialog_tx_reward);
      sKeys.put("layout/dialog_tx_success_0", R.layout.dialog_tx_success);
      sKeys.put("layout/dialog_tx_tips_0", R.layout.dialog_tx_tips);
      sKeys.put("layout/dialog_user_center_0", R.layout.dialog_user_center);
      sKeys.put("layout/dialog_web_0", R.layout.dialog_web);
      sKeys.put("layout/dialog_withdraw_pay_0", R.layout.dialog_withdraw_pay);
      sKeys.put("layout/dialog_withdraw_rmb_0", R.layout.dialog_withdraw_rmb);
      sKeys.put("layout/dialog_withdraw_tag_0", R.layout.dialog_withdraw_tag);
      sKeys.put("layout/fragment_dialog_permission_0", R.layout.fragment_dialog_permission);
      sKeys.put("layout/fragment_dog_measure_0", R.layout.fragment_dog_measure);
      sKeys.put("layout/fragment_dog_train_article_0", R.layout.fragment_dog_train_article);
      sKeys.put("layout/fragment_dog_training_0", R.layout.fragment_dog_training);
      sKeys.put("layout/fragment_main_mine_0", R.layout.fragment_main_mine);
      // fragment_test_tag and the layout named test are separate entries:
      // layout/fragment_test_tag_0 and layout/test_0 map to different resource ids.
      sKeys.put("layout/fragment_test_tag_0", R.layout.fragment_test_tag);
      sKeys.put("layout/item_article_list_0", R.layout.item_article_list);
      sKeys.put("layout/item_challenge_record_0", R.layout.item_challenge_record);
      sKeys.put("layout/item_daily_challenge_task_0", R.layout.item_daily_challenge_task);
      sKeys.put("layout/item_daily_task_0", R.layout.item_daily_task);
      sKeys.put("layout/item_dog_name_0", R.layout.item_dog_name);
      sKeys.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      sKeys.put("layout/item_feed_ad_by_mine_0", R.layout.item_feed_ad_by_mine);
      sKeys.put("layout/item_gift_pack_0", R.layout.item_gift_pack);
      sKeys.put("layout/item_level_0", R.layout.item_level);
      sKeys.put("layout/item_pet_exception_0", R.layout.item_pet_exception);
      sKeys.put("layout/item_pet_weight_0", R.layout.item_pet_weight);
      sKeys.put("layout/item_pet_weight_detail_0", R.layout.item_pet_weight_detail);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_splash_guide_banner_0", R.layout.item_splash_guide_banner);
      sKeys.put("layout/item_tab_mine_func_info_0", R.layout.item_tab_mine_func_info);
      sKeys.put("layout/item_tixian_0", R.layout.item_tixian);
      sKeys.put("layout/item_tixian_red_main_0", R.layout.item_tixian_red_main);
      sKeys.put("layout/item_withdraw_rmb_0", R.layout.item_withdraw_rmb);
      // layout/test_0 maps to R.layout.test. Like every entry here, its key must stay identical to
      // the tag literal in bindLayoutsUpTo104.
      sKeys.put("layout/test_0", R.layout.test);
      // This is the last of the 104 entries, and it matches the last constant and the last case of
      // bindLayoutsUpTo104.
      sKeys.put("layout/view_net_error_0", R.layout.view_net_error);
    }
  }
}
