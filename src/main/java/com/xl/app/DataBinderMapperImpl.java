/*
 * Maps Android layout resources to their data-binding classes: given a root view and a layout
 * resource id it returns the matching ViewDataBinding subclass built over that view, and given a
 * tag string it returns the layout resource id. A static SparseIntArray turns each R.layout id
 * into a dense internal id from 1 to 118. getDataBinder splits those ids into blocks of 50 and
 * hands each block to one of three switch helpers, and each helper checks the view's tag against
 * one exact string before constructing the binding. A lazily loaded nested map answers the reverse
 * lookup, and collectDependencies links in the library's base adapters mapper.
 */
package com.xl.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.HomeTabBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CrashErrorBinding;
import app.databinding.LoginBinding;
import app.databinding.TabBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ContainerToolbarBindingImpl;
import app.databinding.RecyclerOnlyBindingImpl;
import app.databinding.ToolbarFrameImpl;
import app.databinding.ContainerBinding2;
import app.databinding.WebPageBinding;
import app.databinding.DialogBindingImpl2;
import app.databinding.DialogAlertDeliveryOrDrawBinding;
import app.databinding.DialogTwoButtonBinding;
import app.databinding.DialogBindingImpl;
import app.databinding.ItemClaimBinding;
import app.databinding.ClaimDialogBinding;
import app.databinding.SelfieDialogBinding;
import app.databinding.ClaimItemBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogContentBindingImpl;
import app.databinding.CardDetailBinding;
import app.databinding.DialogBinding3;
import app.databinding.ContentDialogBinding;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ProgressConstraintBindingImpl;
import app.databinding.DialogOneButtonBinding;
import app.databinding.AddressFormBindingImpl;
import app.databinding.CodeDetailBinding;
import app.databinding.RankListBinding;
import app.databinding.HistoryBinding;
import app.databinding.CheckInDetailBinding;
import app.databinding.FilterListBinding;
import app.databinding.SelfieBindingImpl;
import app.databinding.ClaimListBinding;
import app.databinding.ScrollableFormBinding;
import app.databinding.InvoiceBinding;
import app.databinding.ClaimDetailBindingImpl;
import app.databinding.ComingSoonBinding;
import app.databinding.FragmentCommentBinding;
import app.databinding.FragmentCommentReplyBinding;
import app.databinding.ContentInfoBinding;
import app.databinding.DashboardBackupBinding;
import app.databinding.IxdavexBinding;
import app.databinding.DrawerBinding;
import app.databinding.CardListBinding2;
import app.databinding.HistoryCheckInBinding;
import app.databinding.InventoryBinding;
import app.databinding.BankAccountBinding;
import app.databinding.CashOutConfirmBinding;
import app.databinding.ShareDetailBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.YourRankBinding;
import app.databinding.CardListBinding;
import app.databinding.LoginBinding2;
import app.databinding.SettingsBinding;
import app.databinding.CampaignBinding;
import app.databinding.TabContentBindingImpl;
import app.databinding.CardRecyclerFlowSwipeAltImpl;
import app.databinding.EditProfileBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.ProgressFrameBindingImpl;
import app.databinding.RecyclerBinding3;
import app.databinding.RegisterBinding;
import app.databinding.PartnerRegistrationBindingImpl;
import app.databinding.HelpCodeBinding;
import app.databinding.PostComposeBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.TutorialBinding;
import app.databinding.LoopPagerBinding;
import app.databinding.LoopPickerBindingImpl;
import app.databinding.RecyclerImpl;
import app.databinding.LogoutBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.MsisdnProductBindingImpl;
import app.databinding.AddressSubAndDistrictBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.InfoCardBindingImpl;
import app.databinding.RankItemBinding2;
import app.databinding.InfoRowBinding;
import app.databinding.MsisdnDetailBinding;
import app.databinding.TextBinding;
import app.databinding.CommentBinding;
import app.databinding.CommentReplyBinding;
import app.databinding.CardImageImpl;
import app.databinding.SeeMoreBinding;
import app.databinding.DashboardMediumBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.ViewPagerBinding2;
import app.databinding.CardImageBinding;
import app.databinding.ItemStoreInfoBinding;
import app.databinding.ToggleTextBinding;
import app.databinding.VisibilityBinding;
import app.databinding.TextAlphaBinding;
import app.databinding.SimpleConstraintBinding;
import app.databinding.StatusBinding;
import app.databinding.PriceItemBindingImpl;
import app.databinding.LinearItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.KnowledgeBinding;
import app.databinding.ImageBindingImpl;
import app.databinding.LeaderItemBinding;
import app.databinding.LeaderListItemBinding;
import app.databinding.ItemRankBinding;
import app.databinding.ProgressBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CampaignItemBinding;
import app.databinding.ConstraintMenuBinding;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.MenuTextBinding;
import app.databinding.MissionItemBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.RequestHelpBinding;
import app.databinding.MessageBindingImpl;
import app.databinding.MessageItemBinding2;
import app.databinding.CardImageSecondBinding;

/**
 * Holds no instance fields: both lookup tables are static and filled once when their class is
 * initialized, so every instance answers identically and no call order is needed. The internal
 * ids, the SparseIntArray entries, the switch cases and the tag-to-layout map must all cover the
 * same 118 layouts. A layout present in one table but absent from another either yields null or
 * throws when a binding is requested.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as a layout this mapper does not handle. The values run
   * without gaps in the order of the lookup entries below, and each value alone decides which
   * helper builds that layout.
   */
  private static final int LAYOUT_ACTIVITYAPPROVAL = 1;

  /**
   * activity_change_pwd resolves to this id; (2 - 1) / 50 = 0, so getDataBinder routes it to
   * internalGetViewDataBinding0, which builds ChangePasswordBinding.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPWD = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMCRASH = 3;

  private static final int LAYOUT_ACTIVITYFORGOTSENDPASS = 4;

  private static final int LAYOUT_ACTIVITYHISTORY = 5;

  /**
   * activity_main resolves here; its case accepts only the tag "layout/activity_main_0" and builds
   * MainActivityBinding.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYROUTE = 8;

  private static final int LAYOUT_ACTIVITYROUTECONTAINER = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 11;

  /**
   * First of the dialog layouts, which occupy 12 to 29; like every id from 1 to 50 they are all
   * handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGALERTAPP = 12;

  private static final int LAYOUT_DIALOGALERTDELIVERYORDRAW = 13;

  private static final int LAYOUT_DIALOGALERTFORCEAPP = 14;

  private static final int LAYOUT_DIALOGALERTSERVERAPP = 15;

  private static final int LAYOUT_DIALOGAPPROVALAPPROVEALERTAPP = 16;

  private static final int LAYOUT_DIALOGAPPROVALREJECTALERTAPP = 17;

  private static final int LAYOUT_DIALOGCHECKINSUBMITAPP = 18;

  private static final int LAYOUT_DIALOGCLAIMDETAILALERTAPP = 19;

  private static final int LAYOUT_DIALOGCONFIRMAPP = 20;

  private static final int LAYOUT_DIALOGCONFIRMREDEEMAPP = 21;

  /**
   * Paired with R.layout.dialog_ixdavex_app in the lookup table, so a search for this constant's
   * wording among resource names will not find its layout; its case builds CardDetailBinding.
   */
  private static final int LAYOUT_DIALOGDOWNLINERAPP = 22;

  private static final int LAYOUT_DIALOGFORGOTAPP = 23;

  private static final int LAYOUT_DIALOGLOGOUTAPP = 24;

  private static final int LAYOUT_DIALOGMISSIONALERTAPP = 25;

  private static final int LAYOUT_DIALOGPROGRESSAPP = 26;

  private static final int LAYOUT_DIALOGREGISTERSUCCESSAPP = 27;

  private static final int LAYOUT_DIALOGSHIPPINGAPP = 28;

  private static final int LAYOUT_DIALOGSHOWCODEAPP = 29;

  /**
   * First fragment layout id. Fragment ids run from 30 through 73 and so straddle two helpers: 30
   * to 50 fall in block 0 and 51 to 73 in block 1.
   */
  private static final int LAYOUT_FRAGMENTAPPROVALCHECKIN = 30;

  private static final int LAYOUT_FRAGMENTAPPROVALDETAIL = 31;

  private static final int LAYOUT_FRAGMENTAPPROVALDETAIL2 = 32;

  private static final int LAYOUT_FRAGMENTAPPROVELIST = 33;

  private static final int LAYOUT_FRAGMENTCHECKIN = 34;

  private static final int LAYOUT_FRAGMENTCLAIM = 35;

  private static final int LAYOUT_FRAGMENTCLAIMADD = 36;

  private static final int LAYOUT_FRAGMENTCLAIMADDDETAIL = 37;

  private static final int LAYOUT_FRAGMENTCLAIMDETAIL = 38;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 39;

  private static final int LAYOUT_FRAGMENTCOMMENT = 40;

  private static final int LAYOUT_FRAGMENTCOMMENTREPLY = 41;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 42;

  private static final int LAYOUT_FRAGMENTDASHBOARDBACKUP = 43;

  /**
   * Paired with R.layout.fragment_ixdavex in the lookup table; its case expects the tag
   * "layout/fragment_ixdavex_0" and builds IxdavexBinding.
   */
  private static final int LAYOUT_FRAGMENTDOWNLINER = 44;

  private static final int LAYOUT_FRAGMENTDRAWER = 45;

  private static final int LAYOUT_FRAGMENTHISTORY = 46;

  private static final int LAYOUT_FRAGMENTHISTORYCHECKIN = 47;

  private static final int LAYOUT_FRAGMENTINVENTORY = 48;

  private static final int LAYOUT_FRAGMENTINVENTORYCASHOUT = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so this layout is the final case of
   * internalGetViewDataBinding0. Renumbering it to 51 would require moving its case into
   * internalGetViewDataBinding1, because the helper is chosen from the value, not from where the
   * case is written.
   */
  private static final int LAYOUT_FRAGMENTINVENTORYCASHOUTCONFIRM = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so fragment_knowledge is served by
   * internalGetViewDataBinding1 rather than by the helper holding the earlier fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 51;

  private static final int LAYOUT_FRAGMENTKNOWLEDGELIST = 52;

  private static final int LAYOUT_FRAGMENTLEADERBOARD = 53;

  private static final int LAYOUT_FRAGMENTLEADERBOARDWHEELBOTTOMSHEET = 54;

  private static final int LAYOUT_FRAGMENTLEADERLIST = 55;

  private static final int LAYOUT_FRAGMENTLEADERBORDITEM = 56;

  private static final int LAYOUT_FRAGMENTLOGIN = 57;

  private static final int LAYOUT_FRAGMENTLOGOUT = 58;

  private static final int LAYOUT_FRAGMENTMARKETDETAIL = 59;

  private static final int LAYOUT_FRAGMENTMARKETLIST = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 61;

  private static final int LAYOUT_FRAGMENTPROFILE = 62;

  private static final int LAYOUT_FRAGMENTPROFILEBOTTOMSHEET = 63;

  private static final int LAYOUT_FRAGMENTPROGRESSDIALOG = 64;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 65;

  /**
   * The two registration fragments sit at 66 and 67, both in block 1, and are built as
   * RegisterBinding and PartnerRegistrationBindingImpl respectively.
   */
  private static final int LAYOUT_FRAGMENTREGISTER1 = 66;

  private static final int LAYOUT_FRAGMENTREGISTER2 = 67;

  private static final int LAYOUT_FRAGMENTREQUESTHELP = 68;

  private static final int LAYOUT_FRAGMENTREQUESTHELPREPLY = 69;

  /**
   * fragment_tutorial (70) and fragment_tutorial_item (71) are separate entries with separate
   * tags: the first builds ViewPagerBinding, the second TutorialBinding.
   */
  private static final int LAYOUT_FRAGMENTTUTORIAL = 70;

  private static final int LAYOUT_FRAGMENTTUTORIALITEM = 71;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGE = 72;

  private static final int LAYOUT_FRAGMENTWHEELBOTTOMSHEET = 73;

  private static final int LAYOUT_LAYOUTPOPUPCOLORSIZE = 74;

  private static final int LAYOUT_LAYOUTTOOLBAR = 75;

  /**
   * View-holder layouts start here and run to 118, spanning block 1 (ids 76 to 100) and block 2
   * (ids 101 to 118).
   */
  private static final int LAYOUT_VIEWHOLDERADDCLAIM = 76;

  private static final int LAYOUT_VIEWHOLDERADDCLAIMDETAIL = 77;

  private static final int LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT = 78;

  private static final int LAYOUT_VIEWHOLDERAPPROVALDETAILCLAIMITEM = 79;

  private static final int LAYOUT_VIEWHOLDERAPPROVALITEM = 80;

  private static final int LAYOUT_VIEWHOLDERCHOOSERANK = 81;

  private static final int LAYOUT_VIEWHOLDERCLAIM = 82;

  private static final int LAYOUT_VIEWHOLDERCLAIMDETAIL = 83;

  private static final int LAYOUT_VIEWHOLDERCOLORSIZEITEM = 84;

  private static final int LAYOUT_VIEWHOLDERCOMMENT = 85;

  private static final int LAYOUT_VIEWHOLDERCOMMENTREPLY = 86;

  /**
   * The six dashboard view-holder layouts occupy 87 to 92, all in block 1, and each has its own
   * binding class in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWHOLDERDASHBOARDBIG = 87;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDHEADER = 88;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDMEDIUM = 89;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATE = 90;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDROTATEROLL = 91;

  private static final int LAYOUT_VIEWHOLDERDASHBOARDSMALL = 92;

  /**
   * Paired with R.layout.view_holder_ixdavex; its case accepts "layout/view_holder_ixdavex_0" and
   * builds ItemStoreInfoBinding.
   */
  private static final int LAYOUT_VIEWHOLDERDOWNLINER = 93;

  private static final int LAYOUT_VIEWHOLDERDRAWERMENUACTIVEIMG = 94;

  private static final int LAYOUT_VIEWHOLDERDRAWERMENUITEM = 95;

  private static final int LAYOUT_VIEWHOLDERDRAWERMENULANG = 96;

  private static final int LAYOUT_VIEWHOLDEREMPTY = 97;

  private static final int LAYOUT_VIEWHOLDERHISTORYCHECKIN = 98;

  private static final int LAYOUT_VIEWHOLDERHISTORYPOINTLOG = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, the final case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWHOLDERHISTORYPURCHASE = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so view_holder_inventory opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWHOLDERINVENTORY = 101;

  private static final int LAYOUT_VIEWHOLDERKNOWLEDGE = 102;

  private static final int LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE = 103;

  private static final int LAYOUT_VIEWHOLDERLEADERITEM = 104;

  private static final int LAYOUT_VIEWHOLDERLEADERLISTITEM = 105;

  private static final int LAYOUT_VIEWHOLDERLEADERLISTTOP3ITEM = 106;

  private static final int LAYOUT_VIEWHOLDERLOADING = 107;

  private static final int LAYOUT_VIEWHOLDERMARKETDETAILIMAGE = 108;

  private static final int LAYOUT_VIEWHOLDERMARKETLIST = 109;

  private static final int LAYOUT_VIEWHOLDERMARKETMENU = 110;

  private static final int LAYOUT_VIEWHOLDERMARKETMENULIST = 111;

  private static final int LAYOUT_VIEWHOLDERMENUTEXT = 112;

  private static final int LAYOUT_VIEWHOLDERMISSIONITEM = 113;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATION = 114;

  private static final int LAYOUT_VIEWHOLDERREQUESTHELP = 115;

  private static final int LAYOUT_VIEWHOLDERREQUESTHELPHEADREPLY = 116;

  private static final int LAYOUT_VIEWHOLDERREQUESTHELPREPLY = 117;

  /**
   * Highest internal id, equal to the 118 used to size both lookup tables. A layout appended as
   * 119 would still land in block 2, since (119 - 1) / 50 = 2, but an id of 151 would give block
   * 3, for which getDataBinder's switch has no case, so it would return null.
   */
  private static final int LAYOUT_VIEWHOLDERWELCOMEPAGE = 118;

  /**
   * Translates an R.layout resource id into the dense internal id above. SparseIntArray keys on
   * primitive ints without boxing, and the initial capacity of 118 equals the number of entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(118);
  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts does not matter to
    // it. What matters is that each value is the internal id whose switch case builds the binding
    // for that same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approval, LAYOUT_ACTIVITYAPPROVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_crash, LAYOUT_ACTIVITYCUSTOMCRASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_send_pass, LAYOUT_ACTIVITYFORGOTSENDPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_container, LAYOUT_ACTIVITYROUTECONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        // Dialog layouts map to ids 12 to 29, all below 51, so every one of them is built by
        // internalGetViewDataBinding0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_app, LAYOUT_DIALOGALERTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_delivery_or_draw, LAYOUT_DIALOGALERTDELIVERYORDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_force_app, LAYOUT_DIALOGALERTFORCEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_server_app, LAYOUT_DIALOGALERTSERVERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_approval_approve_alert_app, LAYOUT_DIALOGAPPROVALAPPROVEALERTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_approval_reject_alert_app, LAYOUT_DIALOGAPPROVALREJECTALERTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_in_submit_app, LAYOUT_DIALOGCHECKINSUBMITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_claim_detail_alert_app, LAYOUT_DIALOGCLAIMDETAILALERTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_app, LAYOUT_DIALOGCONFIRMAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_redeem_app, LAYOUT_DIALOGCONFIRMREDEEMAPP);
        // Key and value must name the same layout as the case that checks
        // "layout/dialog_ixdavex_app_0". If this entry pointed at another internal id, a view
        // inflated from this layout would reach the wrong case and throw on its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ixdavex_app, LAYOUT_DIALOGDOWNLINERAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_forgot_app, LAYOUT_DIALOGFORGOTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_app, LAYOUT_DIALOGLOGOUTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_alert_app, LAYOUT_DIALOGMISSIONALERTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_app, LAYOUT_DIALOGPROGRESSAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_success_app, LAYOUT_DIALOGREGISTERSUCCESSAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shipping_app, LAYOUT_DIALOGSHIPPINGAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_code_app, LAYOUT_DIALOGSHOWCODEAPP);
        // Example: a view whose tag is "layout/fragment_approval_check_in_0" and whose layout is
        // fragment_approval_check_in gets 30 here. Then (30 - 1) / 50 = 0, and
        // internalGetViewDataBinding0 returns RankListBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_check_in, LAYOUT_FRAGMENTAPPROVALCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_detail, LAYOUT_FRAGMENTAPPROVALDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approval_detail2, LAYOUT_FRAGMENTAPPROVALDETAIL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approve_list, LAYOUT_FRAGMENTAPPROVELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_in, LAYOUT_FRAGMENTCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim, LAYOUT_FRAGMENTCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_add, LAYOUT_FRAGMENTCLAIMADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_add_detail, LAYOUT_FRAGMENTCLAIMADDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_detail, LAYOUT_FRAGMENTCLAIMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_reply, LAYOUT_FRAGMENTCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_backup, LAYOUT_FRAGMENTDASHBOARDBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ixdavex, LAYOUT_FRAGMENTDOWNLINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drawer, LAYOUT_FRAGMENTDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_check_in, LAYOUT_FRAGMENTHISTORYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_cash_out, LAYOUT_FRAGMENTINVENTORYCASHOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory_cash_out_confirm, LAYOUT_FRAGMENTINVENTORYCASHOUTCONFIRM);
        // From here the values reach 51 and above, so these layouts are served by
        // internalGetViewDataBinding1 even though the entries continue in one list.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge_list, LAYOUT_FRAGMENTKNOWLEDGELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board, LAYOUT_FRAGMENTLEADERBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board_wheel_bottom_sheet, LAYOUT_FRAGMENTLEADERBOARDWHEELBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_list, LAYOUT_FRAGMENTLEADERLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leaderbord_item, LAYOUT_FRAGMENTLEADERBORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_detail, LAYOUT_FRAGMENTMARKETDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_list, LAYOUT_FRAGMENTMARKETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_bottom_sheet, LAYOUT_FRAGMENTPROFILEBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_progress_dialog, LAYOUT_FRAGMENTPROGRESSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_1, LAYOUT_FRAGMENTREGISTER1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_2, LAYOUT_FRAGMENTREGISTER2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_help, LAYOUT_FRAGMENTREQUESTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_help_reply, LAYOUT_FRAGMENTREQUESTHELPREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_item, LAYOUT_FRAGMENTTUTORIALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page, LAYOUT_FRAGMENTWELCOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wheel_bottom_sheet, LAYOUT_FRAGMENTWHEELBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_color_size, LAYOUT_LAYOUTPOPUPCOLORSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
        // View-holder entries begin. Those up to view_holder_history_purchase (100) go to the
        // second helper, and the rest go to the third.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_add_claim, LAYOUT_VIEWHOLDERADDCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_add_claim_detail, LAYOUT_VIEWHOLDERADDCLAIMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_address_sub_and_district, LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_approval_detail_claim_item, LAYOUT_VIEWHOLDERAPPROVALDETAILCLAIMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_approval_item, LAYOUT_VIEWHOLDERAPPROVALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_choose_rank, LAYOUT_VIEWHOLDERCHOOSERANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_claim, LAYOUT_VIEWHOLDERCLAIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_claim_detail, LAYOUT_VIEWHOLDERCLAIMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_color_size_item, LAYOUT_VIEWHOLDERCOLORSIZEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_comment, LAYOUT_VIEWHOLDERCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_comment_reply, LAYOUT_VIEWHOLDERCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_big, LAYOUT_VIEWHOLDERDASHBOARDBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_header, LAYOUT_VIEWHOLDERDASHBOARDHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_medium, LAYOUT_VIEWHOLDERDASHBOARDMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate, LAYOUT_VIEWHOLDERDASHBOARDROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_rotate_roll, LAYOUT_VIEWHOLDERDASHBOARDROTATEROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_dashboard_small, LAYOUT_VIEWHOLDERDASHBOARDSMALL);
        // view_holder_ixdavex maps to LAYOUT_VIEWHOLDERDOWNLINER (93), which falls in block 1
        // since (93 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_ixdavex, LAYOUT_VIEWHOLDERDOWNLINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_drawer_menu_active_img, LAYOUT_VIEWHOLDERDRAWERMENUACTIVEIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_drawer_menu_item, LAYOUT_VIEWHOLDERDRAWERMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_drawer_menu_lang, LAYOUT_VIEWHOLDERDRAWERMENULANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_empty, LAYOUT_VIEWHOLDEREMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_checkin, LAYOUT_VIEWHOLDERHISTORYCHECKIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_point_log, LAYOUT_VIEWHOLDERHISTORYPOINTLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_history_purchase, LAYOUT_VIEWHOLDERHISTORYPURCHASE);
        // view_holder_inventory is the first entry whose value exceeds 100, so it and every later
        // entry are handled by internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_inventory, LAYOUT_VIEWHOLDERINVENTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_knowledge, LAYOUT_VIEWHOLDERKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_knowledge_image, LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_leader_item, LAYOUT_VIEWHOLDERLEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_leader_list_item, LAYOUT_VIEWHOLDERLEADERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_leader_list_top3_item, LAYOUT_VIEWHOLDERLEADERLISTTOP3ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_loading, LAYOUT_VIEWHOLDERLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_detail_image, LAYOUT_VIEWHOLDERMARKETDETAILIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_list, LAYOUT_VIEWHOLDERMARKETLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_menu, LAYOUT_VIEWHOLDERMARKETMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_market_menu_list, LAYOUT_VIEWHOLDERMARKETMENULIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_menu_text, LAYOUT_VIEWHOLDERMENUTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_mission_item, LAYOUT_VIEWHOLDERMISSIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_notification, LAYOUT_VIEWHOLDERNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_request_help, LAYOUT_VIEWHOLDERREQUESTHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_request_help_head_reply, LAYOUT_VIEWHOLDERREQUESTHELPHEADREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_request_help_reply, LAYOUT_VIEWHOLDERREQUESTHELPREPLY);
        // Final entry, bringing the table to 118 keys. Any R.layout id not put here reads back as
        // 0 and makes getDataBinder return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_welcome_page, LAYOUT_VIEWHOLDERWELCOMEPAGE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. getDataBinder calls it only after confirming that
   * the id is positive and the tag non-null, and picks it when (id - 1) / 50 is 0. The tag must
   * equal one exact string per id: on a match a new binding is constructed over the given view,
   * and on any other tag the method throws. component is passed unchanged to each constructor and
   * is not read here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block either returns or throws, so no case falls into the next one even though
    // none has a break.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPROVAL: {
        // The constant string is the receiver of equals, so the comparison is simply false for a
        // tag that is not a String instead of failing. Any tag differing from this exact string,
        // even by its suffix, goes to the throw.
        if ("layout/activity_approval_0".equals(tag)) {
            // activity_approval yields HomeTabBinding. The binding class for each layout is fixed
            // in its case, so changing which class backs a layout means editing the case, not the
            // lookup tables.
            return new HomeTabBinding(component, view);
        }
        // The received tag is concatenated into the message, so its toString value appears in the
        // exception text and shows what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMCRASH: {
        if ("layout/activity_custom_crash_0".equals(tag)) {
            return new CrashErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_crash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTSENDPASS: {
        if ("layout/activity_forgot_send_pass_0".equals(tag)) {
            // The binding class for activity_forgot_send_pass is LoginBinding; code that casts
            // getDataBinder's result for this layout must cast to that type.
            return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_send_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
            return new TabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
            // activity_register is backed by ContainerToolbarBindingImpl, so a binding obtained
            // for that layout through this mapper has this type.
            return new ContainerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTE: {
        if ("layout/activity_route_0".equals(tag)) {
            return new RecyclerOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTECONTAINER: {
        if ("layout/activity_route_container_0".equals(tag)) {
            return new ToolbarFrameImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
            // activity_splash is built as ContainerBinding2, which is selected by this case alone.
            return new ContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
            return new WebPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTAPP: {
        if ("layout/dialog_alert_app_0".equals(tag)) {
            return new DialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTDELIVERYORDRAW: {
        if ("layout/dialog_alert_delivery_or_draw_0".equals(tag)) {
            return new DialogAlertDeliveryOrDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_delivery_or_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTFORCEAPP: {
        if ("layout/dialog_alert_force_app_0".equals(tag)) {
            return new DialogTwoButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_force_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALERTSERVERAPP: {
        if ("layout/dialog_alert_server_app_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_server_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPROVALAPPROVEALERTAPP: {
        if ("layout/dialog_approval_approve_alert_app_0".equals(tag)) {
            // dialog_approval_approve_alert_app yields ItemClaimBinding, and the reject dialog in
            // the next case yields ClaimDialogBinding; the two alert layouts do not share a class.
            return new ItemClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_approval_approve_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAPPROVALREJECTALERTAPP: {
        if ("layout/dialog_approval_reject_alert_app_0".equals(tag)) {
            return new ClaimDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_approval_reject_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKINSUBMITAPP: {
        if ("layout/dialog_check_in_submit_app_0".equals(tag)) {
            return new SelfieDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_check_in_submit_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLAIMDETAILALERTAPP: {
        if ("layout/dialog_claim_detail_alert_app_0".equals(tag)) {
            return new ClaimItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_detail_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMAPP: {
        if ("layout/dialog_confirm_app_0".equals(tag)) {
            return new DialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMREDEEMAPP: {
        if ("layout/dialog_confirm_redeem_app_0".equals(tag)) {
            return new DialogContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_redeem_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLINERAPP: {
        if ("layout/dialog_ixdavex_app_0".equals(tag)) {
            return new CardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ixdavex_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORGOTAPP: {
        if ("layout/dialog_forgot_app_0".equals(tag)) {
            return new DialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_forgot_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUTAPP: {
        if ("layout/dialog_logout_app_0".equals(tag)) {
            return new ContentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMISSIONALERTAPP: {
        if ("layout/dialog_mission_alert_app_0".equals(tag)) {
            return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_alert_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSAPP: {
        if ("layout/dialog_progress_app_0".equals(tag)) {
            return new ProgressConstraintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERSUCCESSAPP: {
        if ("layout/dialog_register_success_app_0".equals(tag)) {
            return new DialogOneButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_success_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPPINGAPP: {
        if ("layout/dialog_shipping_app_0".equals(tag)) {
            return new AddressFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shipping_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCODEAPP: {
        if ("layout/dialog_show_code_app_0".equals(tag)) {
            return new CodeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_code_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALCHECKIN: {
        if ("layout/fragment_approval_check_in_0".equals(tag)) {
            return new RankListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALDETAIL: {
        if ("layout/fragment_approval_detail_0".equals(tag)) {
            return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVALDETAIL2: {
        if ("layout/fragment_approval_detail2_0".equals(tag)) {
            return new CheckInDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approval_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVELIST: {
        if ("layout/fragment_approve_list_0".equals(tag)) {
            return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approve_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKIN: {
        if ("layout/fragment_check_in_0".equals(tag)) {
            return new SelfieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIM: {
        if ("layout/fragment_claim_0".equals(tag)) {
            return new ClaimListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMADD: {
        if ("layout/fragment_claim_add_0".equals(tag)) {
            return new ScrollableFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_add is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMADDDETAIL: {
        if ("layout/fragment_claim_add_detail_0".equals(tag)) {
            return new InvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_add_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLAIMDETAIL: {
        if ("layout/fragment_claim_detail_0".equals(tag)) {
            return new ClaimDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMINGSOON: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
            return new ComingSoonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENT: {
        if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTREPLY: {
        if ("layout/fragment_comment_reply_0".equals(tag)) {
            return new FragmentCommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
            // fragment_dashboard is backed by ContentInfoBinding, while fragment_dashboard_backup
            // in the next case has its own DashboardBackupBinding; the two are separate entries
            // with separate tags.
            return new ContentInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARDBACKUP: {
        if ("layout/fragment_dashboard_backup_0".equals(tag)) {
            return new DashboardBackupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLINER: {
        if ("layout/fragment_ixdavex_0".equals(tag)) {
            return new IxdavexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ixdavex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAWER: {
        if ("layout/fragment_drawer_0".equals(tag)) {
            return new DrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
            return new CardListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYCHECKIN: {
        if ("layout/fragment_history_check_in_0".equals(tag)) {
            return new HistoryCheckInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_check_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORY: {
        if ("layout/fragment_inventory_0".equals(tag)) {
            return new InventoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYCASHOUT: {
        if ("layout/fragment_inventory_cash_out_0".equals(tag)) {
            // fragment_inventory_cash_out builds BankAccountBinding, and the next layout,
            // fragment_inventory_cash_out_confirm at id 50, builds CashOutConfirmBinding as the
            // last case of this helper.
            return new BankAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_cash_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVENTORYCASHOUTCONFIRM: {
        if ("layout/fragment_inventory_cash_out_confirm_0".equals(tag)) {
            return new CashOutConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inventory_cash_out_confirm is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder passes only ids in that range
    // here, so this null is returned only for an id given a value in this block without a matching
    // case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, chosen by getDataBinder when (id - 1) / 50 is 1.
   * It applies the same rule as internalGetViewDataBinding0: an exact tag match constructs the
   * binding, and anything else throws IllegalArgumentException naming the layout.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases run from fragment_knowledge (51) to view_holder_history_purchase (100). A case moved
    // to another helper without changing its constant would no longer be reached from
    // getDataBinder.
    switch(internalId) {
      case  LAYOUT_FRAGMENTKNOWLEDGE: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
            return new ShareDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKNOWLEDGELIST: {
        if ("layout/fragment_knowledge_list_0".equals(tag)) {
            return new SearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARD: {
        if ("layout/fragment_leader_board_0".equals(tag)) {
            return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARDWHEELBOTTOMSHEET: {
        if ("layout/fragment_leader_board_wheel_bottom_sheet_0".equals(tag)) {
            // fragment_leader_board_wheel_bottom_sheet yields RecyclerBindingImpl, while
            // fragment_wheel_bottom_sheet further down yields LoopPickerBindingImpl; similarly
            // named layouts map to different classes, so each must be checked in its own case.
            return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_wheel_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERLIST: {
        if ("layout/fragment_leader_list_0".equals(tag)) {
            return new YourRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBORDITEM: {
        if ("layout/fragment_leaderbord_item_0".equals(tag)) {
            return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaderbord_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
            // fragment_login yields LoginBinding2, a different class from the LoginBinding built
            // for activity_forgot_send_pass in the first helper.
            return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGOUT: {
        if ("layout/fragment_logout_0".equals(tag)) {
            // fragment_logout is backed by SettingsBinding, while LogoutBinding is the class built
            // for layout_toolbar. Callers must cast according to these cases, not by matching
            // class and layout names.
            return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETDETAIL: {
        if ("layout/fragment_market_detail_0".equals(tag)) {
            return new CampaignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETLIST: {
        if ("layout/fragment_market_list_0".equals(tag)) {
            return new TabContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
            return new CardRecyclerFlowSwipeAltImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEBOTTOMSHEET: {
        if ("layout/fragment_profile_bottom_sheet_0".equals(tag)) {
            return new PhotoPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROGRESSDIALOG: {
        if ("layout/fragment_progress_dialog_0".equals(tag)) {
            return new ProgressFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
            return new RecyclerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER1: {
        if ("layout/fragment_register_1_0".equals(tag)) {
            return new RegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER2: {
        if ("layout/fragment_register_2_0".equals(tag)) {
            return new PartnerRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTHELP: {
        if ("layout/fragment_request_help_0".equals(tag)) {
            return new HelpCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTHELPREPLY: {
        if ("layout/fragment_request_help_reply_0".equals(tag)) {
            return new PostComposeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_help_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALITEM: {
        if ("layout/fragment_tutorial_item_0".equals(tag)) {
            return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEPAGE: {
        if ("layout/fragment_welcome_page_0".equals(tag)) {
            return new LoopPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHEELBOTTOMSHEET: {
        if ("layout/fragment_wheel_bottom_sheet_0".equals(tag)) {
            return new LoopPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wheel_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOPUPCOLORSIZE: {
        if ("layout/layout_popup_color_size_0".equals(tag)) {
            return new RecyclerImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_color_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
            return new LogoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDCLAIM: {
        if ("layout/view_holder_add_claim_0".equals(tag)) {
            return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_add_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDCLAIMDETAIL: {
        if ("layout/view_holder_add_claim_detail_0".equals(tag)) {
            return new MsisdnProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_add_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERADDRESSSUBANDDISTRICT: {
        if ("layout/view_holder_address_sub_and_district_0".equals(tag)) {
            return new AddressSubAndDistrictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_address_sub_and_district is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAPPROVALDETAILCLAIMITEM: {
        if ("layout/view_holder_approval_detail_claim_item_0".equals(tag)) {
            return new TicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_approval_detail_claim_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERAPPROVALITEM: {
        if ("layout/view_holder_approval_item_0".equals(tag)) {
            return new InfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_approval_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCHOOSERANK: {
        if ("layout/view_holder_choose_rank_0".equals(tag)) {
            return new RankItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_choose_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCLAIM: {
        if ("layout/view_holder_claim_0".equals(tag)) {
            return new InfoRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCLAIMDETAIL: {
        if ("layout/view_holder_claim_detail_0".equals(tag)) {
            return new MsisdnDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_claim_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOLORSIZEITEM: {
        if ("layout/view_holder_color_size_item_0".equals(tag)) {
            return new TextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_color_size_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOMMENT: {
        if ("layout/view_holder_comment_0".equals(tag)) {
            // view_holder_comment and view_holder_comment_reply build CommentBinding and
            // CommentReplyBinding, separate from the FragmentCommentBinding and
            // FragmentCommentReplyBinding built for the fragment layouts in the first helper.
            return new CommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOMMENTREPLY: {
        if ("layout/view_holder_comment_reply_0".equals(tag)) {
            return new CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comment_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDBIG: {
        if ("layout/view_holder_dashboard_big_0".equals(tag)) {
            return new CardImageImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDHEADER: {
        if ("layout/view_holder_dashboard_header_0".equals(tag)) {
            return new SeeMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDMEDIUM: {
        if ("layout/view_holder_dashboard_medium_0".equals(tag)) {
            return new DashboardMediumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATE: {
        if ("layout/view_holder_dashboard_rotate_0".equals(tag)) {
            // The two rotating dashboard layouts build ViewPagerBindingImpl and ViewPagerBinding2,
            // both distinct from the ViewPagerBinding that fragment_tutorial uses.
            return new ViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDROTATEROLL: {
        if ("layout/view_holder_dashboard_rotate_roll_0".equals(tag)) {
            return new ViewPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_rotate_roll is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDASHBOARDSMALL: {
        if ("layout/view_holder_dashboard_small_0".equals(tag)) {
            return new CardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_dashboard_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDOWNLINER: {
        if ("layout/view_holder_ixdavex_0".equals(tag)) {
            return new ItemStoreInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_ixdavex is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDRAWERMENUACTIVEIMG: {
        if ("layout/view_holder_drawer_menu_active_img_0".equals(tag)) {
            return new ToggleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_drawer_menu_active_img is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDRAWERMENUITEM: {
        if ("layout/view_holder_drawer_menu_item_0".equals(tag)) {
            return new VisibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_drawer_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERDRAWERMENULANG: {
        if ("layout/view_holder_drawer_menu_lang_0".equals(tag)) {
            return new TextAlphaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_drawer_menu_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDEREMPTY: {
        if ("layout/view_holder_empty_0".equals(tag)) {
            // view_holder_empty still needs its exact tag, "layout/view_holder_empty_0", and is
            // built as SimpleConstraintBinding.
            return new SimpleConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYCHECKIN: {
        if ("layout/view_holder_history_checkin_0".equals(tag)) {
            return new StatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_checkin is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPOINTLOG: {
        if ("layout/view_holder_history_point_log_0".equals(tag)) {
            return new PriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_point_log is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHISTORYPURCHASE: {
        if ("layout/view_holder_history_purchase_0".equals(tag)) {
            // view_holder_history_purchase is id 100, the last case of this helper; (100 - 1) / 50
            // = 1 keeps it here rather than in the third helper.
            return new LinearItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_history_purchase is invalid. Received: " + tag);
      }
    }
    // As in the first helper, every id from 51 to 100 has a case, so this null is returned only
    // for an id in this block that has no case.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 118, chosen when (id - 1) / 50 is 2. The block is
   * shorter than the other two because the ids stop at 118, and the same exact-tag rule applies to
   * every case.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWHOLDERINVENTORY: {
        if ("layout/view_holder_inventory_0".equals(tag)) {
            // view_holder_inventory, id 101, is the first layout handled here and is built as
            // MessageItemBinding.
            return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKNOWLEDGE: {
        if ("layout/view_holder_knowledge_0".equals(tag)) {
            return new KnowledgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_knowledge is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERKNOWLEDGEIMAGE: {
        if ("layout/view_holder_knowledge_image_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_knowledge_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEADERITEM: {
        if ("layout/view_holder_leader_item_0".equals(tag)) {
            return new LeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_leader_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEADERLISTITEM: {
        if ("layout/view_holder_leader_list_item_0".equals(tag)) {
            return new LeaderListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_leader_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEADERLISTTOP3ITEM: {
        if ("layout/view_holder_leader_list_top3_item_0".equals(tag)) {
            // view_holder_leader_list_top3_item yields ItemRankBinding, distinct from the
            // LeaderListItemBinding used for view_holder_leader_list_item just above.
            return new ItemRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_leader_list_top3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOADING: {
        if ("layout/view_holder_loading_0".equals(tag)) {
            // view_holder_loading is backed by ProgressBinding, whereas the dialog and fragment
            // progress layouts in the first two helpers use ProgressConstraintBindingImpl and
            // ProgressFrameBindingImpl.
            return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETDETAILIMAGE: {
        if ("layout/view_holder_market_detail_image_0".equals(tag)) {
            return new CardImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_detail_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETLIST: {
        if ("layout/view_holder_market_list_0".equals(tag)) {
            return new CampaignItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETMENU: {
        if ("layout/view_holder_market_menu_0".equals(tag)) {
            return new ConstraintMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETMENULIST: {
        if ("layout/view_holder_market_menu_list_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_market_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMENUTEXT: {
        if ("layout/view_holder_menu_text_0".equals(tag)) {
            return new MenuTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_menu_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMISSIONITEM: {
        if ("layout/view_holder_mission_item_0".equals(tag)) {
            return new MissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_mission_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOTIFICATION: {
        if ("layout/view_holder_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREQUESTHELP: {
        if ("layout/view_holder_request_help_0".equals(tag)) {
            return new RequestHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_request_help is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREQUESTHELPHEADREPLY: {
        if ("layout/view_holder_request_help_head_reply_0".equals(tag)) {
            // view_holder_request_help_head_reply builds MessageBindingImpl and
            // view_holder_request_help_reply builds MessageItemBinding2; each reply layout has its
            // own tag and class.
            return new MessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_request_help_head_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERREQUESTHELPREPLY: {
        if ("layout/view_holder_request_help_reply_0".equals(tag)) {
            return new MessageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_request_help_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERWELCOMEPAGE: {
        if ("layout/view_holder_welcome_page_0".equals(tag)) {
            // view_holder_welcome_page, id 118, is the last case. A layout appended with an id
            // from 119 to 150 would need its case in this switch.
            return new CardImageSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_welcome_page is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, for example 119 if a constant and lookup entry were
    // added but this switch were not extended; getDataBinder then passes the null to its caller.
    return null;
  }

  /**
   * Entry point for a single root view. It converts layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * returns null for layouts it does not know, requires a tag on the view, and then dispatches to
   * one of three helpers by block. Example: R.layout.view_holder_notification maps to 114, (114 -
   * 1) / 50 = 2, and internalGetViewDataBinding2 returns NotificationItemBinding if the tag is
   * "layout/view_holder_notification_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown keys read as 0 from SparseIntArray, so resource ids of layouts this mapper does not
    // list fall through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored values are 1 to 118, so a positive result means the layout is one of this
    // mapper's and 0 means it is not.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper's comparison and its error message
      // refer to the same object.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding class, so this throws a
      // RuntimeException before any helper runs. An unknown layout with no tag instead returns
      // null without its tag being read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 118 give 2. Subtracting 1 first keeps the boundaries on multiples of 50. Without it, id
      // 50 would compute 1 and be sent to a helper that has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Highest block reachable with the current ids; a block number of 3 or more has no case
        // and drops through to the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for layouts absent from the lookup table and for a block number without a
    // case, so callers see the same null in both situations.
    return null;
  }

  /**
   * Overload for a binding whose root is spread over several views. It examines only the first
   * view's tag, and only for layouts this mapper knows, throwing when that tag is null. Every path
   * that does not throw returns null, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index below in
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a layout not in the table reads as 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the element at index 0 is checked; the other views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, using the nested InnerLayoutIdLookup map.
   * A null tag returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes InnerLayoutIdLookup and runs its static block, so the
    // 118-entry map is built on the first non-null tag lookup rather than when this mapper's class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag absent from the map gives null, which becomes 0 just like a null tag; otherwise the
    // Integer is unboxed. Example: "layout/fragment_login_0" returns R.layout.fragment_login,
    // which INTERNAL_LAYOUT_ID_LOOKUP turns into 57, block (57 - 1) / 50 = 1, where the case
    // builds LoginBinding2.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id; localId is ignored, so no binding-variable id gets a name from this
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Lists the other mappers to consult alongside this one. The list holds exactly one entry, a new
   * base adapters DataBinderMapperImpl created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its fully qualified name because that class has the same simple name as this
    // one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Private and static, so it is reachable only from within this class and holds no reference to a
   * mapper instance; its one field is shared by every instance.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch cases compare against, and values are R.layout
     * ids. For each layout, the key here must equal the string in its case, or getLayoutId and
     * getDataBinder disagree about the same view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(118);

    static {
      // Filled once in this static block. HashMap.put replaces the value of an existing key, so
      // each tag string must appear only once or the earlier layout becomes unreachable by tag.
      sKeys.put("layout/activity_approval_0", R.layout.activity_approval);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_custom_crash_0", R.layout.activity_custom_crash);
      sKeys.put("layout/activity_forgot_send_pass_0", R.layout.activity_forgot_send_pass);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_container_0", R.layout.activity_route_container);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/dialog_alert_app_0", R.layout.dialog_alert_app);
      sKeys.put("layout/dialog_alert_delivery_or_draw_0", R.layout.dialog_alert_delivery_or_draw);
      sKeys.put("layout/dialog_alert_force_app_0", R.layout.dialog_alert_force_app);
      sKeys.put("layout/dialog_alert_server_app_0", R.layout.dialog_alert_server_app);
      sKeys.put("layout/dialog_approval_approve_alert_app_0", R.layout.dialog_approval_approve_alert_app);
      sKeys.put("layout/dialog_approval_reject_alert_app_0", R.layout.dialog_approval_reject_alert_app);
      sKeys.put("layout/dialog_check_in_submit_app_0", R.layout.dialog_check_in_submit_app);
      sKeys.put("layout/dialog_claim_detail_alert_app_0", R.layout.dialog_claim_detail_alert_app);
      sKeys.put("layout/dialog_confirm_app_0", R.layout.dialog_confirm_app);
      sKeys.put("layout/dialog_confirm_redeem_app_0", R.layout.dialog_confirm_redeem_app);
      // The tag "layout/dialog_ixdavex_app_0" leads back to R.layout.dialog_ixdavex_app, whose
      // internal id is 22 under LAYOUT_DIALOGDOWNLINERAPP.
      sKeys.put("layout/dialog_ixdavex_app_0", R.layout.dialog_ixdavex_app);
      sKeys.put("layout/dialog_forgot_app_0", R.layout.dialog_forgot_app);
      sKeys.put("layout/dialog_logout_app_0", R.layout.dialog_logout_app);
      sKeys.put("layout/dialog_mission_alert_app_0", R.layout.dialog_mission_alert_app);
      sKeys.put("layout/dialog_progress_app_0", R.layout.dialog_progress_app);
      sKeys.put("layout/dialog_register_success_app_0", R.layout.dialog_register_success_app);
      sKeys.put("layout/dialog_shipping_app_0", R.layout.dialog_shipping_app);
      sKeys.put("layout/dialog_show_code_app_0", R.layout.dialog_show_code_app);
      sKeys.put("layout/fragment_approval_check_in_0", R.layout.fragment_approval_check_in);
      sKeys.put("layout/fragment_approval_detail_0", R.layout.fragment_approval_detail);
      sKeys.put("layout/fragment_approval_detail2_0", R.layout.fragment_approval_detail2);
      sKeys.put("layout/fragment_approve_list_0", R.layout.fragment_approve_list);
      sKeys.put("layout/fragment_check_in_0", R.layout.fragment_check_in);
      sKeys.put("layout/fragment_claim_0", R.layout.fragment_claim);
      sKeys.put("layout/fragment_claim_add_0", R.layout.fragment_claim_add);
      sKeys.put("layout/fragment_claim_add_detail_0", R.layout.fragment_claim_add_detail);
      sKeys.put("layout/fragment_claim_detail_0", R.layout.fragment_claim_detail);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_reply_0", R.layout.fragment_comment_reply);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_backup_0", R.layout.fragment_dashboard_backup);
      sKeys.put("layout/fragment_ixdavex_0", R.layout.fragment_ixdavex);
      sKeys.put("layout/fragment_drawer_0", R.layout.fragment_drawer);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_history_check_in_0", R.layout.fragment_history_check_in);
      sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
      sKeys.put("layout/fragment_inventory_cash_out_0", R.layout.fragment_inventory_cash_out);
      sKeys.put("layout/fragment_inventory_cash_out_confirm_0", R.layout.fragment_inventory_cash_out_confirm);
      sKeys.put("layout/fragment_knowledge_0", R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_knowledge_list_0", R.layout.fragment_knowledge_list);
      sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
      sKeys.put("layout/fragment_leader_board_wheel_bottom_sheet_0", R.layout.fragment_leader_board_wheel_bottom_sheet);
      sKeys.put("layout/fragment_leader_list_0", R.layout.fragment_leader_list);
      sKeys.put("layout/fragment_leaderbord_item_0", R.layout.fragment_leaderbord_item);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_0", R.layout.fragment_logout);
      sKeys.put("layout/fragment_market_detail_0", R.layout.fragment_market_detail);
      sKeys.put("layout/fragment_market_list_0", R.layout.fragment_market_list);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_bottom_sheet_0", R.layout.fragment_profile_bottom_sheet);
      sKeys.put("layout/fragment_progress_dialog_0", R.layout.fragment_progress_dialog);
      sKeys.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_register_1_0", R.layout.fragment_register_1);
      sKeys.put("layout/fragment_register_2_0", R.layout.fragment_register_2);
      sKeys.put("layout/fragment_request_help_0", R.layout.fragment_request_help);
      sKeys.put("layout/fragment_request_help_reply_0", R.layout.fragment_request_help_reply);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_tutorial_item_0", R.layout.fragment_tutorial_item);
      sKeys.put("layout/fragment_welcome_page_0", R.layout.fragment_welcome_page);
      sKeys.put("layout/fragment_wheel_bottom_sheet_0", R.layout.fragment_wheel_bottom_sheet);
      sKeys.put("layout/layout_popup_color_size_0", R.layout.layout_popup_color_size);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/view_holder_add_claim_0", R.layout.view_holder_add_claim);
      sKeys.put("layout/view_holder_add_claim_detail_0", R.layout.view_holder_add_claim_detail);
      sKeys.put("layout/view_holder_address_sub_and_district_0", R.layout.view_holder_address_sub_and_district);
      sKeys.put("layout/view_holder_approval_detail_claim_item_0", R.layout.view_holder_approval_detail_claim_item);
      sKeys.put("layout/view_holder_approval_item_0", R.layout.view_holder_approval_item);
      sKeys.put("layout/view_holder_choose_rank_0", R.layout.view_holder_choose_rank);
      sKeys.put("layout/view_holder_claim_0", R.layout.view_holder_claim);
      sKeys.put("layout/view_holder_claim_detail_0", R.layout.view_holder_claim_detail);
      sKeys.put("layout/view_holder_color_size_item_0", R.layout.view_holder_color_size_item);
      sKeys.put("layout/view_holder_comment_0", R.layout.view_holder_comment);
      sKeys.put("layout/view_holder_comment_reply_0", R.layout.view_holder_comment_reply);
      sKeys.put("layout/view_holder_dashboard_big_0", R.layout.view_holder_dashboard_big);
      sKeys.put("layout/view_holder_dashboard_header_0", R.layout.view_holder_dashboard_header);
      sKeys.put("layout/view_holder_dashboard_medium_0", R.layout.view_holder_dashboard_medium);
      sKeys.put("layout/view_holder_dashboard_rotate_0", R.layout.view_holder_dashboard_rotate);
      sKeys.put("layout/view_holder_dashboard_rotate_roll_0", R.layout.view_holder_dashboard_rotate_roll);
      sKeys.put("layout/view_holder_dashboard_small_0", R.layout.view_holder_dashboard_small);
      sKeys.put("layout/view_holder_ixdavex_0", R.layout.view_holder_ixdavex);
      sKeys.put("layout/view_holder_drawer_menu_active_img_0", R.layout.view_holder_drawer_menu_active_img);
      sKeys.put("layout/view_holder_drawer_menu_item_0", R.layout.view_holder_drawer_menu_item);
      sKeys.put("layout/view_holder_drawer_menu_lang_0", R.layout.view_holder_drawer_menu_lang);
      sKeys.put("layout/view_holder_empty_0", R.layout.view_holder_empty);
      sKeys.put("layout/view_holder_history_checkin_0", R.layout.view_holder_history_checkin);
      sKeys.put("layout/view_holder_history_point_log_0", R.layout.view_holder_history_point_log);
      sKeys.put("layout/view_holder_history_purchase_0", R.layout.view_holder_history_purchase);
      sKeys.put("layout/view_holder_inventory_0", R.layout.view_holder_inventory);
      sKeys.put("layout/view_holder_knowledge_0", R.layout.view_holder_knowledge);
      sKeys.put("layout/view_holder_knowledge_image_0", R.layout.view_holder_knowledge_image);
      sKeys.put("layout/view_holder_leader_item_0", R.layout.view_holder_leader_item);
      sKeys.put("layout/view_holder_leader_list_item_0", R.layout.view_holder_leader_list_item);
      sKeys.put("layout/view_holder_leader_list_top3_item_0", R.layout.view_holder_leader_list_top3_item);
      sKeys.put("layout/view_holder_loading_0", R.layout.view_holder_loading);
      sKeys.put("layout/view_holder_market_detail_image_0", R.layout.view_holder_market_detail_image);
      sKeys.put("layout/view_holder_market_list_0", R.layout.view_holder_market_list);
      sKeys.put("layout/view_holder_market_menu_0", R.layout.view_holder_market_menu);
      sKeys.put("layout/view_holder_market_menu_list_0", R.layout.view_holder_market_menu_list);
      sKeys.put("layout/view_holder_menu_text_0", R.layout.view_holder_menu_text);
      sKeys.put("layout/view_holder_mission_item_0", R.layout.view_holder_mission_item);
      sKeys.put("layout/view_holder_notification_0", R.layout.view_holder_notification);
      sKeys.put("layout/view_holder_request_help_0", R.layout.view_holder_request_help);
      sKeys.put("layout/view_holder_request_help_head_reply_0", R.layout.view_holder_request_help_head_reply);
      sKeys.put("layout/view_holder_request_help_reply_0", R.layout.view_holder_request_help_reply);
      // Last entry, making 118 keys, one per internal id. A layout added to the other tables but
      // not here would still bind through getDataBinder, yet getLayoutId would return 0 for its
      // tag.
      sKeys.put("layout/view_holder_welcome_page_0", R.layout.view_holder_welcome_page);
    }
  }
}
