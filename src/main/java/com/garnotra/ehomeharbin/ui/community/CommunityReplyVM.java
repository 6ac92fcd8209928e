/*
 * Empty view model that gives the reply layout a binding target.
 */
package com.garnotra.ehomeharbin.ui.community;

import com.kelin.mvvmlight.base.ViewModel;

/**
 * 社区-话题详情fragment的ViewModel
 */
public class CommunityReplyVM implements ViewModel {
    public CommunityReplyVM(){}
}
