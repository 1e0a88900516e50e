/*
 * Turns layout ids into data binding objects for 150 layouts, as the androidx DataBinderMapper for
 * this package. A static SparseIntArray maps each R.layout value to a dense internal id from 1 to
 * 150. getDataBinder looks that id up, requires a tag on the root view, and passes the id to one
 * of three private helper switches chosen in blocks of fifty. In that switch, a case compares the
 * tag with a single expected string and either builds the matching BindingImpl or throws.
 * getLayoutId goes the other way, from tag string to R.layout value, through a lazily built
 * HashMap; convertBrIdToString reads a small id-to-name table, and collectDependencies returns
 * mappers from six other packages.
 */
package com.ja.openchat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.databinding.ActivityAccountSecurityBindingImpl;
import com.ja.openchat.databinding.ActivityAddContactBindingImpl;
import com.ja.openchat.databinding.ActivityBlockedUserListBindingImpl;
import com.ja.openchat.databinding.ActivityC2cCallBindingImpl;
import com.ja.openchat.databinding.ActivityChatBindingImpl;
import com.ja.openchat.databinding.ActivityChooseBackgroundBindingImpl;
import com.ja.openchat.databinding.ActivityChooseLocationBindingImpl;
import com.ja.openchat.databinding.ActivityCircleDetailBindingImpl;
import com.ja.openchat.databinding.ActivityCircleHomeBindingImpl;
import com.ja.openchat.databinding.ActivityCircleReplyBindingImpl;
import com.ja.openchat.databinding.ActivityCircleSettingUserListBindingImpl;
import com.ja.openchat.databinding.ActivityCircleTopicBindingImpl;
import com.ja.openchat.databinding.ActivityCircleVerticalBindingImpl;
import com.ja.openchat.databinding.ActivityContactBindingImpl;
import com.ja.openchat.databinding.ActivityContactChatMediaBindingImpl;
import com.ja.openchat.databinding.ActivityContactChatSettingsBindingImpl;
import com.ja.openchat.databinding.ActivityContactChooseBindingImpl;
import com.ja.openchat.databinding.ActivityContactDetailNewBindingImpl;
import com.ja.openchat.databinding.ActivityContactDetailSingleBindingImpl;
import com.ja.openchat.databinding.ActivityEditGroupChatBindingImpl;
import com.ja.openchat.databinding.ActivityEditGroupManagerBindingImpl;
import com.ja.openchat.databinding.ActivityEditUserProfileBindingImpl;
import com.ja.openchat.databinding.ActivityFileDisplayBindingImpl;
import com.ja.openchat.databinding.ActivityForwardBindingImpl;
import com.ja.openchat.databinding.ActivityGroupChatMediaBindingImpl;
import com.ja.openchat.databinding.ActivityGroupChatSettingsNewBindingImpl;
import com.ja.openchat.databinding.ActivityGroupChatSettingsSingleBindingImpl;
import com.ja.openchat.databinding.ActivityGroupContactBindingImpl;
import com.ja.openchat.databinding.ActivityGroupInviteLinkBindingImpl;
import com.ja.openchat.databinding.ActivityGroupManagerBindingImpl;
import com.ja.openchat.databinding.ActivityGroupRestrictedListBindingImpl;
import com.ja.openchat.databinding.ActivityGroupSendBindingImpl;
import com.ja.openchat.databinding.ActivityGroupsMembersChooseBindingImpl;
import com.ja.openchat.databinding.ActivityHistoryChatSearchBindingImpl;
import com.ja.openchat.databinding.ActivityLatestCallBindingImpl;
import com.ja.openchat.databinding.ActivityLocationBindingImpl;
import com.ja.openchat.databinding.ActivityLoginBindingImpl;
import com.ja.openchat.databinding.ActivityLoginByPcBindingImpl;
import com.ja.openchat.databinding.ActivityLoginDevicesBindingImpl;
import com.ja.openchat.databinding.ActivityLogoutDeviceBindingImpl;
import com.ja.openchat.databinding.ActivityMainBindingImpl;
import com.ja.openchat.databinding.ActivityMemoryDosageBindingImpl;
import com.ja.openchat.databinding.ActivityMmPreviewBindingImpl;
import com.ja.openchat.databinding.ActivityMmPreviewCircleBindingImpl;
import com.ja.openchat.databinding.ActivityModifyFieldBindingImpl;
import com.ja.openchat.databinding.ActivityMoreMemberBindingImpl;
import com.ja.openchat.databinding.ActivityPostCircleBindingImpl;
import com.ja.openchat.databinding.ActivityPostRedPacketBindingImpl;
import com.ja.openchat.databinding.ActivityPricyAndPermissionBindingImpl;
import com.ja.openchat.databinding.ActivityPublicChatSearchBindingImpl;
import com.ja.openchat.databinding.ActivityRedPacketDetailBindingImpl;
import com.ja.openchat.databinding.ActivityRedPacketRecordBindingImpl;
import com.ja.openchat.databinding.ActivityRemoveCircleSettingUsersBindingImpl;
import com.ja.openchat.databinding.ActivityScanBindingImpl;
import com.ja.openchat.databinding.ActivitySettingBackgoundBindingImpl;
import com.ja.openchat.databinding.ActivityShowLocationBindingImpl;
import com.ja.openchat.databinding.ActivitySplashBindingImpl;
import com.ja.openchat.databinding.ActivityTransferMoneyBindingImpl;
import com.ja.openchat.databinding.ActivityTransferMoneyDetailBindingImpl;
import com.ja.openchat.databinding.ActivityUseMobileNetworkBindingImpl;
import com.ja.openchat.databinding.ActivityUserTagsBindingImpl;
import com.ja.openchat.databinding.ActivityWhoLookBindingImpl;
import com.ja.openchat.databinding.DialogGroupSendViewBindingImpl;
import com.ja.openchat.databinding.DynamicDetailsHeadViewBindingImpl;
import com.ja.openchat.databinding.FragmentAboutBindingImpl;
import com.ja.openchat.databinding.FragmentAddContactBindingImpl;
import com.ja.openchat.databinding.FragmentBasePagerBindingImpl;
import com.ja.openchat.databinding.FragmentBasePagerGoChatCircleBindingImpl;
import com.ja.openchat.databinding.FragmentBasePagerNearbyBindingImpl;
import com.ja.openchat.databinding.FragmentChatSearchPageBindingImpl;
import com.ja.openchat.databinding.FragmentCollectionRecordBindingImpl;
import com.ja.openchat.databinding.FragmentCommonSetBindingImpl;
import com.ja.openchat.databinding.FragmentContactBindingImpl;
import com.ja.openchat.databinding.FragmentContactDetailListBindingImpl;
import com.ja.openchat.databinding.FragmentContactListBindingImpl;
import com.ja.openchat.databinding.FragmentContactNewBindingImpl;
import com.ja.openchat.databinding.FragmentDataStorageBindingImpl;
import com.ja.openchat.databinding.FragmentDynamicDetailsBindingImpl;
import com.ja.openchat.databinding.FragmentEditUserHomePageBindingImpl;
import com.ja.openchat.databinding.FragmentExploreBindingImpl;
import com.ja.openchat.databinding.FragmentExpressionStoreBindingImpl;
import com.ja.openchat.databinding.FragmentExpressionStoreDetailBindingImpl;
import com.ja.openchat.databinding.FragmentFoundBindingImpl;
import com.ja.openchat.databinding.FragmentGoChatCircleHotBindingImpl;
import com.ja.openchat.databinding.FragmentGroupListBindingImpl;
import com.ja.openchat.databinding.FragmentGroupListChildBindingImpl;
import com.ja.openchat.databinding.FragmentListBindingImpl;
import com.ja.openchat.databinding.FragmentLoginByPhoneBindingImpl;
import com.ja.openchat.databinding.FragmentLoginPasswordBindingImpl;
import com.ja.openchat.databinding.FragmentLoginPhoneCodeBindingImpl;
import com.ja.openchat.databinding.FragmentMeBindingImpl;
import com.ja.openchat.databinding.FragmentMessageBindingImpl;
import com.ja.openchat.databinding.FragmentMobileContactHomeBindingImpl;
import com.ja.openchat.databinding.FragmentMyAlbumBindingImpl;
import com.ja.openchat.databinding.FragmentMyFollowBindingImpl;
import com.ja.openchat.databinding.FragmentMyFollowPagerBindingImpl;
import com.ja.openchat.databinding.FragmentNearbyBindingImpl;
import com.ja.openchat.databinding.FragmentNotificationSoundSetBindingImpl;
import com.ja.openchat.databinding.FragmentOpenchatCirclePublishBindingImpl;
import com.ja.openchat.databinding.FragmentPaymentReceivedCodeBindingImpl;
import com.ja.openchat.databinding.FragmentPersonalDataBindingImpl;
import com.ja.openchat.databinding.FragmentPersonalInformationBindingImpl;
import com.ja.openchat.databinding.FragmentPhoneCodeBindingImpl;
import com.ja.openchat.databinding.FragmentPublicChatSearchBindingImpl;
import com.ja.openchat.databinding.FragmentQrCodeBindingImpl;
import com.ja.openchat.databinding.FragmentReceivedCodeBindingImpl;
import com.ja.openchat.databinding.FragmentRechargeBindingImpl;
import com.ja.openchat.databinding.FragmentRechargeSuccessBindingImpl;
import com.ja.openchat.databinding.FragmentRecordBindingImpl;
import com.ja.openchat.databinding.FragmentRedPacketRecordBindingImpl;
import com.ja.openchat.databinding.FragmentRegisterBindingImpl;
import com.ja.openchat.databinding.FragmentSayHelloBindingImpl;
import com.ja.openchat.databinding.FragmentSetAliWechatPayAccountBindingImpl;
import com.ja.openchat.databinding.FragmentSetBankCardAccountBindingImpl;
import com.ja.openchat.databinding.FragmentSetBindingImpl;
import com.ja.openchat.databinding.FragmentSetNickNameBindingImpl;
import com.ja.openchat.databinding.FragmentSetPayPwdBindingImpl;
import com.ja.openchat.databinding.FragmentSetPayPwdByPhoneCodeBindingImpl;
import com.ja.openchat.databinding.FragmentSetPayPwdConfirmBindingImpl;
import com.ja.openchat.databinding.FragmentSetPayPwdOldBindingImpl;
import com.ja.openchat.databinding.FragmentSetPwdBindingImpl;
import com.ja.openchat.databinding.FragmentSetPwdSuccessBindingImpl;
import com.ja.openchat.databinding.FragmentToolbarBindingImpl;
import com.ja.openchat.databinding.FragmentTransactionRecordBindingImpl;
import com.ja.openchat.databinding.FragmentWalletBindingImpl;
import com.ja.openchat.databinding.FragmentWithdrawalAccountBindingImpl;
import com.ja.openchat.databinding.FragmentWithdrawalBindingImpl;
import com.ja.openchat.databinding.ItemExpressionStoreBindingImpl;
import com.ja.openchat.databinding.ItemExpressionStoreDetailBindingImpl;
import com.ja.openchat.databinding.ItemGoChatCircleHotBindingImpl;
import com.ja.openchat.databinding.ItemMultiCollectionRecordBottomBindingImpl;
import com.ja.openchat.databinding.ItemMultiCollectionRecordMiddleBindingImpl;
import com.ja.openchat.databinding.ItemMultiCollectionRecordMonthBindingImpl;
import com.ja.openchat.databinding.ItemMultiCollectionRecordTopBindingImpl;
import com.ja.openchat.databinding.ItemMultiEmptyBindingImpl;
import com.ja.openchat.databinding.ItemMultiEmptyWrapBindingImpl;
import com.ja.openchat.databinding.ItemMultiFoundBindingImpl;
import com.ja.openchat.databinding.ItemMultiMyImageAddAtBindingImpl;
import com.ja.openchat.databinding.ItemMultiMyImageAddBindingImpl;
import com.ja.openchat.databinding.ItemMultiMyImagePublishAtBindingImpl;
import com.ja.openchat.databinding.ItemMultiMyImagePublishBindingImpl;
import com.ja.openchat.databinding.ItemMultiRedpacketRecordMiddleBindingImpl;
import com.ja.openchat.databinding.ItemMultiRedpacketRecordTopBindingImpl;
import com.ja.openchat.databinding.ItemMyAlbumBindingImpl;
import com.ja.openchat.databinding.ItemMyFollowBindingImpl;
import com.ja.openchat.databinding.ItemNearbyBindingImpl;
import com.ja.openchat.databinding.ItemPersonInformationBindingImpl;
import com.ja.openchat.databinding.LayoutHistorySearchBindingImpl;
import com.ja.openchat.databinding.ToolbarBindingImpl;
import com.ja.openchat.databinding.TopnavigationbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields: all of its state is static and is filled once by static
 * initializers, so every instance behaves the same. The three internalGetViewDataBinding methods
 * split the 150 internal ids into fixed blocks of fifty. That split has to stay in step with the
 * (id - 1) / 50 arithmetic in getDataBinder. If it does not, a valid layout is sent to a switch
 * that has no case for it and comes back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value that is not above 0 as an unknown layout. The ids run
   * without gaps, in the alphabetical order of the layout names. Because there are no gaps, the
   * integer division in getDataBinder lands every id in the helper whose switch holds its case.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  private static final int LAYOUT_ACTIVITYADDCONTACT = 2;

  private static final int LAYOUT_ACTIVITYBLOCKEDUSERLIST = 3;

  /**
   * Each of these constants is used in exactly two places: as the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP, and as a case label in one helper switch. If a constant is
   * renumbered, both uses move together because they read the same field. If a literal is put in
   * either place instead, that layout goes to the wrong case or to none.
   */
  private static final int LAYOUT_ACTIVITYC2CCALL = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEBACKGROUND = 6;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 7;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCIRCLEHOME = 9;

  private static final int LAYOUT_ACTIVITYCIRCLEREPLY = 10;

  private static final int LAYOUT_ACTIVITYCIRCLESETTINGUSERLIST = 11;

  private static final int LAYOUT_ACTIVITYCIRCLETOPIC = 12;

  private static final int LAYOUT_ACTIVITYCIRCLEVERTICAL = 13;

  private static final int LAYOUT_ACTIVITYCONTACT = 14;

  private static final int LAYOUT_ACTIVITYCONTACTCHATMEDIA = 15;

  private static final int LAYOUT_ACTIVITYCONTACTCHATSETTINGS = 16;

  private static final int LAYOUT_ACTIVITYCONTACTCHOOSE = 17;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILNEW = 18;

  private static final int LAYOUT_ACTIVITYCONTACTDETAILSINGLE = 19;

  private static final int LAYOUT_ACTIVITYEDITGROUPCHAT = 20;

  private static final int LAYOUT_ACTIVITYEDITGROUPMANAGER = 21;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILE = 22;

  private static final int LAYOUT_ACTIVITYFILEDISPLAY = 23;

  private static final int LAYOUT_ACTIVITYFORWARD = 24;

  private static final int LAYOUT_ACTIVITYGROUPCHATMEDIA = 25;

  /**
   * The NEW and SINGLE variants, 26 and 27, are separate layouts with separate ids, separate tag
   * strings and separate binding classes. Nothing in this class links the two, so a change to one
   * leaves the other untouched.
   */
  private static final int LAYOUT_ACTIVITYGROUPCHATSETTINGSNEW = 26;

  private static final int LAYOUT_ACTIVITYGROUPCHATSETTINGSSINGLE = 27;

  private static final int LAYOUT_ACTIVITYGROUPCONTACT = 28;

  private static final int LAYOUT_ACTIVITYGROUPINVITELINK = 29;

  private static final int LAYOUT_ACTIVITYGROUPMANAGER = 30;

  private static final int LAYOUT_ACTIVITYGROUPRESTRICTEDLIST = 31;

  private static final int LAYOUT_ACTIVITYGROUPSEND = 32;

  private static final int LAYOUT_ACTIVITYGROUPSMEMBERSCHOOSE = 33;

  private static final int LAYOUT_ACTIVITYHISTORYCHATSEARCH = 34;

  private static final int LAYOUT_ACTIVITYLATESTCALL = 35;

  private static final int LAYOUT_ACTIVITYLOCATION = 36;

  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYLOGINBYPC = 38;

  private static final int LAYOUT_ACTIVITYLOGINDEVICES = 39;

  private static final int LAYOUT_ACTIVITYLOGOUTDEVICE = 40;

  private static final int LAYOUT_ACTIVITYMAIN = 41;

  private static final int LAYOUT_ACTIVITYMEMORYDOSAGE = 42;

  private static final int LAYOUT_ACTIVITYMMPREVIEW = 43;

  private static final int LAYOUT_ACTIVITYMMPREVIEWCIRCLE = 44;

  private static final int LAYOUT_ACTIVITYMODIFYFIELD = 45;

  private static final int LAYOUT_ACTIVITYMOREMEMBER = 46;

  private static final int LAYOUT_ACTIVITYPOSTCIRCLE = 47;

  private static final int LAYOUT_ACTIVITYPOSTREDPACKET = 48;

  private static final int LAYOUT_ACTIVITYPRICYANDPERMISSION = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 truncates
   * to 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYPUBLICCHATSEARCH = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1, so this layout is built by
   * internalGetViewDataBinding1 and not by the first helper.
   */
  private static final int LAYOUT_ACTIVITYREDPACKETDETAIL = 51;

  private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 52;

  private static final int LAYOUT_ACTIVITYREMOVECIRCLESETTINGUSERS = 53;

  private static final int LAYOUT_ACTIVITYSCAN = 54;

  private static final int LAYOUT_ACTIVITYSETTINGBACKGOUND = 55;

  private static final int LAYOUT_ACTIVITYSHOWLOCATION = 56;

  private static final int LAYOUT_ACTIVITYSPLASH = 57;

  private static final int LAYOUT_ACTIVITYTRANSFERMONEY = 58;

  private static final int LAYOUT_ACTIVITYTRANSFERMONEYDETAIL = 59;

  private static final int LAYOUT_ACTIVITYUSEMOBILENETWORK = 60;

  private static final int LAYOUT_ACTIVITYUSERTAGS = 61;

  private static final int LAYOUT_ACTIVITYWHOLOOK = 62;

  /**
   * The dialog and head-view ids fall between the activity and fragment ids because the numbering
   * follows alphabetical order. The mapper handles every layout the same way whatever its prefix.
   */
  private static final int LAYOUT_DIALOGGROUPSENDVIEW = 63;

  private static final int LAYOUT_DYNAMICDETAILSHEADVIEW = 64;

  private static final int LAYOUT_FRAGMENTABOUT = 65;

  private static final int LAYOUT_FRAGMENTADDCONTACT = 66;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 67;

  private static final int LAYOUT_FRAGMENTBASEPAGERGOCHATCIRCLE = 68;

  private static final int LAYOUT_FRAGMENTBASEPAGERNEARBY = 69;

  private static final int LAYOUT_FRAGMENTCHATSEARCHPAGE = 70;

  private static final int LAYOUT_FRAGMENTCOLLECTIONRECORD = 71;

  private static final int LAYOUT_FRAGMENTCOMMONSET = 72;

  private static final int LAYOUT_FRAGMENTCONTACT = 73;

  private static final int LAYOUT_FRAGMENTCONTACTDETAILLIST = 74;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 75;

  private static final int LAYOUT_FRAGMENTCONTACTNEW = 76;

  private static final int LAYOUT_FRAGMENTDATASTORAGE = 77;

  private static final int LAYOUT_FRAGMENTDYNAMICDETAILS = 78;

  private static final int LAYOUT_FRAGMENTEDITUSERHOMEPAGE = 79;

  private static final int LAYOUT_FRAGMENTEXPLORE = 80;

  private static final int LAYOUT_FRAGMENTEXPRESSIONSTORE = 81;

  private static final int LAYOUT_FRAGMENTEXPRESSIONSTOREDETAIL = 82;

  private static final int LAYOUT_FRAGMENTFOUND = 83;

  private static final int LAYOUT_FRAGMENTGOCHATCIRCLEHOT = 84;

  private static final int LAYOUT_FRAGMENTGROUPLIST = 85;

  private static final int LAYOUT_FRAGMENTGROUPLISTCHILD = 86;

  private static final int LAYOUT_FRAGMENTLIST = 87;

  private static final int LAYOUT_FRAGMENTLOGINBYPHONE = 88;

  private static final int LAYOUT_FRAGMENTLOGINPASSWORD = 89;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODE = 90;

  private static final int LAYOUT_FRAGMENTME = 91;

  private static final int LAYOUT_FRAGMENTMESSAGE = 92;

  private static final int LAYOUT_FRAGMENTMOBILECONTACTHOME = 93;

  private static final int LAYOUT_FRAGMENTMYALBUM = 94;

  private static final int LAYOUT_FRAGMENTMYFOLLOW = 95;

  private static final int LAYOUT_FRAGMENTMYFOLLOWPAGER = 96;

  private static final int LAYOUT_FRAGMENTNEARBY = 97;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSOUNDSET = 98;

  private static final int LAYOUT_FRAGMENTOPENCHATCIRCLEPUBLISH = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50, which truncates to 1.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTRECEIVEDCODE = 100;

  /**
   * Id 101 opens the third block: (101 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTPERSONALDATA = 101;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 102;

  private static final int LAYOUT_FRAGMENTPHONECODE = 103;

  private static final int LAYOUT_FRAGMENTPUBLICCHATSEARCH = 104;

  private static final int LAYOUT_FRAGMENTQRCODE = 105;

  private static final int LAYOUT_FRAGMENTRECEIVEDCODE = 106;

  private static final int LAYOUT_FRAGMENTRECHARGE = 107;

  private static final int LAYOUT_FRAGMENTRECHARGESUCCESS = 108;

  private static final int LAYOUT_FRAGMENTRECORD = 109;

  private static final int LAYOUT_FRAGMENTREDPACKETRECORD = 110;

  private static final int LAYOUT_FRAGMENTREGISTER = 111;

  private static final int LAYOUT_FRAGMENTSAYHELLO = 112;

  /**
   * FRAGMENTSET (113) and the FRAGMENTSET ids after it share a name prefix but are separate
   * entries. The layout table matches whole int keys and the tag test matches whole strings, so a
   * shared prefix never makes one layout resolve as another.
   */
  private static final int LAYOUT_FRAGMENTSET = 113;

  private static final int LAYOUT_FRAGMENTSETALIWECHATPAYACCOUNT = 114;

  private static final int LAYOUT_FRAGMENTSETBANKCARDACCOUNT = 115;

  private static final int LAYOUT_FRAGMENTSETNICKNAME = 116;

  private static final int LAYOUT_FRAGMENTSETPAYPWD = 117;

  private static final int LAYOUT_FRAGMENTSETPAYPWDBYPHONECODE = 118;

  private static final int LAYOUT_FRAGMENTSETPAYPWDCONFIRM = 119;

  private static final int LAYOUT_FRAGMENTSETPAYPWDOLD = 120;

  private static final int LAYOUT_FRAGMENTSETPWD = 121;

  private static final int LAYOUT_FRAGMENTSETPWDSUCCESS = 122;

  private static final int LAYOUT_FRAGMENTTOOLBAR = 123;

  private static final int LAYOUT_FRAGMENTTRANSACTIONRECORD = 124;

  private static final int LAYOUT_FRAGMENTWALLET = 125;

  private static final int LAYOUT_FRAGMENTWITHDRAWAL = 126;

  private static final int LAYOUT_FRAGMENTWITHDRAWALACCOUNT = 127;

  private static final int LAYOUT_ITEMEXPRESSIONSTORE = 128;

  private static final int LAYOUT_ITEMEXPRESSIONSTOREDETAIL = 129;

  private static final int LAYOUT_ITEMGOCHATCIRCLEHOT = 130;

  private static final int LAYOUT_ITEMMULTICOLLECTIONRECORDBOTTOM = 131;

  private static final int LAYOUT_ITEMMULTICOLLECTIONRECORDMIDDLE = 132;

  private static final int LAYOUT_ITEMMULTICOLLECTIONRECORDMONTH = 133;

  private static final int LAYOUT_ITEMMULTICOLLECTIONRECORDTOP = 134;

  private static final int LAYOUT_ITEMMULTIEMPTY = 135;

  private static final int LAYOUT_ITEMMULTIEMPTYWRAP = 136;

  private static final int LAYOUT_ITEMMULTIFOUND = 137;

  private static final int LAYOUT_ITEMMULTIMYIMAGEADD = 138;

  /**
   * With the suffix, a layout sorts after its shorter sibling: item_multi_my_image_add is 138 and
   * item_multi_my_image_add_at is 139. The same holds for the publish pair at 140 and 141.
   */
  private static final int LAYOUT_ITEMMULTIMYIMAGEADDAT = 139;

  private static final int LAYOUT_ITEMMULTIMYIMAGEPUBLISH = 140;

  private static final int LAYOUT_ITEMMULTIMYIMAGEPUBLISHAT = 141;

  private static final int LAYOUT_ITEMMULTIREDPACKETRECORDMIDDLE = 142;

  private static final int LAYOUT_ITEMMULTIREDPACKETRECORDTOP = 143;

  private static final int LAYOUT_ITEMMYALBUM = 144;

  private static final int LAYOUT_ITEMMYFOLLOW = 145;

  private static final int LAYOUT_ITEMNEARBY = 146;

  private static final int LAYOUT_ITEMPERSONINFORMATION = 147;

  private static final int LAYOUT_LAYOUTHISTORYSEARCH = 148;

  private static final int LAYOUT_TOOLBAR = 149;

  /**
   * 150 is both the highest id and the number of layouts. The capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys are also 150. A 151st id would give
   * (151 - 1) / 50 = 3, which has no case in getDataBinder's switch. Such an id needs a fourth
   * helper and a case 3 before it can produce a binding.
   */
  private static final int LAYOUT_TOPNAVIGATIONBAR = 150;

  /**
   * The keys are the R.layout values and the values are the internal ids above. SparseIntArray
   * keeps its keys in a sorted int array and finds them by binary search, so get costs O(log n)
   * and boxes nothing. The initial capacity of 150 equals the number of puts in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // This block runs once, when the class is initialized, so the table is full before
    // getDataBinder can read it. The order of the puts does not affect lookups, because
    // SparseIntArray sorts keys as they are inserted. A second put with a key already present
    // would replace the earlier value and not add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_user_list, LAYOUT_ACTIVITYBLOCKEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_call, LAYOUT_ACTIVITYC2CCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_background, LAYOUT_ACTIVITYCHOOSEBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_home, LAYOUT_ACTIVITYCIRCLEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_reply, LAYOUT_ACTIVITYCIRCLEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_setting_user_list, LAYOUT_ACTIVITYCIRCLESETTINGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_topic, LAYOUT_ACTIVITYCIRCLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_vertical, LAYOUT_ACTIVITYCIRCLEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_chat_media, LAYOUT_ACTIVITYCONTACTCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_chat_settings, LAYOUT_ACTIVITYCONTACTCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_choose, LAYOUT_ACTIVITYCONTACTCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail_new, LAYOUT_ACTIVITYCONTACTDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_detail_single, LAYOUT_ACTIVITYCONTACTDETAILSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_chat, LAYOUT_ACTIVITYEDITGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_manager, LAYOUT_ACTIVITYEDITGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_profile, LAYOUT_ACTIVITYEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_display, LAYOUT_ACTIVITYFILEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward, LAYOUT_ACTIVITYFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_media, LAYOUT_ACTIVITYGROUPCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_settings_new, LAYOUT_ACTIVITYGROUPCHATSETTINGSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_chat_settings_single, LAYOUT_ACTIVITYGROUPCHATSETTINGSSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_contact, LAYOUT_ACTIVITYGROUPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_invite_link, LAYOUT_ACTIVITYGROUPINVITELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_restricted_list, LAYOUT_ACTIVITYGROUPRESTRICTEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_send, LAYOUT_ACTIVITYGROUPSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups_members_choose, LAYOUT_ACTIVITYGROUPSMEMBERSCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_chat_search, LAYOUT_ACTIVITYHISTORYCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_latest_call, LAYOUT_ACTIVITYLATESTCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_by_pc, LAYOUT_ACTIVITYLOGINBYPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_devices, LAYOUT_ACTIVITYLOGINDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_device, LAYOUT_ACTIVITYLOGOUTDEVICE);
    // Example: R.layout.activity_main maps to 41. getDataBinder then computes (41 - 1) / 50 = 0
    // and sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_memory_dosage, LAYOUT_ACTIVITYMEMORYDOSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mm_preview, LAYOUT_ACTIVITYMMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mm_preview_circle, LAYOUT_ACTIVITYMMPREVIEWCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_field, LAYOUT_ACTIVITYMODIFYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_member, LAYOUT_ACTIVITYMOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_circle, LAYOUT_ACTIVITYPOSTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_red_packet, LAYOUT_ACTIVITYPOSTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pricy_and_permission, LAYOUT_ACTIVITYPRICYANDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_chat_search, LAYOUT_ACTIVITYPUBLICCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_detail, LAYOUT_ACTIVITYREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_record, LAYOUT_ACTIVITYREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_circle_setting_users, LAYOUT_ACTIVITYREMOVECIRCLESETTINGUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_backgound, LAYOUT_ACTIVITYSETTINGBACKGOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_location, LAYOUT_ACTIVITYSHOWLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_money, LAYOUT_ACTIVITYTRANSFERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_money_detail, LAYOUT_ACTIVITYTRANSFERMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_mobile_network, LAYOUT_ACTIVITYUSEMOBILENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tags, LAYOUT_ACTIVITYUSERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_who_look, LAYOUT_ACTIVITYWHOLOOK);
    // Entries beyond the activity_ layouts start here. Their internal ids keep counting upward
    // from 63 without a gap, so no later constant or block boundary shifts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_send_view, LAYOUT_DIALOGGROUPSENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_details_head_view, LAYOUT_DYNAMICDETAILSHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_contact, LAYOUT_FRAGMENTADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager_go_chat_circle, LAYOUT_FRAGMENTBASEPAGERGOCHATCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager_nearby, LAYOUT_FRAGMENTBASEPAGERNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_search_page, LAYOUT_FRAGMENTCHATSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_record, LAYOUT_FRAGMENTCOLLECTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_set, LAYOUT_FRAGMENTCOMMONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_detail_list, LAYOUT_FRAGMENTCONTACTDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_new, LAYOUT_FRAGMENTCONTACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_storage, LAYOUT_FRAGMENTDATASTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_details, LAYOUT_FRAGMENTDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_home_page, LAYOUT_FRAGMENTEDITUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression_store, LAYOUT_FRAGMENTEXPRESSIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression_store_detail, LAYOUT_FRAGMENTEXPRESSIONSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_found, LAYOUT_FRAGMENTFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_chat_circle_hot, LAYOUT_FRAGMENTGOCHATCIRCLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list, LAYOUT_FRAGMENTGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_list_child, LAYOUT_FRAGMENTGROUPLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_phone, LAYOUT_FRAGMENTLOGINBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_password, LAYOUT_FRAGMENTLOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_code, LAYOUT_FRAGMENTLOGINPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_contact_home, LAYOUT_FRAGMENTMOBILECONTACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_album, LAYOUT_FRAGMENTMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow, LAYOUT_FRAGMENTMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_follow_pager, LAYOUT_FRAGMENTMYFOLLOWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_sound_set, LAYOUT_FRAGMENTNOTIFICATIONSOUNDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_openchat_circle_publish, LAYOUT_FRAGMENTOPENCHATCIRCLEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_received_code, LAYOUT_FRAGMENTPAYMENTRECEIVEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_data, LAYOUT_FRAGMENTPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code, LAYOUT_FRAGMENTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_chat_search, LAYOUT_FRAGMENTPUBLICCHATSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_code, LAYOUT_FRAGMENTRECEIVEDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_success, LAYOUT_FRAGMENTRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    // fragment_red_packet_record (110) and activity_red_packet_record (52) are different keys.
    // They fall into different blocks, 2 and 1, and bind to different classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_record, LAYOUT_FRAGMENTREDPACKETRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_say_hello, LAYOUT_FRAGMENTSAYHELLO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_ali_wechat_pay_account, LAYOUT_FRAGMENTSETALIWECHATPAYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_bank_card_account, LAYOUT_FRAGMENTSETBANKCARDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_nick_name, LAYOUT_FRAGMENTSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pwd, LAYOUT_FRAGMENTSETPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pwd_by_phone_code, LAYOUT_FRAGMENTSETPAYPWDBYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pwd_confirm, LAYOUT_FRAGMENTSETPAYPWDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pwd_old, LAYOUT_FRAGMENTSETPAYPWDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pwd, LAYOUT_FRAGMENTSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pwd_success, LAYOUT_FRAGMENTSETPWDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toolbar, LAYOUT_FRAGMENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_record, LAYOUT_FRAGMENTTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_account, LAYOUT_FRAGMENTWITHDRAWALACCOUNT);
    // The item_ layouts from here to 147 use the same mapping as every other layout: one R.layout
    // key, one internal id and, in the helper switch, one tag string and one binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_store, LAYOUT_ITEMEXPRESSIONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expression_store_detail, LAYOUT_ITEMEXPRESSIONSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_go_chat_circle_hot, LAYOUT_ITEMGOCHATCIRCLEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_collection_record_bottom, LAYOUT_ITEMMULTICOLLECTIONRECORDBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_collection_record_middle, LAYOUT_ITEMMULTICOLLECTIONRECORDMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_collection_record_month, LAYOUT_ITEMMULTICOLLECTIONRECORDMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_collection_record_top, LAYOUT_ITEMMULTICOLLECTIONRECORDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_empty, LAYOUT_ITEMMULTIEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_empty_wrap, LAYOUT_ITEMMULTIEMPTYWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_found, LAYOUT_ITEMMULTIFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_my_image_add, LAYOUT_ITEMMULTIMYIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_my_image_add_at, LAYOUT_ITEMMULTIMYIMAGEADDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_my_image_publish, LAYOUT_ITEMMULTIMYIMAGEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_my_image_publish_at, LAYOUT_ITEMMULTIMYIMAGEPUBLISHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_redpacket_record_middle, LAYOUT_ITEMMULTIREDPACKETRECORDMIDDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_redpacket_record_top, LAYOUT_ITEMMULTIREDPACKETRECORDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_album, LAYOUT_ITEMMYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow, LAYOUT_ITEMMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_information, LAYOUT_ITEMPERSONINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_history_search, LAYOUT_LAYOUTHISTORYSEARCH);
    // R.layout.toolbar and R.layout.fragment_toolbar are different keys, mapped to 149 and 123, so
    // the binding class for each one is chosen independently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // This is the last put, leaving 150 keys in the table. Any layoutId that is not among them
    // reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topnavigationbar, LAYOUT_TOPNAVIGATIONBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Every case has the same shape: if tag equals the
   * one string recorded for that layout, it constructs that layout's BindingImpl from component
   * and view. Otherwise it throws IllegalArgumentException naming the layout and the tag received.
   * The method ends in one of three ways: a new binding, an exception, or null when internalId has
   * no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the internal id, not the R.layout value, so the case labels are small dense
    // constants. Each case block ends in a return or a throw, so no case falls through into the
    // next.
    switch(internalId) {
      // Trace: getDataBinder given R.layout.activity_account_security gets 1 from the lookup,
      // computes (1 - 1) / 50 = 0, and arrives here with internalId 1.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        // The string literal is the receiver of equals, so a tag of any type can be compared
        // without a cast. A tag that is not a String is never equal and goes on to the throw. tag
        // is not null here, because getDataBinder throws on a null tag before it dispatches.
        if ("layout/activity_account_security_0".equals(tag)) {
          // A new binding object is created on each call. This method keeps no cache, so two calls
          // for the same view return two separate instances.
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        // The tag is appended by string concatenation, which calls its toString. The exception
        // text therefore shows exactly what the view carried, for example the tag string of some
        // other layout.
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCONTACT: {
        if ("layout/activity_add_contact_0".equals(tag)) {
          return new ActivityAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKEDUSERLIST: {
        if ("layout/activity_blocked_user_list_0".equals(tag)) {
          return new ActivityBlockedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blocked_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYC2CCALL: {
        if ("layout/activity_c2c_call_0".equals(tag)) {
          return new ActivityC2cCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_call is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/activity_chat_0" with layoutId R.layout.activity_chat
      // resolves to 5 and gets ActivityChatBindingImpl. With any other tag the same view throws,
      // even if that tag is valid for another layout.
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSEBACKGROUND: {
        if ("layout/activity_choose_background_0".equals(tag)) {
          return new ActivityChooseBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_background is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSELOCATION: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new ActivityChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEHOME: {
        if ("layout/activity_circle_home_0".equals(tag)) {
          return new ActivityCircleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEREPLY: {
        if ("layout/activity_circle_reply_0".equals(tag)) {
          return new ActivityCircleReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLESETTINGUSERLIST: {
        if ("layout/activity_circle_setting_user_list_0".equals(tag)) {
          return new ActivityCircleSettingUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_setting_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLETOPIC: {
        if ("layout/activity_circle_topic_0".equals(tag)) {
          return new ActivityCircleTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEVERTICAL: {
        if ("layout/activity_circle_vertical_0".equals(tag)) {
          return new ActivityCircleVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCHATMEDIA: {
        if ("layout/activity_contact_chat_media_0".equals(tag)) {
          return new ActivityContactChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_chat_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTCHATSETTINGS: {
        if ("layout/activity_contact_chat_settings_0".equals(tag)) {
          return new ActivityContactChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_chat_settings is invalid. Received: " + tag);
      }
      // activity_contact_choose (17) sits between activity_contact_chat_settings (16) and
      // activity_contact_detail_new (18), following alphabetical order. Each has its own exact
      // tag.
      case  LAYOUT_ACTIVITYCONTACTCHOOSE: {
        if ("layout/activity_contact_choose_0".equals(tag)) {
          return new ActivityContactChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTDETAILNEW: {
        if ("layout/activity_contact_detail_new_0".equals(tag)) {
          return new ActivityContactDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTDETAILSINGLE: {
        if ("layout/activity_contact_detail_single_0".equals(tag)) {
          return new ActivityContactDetailSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_detail_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPCHAT: {
        if ("layout/activity_edit_group_chat_0".equals(tag)) {
          return new ActivityEditGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPMANAGER: {
        if ("layout/activity_edit_group_manager_0".equals(tag)) {
          return new ActivityEditGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERPROFILE: {
        if ("layout/activity_edit_user_profile_0".equals(tag)) {
          return new ActivityEditUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEDISPLAY: {
        if ("layout/activity_file_display_0".equals(tag)) {
          return new ActivityFileDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORWARD: {
        if ("layout/activity_forward_0".equals(tag)) {
          return new ActivityForwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATMEDIA: {
        if ("layout/activity_group_chat_media_0".equals(tag)) {
          return new ActivityGroupChatMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_media is invalid. Received: " + tag);
      }
      // Case 26 accepts only the tag ending in settings_new_0, and case 27 only the one ending in
      // settings_single_0. A view carrying the other variant's tag throws here rather than being
      // bound with the wrong class.
      case  LAYOUT_ACTIVITYGROUPCHATSETTINGSNEW: {
        if ("layout/activity_group_chat_settings_new_0".equals(tag)) {
          return new ActivityGroupChatSettingsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_settings_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHATSETTINGSSINGLE: {
        if ("layout/activity_group_chat_settings_single_0".equals(tag)) {
          return new ActivityGroupChatSettingsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_chat_settings_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCONTACT: {
        if ("layout/activity_group_contact_0".equals(tag)) {
          return new ActivityGroupContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINVITELINK: {
        if ("layout/activity_group_invite_link_0".equals(tag)) {
          return new ActivityGroupInviteLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_invite_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMANAGER: {
        if ("layout/activity_group_manager_0".equals(tag)) {
          return new ActivityGroupManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPRESTRICTEDLIST: {
        if ("layout/activity_group_restricted_list_0".equals(tag)) {
          return new ActivityGroupRestrictedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_restricted_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSEND: {
        if ("layout/activity_group_send_0".equals(tag)) {
          return new ActivityGroupSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSMEMBERSCHOOSE: {
        if ("layout/activity_groups_members_choose_0".equals(tag)) {
          return new ActivityGroupsMembersChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_members_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYCHATSEARCH: {
        if ("layout/activity_history_chat_search_0".equals(tag)) {
          return new ActivityHistoryChatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_chat_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLATESTCALL: {
        if ("layout/activity_latest_call_0".equals(tag)) {
          return new ActivityLatestCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_latest_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBYPC: {
        if ("layout/activity_login_by_pc_0".equals(tag)) {
          return new ActivityLoginByPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINDEVICES: {
        if ("layout/activity_login_devices_0".equals(tag)) {
          return new ActivityLoginDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOUTDEVICE: {
        if ("layout/activity_logout_device_0".equals(tag)) {
          return new ActivityLogoutDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logout_device is invalid. Received: " + tag);
      }
      // Trace: id 41 comes from R.layout.activity_main, and (41 - 1) / 50 = 0 routes it to this
      // switch. The tag "layout/activity_main_0" then selects ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMORYDOSAGE: {
        if ("layout/activity_memory_dosage_0".equals(tag)) {
          return new ActivityMemoryDosageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memory_dosage is invalid. Received: " + tag);
      }
      // The test is exact and case-sensitive. The tag for activity_mm_preview does not match the
      // tag of activity_mm_preview_circle, which is handled separately by case 44.
      case  LAYOUT_ACTIVITYMMPREVIEW: {
        if ("layout/activity_mm_preview_0".equals(tag)) {
          return new ActivityMmPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mm_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMMPREVIEWCIRCLE: {
        if ("layout/activity_mm_preview_circle_0".equals(tag)) {
          return new ActivityMmPreviewCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mm_preview_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYFIELD: {
        if ("layout/activity_modify_field_0".equals(tag)) {
          return new ActivityModifyFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREMEMBER: {
        if ("layout/activity_more_member_0".equals(tag)) {
          return new ActivityMoreMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTCIRCLE: {
        if ("layout/activity_post_circle_0".equals(tag)) {
          return new ActivityPostCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTREDPACKET: {
        if ("layout/activity_post_red_packet_0".equals(tag)) {
          return new ActivityPostRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICYANDPERMISSION: {
        if ("layout/activity_pricy_and_permission_0".equals(tag)) {
          return new ActivityPricyAndPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricy_and_permission is invalid. Received: " + tag);
      }
      // Case 50 is the last case in this switch. Id 51 and higher belong to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYPUBLICCHATSEARCH: {
        if ("layout/activity_public_chat_search_0".equals(tag)) {
          return new ActivityPublicChatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_search is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. The method is private, and its only caller
    // sends it ids 1 to 50, each of which has a case above. So this null is not reached through
    // getDataBinder.
    return null;
  }

  /**
   * Handles internal ids 51 to 100 with the same rule as internalGetViewDataBinding0: compare the
   * tag with one string, then construct or throw. Each helper holds fifty cases. Its range must
   * match the block that getDataBinder computes.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: internal id 51 gives (51 - 1) / 50 = 1 in getDataBinder, so
      // activity_red_packet_detail is the first layout this switch serves.
      case  LAYOUT_ACTIVITYREDPACKETDETAIL: {
        if ("layout/activity_red_packet_detail_0".equals(tag)) {
          return new ActivityRedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDPACKETRECORD: {
        if ("layout/activity_red_packet_record_0".equals(tag)) {
          return new ActivityRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMOVECIRCLESETTINGUSERS: {
        if ("layout/activity_remove_circle_setting_users_0".equals(tag)) {
          return new ActivityRemoveCircleSettingUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_circle_setting_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGBACKGOUND: {
        if ("layout/activity_setting_backgound_0".equals(tag)) {
          return new ActivitySettingBackgoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_backgound is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWLOCATION: {
        if ("layout/activity_show_location_0".equals(tag)) {
          return new ActivityShowLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMONEY: {
        if ("layout/activity_transfer_money_0".equals(tag)) {
          return new ActivityTransferMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERMONEYDETAIL: {
        if ("layout/activity_transfer_money_detail_0".equals(tag)) {
          return new ActivityTransferMoneyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_money_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEMOBILENETWORK: {
        if ("layout/activity_use_mobile_network_0".equals(tag)) {
          return new ActivityUseMobileNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_mobile_network is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTAGS: {
        if ("layout/activity_user_tags_0".equals(tag)) {
          return new ActivityUserTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHOLOOK: {
        if ("layout/activity_who_look_0".equals(tag)) {
          return new ActivityWhoLookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_who_look is invalid. Received: " + tag);
      }
      // dialog_group_send_view follows the same rule as the activity layouts: only its one tag
      // string is accepted, and any other non-null tag throws.
      case  LAYOUT_DIALOGGROUPSENDVIEW: {
        if ("layout/dialog_group_send_view_0".equals(tag)) {
          return new DialogGroupSendViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_send_view is invalid. Received: " + tag);
      }
      // dynamic_details_head_view (64) is handled like every other layout. Its tag must be exactly
      // "layout/dynamic_details_head_view_0".
      case  LAYOUT_DYNAMICDETAILSHEADVIEW: {
        if ("layout/dynamic_details_head_view_0".equals(tag)) {
          return new DynamicDetailsHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_details_head_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCONTACT: {
        if ("layout/fragment_add_contact_0".equals(tag)) {
          return new FragmentAddContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_contact is invalid. Received: " + tag);
      }
      // fragment_base_pager, fragment_base_pager_go_chat_circle and fragment_base_pager_nearby
      // each have their own case, 67 to 69. Because equals compares whole strings, the short tag
      // never matches the longer layouts, and the reverse is also true.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new FragmentBasePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGERGOCHATCIRCLE: {
        if ("layout/fragment_base_pager_go_chat_circle_0".equals(tag)) {
          return new FragmentBasePagerGoChatCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager_go_chat_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEPAGERNEARBY: {
        if ("layout/fragment_base_pager_nearby_0".equals(tag)) {
          return new FragmentBasePagerNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATSEARCHPAGE: {
        if ("layout/fragment_chat_search_page_0".equals(tag)) {
          return new FragmentChatSearchPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_search_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONRECORD: {
        if ("layout/fragment_collection_record_0".equals(tag)) {
          return new FragmentCollectionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSET: {
        if ("layout/fragment_common_set_0".equals(tag)) {
          return new FragmentCommonSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTDETAILLIST: {
        if ("layout/fragment_contact_detail_list_0".equals(tag)) {
          return new FragmentContactDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(tag)) {
          return new FragmentContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + tag);
      }
      // fragment_contact (73), fragment_contact_detail_list (74), fragment_contact_list (75) and
      // fragment_contact_new (76) share a prefix. They still differ in id, tag and binding class.
      case  LAYOUT_FRAGMENTCONTACTNEW: {
        if ("layout/fragment_contact_new_0".equals(tag)) {
          return new FragmentContactNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATASTORAGE: {
        if ("layout/fragment_data_storage_0".equals(tag)) {
          return new FragmentDataStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDYNAMICDETAILS: {
        if ("layout/fragment_dynamic_details_0".equals(tag)) {
          return new FragmentDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERHOMEPAGE: {
        if ("layout/fragment_edit_user_home_page_0".equals(tag)) {
          return new FragmentEditUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSIONSTORE: {
        if ("layout/fragment_expression_store_0".equals(tag)) {
          return new FragmentExpressionStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSIONSTOREDETAIL: {
        if ("layout/fragment_expression_store_detail_0".equals(tag)) {
          return new FragmentExpressionStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOUND: {
        if ("layout/fragment_found_0".equals(tag)) {
          return new FragmentFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_found is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOCHATCIRCLEHOT: {
        if ("layout/fragment_go_chat_circle_hot_0".equals(tag)) {
          return new FragmentGoChatCircleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_chat_circle_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLIST: {
        if ("layout/fragment_group_list_0".equals(tag)) {
          return new FragmentGroupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPLISTCHILD: {
        if ("layout/fragment_group_list_child_0".equals(tag)) {
          return new FragmentGroupListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_list_child is invalid. Received: " + tag);
      }
      // fragment_list (87) is a layout of its own. Its tag "layout/fragment_list_0" is not a match
      // for fragment_group_list or fragment_contact_list, whose cases test their own full strings.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINBYPHONE: {
        if ("layout/fragment_login_by_phone_0".equals(tag)) {
          return new FragmentLoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_by_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPASSWORD: {
        if ("layout/fragment_login_password_0".equals(tag)) {
          return new FragmentLoginPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINPHONECODE: {
        if ("layout/fragment_login_phone_code_0".equals(tag)) {
          return new FragmentLoginPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_me gives 91, and (91 - 1) / 50 = 1 routes it here. A view tagged
      // "layout/fragment_me_0" then gets FragmentMeBindingImpl.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILECONTACTHOME: {
        if ("layout/fragment_mobile_contact_home_0".equals(tag)) {
          return new FragmentMobileContactHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_contact_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYALBUM: {
        if ("layout/fragment_my_album_0".equals(tag)) {
          return new FragmentMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOW: {
        if ("layout/fragment_my_follow_0".equals(tag)) {
          return new FragmentMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYFOLLOWPAGER: {
        if ("layout/fragment_my_follow_pager_0".equals(tag)) {
          return new FragmentMyFollowPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_follow_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSOUNDSET: {
        if ("layout/fragment_notification_sound_set_0".equals(tag)) {
          return new FragmentNotificationSoundSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_sound_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENCHATCIRCLEPUBLISH: {
        if ("layout/fragment_openchat_circle_publish_0".equals(tag)) {
          return new FragmentOpenchatCirclePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_openchat_circle_publish is invalid. Received: " + tag);
      }
      // Case 100 closes this block. It is the largest id for which (id - 1) / 50 still equals 1.
      case  LAYOUT_FRAGMENTPAYMENTRECEIVEDCODE: {
        if ("layout/fragment_payment_received_code_0".equals(tag)) {
          return new FragmentPaymentReceivedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_received_code is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 51 to 100 here, and each of them has
    // a case above. It stays as the switch's exit for any other internalId.
    return null;
  }

  /**
   * Handles the last block, internal ids 101 to 150, with the same tag test and construction as
   * the other two helpers. Together the three switches cover every id stored in
   * INTERNAL_LAYOUT_ID_LOOKUP exactly once.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.fragment_personal_data gives 101. Then (101 - 1) / 50 = 2, so this is the
      // first case reached through internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTPERSONALDATA: {
        if ("layout/fragment_personal_data_0".equals(tag)) {
          return new FragmentPersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
        if ("layout/fragment_personal_information_0".equals(tag)) {
          return new FragmentPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECODE: {
        if ("layout/fragment_phone_code_0".equals(tag)) {
          return new FragmentPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICCHATSEARCH: {
        if ("layout/fragment_public_chat_search_0".equals(tag)) {
          return new FragmentPublicChatSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODE: {
        if ("layout/fragment_qr_code_0".equals(tag)) {
          return new FragmentQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDCODE: {
        if ("layout/fragment_received_code_0".equals(tag)) {
          return new FragmentReceivedCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGESUCCESS: {
        if ("layout/fragment_recharge_success_0".equals(tag)) {
          return new FragmentRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDPACKETRECORD: {
        if ("layout/fragment_red_packet_record_0".equals(tag)) {
          return new FragmentRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAYHELLO: {
        if ("layout/fragment_say_hello_0".equals(tag)) {
          return new FragmentSayHelloBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_say_hello is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_set_0" does not match any of the fragment_set_ layouts that
      // follow. Each of those (114 to 122) compares its own full string.
      case  LAYOUT_FRAGMENTSET: {
        if ("layout/fragment_set_0".equals(tag)) {
          return new FragmentSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETALIWECHATPAYACCOUNT: {
        if ("layout/fragment_set_ali_wechat_pay_account_0".equals(tag)) {
          return new FragmentSetAliWechatPayAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_ali_wechat_pay_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETBANKCARDACCOUNT: {
        if ("layout/fragment_set_bank_card_account_0".equals(tag)) {
          return new FragmentSetBankCardAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_bank_card_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETNICKNAME: {
        if ("layout/fragment_set_nick_name_0".equals(tag)) {
          return new FragmentSetNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_nick_name is invalid. Received: " + tag);
      }
      // fragment_set_pay_pwd and its three variants, by_phone_code, confirm and old (117 to 120),
      // are four separate layouts. Each needs its own exact tag.
      case  LAYOUT_FRAGMENTSETPAYPWD: {
        if ("layout/fragment_set_pay_pwd_0".equals(tag)) {
          return new FragmentSetPayPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pay_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPAYPWDBYPHONECODE: {
        if ("layout/fragment_set_pay_pwd_by_phone_code_0".equals(tag)) {
          return new FragmentSetPayPwdByPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pay_pwd_by_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPAYPWDCONFIRM: {
        if ("layout/fragment_set_pay_pwd_confirm_0".equals(tag)) {
          return new FragmentSetPayPwdConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pay_pwd_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPAYPWDOLD: {
        if ("layout/fragment_set_pay_pwd_old_0".equals(tag)) {
          return new FragmentSetPayPwdOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pay_pwd_old is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPWD: {
        if ("layout/fragment_set_pwd_0".equals(tag)) {
          return new FragmentSetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPWDSUCCESS: {
        if ("layout/fragment_set_pwd_success_0".equals(tag)) {
          return new FragmentSetPwdSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pwd_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLBAR: {
        if ("layout/fragment_toolbar_0".equals(tag)) {
          return new FragmentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONRECORD: {
        if ("layout/fragment_transaction_record_0".equals(tag)) {
          return new FragmentTransactionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWAL: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALACCOUNT: {
        if ("layout/fragment_withdrawal_account_0".equals(tag)) {
          return new FragmentWithdrawalAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_account is invalid. Received: " + tag);
      }
      // Item layouts start here at 128. They bind in the same way as the full-page layouts: one
      // tag string, one binding class, new instance per call.
      case  LAYOUT_ITEMEXPRESSIONSTORE: {
        if ("layout/item_expression_store_0".equals(tag)) {
          return new ItemExpressionStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expression_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPRESSIONSTOREDETAIL: {
        if ("layout/item_expression_store_detail_0".equals(tag)) {
          return new ItemExpressionStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expression_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOCHATCIRCLEHOT: {
        if ("layout/item_go_chat_circle_hot_0".equals(tag)) {
          return new ItemGoChatCircleHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_go_chat_circle_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLLECTIONRECORDBOTTOM: {
        if ("layout/item_multi_collection_record_bottom_0".equals(tag)) {
          return new ItemMultiCollectionRecordBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_collection_record_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLLECTIONRECORDMIDDLE: {
        if ("layout/item_multi_collection_record_middle_0".equals(tag)) {
          return new ItemMultiCollectionRecordMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_collection_record_middle is invalid. Received: " + tag);
      }
      // item_multi_collection_record_month (133) sorts between middle (132) and top (134)
      // alphabetically. Its tag is compared in full like the others.
      case  LAYOUT_ITEMMULTICOLLECTIONRECORDMONTH: {
        if ("layout/item_multi_collection_record_month_0".equals(tag)) {
          return new ItemMultiCollectionRecordMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_collection_record_month is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLLECTIONRECORDTOP: {
        if ("layout/item_multi_collection_record_top_0".equals(tag)) {
          return new ItemMultiCollectionRecordTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_collection_record_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIEMPTY: {
        if ("layout/item_multi_empty_0".equals(tag)) {
          return new ItemMultiEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIEMPTYWRAP: {
        if ("layout/item_multi_empty_wrap_0".equals(tag)) {
          return new ItemMultiEmptyWrapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_empty_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIFOUND: {
        if ("layout/item_multi_found_0".equals(tag)) {
          return new ItemMultiFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_found is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMYIMAGEADD: {
        if ("layout/item_multi_my_image_add_0".equals(tag)) {
          return new ItemMultiMyImageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_my_image_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMYIMAGEADDAT: {
        if ("layout/item_multi_my_image_add_at_0".equals(tag)) {
          return new ItemMultiMyImageAddAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_my_image_add_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMYIMAGEPUBLISH: {
        if ("layout/item_multi_my_image_publish_0".equals(tag)) {
          return new ItemMultiMyImagePublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_my_image_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIMYIMAGEPUBLISHAT: {
        if ("layout/item_multi_my_image_publish_at_0".equals(tag)) {
          return new ItemMultiMyImagePublishAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_my_image_publish_at is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIREDPACKETRECORDMIDDLE: {
        if ("layout/item_multi_redpacket_record_middle_0".equals(tag)) {
          return new ItemMultiRedpacketRecordMiddleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_redpacket_record_middle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIREDPACKETRECORDTOP: {
        if ("layout/item_multi_redpacket_record_top_0".equals(tag)) {
          return new ItemMultiRedpacketRecordTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_redpacket_record_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYALBUM: {
        if ("layout/item_my_album_0".equals(tag)) {
          return new ItemMyAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOW: {
        if ("layout/item_my_follow_0".equals(tag)) {
          return new ItemMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEARBY: {
        if ("layout/item_nearby_0".equals(tag)) {
          return new ItemNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONINFORMATION: {
        if ("layout/item_person_information_0".equals(tag)) {
          return new ItemPersonInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHISTORYSEARCH: {
        if ("layout/layout_history_search_0".equals(tag)) {
          return new LayoutHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_history_search is invalid. Received: " + tag);
      }
      // The toolbar case (149) and the fragment_toolbar case (123) are in the same switch, but
      // their ids and tags differ, so neither can return the other's binding.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Case 150 is the highest id in the class. With it, every value from 1 to 150 has exactly
      // one case across the three helpers.
      case  LAYOUT_TOPNAVIGATIONBAR: {
        if ("layout/topnavigationbar_0".equals(tag)) {
          return new TopnavigationbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topnavigationbar is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 101 to 150 here, and all of them
    // have cases. It is the exit for any other internalId.
    return null;
  }

  /**
   * Resolves a binding for a single root view in three steps. First it maps layoutId to an
   * internal id. Second, it requires a non-null tag on the view. Third, it forwards to the helper
   * for the id's block of fifty. When layoutId is not in the table it returns null without
   * touching view. For a known layout it returns a new binding, or throws because the tag is
   * missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layoutId produces 0 here and
    // not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts map to 1 to 150, so the test > 0 separates them from the 0 of a missing key. A
    // null view with an unknown layoutId returns null without a NullPointerException. A null view
    // with a known layoutId fails at getTag on the next line.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every helper case picks its binding by comparing this tag, so the tag is required. A null
      // tag throws RuntimeException here before any helper runs, which is why none of the helpers
      // has to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of fifty: 1 to 50 give 0, 51 to 100 give 1, and 101
      // to 150 give 2. Examples: 41 gives 40 / 50 = 0, and 113 gives 112 / 50 = 2. Subtracting 1
      // first keeps 50 and 100 in the lower block. Without it, 50 / 50 would be 1 and id 50 would
      // reach a switch that has no case for it.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0: ids 1 to 50, from activity_account_security to activity_public_chat_search.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1: ids 51 to 100, from activity_red_packet_detail to
        // fragment_payment_received_code.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2: ids 101 to 150, from fragment_personal_data to topnavigationbar.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId. It would also be reached for a block number with no case,
    // which none of the 150 ids in the table can produce.
    return null;
  }

  /**
   * The overload that takes an array of root views. It makes the same checks as the single-view
   * form: a null or empty array, a known layout, and a non-null tag on views[0]. It constructs
   * nothing, so every path that does not throw ends in null, whatever layout is passed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same SparseIntArray lookup as in the single-view overload. An unknown layoutId gives 0
    // and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read here. The tags of views[1] onward are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The end of this overload for an unknown layoutId, and for a known one whose first view has a
    // tag.
    return null;
  }

  /**
   * Goes the opposite way from the tag check: it turns a tag string into the R.layout value, which
   * can then be passed as layoutId to getDataBinder. Both a null tag and a tag that is not in the
   * table return 0, so 0 means not found. The value returned is the R.layout value, not the
   * internal 1-to-150 id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 without touching InnerLayoutIdLookup. Its static
    // map is then not built just to answer a null.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // So the 150-entry map is built on the first call with a non-null tag, not when this class
    // loads. The JVM runs that initializer once, even if several threads arrive at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null test, so an unknown tag returns 0 and does not
    // throw NullPointerException. Example: "layout/fragment_me_0" returns R.layout.fragment_me,
    // while "layout/fragment_me" without the suffix is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a local id into its variable name through InnerBrLookup.sKeys. Ids 0 to 5 have names.
   * For any other id, SparseArray.get returns null, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 3 gives "viewModel" and 5 gives "viewmodel". The two differ only in case and are
    // separate entries, so callers must not treat them as the same name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other packages, so that layouts bound through those packages can be
   * resolved along with the ones here. Each call builds a new ArrayList holding new mapper
   * instances, so callers can change the list without affecting later calls. The capacity of 6
   * equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Fully qualified names are needed because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class. An import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // com.chad.library and me.goldze.mvvmhabit each supply one mapper of their own. They are
    // listed by package and nothing more is assumed about them here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // Three of the six entries come from me.tatarka.bindingcollectionadapter2: its base package
    // and its recyclerview and viewpager2 subpackages. Each has its own mapper class.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. Because it is a nested class, its static block runs on the first
   * read of sKeys, which comes from convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 6 matches the six puts below, which use the keys 0 to 5 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all". Like every entry, it is returned exactly as stored by
      // convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onClickListener");
      // "viewModel" is id 3, and the all-lowercase "viewmodel" at id 5 is a different entry.
      // Lookups here are by int, so the case of the names never affects which id is found.
      sKeys.put(3, "viewModel");
      sKeys.put(4, "viewModelChild");
      sKeys.put(5, "viewmodel");
    }
  }

  /**
   * Maps each tag string to its R.layout value, the opposite direction to the tag strings tested
   * in the helper switches. The keys here and the strings in the cases are the same 150 literals.
   * If one is changed without the other, getLayoutId and getDataBinder no longer agree about which
   * tag belongs to a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(150) rounds its table up to 256 buckets. With the default load factor of 0.75, the
     * resize threshold is 192, so the 150 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(150);

    static {
      // Round trip: "layout/activity_account_security_0" maps to
      // R.layout.activity_account_security. INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, and case 1
      // checks for this same string before it builds the binding.
      sKeys.put("layout/activity_account_security_0", R.layout.activity_account_security);
      sKeys.put("layout/activity_add_contact_0", R.layout.activity_add_contact);
      sKeys.put("layout/activity_blocked_user_list_0", R.layout.activity_blocked_user_list);
      sKeys.put("layout/activity_c2c_call_0", R.layout.activity_c2c_call);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_choose_background_0", R.layout.activity_choose_background);
      sKeys.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      sKeys.put("layout/activity_circle_detail_0", R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_home_0", R.layout.activity_circle_home);
      sKeys.put("layout/activity_circle_reply_0", R.layout.activity_circle_reply);
      sKeys.put("layout/activity_circle_setting_user_list_0", R.layout.activity_circle_setting_user_list);
      sKeys.put("layout/activity_circle_topic_0", R.layout.activity_circle_topic);
      sKeys.put("layout/activity_circle_vertical_0", R.layout.activity_circle_vertical);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_contact_chat_media_0", R.layout.activity_contact_chat_media);
      sKeys.put("layout/activity_contact_chat_settings_0", R.layout.activity_contact_chat_settings);
      sKeys.put("layout/activity_contact_choose_0", R.layout.activity_contact_choose);
      sKeys.put("layout/activity_contact_detail_new_0", R.layout.activity_contact_detail_new);
      sKeys.put("layout/activity_contact_detail_single_0", R.layout.activity_contact_detail_single);
      sKeys.put("layout/activity_edit_group_chat_0", R.layout.activity_edit_group_chat);
      sKeys.put("layout/activity_edit_group_manager_0", R.layout.activity_edit_group_manager);
      sKeys.put("layout/activity_edit_user_profile_0", R.layout.activity_edit_user_profile);
      sKeys.put("layout/activity_file_display_0", R.layout.activity_file_display);
      sKeys.put("layout/activity_forward_0", R.layout.activity_forward);
      sKeys.put("layout/activity_group_chat_media_0", R.layout.activity_group_chat_media);
      sKeys.put("layout/activity_group_chat_settings_new_0", R.layout.activity_group_chat_settings_new);
      sKeys.put("layout/activity_group_chat_settings_single_0", R.layout.activity_group_chat_settings_single);
      sKeys.put("layout/activity_group_contact_0", R.layout.activity_group_contact);
      sKeys.put("layout/activity_group_invite_link_0", R.layout.activity_group_invite_link);
      sKeys.put("layout/activity_group_manager_0", R.layout.activity_group_manager);
      sKeys.put("layout/activity_group_restricted_list_0", R.layout.activity_group_restricted_list);
      sKeys.put("layout/activity_group_send_0", R.layout.activity_group_send);
      sKeys.put("layout/activity_groups_members_choose_0", R.layout.activity_groups_members_choose);
      sKeys.put("layout/activity_history_chat_search_0", R.layout.activity_history_chat_search);
      sKeys.put("layout/activity_latest_call_0", R.layout.activity_latest_call);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_by_pc_0", R.layout.activity_login_by_pc);
      sKeys.put("layout/activity_login_devices_0", R.layout.activity_login_devices);
      sKeys.put("layout/activity_logout_device_0", R.layout.activity_logout_device);
      // Full trace: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // getDataBinder with that value finds 41, computes (41 - 1) / 50 = 0, and calls
      // internalGetViewDataBinding0. Case 41 sees the same tag and returns a new
      // ActivityMainBindingImpl.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_memory_dosage_0", R.layout.activity_memory_dosage);
      sKeys.put("layout/activity_mm_preview_0", R.layout.activity_mm_preview);
      sKeys.put("layout/activity_mm_preview_circle_0", R.layout.activity_mm_preview_circle);
      sKeys.put("layout/activity_modify_field_0", R.layout.activity_modify_field);
      sKeys.put("layout/activity_more_member_0", R.layout.activity_more_member);
      sKeys.put("layout/activity_post_circle_0", R.layout.activity_post_circle);
      sKeys.put("layout/activity_post_red_packet_0", R.layout.activity_post_red_packet);
      sKeys.put("layout/activity_pricy_and_permission_0", R.layout.activity_pricy_and_permission);
      sKeys.put("layout/activity_public_chat_search_0", R.layout.activity_public_chat_search);
      // The keys from here on belong to the second block. The HashMap does not store blocks; it
      // maps only string to R.layout value, and the block is worked out later from the internal
      // id.
      sKeys.put("layout/activity_red_packet_detail_0", R.layout.activity_red_packet_detail);
      sKeys.put("layout/activity_red_packet_record_0", R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_remove_circle_setting_users_0", R.layout.activity_remove_circle_setting_users);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_backgound_0", R.layout.activity_setting_backgound);
      sKeys.put("layout/activity_show_location_0", R.layout.activity_show_location);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transfer_money_0", R.layout.activity_transfer_money);
      sKeys.put("layout/activity_transfer_money_detail_0", R.layout.activity_transfer_money_detail);
      sKeys.put("layout/activity_use_mobile_network_0", R.layout.activity_use_mobile_network);
      sKeys.put("layout/activity_user_tags_0", R.layout.activity_user_tags);
      sKeys.put("layout/activity_who_look_0", R.layout.activity_who_look);
      sKeys.put("layout/dialog_group_send_view_0", R.layout.dialog_group_send_view);
      sKeys.put("layout/dynamic_details_head_view_0", R.layout.dynamic_details_head_view);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_contact_0", R.layout.fragment_add_contact);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_base_pager_go_chat_circle_0", R.layout.fragment_base_pager_go_chat_circle);
      sKeys.put("layout/fragment_base_pager_nearby_0", R.layout.fragment_base_pager_nearby);
      sKeys.put("layout/fragment_chat_search_page_0", R.layout.fragment_chat_search_page);
      sKeys.put("layout/fragment_collection_record_0", R.layout.fragment_collection_record);
      sKeys.put("layout/fragment_common_set_0", R.layout.fragment_common_set);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_detail_list_0", R.layout.fragment_contact_detail_list);
      sKeys.put("layout/fragment_contact_list_0", R.layout.fragment_contact_list);
      sKeys.put("layout/fragment_contact_new_0", R.layout.fragment_contact_new);
      sKeys.put("layout/fragment_data_storage_0", R.layout.fragment_data_storage);
      sKeys.put("layout/fragment_dynamic_details_0", R.layout.fragment_dynamic_details);
      sKeys.put("layout/fragment_edit_user_home_page_0", R.layout.fragment_edit_user_home_page);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_expression_store_0", R.layout.fragment_expression_store);
      sKeys.put("layout/fragment_expression_store_detail_0", R.layout.fragment_expression_store_detail);
      sKeys.put("layout/fragment_found_0", R.layout.fragment_found);
      sKeys.put("layout/fragment_go_chat_circle_hot_0", R.layout.fragment_go_chat_circle_hot);
      sKeys.put("layout/fragment_group_list_0", R.layout.fragment_group_list);
      sKeys.put("layout/fragment_group_list_child_0", R.layout.fragment_group_list_child);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_login_by_phone_0", R.layout.fragment_login_by_phone);
      sKeys.put("layout/fragment_login_password_0", R.layout.fragment_login_password);
      sKeys.put("layout/fragment_login_phone_code_0", R.layout.fragment_login_phone_code);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mobile_contact_home_0", R.layout.fragment_mobile_contact_home);
      sKeys.put("layout/fragment_my_album_0", R.layout.fragment_my_album);
      sKeys.put("layout/fragment_my_follow_0", R.layout.fragment_my_follow);
      sKeys.put("layout/fragment_my_follow_pager_0", R.layout.fragment_my_follow_pager);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_notification_sound_set_0", R.layout.fragment_notification_sound_set);
      sKeys.put("layout/fragment_openchat_circle_publish_0", R.layout.fragment_openchat_circle_publish);
      sKeys.put("layout/fragment_payment_received_code_0", R.layout.fragment_payment_received_code);
      sKeys.put("layout/fragment_personal_data_0", R.layout.fragment_personal_data);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_phone_code_0", R.layout.fragment_phone_code);
      sKeys.put("layout/fragment_public_chat_search_0", R.layout.fragment_public_chat_search);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_received_code_0", R.layout.fragment_received_code);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_success_0", R.layout.fragment_recharge_success);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_red_packet_record_0", R.layout.fragment_red_packet_record);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_say_hello_0", R.layout.fragment_say_hello);
      // "layout/fragment_set_0" and the longer fragment_set_ keys below are separate HashMap keys.
      // get matches the whole string, so a lookup for one never returns another's value.
      sKeys.put("layout/fragment_set_0", R.layout.fragment_set);
      sKeys.put("layout/fragment_set_ali_wechat_pay_account_0", R.layout.fragment_set_ali_wechat_pay_account);
      sKeys.put("layout/fragment_set_bank_card_account_0", R.layout.fragment_set_bank_card_account);
      sKeys.put("layout/fragment_set_nick_name_0", R.layout.fragment_set_nick_name);
      sKeys.put("layout/fragment_set_pay_pwd_0", R.layout.fragment_set_pay_pwd);
      sKeys.put("layout/fragment_set_pay_pwd_by_phone_code_0", R.layout.fragment_set_pay_pwd_by_phone_code);
      sKeys.put("layout/fragment_set_pay_pwd_confirm_0", R.layout.fragment_set_pay_pwd_confirm);
      sKeys.put("layout/fragment_set_pay_pwd_old_0", R.layout.fragment_set_pay_pwd_old);
      sKeys.put("layout/fragment_set_pwd_0", R.layout.fragment_set_pwd);
      sKeys.put("layout/fragment_set_pwd_success_0", R.layout.fragment_set_pwd_success);
      sKeys.put("layout/fragment_toolbar_0", R.layout.fragment_toolbar);
      sKeys.put("layout/fragment_transaction_record_0", R.layout.fragment_transaction_record);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
      sKeys.put("layout/fragment_withdrawal_account_0", R.layout.fragment_withdrawal_account);
      sKeys.put("layout/item_expression_store_0", R.layout.item_expression_store);
      sKeys.put("layout/item_expression_store_detail_0", R.layout.item_expression_store_detail);
      sKeys.put("layout/item_go_chat_circle_hot_0", R.layout.item_go_chat_circle_hot);
      sKeys.put("layout/item_multi_collection_record_bottom_0", R.layout.item_multi_collection_record_bottom);
      sKeys.put("layout/item_multi_collection_record_middle_0", R.layout.item_multi_collection_record_middle);
      sKeys.put("layout/item_multi_collection_record_month_0", R.layout.item_multi_collection_record_month);
      sKeys.put("layout/item_multi_collection_record_top_0", R.layout.item_multi_collection_record_top);
      sKeys.put("layout/item_multi_empty_0", R.layout.item_multi_empty);
      sKeys.put("layout/item_multi_empty_wrap_0", R.layout.item_multi_empty_wrap);
      sKeys.put("layout/item_multi_found_0", R.layout.item_multi_found);
      sKeys.put("layout/item_multi_my_image_add_0", R.layout.item_multi_my_image_add);
      sKeys.put("layout/item_multi_my_image_add_at_0", R.layout.item_multi_my_image_add_at);
      sKeys.put("layout/item_multi_my_image_publish_0", R.layout.item_multi_my_image_publish);
      sKeys.put("layout/item_multi_my_image_publish_at_0", R.layout.item_multi_my_image_publish_at);
      sKeys.put("layout/item_multi_redpacket_record_middle_0", R.layout.item_multi_redpacket_record_middle);
      sKeys.put("layout/item_multi_redpacket_record_top_0", R.layout.item_multi_redpacket_record_top);
      sKeys.put("layout/item_my_album_0", R.layout.item_my_album);
      sKeys.put("layout/item_my_follow_0", R.layout.item_my_follow);
      sKeys.put("layout/item_nearby_0", R.layout.item_nearby);
      sKeys.put("layout/item_person_information_0", R.layout.item_person_information);
      sKeys.put("layout/layout_history_search_0", R.layout.layout_history_search);
      // "layout/toolbar_0" is a key of its own, separate from "layout/fragment_toolbar_0" above,
      // so each resolves to its own R.layout value.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // This is the last of the 150 entries. Together with the static block of the outer class, it
      // completes a path in both directions: tag to R.layout value here, and R.layout value to
      // internal id there.
      sKeys.put("layout/topnavigationbar_0", R.layout.topnavigationbar);
    }
  }
}
