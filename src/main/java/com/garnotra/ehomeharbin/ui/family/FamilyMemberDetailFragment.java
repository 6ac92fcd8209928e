/*
 * Shows one family member's details and hands all data work to FamilyMemberDetailVM. Either
 * factory can create the fragment: one stores a uid and the other stores a parcelled member, and
 * each also stores a type. initBinding reads those arguments and builds the view model, which
 * either displays the given member or fetches one by uid. A type of 2 adds a delete menu that
 * routes to the view model. The fragment's destroy is forwarded to the view model.
 */
package com.garnotra.ehomeharbin.ui.family;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomeharbin.R;
import com.garnotra.ehomeharbin.data.bean.FamilyMember;
import com.garnotra.ehomeharbin.databinding.FragmentMemberDetailBinding;
import com.garnotra.ehomeharbin.support.base.BaseFragment;

public class FamilyMemberDetailFragment extends BaseFragment {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_MEMBER_DETAIL = "member_detail";
    private static final String EXTRA_UID = "uid";

    private int type;
    private FamilyMember mFamilyMember;
    private FamilyMemberDetailVM mFamilyMemberDetailVM;

    /**
     * Only the uid is stored, so EXTRA_MEMBER_DETAIL stays absent and the view model receives a
     * null member, which makes it fetch the member by this uid.
     */
    public static FamilyMemberDetailFragment newInstance(String uid, int type) {
        Bundle args = new Bundle();
        args.putString(EXTRA_UID, uid);
        args.putInt(EXTRA_TYPE, type);

        FamilyMemberDetailFragment fragment = new FamilyMemberDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No uid is stored here, so the view model fills its fields straight from this member and
     * makes no fetch.
     */
    public static FamilyMemberDetailFragment newInstance(FamilyMember familyMember, int type) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MEMBER_DETAIL, familyMember);
        args.putInt(EXTRA_TYPE, type);

        FamilyMemberDetailFragment fragment = new FamilyMemberDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMemberDetailBinding memberDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_detail, container, false);

        // This is null when the fragment came from the uid factory, and the view model's
        // constructor uses that null to pick its network path.
        mFamilyMember=getArguments().getParcelable(EXTRA_MEMBER_DETAIL);
        // The uid is read even on the member path, where it is null; the view model only uses it
        // when the member is null.
        mFamilyMemberDetailVM = new FamilyMemberDetailVM(this,mFamilyMember,getArguments().getString(EXTRA_UID));
        memberDetailBinding.setViewModel(mFamilyMemberDetailVM);


        return memberDetailBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "成员资料");
    }


    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
        // Bundle.getInt returns 0 for a missing key, so only fragments created with type 2 get the
        // delete menu.
        if (getArguments().getInt(EXTRA_TYPE)==2){
            toolbar.inflateMenu(R.menu.menu_delete);
            toolbar.setOnMenuItemClickListener(menuItem -> {
                boolean handled = false;
                if (menuItem.getItemId() == R.id.menu_delete) {
                    // Nothing is deleted here directly, because the view model first shows a
                    // confirmation dialog and sends the request only after confirm.
                    mFamilyMemberDetailVM.deleteFamilyMember(mFamilyMember);
                    handled = true;
                }
                return handled;
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the keyboard is hidden whenever this screen is left or covered.
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the view model run its own teardown at the end of the fragment's life.
        mFamilyMemberDetailVM.onDestroy();
    }

}
