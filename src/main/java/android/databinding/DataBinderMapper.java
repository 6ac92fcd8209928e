/*
 * Maps Android layout resources to their data-binding classes, and maps view tag strings back to
 * layout ids. getDataBinder switches on a layout id and passes the root view and
 * DataBindingComponent to the static bind method of the matching binding class. It returns null
 * for ids it does not list. getLayoutId turns a tag such as "layout/fragment_login_0" into its
 * R.layout id: it switches on the string's hashCode and confirms the match with equals, returning
 * 0 for null or unknown tags. That id is the same kind of value getDataBinder switches on.
 * convertBrIdToString looks up a property name by integer position in a static string table. The
 * class keeps no instance state, so its methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.databinding.ActivityEntranceBinding;
import com.garnotra.ehomeharbin.databinding.ActivityEntranceVideoBinding;
import com.garnotra.ehomeharbin.databinding.ActivityImageGlanceBinding;
import com.garnotra.ehomeharbin.databinding.ActivitySecuritySetBinding;
import com.garnotra.ehomeharbin.databinding.ActivityUserCommunityBinding;
import com.garnotra.ehomeharbin.databinding.ActivityWebviewBinding;
import com.garnotra.ehomeharbin.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomeharbin.databinding.CameraModifyDeviceNamePageBinding;
import com.garnotra.ehomeharbin.databinding.DeviceDetailControllerBinding;
import com.garnotra.ehomeharbin.databinding.DeviceDetailDeviceInfoBinding;
import com.garnotra.ehomeharbin.databinding.DeviceDetailManagerSettingBinding;
import com.garnotra.ehomeharbin.databinding.DialogEditNoticeWayBinding;
import com.garnotra.ehomeharbin.databinding.DialogEditSensitiveBinding;
import com.garnotra.ehomeharbin.databinding.DialogFirmwareTypeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAboutUsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAddIrModelBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAddPwdUserBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAllGroupMembersBinding;
import com.garnotra.ehomeharbin.databinding.FragmentAuthorizationFailureBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBasePagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBillDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBillListBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBindAddHouseholdBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBindRoomAboutBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBindRoomBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBleDoorBinding;
import com.garnotra.ehomeharbin.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentButlerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCameraAlarmBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCameraBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCameraRecotdBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCameraSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCameraVedioBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChangeGroupNameBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChangeMyNickNameBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChangeMyNickNameInGroupBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChooseAddWayBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChooseControlDeviceBinding;
import com.garnotra.ehomeharbin.databinding.FragmentChooseSceneBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityEventUserBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityMessagePagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunityPagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySingUpBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCommunitySocialDetailsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentContactsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlActuatorBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceAvBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceBoxBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceDvdBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceFanBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceHeaterBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDevicePurifierBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDevicePutBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceStbBinding;
import com.garnotra.ehomeharbin.databinding.FragmentControlDeviceTvBinding;
import com.garnotra.ehomeharbin.databinding.FragmentCreateGroupChooseContactsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrBrandBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrMatchAutoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddIrMatchBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddWifiInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAddWifiSetBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceAlarmRecordBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContorlFeedingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContorlYlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceContrlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceControllerDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddConfigBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddConfigWifiBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceFttAddSuccessBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrControlAirBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceIrProBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceListBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchSeachBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMatchSeachPagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceMiniDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSelectBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketCountDownBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketRepeatBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceUpanddownContorlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceWarnBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellAlarmBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellPersonBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideo1Binding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorBellVideoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorListVisitorBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddCompleteBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddFiveBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddFourBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddOneBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddPerfectBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddThreeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAddTwoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellPicBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorbellSelectBinding;
import com.garnotra.ehomeharbin.databinding.FragmentDoorsensorDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoHelpBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyEvoPagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFamilyMemberRelationBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFeedbackBinding;
import com.garnotra.ehomeharbin.databinding.FragmentForgetPassBinding;
import com.garnotra.ehomeharbin.databinding.FragmentFoundLockBinding;
import com.garnotra.ehomeharbin.databinding.FragmentGenderCheckBinding;
import com.garnotra.ehomeharbin.databinding.FragmentGroupInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentGroupQrcodeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHomeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHomeMenuBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHomeMenuPagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHomePageBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHouseAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHouseBinding;
import com.garnotra.ehomeharbin.databinding.FragmentHouseManageBinding;
import com.garnotra.ehomeharbin.databinding.FragmentIcControlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentJoinGroupChooseContactsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLifeCultureDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLifeculTureBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLinkBinding;
import com.garnotra.ehomeharbin.databinding.FragmentListVisitorBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockChangeKeyDateBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockControlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockDeviceListBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditKeyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditNameBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockEditPwdBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockKeyDetailsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockManagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockModelBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockPwdDetailsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockReNameKeyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockUnLockRecordBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockUpdateBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLockUserManagerDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLoginBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLookDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLookRecordBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLookSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentLookWeekBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMainBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMemberDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMessageBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMessageHelpBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMessageRecordByTypeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMiniBoxTipConnectBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModeAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModeSwitchDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModeSwitchDetailSetBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModeTimeRepBinding;
import com.garnotra.ehomeharbin.databinding.FragmentModifyPassBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicChangeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicDeviceEditBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPagerBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicPlayBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicSearchBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMusicShareBinding;
import com.garnotra.ehomeharbin.databinding.FragmentMyGroupsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentNewFriendBinding;
import com.garnotra.ehomeharbin.databinding.FragmentNoticeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentOperateBinding;
import com.garnotra.ehomeharbin.databinding.FragmentParkingAuthorizationBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPassFinferDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPhoneListBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPhotoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPicAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentProductBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPublicNoticeDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentPupillusListBinding;
import com.garnotra.ehomeharbin.databinding.FragmentRechargeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentRepairAddBinding;
import com.garnotra.ehomeharbin.databinding.FragmentRepairBinding;
import com.garnotra.ehomeharbin.databinding.FragmentRepairDetailsBinding;
import com.garnotra.ehomeharbin.databinding.FragmentRepairReplyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentReplyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSearchFriendBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSelectSystemImgBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSelectYmdBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSelecteCityBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSendVerifyBinding;
import com.garnotra.ehomeharbin.databinding.FragmentServiceBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSettingBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSocketControlBinding;
import com.garnotra.ehomeharbin.databinding.FragmentSocketDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserInfoBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserMainBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserRegisterBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoAutographEditBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoNickEditBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoQrcodeBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoSetBinding;
import com.garnotra.ehomeharbin.databinding.FragmentUserinfoUpdateBinding;
import com.garnotra.ehomeharbin.databinding.FragmentVerifyHousetBinding;
import com.garnotra.ehomeharbin.databinding.FragmentVisitorAuthorizationBinding;
import com.garnotra.ehomeharbin.databinding.FragmentVoteBinding;
import com.garnotra.ehomeharbin.databinding.FragmentVoteDetailBinding;
import com.garnotra.ehomeharbin.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomeharbin.databinding.FttDeviceAddStepBinding;
import com.garnotra.ehomeharbin.databinding.IncludeDeviceControllerTopBinding;
import com.garnotra.ehomeharbin.databinding.IncludeUserInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemAuthorizationBinding;
import com.garnotra.ehomeharbin.databinding.ItemAuthorizationDoorinfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemAuthorizationInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemAvatarBinding;
import com.garnotra.ehomeharbin.databinding.ItemBindHouseBinding;
import com.garnotra.ehomeharbin.databinding.ItemBindHouseHoldBinding;
import com.garnotra.ehomeharbin.databinding.ItemButlerChildBinding;
import com.garnotra.ehomeharbin.databinding.ItemButlerOtoBinding;
import com.garnotra.ehomeharbin.databinding.ItemCameraAlarmBinding;
import com.garnotra.ehomeharbin.databinding.ItemCameraBinding;
import com.garnotra.ehomeharbin.databinding.ItemCameraImageBinding;
import com.garnotra.ehomeharbin.databinding.ItemCameraPhotoBinding;
import com.garnotra.ehomeharbin.databinding.ItemChooseControlDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityActivityBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityContactBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityEventBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityGroupAllMemberBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityGroupBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityGroupJoinBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityGroupMemberBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityRecordBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunityRecordContentBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialDetailsInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialDetailsReplyBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialImgBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialPraiseBinding;
import com.garnotra.ehomeharbin.databinding.ItemCommunitySocialReplyBinding;
import com.garnotra.ehomeharbin.databinding.ItemContactBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceAddBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceControlBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceDetailsDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceEqmentBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceLockF300Binding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceManageBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceManageInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceModeSwitchBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceShareManageBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceSocketCountdownBinding;
import com.garnotra.ehomeharbin.databinding.ItemDeviceTimeBinding;
import com.garnotra.ehomeharbin.databinding.ItemDoorAlarmListBinding;
import com.garnotra.ehomeharbin.databinding.ItemDoorBellPersonBinding;
import com.garnotra.ehomeharbin.databinding.ItemDoorListBinding;
import com.garnotra.ehomeharbin.databinding.ItemDoorbellSelectBinding;
import com.garnotra.ehomeharbin.databinding.ItemEncyclopediaOfLifeBinding;
import com.garnotra.ehomeharbin.databinding.ItemExpandableLv0Binding;
import com.garnotra.ehomeharbin.databinding.ItemExpandableLv1Binding;
import com.garnotra.ehomeharbin.databinding.ItemFamilyMemberBinding;
import com.garnotra.ehomeharbin.databinding.ItemFamilyMemberRelationBinding;
import com.garnotra.ehomeharbin.databinding.ItemFoundLockDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemHomeDataBinding;
import com.garnotra.ehomeharbin.databinding.ItemHomeGridBinding;
import com.garnotra.ehomeharbin.databinding.ItemHouseBinding;
import com.garnotra.ehomeharbin.databinding.ItemHouseManageBinding;
import com.garnotra.ehomeharbin.databinding.ItemImageBinding;
import com.garnotra.ehomeharbin.databinding.ItemImgAddBinding;
import com.garnotra.ehomeharbin.databinding.ItemImgBinding;
import com.garnotra.ehomeharbin.databinding.ItemIrBrandBinding;
import com.garnotra.ehomeharbin.databinding.ItemIrBrandModelBinding;
import com.garnotra.ehomeharbin.databinding.ItemIrBrandSearchBinding;
import com.garnotra.ehomeharbin.databinding.ItemLockAddBinding;
import com.garnotra.ehomeharbin.databinding.ItemLockChangeShareBinding;
import com.garnotra.ehomeharbin.databinding.ItemLockDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemLockModelBinding;
import com.garnotra.ehomeharbin.databinding.ItemLookAvatarBinding;
import com.garnotra.ehomeharbin.databinding.ItemLookPupillusBinding;
import com.garnotra.ehomeharbin.databinding.ItemLookRecordBinding;
import com.garnotra.ehomeharbin.databinding.ItemLookRecordSubBinding;
import com.garnotra.ehomeharbin.databinding.ItemLookWeekBinding;
import com.garnotra.ehomeharbin.databinding.ItemMessageAlarmRecordBinding;
import com.garnotra.ehomeharbin.databinding.ItemMessageDetailsBinding;
import com.garnotra.ehomeharbin.databinding.ItemMessageRecordBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeDescBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeEvoBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeSwitchBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeUserBinding;
import com.garnotra.ehomeharbin.databinding.ItemModeWeekBinding;
import com.garnotra.ehomeharbin.databinding.ItemMoreKeyBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicAddBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicHistoryBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicSearchBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicShareBinding;
import com.garnotra.ehomeharbin.databinding.ItemMusicSheetBinding;
import com.garnotra.ehomeharbin.databinding.ItemNewFriendBinding;
import com.garnotra.ehomeharbin.databinding.ItemNoticeBinding;
import com.garnotra.ehomeharbin.databinding.ItemNoticeInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemOwnedDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemPersonalHomePageItemBinding;
import com.garnotra.ehomeharbin.databinding.ItemPhoneListBinding;
import com.garnotra.ehomeharbin.databinding.ItemProductBinding;
import com.garnotra.ehomeharbin.databinding.ItemRechargeMoneyBinding;
import com.garnotra.ehomeharbin.databinding.ItemRepairBinding;
import com.garnotra.ehomeharbin.databinding.ItemRepairImgBinding;
import com.garnotra.ehomeharbin.databinding.ItemRepairInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemRepairReplyBinding;
import com.garnotra.ehomeharbin.databinding.ItemRepairTypeBinding;
import com.garnotra.ehomeharbin.databinding.ItemRingPicBinding;
import com.garnotra.ehomeharbin.databinding.ItemSceneBinding;
import com.garnotra.ehomeharbin.databinding.ItemSearchFriendBinding;
import com.garnotra.ehomeharbin.databinding.ItemSecurityDeviceBinding;
import com.garnotra.ehomeharbin.databinding.ItemServiceInfoBinding;
import com.garnotra.ehomeharbin.databinding.ItemServiceScheduleBinding;
import com.garnotra.ehomeharbin.databinding.ItemSoundTypeBinding;
import com.garnotra.ehomeharbin.databinding.ItemSystemImgBinding;
import com.garnotra.ehomeharbin.databinding.ItemSystemImgGroupBinding;
import com.garnotra.ehomeharbin.databinding.ItemTextBinding;
import com.garnotra.ehomeharbin.databinding.ItemUserListBinding;
import com.garnotra.ehomeharbin.databinding.ItemUtilityBillDetaillBinding;
import com.garnotra.ehomeharbin.databinding.ItemUtilityBilllBinding;
import com.garnotra.ehomeharbin.databinding.ItemVisitorBinding;
import com.garnotra.ehomeharbin.databinding.ItemVisitorDoorBinding;
import com.garnotra.ehomeharbin.databinding.ItemVoteBinding;
import com.garnotra.ehomeharbin.databinding.ItemVoteDetailInfoBinding;
import com.garnotra.ehomeharbin.databinding.ViewRecyclerviewBinding;
import com.garnotra.ehomeharbin.databinding.ViewRecyclerviewSwipeBinding;
import com.garnotra.ehomeharbin.databinding.ViewRecyclerviewSwipeStateBinding;
import com.garnotra.ehomeharbin.databinding.ViewSearchBinding;
import com.garnotra.ehomeharbin.databinding.WifiDeviceAddStepBinding;

/**
 * Package-private, so only classes in the android.databinding package can name it. Every lookup is
 * either a switch over int constants or an index into a static array. There are no instance
 * fields, so separate instances always give the same answers.
 */
class DataBinderMapper {
  /**
   * Declared static final with a literal, so it is a compile-time constant. Code that reads it
   * gets the value 18 copied in when that code is compiled, and will not see a change here until
   * it is recompiled itself.
   */
  final static int TARGET_MIN_SDK = 18;
  /**
   * Takes no arguments and sets nothing. An instance only gives access to the lookup methods
   * below.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a root view that was inflated from layoutId. The id selects one case.
   * That case passes view and bindingComponent unchanged to the binding class's static bind and
   * returns whatever bind returns, so any check on the view, or any handling of a null component,
   * happens inside that class. An id with no case skips the switch and reaches the trailing return
   * null. That includes 0 from a failed getLayoutId lookup, so callers must test the result for
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java accepts these R.layout values as case labels only because they are compile-time int
    // constants, and it rejects the class if two labels share a value. Each layout therefore needs
    // its own distinct id, and supporting one more layout means adding exactly one case with a new
    // label.
    switch(layoutId) {
                // Written with fully qualified names, while the other cases use imported simple
                // names. The imports come from the same packages, so both forms name the same
                // R.layout constant and the same binding class and behave identically.
                case com.garnotra.ehomeharbin.R.layout.activity_entrance: {
          return com.garnotra.ehomeharbin.databinding.ActivityEntranceBinding.bind(view, bindingComponent);
        }
        // activity_entrance_video extends the name activity_entrance, but it has its own id and
        // its own binding class. The switch matches ids exactly and never by name prefix, so
        // neither layout can land in the other's case.
        case R.layout.activity_entrance_video: {
          return ActivityEntranceVideoBinding.bind(view, bindingComponent);
        }
        // Every case ends in a return. Control can never fall through into the next case's bind
        // call, so no break statements are needed in this switch.
        case R.layout.activity_image_glance: {
          return ActivityImageGlanceBinding.bind(view, bindingComponent);
        }
        // Where a case sits has no effect on which branch runs, because Java dispatches on the
        // value. The alphabetical order by layout name only makes a layout easy to find when
        // editing.
        case R.layout.activity_security_set: {
          return ActivitySecuritySetBinding.bind(view, bindingComponent);
        }
        // The binding class name follows the layout name: each underscore-separated word is
        // capitalised and Binding is appended. So activity_user_community pairs with
        // ActivityUserCommunityBinding, and a case must always pair a layout with its own class.
        case R.layout.activity_user_community: {
          return ActivityUserCommunityBinding.bind(view, bindingComponent);
        }
        // Each branch calls a static bind directly, so the binding class named here must exist and
        // be imported. Otherwise this file does not compile.
        case R.layout.activity_webview: {
          return ActivityWebviewBinding.bind(view, bindingComponent);
        }
        // Layouts without the activity, fragment or item prefix go through the same two-argument
        // bind. The prefix only shapes the class name, as camera_ez_message_image_page gives
        // CameraEzMessageImagePageBinding.
        case R.layout.camera_ez_message_image_page: {
          return CameraEzMessageImagePageBinding.bind(view, bindingComponent);
        }
        case R.layout.camera_modify_device_name_page: {
          return CameraModifyDeviceNamePageBinding.bind(view, bindingComponent);
        }
        // device_detail_controller and fragment_device_controller_detail further down are
        // different ids. They use the same words in a different order and map to separate binding
        // classes, so confusing the two would return a binding of the wrong type.
        case R.layout.device_detail_controller: {
          return DeviceDetailControllerBinding.bind(view, bindingComponent);
        }
        // device_detail_device_info contains the word device twice, and the class name repeats it
        // the same way, DeviceDetailDeviceInfoBinding. The name conversion never merges or drops
        // repeated words.
        case R.layout.device_detail_device_info: {
          return DeviceDetailDeviceInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.device_detail_manager_setting: {
          return DeviceDetailManagerSettingBinding.bind(view, bindingComponent);
        }
        // The three dialog_ layouts are bound exactly like every other layout. Nothing in this
        // mapper treats a dialog's root view differently from any other root view.
        case R.layout.dialog_edit_notice_way: {
          return DialogEditNoticeWayBinding.bind(view, bindingComponent);
        }
        case R.layout.dialog_edit_sensitive: {
          return DialogEditSensitiveBinding.bind(view, bindingComponent);
        }
        case R.layout.dialog_firmware_type: {
          return DialogFirmwareTypeBinding.bind(view, bindingComponent);
        }
        // From here the fragment_ layouts follow in name order. Each is a plain id-to-class pair
        // with no shared fallback, so an id missing from this list gets null even if a similarly
        // named layout is listed.
        case R.layout.fragment_about_us: {
          return FragmentAboutUsBinding.bind(view, bindingComponent);
        }
        // fragment_add_actuator and fragment_add_actuator_name are separate entries. A view
        // inflated from the _name layout must be looked up with that layout's own id, or it would
        // be handed to FragmentAddActuatorBinding.bind.
        case R.layout.fragment_add_actuator: {
          return FragmentAddActuatorBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_add_actuator_name: {
          return FragmentAddActuatorNameBinding.bind(view, bindingComponent);
        }
        // fragment_add_finger_user and fragment_add_pwd_user differ only in one word. Each still
        // needs its own case, because the binding classes are distinct types.
        case R.layout.fragment_add_finger_user: {
          return FragmentAddFingerUserBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_add_ir_model: {
          return FragmentAddIrModelBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_add_pwd_user: {
          return FragmentAddPwdUserBinding.bind(view, bindingComponent);
        }
        // The view passed in is expected to be the root inflated from this layout. This mapper
        // does not check that itself; it relies on the caller pairing view and layoutId correctly.
        case R.layout.fragment_all_group_members: {
          return FragmentAllGroupMembersBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_authorization_failure: {
          return FragmentAuthorizationFailureBinding.bind(view, bindingComponent);
        }
        // fragment_base_pager is listed like any other layout. Nothing here makes other pager
        // layouts reuse its binding, so fragment_community_pager and the others still need their
        // own cases below.
        case R.layout.fragment_base_pager: {
          return FragmentBasePagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_bill_detail: {
          return FragmentBillDetailBinding.bind(view, bindingComponent);
        }
        // fragment_bill_detail and fragment_bill_list are adjacent but unrelated cases. Each
        // layout id picks only its own class.
        case R.layout.fragment_bill_list: {
          return FragmentBillListBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_bind_add_house: {
          return FragmentBindAddHouseBinding.bind(view, bindingComponent);
        }
        // fragment_bind_add_household maps to FragmentBindAddHouseholdBinding with a lower-case h.
        // item_bind_house_hold, further down, gives ItemBindHouseHoldBinding. The capital letters
        // in a class name follow where the underscores sit in the layout name.
        case R.layout.fragment_bind_add_household: {
          return FragmentBindAddHouseholdBinding.bind(view, bindingComponent);
        }
        // fragment_bind_room and fragment_bind_room_about are two layouts. The shorter name is
        // matched only by its own id and does not catch the _about variant.
        case R.layout.fragment_bind_room: {
          return FragmentBindRoomBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_bind_room_about: {
          return FragmentBindRoomAboutBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_ble_door: {
          return FragmentBleDoorBinding.bind(view, bindingComponent);
        }
        // Each case body is a block in braces holding a single return. The braces are not needed
        // by Java here, but they keep every case in the same shape.
        case R.layout.fragment_bulb_control: {
          return FragmentBulbControlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_butler: {
          return FragmentButlerBinding.bind(view, bindingComponent);
        }
        // The five fragment_camera layouts each have their own case. fragment_camera itself is
        // matched exactly and does not catch fragment_camera_alarm, _recotd, _setting or _vedio.
        case R.layout.fragment_camera: {
          return FragmentCameraBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_camera_alarm: {
          return FragmentCameraAlarmBinding.bind(view, bindingComponent);
        }
        // Layout names are carried into class names letter for letter: fragment_camera_recotd
        // gives FragmentCameraRecotdBinding. Renaming only one side leaves this case pointing at a
        // name that does not exist, and the file stops compiling.
        case R.layout.fragment_camera_recotd: {
          return FragmentCameraRecotdBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_camera_setting: {
          return FragmentCameraSettingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_camera_vedio: {
          return FragmentCameraVedioBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_change_group_name: {
          return FragmentChangeGroupNameBinding.bind(view, bindingComponent);
        }
        // fragment_change_my_nick_name and its _in_group variant are two layouts with two classes.
        // An id for one never resolves to the other's binding.
        case R.layout.fragment_change_my_nick_name: {
          return FragmentChangeMyNickNameBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_change_my_nick_name_in_group: {
          return FragmentChangeMyNickNameInGroupBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_choose_add_way: {
          return FragmentChooseAddWayBinding.bind(view, bindingComponent);
        }
        // fragment_choose_control_device and item_choose_control_device further down share every
        // word after the prefix. The prefix makes them different layout ids with different binding
        // classes.
        case R.layout.fragment_choose_control_device: {
          return FragmentChooseControlDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_choose_scene: {
          return FragmentChooseSceneBinding.bind(view, bindingComponent);
        }
        // The fragment_community layouts follow: event, event_detail, event_user, the two pagers,
        // sing_up and the social group. Each is its own entry, so adding a community layout means
        // one more case here and one more tag case in getLayoutId.
        case R.layout.fragment_community_event: {
          return FragmentCommunityEventBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_event_detail: {
          return FragmentCommunityEventDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_event_user: {
          return FragmentCommunityEventUserBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_message_pager: {
          return FragmentCommunityMessagePagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_pager: {
          return FragmentCommunityPagerBinding.bind(view, bindingComponent);
        }
        // fragment_community_sing_up gives FragmentCommunitySingUpBinding. Every
        // underscore-separated part, including short ones, becomes a capitalised word in the class
        // name.
        case R.layout.fragment_community_sing_up: {
          return FragmentCommunitySingUpBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_social: {
          return FragmentCommunitySocialBinding.bind(view, bindingComponent);
        }
        // fragment_community_social_add and fragment_community_social_details extend
        // fragment_community_social. All three keep separate cases, because matching is on the
        // full id.
        case R.layout.fragment_community_social_add: {
          return FragmentCommunitySocialAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_community_social_details: {
          return FragmentCommunitySocialDetailsBinding.bind(view, bindingComponent);
        }
        // fragment_contacts sits between the community and control groups only because of
        // alphabetical order. The order has no effect on dispatch.
        case R.layout.fragment_contacts: {
          return FragmentContactsBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_actuator: {
          return FragmentControlActuatorBinding.bind(view, bindingComponent);
        }
        // Each fragment_control_device_ layout (av, box, dvd, fan, heater, purifier, put, stb, tv)
        // has its own binding class. No one of them stands in for another here.
        case R.layout.fragment_control_device_av: {
          return FragmentControlDeviceAvBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_box: {
          return FragmentControlDeviceBoxBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_dvd: {
          return FragmentControlDeviceDvdBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_fan: {
          return FragmentControlDeviceFanBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_heater: {
          return FragmentControlDeviceHeaterBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_purifier: {
          return FragmentControlDevicePurifierBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_put: {
          return FragmentControlDevicePutBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_stb: {
          return FragmentControlDeviceStbBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_control_device_tv: {
          return FragmentControlDeviceTvBinding.bind(view, bindingComponent);
        }
        // fragment_create_group_choose_contacts and fragment_join_group_choose_contacts further
        // down share their last three words. They are still separate layouts and separate classes.
        case R.layout.fragment_create_group_choose_contacts: {
          return FragmentCreateGroupChooseContactsBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_actuator_detail: {
          return FragmentDeviceActuatorDetailBinding.bind(view, bindingComponent);
        }
        // The fragment_device_add layouts begin here. The plain name and each suffixed variant
        // (ftt_info, ir_brand, ir_info, ir_match, ir_match_auto, wifi_info, wifi_set) map
        // one-to-one to their own binding classes.
        case R.layout.fragment_device_add: {
          return FragmentDeviceAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_ftt_info: {
          return FragmentDeviceAddFttInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_ir_brand: {
          return FragmentDeviceAddIrBrandBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_ir_info: {
          return FragmentDeviceAddIrInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_ir_match: {
          return FragmentDeviceAddIrMatchBinding.bind(view, bindingComponent);
        }
        // fragment_device_add_ir_match_auto is longer than fragment_device_add_ir_match just
        // above. Exact id matching keeps the two apart whatever order the cases are in.
        case R.layout.fragment_device_add_ir_match_auto: {
          return FragmentDeviceAddIrMatchAutoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_wifi_info: {
          return FragmentDeviceAddWifiInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_add_wifi_set: {
          return FragmentDeviceAddWifiSetBinding.bind(view, bindingComponent);
        }
        // fragment_device_alarm_record and item_message_alarm_record share words but are unrelated
        // ids. Each goes to its own class.
        case R.layout.fragment_device_alarm_record: {
          return FragmentDeviceAlarmRecordBinding.bind(view, bindingComponent);
        }
        // fragment_device_contorl_feeding and fragment_device_contorl_yl use the spelling contorl.
        // This is a different layout name from fragment_device_contrl and
        // fragment_device_controller_detail below, so all four are distinct cases.
        case R.layout.fragment_device_contorl_feeding: {
          return FragmentDeviceContorlFeedingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_contorl_yl: {
          return FragmentDeviceContorlYlBinding.bind(view, bindingComponent);
        }
        // fragment_device_contrl gives FragmentDeviceContrlBinding. The id is matched exactly, so
        // this case is reached only for that layout and not for any layout with a similar name.
        case R.layout.fragment_device_contrl: {
          return FragmentDeviceContrlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_controller_detail: {
          return FragmentDeviceControllerDetailBinding.bind(view, bindingComponent);
        }
        // fragment_device_ftt_add_config, its _wifi variant and fragment_device_ftt_add_success
        // are three ids. fragment_device_wifi_add_config further down is a fourth, unrelated one.
        case R.layout.fragment_device_ftt_add_config: {
          return FragmentDeviceFttAddConfigBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_ftt_add_config_wifi: {
          return FragmentDeviceFttAddConfigWifiBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_ftt_add_success: {
          return FragmentDeviceFttAddSuccessBinding.bind(view, bindingComponent);
        }
        // The fragment_device_ir layouts (control_air, detail, pro) each have a case of their own.
        // They are not shared with the fragment_device_add_ir layouts above.
        case R.layout.fragment_device_ir_control_air: {
          return FragmentDeviceIrControlAirBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_ir_detail: {
          return FragmentDeviceIrDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_ir_pro: {
          return FragmentDeviceIrProBinding.bind(view, bindingComponent);
        }
        // fragment_device_list and fragment_lock_device_list further down both end in device_list,
        // but their full names and ids differ.
        case R.layout.fragment_device_list: {
          return FragmentDeviceListBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_match: {
          return FragmentDeviceMatchBinding.bind(view, bindingComponent);
        }
        // fragment_device_match_seach and fragment_device_match_seach_pager both extend
        // fragment_device_match. Three cases, three classes.
        case R.layout.fragment_device_match_seach: {
          return FragmentDeviceMatchSeachBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_match_seach_pager: {
          return FragmentDeviceMatchSeachPagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_mini_detail: {
          return FragmentDeviceMiniDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_select: {
          return FragmentDeviceSelectBinding.bind(view, bindingComponent);
        }
        // Five fragment_device_socket layouts follow: count_down, repeat, time, time_add and
        // time_set. fragment_device_socket_time is matched exactly and does not catch its two
        // longer variants.
        case R.layout.fragment_device_socket_count_down: {
          return FragmentDeviceSocketCountDownBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_socket_repeat: {
          return FragmentDeviceSocketRepeatBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_socket_time: {
          return FragmentDeviceSocketTimeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_socket_time_add: {
          return FragmentDeviceSocketTimeAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_socket_time_set: {
          return FragmentDeviceSocketTimeSetBinding.bind(view, bindingComponent);
        }
        // fragment_device_upanddown_contorl gives FragmentDeviceUpanddownContorlBinding. The
        // run-together word upanddown stays one capitalised word, because only underscores split
        // the name.
        case R.layout.fragment_device_upanddown_contorl: {
          return FragmentDeviceUpanddownContorlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_device_warn: {
          return FragmentDeviceWarnBinding.bind(view, bindingComponent);
        }
        // fragment_device_wifi_add_config ends the fragment_device group. Any new fragment_device
        // layout needs a case here and a matching tag case in getLayoutId.
        case R.layout.fragment_device_wifi_add_config: {
          return FragmentDeviceWifiAddConfigBinding.bind(view, bindingComponent);
        }
        // The fragment_door_bell layouts (with an underscore between door and bell) start here.
        // They are separate from the fragment_doorbell layouts further down, whose names differ by
        // that underscore.
        case R.layout.fragment_door_bell: {
          return FragmentDoorBellBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_door_bell_alarm: {
          return FragmentDoorBellAlarmBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_door_bell_person: {
          return FragmentDoorBellPersonBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_door_bell_setting: {
          return FragmentDoorBellSettingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_door_bell_video: {
          return FragmentDoorBellVideoBinding.bind(view, bindingComponent);
        }
        // fragment_door_bell_video1 keeps its trailing digit in the class name,
        // FragmentDoorBellVideo1Binding. It is a separate case from fragment_door_bell_video just
        // above.
        case R.layout.fragment_door_bell_video1: {
          return FragmentDoorBellVideo1Binding.bind(view, bindingComponent);
        }
        case R.layout.fragment_door_list_visitor: {
          return FragmentDoorListVisitorBinding.bind(view, bindingComponent);
        }
        // The fragment_doorbell_add layouts (complete, five, four, one, perfect, three, two)
        // appear in alphabetical order, not in numeric order. Since each is matched by id, the
        // order has no effect.
        case R.layout.fragment_doorbell_add_complete: {
          return FragmentDoorbellAddCompleteBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_five: {
          return FragmentDoorbellAddFiveBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_four: {
          return FragmentDoorbellAddFourBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_one: {
          return FragmentDoorbellAddOneBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_perfect: {
          return FragmentDoorbellAddPerfectBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_three: {
          return FragmentDoorbellAddThreeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_add_two: {
          return FragmentDoorbellAddTwoBinding.bind(view, bindingComponent);
        }
        // fragment_doorbell_alarm_setting and fragment_door_bell_alarm above differ both in the
        // doorbell spelling and in the suffix. They are unrelated entries.
        case R.layout.fragment_doorbell_alarm_setting: {
          return FragmentDoorbellAlarmSettingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_detail: {
          return FragmentDoorbellDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_phone: {
          return FragmentDoorbellPhoneBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorbell_pic: {
          return FragmentDoorbellPicBinding.bind(view, bindingComponent);
        }
        // fragment_doorbell_select and item_doorbell_select further down share their name after
        // the prefix but have different ids and classes.
        case R.layout.fragment_doorbell_select: {
          return FragmentDoorbellSelectBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_doorsensor_detail: {
          return FragmentDoorsensorDetailBinding.bind(view, bindingComponent);
        }
        // fragment_family and its evo variants follow. fragment_family_evo, _evo_help and
        // _evo_pager are three more cases, and fragment_family itself is matched only by its own
        // id.
        case R.layout.fragment_family: {
          return FragmentFamilyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_family_evo: {
          return FragmentFamilyEvoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_family_evo_help: {
          return FragmentFamilyEvoHelpBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_family_evo_pager: {
          return FragmentFamilyEvoPagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_family_member_relation: {
          return FragmentFamilyMemberRelationBinding.bind(view, bindingComponent);
        }
        // Some entries are single words after the prefix, such as fragment_feedback →
        // FragmentFeedbackBinding. The conversion is the same as for longer names.
        case R.layout.fragment_feedback: {
          return FragmentFeedbackBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_forget_pass: {
          return FragmentForgetPassBinding.bind(view, bindingComponent);
        }
        // fragment_found_lock and item_found_lock_device further down are separate layouts despite
        // the shared words.
        case R.layout.fragment_found_lock: {
          return FragmentFoundLockBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_gender_check: {
          return FragmentGenderCheckBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_group_info: {
          return FragmentGroupInfoBinding.bind(view, bindingComponent);
        }
        // fragment_group_qrcode gives FragmentGroupQrcodeBinding: qrcode has no underscore inside
        // it, so it becomes a single capitalised word.
        case R.layout.fragment_group_qrcode: {
          return FragmentGroupQrcodeBinding.bind(view, bindingComponent);
        }
        // fragment_home, fragment_home_menu, fragment_home_menu_pager and fragment_home_page are
        // four distinct ids. fragment_home is not a prefix match for the other three.
        case R.layout.fragment_home: {
          return FragmentHomeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_home_menu: {
          return FragmentHomeMenuBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_home_menu_pager: {
          return FragmentHomeMenuPagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_home_page: {
          return FragmentHomePageBinding.bind(view, bindingComponent);
        }
        // fragment_house, fragment_house_add and fragment_house_manage each get their own binding.
        // item_house and item_house_manage further down are different ids again.
        case R.layout.fragment_house: {
          return FragmentHouseBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_house_add: {
          return FragmentHouseAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_house_manage: {
          return FragmentHouseManageBinding.bind(view, bindingComponent);
        }
        // fragment_ic_control gives FragmentIcControlBinding. A two-letter word is capitalised
        // like any other.
        case R.layout.fragment_ic_control: {
          return FragmentIcControlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_join_group_choose_contacts: {
          return FragmentJoinGroupChooseContactsBinding.bind(view, bindingComponent);
        }
        // fragment_life_culture_detail and fragment_lifecul_ture below split their words
        // differently. That gives FragmentLifeCultureDetailBinding and FragmentLifeculTureBinding,
        // two unrelated cases.
        case R.layout.fragment_life_culture_detail: {
          return FragmentLifeCultureDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lifecul_ture: {
          return FragmentLifeculTureBinding.bind(view, bindingComponent);
        }
        // fragment_link and fragment_list_visitor sit next to each other only because of name
        // order.
        case R.layout.fragment_link: {
          return FragmentLinkBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_list_visitor: {
          return FragmentListVisitorBinding.bind(view, bindingComponent);
        }
        // The fragment_lock group is the largest here. fragment_lock itself matches only its own
        // id, and each of the longer lock layouts below needs its own case.
        case R.layout.fragment_lock: {
          return FragmentLockBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_add: {
          return FragmentLockAddBinding.bind(view, bindingComponent);
        }
        // fragment_lock_change_key_date, fragment_lock_edit_key and fragment_lock_key_details all
        // involve keys but are three separate layouts and classes.
        case R.layout.fragment_lock_change_key_date: {
          return FragmentLockChangeKeyDateBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_control: {
          return FragmentLockControlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_device_list: {
          return FragmentLockDeviceListBinding.bind(view, bindingComponent);
        }
        // fragment_lock_edit and its _key, _name and _pwd variants are four cases. A lookup with
        // the plain fragment_lock_edit id never returns one of the variant bindings.
        case R.layout.fragment_lock_edit: {
          return FragmentLockEditBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_edit_key: {
          return FragmentLockEditKeyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_edit_name: {
          return FragmentLockEditNameBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_edit_pwd: {
          return FragmentLockEditPwdBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_key_details: {
          return FragmentLockKeyDetailsBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_manager: {
          return FragmentLockManagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_model: {
          return FragmentLockModelBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_pwd_details: {
          return FragmentLockPwdDetailsBinding.bind(view, bindingComponent);
        }
        // fragment_lock_re_name_key gives FragmentLockReNameKeyBinding. Each underscore-separated
        // part, including re, becomes its own capitalised word.
        case R.layout.fragment_lock_re_name_key: {
          return FragmentLockReNameKeyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_setting: {
          return FragmentLockSettingBinding.bind(view, bindingComponent);
        }
        // fragment_lock_un_lock_record gives FragmentLockUnLockRecordBinding. Splitting un and
        // lock with an underscore produces two capitalised words in the class name.
        case R.layout.fragment_lock_un_lock_record: {
          return FragmentLockUnLockRecordBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_lock_update: {
          return FragmentLockUpdateBinding.bind(view, bindingComponent);
        }
        // fragment_lock_user_manager_detail is distinct from fragment_lock_manager above. The two
        // are matched only by their own ids.
        case R.layout.fragment_lock_user_manager_detail: {
          return FragmentLockUserManagerDetailBinding.bind(view, bindingComponent);
        }
        // Trace: getLayoutId("layout/fragment_login_0") returns R.layout.fragment_login. Passing
        // that id here selects this case, which returns FragmentLoginBinding.bind(view,
        // bindingComponent).
        case R.layout.fragment_login: {
          return FragmentLoginBinding.bind(view, bindingComponent);
        }
        // The fragment_look layouts (detail, record, setting, week) each have one case.
        // item_look_record and item_look_week further down are separate ids.
        case R.layout.fragment_look_detail: {
          return FragmentLookDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_look_record: {
          return FragmentLookRecordBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_look_setting: {
          return FragmentLookSettingBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_look_week: {
          return FragmentLookWeekBinding.bind(view, bindingComponent);
        }
        // fragment_main is matched by its exact id, like every other entry. There is no default
        // branch that falls back to it.
        case R.layout.fragment_main: {
          return FragmentMainBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_member_detail: {
          return FragmentMemberDetailBinding.bind(view, bindingComponent);
        }
        // fragment_message, fragment_message_help, fragment_message_record and
        // fragment_message_record_by_type are four ids. The _record and _record_by_type cases stay
        // separate even though one name contains the other.
        case R.layout.fragment_message: {
          return FragmentMessageBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_message_help: {
          return FragmentMessageHelpBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_message_record: {
          return FragmentMessageRecordBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_message_record_by_type: {
          return FragmentMessageRecordByTypeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mini_box_config_name: {
          return FragmentMiniBoxConfigNameBinding.bind(view, bindingComponent);
        }
        // fragment_mini_box_config_wifi is matched here by id like any other layout. In
        // getLayoutId, though, its tag is recognised only with the layout-v21 prefix, so a plain
        // "layout/" tag for it resolves to 0 before this switch is ever reached.
        case R.layout.fragment_mini_box_config_wifi: {
          return FragmentMiniBoxConfigWifiBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mini_box_tip_connect: {
          return FragmentMiniBoxTipConnectBinding.bind(view, bindingComponent);
        }
        // fragment_mode and its add, switch_detail, switch_detail_set and time_rep variants are
        // five separate cases. The shared prefix has no effect on dispatch.
        case R.layout.fragment_mode: {
          return FragmentModeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mode_add: {
          return FragmentModeAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mode_switch_detail: {
          return FragmentModeSwitchDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mode_switch_detail_set: {
          return FragmentModeSwitchDetailSetBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_mode_time_rep: {
          return FragmentModeTimeRepBinding.bind(view, bindingComponent);
        }
        // fragment_modify_pass and fragment_forget_pass above share their last word but are
        // unrelated layouts.
        case R.layout.fragment_modify_pass: {
          return FragmentModifyPassBinding.bind(view, bindingComponent);
        }
        // The fragment_music layouts (add, change, device, device_edit, pager, play, search,
        // share) each map to their own class. A new music layout needs its own entry here.
        case R.layout.fragment_music_add: {
          return FragmentMusicAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_change: {
          return FragmentMusicChangeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_device: {
          return FragmentMusicDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_device_edit: {
          return FragmentMusicDeviceEditBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_pager: {
          return FragmentMusicPagerBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_play: {
          return FragmentMusicPlayBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_search: {
          return FragmentMusicSearchBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_music_share: {
          return FragmentMusicShareBinding.bind(view, bindingComponent);
        }
        // fragment_my_groups gives FragmentMyGroupsBinding. The plural s stays part of the last
        // word.
        case R.layout.fragment_my_groups: {
          return FragmentMyGroupsBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_new_friend: {
          return FragmentNewFriendBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_notice: {
          return FragmentNoticeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_operate: {
          return FragmentOperateBinding.bind(view, bindingComponent);
        }
        // fragment_parking_authorization and fragment_visitor_authorization further down both end
        // in authorization, but they are different ids.
        case R.layout.fragment_parking_authorization: {
          return FragmentParkingAuthorizationBinding.bind(view, bindingComponent);
        }
        // fragment_pass_finfer_detail gives FragmentPassFinferDetailBinding. The class name copies
        // the layout name's letters exactly, so both must change together.
        case R.layout.fragment_pass_finfer_detail: {
          return FragmentPassFinferDetailBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_passer_info: {
          return FragmentPasserInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_phone_list: {
          return FragmentPhoneListBinding.bind(view, bindingComponent);
        }
        // fragment_photo and fragment_pic_add are adjacent single entries with no relation beyond
        // alphabetical order.
        case R.layout.fragment_photo: {
          return FragmentPhotoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_pic_add: {
          return FragmentPicAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_product: {
          return FragmentProductBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_public_notice_detail: {
          return FragmentPublicNoticeDetailBinding.bind(view, bindingComponent);
        }
        // fragment_pupillus_list and item_look_pupillus further down share a word but nothing
        // else. Each is looked up by its own id.
        case R.layout.fragment_pupillus_list: {
          return FragmentPupillusListBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_recharge: {
          return FragmentRechargeBinding.bind(view, bindingComponent);
        }
        // fragment_repair, fragment_repair_add, fragment_repair_details and fragment_repair_reply
        // are four cases. fragment_reply right after them is a fifth, unrelated one.
        case R.layout.fragment_repair: {
          return FragmentRepairBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_repair_add: {
          return FragmentRepairAddBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_repair_details: {
          return FragmentRepairDetailsBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_repair_reply: {
          return FragmentRepairReplyBinding.bind(view, bindingComponent);
        }
        // fragment_reply differs from fragment_repair_reply only by the missing repair word. The
        // ids differ, so each reaches its own bind.
        case R.layout.fragment_reply: {
          return FragmentReplyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_search_friend: {
          return FragmentSearchFriendBinding.bind(view, bindingComponent);
        }
        // fragment_select_system_img and fragment_select_ymd share a prefix. item_system_img
        // further down is a separate id again.
        case R.layout.fragment_select_system_img: {
          return FragmentSelectSystemImgBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_select_ymd: {
          return FragmentSelectYmdBinding.bind(view, bindingComponent);
        }
        // fragment_selecte_city gives FragmentSelecteCityBinding. The class name follows the
        // layout name letter for letter, including selecte.
        case R.layout.fragment_selecte_city: {
          return FragmentSelecteCityBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_send_verify: {
          return FragmentSendVerifyBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_service: {
          return FragmentServiceBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_setting: {
          return FragmentSettingBinding.bind(view, bindingComponent);
        }
        // fragment_socket_control and fragment_socket_detail are separate from the
        // fragment_device_socket layouts above. Their names start differently, so their ids and
        // classes differ.
        case R.layout.fragment_socket_control: {
          return FragmentSocketControlBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_socket_detail: {
          return FragmentSocketDetailBinding.bind(view, bindingComponent);
        }
        // The fragment_user layouts (info, main, register) come first. Then come the
        // fragment_userinfo ones, written without an underscore between user and info, which gives
        // classes such as FragmentUserinfoSetBinding.
        case R.layout.fragment_user_info: {
          return FragmentUserInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_user_main: {
          return FragmentUserMainBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_user_register: {
          return FragmentUserRegisterBinding.bind(view, bindingComponent);
        }
        // fragment_userinfo_autograph_edit and fragment_userinfo_nick_edit are separate.
        // fragment_change_my_nick_name above is another unrelated layout.
        case R.layout.fragment_userinfo_autograph_edit: {
          return FragmentUserinfoAutographEditBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_userinfo_nick_edit: {
          return FragmentUserinfoNickEditBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_userinfo_qrcode: {
          return FragmentUserinfoQrcodeBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_userinfo_set: {
          return FragmentUserinfoSetBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_userinfo_update: {
          return FragmentUserinfoUpdateBinding.bind(view, bindingComponent);
        }
        // fragment_verify_houset gives FragmentVerifyHousetBinding. Whatever a layout name
        // contains, its class name repeats it with each word capitalised.
        case R.layout.fragment_verify_houset: {
          return FragmentVerifyHousetBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_visitor_authorization: {
          return FragmentVisitorAuthorizationBinding.bind(view, bindingComponent);
        }
        // fragment_vote and fragment_vote_detail are two cases. item_vote and
        // item_vote_detail_info further down are two more, different ids.
        case R.layout.fragment_vote: {
          return FragmentVoteBinding.bind(view, bindingComponent);
        }
        case R.layout.fragment_vote_detail: {
          return FragmentVoteDetailBinding.bind(view, bindingComponent);
        }
        // fragment_yg_detail ends the fragment_ layouts. Two-letter parts are capitalised the same
        // way, giving FragmentYgDetailBinding.
        case R.layout.fragment_yg_detail: {
          return FragmentYgDetailBinding.bind(view, bindingComponent);
        }
        // ftt_device_add_step and wifi_device_add_step at the end of the switch are two separate
        // layouts, each mapped to its own binding class.
        case R.layout.ftt_device_add_step: {
          return FttDeviceAddStepBinding.bind(view, bindingComponent);
        }
        // The two include_ layouts are bound through the same two-argument bind as everything
        // else. This mapper handles them only by id, with no extra step.
        case R.layout.include_device_controller_top: {
          return IncludeDeviceControllerTopBinding.bind(view, bindingComponent);
        }
        case R.layout.include_user_info: {
          return IncludeUserInfoBinding.bind(view, bindingComponent);
        }
        // From here the item_ layouts follow. Each goes through the same bind call, so an item
        // view is bound in exactly the same way as any other root view.
        case R.layout.item_authorization: {
          return ItemAuthorizationBinding.bind(view, bindingComponent);
        }
        case R.layout.item_authorization_doorinfo: {
          return ItemAuthorizationDoorinfoBinding.bind(view, bindingComponent);
        }
        // item_authorization_info and item_authorization_doorinfo just above differ in their last
        // word. Doorinfo stays one word, ItemAuthorizationDoorinfoBinding.
        case R.layout.item_authorization_info: {
          return ItemAuthorizationInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_avatar: {
          return ItemAvatarBinding.bind(view, bindingComponent);
        }
        // item_bind_house and item_bind_house_hold are two ids. The second gives
        // ItemBindHouseHoldBinding, because hold is a separate underscore-delimited word.
        case R.layout.item_bind_house: {
          return ItemBindHouseBinding.bind(view, bindingComponent);
        }
        case R.layout.item_bind_house_hold: {
          return ItemBindHouseHoldBinding.bind(view, bindingComponent);
        }
        case R.layout.item_butler_child: {
          return ItemButlerChildBinding.bind(view, bindingComponent);
        }
        // item_butler_oto gives ItemButlerOtoBinding. The class name copies the part exactly.
        case R.layout.item_butler_oto: {
          return ItemButlerOtoBinding.bind(view, bindingComponent);
        }
        // item_camera and its alarm, image and photo variants each have a case. item_camera is not
        // matched for any of them.
        case R.layout.item_camera: {
          return ItemCameraBinding.bind(view, bindingComponent);
        }
        case R.layout.item_camera_alarm: {
          return ItemCameraAlarmBinding.bind(view, bindingComponent);
        }
        case R.layout.item_camera_image: {
          return ItemCameraImageBinding.bind(view, bindingComponent);
        }
        case R.layout.item_camera_photo: {
          return ItemCameraPhotoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_choose_control_device: {
          return ItemChooseControlDeviceBinding.bind(view, bindingComponent);
        }
        // The item_community layouts follow: activity, contact, event, the four group variants,
        // record and record_content, and six social variants.
        case R.layout.item_community_activity: {
          return ItemCommunityActivityBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_contact: {
          return ItemCommunityContactBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_event: {
          return ItemCommunityEventBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_group: {
          return ItemCommunityGroupBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_group_all_member: {
          return ItemCommunityGroupAllMemberBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_group_join: {
          return ItemCommunityGroupJoinBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_group_member: {
          return ItemCommunityGroupMemberBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_record: {
          return ItemCommunityRecordBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_record_content: {
          return ItemCommunityRecordContentBinding.bind(view, bindingComponent);
        }
        // item_community_social_details_info and item_community_social_info are different layouts.
        // So are the two reply variants below. Each pair needs both cases.
        case R.layout.item_community_social_details_info: {
          return ItemCommunitySocialDetailsInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_social_details_reply: {
          return ItemCommunitySocialDetailsReplyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_social_img: {
          return ItemCommunitySocialImgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_social_info: {
          return ItemCommunitySocialInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_social_praise: {
          return ItemCommunitySocialPraiseBinding.bind(view, bindingComponent);
        }
        case R.layout.item_community_social_reply: {
          return ItemCommunitySocialReplyBinding.bind(view, bindingComponent);
        }
        // item_contact and item_community_contact above share a last word but have different ids
        // and classes.
        case R.layout.item_contact: {
          return ItemContactBinding.bind(view, bindingComponent);
        }
        // The item_device layouts follow: add, control, details_device, eqment, lock_f300, manage,
        // manage_info, mode_switch, share_manage, socket_countdown and time.
        case R.layout.item_device_add: {
          return ItemDeviceAddBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_control: {
          return ItemDeviceControlBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_details_device: {
          return ItemDeviceDetailsDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_eqment: {
          return ItemDeviceEqmentBinding.bind(view, bindingComponent);
        }
        // item_device_lock_f300 gives ItemDeviceLockF300Binding. A part that starts with a letter
        // and continues with digits is capitalised at its first letter only.
        case R.layout.item_device_lock_f300: {
          return ItemDeviceLockF300Binding.bind(view, bindingComponent);
        }
        case R.layout.item_device_manage: {
          return ItemDeviceManageBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_manage_info: {
          return ItemDeviceManageInfoBinding.bind(view, bindingComponent);
        }
        // item_device_mode_switch and item_mode_switch further down differ only by the device
        // word. They are separate ids.
        case R.layout.item_device_mode_switch: {
          return ItemDeviceModeSwitchBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_share_manage: {
          return ItemDeviceShareManageBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_socket_countdown: {
          return ItemDeviceSocketCountdownBinding.bind(view, bindingComponent);
        }
        case R.layout.item_device_time: {
          return ItemDeviceTimeBinding.bind(view, bindingComponent);
        }
        // item_door_alarm_list, item_door_bell_person and item_door_list use door as a separate
        // word. item_doorbell_select after them uses doorbell as one word.
        case R.layout.item_door_alarm_list: {
          return ItemDoorAlarmListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_door_bell_person: {
          return ItemDoorBellPersonBinding.bind(view, bindingComponent);
        }
        case R.layout.item_door_list: {
          return ItemDoorListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_doorbell_select: {
          return ItemDoorbellSelectBinding.bind(view, bindingComponent);
        }
        case R.layout.item_encyclopedia_of_life: {
          return ItemEncyclopediaOfLifeBinding.bind(view, bindingComponent);
        }
        // item_expandable_lv0 and item_expandable_lv1 are matched here by id. getLayoutId lists
        // only layout-v21 tags for them, so a "layout/" tag for either yields 0 there and never
        // reaches this case through that path.
        case R.layout.item_expandable_lv0: {
          return ItemExpandableLv0Binding.bind(view, bindingComponent);
        }
        case R.layout.item_expandable_lv1: {
          return ItemExpandableLv1Binding.bind(view, bindingComponent);
        }
        // item_family_member and item_family_member_relation are two ids.
        // fragment_family_member_relation above is a third.
        case R.layout.item_family_member: {
          return ItemFamilyMemberBinding.bind(view, bindingComponent);
        }
        case R.layout.item_family_member_relation: {
          return ItemFamilyMemberRelationBinding.bind(view, bindingComponent);
        }
        case R.layout.item_found_lock_device: {
          return ItemFoundLockDeviceBinding.bind(view, bindingComponent);
        }
        // item_home_data and item_home_grid are separate from the fragment_home layouts. Only the
        // exact id picks each binding.
        case R.layout.item_home_data: {
          return ItemHomeDataBinding.bind(view, bindingComponent);
        }
        case R.layout.item_home_grid: {
          return ItemHomeGridBinding.bind(view, bindingComponent);
        }
        case R.layout.item_house: {
          return ItemHouseBinding.bind(view, bindingComponent);
        }
        case R.layout.item_house_manage: {
          return ItemHouseManageBinding.bind(view, bindingComponent);
        }
        // item_image, item_img and item_img_add are three distinct layouts. item_image is not the
        // same layout as item_img, and each maps to its own class.
        case R.layout.item_image: {
          return ItemImageBinding.bind(view, bindingComponent);
        }
        case R.layout.item_img: {
          return ItemImgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_img_add: {
          return ItemImgAddBinding.bind(view, bindingComponent);
        }
        // item_ir_brand, item_ir_brand_model and item_ir_brand_search each have a case.
        // item_ir_brand does not catch the longer two.
        case R.layout.item_ir_brand: {
          return ItemIrBrandBinding.bind(view, bindingComponent);
        }
        case R.layout.item_ir_brand_model: {
          return ItemIrBrandModelBinding.bind(view, bindingComponent);
        }
        case R.layout.item_ir_brand_search: {
          return ItemIrBrandSearchBinding.bind(view, bindingComponent);
        }
        // The item_lock layouts (add, change_share, device, model) come next.
        // item_device_lock_f300 above and item_found_lock_device above are unrelated.
        case R.layout.item_lock_add: {
          return ItemLockAddBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lock_change_share: {
          return ItemLockChangeShareBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lock_device: {
          return ItemLockDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.item_lock_model: {
          return ItemLockModelBinding.bind(view, bindingComponent);
        }
        // The item_look layouts (avatar, pupillus, record, record_sub, week) follow. item_avatar
        // above is a different id from item_look_avatar.
        case R.layout.item_look_avatar: {
          return ItemLookAvatarBinding.bind(view, bindingComponent);
        }
        case R.layout.item_look_pupillus: {
          return ItemLookPupillusBinding.bind(view, bindingComponent);
        }
        case R.layout.item_look_record: {
          return ItemLookRecordBinding.bind(view, bindingComponent);
        }
        // item_look_record_sub extends item_look_record just above, but it is a separate case with
        // its own class, ItemLookRecordSubBinding.
        case R.layout.item_look_record_sub: {
          return ItemLookRecordSubBinding.bind(view, bindingComponent);
        }
        case R.layout.item_look_week: {
          return ItemLookWeekBinding.bind(view, bindingComponent);
        }
        // item_message_alarm_record, item_message_details and item_message_record are three
        // separate item layouts. Each has its own binding.
        case R.layout.item_message_alarm_record: {
          return ItemMessageAlarmRecordBinding.bind(view, bindingComponent);
        }
        case R.layout.item_message_details: {
          return ItemMessageDetailsBinding.bind(view, bindingComponent);
        }
        case R.layout.item_message_record: {
          return ItemMessageRecordBinding.bind(view, bindingComponent);
        }
        // The item_mode layouts (mode, desc, device, evo, switch, user, week) each map to their
        // own class. item_mode is matched only by its own id.
        case R.layout.item_mode: {
          return ItemModeBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_desc: {
          return ItemModeDescBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_device: {
          return ItemModeDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_evo: {
          return ItemModeEvoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_switch: {
          return ItemModeSwitchBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_user: {
          return ItemModeUserBinding.bind(view, bindingComponent);
        }
        case R.layout.item_mode_week: {
          return ItemModeWeekBinding.bind(view, bindingComponent);
        }
        // item_more_key gives ItemMoreKeyBinding, a two-word name after the prefix handled like
        // any other.
        case R.layout.item_more_key: {
          return ItemMoreKeyBinding.bind(view, bindingComponent);
        }
        // The item_music layouts (add, device, history, info, search, share, sheet) each have a
        // case. They are separate from the fragment_music layouts above.
        case R.layout.item_music_add: {
          return ItemMusicAddBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_device: {
          return ItemMusicDeviceBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_history: {
          return ItemMusicHistoryBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_info: {
          return ItemMusicInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_search: {
          return ItemMusicSearchBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_share: {
          return ItemMusicShareBinding.bind(view, bindingComponent);
        }
        case R.layout.item_music_sheet: {
          return ItemMusicSheetBinding.bind(view, bindingComponent);
        }
        // item_new_friend and item_search_friend further down are two item layouts. The fragment
        // layouts with the same endings have different ids.
        case R.layout.item_new_friend: {
          return ItemNewFriendBinding.bind(view, bindingComponent);
        }
        // item_notice and item_notice_info are two entries. item_notice is not matched for the
        // _info layout.
        case R.layout.item_notice: {
          return ItemNoticeBinding.bind(view, bindingComponent);
        }
        case R.layout.item_notice_info: {
          return ItemNoticeInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_owned_device: {
          return ItemOwnedDeviceBinding.bind(view, bindingComponent);
        }
        // item_personal_home_page_item gives ItemPersonalHomePageItemBinding. The repeated word
        // item is kept in the class name.
        case R.layout.item_personal_home_page_item: {
          return ItemPersonalHomePageItemBinding.bind(view, bindingComponent);
        }
        case R.layout.item_phone_list: {
          return ItemPhoneListBinding.bind(view, bindingComponent);
        }
        case R.layout.item_product: {
          return ItemProductBinding.bind(view, bindingComponent);
        }
        // item_recharge_money and fragment_recharge above are different layouts with different
        // classes.
        case R.layout.item_recharge_money: {
          return ItemRechargeMoneyBinding.bind(view, bindingComponent);
        }
        // item_repair and its img, info, reply and type variants are five cases. item_repair does
        // not catch any of the longer names.
        case R.layout.item_repair: {
          return ItemRepairBinding.bind(view, bindingComponent);
        }
        case R.layout.item_repair_img: {
          return ItemRepairImgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_repair_info: {
          return ItemRepairInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_repair_reply: {
          return ItemRepairReplyBinding.bind(view, bindingComponent);
        }
        case R.layout.item_repair_type: {
          return ItemRepairTypeBinding.bind(view, bindingComponent);
        }
        // item_ring_pic and item_scene are single entries with no related variants.
        case R.layout.item_ring_pic: {
          return ItemRingPicBinding.bind(view, bindingComponent);
        }
        case R.layout.item_scene: {
          return ItemSceneBinding.bind(view, bindingComponent);
        }
        case R.layout.item_search_friend: {
          return ItemSearchFriendBinding.bind(view, bindingComponent);
        }
        // item_security_device stands alone here. activity_security_set at the top is a different
        // layout.
        case R.layout.item_security_device: {
          return ItemSecurityDeviceBinding.bind(view, bindingComponent);
        }
        // item_service_info and item_service_schedule are two item layouts. fragment_service above
        // is a third, unrelated id.
        case R.layout.item_service_info: {
          return ItemServiceInfoBinding.bind(view, bindingComponent);
        }
        case R.layout.item_service_schedule: {
          return ItemServiceScheduleBinding.bind(view, bindingComponent);
        }
        case R.layout.item_sound_type: {
          return ItemSoundTypeBinding.bind(view, bindingComponent);
        }
        // item_system_img and item_system_img_group are separate cases. The _group variant must
        // not be looked up with the item_system_img id.
        case R.layout.item_system_img: {
          return ItemSystemImgBinding.bind(view, bindingComponent);
        }
        case R.layout.item_system_img_group: {
          return ItemSystemImgGroupBinding.bind(view, bindingComponent);
        }
        // item_text and item_user_list are plain single entries.
        case R.layout.item_text: {
          return ItemTextBinding.bind(view, bindingComponent);
        }
        case R.layout.item_user_list: {
          return ItemUserListBinding.bind(view, bindingComponent);
        }
        // item_utility_bill_detaill and item_utility_billl give ItemUtilityBillDetaillBinding and
        // ItemUtilityBilllBinding. Class and layout names match letter for letter, so renaming one
        // requires renaming the other.
        case R.layout.item_utility_bill_detaill: {
          return ItemUtilityBillDetaillBinding.bind(view, bindingComponent);
        }
        case R.layout.item_utility_billl: {
          return ItemUtilityBilllBinding.bind(view, bindingComponent);
        }
        // item_visitor and item_visitor_door are two cases. fragment_list_visitor and
        // fragment_door_list_visitor above are further, unrelated ids.
        case R.layout.item_visitor: {
          return ItemVisitorBinding.bind(view, bindingComponent);
        }
        case R.layout.item_visitor_door: {
          return ItemVisitorDoorBinding.bind(view, bindingComponent);
        }
        // item_vote and item_vote_detail_info are separate entries. item_vote is matched only by
        // its own id.
        case R.layout.item_vote: {
          return ItemVoteBinding.bind(view, bindingComponent);
        }
        case R.layout.item_vote_detail_info: {
          return ItemVoteDetailInfoBinding.bind(view, bindingComponent);
        }
        // view_recyclerview, view_recyclerview_swipe and view_recyclerview_swipe_state are three
        // layouts, each with its own class. A lookup for one never returns another.
        case R.layout.view_recyclerview: {
          return ViewRecyclerviewBinding.bind(view, bindingComponent);
        }
        case R.layout.view_recyclerview_swipe: {
          return ViewRecyclerviewSwipeBinding.bind(view, bindingComponent);
        }
        case R.layout.view_recyclerview_swipe_state: {
          return ViewRecyclerviewSwipeStateBinding.bind(view, bindingComponent);
        }
        // view_search is a single entry. Its class is ViewSearchBinding, named after the layout.
        case R.layout.view_search: {
          return ViewSearchBinding.bind(view, bindingComponent);
        }
        // wifi_device_add_step is the last listed layout. Any id after this point in the switch
        // falls out to return null.
        case R.layout.wifi_device_add_step: {
          return WifiDeviceAddStepBinding.bind(view, bindingComponent);
        }
    }
    // Reached for every layoutId with no case above, such as 0 or an id for a layout without data
    // binding. The result is null, not an exception, so the caller decides what to do.
    return null;
  }
  /**
   * Ignores all three arguments and returns null for every input. In this mapper, a request that
   * supplies an array of root views gets no binding for any layout id.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Converts a view's tag string into its R.layout id. The tag's hashCode picks a case, and equals
   * then confirms the full string, because different strings can share a hashCode. A match returns
   * the id. A null tag, an unlisted tag, or a tag whose hash matches but whose text differs all
   * return 0. Every recognised tag has the form prefix/name_0, where the prefix is layout or
   * layout-v21. The id can then be passed to getDataBinder.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null reference would throw NullPointerException.
    // The 0 returned is the same not-found value used for unknown tags.
    if (tag == null) {
      return 0;
    }
    // Computed once and used as the switch key. String.hashCode is defined from the characters
    // alone, so the same tag always gives the same value and the same case, on any device and any
    // run.
    final int code = tag.hashCode();
    // Dispatching on the int reaches at most one case, and only that case runs a full equals. The
    // result is the same as comparing the tag with every listed string in turn. A new tag gets a
    // new case labelled with its hashCode. If that value already labels a case, its equals test
    // must go inside that existing case, because Java forbids duplicate labels.
    switch(code) {
      // The first three cases accept tags with the layout-v21 prefix. For item_expandable_lv0,
      // item_expandable_lv1 and fragment_mini_box_config_wifi these are the only tags listed. So
      // "layout-v21/item_expandable_lv0_0" yields R.layout.item_expandable_lv0, while
      // "layout/item_expandable_lv0_0" yields 0.
      case 1530127995: {
        // equals compares the whole string and is case-sensitive. A tag that differs only at the
        // end, such as a trailing _1 instead of _0, fails here and goes on to return 0.
        if(tag.equals("layout-v21/item_expandable_lv0_0")) {
          return R.layout.item_expandable_lv0;
        }
        // break leaves the switch when the hash matched but the text did not, sending control
        // straight to return 0. Without it, control would fall into the next case's equals test.
        // That test cannot match either, since that case was chosen for a different hash value.
        break;
      }
      // Same pattern as the case above, for the v21 tag of item_expandable_lv1. Only this prefixed
      // form is listed for that layout.
      case 1530128956: {
        if(tag.equals("layout-v21/item_expandable_lv1_0")) {
          return R.layout.item_expandable_lv1;
        }
        break;
      }
      // Case constants can be negative because String.hashCode accumulates in 32-bit int
      // arithmetic and wraps on overflow. A negative label works exactly like a positive one.
      case -1471353703: {
        if(tag.equals("layout-v21/fragment_mini_box_config_wifi_0")) {
          return R.layout.fragment_mini_box_config_wifi;
        }
        break;
      }
      // The layout/ tags start here and run in alphabetical order by layout name. Each tag is the
      // layout name with "layout/" before it and "_0" after it, so "layout/activity_entrance_0"
      // returns R.layout.activity_entrance.
      case 1244008882: {
        if(tag.equals("layout/activity_entrance_0")) {
          return R.layout.activity_entrance;
        }
        break;
      }
      // "layout/activity_entrance_video_0" is a different string from the activity_entrance tag
      // above, so it has its own case. Its hash decides which case it enters, not the fact that
      // the two names share a beginning.
      case -679717522: {
        if(tag.equals("layout/activity_entrance_video_0")) {
          return R.layout.activity_entrance_video;
        }
        break;
      }
      case -1687645164: {
        if(tag.equals("layout/activity_image_glance_0")) {
          return R.layout.activity_image_glance;
        }
        break;
      }
      // The order of these cases has no effect on the result. Dispatch goes by the hash value, so
      // a new tag can be placed anywhere in the switch.
      case 1397003551: {
        if(tag.equals("layout/activity_security_set_0")) {
          return R.layout.activity_security_set;
        }
        break;
      }
      case -1736301711: {
        if(tag.equals("layout/activity_user_community_0")) {
          return R.layout.activity_user_community;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      // Tags for layouts without a fragment_ or item_ prefix follow the same form, such as
      // "layout/camera_ez_message_image_page_0".
      case -1021876015: {
        if(tag.equals("layout/camera_ez_message_image_page_0")) {
          return R.layout.camera_ez_message_image_page;
        }
        break;
      }
      case 1355038619: {
        if(tag.equals("layout/camera_modify_device_name_page_0")) {
          return R.layout.camera_modify_device_name_page;
        }
        break;
      }
      // "layout/device_detail_controller_0" and "layout/fragment_device_controller_detail_0" are
      // different strings. They return different ids, which getDataBinder maps to different
      // binding classes.
      case -18110441: {
        if(tag.equals("layout/device_detail_controller_0")) {
          return R.layout.device_detail_controller;
        }
        break;
      }
      case 888502366: {
        if(tag.equals("layout/device_detail_device_info_0")) {
          return R.layout.device_detail_device_info;
        }
        break;
      }
      case -1378518427: {
        if(tag.equals("layout/device_detail_manager_setting_0")) {
          return R.layout.device_detail_manager_setting;
        }
        break;
      }
      // The dialog_ tags are handled exactly like the others. A match returns the layout id, and a
      // hash collision with different text falls through to 0.
      case 1411594972: {
        if(tag.equals("layout/dialog_edit_notice_way_0")) {
          return R.layout.dialog_edit_notice_way;
        }
        break;
      }
      case 1154060356: {
        if(tag.equals("layout/dialog_edit_sensitive_0")) {
          return R.layout.dialog_edit_sensitive;
        }
        break;
      }
      case -1806558467: {
        if(tag.equals("layout/dialog_firmware_type_0")) {
          return R.layout.dialog_firmware_type;
        }
        break;
      }
      // From here the tags for fragment_ layouts follow. Each returns the R.layout constant whose
      // name is the tag without its prefix and without the "_0" ending.
      case -1742622933: {
        if(tag.equals("layout/fragment_about_us_0")) {
          return R.layout.fragment_about_us;
        }
        break;
      }
      case 967996338: {
        if(tag.equals("layout/fragment_add_actuator_0")) {
          return R.layout.fragment_add_actuator;
        }
        break;
      }
      // "layout/fragment_add_actuator_name_0" is not matched by the fragment_add_actuator case
      // above, because equals compares the whole string rather than a prefix.
      case -504201926: {
        if(tag.equals("layout/fragment_add_actuator_name_0")) {
          return R.layout.fragment_add_actuator_name;
        }
        break;
      }
      case 2084312330: {
        if(tag.equals("layout/fragment_add_finger_user_0")) {
          return R.layout.fragment_add_finger_user;
        }
        break;
      }
      case 1985197004: {
        if(tag.equals("layout/fragment_add_ir_model_0")) {
          return R.layout.fragment_add_ir_model;
        }
        break;
      }
      case 931865670: {
        if(tag.equals("layout/fragment_add_pwd_user_0")) {
          return R.layout.fragment_add_pwd_user;
        }
        break;
      }
      case 1260693122: {
        if(tag.equals("layout/fragment_all_group_members_0")) {
          return R.layout.fragment_all_group_members;
        }
        break;
      }
      case -1095997493: {
        if(tag.equals("layout/fragment_authorization_failure_0")) {
          return R.layout.fragment_authorization_failure;
        }
        break;
      }
      // Only the exact tag returns the id. A tag for a layout not listed here, even one with a
      // similar name, ends at return 0.
      case -248950864: {
        if(tag.equals("layout/fragment_base_pager_0")) {
          return R.layout.fragment_base_pager;
        }
        break;
      }
      case 407673296: {
        if(tag.equals("layout/fragment_bill_detail_0")) {
          return R.layout.fragment_bill_detail;
        }
        break;
      }
      case 166100573: {
        if(tag.equals("layout/fragment_bill_list_0")) {
          return R.layout.fragment_bill_list;
        }
        break;
      }
      case 340799387: {
        if(tag.equals("layout/fragment_bind_add_house_0")) {
          return R.layout.fragment_bind_add_house;
        }
        break;
      }
      // The household and house tags here differ in full text, so each returns its own id. A tag
      // missing the _0 ending matches neither.
      case 506391450: {
        if(tag.equals("layout/fragment_bind_add_household_0")) {
          return R.layout.fragment_bind_add_household;
        }
        break;
      }
      case -34231708: {
        if(tag.equals("layout/fragment_bind_room_0")) {
          return R.layout.fragment_bind_room;
        }
        break;
      }
      // "layout/fragment_bind_room_about_0" returns R.layout.fragment_bind_room_about, not
      // fragment_bind_room. The shorter name has its own case just above.
      case 1293726514: {
        if(tag.equals("layout/fragment_bind_room_about_0")) {
          return R.layout.fragment_bind_room_about;
        }
        break;
      }
      case -1575760339: {
        if(tag.equals("layout/fragment_ble_door_0")) {
          return R.layout.fragment_ble_door;
        }
        break;
      }
      case -1400218622: {
        if(tag.equals("layout/fragment_bulb_control_0")) {
          return R.layout.fragment_bulb_control;
        }
        break;
      }
      case 641902355: {
        if(tag.equals("layout/fragment_butler_0")) {
          return R.layout.fragment_butler;
        }
        break;
      }
      // The camera tags follow. Each of the five fragment_camera layouts has its own case and its
      // own equals check.
      case 1608010496: {
        if(tag.equals("layout/fragment_camera_0")) {
          return R.layout.fragment_camera;
        }
        break;
      }
      case 1864180882: {
        if(tag.equals("layout/fragment_camera_alarm_0")) {
          return R.layout.fragment_camera_alarm;
        }
        break;
      }
      // The tag for fragment_camera_recotd must match the layout name letter for letter. A tag
      // spelled differently gives 0.
      case -344818768: {
        if(tag.equals("layout/fragment_camera_recotd_0")) {
          return R.layout.fragment_camera_recotd;
        }
        break;
      }
      case -1570946863: {
        if(tag.equals("layout/fragment_camera_setting_0")) {
          return R.layout.fragment_camera_setting;
        }
        break;
      }
      case -1170977988: {
        if(tag.equals("layout/fragment_camera_vedio_0")) {
          return R.layout.fragment_camera_vedio;
        }
        break;
      }
      case 2132776385: {
        if(tag.equals("layout/fragment_change_group_name_0")) {
          return R.layout.fragment_change_group_name;
        }
        break;
      }
      case 2082547978: {
        if(tag.equals("layout/fragment_change_my_nick_name_0")) {
          return R.layout.fragment_change_my_nick_name;
        }
        break;
      }
      // The _in_group tag is longer than the fragment_change_my_nick_name tag just above. Each
      // returns its own layout id.
      case -1630910020: {
        if(tag.equals("layout/fragment_change_my_nick_name_in_group_0")) {
          return R.layout.fragment_change_my_nick_name_in_group;
        }
        break;
      }
      case 1095802116: {
        if(tag.equals("layout/fragment_choose_add_way_0")) {
          return R.layout.fragment_choose_add_way;
        }
        break;
      }
      case -1108903001: {
        if(tag.equals("layout/fragment_choose_control_device_0")) {
          return R.layout.fragment_choose_control_device;
        }
        break;
      }
      case -1016413953: {
        if(tag.equals("layout/fragment_choose_scene_0")) {
          return R.layout.fragment_choose_scene;
        }
        break;
      }
      // The community tags come next. Event, event_detail and event_user are three strings, three
      // cases and three ids.
      case 252732235: {
        if(tag.equals("layout/fragment_community_event_0")) {
          return R.layout.fragment_community_event;
        }
        break;
      }
      case 642731079: {
        if(tag.equals("layout/fragment_community_event_detail_0")) {
          return R.layout.fragment_community_event_detail;
        }
        break;
      }
      case -957118847: {
        if(tag.equals("layout/fragment_community_event_user_0")) {
          return R.layout.fragment_community_event_user;
        }
        break;
      }
      case -1963628036: {
        if(tag.equals("layout/fragment_community_message_pager_0")) {
          return R.layout.fragment_community_message_pager;
        }
        break;
      }
      // "layout/fragment_community_pager_0" and "layout/fragment_community_message_pager_0" just
      // above are separate strings. Each returns a separate id.
      case 825702964: {
        if(tag.equals("layout/fragment_community_pager_0")) {
          return R.layout.fragment_community_pager;
        }
        break;
      }
      case 819773116: {
        if(tag.equals("layout/fragment_community_sing_up_0")) {
          return R.layout.fragment_community_sing_up;
        }
        break;
      }
      // The three fragment_community_social tags (plain, add, details) each get their own case. A
      // plain tag never returns the id of a longer variant.
      case 189286494: {
        if(tag.equals("layout/fragment_community_social_0")) {
          return R.layout.fragment_community_social;
        }
        break;
      }
      case 636641600: {
        if(tag.equals("layout/fragment_community_social_add_0")) {
          return R.layout.fragment_community_social_add;
        }
        break;
      }
      case -1322143839: {
        if(tag.equals("layout/fragment_community_social_details_0")) {
          return R.layout.fragment_community_social_details;
        }
        break;
      }
      case 1261609518: {
        if(tag.equals("layout/fragment_contacts_0")) {
          return R.layout.fragment_contacts;
        }
        break;
      }
      case -1748798346: {
        if(tag.equals("layout/fragment_control_actuator_0")) {
          return R.layout.fragment_control_actuator;
        }
        break;
      }
      // The nine fragment_control_device tags follow, one per layout. Each case returns only its
      // own id.
      case -1590573213: {
        if(tag.equals("layout/fragment_control_device_av_0")) {
          return R.layout.fragment_control_device_av;
        }
        break;
      }
      case -2062388833: {
        if(tag.equals("layout/fragment_control_device_box_0")) {
          return R.layout.fragment_control_device_box;
        }
        break;
      }
      case -2060352474: {
        if(tag.equals("layout/fragment_control_device_dvd_0")) {
          return R.layout.fragment_control_device_dvd;
        }
        break;
      }
      case -2059121433: {
        if(tag.equals("layout/fragment_control_device_fan_0")) {
          return R.layout.fragment_control_device_fan;
        }
        break;
      }
      case -174114485: {
        if(tag.equals("layout/fragment_control_device_heater_0")) {
          return R.layout.fragment_control_device_heater;
        }
        break;
      }
      case -1835942566: {
        if(tag.equals("layout/fragment_control_device_purifier_0")) {
          return R.layout.fragment_control_device_purifier;
        }
        break;
      }
      case -2049284637: {
        if(tag.equals("layout/fragment_control_device_put_0")) {
          return R.layout.fragment_control_device_put;
        }
        break;
      }
      case -2046561163: {
        if(tag.equals("layout/fragment_control_device_stb_0")) {
          return R.layout.fragment_control_device_stb;
        }
        break;
      }
      // The tv tag closes the control_device group. A tag naming a control_device layout not
      // listed here would return 0.
      case -1590007184: {
        if(tag.equals("layout/fragment_control_device_tv_0")) {
          return R.layout.fragment_control_device_tv;
        }
        break;
      }
      case -1505274797: {
        if(tag.equals("layout/fragment_create_group_choose_contacts_0")) {
          return R.layout.fragment_create_group_choose_contacts;
        }
        break;
      }
      case 1062338313: {
        if(tag.equals("layout/fragment_device_actuator_detail_0")) {
          return R.layout.fragment_device_actuator_detail;
        }
        break;
      }
      // The fragment_device_add tags start here. The plain tag and each suffixed one resolve
      // independently.
      case -672221869: {
        if(tag.equals("layout/fragment_device_add_0")) {
          return R.layout.fragment_device_add;
        }
        break;
      }
      case 2013270037: {
        if(tag.equals("layout/fragment_device_add_ftt_info_0")) {
          return R.layout.fragment_device_add_ftt_info;
        }
        break;
      }
      case 1412787871: {
        if(tag.equals("layout/fragment_device_add_ir_brand_0")) {
          return R.layout.fragment_device_add_ir_brand;
        }
        break;
      }
      case 519528152: {
        if(tag.equals("layout/fragment_device_add_ir_info_0")) {
          return R.layout.fragment_device_add_ir_info;
        }
        break;
      }
      case 2115921245: {
        if(tag.equals("layout/fragment_device_add_ir_match_0")) {
          return R.layout.fragment_device_add_ir_match;
        }
        break;
      }
      // "layout/fragment_device_add_ir_match_auto_0" contains the ir_match name but is only
      // matched here. The shorter tag has its own case above.
      case -149944173: {
        if(tag.equals("layout/fragment_device_add_ir_match_auto_0")) {
          return R.layout.fragment_device_add_ir_match_auto;
        }
        break;
      }
      case -973209940: {
        if(tag.equals("layout/fragment_device_add_wifi_info_0")) {
          return R.layout.fragment_device_add_wifi_info;
        }
        break;
      }
      case -1546434522: {
        if(tag.equals("layout/fragment_device_add_wifi_set_0")) {
          return R.layout.fragment_device_add_wifi_set;
        }
        break;
      }
      case -908399153: {
        if(tag.equals("layout/fragment_device_alarm_record_0")) {
          return R.layout.fragment_device_alarm_record;
        }
        break;
      }
      // The contorl_feeding and contorl_yl tags use the spelling contorl. They are different
      // strings from the fragment_device_contrl tag below and return different ids.
      case -318437330: {
        if(tag.equals("layout/fragment_device_contorl_feeding_0")) {
          return R.layout.fragment_device_contorl_feeding;
        }
        break;
      }
      case -378609045: {
        if(tag.equals("layout/fragment_device_contorl_yl_0")) {
          return R.layout.fragment_device_contorl_yl;
        }
        break;
      }
      // "layout/fragment_device_contrl_0" returns R.layout.fragment_device_contrl. A tag with any
      // other spelling of that name does not match here.
      case 1941819580: {
        if(tag.equals("layout/fragment_device_contrl_0")) {
          return R.layout.fragment_device_contrl;
        }
        break;
      }
      case 460488838: {
        if(tag.equals("layout/fragment_device_controller_detail_0")) {
          return R.layout.fragment_device_controller_detail;
        }
        break;
      }
      // The ftt_add tags (config, config_wifi, success) each have a case. The
      // fragment_device_wifi_add_config tag further down is a separate string.
      case -1256522071: {
        if(tag.equals("layout/fragment_device_ftt_add_config_0")) {
          return R.layout.fragment_device_ftt_add_config;
        }
        break;
      }
      case 2039901869: {
        if(tag.equals("layout/fragment_device_ftt_add_config_wifi_0")) {
          return R.layout.fragment_device_ftt_add_config_wifi;
        }
        break;
      }
      case 1453139326: {
        if(tag.equals("layout/fragment_device_ftt_add_success_0")) {
          return R.layout.fragment_device_ftt_add_success;
        }
        break;
      }
      // The fragment_device_ir tags (control_air, detail, pro) return their own ids. They are
      // independent of the fragment_device_add_ir tags above.
      case -2126375774: {
        if(tag.equals("layout/fragment_device_ir_control_air_0")) {
          return R.layout.fragment_device_ir_control_air;
        }
        break;
      }
      case -2141825383: {
        if(tag.equals("layout/fragment_device_ir_detail_0")) {
          return R.layout.fragment_device_ir_detail;
        }
        break;
      }
      case 1743162279: {
        if(tag.equals("layout/fragment_device_ir_pro_0")) {
          return R.layout.fragment_device_ir_pro;
        }
        break;
      }
      case 955965358: {
        if(tag.equals("layout/fragment_device_list_0")) {
          return R.layout.fragment_device_list;
        }
        break;
      }
      case 229052727: {
        if(tag.equals("layout/fragment_device_match_0")) {
          return R.layout.fragment_device_match;
        }
        break;
      }
      // The match_seach and match_seach_pager tags are two cases. Neither returns the id of
      // fragment_device_match.
      case 636321644: {
        if(tag.equals("layout/fragment_device_match_seach_0")) {
          return R.layout.fragment_device_match_seach;
        }
        break;
      }
      case -1381811984: {
        if(tag.equals("layout/fragment_device_match_seach_pager_0")) {
          return R.layout.fragment_device_match_seach_pager;
        }
        break;
      }
      case -1512483093: {
        if(tag.equals("layout/fragment_device_mini_detail_0")) {
          return R.layout.fragment_device_mini_detail;
        }
        break;
      }
      case -594638644: {
        if(tag.equals("layout/fragment_device_select_0")) {
          return R.layout.fragment_device_select;
        }
        break;
      }
      // The fragment_device_socket tags begin here. The time tag and its time_add and time_set
      // variants are three separate cases.
      case -1947268656: {
        if(tag.equals("layout/fragment_device_socket_count_down_0")) {
          return R.layout.fragment_device_socket_count_down;
        }
        break;
      }
      case 582547929: {
        if(tag.equals("layout/fragment_device_socket_repeat_0")) {
          return R.layout.fragment_device_socket_repeat;
        }
        break;
      }
      case -1467020853: {
        if(tag.equals("layout/fragment_device_socket_time_0")) {
          return R.layout.fragment_device_socket_time;
        }
        break;
      }
      case 1441834029: {
        if(tag.equals("layout/fragment_device_socket_time_add_0")) {
          return R.layout.fragment_device_socket_time_add;
        }
        break;
      }
      case 1458502574: {
        if(tag.equals("layout/fragment_device_socket_time_set_0")) {
          return R.layout.fragment_device_socket_time_set;
        }
        break;
      }
      case 885948648: {
        if(tag.equals("layout/fragment_device_upanddown_contorl_0")) {
          return R.layout.fragment_device_upanddown_contorl;
        }
        break;
      }
      case 1263462294: {
        if(tag.equals("layout/fragment_device_warn_0")) {
          return R.layout.fragment_device_warn;
        }
        break;
      }
      // The fragment_device_wifi_add_config tag ends the device group.
      case 1695171836: {
        if(tag.equals("layout/fragment_device_wifi_add_config_0")) {
          return R.layout.fragment_device_wifi_add_config;
        }
        break;
      }
      // The door_bell tags, with door and bell as separate words, begin here. They are distinct
      // from the doorbell tags further down.
      case 137413627: {
        if(tag.equals("layout/fragment_door_bell_0")) {
          return R.layout.fragment_door_bell;
        }
        break;
      }
      case 1056421197: {
        if(tag.equals("layout/fragment_door_bell_alarm_0")) {
          return R.layout.fragment_door_bell_alarm;
        }
        break;
      }
      case 1626773403: {
        if(tag.equals("layout/fragment_door_bell_person_0")) {
          return R.layout.fragment_door_bell_person;
        }
        break;
      }
      case -438923572: {
        if(tag.equals("layout/fragment_door_bell_setting_0")) {
          return R.layout.fragment_door_bell_setting;
        }
        break;
      }
      case -1864340233: {
        if(tag.equals("layout/fragment_door_bell_video_0")) {
          return R.layout.fragment_door_bell_video;
        }
        break;
      }
      // "layout/fragment_door_bell_video1_0" ends with the digit 1 before _0. It is a different
      // string from the video tag above and returns a different id.
      case -1960015076: {
        if(tag.equals("layout/fragment_door_bell_video1_0")) {
          return R.layout.fragment_door_bell_video1;
        }
        break;
      }
      case 1691335493: {
        if(tag.equals("layout/fragment_door_list_visitor_0")) {
          return R.layout.fragment_door_list_visitor;
        }
        break;
      }
      // The fragment_doorbell_add tags are listed in name order (complete, five, four, one,
      // perfect, three, two). Since matching goes by hash and equals, the order does not matter.
      case -1674919252: {
        if(tag.equals("layout/fragment_doorbell_add_complete_0")) {
          return R.layout.fragment_doorbell_add_complete;
        }
        break;
      }
      case -253337883: {
        if(tag.equals("layout/fragment_doorbell_add_five_0")) {
          return R.layout.fragment_doorbell_add_five;
        }
        break;
      }
      case -247814055: {
        if(tag.equals("layout/fragment_doorbell_add_four_0")) {
          return R.layout.fragment_doorbell_add_four;
        }
        break;
      }
      case -1800843435: {
        if(tag.equals("layout/fragment_doorbell_add_one_0")) {
          return R.layout.fragment_doorbell_add_one;
        }
        break;
      }
      case 573441084: {
        if(tag.equals("layout/fragment_doorbell_add_perfect_0")) {
          return R.layout.fragment_doorbell_add_perfect;
        }
        break;
      }
      case 244293901: {
        if(tag.equals("layout/fragment_doorbell_add_three_0")) {
          return R.layout.fragment_doorbell_add_three;
        }
        break;
      }
      case -1795948101: {
        if(tag.equals("layout/fragment_doorbell_add_two_0")) {
          return R.layout.fragment_doorbell_add_two;
        }
        break;
      }
      case 238775407: {
        if(tag.equals("layout/fragment_doorbell_alarm_setting_0")) {
          return R.layout.fragment_doorbell_alarm_setting;
        }
        break;
      }
      // The doorbell detail, phone, pic and select tags each have one case.
      case -1795264410: {
        if(tag.equals("layout/fragment_doorbell_detail_0")) {
          return R.layout.fragment_doorbell_detail;
        }
        break;
      }
      case 698377339: {
        if(tag.equals("layout/fragment_doorbell_phone_0")) {
          return R.layout.fragment_doorbell_phone;
        }
        break;
      }
      case 2123647127: {
        if(tag.equals("layout/fragment_doorbell_pic_0")) {
          return R.layout.fragment_doorbell_pic;
        }
        break;
      }
      case -1648423343: {
        if(tag.equals("layout/fragment_doorbell_select_0")) {
          return R.layout.fragment_doorbell_select;
        }
        break;
      }
      // "layout/fragment_doorsensor_detail_0" uses doorsensor as a single word. A tag with an
      // underscore inside that word would not match.
      case -234736241: {
        if(tag.equals("layout/fragment_doorsensor_detail_0")) {
          return R.layout.fragment_doorsensor_detail;
        }
        break;
      }
      // The family tags follow. fragment_family, _evo, _evo_help, _evo_pager and _member_relation
      // are five separate strings.
      case -1749954689: {
        if(tag.equals("layout/fragment_family_0")) {
          return R.layout.fragment_family;
        }
        break;
      }
      case -967694882: {
        if(tag.equals("layout/fragment_family_evo_0")) {
          return R.layout.fragment_family_evo;
        }
        break;
      }
      case 1617053124: {
        if(tag.equals("layout/fragment_family_evo_help_0")) {
          return R.layout.fragment_family_evo_help;
        }
        break;
      }
      case 1274659298: {
        if(tag.equals("layout/fragment_family_evo_pager_0")) {
          return R.layout.fragment_family_evo_pager;
        }
        break;
      }
      case 509333185: {
        if(tag.equals("layout/fragment_family_member_relation_0")) {
          return R.layout.fragment_family_member_relation;
        }
        break;
      }
      case 1772431584: {
        if(tag.equals("layout/fragment_feedback_0")) {
          return R.layout.fragment_feedback;
        }
        break;
      }
      case 1810421482: {
        if(tag.equals("layout/fragment_forget_pass_0")) {
          return R.layout.fragment_forget_pass;
        }
        break;
      }
      case -356684317: {
        if(tag.equals("layout/fragment_found_lock_0")) {
          return R.layout.fragment_found_lock;
        }
        break;
      }
      case -144142043: {
        if(tag.equals("layout/fragment_gender_check_0")) {
          return R.layout.fragment_gender_check;
        }
        break;
      }
      case -559516919: {
        if(tag.equals("layout/fragment_group_info_0")) {
          return R.layout.fragment_group_info;
        }
        break;
      }
      case -597903511: {
        if(tag.equals("layout/fragment_group_qrcode_0")) {
          return R.layout.fragment_group_qrcode;
        }
        break;
      }
      // The four home tags (home, home_menu, home_menu_pager, home_page) are distinct.
      // "layout/fragment_home_0" returns only R.layout.fragment_home.
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -7224570: {
        if(tag.equals("layout/fragment_home_menu_0")) {
          return R.layout.fragment_home_menu;
        }
        break;
      }
      case -800530166: {
        if(tag.equals("layout/fragment_home_menu_pager_0")) {
          return R.layout.fragment_home_menu_pager;
        }
        break;
      }
      case 74744886: {
        if(tag.equals("layout/fragment_home_page_0")) {
          return R.layout.fragment_home_page;
        }
        break;
      }
      // The house tags (house, house_add, house_manage) each return their own id.
      case -228260825: {
        if(tag.equals("layout/fragment_house_0")) {
          return R.layout.fragment_house;
        }
        break;
      }
      case 1967788169: {
        if(tag.equals("layout/fragment_house_add_0")) {
          return R.layout.fragment_house_add;
        }
        break;
      }
      case 1729940479: {
        if(tag.equals("layout/fragment_house_manage_0")) {
          return R.layout.fragment_house_manage;
        }
        break;
      }
      case 1205496147: {
        if(tag.equals("layout/fragment_ic_control_0")) {
          return R.layout.fragment_ic_control;
        }
        break;
      }
      case 1138874625: {
        if(tag.equals("layout/fragment_join_group_choose_contacts_0")) {
          return R.layout.fragment_join_group_choose_contacts;
        }
        break;
      }
      // The life culture tags split their words differently: life_culture_detail versus
      // lifecul_ture. Each tag must match its own layout name exactly.
      case 560605420: {
        if(tag.equals("layout/fragment_life_culture_detail_0")) {
          return R.layout.fragment_life_culture_detail;
        }
        break;
      }
      case -829144400: {
        if(tag.equals("layout/fragment_lifecul_ture_0")) {
          return R.layout.fragment_lifecul_ture;
        }
        break;
      }
      case -1006982891: {
        if(tag.equals("layout/fragment_link_0")) {
          return R.layout.fragment_link;
        }
        break;
      }
      case -2036116440: {
        if(tag.equals("layout/fragment_list_visitor_0")) {
          return R.layout.fragment_list_visitor;
        }
        break;
      }
      // The lock tags start here and make the largest group. "layout/fragment_lock_0" returns
      // R.layout.fragment_lock and nothing longer.
      case -1001769466: {
        if(tag.equals("layout/fragment_lock_0")) {
          return R.layout.fragment_lock;
        }
        break;
      }
      case -1955251480: {
        if(tag.equals("layout/fragment_lock_add_0")) {
          return R.layout.fragment_lock_add;
        }
        break;
      }
      case -1122964604: {
        if(tag.equals("layout/fragment_lock_change_key_date_0")) {
          return R.layout.fragment_lock_change_key_date;
        }
        break;
      }
      case -554857052: {
        if(tag.equals("layout/fragment_lock_control_0")) {
          return R.layout.fragment_lock_control;
        }
        break;
      }
      case -520133714: {
        if(tag.equals("layout/fragment_lock_device_list_0")) {
          return R.layout.fragment_lock_device_list;
        }
        break;
      }
      // The lock_edit tag and its _key, _name and _pwd variants are four cases. Each returns only
      // its own id.
      case -368566491: {
        if(tag.equals("layout/fragment_lock_edit_0")) {
          return R.layout.fragment_lock_edit;
        }
        break;
      }
      case 1616456389: {
        if(tag.equals("layout/fragment_lock_edit_key_0")) {
          return R.layout.fragment_lock_edit_key;
        }
        break;
      }
      case -1347616345: {
        if(tag.equals("layout/fragment_lock_edit_name_0")) {
          return R.layout.fragment_lock_edit_name;
        }
        break;
      }
      case 1621590051: {
        if(tag.equals("layout/fragment_lock_edit_pwd_0")) {
          return R.layout.fragment_lock_edit_pwd;
        }
        break;
      }
      case 1925384297: {
        if(tag.equals("layout/fragment_lock_key_details_0")) {
          return R.layout.fragment_lock_key_details;
        }
        break;
      }
      case -633478156: {
        if(tag.equals("layout/fragment_lock_manager_0")) {
          return R.layout.fragment_lock_manager;
        }
        break;
      }
      case 279305712: {
        if(tag.equals("layout/fragment_lock_model_0")) {
          return R.layout.fragment_lock_model;
        }
        break;
      }
      case 1863131079: {
        if(tag.equals("layout/fragment_lock_pwd_details_0")) {
          return R.layout.fragment_lock_pwd_details;
        }
        break;
      }
      // "layout/fragment_lock_re_name_key_0" keeps the underscore between re and name. A tag
      // without it is a different string and returns 0.
      case -1898334722: {
        if(tag.equals("layout/fragment_lock_re_name_key_0")) {
          return R.layout.fragment_lock_re_name_key;
        }
        break;
      }
      case 1364116951: {
        if(tag.equals("layout/fragment_lock_setting_0")) {
          return R.layout.fragment_lock_setting;
        }
        break;
      }
      // "layout/fragment_lock_un_lock_record_0" must keep each underscore of its layout name to
      // match.
      case -1597556582: {
        if(tag.equals("layout/fragment_lock_un_lock_record_0")) {
          return R.layout.fragment_lock_un_lock_record;
        }
        break;
      }
      case 2010178468: {
        if(tag.equals("layout/fragment_lock_update_0")) {
          return R.layout.fragment_lock_update;
        }
        break;
      }
      case -1055728418: {
        if(tag.equals("layout/fragment_lock_user_manager_detail_0")) {
          return R.layout.fragment_lock_user_manager_detail;
        }
        break;
      }
      // This case is the only place the tag "layout/fragment_login_0" is recognised. When equals
      // succeeds, the method returns R.layout.fragment_login, and getDataBinder given that id
      // returns FragmentLoginBinding.bind(view, bindingComponent).
      case -986431952: {
        if(tag.equals("layout/fragment_login_0")) {
          return R.layout.fragment_login;
        }
        break;
      }
      // The look tags (detail, record, setting, week) each have one case. The item_look tags are
      // separate strings further down.
      case 1643733560: {
        if(tag.equals("layout/fragment_look_detail_0")) {
          return R.layout.fragment_look_detail;
        }
        break;
      }
      case -200231368: {
        if(tag.equals("layout/fragment_look_record_0")) {
          return R.layout.fragment_look_record;
        }
        break;
      }
      case -1381857717: {
        if(tag.equals("layout/fragment_look_setting_0")) {
          return R.layout.fragment_look_setting;
        }
        break;
      }
      case -67063141: {
        if(tag.equals("layout/fragment_look_week_0")) {
          return R.layout.fragment_look_week;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      case -174978275: {
        if(tag.equals("layout/fragment_member_detail_0")) {
          return R.layout.fragment_member_detail;
        }
        break;
      }
      // The message tags follow. The record and record_by_type tags are two different strings, so
      // each returns its own id.
      case 1505665486: {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case -1911177260: {
        if(tag.equals("layout/fragment_message_help_0")) {
          return R.layout.fragment_message_help;
        }
        break;
      }
      case 1594923108: {
        if(tag.equals("layout/fragment_message_record_0")) {
          return R.layout.fragment_message_record;
        }
        break;
      }
      case 1488947591: {
        if(tag.equals("layout/fragment_message_record_by_type_0")) {
          return R.layout.fragment_message_record_by_type;
        }
        break;
      }
      // Only the config_name and tip_connect mini_box tags are listed with the layout/ prefix. The
      // config_wifi layout's tag is recognised only in the layout-v21 case at the top of this
      // switch.
      case -1664040537: {
        if(tag.equals("layout/fragment_mini_box_config_name_0")) {
          return R.layout.fragment_mini_box_config_name;
        }
        break;
      }
      case -1606291963: {
        if(tag.equals("layout/fragment_mini_box_tip_connect_0")) {
          return R.layout.fragment_mini_box_tip_connect;
        }
        break;
      }
      // The mode tags (mode, add, switch_detail, switch_detail_set, time_rep) are five separate
      // cases.
      case -973116290: {
        if(tag.equals("layout/fragment_mode_0")) {
          return R.layout.fragment_mode;
        }
        break;
      }
      case -1439009440: {
        if(tag.equals("layout/fragment_mode_add_0")) {
          return R.layout.fragment_mode_add;
        }
        break;
      }
      case -1891339205: {
        if(tag.equals("layout/fragment_mode_switch_detail_0")) {
          return R.layout.fragment_mode_switch_detail;
        }
        break;
      }
      case -1224102370: {
        if(tag.equals("layout/fragment_mode_switch_detail_set_0")) {
          return R.layout.fragment_mode_switch_detail_set;
        }
        break;
      }
      case 916145294: {
        if(tag.equals("layout/fragment_mode_time_rep_0")) {
          return R.layout.fragment_mode_time_rep;
        }
        break;
      }
      case 1362718589: {
        if(tag.equals("layout/fragment_modify_pass_0")) {
          return R.layout.fragment_modify_pass;
        }
        break;
      }
      // The music tags follow, one case for each fragment_music layout. An unlisted music tag
      // returns 0.
      case 1985552334: {
        if(tag.equals("layout/fragment_music_add_0")) {
          return R.layout.fragment_music_add;
        }
        break;
      }
      case -324613595: {
        if(tag.equals("layout/fragment_music_change_0")) {
          return R.layout.fragment_music_change;
        }
        break;
      }
      case -647838901: {
        if(tag.equals("layout/fragment_music_device_0")) {
          return R.layout.fragment_music_device;
        }
        break;
      }
      case 1425937664: {
        if(tag.equals("layout/fragment_music_device_edit_0")) {
          return R.layout.fragment_music_device_edit;
        }
        break;
      }
      case 1495095152: {
        if(tag.equals("layout/fragment_music_pager_0")) {
          return R.layout.fragment_music_pager;
        }
        break;
      }
      case 1859342761: {
        if(tag.equals("layout/fragment_music_play_0")) {
          return R.layout.fragment_music_play;
        }
        break;
      }
      case -868385251: {
        if(tag.equals("layout/fragment_music_search_0")) {
          return R.layout.fragment_music_search;
        }
        break;
      }
      case 57876620: {
        if(tag.equals("layout/fragment_music_share_0")) {
          return R.layout.fragment_music_share;
        }
        break;
      }
      case 407790606: {
        if(tag.equals("layout/fragment_my_groups_0")) {
          return R.layout.fragment_my_groups;
        }
        break;
      }
      case 1193160440: {
        if(tag.equals("layout/fragment_new_friend_0")) {
          return R.layout.fragment_new_friend;
        }
        break;
      }
      case -952107533: {
        if(tag.equals("layout/fragment_notice_0")) {
          return R.layout.fragment_notice;
        }
        break;
      }
      case 313409547: {
        if(tag.equals("layout/fragment_operate_0")) {
          return R.layout.fragment_operate;
        }
        break;
      }
      // The parking and visitor authorization tags end in the same words, but the full strings
      // differ, so each returns its own id.
      case -865445703: {
        if(tag.equals("layout/fragment_parking_authorization_0")) {
          return R.layout.fragment_parking_authorization;
        }
        break;
      }
      // "layout/fragment_pass_finfer_detail_0" matches only with this exact spelling of the layout
      // name.
      case -68584267: {
        if(tag.equals("layout/fragment_pass_finfer_detail_0")) {
          return R.layout.fragment_pass_finfer_detail;
        }
        break;
      }
      case 2124611734: {
        if(tag.equals("layout/fragment_passer_info_0")) {
          return R.layout.fragment_passer_info;
        }
        break;
      }
      case -750231254: {
        if(tag.equals("layout/fragment_phone_list_0")) {
          return R.layout.fragment_phone_list;
        }
        break;
      }
      case -1924071751: {
        if(tag.equals("layout/fragment_photo_0")) {
          return R.layout.fragment_photo;
        }
        break;
      }
      case 1166713075: {
        if(tag.equals("layout/fragment_pic_add_0")) {
          return R.layout.fragment_pic_add;
        }
        break;
      }
      case 1893848246: {
        if(tag.equals("layout/fragment_product_0")) {
          return R.layout.fragment_product;
        }
        break;
      }
      case 1765615453: {
        if(tag.equals("layout/fragment_public_notice_detail_0")) {
          return R.layout.fragment_public_notice_detail;
        }
        break;
      }
      case 74064360: {
        if(tag.equals("layout/fragment_pupillus_list_0")) {
          return R.layout.fragment_pupillus_list;
        }
        break;
      }
      case -534152318: {
        if(tag.equals("layout/fragment_recharge_0")) {
          return R.layout.fragment_recharge;
        }
        break;
      }
      // The repair tags (repair, add, details, reply) come before the fragment_reply tag. All five
      // are separate strings.
      case 1317350760: {
        if(tag.equals("layout/fragment_repair_0")) {
          return R.layout.fragment_repair;
        }
        break;
      }
      case 113357130: {
        if(tag.equals("layout/fragment_repair_add_0")) {
          return R.layout.fragment_repair_add;
        }
        break;
      }
      case -93984085: {
        if(tag.equals("layout/fragment_repair_details_0")) {
          return R.layout.fragment_repair_details;
        }
        break;
      }
      case -490115245: {
        if(tag.equals("layout/fragment_repair_reply_0")) {
          return R.layout.fragment_repair_reply;
        }
        break;
      }
      case -234257039: {
        if(tag.equals("layout/fragment_reply_0")) {
          return R.layout.fragment_reply;
        }
        break;
      }
      case 367874780: {
        if(tag.equals("layout/fragment_search_friend_0")) {
          return R.layout.fragment_search_friend;
        }
        break;
      }
      case 1778731869: {
        if(tag.equals("layout/fragment_select_system_img_0")) {
          return R.layout.fragment_select_system_img;
        }
        break;
      }
      case -1975844120: {
        if(tag.equals("layout/fragment_select_ymd_0")) {
          return R.layout.fragment_select_ymd;
        }
        break;
      }
      // "layout/fragment_selecte_city_0" matches only that exact layout name.
      case -424961444: {
        if(tag.equals("layout/fragment_selecte_city_0")) {
          return R.layout.fragment_selecte_city;
        }
        break;
      }
      case -1567468137: {
        if(tag.equals("layout/fragment_send_verify_0")) {
          return R.layout.fragment_send_verify;
        }
        break;
      }
      case -1543473924: {
        if(tag.equals("layout/fragment_service_0")) {
          return R.layout.fragment_service;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return R.layout.fragment_setting;
        }
        break;
      }
      case -1602888852: {
        if(tag.equals("layout/fragment_socket_control_0")) {
          return R.layout.fragment_socket_control;
        }
        break;
      }
      case -1072440732: {
        if(tag.equals("layout/fragment_socket_detail_0")) {
          return R.layout.fragment_socket_detail;
        }
        break;
      }
      // The user tags (info, main, register) are followed by the userinfo tags, which use userinfo
      // as one word. The two spellings never match each other's cases.
      case -28827095: {
        if(tag.equals("layout/fragment_user_info_0")) {
          return R.layout.fragment_user_info;
        }
        break;
      }
      case 73772148: {
        if(tag.equals("layout/fragment_user_main_0")) {
          return R.layout.fragment_user_main;
        }
        break;
      }
      case 744525278: {
        if(tag.equals("layout/fragment_user_register_0")) {
          return R.layout.fragment_user_register;
        }
        break;
      }
      case 2004739799: {
        if(tag.equals("layout/fragment_userinfo_autograph_edit_0")) {
          return R.layout.fragment_userinfo_autograph_edit;
        }
        break;
      }
      case 266405307: {
        if(tag.equals("layout/fragment_userinfo_nick_edit_0")) {
          return R.layout.fragment_userinfo_nick_edit;
        }
        break;
      }
      case -131043301: {
        if(tag.equals("layout/fragment_userinfo_qrcode_0")) {
          return R.layout.fragment_userinfo_qrcode;
        }
        break;
      }
      case -9918281: {
        if(tag.equals("layout/fragment_userinfo_set_0")) {
          return R.layout.fragment_userinfo_set;
        }
        break;
      }
      case 786399894: {
        if(tag.equals("layout/fragment_userinfo_update_0")) {
          return R.layout.fragment_userinfo_update;
        }
        break;
      }
      // "layout/fragment_verify_houset_0" returns R.layout.fragment_verify_houset only for this
      // exact text.
      case -221378463: {
        if(tag.equals("layout/fragment_verify_houset_0")) {
          return R.layout.fragment_verify_houset;
        }
        break;
      }
      case 222801263: {
        if(tag.equals("layout/fragment_visitor_authorization_0")) {
          return R.layout.fragment_visitor_authorization;
        }
        break;
      }
      case -714977275: {
        if(tag.equals("layout/fragment_vote_0")) {
          return R.layout.fragment_vote;
        }
        break;
      }
      case -506037683: {
        if(tag.equals("layout/fragment_vote_detail_0")) {
          return R.layout.fragment_vote_detail;
        }
        break;
      }
      // The fragment_yg_detail tag ends the fragment tags. The step, include, item and view tags
      // follow.
      case 99836969: {
        if(tag.equals("layout/fragment_yg_detail_0")) {
          return R.layout.fragment_yg_detail;
        }
        break;
      }
      // The ftt_device_add_step tag and the wifi_device_add_step tag at the end of the switch are
      // separate strings. Each returns its own id.
      case -1387159898: {
        if(tag.equals("layout/ftt_device_add_step_0")) {
          return R.layout.ftt_device_add_step;
        }
        break;
      }
      // The include_ tags are handled like the rest and return the include layout's id on an exact
      // match.
      case 145413808: {
        if(tag.equals("layout/include_device_controller_top_0")) {
          return R.layout.include_device_controller_top;
        }
        break;
      }
      case 810965079: {
        if(tag.equals("layout/include_user_info_0")) {
          return R.layout.include_user_info;
        }
        break;
      }
      // The item tags start here. Each is "layout/" plus the item layout name plus "_0".
      case -1770941821: {
        if(tag.equals("layout/item_authorization_0")) {
          return R.layout.item_authorization;
        }
        break;
      }
      case 938639642: {
        if(tag.equals("layout/item_authorization_doorinfo_0")) {
          return R.layout.item_authorization_doorinfo;
        }
        break;
      }
      case 851895916: {
        if(tag.equals("layout/item_authorization_info_0")) {
          return R.layout.item_authorization_info;
        }
        break;
      }
      case 1357415505: {
        if(tag.equals("layout/item_avatar_0")) {
          return R.layout.item_avatar;
        }
        break;
      }
      // The item_bind_house and item_bind_house_hold tags are two strings. The second does not
      // match the first case, because equals needs the full text.
      case -1080863018: {
        if(tag.equals("layout/item_bind_house_0")) {
          return R.layout.item_bind_house;
        }
        break;
      }
      case -1742885430: {
        if(tag.equals("layout/item_bind_house_hold_0")) {
          return R.layout.item_bind_house_hold;
        }
        break;
      }
      case 1730709709: {
        if(tag.equals("layout/item_butler_child_0")) {
          return R.layout.item_butler_child;
        }
        break;
      }
      case 2060171099: {
        if(tag.equals("layout/item_butler_oto_0")) {
          return R.layout.item_butler_oto;
        }
        break;
      }
      // The item_camera tag and its alarm, image and photo variants follow, one case each.
      case -579452131: {
        if(tag.equals("layout/item_camera_0")) {
          return R.layout.item_camera;
        }
        break;
      }
      case -1971989777: {
        if(tag.equals("layout/item_camera_alarm_0")) {
          return R.layout.item_camera_alarm;
        }
        break;
      }
      case 861366137: {
        if(tag.equals("layout/item_camera_image_0")) {
          return R.layout.item_camera_image;
        }
        break;
      }
      case -1645862256: {
        if(tag.equals("layout/item_camera_photo_0")) {
          return R.layout.item_camera_photo;
        }
        break;
      }
      case -1893685782: {
        if(tag.equals("layout/item_choose_control_device_0")) {
          return R.layout.item_choose_control_device;
        }
        break;
      }
      // The item_community tags follow. Group, group_all_member, group_join and group_member are
      // four separate strings.
      case 820271133: {
        if(tag.equals("layout/item_community_activity_0")) {
          return R.layout.item_community_activity;
        }
        break;
      }
      case 934719252: {
        if(tag.equals("layout/item_community_contact_0")) {
          return R.layout.item_community_contact;
        }
        break;
      }
      case 1677409230: {
        if(tag.equals("layout/item_community_event_0")) {
          return R.layout.item_community_event;
        }
        break;
      }
      case -947627405: {
        if(tag.equals("layout/item_community_group_0")) {
          return R.layout.item_community_group;
        }
        break;
      }
      case 1041498758: {
        if(tag.equals("layout/item_community_group_all_member_0")) {
          return R.layout.item_community_group_all_member;
        }
        break;
      }
      case 212327928: {
        if(tag.equals("layout/item_community_group_join_0")) {
          return R.layout.item_community_group_join;
        }
        break;
      }
      case -1359250392: {
        if(tag.equals("layout/item_community_group_member_0")) {
          return R.layout.item_community_group_member;
        }
        break;
      }
      case -617272289: {
        if(tag.equals("layout/item_community_record_0")) {
          return R.layout.item_community_record;
        }
        break;
      }
      case -1468411175: {
        if(tag.equals("layout/item_community_record_content_0")) {
          return R.layout.item_community_record_content;
        }
        break;
      }
      // The social_details_info and social_info tags differ by one word. They are separate cases
      // returning separate ids.
      case 270173009: {
        if(tag.equals("layout/item_community_social_details_info_0")) {
          return R.layout.item_community_social_details_info;
        }
        break;
      }
      case -1065462807: {
        if(tag.equals("layout/item_community_social_details_reply_0")) {
          return R.layout.item_community_social_details_reply;
        }
        break;
      }
      case -905035457: {
        if(tag.equals("layout/item_community_social_img_0")) {
          return R.layout.item_community_social_img;
        }
        break;
      }
      case 2009582516: {
        if(tag.equals("layout/item_community_social_info_0")) {
          return R.layout.item_community_social_info;
        }
        break;
      }
      case 1190262722: {
        if(tag.equals("layout/item_community_social_praise_0")) {
          return R.layout.item_community_social_praise;
        }
        break;
      }
      case 1316624358: {
        if(tag.equals("layout/item_community_social_reply_0")) {
          return R.layout.item_community_social_reply;
        }
        break;
      }
      case -852283606: {
        if(tag.equals("layout/item_contact_0")) {
          return R.layout.item_contact;
        }
        break;
      }
      // The item_device tags begin here, one case per layout, from add through time.
      case -412526864: {
        if(tag.equals("layout/item_device_add_0")) {
          return R.layout.item_device_add;
        }
        break;
      }
      case -1411095124: {
        if(tag.equals("layout/item_device_control_0")) {
          return R.layout.item_device_control;
        }
        break;
      }
      case -166934458: {
        if(tag.equals("layout/item_device_details_device_0")) {
          return R.layout.item_device_details_device;
        }
        break;
      }
      case -92286563: {
        if(tag.equals("layout/item_device_eqment_0")) {
          return R.layout.item_device_eqment;
        }
        break;
      }
      // "layout/item_device_lock_f300_0" keeps the digits of its layout name. A tag with different
      // digits would return 0.
      case 2061896112: {
        if(tag.equals("layout/item_device_lock_f300_0")) {
          return R.layout.item_device_lock_f300;
        }
        break;
      }
      case -325150664: {
        if(tag.equals("layout/item_device_manage_0")) {
          return R.layout.item_device_manage;
        }
        break;
      }
      case 1842489815: {
        if(tag.equals("layout/item_device_manage_info_0")) {
          return R.layout.item_device_manage_info;
        }
        break;
      }
      case -606757409: {
        if(tag.equals("layout/item_device_mode_switch_0")) {
          return R.layout.item_device_mode_switch;
        }
        break;
      }
      case 1091343128: {
        if(tag.equals("layout/item_device_share_manage_0")) {
          return R.layout.item_device_share_manage;
        }
        break;
      }
      case 1274520760: {
        if(tag.equals("layout/item_device_socket_countdown_0")) {
          return R.layout.item_device_socket_countdown;
        }
        break;
      }
      case 645415968: {
        if(tag.equals("layout/item_device_time_0")) {
          return R.layout.item_device_time;
        }
        break;
      }
      // The door tags use door as a separate word. The item_doorbell_select tag below uses
      // doorbell as one word.
      case -572927545: {
        if(tag.equals("layout/item_door_alarm_list_0")) {
          return R.layout.item_door_alarm_list;
        }
        break;
      }
      case -1452880008: {
        if(tag.equals("layout/item_door_bell_person_0")) {
          return R.layout.item_door_bell_person;
        }
        break;
      }
      case 1267276697: {
        if(tag.equals("layout/item_door_list_0")) {
          return R.layout.item_door_list;
        }
        break;
      }
      case -223746348: {
        if(tag.equals("layout/item_doorbell_select_0")) {
          return R.layout.item_doorbell_select;
        }
        break;
      }
      case 2024898493: {
        if(tag.equals("layout/item_encyclopedia_of_life_0")) {
          return R.layout.item_encyclopedia_of_life;
        }
        break;
      }
      case -637821217: {
        if(tag.equals("layout/item_family_member_0")) {
          return R.layout.item_family_member;
        }
        break;
      }
      case 1950870750: {
        if(tag.equals("layout/item_family_member_relation_0")) {
          return R.layout.item_family_member_relation;
        }
        break;
      }
      case -2132540617: {
        if(tag.equals("layout/item_found_lock_device_0")) {
          return R.layout.item_found_lock_device;
        }
        break;
      }
      case 571239764: {
        if(tag.equals("layout/item_home_data_0")) {
          return R.layout.item_home_data;
        }
        break;
      }
      case 672502256: {
        if(tag.equals("layout/item_home_grid_0")) {
          return R.layout.item_home_grid;
        }
        break;
      }
      case 1363743850: {
        if(tag.equals("layout/item_house_0")) {
          return R.layout.item_house;
        }
        break;
      }
      case -2106230180: {
        if(tag.equals("layout/item_house_manage_0")) {
          return R.layout.item_house_manage;
        }
        break;
      }
      // The image, img and img_add tags are three different strings. "layout/item_img_0" returns
      // R.layout.item_img, not item_image.
      case -2119805979: {
        if(tag.equals("layout/item_image_0")) {
          return R.layout.item_image;
        }
        break;
      }
      case 1195563661: {
        if(tag.equals("layout/item_img_0")) {
          return R.layout.item_img;
        }
        break;
      }
      case -521518097: {
        if(tag.equals("layout/item_img_add_0")) {
          return R.layout.item_img_add;
        }
        break;
      }
      // The ir_brand tag and its model and search variants are three cases. The plain tag returns
      // only the plain layout's id.
      case -1640337367: {
        if(tag.equals("layout/item_ir_brand_0")) {
          return R.layout.item_ir_brand;
        }
        break;
      }
      case 461156819: {
        if(tag.equals("layout/item_ir_brand_model_0")) {
          return R.layout.item_ir_brand_model;
        }
        break;
      }
      case -1376322240: {
        if(tag.equals("layout/item_ir_brand_search_0")) {
          return R.layout.item_ir_brand_search;
        }
        break;
      }
      // The item_lock tags (add, change_share, device, model) each have one case.
      case 427139013: {
        if(tag.equals("layout/item_lock_add_0")) {
          return R.layout.item_lock_add;
        }
        break;
      }
      case 1976706030: {
        if(tag.equals("layout/item_lock_change_share_0")) {
          return R.layout.item_lock_change_share;
        }
        break;
      }
      case 1257384948: {
        if(tag.equals("layout/item_lock_device_0")) {
          return R.layout.item_lock_device;
        }
        break;
      }
      case 539000717: {
        if(tag.equals("layout/item_lock_model_0")) {
          return R.layout.item_lock_model;
        }
        break;
      }
      case 1846901571: {
        if(tag.equals("layout/item_look_avatar_0")) {
          return R.layout.item_look_avatar;
        }
        break;
      }
      case -579483962: {
        if(tag.equals("layout/item_look_pupillus_0")) {
          return R.layout.item_look_pupillus;
        }
        break;
      }
      // The item_look_record tag and the longer item_look_record_sub tag are separate cases with
      // separate ids.
      case -739620805: {
        if(tag.equals("layout/item_look_record_0")) {
          return R.layout.item_look_record;
        }
        break;
      }
      case -861109124: {
        if(tag.equals("layout/item_look_record_sub_0")) {
          return R.layout.item_look_record_sub;
        }
        break;
      }
      case 772598110: {
        if(tag.equals("layout/item_look_week_0")) {
          return R.layout.item_look_week;
        }
        break;
      }
      case -1227433361: {
        if(tag.equals("layout/item_message_alarm_record_0")) {
          return R.layout.item_message_alarm_record;
        }
        break;
      }
      case 656044436: {
        if(tag.equals("layout/item_message_details_0")) {
          return R.layout.item_message_details;
        }
        break;
      }
      case 116859777: {
        if(tag.equals("layout/item_message_record_0")) {
          return R.layout.item_message_record;
        }
        break;
      }
      // The item_mode tags (mode, desc, device, evo, switch, user, week) each return their own id.
      // "layout/item_mode_0" matches only itself.
      case -1475950629: {
        if(tag.equals("layout/item_mode_0")) {
          return R.layout.item_mode;
        }
        break;
      }
      case -732695241: {
        if(tag.equals("layout/item_mode_desc_0")) {
          return R.layout.item_mode_desc;
        }
        break;
      }
      case 346111612: {
        if(tag.equals("layout/item_mode_device_0")) {
          return R.layout.item_mode_device;
        }
        break;
      }
      case 947621946: {
        if(tag.equals("layout/item_mode_evo_0")) {
          return R.layout.item_mode_evo;
        }
        break;
      }
      case -848357414: {
        if(tag.equals("layout/item_mode_switch_0")) {
          return R.layout.item_mode_switch;
        }
        break;
      }
      case -233473039: {
        if(tag.equals("layout/item_mode_user_0")) {
          return R.layout.item_mode_user;
        }
        break;
      }
      case -189150758: {
        if(tag.equals("layout/item_mode_week_0")) {
          return R.layout.item_mode_week;
        }
        break;
      }
      case -417792851: {
        if(tag.equals("layout/item_more_key_0")) {
          return R.layout.item_more_key;
        }
        break;
      }
      // The item_music tags follow, one case per layout.
      case -1469753711: {
        if(tag.equals("layout/item_music_add_0")) {
          return R.layout.item_music_add;
        }
        break;
      }
      case -189042264: {
        if(tag.equals("layout/item_music_device_0")) {
          return R.layout.item_music_device;
        }
        break;
      }
      case 134953540: {
        if(tag.equals("layout/item_music_history_0")) {
          return R.layout.item_music_history;
        }
        break;
      }
      case 1920620096: {
        if(tag.equals("layout/item_music_info_0")) {
          return R.layout.item_music_info;
        }
        break;
      }
      case -409588614: {
        if(tag.equals("layout/item_music_search_0")) {
          return R.layout.item_music_search;
        }
        break;
      }
      case -481512817: {
        if(tag.equals("layout/item_music_share_0")) {
          return R.layout.item_music_share;
        }
        break;
      }
      case -478191601: {
        if(tag.equals("layout/item_music_sheet_0")) {
          return R.layout.item_music_sheet;
        }
        break;
      }
      case 1452855445: {
        if(tag.equals("layout/item_new_friend_0")) {
          return R.layout.item_new_friend;
        }
        break;
      }
      // The item_notice and item_notice_info tags are two strings. Neither matches the other's
      // case.
      case 1155397136: {
        if(tag.equals("layout/item_notice_0")) {
          return R.layout.item_notice;
        }
        break;
      }
      case -2009353473: {
        if(tag.equals("layout/item_notice_info_0")) {
          return R.layout.item_notice_info;
        }
        break;
      }
      case 263945512: {
        if(tag.equals("layout/item_owned_device_0")) {
          return R.layout.item_owned_device;
        }
        break;
      }
      case -1969246260: {
        if(tag.equals("layout/item_personal_home_page_item_0")) {
          return R.layout.item_personal_home_page_item;
        }
        break;
      }
      case -490536249: {
        if(tag.equals("layout/item_phone_list_0")) {
          return R.layout.item_phone_list;
        }
        break;
      }
      case -1492983751: {
        if(tag.equals("layout/item_product_0")) {
          return R.layout.item_product;
        }
        break;
      }
      case -550126240: {
        if(tag.equals("layout/item_recharge_money_0")) {
          return R.layout.item_recharge_money;
        }
        break;
      }
      // The item_repair tag and its img, info, reply and type variants are five separate cases.
      case -870111867: {
        if(tag.equals("layout/item_repair_0")) {
          return R.layout.item_repair;
        }
        break;
      }
      case 380711305: {
        if(tag.equals("layout/item_repair_img_0")) {
          return R.layout.item_repair_img;
        }
        break;
      }
      case -1081940822: {
        if(tag.equals("layout/item_repair_info_0")) {
          return R.layout.item_repair_info;
        }
        break;
      }
      case -31318608: {
        if(tag.equals("layout/item_repair_reply_0")) {
          return R.layout.item_repair_reply;
        }
        break;
      }
      case -756573130: {
        if(tag.equals("layout/item_repair_type_0")) {
          return R.layout.item_repair_type;
        }
        break;
      }
      case -42119245: {
        if(tag.equals("layout/item_ring_pic_0")) {
          return R.layout.item_ring_pic;
        }
        break;
      }
      case -2117092650: {
        if(tag.equals("layout/item_scene_0")) {
          return R.layout.item_scene;
        }
        break;
      }
      case 1705668639: {
        if(tag.equals("layout/item_search_friend_0")) {
          return R.layout.item_search_friend;
        }
        break;
      }
      case 1563028735: {
        if(tag.equals("layout/item_security_device_0")) {
          return R.layout.item_security_device;
        }
        break;
      }
      case -16230928: {
        if(tag.equals("layout/item_service_info_0")) {
          return R.layout.item_service_info;
        }
        break;
      }
      case -314262247: {
        if(tag.equals("layout/item_service_schedule_0")) {
          return R.layout.item_service_schedule;
        }
        break;
      }
      case 1819735970: {
        if(tag.equals("layout/item_sound_type_0")) {
          return R.layout.item_sound_type;
        }
        break;
      }
      // The system_img and system_img_group tags each return their own id.
      case -164789589: {
        if(tag.equals("layout/item_system_img_0")) {
          return R.layout.item_system_img;
        }
        break;
      }
      case 1184880811: {
        if(tag.equals("layout/item_system_img_group_0")) {
          return R.layout.item_system_img_group;
        }
        break;
      }
      case -1284171547: {
        if(tag.equals("layout/item_text_0")) {
          return R.layout.item_text;
        }
        break;
      }
      case 892496092: {
        if(tag.equals("layout/item_user_list_0")) {
          return R.layout.item_user_list;
        }
        break;
      }
      // The utility bill tags end in detaill_0 and billl_0. They must match their layout names
      // letter for letter, or the method returns 0.
      case 516859246: {
        if(tag.equals("layout/item_utility_bill_detaill_0")) {
          return R.layout.item_utility_bill_detaill;
        }
        break;
      }
      case 1977948284: {
        if(tag.equals("layout/item_utility_billl_0")) {
          return R.layout.item_utility_billl;
        }
        break;
      }
      // The visitor and visitor_door tags are separate strings and separate cases.
      case 1439392760: {
        if(tag.equals("layout/item_visitor_0")) {
          return R.layout.item_visitor;
        }
        break;
      }
      case -2028423913: {
        if(tag.equals("layout/item_visitor_door_0")) {
          return R.layout.item_visitor_door;
        }
        break;
      }
      case -1217811614: {
        if(tag.equals("layout/item_vote_0")) {
          return R.layout.item_vote;
        }
        break;
      }
      case 914195647: {
        if(tag.equals("layout/item_vote_detail_info_0")) {
          return R.layout.item_vote_detail_info;
        }
        break;
      }
      // The three view_recyclerview tags (plain, swipe, swipe_state) return three different ids. A
      // tag for one never resolves to another.
      case -1221412726: {
        if(tag.equals("layout/view_recyclerview_0")) {
          return R.layout.view_recyclerview;
        }
        break;
      }
      case -1313672891: {
        if(tag.equals("layout/view_recyclerview_swipe_0")) {
          return R.layout.view_recyclerview_swipe;
        }
        break;
      }
      case -943129257: {
        if(tag.equals("layout/view_recyclerview_swipe_state_0")) {
          return R.layout.view_recyclerview_swipe_state;
        }
        break;
      }
      case 1849423246: {
        if(tag.equals("layout/view_search_0")) {
          return R.layout.view_search;
        }
        break;
      }
      // The wifi_device_add_step tag is the last case. Any tag not matched by this point leaves
      // the switch and returns 0.
      case -1490786241: {
        if(tag.equals("layout/wifi_device_add_step_0")) {
          return R.layout.wifi_device_add_step;
        }
        break;
      }
    }
    // Reached when no case matched, or when a case's hash matched but its equals check failed. 0
    // tells the caller the tag named no listed layout, and getDataBinder has no case for it.
    return 0;
  }
  /**
   * Returns the name stored at position id in the name table, or null when id is outside the
   * table. For instance, 0 gives "_all", 1 gives "UtilityBillDetailVM" and 2 gives "activityList".
   * -1, or any value at or beyond the table's length, gives null instead of throwing.
   */
  String convertBrIdToString(int id) {
    // Both bounds are tested before indexing. Without the test, a negative or too-large id would
    // raise ArrayIndexOutOfBoundsException instead of returning null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Java strings are immutable, so callers cannot change a
    // name through the returned reference.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * A private nested holder for the name table, so only DataBinderMapper's methods can read it.
     * By Java's class initialisation rules, sKeys is built the first time code touches
     * InnerBrLookup, not when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the id passed to convertBrIdToString. Index 0 holds
         * "_all", and the entries after it are in ASCII order, with upper-case letters before
         * lower-case ones. So "UtilityBillDetailVM" comes before "activityList", "deviceName"
         * before "deviceinfo", and "mUserInfo" before "match". Inserting or removing an entry
         * shifts every later index and changes the name returned for those ids.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"UtilityBillDetailVM"
            ,"activityList"
            ,"activityUserList"
            ,"airControl"
            ,"authorization"
            ,"authorizationReplyt"
            ,"background"
            ,"bid"
            ,"billdetailInfo"
            ,"bindRoomInfo"
            ,"bindhouse"
            ,"bledoor"
            ,"brand"
            ,"cameraAlarmImageVM"
            ,"cameraAlarmInfo"
            ,"cameraAlarmVM"
            ,"cameraDeviceNameVM"
            ,"cameraFile"
            ,"cameraGroupByTime"
            ,"cameraListVM"
            ,"cameraPhoto"
            ,"cameraRecordVM"
            ,"cameraSettingVM"
            ,"cameraVedioVM"
            ,"cityWeather"
            ,"contact"
            ,"controllerDetail"
            ,"date"
            ,"desc"
            ,"device"
            ,"deviceActuatorDetail"
            ,"deviceAdd"
            ,"deviceControl"
            ,"deviceId"
            ,"deviceInfo"
            ,"deviceIrDetail"
            ,"deviceIrPutInfo"
            ,"deviceItemInfo"
            ,"deviceModeSwitch"
            ,"deviceModeSwitchSet"
            ,"deviceName"
            ,"deviceinfo"
            ,"deviceminiDetail"
            ,"doorBellAlarmInfo"
            ,"doorBellAlarmRingVM"
            ,"doorBellAlarmVM"
            ,"doorBellAnswerVm"
            ,"doorBellDetail"
            ,"doorBellPersonListInfo"
            ,"doorBellPersonVM"
            ,"doorBellPicInfo"
            ,"doorBellPicListInfo"
            ,"doorBellPicVM"
            ,"doorBellSelectVM"
            ,"doorBellSettingDate"
            ,"doorBellSettingVM"
            ,"doorBellTriggerVM"
            ,"doorBellVideoVM"
            ,"doorComplete"
            ,"doorOneStep"
            ,"doorPerfect"
            ,"doorSensorDetail"
            ,"doorTwoStep"
            ,"editDeviceName"
            ,"emptySearchResultVisiable"
            ,"entranceActivity"
            ,"entranceVideo"
            ,"eqment"
            ,"eqmentTime"
            ,"eventInfo"
            ,"evo"
            ,"familyMember"
            ,"familyMemberRelation"
            ,"fttStep"
            ,"group"
            ,"house"
            ,"icControl"
            ,"item"
            ,"itemCameraVM"
            ,"itemDevice"
            ,"itemDoorBellNewVm"
            ,"itemInfo"
            ,"itemSong"
            ,"itemView"
            ,"itemViewModel"
            ,"layoutManager"
            ,"lifeCultureDetailVM"
            ,"lifeCultureMode"
            ,"link"
            ,"lock"
            ,"lockDetail"
            ,"lockupdate"
            ,"lockuser"
            ,"mUserInfo"
            ,"match"
            ,"member"
            ,"message"
            ,"messageHelp"
            ,"mode"
            ,"modeSwitchinfo"
            ,"model"
            ,"moreKey"
            ,"musicHistory"
            ,"musicInfo"
            ,"name"
            ,"nick"
            ,"noticeDetailVM"
            ,"noticeInfo"
            ,"notification"
            ,"oTOMenuInfo"
            ,"onclick"
            ,"otoMenu"
            ,"ownedDevice"
            ,"ownedDeviceNum"
            ,"padding"
            ,"personInfo"
            ,"phoneRing"
            ,"photoEntity"
            ,"playViewModel"
            ,"power"
            ,"product"
            ,"recharge"
            ,"repairImage"
            ,"repairInfo"
            ,"repairParentInfo"
            ,"repairReply"
            ,"repairType"
            ,"replyInfo"
            ,"role"
            ,"seach"
            ,"searchKeywordLength"
            ,"searchResultNull"
            ,"searchVModel"
            ,"select"
            ,"serviceInfo"
            ,"servicepaceListMod"
            ,"settingMode"
            ,"shareMember"
            ,"showProgress"
            ,"sns"
            ,"socialDetailsInfo"
            ,"socialImg"
            ,"socialInfo"
            ,"socketControl"
            ,"socketCountDown"
            ,"socketDetail"
            ,"songSheet"
            ,"status"
            ,"statusText"
            ,"step"
            ,"systemImg"
            ,"title"
            ,"url"
            ,"urls"
            ,"user"
            ,"userInfo"
            ,"utilityBillInfo"
            ,"utilityBillVM"
            ,"viewImgModel"
            ,"viewModel"
            ,"viewMoel"
            ,"viewPager"
            ,"visible"
            ,"visitorDoorGroupInfo"
            ,"visitorDoorInfo"
            ,"visitorGroupInfo"
            ,"visitorInfo"
            ,"visitorListInfo"
            ,"voteInfo"
            ,"votedetailInfo"
            ,"weekInfo"
            ,"wifiAddStep"
            ,"wifiConfig"
            ,"zEqment"
        };
    }
}
